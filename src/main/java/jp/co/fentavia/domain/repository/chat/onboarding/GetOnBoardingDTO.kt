/*
 * Carries the data_type and feel strings, bound to camelCase properties through @SerializedName.
 */
package jp.co.fentavia.domain.repository.chat.onboarding

import com.google.gson.annotations.SerializedName

data class GetOnBoardingDTO(
    @SerializedName("data_type")
    val dataType: String,
    @SerializedName("feel")
    val feel: String
)
