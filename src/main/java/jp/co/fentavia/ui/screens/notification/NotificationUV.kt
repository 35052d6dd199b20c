/*
 * Screen callbacks that let the notification view model close its dialog.
 */
package jp.co.fentavia.ui.screens.notification

import jp.co.fentavia.ui.base.BaseUserView

interface NotificationUV : BaseUserView {
    fun onFragmentBackPressed()
}
