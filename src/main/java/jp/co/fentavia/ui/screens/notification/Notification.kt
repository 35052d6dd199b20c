/*
 * Holds one news entry for the notification list, and formats its timestamp as a Japanese
 * year-month-day string for display.
 */
package jp.co.fentavia.ui.screens.notification

import java.util.Date

import jp.co.fentavia.utils.helper.DateTimeHelper

data class Notification(
    val id: String,
    val title: String,
    val description: String,
    val dateTime: Date,
    val imageUrl: String?,
    val notificationUrl: String?
){
    fun formattedDateTime(): String {
        return DateTimeHelper.millisToDate(dateTime.time,"yyyy年M月d日")
    }
}
