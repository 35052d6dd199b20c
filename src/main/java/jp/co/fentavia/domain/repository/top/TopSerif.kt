package jp.co.fentavia.domain.repository.top

import com.google.gson.annotations.SerializedName

/**
 * The speech shown in the bubble above the character.
 */
data class TopSerif(
    @SerializedName("text")
    val text: String?
)
