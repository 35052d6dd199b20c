/*
 * Checks what EmolApp's start leaves behind: on a first start, the preference defaults, sound
 * switched on, a tutorial object and the notification channel; and that a sound switched off is
 * read back rather than reset when onCreate runs again.
 */
package jp.co.fentavia

import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Robolectric builds this application and runs its onCreate before each test body, so every
     * test starts from a first start.
     */
    private val app = RuntimeEnvironment.getApplication() as EmolApp

    @Test
    fun firstStartRegistersDefaultsTurnsSoundOnAndCreatesTheChannel() {
        val preferences = AppPreferences.standard
        assertTrue(preferences.bool("soundFlg"))
        assertTrue(preferences.bool("firstLaunch"))
        assertEquals("", preferences.string("dressChange"))
        assertTrue(soundClass.isSoundOn())
        assertNotNull(app.tutorial)
        val manager = app.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel(EmolApp.CHANNEL_ID))
    }

    @Test
    fun storedSoundOffStaysOffOnTheNextStart() {
        soundClass.soundOff()
        // A second onCreate on the same application plays the next start; the assertions require
        // it to keep the stored false and not write the default back.
        app.onCreate()
        assertFalse(soundClass.isSoundOn())
        assertFalse(AppPreferences.standard.bool("soundFlg"))
    }
}
