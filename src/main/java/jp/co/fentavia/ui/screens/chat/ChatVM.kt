/*
 * Runs a chat screen. After the arguments are read, it loads stored history and asks the
 * onboarding API what to do next. It then either starts a CBT session or requests an opening
 * message. User text and stamps are saved to the shared Firebase chat store, shown, and sent to
 * reply APIs. CBT steps post form answers and replay the returned AI messages one at a time with
 * random delays. Two store lists feed the screen: messageListApi when it has content, otherwise
 * messageList. It also loads and buys stamp groups and routes taps on rich messages to the
 * matching UI opener.
 */
package jp.co.fentavia.ui.screens.chat

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.chat.ChatRepo
import jp.co.fentavia.domain.repository.chat.cbt.PostCbtChat
import jp.co.fentavia.domain.repository.chat.cbt.PostCbtChatDTO
import jp.co.fentavia.domain.repository.chat.course.CourseData
import jp.co.fentavia.domain.repository.chat.course.GetCourseDTO
import jp.co.fentavia.domain.repository.chat.course.SaveCourseDTO
import jp.co.fentavia.domain.repository.chat.first_chat.GetInitialChat
import jp.co.fentavia.domain.repository.chat.first_chat.GetInitialChatDTO
import jp.co.fentavia.domain.repository.chat.onboarding.CbtData
import jp.co.fentavia.domain.repository.chat.onboarding.GetOnBoardingDTO
import jp.co.fentavia.domain.repository.chat.reply_and_dialog.ReplyDTO
import jp.co.fentavia.domain.repository.chat.stamp_reply.StampReplyDTO
import jp.co.fentavia.domain.repository.point.PointRepo
import jp.co.fentavia.domain.repository.stamp.StampRepo
import jp.co.fentavia.domain.repository.stamp.get_stamp_list.Stamps
import jp.co.fentavia.domain.repository.stamp.purchase_stamp.StampPurchase
import jp.co.fentavia.domain.repository.stamp.purchase_stamp.StampPurchaseDTO
import jp.co.fentavia.enume.model.SaveHistory
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.enume.model.userBirthday
import jp.co.fentavia.enume.model.userName
import jp.co.fentavia.enume.model.userNameSub
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.ui.screens.chat.model.ChatTutorial
import jp.co.fentavia.ui.screens.chat.model.Message
import jp.co.fentavia.ui.screens.chat.model.Response
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.utils.CustomLogger
import jp.co.fentavia.utils.helper.AppPreferences
import jp.co.fentavia.utils.helper.JsonHelper
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import org.json.JSONObject
import java.util.Date

/**
 * Reaches the screen only through uiCallback; every UI call uses a safe call, so it is skipped
 * while no callback is attached.
 */
class ChatVM : BaseRepoViewModel<ChatRepo, ChatUV>() {

    /**
     * Holds whether the keyboard was last asked to open. openEmoji reads it to choose between
     * keyboard and stamp panel, and closeKeyboard clears it.
     */
    var keyboardShowing = false
    /**
     * Comes from the arguments. When true, initChat skips the onboarding request and starts CBT
     * from cbtData; finishCbt clears it.
     */
    private var showCbt = false
    /**
     * Guards startCbtView so only one CBT session posts its "start" step. confirmCloseCbt and
     * finishCbt clear it.
     */
    private var isCbtStart = false
    /**
     * Filled from "onboarding_flg". When false, addChatViewFinish starts CBT from the response's
     * "cbt_data"; when true, it takes the first-chat path.
     */
    private var onBoardingFlag = false // API Get Flag on Boarding
    /**
     * When true, addChatViewFinish stops once history is shown, and openProgram does nothing.
     */
    var isHistory = false
    /**
     * Comes from the arguments. It routes the session start to firstCbtChatPost and adds a
     * switching mark at step_1.
     */
    internal var showProgram = false

    /**
     * A separate repo for stamp listing and purchase, because the base repo is ChatRepo.
     */
    private val stampRepo = StampRepo()

    // First
    val isShowingTutorial = MutableLiveData(false)
    /**
     * "none" means no feeling was chosen. initChat then skips recoloring and sends "program_chat"
     * instead of "feel_chat".
     */
    var currentFeel = "none"
    /**
     * Set from the arguments; firstCbtChatPost may replace it and firstChatPost may overwrite its
     * id.
     */
    var cbtData: CbtData? = null

