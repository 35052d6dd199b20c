/*
 * Checks the app lock. With the passcode flag and the hashed passcode written to AppPreferences,
 * the lock fragment comes up at start and on return to the app, and the right code lets the user
 * through. setPasscode runs before start or leaveAndReturn, so the lock is in place when the app
 * looks for it. startWithBiometricUnlock also marks biometrics as available on the shadowed
 * BiometricManager and package manager and turns the biometric switch on. The prompt is then
 * completed or failed through ShadowBiometricPrompt.
 */
package jp.co.fentavia.settings

import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.settings.UserSteps.assertShows
import jp.co.fentavia.settings.UserSteps.enterCode
import jp.co.fentavia.settings.UserSteps.home
import jp.co.fentavia.settings.UserSteps.until
import jp.co.fentavia.settings.UserSteps.idle
import jp.co.fentavia.settings.UserSteps.leaveAndReturn
import jp.co.fentavia.settings.UserSteps.openSettings
import jp.co.fentavia.settings.UserSteps.returningUser
import jp.co.fentavia.settings.UserSteps.start
import jp.co.fentavia.settings.UserSteps.texts
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.setting.SettingFragment
import jp.co.fentavia.ui.screens.setting.setting2.lock.Setting2LockFragment
import jp.co.fentavia.utils.helper.AppPreferences
import jp.co.fentavia.utils.helper.hmac256
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * With a passcode set, the lock screen comes first at start and after a return to the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLockTest {
    /**
     * Writes the flag and hmac256 of "1234" under the same key string the app uses. Entering 1234
     * then matches, and 1111 does not.
     */
    private fun setPasscode() {
        AppPreferences.standard.set(true, "passcodeFlg")
        AppPreferences.standard.set(hmac256("1234", "PASSCODE_HMAC_KEY"), "userHashedPasscode")
    }

    @Test
    fun lockComesFirstAWrongCodeSaysSoAndTheRightOneOpensHome() {
        returningUser()
        setPasscode()
        val main = start()
        assertTrue(main.navigator.activeFragment is Setting2LockFragment)
        enterCode(main, "1111")
        assertShows(main, "パスコードが一致しませんでした")
        // Idling between entries lets the wrong-code handling finish before the next code is keyed
        // in.
        idle()
        enterCode(main, "1234")
        until { main.navigator.rootFragment is RootFragment }
        // After unlocking, only the root is left in the navigator, with no lock fragment below it.
        assertTrue(main.navigator.size == 1)
    }

    @Test
    fun returningToTheAppAsksForTheCodeAndGoesBack() {
        val main = home()
        openSettings(main)
        setPasscode()
        // The passcode is set after settings is open, so only the return to the app meets the
        // lock.
        leaveAndReturn()
        assertTrue(main.navigator.activeFragment is Setting2LockFragment)
        enterCode(main, "1234")
        idle()
        // The right code returns to the screen that was showing before the app was left, not to
        // home.
        assertTrue(main.navigator.activeFragment is SettingFragment)
    }

    private fun startWithBiometricUnlock(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // Both the BiometricManager answer and the fingerprint feature are set, because the
        // biometric prompt needs both.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        returningUser()
        setPasscode()
        AppPreferences.standard.set(true, "SETTING2_BIOMETRIC_SWITCH")
        // Idling after start lets the prompt be raised before a test completes or fails it.
        return start().also { idle() }
    }

    @Test
    fun theBiometricPromptIsOfferedWhenSwitchedOnAndOpensHome() {
        val main = startWithBiometricUnlock()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        until { main.navigator.rootFragment is RootFragment }
    }

    @Test
    fun aBiometricLockoutSaysSo() {
        val main = startWithBiometricUnlock()
        // A lockout error with an empty message string. The app shows its own text, checked below.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "")
        idle()
        assertShows(main, "認証に5回失敗しました。しばらくしてからもう一度お試しください。")
    }
}
