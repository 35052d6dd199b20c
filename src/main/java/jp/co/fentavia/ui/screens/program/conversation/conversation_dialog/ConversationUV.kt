/*
 * Calls ConversationVM makes back into its screen: after a purchase, when points fall short, and
 * to start a talk.
 */
package jp.co.fentavia.ui.screens.program.conversation.conversation_dialog

import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem
import jp.co.fentavia.ui.base.BaseUserView

interface ConversationUV : BaseUserView {
    fun onPurchased(talkId: String)
    fun showNoPointDialog()
    fun startTalk(talkItem: TalkListItem)
}
