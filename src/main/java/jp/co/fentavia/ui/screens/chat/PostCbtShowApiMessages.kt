/*
 * Non-null message-list callback that discards the list and calls ChatVM.showMessageApiOnUi.
 */
package jp.co.fentavia.ui.screens.chat

import jp.co.fentavia.ui.screens.chat.model.Message

class PostCbtShowApiMessages internal constructor(private val chatVM: ChatVM) :
    (List<Message>) -> Unit {
    override fun invoke(newMessages: List<Message>) {
        chatVM.showMessageApiOnUi()
    }
}
