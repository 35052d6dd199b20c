package jp.co.fentavia.domain.repository.chat.first_chat

import com.google.gson.annotations.SerializedName

/**
 * The first message of a chat, shown as an AI bubble.
 */
data class GetInitialChat(
    @SerializedName("text")
    val text: String?
)
