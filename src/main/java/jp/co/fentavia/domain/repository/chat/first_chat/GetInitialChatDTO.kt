/*
 * Holds values Gson binds by identical JSON keys: the Boolean chatFirstViewFlg plus the userName,
 * userNameSub and feel strings.
 */
package jp.co.fentavia.domain.repository.chat.first_chat

import com.google.gson.annotations.SerializedName

data class GetInitialChatDTO(
    @SerializedName("chatFirstViewFlg")
    val chatFirstViewFlg: Boolean,
    @SerializedName("userName")
    val userName : String,
    @SerializedName("userNameSub")
    val userNameSub : String,
    @SerializedName("feel")
    val feel : String
)
