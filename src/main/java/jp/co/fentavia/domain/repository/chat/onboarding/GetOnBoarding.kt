/*
 * Pairs onboarding_flg with cbt_data, which is null when the JSON omits it.
 */
package jp.co.fentavia.domain.repository.chat.onboarding

import com.google.gson.annotations.SerializedName

data class GetOnBoarding(
    @SerializedName("onboarding_flg")
    val onboardingFlg: Boolean,
    @SerializedName("cbt_data")
    val cbtData: CbtData? = null
)
