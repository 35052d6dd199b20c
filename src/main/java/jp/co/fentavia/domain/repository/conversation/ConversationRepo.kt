/*
 * Starts the two conversation API calls, which fetch the talk list and purchase a talk. Each call
 * hands its outcome to the caller's callback through the adapter from getApiCallback.
 */
package jp.co.fentavia.domain.repository.conversation

import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList
import jp.co.fentavia.domain.repository.conversation.purchase.ConversationPurchase
import jp.co.fentavia.domain.repository.conversation.purchase.ConversationPurchaseDTO

class ConversationRepo : BaseRepo() {
    /**
     * Nothing useful is returned; the result reaches callback later, once the enqueued call
     * completes.
     */
    fun getTalkList(callback: BaseRepoCallback<ConversationGetTalkList>) {
        return getConversationServices().getTalkList().enqueue(getApiCallback(callback))
    }

    /**
     * bodyRequest is passed unchanged as the purchase request body.
     */
    fun purchaseTalk(bodyRequest: ConversationPurchaseDTO, callback: BaseRepoCallback<ConversationPurchase>) {
        return getConversationServices().purchaseTalk(bodyRequest).enqueue(getApiCallback(callback))
    }
}
