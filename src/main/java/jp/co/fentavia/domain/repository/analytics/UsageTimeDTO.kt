package jp.co.fentavia.domain.repository.analytics

import com.google.gson.annotations.SerializedName

/**
 * type is "start" when the app becomes active and "finish" when it resigns.
 */
data class UsageTimeDTO(
    @SerializedName("type")
    val type: String
)
