/*
 * Request body for saveSettingNotification, using the same four JSON keys as
 * NotificationGetSetting.
 */
package jp.co.fentavia.domain.repository.setting.setting_notification

import com.google.gson.annotations.SerializedName

/**
 * Fields left out default to "", which Gson still serializes because it is not null.
 */
data class SaveSettingNotificationDTO(
    @SerializedName("daily_notification_status")
    val daily_notification_status: String? = "",

    @SerializedName("operating_notification_status")
    val operating_notification_status: String? = "",

    @SerializedName("program_notification_status")
    val program_notification_status: String? = "",

    @SerializedName("program_remind_time")
    val program_remind_time: String? = ""
)
