package jp.co.fentavia.chat

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import jp.co.fentavia.AppFlow
import jp.co.fentavia.R
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import jp.co.fentavia.uipickerview.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * CBT course chats: a program's course from its start to its end, a bought talk with every kind
 * of answer form, and leaving a course halfway.
 */
@RunWith(RobolectricTestRunner::class)
class CbtTest {
    private val program = "43f59c2a-101f-4e70-881c-7bfe0a9bbe1a"

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> ChatFlow.formViews(): List<T> = all(form()).filterIsInstance<T>()

    /** Waits for the form, answers it, and returns the next post's form. */
    private fun ChatFlow.answer(act: () -> Unit): com.google.gson.JsonObject {
        waitForForm()
        val mark = mark()
        act()
        waitFor { posted("cbt/api/post_cbt_chat", mark).isNotEmpty() }
        return posted("cbt/api/post_cbt_chat", mark).single()["form"].asJsonObject
    }

    @Test
    fun aProgramCourseRunsToItsEndAndGoesBackToTheProgramWithTheReminder() {
        val f = ChatFlow()
        val mark = f.mark()
        // A course tapped before today's course is done starts today's course.
        f.openProgramCourse("こころのメカを育てよう", "気持ちを言葉にしよう")
        // The course's status and its first step go out together, each on its own thread.
        f.waitFor { f.posted("cbt/api/post_cbt_chat", mark).isNotEmpty() && f.posted("save_course_status", mark).isNotEmpty() }
        assertEquals("c1-daily", f.posted("program/get_course_data", mark).single()["course_id"].asString)
        val status = f.posted("save_course_status", mark).single()
        assertEquals("c1-daily" to "start", status["course_id"].asString to status["status"].asString)
        val first = f.posted("cbt/api/post_cbt_chat", mark).single()
        assertEquals(listOf(program, "c1-daily", "cbt_daily", "start", "マスター"),
            listOf("program_id", "course_id", "training_id", "now_step", "user_name").map { first[it].asString })
        assertTrue("今日のふりかえり" in AppFlow.texts(f.chatView))

        // The step's messages come one by one before its form.
        f.waitFor { "リラックス動画" in f.bubbles() }
        assertFalse("外部サイト" in f.bubbles())
        val answer = f.answer { f.tapText("あった", f.form()) }
        assertEquals("select_single", answer["type"].asString)
        assertEquals("content", answer["select_junre"].asString)
        assertEquals(setOf("yes"), answer["select_data"].asJsonObject.keySet())
        f.waitFor { "今日もおつかれさまでした。" in f.bubbles() }
        assertTrue("あった" in f.bubbles())

        // The last step posts by itself; the course ends back at the program with the reminder.
        f.waitFor { f.active is ProgramDetailFragment && "リマインダー" in f.dialogTexts() }
        assertTrue(f.posted("cbt/api/post_cbt_chat", mark).any { it["form"]?.asJsonObject?.get("type")?.asString == "fin" })
        assertEquals("finish", f.user()!!.courseStatus["c1-daily"])
        // The server names the next course (open now that this one is done); it is started.
        f.waitFor { f.posted("cbt/api/post_cbt_chat", mark).any { it["course_id"].asString == "c1-next" && it["now_step"].asString == "start" } }
    }

    @Test
    fun aBoughtTalkTakesEveryKindOfAnswerIntoTheNextPost() {
        val f = ChatFlow()
        f.chooseFeel("ハッピー")
        f.openChat()
        val mark = f.mark()
        f.openTalk("自分をほめよう")
        assertEquals("t2", f.posted("purchase/talk_purchase", mark).single()["talk_id"].asString)
        f.waitFor { f.posted("cbt/api/post_cbt_chat", mark).isNotEmpty() }
        assertEquals("cbt_intro", f.posted("cbt/api/post_cbt_chat", mark).single()["training_id"].asString)

        // select: several choices, then the confirm button.
        val select = f.answer {
            f.tapText("仕事・勉強", f.form())
            f.tapText("人間関係", f.form())
            f.tapText("OK", f.form())
        }
        assertEquals(setOf("negative_1", "negative_2"), select["select_data"].asJsonObject.keySet())
        f.waitFor { "仕事・勉強、人間関係" in f.bubbles() }

        // select_single: one tap answers.
        val single = f.answer { f.tapText("不安", f.form()) }
        assertEquals("select_single" to setOf("anxiety"), single["type"].asString to single["select_data"].asJsonObject.keySet())

        // select_range: a slider for each choice.
        var shown = emptyList<String>()
        val range = f.answer {
            f.formViews<SeekBar>().forEachIndexed { i, bar -> f.drag(bar, 5f, bar.height / 2f, bar.width * (0.3f + 0.4f * i), bar.height / 2f) }
            shown = AppFlow.texts(f.form())
            f.tapText("OK", f.form())
        }
        val values = range["select_data"].asJsonObject
        assertEquals("select_range", range["type"].asString)
        assertEquals(listOf(values["anxiety"].asString, values["sad"].asString), listOf(shown[2], shown[4]))
        assertNotEquals("0", values["anxiety"].asString)

        // free_text: typed and sent.
        val text = f.answer {
            f.form().findViewById<TextView>(R.id.edt_message).text = "うまくいかない気がする"
            f.tapText("送信", f.form())
        }
        assertEquals("free_text" to "うまくいかない気がする", text["type"].asString to text["text"].asString)

        // select_slider: the wheel turned to a value.
        var picked = ""
        val slider = f.answer {
            val wheel = f.formViews<WheelView>().single()
            f.drag(wheel, 50f, wheel.height * 0.8f, 50f, wheel.height * 0.2f)
            picked = (0..100 step 10).map { "$it" }[wheel.selectedIndex]
            f.tapText("OK", f.form())
        }
        assertNotEquals("0", picked)
        assertEquals("select_slider" to picked, slider["type"].asString to slider["select_slider_data"].asString)
        assertEquals("temperature", slider["select_junre"].asString)

        // The end: the course's last words, and the chat goes back to its input bar.
        f.waitFor { "またいつでも続きをやりましょう。" in f.bubbles() }
        f.waitFor { f.chatView.findViewById<View>(R.id.edt_message).isShown }
        assertTrue(f.active is ChatFragment)
        assertFalse(f.chatView.findViewById<View>(R.id.img_cbt_back).isShown)
    }

    @Test
    fun theBackArrowAsksBeforeLeavingACourse() {
        val f = ChatFlow()
        f.chooseFeel("ハッピー")
        f.openChat()
        f.openTalk("モヤモヤを話そう")
        f.waitForForm()
        f.tap(R.id.img_cbt_back, f.chatView)
        assertEquals(listOf("講座の終了", "「モヤモヤを話そう」を終了してもよろしいですか？"), f.dialogTexts().take(2))
        f.tapInDialog("キャンセル")
        assertTrue(f.form().isShown)
        f.tap(R.id.img_cbt_back, f.chatView)
        f.tapInDialog("OK")
        assertEquals(0, f.form().childCount)
        assertTrue(f.chatView.findViewById<View>(R.id.edt_message).isShown)
        assertFalse(f.chatView.findViewById<View>(R.id.img_cbt_back).isShown)
    }
}
