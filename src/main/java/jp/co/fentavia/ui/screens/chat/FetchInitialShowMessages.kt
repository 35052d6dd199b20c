/*
 * Adapts a message-list callback to ChatVM.showMessageOnUi, ignoring the list passed in, which may
 * be null.
 */
package jp.co.fentavia.ui.screens.chat

import jp.co.fentavia.ui.screens.chat.model.Message

class FetchInitialShowMessages internal constructor(private val chatVM: ChatVM) :
    (List<Message>?) -> Unit {
    override fun invoke(newMessages: List<Message>?) {
        chatVM.showMessageOnUi()
    }
}