    /**
     * Passed to every chat insert and to getUserChat, so all messages of this screen are filed
     * under the same key.
     */
    var feelKey = ""
    var feelDate = Date()
    /**
     * Holds only tutorial messages; while isShowingTutorial is true, posted messages are shown
     * from here and no API is called.
     */
    private val tutorialMessageList = arrayListOf<Message>()
    /**
     * Taken from the store when the view model is created; postCbtChat reassigns it from the store
     * after a successful insert.
     */
    private var messageList = EmolFirebase.get().messageList
    /**
     * When non-empty, postComment and postStamp show this list instead of messageList.
     */
    private var messageListApi = EmolFirebase.get().messageListApi

    /**
     * Body of the next comment; postComment sends an empty string when it is null.
     */
    val message = MutableLiveData<String>()
    /**
     * postCbtChat sets it false before each request, and confirmCloseCbt returns early while it is
     * false.
     */
    val enableBackCbt = MutableLiveData(true)

    // API Params
    private var programID = ""
    /**
     * A non-empty value makes firstCbtChatPost load the course. It is also copied into the rich AI
     * messages.
     */
    internal var programCourseID = ""
    /**
     * Set by startCbtView and cleared by finishCbt; a non-empty value lets firstChatPost and
     * firstCbtChatPost resume CBT.
     */
    private var cbtId = ""
    /**
     * At "start" no form is sent; afterwards each response's "now_step" replaces it and is sent
     * with the next post.
     */
    private var cbtNowStep = "start"

    /**
     * Picks which Form shape postCbtChat builds; any value other than free_text or select_slider
     * gets the select shape.
     */
    internal var currFormType = "select"   // select , free_text, select_slider
    /**
     * Sent with both the select and select_slider forms.
     */
    internal var currFormSelectJunre = ""
    /**
     * startCbtView switches it to CBT and finishCbt switches it back to NORMAL.
     */
    val uiType = MutableLiveData(ChatUiType.NORMAL)

    // ============================End=============================

    val showEmoji = MutableLiveData(false)

    /**
     * Local cache filled by loadStamp; after a purchase, entries are replaced at their index.
     */
    private val stampGroups = arrayListOf<Stamps.Group>()

    /**
     * A null Bundle leaves every field and list untouched. With arguments, both message lists are
     * cleared, so this must run before initChat loads history.
     */
    fun getExtras(arguments: Bundle?) {
        arguments?.apply {
            programID = getString("ARG_PROGRAM_ID", "")
            programCourseID = getString("ARG_PROGRAM_COURSE_ID", "")
            showCbt = getBoolean("ARG_SHOW_CBT", false)
            cbtData = getParcelable("ARG_CBT_DATA")
            showProgram = getBoolean("ARG_SHOW_PROGRAM", false)
            resetUIApiChat()
        }
    }

    /**
     * Empties both store lists so the screen shows only what getUserChat reloads afterwards.
     */
    private fun resetUIApiChat() {
        messageListApi.clear()
        messageList.clear()
    }

    fun backPress() {
        uiCallback?.onFragmentBackPressed()
    }

    /**
     * Hides the stamp panel and keyboard first, then navigates only outside program mode and
     * history view.
     */
    fun openProgram() {
        closeEmoji()
        closeKeyboard()
        if (!showProgram && !isHistory) {
            uiCallback?.goToProgram()
        }
    }

    fun openScreenProgram() {
        closeEmoji()
        closeKeyboard()
        uiCallback?.goToScreenProgram()
    }

    /**
     * Returns at once if the panel is already open. With the keyboard down it raises the keyboard.
     * With the keyboard up it closes it and shows the panel. So a first tap opens typing and a
     * second tap swaps to stamps. The UI is then told whether any input surface is open.
     */
    fun openEmoji() {
        if (showEmoji.value == true) return
        if (keyboardShowing.not()) {
            keyboardShowing = true
            showEmoji.value = false
            uiCallback?.showKeyboard()
        } else {
            keyboardShowing = false
            showEmoji.value = true
            uiCallback?.closeKeyboard()
        }
        uiCallback?.updateKeyboardLogic(keyboardShowing || showEmoji.value == true)
        uiCallback?.onStampShowing(showEmoji.value ?: false)
    }

    /**
     * Returns true only when it actually hid the panel, so a caller can treat the back press as
     * consumed.
     */
    fun closeEmoji(): Boolean {
        return if (showEmoji.value == true) {
            showEmoji.value = false
            true
        } else {
            false
        }
    }

