/*
 * Gson-mapped reply of saveExperiment: a status string plus an optional error_text.
 */
package jp.co.fentavia.domain.repository.setting.experiment_connect

import com.google.gson.annotations.SerializedName

data class SettingExperimentConnect(
    @SerializedName("error_text")
    val errorText: String?,
    @SerializedName("status")
    val status: String
)
