/*
 * Adapts a message-list callback to ChatVM.showMessageApiOnUi, ignoring the list it receives,
 * which may be null.
 */
package jp.co.fentavia.ui.screens.chat

import jp.co.fentavia.ui.screens.chat.model.Message

class FetchInitialShowApiMessages internal constructor(private val chatVM: ChatVM) :
    (List<Message>?) -> Unit {
    override fun invoke(newMessages: List<Message>?) {
        chatVM.showMessageApiOnUi()
    }
}
