/*
 * Handles the reply to a posted comment by building a Message with mySelf set to "no" from the
 * reply's text or stamp name. It stores that Message in the shared ObjectRef, so the caller
 * holding the ref sees it too. A reply with a non-empty CBT id starts the CBT view instead.
 * Otherwise the message is inserted under ChatVM.feelKey through EmolFirebase, and two callbacks
 * refresh the chat.
 */
package jp.co.fentavia.ui.screens.chat

import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.chat.reply_and_dialog.Reply
import jp.co.fentavia.ui.screens.chat.model.Message
import kotlin.jvm.internal.Ref

class PostCommentCallback internal constructor(
    private val newMessage: Ref.ObjectRef<Message>,
    private val chatVM: ChatVM
) : BaseRepoCallback<Reply> {
    override fun apiResponse(data: Reply?) {
        data ?: return
        val message = Message(courseId = null, mySelf = "no", type = data.type)
        // Any reply type other than "text" is stored as a stamp.
        if (data.type == "text") {
            message.comment = data.text
        } else {
            message.stamp = data.stampName
        }
        newMessage.element = message
        if (data.selectTalkData != null && data.selectTalkData.cbtId.isNotEmpty()) {
            // CBT講座が存在する場合
            chatVM.cbtData = data.selectTalkData.cbtData
            chatVM.startCbtView(chatVM.cbtData, false)
        } else {
            EmolFirebase.get().dbInsertForChat(
                chatVM.feelKey,
                newMessage.element,
                FetchInitialShowApiMessages(chatVM),
                FetchInitialShowMessages(chatVM)
            )
        }
    }
}
