/*
 * Carries a single code, read from and written to the JSON field "code".
 */
package jp.co.fentavia.domain.repository.setting.experiment_connect

import com.google.gson.annotations.SerializedName

data class SettingExperimentConnectDTO(
    @SerializedName("code")
    val code: String
)