    fun closeKeyboard() {
        keyboardShowing = false
        uiCallback?.closeKeyboard()
    }

    /**
     * Ignored while a CBT request is in flight. isCbtStart is cleared before the UI is asked to
     * confirm, so a later startCbtView can run again whatever the user answers.
     */
    fun confirmCloseCbt() {
        if (enableBackCbt.value == false) return
        isCbtStart = false
        uiCallback?.confirmCloseCbt()
    }

    //================================ Init First Load Chat
    fun loadFirstChat(context: Context) {
        // A null read leaves the tutorial unshown.
        val jsonString = JsonHelper.readFromAssets(context, "json/chatTutorialResponse.json")
        jsonString?.apply {
            val json = Gson().fromJson(this, ChatTutorial::class.java)
            addTutorialMessage(0, json.responses)
        }
    }

    /**
     * The next message is scheduled inside the delayed block, so delays add up: addTime values 1.0
     * and 2.0 show messages at 1 s and 3 s. The parameter shadows the field, hence the this@ChatVM
     * qualifiers. An empty list fails on index 0.
     */
    private fun addTutorialMessage(position: Int, tutorialMessageList: List<Response>) {
        val data = tutorialMessageList[position]
        DispatchQueue.main.asyncAfter(data.addTime) {
            val message = Message(comment = data.text)
            EmolFirebase.get().dbInsertForChat(message = message)
            this@ChatVM.tutorialMessageList.add(message)
            // toList hands the UI a fresh list on each message, so a diffing adapter sees a
            // change.
            uiCallback?.submitMessage(this@ChatVM.tutorialMessageList.toList())
            soundClass.playChatSound()
            EmolFirebase.get().getUserChat() // Call when add 1 new message
            // call recursion here
            if (position + 1 < tutorialMessageList.size) {
                addTutorialMessage(position + 1, tutorialMessageList)
            }
        }
    }

    /**
     * Recolors only for a real feeling. In CBT mode it shows the stored list and starts from
     * cbtData. Otherwise it asks the onboarding API, and the flow continues in loadGeneralChat.
     */
    fun initChat() {
        if (currentFeel.isNotEmpty() && currentFeel != "none") {
            uiCallback?.changeColorByFeel(currentFeel)
        }
        if (showCbt) {
            // Shows the store's list as it is, with no history reload first.
            uiCallback?.submitMessage(EmolFirebase.dataBase.messageList)
            startCbtView(cbtData)
        } else {
            // API CHECK FIRST CHAT
            val chatType = if (currentFeel != "none") {
                "feel_chat"
            } else {
                "program_chat"
            }

            repo?.getOnBoarding(GetOnBoardingDTO(chatType, currentFeel),
                object : BaseRepoCallback<JSONObject> {
                    override fun apiResponse(data: JSONObject?) {
                        // A null response ends the flow; no history is loaded.
                        if (data == null) return
                        loadGeneralChat(data)
                    }
                })
        }
    }

    private fun loadGeneralChat(onBoardingData: JSONObject) {
        // getBoolean throws JSONException when the key is missing or not a boolean.
        onBoardingFlag = onBoardingData.getBoolean("onboarding_flg")

        // Move to program
        if (onBoardingFlag && (currentFeel.isEmpty() || currentFeel == "none") && !showProgram && !isHistory) {
            uiCallback?.goToProgram()
        }

        // Both callbacks submit the list they receive and then continue the same way, so whichever
        // list the store returns, addChatViewFinish runs.
        EmolFirebase.get().getUserChat(feelKey, callbackMessageAPI = {
            uiCallback?.submitMessage(it.orEmpty())
            addChatViewFinish(onBoardingData)
        }, callback = {
            uiCallback?.submitMessage(it.orEmpty())
            addChatViewFinish(onBoardingData)
        }, date = feelDate)
    }

    /**
     * Decision order: history view stops here; program mode starts a course CBT; onboarding false
     * starts CBT from "cbt_data"; otherwise the first-chat path runs.
     */
    private fun addChatViewFinish(onBoardingData: JSONObject) {
        if (isHistory) return
        if (showProgram) {
            // start cbt form API
            firstCbtChatPost()
        } else {
            if (!onBoardingFlag) {
                // start CBT
                val cbtDataJson = onBoardingData.optString("cbt_data") ?: ""
                val cbtData = Gson().fromJson(cbtDataJson, CbtData::class.java)
                startCbtView(cbtData)

            } else {
                // chat API first_chat
                firstChatPost()
            }
        }

    }

