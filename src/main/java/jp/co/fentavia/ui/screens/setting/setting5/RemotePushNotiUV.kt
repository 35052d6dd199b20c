/*
 * Screen callbacks for notification settings: an API error alert with an optional positive-button
 * action, and back navigation.
 */
package jp.co.fentavia.ui.screens.setting.setting5

import jp.co.fentavia.ui.base.BaseUserView

interface RemotePushNotiUV : BaseUserView {
  fun handleApiError(
    message: String? = null,
    title: String?,
    positiveText: String? = null,
    positiveClick: (() -> Unit)? = null,
  )

  fun onFragmentBackPressed()
}
