/*
 * Turns a CBT chat reply's JSON into the next form step. It reads now_cbt_chat_step_data, stores
 * its type and select_junre on ChatVM, and builds either slider choices or key/value FormData
 * entries. It then shows that form on the main queue after the given delay. A "fin" step shows no
 * form. When finishStatus is "1", it may open the program detail and then finishes the CBT. Inside
 * the finishCbt callback, it starts the next course from next_course_data if nextCourseStatus is
 * "1".
 */
package jp.co.fentavia.ui.screens.chat

import jp.co.fentavia.domain.repository.chat.onboarding.CbtData
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.screens.chat.form.FormData
import org.json.JSONObject

class CbtReplyStepCallback internal constructor(
    private val data: JSONObject,
    private val chatVM: ChatVM,
    private val finishStatus: String,
    private val nextCourseStatus: String
) : (Double) -> Unit {
    override fun invoke(delay: Double) {
        // Falls back to an empty string when the step is missing, so the type check below skips
        // all form handling and only the finish branch can run.
        var cbtChatStep: Any = data.optJSONObject("now_cbt_chat_step_data") ?: ""
        var formTitle = ""
        val formDatas = ArrayList<FormData>()
        val formSelects = ArrayList<String>()
        if (cbtChatStep is JSONObject) {
            chatVM.currFormType = cbtChatStep.optString("type") ?: ""
            chatVM.currFormSelectJunre = cbtChatStep.optString("select_junre") ?: ""
            formTitle = cbtChatStep.optString("question_text") ?: ""
            if (chatVM.currFormType == "select_slider") {
                val select = cbtChatStep.optJSONArray("select")
                for (i in 0 until select.length()) {
                    formSelects.add(select.getString(i))
                }
                // Back navigation is enabled just before the form appears, on the main queue and
                // after the caller's delay.
                DispatchQueue.main.asyncAfter(delay, Runnable {
                    chatVM.enableBackCbt.value = true
                    chatVM.uiCallback?.showCbtForm(chatVM.currFormType, formTitle, null, formSelects)
                })
            } else {
                // Each key of the select object becomes a FormData with its string value, in the
                // order the JSONObject key iterator yields.
                val select = cbtChatStep.optJSONObject("select")
                select?.let { sel ->
                    val iter = sel.keys()
                    while (iter.hasNext()) {
                        val key = iter.next()
                        val value = sel.getString(key)
                        formDatas.add(FormData(key, value))
                    }
                }
                // A fin step shows no form; it posts the CBT chat again only while the course is
                // not flagged finished.
                if (chatVM.currFormType == "fin") {
                    if (finishStatus != "1") {
                        chatVM.postCbtChat()
                    }
                } else {
                    DispatchQueue.main.asyncAfter(delay, Runnable {
                        chatVM.enableBackCbt.value = true
                        chatVM.uiCallback?.showCbtForm(chatVM.currFormType, formTitle, formDatas, null)
                    })
                }
            }
        }
        if (finishStatus == "1") { // CBT終了時
            if (chatVM.showProgram) {
                chatVM.uiCallback?.openProgramDetail(chatVM.programCourseID, true)
            }
            // The next course is started only from this callback, after the current CBT has been
            // finished.
            chatVM.finishCbt {
                if (nextCourseStatus == "1") {
                    // 次のCBT講座がある場合
                    val nextCbt = data.optJSONObject("next_course_data")
                    if (nextCbt != null) {
                        val cbtId = nextCbt.optString("course_id") ?: ""
                        val title = nextCbt.optString("title") ?: ""
                        val thumbnail = nextCbt.optString("thumbnail") ?: ""
                        val chatTag = nextCbt.optString("training_id") ?: ""
                        // Set before startCbtView, so a later openProgramDetail call refers to the
                        // new course.
                        chatVM.programCourseID = cbtId
                        chatVM.startCbtView(
                            CbtData(
                                chatTag,
                                title,
                                thumbnail
                            ),
                            false
                        )
                    }
                }
            }
        }
    }
}