    /**
     * With a course id, it fetches the course, marks it started and builds CbtData; a null
     * response still yields a CbtData of empty strings. Otherwise it falls back to a known cbtId.
     * With neither, nothing starts.
     */
    private fun firstCbtChatPost() {
        if (programCourseID.isNotEmpty()) {
            repo?.getCourseData(GetCourseDTO(programCourseID),
                object : BaseRepoCallback<CourseData> {
                    override fun apiResponse(data: CourseData?) {
                        // No callback is passed, so the result of the status save is not observed.
                        repo?.saveCourseStatus(SaveCourseDTO(programCourseID, "start"))

                        cbtData = CbtData(
                            data?.trainingId ?: "",
                            data?.title ?: "",
                            data?.thumbnail ?: "",
                        )
                        // Start CBT View
                        startCbtView(cbtData)
                    }
                })
        } else if(cbtId.isNotEmpty()){
            // The half-second delay mirrors firstChatPost before the session starts.
            DispatchQueue.main.asyncAfter(0.5) {
                cbtData = CbtData(cbtId)
                startCbtView(cbtData)
            }
        }
    }

    /**
     * After half a second, a known cbtId is written into the existing cbtData and CBT resumes. If
     * cbtData is null, the safe call skips the write and startCbtView returns at once. Without a
     * cbtId, it asks for the opening text.
     */
    private fun firstChatPost() {
        DispatchQueue.main.asyncAfter(0.5) {
            if (cbtId.isNotEmpty()) {
                // Start Task
                this@ChatVM.cbtData?.id = cbtId
                startCbtView(this@ChatVM.cbtData)
            } else {
                // Start CallAPI first-time chat
                fetchInitialText(currentFeel)
            }
        }
    }

    /**
     * Returns when cbtData is null or all three fields are null. uiType switches to CBT before the
     * isCbtStart check, so repeated calls still show the CBT layout. Only the first call records
     * cbtId, shows the header and posts the "start" step; campaign is passed to showCbt.
     */
    internal fun startCbtView(cbtData: CbtData?, campaign: Boolean = false) {
        if (cbtData?.id == null && cbtData?.title == null && cbtData?.thumbnail == null) return
        uiType.value = ChatUiType.CBT
        if (isCbtStart) return
        isCbtStart = true
        cbtId = cbtData.id
        val title = cbtData.title
        val thumbnail = cbtData.thumbnail
        // Start CBT View
        uiCallback?.showCbt(cbtId, title, thumbnail, campaign)
        // Call CBT API
        postCbtChat()
    }

    /**
     * Restores every CBT field to its starting value, so the next startCbtView posts "start"
     * again. completeFun runs only after the reset.
     */
    internal fun finishCbt(completeFun: () -> Unit) {
        uiType.value = ChatUiType.NORMAL
        showCbt = false
        isCbtStart = false
        cbtNowStep = "start"
        cbtId = ""
        completeFun.invoke()
    }

    /**
     * Stores the returned opening text as a message from the other side. It then refreshes
     * whichever list the insert callback points to; a null response does nothing.
     */
    private fun fetchInitialText(feel: String) {
        repo?.getInitialChat(GetInitialChatDTO(true, userName, userNameSub, feel),
            object : BaseRepoCallback<GetInitialChat> {
                override fun apiResponse(data: GetInitialChat?) {
                    if (data == null) return
                    EmolFirebase.get().dbInsertForChat(feelKey,
                        Message(mySelf = "no", comment = data.text),
                        callbackMessageAPI = {
                            showMessageApiOnUi()
                        },
                        callback = {
                            showMessageOnUi()
                        })
                }
            })
    }

    // ============================End=============================

    fun postComment() {
        // The message is saved to the store before it is shown. In tutorial mode it appears only
        // in the local list and the function returns before any API call.
        val currentText = message.value ?: ""
        val messageDto = Message(mySelf = "yes", comment = currentText)
        // Save Text To FireBase DB
        EmolFirebase.get().dbInsertForChat(feelKey, messageDto)
        // Show Message On UI
        if (isShowingTutorial.value == true) {
            this.tutorialMessageList.add(messageDto)
            uiCallback?.submitMessage(this.tutorialMessageList)
            return
        }
        // The API-list branch passes no message, so it shows what the store already holds; the
        // other branch appends messageDto to messageList.
        if (messageListApi.isNotEmpty()) {
            showMessageApiOnUi()
        } else {
            showMessageOnUi(messageDto)
        }
        // Send Text API
        repo?.dialogFlow(
            ReplyDTO(
                EmolFirebase.dataBase.uid,
                feelKey, userName,
                userNameSub,
                userBirthday,
                "text",
                currentFeel,
                currentText
            ),
            PostCommentCallback(Ref.ObjectRef<Message>().apply { element = messageDto }, this)
        )
    }

