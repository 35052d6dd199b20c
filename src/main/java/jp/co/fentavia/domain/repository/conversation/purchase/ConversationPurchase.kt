/*
 * Gson fills this purchase response from the JSON "error" and "status" fields, both as strings.
 */
package jp.co.fentavia.domain.repository.conversation.purchase

import com.google.gson.annotations.SerializedName

data class ConversationPurchase(

    @SerializedName("error")
    val error: String,

    @SerializedName("status")
    val status: String
)
