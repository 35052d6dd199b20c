/*
 * Callbacks through which the reminder view model pushes the time, notification statuses and
 * messages to the dialog.
 */
package jp.co.fentavia.ui.screens.program.reminder

import jp.co.fentavia.ui.base.BaseUserView

interface ReminderUV : BaseUserView {
    fun showTime(remindTime: String)

    fun sendDataToView(dailyNotificationStatus: String, operatingNotificationStatus: String, programNotificationStatus: String)

    fun showMessage(message: String, title: String)
}
