/*
 * Message-list callback that discards the received list and shows the one message it was built
 * with through ChatVM.showMessageOnUi.
 */
package jp.co.fentavia.ui.screens.chat

import jp.co.fentavia.ui.screens.chat.model.Message

class PostCbtShowMessage internal constructor(
    private val chatVM: ChatVM,
    private val message: Message
) : (List<Message>) -> Unit {
    override fun invoke(it: List<Message>) {
        chatVM.showMessageOnUi(message)
    }
}
