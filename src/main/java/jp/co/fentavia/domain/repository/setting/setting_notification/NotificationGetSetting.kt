/*
 * Gson-mapped result of getSettingNotification, with one string for each notification JSON key.
 */
package jp.co.fentavia.domain.repository.setting.setting_notification

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to "", so Kotlin code can construct it with no arguments.
 */
data class NotificationGetSetting(
    @SerializedName("daily_notification_status")
    val daily_notification_status: String? = "",

    @SerializedName("operating_notification_status")
    val operating_notification_status: String? = "",

    @SerializedName("program_notification_status")
    val program_notification_status: String? = "",

    @SerializedName("program_remind_time")
    val program_remind_time: String? = ""
)
