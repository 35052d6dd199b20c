/*
 * Validates, hashes and stores the app passcode in preferences, and compares later entries against
 * the stored hash. savePasscode accepts only exactly four digits, passes them through hmac256 and
 * writes the result under one preference key. An empty stored string stands for no passcode, and
 * deletion writes that empty string back. Saving and deleting also send a true or false flag
 * through EmolFirebase before the local write.
 */
package jp.co.fentavia.ui.screens.setting.setting2.lock

import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.utils.helper.AppPreferences
import jp.co.fentavia.utils.helper.hmac256

class PasscodeModel {

    private val passcodeUDKey = "userHashedPasscode"
    private val ud = AppPreferences.standard

    fun savePasscode(passcode: String): Boolean {
        if (isValidPasscode(passcode)) {
            setPasscode(passcode)
            return true
        } else {
            return false
        }
    }

    fun isSamePasscodeWith(inputPasscode: String): Boolean {
        return getHashedPasscode(inputPasscode) == getSavedPasscode()
    }

    fun isExsitsSavedPasscode(): Boolean = getSavedPasscode().isNotEmpty()

    fun getSavedPasscode(): String = ud.getString(passcodeUDKey, "")

    fun deletSavedPasscode(){
        EmolFirebase.dataBase.InsertUserPasscord(false)
        ud.set("", passcodeUDKey)
    }

    private fun getHashedPasscode(passcode: String): String = hmac256(passcode, "PASSCODE_HMAC_KEY")

    private fun setPasscode(passcode: String) {
        EmolFirebase.dataBase.InsertUserPasscord(true)
        val hashedPasscode = getHashedPasscode(passcode)
        ud.set(hashedPasscode, passcodeUDKey)
    }

    private fun isValidPasscode(passcode: String): Boolean {
        if (isValidLength(passcode) && isValidFormat(passcode)) {
            return true
        } else {
            return false
        }
    }

    private fun isValidLength(passcode: String): Boolean {
        return passcode.length == 4
    }

    private fun isValidFormat(passcode: String): Boolean {
        // Matches exactly four ASCII digits, so "12a4" or full-width digits fail even though their
        // length passes.
        val pattern = Regex(pattern = "^(?=.*?[0-9])[0-9]{4}$")
        val result = pattern.find(passcode)
        return result != null
    }

}
