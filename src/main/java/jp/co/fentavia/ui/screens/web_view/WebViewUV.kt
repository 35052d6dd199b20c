/*
 * Callback the web screen's view model calls for back presses.
 */
package jp.co.fentavia.ui.screens.web_view

import jp.co.fentavia.ui.base.BaseUserView

interface WebViewUV : BaseUserView {
    fun onFragmentBackPressed()
}
