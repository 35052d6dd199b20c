/*
 * Settings screen that turns the app passcode lock on or off and, while a passcode is set, offers
 * a biometric unlock switch. The fragment binds Setting2VM and implements Setting2UV, so clicks in
 * the layout reach the VM and come back here as navigation or biometric handling. Observing
 * isSetPassword drives the biometric row: true runs the biometric setup, false hides it. The
 * biometric switch lives in isSetBiometricAuth and is mirrored to the "SETTING2_BIOMETRIC_SWITCH"
 * preference, and every failure or unavailable callback forces both back to false.
 */
package jp.co.fentavia.ui.screens.setting.setting2

import android.app.Activity
import android.content.Intent
import android.view.View
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentSetting2Binding
import jp.co.fentavia.extensions.biometric.BiometricAuthUtils
import jp.co.fentavia.extensions.biometric.BiometricAuthUtils.BiometricType
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.base.fragment.TransactionDirection
import jp.co.fentavia.ui.screens.setting.setting2.lock.InputPasscodeType
import jp.co.fentavia.ui.screens.setting.setting2.lock.Setting2LockFragment
import jp.co.fentavia.utils.helper.AppPreferences

class Setting2Fragment :
    BaseFragment<FragmentSetting2Binding, Setting2VM>(),
    Setting2UV {

    val biometric = BiometricAuthUtils()

    override fun initViewModel(viewModel: Setting2VM) {
        viewModel.init(this)
        binding.vm = viewModel
        // Starts the passcode switch from the VM's stored flag; the !! requires isSetPassword to
        // hold a value at this point.
        binding.switchSetting.isChecked = viewModel.isSetPassword.value!!
    }

    override fun initView() {
        // Re-runs on every change, so turning the passcode on again repeats the biometric setup
        // and turning it off hides the row.
        viewModel.isSetPassword.observe(this) {
            if (it) {
                getBiometricSetting()
            } else binding.cdlBiometric.visibility = View.GONE
        }
    }

    override fun initAction() {

    }

    override fun initData() {
    }

    override fun layoutRes(): Int = R.layout.fragment_setting2

    override fun viewModelClass(): Class<Setting2VM> = Setting2VM::class.java

    /**
     * Opens the lock screen from the bottom, in create or update mode as chosen by the VM.
     */
    override fun goToLockScreen(inputPasscodeType: InputPasscodeType) {
        navigator.goTo(
            Setting2LockFragment(inputPasscodeType),
            TransactionDirection.BOTTOM_UP
        )
    }

    fun turnOffSwitch() {
        // Changes only the switch view; isSetPassword and the stored flag stay as they are.
        binding.switchSetting.isChecked = false
    }

    override fun onBiometricSwitchClicked() {
        // Flips the value and persists it, e.g. false becomes true and true is stored; a null
        // value stays null.
        viewModel.isSetBiometricAuth.value = viewModel.isSetBiometricAuth.value?.not()
        AppPreferences.get()
            .storeValue("SETTING2_BIOMETRIC_SWITCH", viewModel.isSetBiometricAuth.value)

        // Open enrollment settings when biometric is turned on but nothing is enrolled
        if (viewModel.isSetBiometricAuth.value == true) {
            if (!biometric.hasBiometricEnrolled(fragmentContext)) {
                biometric.showEnrollSetting()
            }
        }
    }

    private fun getBiometricSetting() {
        // Registers the callbacks before the support check below, so results from that check reach
        // these handlers.
        biometric.initBiometric(this, object : BiometricAuthUtils.BiometricAuthCallback {
            override fun bioAuthSucceeded() {

            }

            override fun bioAuthFailed(showErrorMessage: Boolean) {
                viewModel.isSetBiometricAuth.value = false
                AppPreferences.get().storeValue("SETTING2_BIOMETRIC_SWITCH", false)
            }

            override fun bioErrorLockout(lockOutPermanent: Boolean) {
            }

            override fun bioSecurityUpdateRequired() {
            }

            // Nothing enrolled: the switch is reset and a dialog titled with the biometric name
            // offers to launch the system enrollment intent.
            override fun promptUserToCreateCredentialsForBiometric(enrollIntent: Intent) {
                viewModel.isSetBiometricAuth.value = false
                AppPreferences.get().storeValue("SETTING2_BIOMETRIC_SWITCH", false)

                val strBio = getBiometricSettingName()
                AppAlertDialog.get().show(
                    fragmentContext.getString(R.string.setting2_biometric_not_enroll_body),
                    strBio + fragmentContext.getString(R.string.setting2_biometric_not_enroll_title),
                    positiveText = fragmentContext.getString(R.string.setting2_yes),
                    negativeText = fragmentContext.getString(R.string.setting2_no),
                    onClickListener = object : AppAlertDialog.AlertDialogOnClickListener {
                        override fun onPositiveClick() {
                            startActivity(enrollIntent)
                        }
                    },
                )
            }

            override fun bioAvailableToUse(available: Boolean) {
                if (!available) {
                    viewModel.isSetBiometricAuth.value = false
                    AppPreferences.get().storeValue("SETTING2_BIOMETRIC_SWITCH", false)
                }
            }
        })

        // The cast requires the fragment's context to be an Activity.
        if (biometric.isBiometricSupported(fragmentContext as Activity, true)) {
            val bioAuthType = getBiometricSettingName()
            val strUpdateLock = bioAuthType + fragmentContext.getString(R.string.setting2_unlock_suffixes)
            // An empty name means BiometricType.NONE, so the row is hidden instead of showing only
            // the suffix.
            if (bioAuthType.isEmpty()) {
                binding.cdlBiometric.visibility = View.GONE
            } else {
                setUpBiometricUI(strUpdateLock)
            }
        }
    }

    private fun getBiometricSettingName(): String {
        // Maps the detected biometric type to its display string; NONE gives "" so callers can
        // hide the row.
        return when (biometric.getBioAuthType(fragmentContext)) {
            BiometricType.TOUCH_ID -> {
                fragmentContext.getString(R.string.setting2_touch_id)
            }
            BiometricType.FACE_ID -> {
                fragmentContext.getString(R.string.setting2_face_id)
            }
            BiometricType.IRIS -> {
                fragmentContext.getString(R.string.setting2_iris)
            }
            BiometricType.NONE -> ""
        }
    }

    private fun setUpBiometricUI(strUpdateLock: String) {
        binding.cdlBiometric.visibility = View.VISIBLE
        binding.lblBiometricTitle.text = strUpdateLock
        val isChecked =
            AppPreferences.get().getBoolean("SETTING2_BIOMETRIC_SWITCH") == true
        viewModel.isSetBiometricAuth.value = isChecked
    }
}
