/*
 * Request body for a purchase; Gson writes talkId under the "talk_id" key.
 */
package jp.co.fentavia.domain.repository.conversation.purchase

import com.google.gson.annotations.SerializedName

data class ConversationPurchaseDTO (

    @SerializedName("talk_id")
    val talkId: String

)
