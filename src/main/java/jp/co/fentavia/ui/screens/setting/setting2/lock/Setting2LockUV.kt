/*
 * Callbacks through which the lock view model drives navigation, error text and the digit keys.
 */
package jp.co.fentavia.ui.screens.setting.setting2.lock

import jp.co.fentavia.ui.base.BaseUserView

interface Setting2LockUV: BaseUserView {
    fun onFragmentBackPressed()
    fun turnOffSwitch()
    fun showError(message: String)
    fun moveToDestination()
    fun disableInput()
    fun enableInput()
}
