/*
 * Gson model that pairs a user's name and sub-name with a feel and a stamp name, all as non-null
 * Strings.
 */
package jp.co.fentavia.domain.repository.chat.stamp_reply

import com.google.gson.annotations.SerializedName

data class StampReplyDTO(
    @SerializedName("userName")
    val userName: String,
    @SerializedName("userNameSub")
    val userNameSub: String,
    @SerializedName("feel")
    val feel: String,
    @SerializedName("stampName")
    val stampName: String
)
