package jp.co.fentavia.ui.screens.program.conversation.conversation_dialog

import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.conversation.ConversationRepo
import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem
import jp.co.fentavia.domain.repository.conversation.purchase.ConversationPurchase
import jp.co.fentavia.domain.repository.conversation.purchase.ConversationPurchaseDTO
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.ui.screens.main.MainVM

class ConversationVM : BaseRepoViewModel<ConversationRepo, ConversationUV>() {
    val talkItem = MutableLiveData<TalkListItem>()

    override fun createRepo() = ConversationRepo()

    /**
     * A free or bought talk starts at once. Otherwise the talk is bought with points, or the
     * not-enough-coins dialog opens when the user's points fall short of its price.
     */
    fun onPurchasePressed() {
        val item = talkItem.value ?: return
        soundClass.playTapSound()
        if (item.purchaseFlg || item.point == 0) {
            uiCallback?.startTalk(item)
            return
        }
        if (item.point > (MainVM.userPoint.value ?: 0)) {
            uiCallback?.showNoPointDialog()
            return
        }
        repo?.purchaseTalk(ConversationPurchaseDTO(item.id), object : BaseRepoCallback<ConversationPurchase> {
            override fun apiResponse(data: ConversationPurchase?) {
                if (data?.status != "success") return
                // The answer carries no balance, so the price is taken off the shown points.
                MainVM.userPoint.value = MainVM.userPoint.value?.minus(item.point)
                talkItem.value = item.copy(purchaseFlg = true)
                uiCallback?.onPurchased(item.id)
            }

            override fun showMessage(message: String?) {
                showError(message)
            }
        })
    }
}
