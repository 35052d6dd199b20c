/*
 * Callback the detail view model uses to pass back presses on.
 */
package jp.co.fentavia.ui.screens.hsb.detail

import jp.co.fentavia.ui.base.BaseUserView

interface HSPCheckerDetailUV : BaseUserView {
    fun onFragmentBackPressed()
}
