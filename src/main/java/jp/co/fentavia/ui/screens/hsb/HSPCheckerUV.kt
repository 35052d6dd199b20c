/*
 * Lets the checker view model hand left, right and back taps to the screen.
 */
package jp.co.fentavia.ui.screens.hsb

import jp.co.fentavia.ui.base.BaseUserView

interface HSPCheckerUV : BaseUserView {
    fun onLeftPressed()
    fun onRightPressed()
    fun onFragmentBackPressed()
}
