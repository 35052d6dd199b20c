/*
 * Gson maps a JSON object with access, refresh and status string fields onto this immutable class.
 */
package jp.co.fentavia.domain.repository.setting.take_over

import com.google.gson.annotations.SerializedName

data class SettingTakeOver(
        @SerializedName("access") val access: String,
        @SerializedName("refresh") val refresh: String,
        @SerializedName("status") val status: String
)
