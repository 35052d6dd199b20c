/*
 * Callbacks the view model uses to drive the fragment's animations and navigation.
 */
package jp.co.fentavia.ui.screens.breath

import jp.co.fentavia.ui.base.BaseUserView

interface BreathUV : BaseUserView {
    fun onFragmentBackPressed()
    fun textAnimation(text: String)
    fun showTimeSelection()
    fun tagOutBreathTime()
}