    /**
     * Follows the same save, show and send order as postComment, with a stamp message and the
     * stampReply API.
     */
    fun postStamp(stampName: String) {
        val messageDto = Message(mySelf = "yes", type = "stamp", stamp = stampName)
        // Save Stamp To FireBase DB
        EmolFirebase.get().dbInsertForChat(feelKey, messageDto)
        // Show Stamp On UI
        if (isShowingTutorial.value == true) {
            this.tutorialMessageList.add(messageDto)
            uiCallback?.submitMessage(this.tutorialMessageList)
            return
        }
        if (messageListApi.isNotEmpty()) {
            showMessageApiOnUi()
        } else {
            showMessageOnUi(messageDto)
        }
        // Send Stamp API
        repo?.stampReply(
            StampReplyDTO(userName, userNameSub, currentFeel, stampName),
            PostStampCallback(Ref.ObjectRef<Message>().apply { element = messageDto }, this)
        )
    }

    /**
     * Select form selected items --- use for select :
     */
    fun postCbtChat(selectedItems: Map<String, String>? = null, text: String? = null) {
        // Back is disabled before the request. At "start" the form is null because nothing has
        // been answered yet. Otherwise the shape follows currFormType: free_text sends the text;
        // select_slider sends the genre with the text as slider data; any other type sends the
        // text, genre and selectedItems.
        enableBackCbt.value = false
        repo?.postCbtChat(
            PostCbtChatDTO(
                programID,
                programCourseID,
                cbtId,
                if (cbtNowStep == "start") "start" else cbtNowStep,
                userName,
                userNameSub,
                if (cbtNowStep == "start") {
                    null
                } else {
                    when {
                        currFormType == "free_text" -> {
                            PostCbtChatDTO.Form(currFormType, text)
                        }

                        currFormType == "select_slider" -> {
                            PostCbtChatDTO.Form(
                                currFormType,
                                selectJunre = currFormSelectJunre,
                                selectSliderData = text
                            )
                        }

                        else -> {
                            PostCbtChatDTO.Form(
                                currFormType,
                                text,
                                currFormSelectJunre,
                                selectedItems
                            )
                        }
                    }
                }
            ),
            object : BaseRepoCallback<JSONObject> {
                override fun apiResponse(data: JSONObject?) {
                    if (data == null) return

                    // Response User Message
                    val userMessage = data.getJSONObject("user_message")// get the "user_message" object
                    val userText = userMessage.getString("text")

                    // An empty user text echoes nothing back into the chat.
                    if (userText.isNotEmpty()) {
                        val messageUser = Message(mySelf = "yes", comment = userText)

                        // The success branch only re-reads the store's list and submits nothing to
                        // the UI; the failure branch appends the echo locally and shows it.
                        EmolFirebase.get().dbInsertForChat(feelKey, messageUser, {
                            // Swap current message list
                            messageList = EmolFirebase.get().messageList
                        }, { // Use Old List
                            showMessageOnUi(messageUser)
                        })
                    }

                    //Response AI Message
                    cbtNowStep = data.getString("now_step")
                    cbtReply(data)
                }
            })
    }

    /**
     * "ai_message" is a JSON string holding an array, parsed with a TypeToken to keep the element
     * type. The two statuses go to CbtReplyStepCallback, which runs after every AI message has
     * been shown.
     */
    private fun cbtReply(data: JSONObject) {
        val aiMessage = data.getString("ai_message")
        val messageList = Gson().fromJson<List<PostCbtChat.AiMessage>>(
            aiMessage, object : TypeToken<List<PostCbtChat.AiMessage>>() {}.type
        )
        val finishStatus = data.getString("finish_status")
        val nextCourseStatus = data.getString("next_course_status")

        // Mark
        if (cbtNowStep == "step_1") {
            if (showProgram) {
                val switchingMarkText = cbtData?.title
                // SAVE AI TYPE = CHAT
                val aiMessageDto = Message(type = "switching_mark", comment = switchingMarkText)
                EmolFirebase.get().dbInsertForChat(feelKey, aiMessageDto)
                showMessageOnUi(aiMessageDto)
            }
        }

        // LOAD Message
        loadCbtMessage(
            list = messageList, onLoaded = CbtReplyStepCallback(
                data, this, finishStatus, nextCourseStatus
            )
        )
    }

