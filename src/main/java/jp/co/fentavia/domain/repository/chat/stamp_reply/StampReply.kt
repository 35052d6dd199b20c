/*
 * Gson model of a stamp reply: a type, a text and a stamp name.
 */
package jp.co.fentavia.domain.repository.chat.stamp_reply

import com.google.gson.annotations.SerializedName

data class StampReply(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("stampName")
    val stampName: String
)
