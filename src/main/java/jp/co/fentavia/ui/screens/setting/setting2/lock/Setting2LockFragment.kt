/*
 * Hosts the numeric keypad screen used both to set or change a passcode and to unlock the app.
 * Every button click goes to Setting2LockVM, which tracks the digits and calls back through
 * Setting2LockUV to show errors, lock or unlock the digit keys and navigate. The constructor's
 * passcodeType seeds the view model's step, and isResume decides whether a successful unlock pops
 * one screen or rebuilds the stack from RootFragment. On the lock screen, optional biometric login
 * takes the same exit as a correct passcode.
 */
package jp.co.fentavia.ui.screens.setting.setting2.lock

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentSetting2LockBinding
import jp.co.fentavia.extensions.biometric.BiometricAuthUtils
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.setting.setting2.Setting2Fragment
import jp.co.fentavia.utils.helper.AppPreferences

class Setting2LockFragment(val passcodeType: InputPasscodeType, val isResume: Boolean=false) : BaseFragment<FragmentSetting2LockBinding, Setting2LockVM>(), Setting2LockUV, View.OnClickListener {
    override fun initViewModel(viewModel: Setting2LockVM) {
        viewModel.init(this)
        binding.vm = viewModel
        // This must run before any click, because the view model reads this lateinit step on every
        // completed entry.
        viewModel.inputPasscodeType = MutableLiveData(passcodeType)

    }
    override fun initView() {
        // The view model tells the buttons apart by their view tags, not by which binding field
        // they are.
        binding.btn0.setOnClickListener(this)
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)
        binding.btn3.setOnClickListener(this)
        binding.btn4.setOnClickListener(this)
        binding.btn5.setOnClickListener(this)
        binding.btn6.setOnClickListener(this)
        binding.btn7.setOnClickListener(this)
        binding.btn8.setOnClickListener(this)
        binding.btn9.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
    }
    override fun initAction() {
       initBiometric()
    }
    override fun initData() {

    }
    override fun layoutRes() = R.layout.fragment_setting2_lock
    override fun viewModelClass() = Setting2LockVM::class.java

    override fun onClick(v: View?) {
        viewModel.onClick(v)
    }

    override fun turnOffSwitch() {
        // Acts only when the screen now active is Setting2Fragment; otherwise the switch is left
        // as it is.
        if(navigator.getActiveFragment() is Setting2Fragment){
            val nav = navigator.getActiveFragment() as Setting2Fragment
            nav.turnOffSwitch()
        }
    }

    override fun showError(message: String) {
        binding.message.text = message
    }

    override fun moveToDestination() {
        // When isResume is true this returns to the previous screen; otherwise history is cleared
        // and a new RootFragment becomes the root.
        if(isResume){
            navigator.goOneBack()
        }else{
            navigator.clearHistory()
            navigator.setRootFragment(RootFragment())
            navigator.goToRoot()
        }
    }

    /**
     * Back and delete keep their listeners, so the screen can still be left while a full entry is
     * being checked.
     */
    override fun disableInput() {
        binding.btn0.setOnClickListener(null)
        binding.btn1.setOnClickListener(null)
        binding.btn2.setOnClickListener(null)
        binding.btn3.setOnClickListener(null)
        binding.btn4.setOnClickListener(null)
        binding.btn5.setOnClickListener(null)
        binding.btn6.setOnClickListener(null)
        binding.btn7.setOnClickListener(null)
        binding.btn8.setOnClickListener(null)
        binding.btn9.setOnClickListener(null)
    }

    override fun enableInput() {
        binding.btn0.setOnClickListener(this)
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)
        binding.btn3.setOnClickListener(this)
        binding.btn4.setOnClickListener(this)
        binding.btn5.setOnClickListener(this)
        binding.btn6.setOnClickListener(this)
        binding.btn7.setOnClickListener(this)
        binding.btn8.setOnClickListener(this)
        binding.btn9.setOnClickListener(this)
    }

    private fun initBiometric() {
        // Biometrics are offered only on the lock screen and only when the
        // SETTING2_BIOMETRIC_SWITCH preference is true.
        if(passcodeType != InputPasscodeType.displayLockScreen)return
        if(AppPreferences.get().getBoolean("SETTING2_BIOMETRIC_SWITCH")) {
            val biometricUtils = BiometricAuthUtils()
            biometricUtils.initBiometric(this, object : BiometricAuthUtils.BiometricAuthCallback {
                override fun bioAuthFailed(showErrorMessage: Boolean) {}
                override fun bioAuthSucceeded() {
                    this@Setting2LockFragment.moveToDestination()
                }

                override fun promptUserToCreateCredentialsForBiometric(enrollIntent: Intent) {}

                override fun bioAvailableToUse(available: Boolean) {

                }

                // Permanent and temporary lockouts show different alert strings, and the passcode
                // keypad stays usable in both cases.
                override fun bioErrorLockout(lockOutPermanent: Boolean) {
                    //handle biometric error here
                    if (lockOutPermanent){
                        AppAlertDialog.get().show(fragmentContext.getString(R.string.lock_wrong_many_times))
                    }else{
                        AppAlertDialog.get().show(fragmentContext.getString(R.string.lock_wrong_5_times))
                    }
                }

                override fun bioSecurityUpdateRequired() {}

            })
            // The prompt is shown only if the device check passes, and fragmentContext must be a
            // FragmentActivity for the cast to succeed.
            if (biometricUtils.isBiometricSupported(fragmentContext as FragmentActivity, true)) {
                biometricUtils.showBiometricPromp(fragmentContext)
            }
        }
    }
}
