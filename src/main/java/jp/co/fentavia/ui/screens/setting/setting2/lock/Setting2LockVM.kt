/*
 * Runs the passcode keypad as a small state machine over inputPasscodeType. Digits build
 * inputPasscode up to four, and the fourth triggers a check chosen by the current step. A first
 * entry is remembered and the step moves to its retry; a matching retry is saved through
 * PasscodeModel, and on the lock screen the entry is compared with the stored hash. Each outcome
 * acts after a 0.5 delay on the main queue, and any error clears the entry and returns a retry to
 * its first step.
 */
package jp.co.fentavia.ui.screens.setting.setting2.lock

import android.view.View
import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel
import jp.co.fentavia.utils.helper.AppPreferences

class Setting2LockVM : BaseUiViewModel<Setting2LockUV>() {

    lateinit var inputPasscodeType: MutableLiveData<InputPasscodeType>
    val inputPasscode = MutableLiveData<String>("")
    /**
     * Holds the first of the two entries, kept only in memory until the retry is checked or an
     * error clears it.
     */
    private var previousPasscode = ""

    fun onClick(v: View?) {
        if (v?.tag == "cancel") {
            uiCallback?.onFragmentBackPressed()
            if (inputPasscodeType.value == InputPasscodeType.inputForCreate
                || inputPasscodeType.value == InputPasscodeType.retryForCreate) {
                AppPreferences.standard.set(false,"passcodeFlg")
                uiCallback?.turnOffSwitch()
            }
        } else if (v?.tag == "delete") {
            deletePassCodeNumber()
        } else {
            // Any other click must carry a String tag; a null view or a non-String tag makes this
            // cast throw.
            val number = v?.tag as String
            inputPasscodeNumber(number)
        }
    }

    private fun deletePassCodeNumber() {
        // Deletes only when there are one to three digits: there is nothing to remove at zero, and
        // at four the entry is already being checked.
        if (inputPasscode.value?.count() in 1..3) {
            inputPasscode.value = inputPasscode.value?.dropLast(1)
        }
    }

    private fun inputPasscodeNumber(number: String) {
        if (inputPasscode.value?.count() in 0..3) {
            inputPasscode.value = "${inputPasscode.value}${number}"
        }
        // Example: "123" plus "4" gives "1234", length 4, so the check runs; the keys are disabled
        // right after, before any delayed re-enable fires.
        if (inputPasscode.value?.count() == 4) {
            inputPasscodeCompleted()
            uiCallback?.disableInput()
        }
    }

    private fun inputPasscodeCompleted() {
        val model = PasscodeModel()
        when (inputPasscodeType.value) {
            InputPasscodeType.inputForCreate, InputPasscodeType.inputForUpdate -> {
                val nextInputPasscodeType = inputPasscodeType.value?.getNextInputPasscodeType() ?: return
                previousPasscode = inputPasscode.value.toString()
                DispatchQueue.main.asyncAfter(0.5f) {
                    inputPasscodeType.value = nextInputPasscodeType
                    inputPasscode.value = ""
                    uiCallback?.enableInput()
                }
            }
            InputPasscodeType.retryForCreate, InputPasscodeType.retryForUpdate -> {
                // A mismatch goes to showError, which sends the step back to its first entry.
                if (inputPasscode.value != previousPasscode) {
                    showError()
                    return
                }

                val success = model.savePasscode(inputPasscode.value!!)
                if (success) {
                    DispatchQueue.main.asyncAfter(0.5) {
                        uiCallback?.onFragmentBackPressed()
                    }
                } else {
                    showError()
                }
            }
            InputPasscodeType.displayLockScreen -> {
                val success = model.isSamePasscodeWith(inputPasscode.value!!)
                if (success) {
                    DispatchQueue.main.asyncAfter(0.5f) {
                        uiCallback?.moveToDestination()
                    }
                } else {
                    showError()
                }
            }
            null -> {
                return
            }
        }
    }

    private fun showError() {
        when (inputPasscodeType.value) {
            InputPasscodeType.retryForCreate, InputPasscodeType.retryForUpdate -> {
                val errorMessage = "パスコードが一致しませんでした。最初から入力してください"
                uiCallback?.showError(errorMessage)
            }
            InputPasscodeType.displayLockScreen -> {
                val errorMessage = "パスコードが一致しませんでした"
                uiCallback?.showError(errorMessage)
            }
            else -> {}
        }
        // Example: a wrong retryForUpdate entry shows the message, then after the delay clears
        // both stored entries and returns the step to inputForUpdate.
        DispatchQueue.main.asyncAfter(0.5) {
            inputPasscode.value = ""
            previousPasscode = ""
            when (inputPasscodeType.value) {
                InputPasscodeType.retryForUpdate -> inputPasscodeType.value = InputPasscodeType.inputForUpdate
                InputPasscodeType.retryForCreate -> inputPasscodeType.value = InputPasscodeType.inputForCreate
                else -> {}
            }
            uiCallback?.enableInput()
        }
    }

}
