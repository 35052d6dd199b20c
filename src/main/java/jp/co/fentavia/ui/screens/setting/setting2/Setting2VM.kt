/*
 * Holds the passcode flag, read from the standard preferences under "passcodeFlg", and the
 * biometric switch state as LiveData, and forwards screen events to the Setting2UV callback.
 */
package jp.co.fentavia.ui.screens.setting.setting2

import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel
import jp.co.fentavia.ui.screens.setting.setting2.lock.InputPasscodeType
import jp.co.fentavia.ui.screens.setting.setting2.lock.PasscodeModel
import jp.co.fentavia.utils.helper.AppPreferences

class Setting2VM : BaseUiViewModel<Setting2UV>() {
    val isSetPassword: MutableLiveData<Boolean> = MutableLiveData(
        AppPreferences.getStandard().getBoolean(
            "passcodeFlg"
        )
    )
    /**
     * Starts false; the fragment loads the stored value when it shows the biometric row.
     */
    val isSetBiometricAuth: MutableLiveData<Boolean> = MutableLiveData(false)

    fun backPress() {
        uiCallback?.onFragmentBackPressed()
    }

    fun onSwitchClicked(isChecked: Boolean) {
        if (isChecked) {
            // The flag is stored true before the lock screen opens in create mode.
            AppPreferences.getStandard().set(true, "passcodeFlg")
            isSetPassword.value = true
            uiCallback?.goToLockScreen(InputPasscodeType.inputForCreate)
        } else {
            val standard = AppPreferences.getStandard()
            standard.set(false, "passcodeFlg")

            // Turning the passcode off also clears the stored biometric choice and deletes the
            // saved passcode.
            standard.storeValue("SETTING2_BIOMETRIC_SWITCH", null)
            isSetPassword.value = false
            val passcodeModel = PasscodeModel()
            passcodeModel.deletSavedPasscode()
        }
    }

    fun changePassword() {
        uiCallback?.goToLockScreen(InputPasscodeType.inputForUpdate)
    }

    fun onBiometricSwitchClicked() {
        uiCallback?.onBiometricSwitchClicked()
    }
}
