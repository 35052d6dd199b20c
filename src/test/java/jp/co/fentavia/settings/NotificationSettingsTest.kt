/*
 * Checks the notification settings screen under settings. openNotifications seeds the server
 * user's notification map with daily off and a remind time of 9:30, then waits for that time to
 * show, which proves the screen loaded its values from the server. The first test changes the time
 * and the daily switch, saves, and compares the whole server map and a local preference. The
 * second test has the save refused through expired tokens. The third turns notifications off in
 * the shadowed NotificationManager and expects the permission prompt instead of the switches.
 */
package jp.co.fentavia.settings

import android.app.NotificationManager
import android.provider.Settings
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.settings.UserSteps.assertShows
import jp.co.fentavia.settings.UserSteps.home
import jp.co.fentavia.settings.UserSteps.openSettings
import jp.co.fentavia.settings.UserSteps.serverUser
import jp.co.fentavia.settings.UserSteps.switchOf
import jp.co.fentavia.settings.UserSteps.tap
import jp.co.fentavia.settings.UserSteps.texts
import jp.co.fentavia.settings.UserSteps.toggle
import jp.co.fentavia.settings.UserSteps.topTexts
import jp.co.fentavia.settings.UserSteps.waitFor
import jp.co.fentavia.settings.UserSteps.windows
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.setting.SettingFragment
import jp.co.fentavia.ui.screens.setting.setting5.RemotePushNotiFragment
import jp.co.fentavia.uipickerview.view.timePicker.TimePicker
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Settings → 通知: the settings load from and save to the server, with the reminder time picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotificationSettingsTest {
    private fun openNotifications(): MainActivity {
        val main = home()
        // putAll only overrides these two keys. Other keys keep their server values, so the
        // operating switch shows as on.
        serverUser().notification.putAll(mapOf("daily_notification_status" to "off", "program_remind_time" to "9:30"))
        openSettings(main)
        tap(main, "通知")
        waitFor(main) { "9:30" in texts(main) }
        return main
    }

    @Test
    fun settingsLoadAndSaveWithAPickedReminderTime() {
        val main = openNotifications()
        assertFalse(switchOf(main, "毎日のお知らせ").isChecked)
        assertTrue(switchOf(main, "運営からのお知らせ").isChecked)
        tap(main, "9:30")
        // Walks the views breadth-first, starting from the first window. Each step replaces the
        // list with the children of the previous level and stops with null on an empty level, so
        // the TimePicker nearest the root is taken.
        val picker = generateSequence(listOf(windows(main).first())) { views ->
            views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<TimePicker>().first()
        // The picker opens on the loaded time, 9:30.
        assertEquals(listOf(9, 30), listOf(picker.hour, picker.minute))
        picker.setTime(21, 5)
        tap(main, "OK")
        // The minute is padded and the hour is not: 9:30 stays "9:30", and 21 and 5 show as
        // "21:05".
        assertShows(main, "21:05")
        toggle(switchOf(main, "毎日のお知らせ"))
        tap(main, "保存")
        waitFor(main) { main.navigator.activeFragment is SettingFragment }
        // The whole map is compared, so the save must send all four keys. The daily switch toggled
        // from off becomes on.
        assertEquals(
            mapOf("daily_notification_status" to "on", "operating_notification_status" to "on", "program_notification_status" to "on", "program_remind_time" to "21:05"),
            serverUser().notification
        )
        // The daily status is also kept locally under daily_noti.
        assertEquals("on", AppPreferences.standard.getString("daily_noti"))
        // Nothing is stored under the value as a key.
        assertEquals("", AppPreferences.standard.getString("on"))
        // checkChanged is set on the activity after a save.
        assertTrue(main.checkChanged)
    }

    @Test
    fun aRefusedSaveSaysSoAndStays() {
        val main = openNotifications()
        toggle(switchOf(main, "毎日のお知らせ"))
        // Tokens are expired after the screen has loaded, so only the save fails.
        TestStubs.server.expireAccessTokens()
        tap(main, "保存")
        waitFor(main) { "Token is invalid or expired" in topTexts(main) }
        // A refused save keeps the user on the notification screen, and the server keeps the daily
        // status off.
        assertTrue(main.navigator.activeFragment is RemotePushNotiFragment)
        assertEquals("off", serverUser().notification["daily_notification_status"])
    }

    @Test
    fun withoutPermissionItOffersTheSystemSettings() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = home()
        openSettings(main)
        tap(main, "通知")
        assertShows(main, "通知が許可されていません")
        // Without permission, the switches are not shown at all.
        assertFalse("毎日のお知らせ" in texts(main))
        tap(main, "通知を許可する")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }
}