    /**
     * Builds one Message for the AI item at itemPosition, stores it and schedules the next item.
     * addTime is 0.5 plus a value in [1.0, 2.0), so it falls in [1.5, 2.5). For three items, item
     * 0 shows at once, item 1 about 2 s later and item 2 about 4 s later, and onLoaded fires one
     * delay after that.
     */
    private fun loadCbtMessage(
        itemPosition: Int = 0,
        list: List<PostCbtChat.AiMessage>,
        onLoaded: (Double) -> Unit,
    ) {
        val addTime = 0.5 + Random.nextDouble(1.0, 2.0)

        // No AI message: only wait, then finish
        if (list.isNullOrEmpty()) {
            processNextAiMessage(0, emptyList(), addTime, onLoaded)
            return
        }

        val responseData = list[itemPosition]
        CustomLogger.d("AI Message --- \n " + Gson().toJson(responseData))

        // ======================================================
        var messageDto: Message? = null
        // An unknown type leaves messageDto null: nothing is stored, but the chain still moves on.
        when (responseData.type) {
            "text" -> {
                val text = responseData.text
                messageDto = Message(mySelf = "no", type = "text", comment = text)
            }

            "image" -> {
                val data = responseData.image
                // Missing sub-objects become empty strings, so the stored fields are never null
                // for this type.
                val imgUrl = data?.thumbnail ?: ""

                messageDto = Message(
                    courseId = programCourseID,
                    mySelf = "no",
                    type = "image",
                    thumbnail = imgUrl,
                    programId = programID
                )
            }

            "stamp" -> {
                val stamp = responseData.stamp
                messageDto = Message(
                    mySelf = "no",
                    type = "stamp",
                    stamp = stamp
                )
            }

            "movie" -> {
                val videoData = responseData.movie
                val imgUrl = videoData?.thumbnail ?: ""
                val movieId = videoData?.movieId ?: ""
                val title = videoData?.title ?: ""
                val time = videoData?.time ?: ""
                val movieFile = videoData?.movieFile ?: ""

                messageDto = Message(
                    courseId = programCourseID,
                    mySelf = "no",
                    type = "movie",
                    thumbnail = imgUrl,
                    title = title,
                    movieId = movieId,
                    movieFile = movieFile,
                    time = time,
                    programId = programID
                )
            }

            "sound" -> {
                val soundData = responseData.sound
                val imgUrl = soundData?.thumbnail ?: ""
                val soundId = soundData?.soundId ?: ""
                val title = soundData?.title ?: ""
                val time = soundData?.time ?: ""

                messageDto = Message(
                    courseId = programCourseID,
                    mySelf = "no",
                    type = "sound",
                    thumbnail = imgUrl,
                    soundId = soundId,
                    title = title,
                    time = time,
                    programId = programID
                )
            }

            "selection" -> {
                val data = responseData.selection
                val imgUrl = data?.thumbnail ?: ""
                val sectionId = data?.sectionId ?: ""
                val title = data?.title ?: ""

                messageDto = Message(
                    courseId = programCourseID,
                    mySelf = "no",
                    type = "selection",
                    thumbnail = imgUrl,
                    title = title,
                    sectionId = sectionId,
                    programId = programID
                )
            }

            "breath" -> {
                val data = responseData.breath
                val imgUrl = data?.thumbnail ?: ""
                val breathId = data?.breathId ?: ""
                val title = data?.title ?: ""

                messageDto = Message(
                    courseId = programCourseID,
                    mySelf = "no",
                    type = "breath",
                    thumbnail = imgUrl,
                    title = title,
                    breathId = breathId,
                    programId = programID
                )
            }

            "comic" -> {
                val data = responseData.comic
                val imgUrl = data?.thumbnail ?: ""
                val comicId = data?.comicId ?: ""
                val title = data?.title ?: ""

                messageDto = Message(
                    courseId = programCourseID,
                    mySelf = "no",
                    type = "comic",
                    thumbnail = imgUrl,
                    title = title,
                    comicId = comicId,
                    programId = programID
                )
            }

            "game" -> {
                val data = responseData.game
                val imgUrl = data?.thumbnail ?: ""
                val gameId = data?.gameId ?: ""
                val title = data?.title ?: ""
                val gameUrl = data?.url ?: ""

                messageDto = Message(
                    courseId = programCourseID,
                    mySelf = "no",
                    type = "game",
                    thumbnail = imgUrl,
                    url = gameUrl,
                    title = title,
                    gameId = gameId,
                    programId = programID
                )
            }

            "program" -> {
                val data = responseData.program
                val imgUrl = data?.thumbnail ?: ""
                val programId = data?.programId ?: ""
                val title = data?.title ?: ""
                val description = data?.description ?: ""

                messageDto = Message(
                    courseId = programCourseID,
                    mySelf = "no",
                    type = "program",
                    thumbnail = imgUrl,
                    title = title,
                    programId = programId,
                    description = description
                )
            }

            "link" -> {
                val data = responseData.link
                // Unlike the other types, link fields keep their nulls.
                messageDto = Message(
                    type = "link",
                    thumbnail = data?.thumbnail,
                    url = data?.url,
                    title = data?.title,
                    showType = data?.showType
                )
            }

            "switching_mark" -> {
                messageDto = Message(
                    type = "switching_mark",
                    comment = responseData.text
                )
            }
        } // end when
        // SAVE AI TYPE = CHAT
        if (messageDto != null) {
            CustomLogger.e("Message --- \n " + Gson().toJson(messageDto))
            EmolFirebase.get().dbInsertForChat(feelKey, messageDto, { // Success
                showMessageApiOnUi()
            }, { // Failed
                showMessageOnUi()
            })
        }

        // The next item is scheduled without waiting for the insert callbacks.
        processNextAiMessage(itemPosition, list, addTime, onLoaded)
    }

