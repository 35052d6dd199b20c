/*
 * Declares Retrofit endpoints for talk content: a GET that lists talks and a POST that buys one.
 * Each returns a Call that does nothing until the caller runs it.
 */
package jp.co.fentavia.domain.api.services

import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList
import jp.co.fentavia.domain.repository.conversation.purchase.ConversationPurchase
import jp.co.fentavia.domain.repository.conversation.purchase.ConversationPurchaseDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@JvmSuppressWildcards
interface ConversationServices {

    @GET("talk/get_talk_list")
    fun getTalkList(): Call<ConversationGetTalkList>

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path.
     */
    @POST("purchase/talk_purchase/")
    fun purchaseTalk(@Body bodyRequest: ConversationPurchaseDTO): Call<ConversationPurchase>

}
