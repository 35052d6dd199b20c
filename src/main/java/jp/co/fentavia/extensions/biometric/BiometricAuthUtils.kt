/*
 * Wraps the AndroidX biometric prompt in one shared instance that reports every outcome to a
 * single callback. The caller first runs initBiometric with a fragment to build the prompt and its
 * texts. It then runs isBiometricSupported with an activity to create the BiometricManager and
 * record whether the app has biometrics turned on. Both must run before showBiometricPromp or the
 * enrollment helpers, because these read lateinit fields. A temporary lockout marks biometrics
 * unavailable for 30 seconds and re-enables them on the main thread.
 */
package jp.co.fentavia.extensions.biometric

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
import androidx.biometric.BiometricManager.BIOMETRIC_STATUS_UNKNOWN
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor
import jp.co.fentavia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BiometricAuthUtils {
    /**
     * Prompt results arrive on the main executor chosen in initBiometric, and the re-enable after
     * a lockout is posted on Dispatchers.Main.
     */
    interface BiometricAuthCallback {
        fun bioAvailableToUse(available: Boolean)
        fun bioAuthSucceeded()
        fun bioErrorLockout(lockOutPermanent: Boolean)
        fun bioSecurityUpdateRequired()
        fun promptUserToCreateCredentialsForBiometric(enrollIntent: Intent)
        fun bioAuthFailed(showErrorMessage: Boolean)
    }

    /**
     * Replaced on each initBiometric; any use before the first call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var callback: BiometricAuthCallback

    companion object {
        private var instance: BiometricAuthUtils? = null

        /**
         * Synchronized so that concurrent first calls create only one instance, which then keeps
         * the latest callback and fragment-bound prompt for the life of the process.
         */
        @Synchronized
        fun get(): BiometricAuthUtils {
            if (instance == null) {
                instance = BiometricAuthUtils()
            }
            return instance!!
        }
    }

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var biometricManager: BiometricManager
    /**
     * Set by isBiometricSupported; while it is false, enrollBiometric returns without offering
     * enrollment.
     */
    private var bioAuthEnabled = false

    fun initBiometric(fragment: Fragment, callback: BiometricAuthCallback) {
        this.callback = callback

        executor = ContextCompat.getMainExecutor(fragment.requireContext())
        val callbackAuth = object : BiometricPrompt.AuthenticationCallback() {

            // Any error, including a press of the negative button, first marks biometrics usable
            // and reports a failure with no message; only the three codes below do more.
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence,
            ) {
                callback.bioAvailableToUse(true)
                callback.bioAuthFailed(false)
                when (errorCode) {
                    BiometricPrompt.ERROR_LOCKOUT -> {
                        // Temporary lockout: this overrides the true sent above and makes
                        // biometrics unavailable for 30 seconds.
                        startCountdownToEnableBioAuth()
                        callback.bioErrorLockout(false)
                    }
                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                        // Offers enrollment only if isBiometricSupported was last called with the
                        // flag set to true.
                        this@BiometricAuthUtils.enrollBiometric()
                    }
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                        callback.bioErrorLockout(true)
                    }
                }
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult,
            ) {
                callback.bioAuthSucceeded()
            }

            // A rejected attempt while the prompt stays open; the message flag is true here,
            // unlike in the error path.
            override fun onAuthenticationFailed() {
                callback.bioAuthFailed(true)
            }
        }

        biometricPrompt = BiometricPrompt(
            fragment,
            executor,
            callbackAuth,
        )

        // The first hardware feature found gives the subtitle prefix; with none, the subtitle is
        // only the resource text.
        val bioType = when (getBioAuthType(fragment.requireContext())) {
            BiometricType.TOUCH_ID -> "Touch ID"
            BiometricType.FACE_ID -> "Face ID"
            BiometricType.IRIS -> "Iris"
            BiometricType.NONE -> ""
        }

        // The builder needs negative button text because device credential is not among the
        // allowed authenticators, and pressing that button ends in onAuthenticationError.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(fragment.requireContext().getString(R.string.biometric_title))
            .setSubtitle(
                bioType + fragment.requireContext().getString(R.string.biometric_subtitle),
            )
            .setNegativeButtonText(
                fragment.requireContext().getString(R.string.alert_btn_negative),
            )
            .build()
    }

    /**
     * Stores the flag and the manager for later checks, then reports availability. It returns true
     * both when biometrics can be used and when the hardware works but nothing is enrolled, so
     * true does not mean a prompt can succeed. Every other status returns false.
     */
    fun isBiometricSupported(activity: Activity, bioAuthEnabled: Boolean): Boolean {
        this.bioAuthEnabled = bioAuthEnabled
        biometricManager = BiometricManager.from(activity)
        canAuthenticate()
        when (canAuthenticate()) {
            BIOMETRIC_STATUS_UNKNOWN, BIOMETRIC_ERROR_UNSUPPORTED, -> {
                callback.bioAvailableToUse(false)
            }
            BIOMETRIC_SUCCESS -> {
                Log.d("Biometric", "App can authenticate using biometrics.")
                // Reported as available only if the app also has biometrics switched on.
                callback.bioAvailableToUse(bioAuthEnabled)
                return true
            }
            BIOMETRIC_ERROR_NONE_ENROLLED -> {
                callback.bioAvailableToUse(false)
                return true
            }
            BIOMETRIC_ERROR_NO_HARDWARE -> {
                Log.e("Biometric", "No biometric features available on this device.")
                callback.bioAvailableToUse(false)
            }
            BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Log.e("Biometric", "Biometric features are currently unavailable.")
                callback.bioAvailableToUse(false)
            }
            BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                // Returns false without calling bioAvailableToUse.
                callback.bioSecurityUpdateRequired()
            }
        }
        return false
    }

    /**
     * Accepts the weak class, so weak sensors count as usable; needs the manager set by
     * isBiometricSupported.
     */
    private fun canAuthenticate() = biometricManager.canAuthenticate(BIOMETRIC_WEAK)

    /**
     * Checks that biometrics are enrolled; below Android 10 a biometric feature
     * and a secure keyguard are required as well.
     * @param context Context
     * @return Boolean
     */
    private fun isBiometricsEnabled(context: Context): Boolean {
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                val hasBioType = getBioAuthType(context) != BiometricType.NONE
                val isKeyguardSecure = keyguardManager.isKeyguardSecure
                canAuthenticate() != BIOMETRIC_ERROR_NONE_ENROLLED &&
                    hasBioType &&
                    isKeyguardSecure
            }
            else -> canAuthenticate() != BIOMETRIC_ERROR_NONE_ENROLLED
        }
    }

    enum class BiometricType {
        TOUCH_ID, FACE_ID, IRIS, NONE
    }

    /**
     * Features are checked in the order fingerprint, face, iris, so a device that has several is
     * reported as fingerprint.
     */
    fun getBioAuthType(context: Context): BiometricType {
        val packageManager = context.packageManager
        return when {
            packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) -> {
                BiometricType.TOUCH_ID
            }
            packageManager.hasSystemFeature("android.hardware.biometrics.face") -> {
                BiometricType.FACE_ID
            }
            packageManager.hasSystemFeature("android.hardware.biometrics.iris") -> {
                BiometricType.IRIS
            }
            else -> BiometricType.NONE
        }
    }

    /**
     * With no enrollment found, this offers enrollment instead of showing a prompt.
     */
    fun showBiometricPromp(context: Context) {
        if (!isBiometricsEnabled(context)) {
            enrollBiometric()
            return
        }
        biometricPrompt.authenticate(promptInfo)
    }

    private fun enrollBiometric() {
        // Returns silently when the app has biometrics turned off, so the callback is not called.
        if (!bioAuthEnabled) return
        val enrollIntent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                /**
                 * This Action will be used get your users fingerprint,
                 * Basically as per the name of the action ACTION_BIOMETRIC_ENROLL it will simply
                 * request from user to add new biometric for authentication.
                 */
                Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    // Prompts the user to create credentials that your app accepts.
                    putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        BIOMETRIC_STRONG or DEVICE_CREDENTIAL,
                    )
                }
            }
            else -> {
                /**
                 * For lower version, we can go to security settings
                 * and ask the user to setup these registration.
                 */
                Intent(Settings.ACTION_SECURITY_SETTINGS)
            }
        }
        // Only hands the intent over; launching it is up to the callback.
        callback.promptUserToCreateCredentialsForBiometric(enrollIntent)
    }

    fun startCountdownToEnableBioAuth() {
        // 30000 ms, which is 30 seconds.
        val countDownTime: Long = 30000
        callback.bioAvailableToUse(false)

        // Each call launches its own coroutine in a new scope tied to no lifecycle, so the
        // re-enable still fires after the delay even if the screen is gone.
        CoroutineScope(Dispatchers.IO).launch {
            delay(countDownTime)
            withContext(Dispatchers.Main) {
                callback.bioAvailableToUse(true)
            }
        }
    }

    /**
     * Uses the same check as showBiometricPromp and needs isBiometricSupported to have run first.
     */
    fun hasBiometricEnrolled(context: Context): Boolean {
        return isBiometricsEnabled(context)
    }

    /**
     * Public entry to enrollment; it still does nothing when biometrics are turned off in the app.
     */
    fun showEnrollSetting() {
        enrollBiometric()
    }
}