    /**
     * Waits for delay, then either loads the next item or completes. onLoaded receives delay minus
     * one, so an addTime of 1.8 gives 0.8.
     */
    private fun processNextAiMessage(
        itemPosition: Int,
        list: List<PostCbtChat.AiMessage>,
        delay: Double,
        onLoaded: (Double) -> Unit,
    ) {
        DispatchQueue.main.asyncAfter(delay) {
            // Recursive
            if (itemPosition < (list.size - 1)) {
                loadCbtMessage(itemPosition + 1, list, onLoaded)
            } else {
                onLoaded(delay - 1.0)// completion handler
            }
        }
    }

    /**
     * With a null message it only resubmits the list and plays the sound. The same list instance
     * is passed each time.
     */
    internal fun showMessageOnUi(message: Message? = null) {
        message?.apply {
            messageList.add(this)
        }
        uiCallback?.submitMessage(messageList) // Recall Receiver
        soundClass.playChatSound()
    }

    /**
     * The same as showMessageOnUi, but for messageListApi.
     */
    internal fun showMessageApiOnUi(message: Message? = null) {
        message?.apply {
            messageListApi.add(this)
        }
        uiCallback?.submitMessage(messageListApi) // Recall Receiver
        soundClass.playChatSound()
    }

    /**
     * Replaces the cache with the fetched groups and shows them, then opens the first group. On an
     * empty list, first() throws and the catch swallows it, so no group opens.
     */
    fun loadStamp() {
        stampRepo.getStamps(object : BaseRepoCallback<Stamps> {
            override fun apiResponse(data: Stamps?) {
                if (data == null) return
                val groups = data.values
                stampGroups.clear()
                for (e in groups) {
                    stampGroups.add(e)
                }
                uiCallback?.showStamp(stampGroups)
                try {
                    // show emoji from 1st group
                    showEmojiFromGroup(groups.first().stampId)
                } catch (_: Exception) {

                }
            }
        })
    }

    /**
     * An unknown group id does nothing.
     */
    fun showEmojiFromGroup(groupId: String) {
        val group = stampGroups.firstOrNull { it.stampId == groupId } ?: return
        uiCallback?.showStampFromGroup(group)
    }

    fun fetchUserPoint() {
        PointRepo().getPoint(FetchUserPointCallback())
    }

