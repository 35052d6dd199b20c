/*
 * Checks the passcode settings under プライバシー設定. Setting a code takes two matching entries on
 * Setting2LockFragment. After that, the hmac256 of the code is in AppPreferences, passcodeFlg is
 * true, and the user's passcode node in the Firebase database reads "use". Switching off clears
 * the hash and the flag and writes "not use". hash and firebasePasscode read those two stores. A
 * mismatch restarts entry without saving, change replaces the hash, and the biometric row appears
 * only after a passcode exists, on a device whose shadowed services report support.
 */
package jp.co.fentavia.settings

import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import com.google.firebase.database.FirebaseDatabase
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.settings.UserSteps.assertShows
import jp.co.fentavia.settings.UserSteps.enterCode
import jp.co.fentavia.settings.UserSteps.home
import jp.co.fentavia.settings.UserSteps.idle
import jp.co.fentavia.settings.UserSteps.openSettings
import jp.co.fentavia.settings.UserSteps.switchOf
import jp.co.fentavia.settings.UserSteps.tap
import jp.co.fentavia.settings.UserSteps.texts
import jp.co.fentavia.settings.UserSteps.toggle
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.setting.setting2.Setting2Fragment
import jp.co.fentavia.ui.screens.setting.setting2.lock.Setting2LockFragment
import jp.co.fentavia.utils.helper.AppPreferences
import jp.co.fentavia.utils.helper.hmac256
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * Settings → プライバシー設定: the passcode switch, the keypad, change and the biometric row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PasscodeTest {
    /**
     * The tests expect an empty string here when no code has been saved or after the code is
     * removed.
     */
    private fun hash() = AppPreferences.standard.getString("userHashedPasscode")

    /**
     * The node path is built from the database uid, and the value is read through the task's
     * result without waiting on it.
     */
    private fun firebasePasscode() =
        FirebaseDatabase.getInstance().reference.child("users/" + EmolFirebase.dataBase.uid + "/passcode").get().result.value

    private fun openPrivacy(main: MainActivity) {
        openSettings(main)
        tap(main, "プライバシー設定")
    }

    @Test
    fun switchingOnAsksTwiceAndStoresTheCode() {
        val main = home()
        openPrivacy(main)
        toggle(switchOf(main, "パスコードロック"))
        assertTrue(main.navigator.activeFragment is Setting2LockFragment)
        assertShows(main, "登録するパスコードを入力してください")
        enterCode(main, "1234")
        // Idling after each entry lets the screen switch to its next prompt before more digits are
        // entered.
        idle()
        assertShows(main, "もう一度パスコードを入力してください")
        enterCode(main, "1234")
        idle()
        assertTrue(main.navigator.activeFragment is Setting2Fragment)
        // The stored value is hmac256 of the entered code with the key string, never the code
        // itself.
        assertEquals(hmac256("1234", "PASSCODE_HMAC_KEY"), hash())
        assertTrue(AppPreferences.standard.bool("passcodeFlg"))
        assertEquals("use", firebasePasscode())
    }

    @Test
    fun aMismatchSaysSoAndStartsAgain() {
        val main = home()
        openPrivacy(main)
        toggle(switchOf(main, "パスコードロック"))
        enterCode(main, "1234")
        idle()
        enterCode(main, "5678")
        assertShows(main, "パスコードが一致しませんでした。最初から入力してください")
        // After the mismatch message, idling returns to the first prompt, and nothing has been
        // stored.
        idle()
        assertShows(main, "登録するパスコードを入力してください")
        assertEquals("", hash())
    }

    @Test
    fun changeAsksForANewCodeAndSwitchingOffDeletesIt() {
        val main = home()
        // The flag and hash are written directly, so the change path starts from an existing code
        // of 1234 without using the keypad.
        AppPreferences.standard.set(true, "passcodeFlg")
        AppPreferences.standard.set(hmac256("1234", "PASSCODE_HMAC_KEY"), "userHashedPasscode")
        openPrivacy(main)
        // In this flow, the change asks for the new code twice and does not ask for the old code
        // first.
        tap(main, "パスコードを変更")
        assertShows(main, "新しいパスコードを入力してください")
        enterCode(main, "5678")
        idle()
        enterCode(main, "5678")
        idle()
        assertEquals(hmac256("5678", "PASSCODE_HMAC_KEY"), hash())
        // Switching off here needs no code entry. The hash, the flag and the Firebase value are
        // cleared at once.
        toggle(switchOf(main, "パスコードロック"))
        assertEquals("", hash())
        assertFalse(AppPreferences.standard.bool("passcodeFlg"))
        assertEquals("not use", firebasePasscode())
    }

    @Test
    fun biometricRowShowsWithAPasscodeOnADeviceThatSupportsIt() {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val main = home()
        openPrivacy(main)
        // Even on a device with support, the biometric row stays hidden until a passcode is set.
        assertFalse("指紋認証でロックを解除" in texts(main))
        toggle(switchOf(main, "パスコードロック"))
        enterCode(main, "1234")
        idle()
        enterCode(main, "1234")
        idle()
        assertShows(main, "指紋認証でロックを解除")
        toggle(switchOf(main, "指紋認証でロックを解除"))
        // Turning the row's switch on stores SETTING2_BIOMETRIC_SWITCH as true.
        assertTrue(AppPreferences.standard.bool("SETTING2_BIOMETRIC_SWITCH"))
    }
}
