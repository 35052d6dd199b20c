/*
 * Gson-mapped reply of saveSettingNotification, carrying just a status string.
 */
package jp.co.fentavia.domain.repository.setting.setting_notification

import com.google.gson.annotations.SerializedName

data class NotificationSaveSetting(
    @SerializedName("status")
    val status: String
)
