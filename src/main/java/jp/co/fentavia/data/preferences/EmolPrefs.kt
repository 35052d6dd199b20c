/*
 * Holds the key strings for stored preferences, grouped into nested objects by area: account
 * tokens and flags, password and biometric settings, sound, and first-install screen state. As
 * const vals, they are inlined wherever they are used.
 */
package jp.co.fentavia.data.preferences

object EmolPrefs {
    const val FIREBASE_ID = "FIREBASE_ID"

    object ACCOUNT {
        const val ACCESS_TOKEN = "ACCOUNT_ACCESS_TOKEN"
        const val REFRESH_TOKEN = "ACCOUNT_REFRESH_TOKEN"
        const val PASSCODE_FLG = "passcodeFlg"
        const val DRESS_CHANGE = "dressChange"
        const val ALREADY_REGISTER_ACCOUNT = "ALREADY_REGISTER_ACCOUNT"
    }

    object SETTING2 {
        const val PASSWORD_NOT_SET = "SETTING2_PASSWORD_NOT_SET"
        const val BIOMETRIC_SWITCH = "SETTING2_BIOMETRIC_SWITCH"
        const val PASSWORD_SWITCH = "SETTING2_PASSWORD_SWITCH"
        const val PASSWORD = "SETTING2_PASSWORD"
    }

    object SETTING {
        const val SOUND = "SOUND"
    }

    object FIRST_INSTALL_APP {
        const val SHOW_ADD_CODE_SCREEN = "SHOW_ADD_CODE_SCREEN"
    }
}
