/*
 * Handles a stamp reply by building a Message with mySelf set to "no" and storing it in the shared
 * ObjectRef. It always inserts that Message under ChatVM.feelKey through EmolFirebase, with
 * callbacks that refresh the chat on the UI.
 */
package jp.co.fentavia.ui.screens.chat

import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.chat.stamp_reply.StampReply
import jp.co.fentavia.ui.screens.chat.model.Message
import kotlin.jvm.internal.Ref

class PostStampCallback internal constructor(
    private val newMessage: Ref.ObjectRef<Message>,
    private val chatVM: ChatVM
) : BaseRepoCallback<StampReply> {
    override fun apiResponse(data: StampReply?) {
        data ?: return
        val message = Message(courseId = null, mySelf = "no", type = data.type)
        // The choice depends on an empty stampName, not on the type, so text is shown whenever no
        // stamp name comes back.
        if (data.stampName == "") {
            message.comment = data.text
        } else {
            message.stamp = data.stampName
        }
        newMessage.element = message
        // Firebaseに追記
        EmolFirebase.get().dbInsertForChat(
            chatVM.feelKey,
            newMessage.element,
            FetchInitialShowApiMessages(chatVM),
            FetchInitialShowMessages(
                chatVM
            )
        )
    }
}