    /**
     * apiRequesting drives the loader. On success it plays a sound, updates the shared point
     * total, marks the group bought, hides the loader and shows the dialog. The showMessage
     * override handles failure by hiding the loader and showing the error.
     */
    fun purchaseStamp(stampId: String, title: String) {
        stampRepo.purchaseStamp(
            StampPurchaseDTO(stampId),
            object : BaseRepoCallback<StampPurchase> {
                override fun apiRequesting(showLoading: Boolean) {
                    this@ChatVM.showLoading(showLoading)
                }

                override fun apiResponse(data: StampPurchase?) {
                    if (data == null) return
                    soundClass.playPurchaseFinishSound()
                    // hien thi da su dung so diem sau khi mua
                    MainVM.userPoint.value = data.userPoint
                    // chuyen trang thai stamp sang da mua
                    changeStampPurchaseStatus(stampId)
                    // Hiding the loader closes any alert, so it comes before the popup
                    this@ChatVM.showLoading(false)
                    // tra ve message show popup
                    uiCallback?.showStampPurchaseSuccessDialog(title)
                }

                override fun showMessage(message: String?) {
                    this@ChatVM.showLoading(false)
                    uiCallback?.showStampPurchaseError()
                }
            })
    }

    /**
     * Each matching group is copied with all items usable and purchaseFlg set, then written back
     * at the same index and redrawn. Replacing by index keeps the list size, so the iteration is
     * not disturbed.
     */
    private fun changeStampPurchaseStatus(stampId: String) {
        stampGroups.forEachIndexed { index, group ->
            if (group.stampId == stampId) {
                val itemList = stampGroups[index].itemList.toMutableMap()
                itemList.replaceAll { _, value ->
                    value.copy(
                        canUseFlg = true
                    )
                }
                stampGroups[index] = stampGroups[index].copy(
                    itemList = itemList, purchaseFlg = true
                )
                uiCallback?.showStampFromGroup(stampGroups[index])
            }
        }
    }

    /**
     * Records the like or dislike for this item under feelKey in the store.
     */
    fun updateLike(liked: Boolean, item: Message) {
        EmolFirebase.get().dbInsertNegaposi(feelKey, liked, item)
    }

    /**
     * Plays a sound, then opens the item by type. Selection, breath, game, comic, movie and sound
     * are first recorded with SaveHistory. Program, image and link are not recorded, and an
     * unknown type only plays the sound.
     */
    fun viewMessageDetail(item: Message) {
        soundClass.playChatSound()
        val programId = item.programId ?: ""
        val gameId = item.gameId ?: ""
        val url = item.url ?: ""
        when (item.type) {
            "selection" -> {
                SaveHistory("selection", item.sectionId ?: "", programId, false)
                uiCallback?.openSelection(item.sectionId ?: "", programId)
            }

            "breath" -> {
                SaveHistory("breath", item.breathId ?: "", programId, false)
                uiCallback?.openBreath(item.breathId ?: "", programId)
            }

            "program" -> uiCallback?.openProgramDetail(programId)

            "game" -> {
                SaveHistory("game", item.gameId ?: "", programId, false)
                // The in-app web view gets a Bearer header built from the stored access token.
                val headers = HashMap<String, String>()
                headers["Authorization"] =
                    "Bearer ${AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN")}"
                uiCallback?.openWebView(url,gameId, programId, headers)
            }

            "link" -> {
                // "app" opens the in-app web view with the Bearer header. "link" and every other
                // value open the browser and pass the raw token.
                when (item.showType) {
                    "app" -> { // Open WebPAGE IN APP
                        val headers = HashMap<String, String>()
                        headers["Authorization"] =
                            "Bearer ${AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN")}"
                        uiCallback?.openWebView(url,gameId, programId, headers)
                    }

                    "link" -> { // LINK TO EXTERNAL BROWSER
                        uiCallback?.openBrowser(url, AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN"))
                    }

                    else -> { // Default
                        uiCallback?.openBrowser(url, AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN"))
                    }
                }
            }

            "comic" -> {
                SaveHistory("comic", item.comicId ?: "", programId, false)
                uiCallback?.openComic(item.comicId ?: "", programId)
            }

            "image" -> {
                // OPEN ORIGINAL IMAGE
                uiCallback?.openImage(item.thumbnail ?: "")
            }

            "movie" -> {

                SaveHistory("movie", item.movieId ?: "", programId,false)
                uiCallback?.openVideo(
                    item.movieFile ?: "",
                    item.movieId ?: "",
                    programId
                )
            }

            "sound" -> {
                SaveHistory("sound", item.soundId ?: "",programId,false )
                uiCallback?.openSound(item.soundId ?: "", programId)
            }
        }
    }

    /**
     * BaseRepoViewModel calls this to get the repo behind repo.
     */
    override fun createRepo(): ChatRepo = ChatRepo()
}
