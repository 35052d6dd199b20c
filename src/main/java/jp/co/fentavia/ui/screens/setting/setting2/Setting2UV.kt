/*
 * Callbacks Setting2VM calls to navigate back, open the passcode screen or toggle biometric
 * unlock.
 */
package jp.co.fentavia.ui.screens.setting.setting2

import jp.co.fentavia.ui.base.BaseUserView
import jp.co.fentavia.ui.screens.setting.setting2.lock.InputPasscodeType

interface Setting2UV : BaseUserView {

    fun onFragmentBackPressed()

    fun goToLockScreen(inputPasscodeType: InputPasscodeType)

    fun onBiometricSwitchClicked()
}
