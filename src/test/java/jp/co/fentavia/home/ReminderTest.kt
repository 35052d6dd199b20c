/*
 * Checks the daily reminder: an exact wake-up alarm at 18:00 that posts a notification opening
 * MainActivity, and the cases where no alarm is set. setUp allows exact alarms. Each test changes
 * notifications, daily_noti or the exact-alarm grant before HomeFlow.start. dailyStatus sends the
 * update_status local broadcast with a daily_status extra, then lets 100 frames pass so the alarm
 * change is done before the asserts.
 */
package jp.co.fentavia.home

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import jp.co.fentavia.home.HomeFlow.frames
import jp.co.fentavia.home.HomeFlow.main
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        HomeFlow.reset()
        HomeFlow.tutorialDone()
        // The user has allowed exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    private fun dailyStatus(status: String) {
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("update_status").putExtra("daily_status", status))
        frames(100)
    }

    @Test
    fun anAlarmAt18PostsTheReminderAndTheDailySettingTurnsItOffAndOn() {
        HomeFlow.start()
        // peekNextScheduledAlarm returns the earliest alarm, and !! fails the test if none was
        // set.
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(listOf(18, 0, 0), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE], at[Calendar.SECOND]))
        // The trigger must fall within the next 24 hours. For example, a start at 19:00 gives
        // 18:00 tomorrow, 23 hours ahead; a start at 10:00 gives 8 hours ahead.
        assertTrue(alarm.triggerAtMs - System.currentTimeMillis() in 0..86_400_000)

        // Firing the alarm by hand must post exactly one notification.
        alarms.fireAlarm(alarm)
        frames(100)
        val reminder = notifications.allNotifications.single()
        assertEquals("感情の記録をしませんか？", reminder.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(reminder.contentIntent).savedIntent.component!!.className)

        dailyStatus("off")
        // Off removes the scheduled alarm entirely.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        dailyStatus("on")
        // Whole seconds are compared, so the rescheduled alarm must land on the same 18:00, with
        // only milliseconds free to differ.
        assertEquals(alarm.triggerAtMs / 1000, alarms.peekNextScheduledAlarm()!!.triggerAtMs / 1000)
    }

    @Test
    fun noAlarmWithoutNotificationsOrWithTheDailySettingOff() {
        notifications.setNotificationsEnabled(false)
        HomeFlow.start()
        assertNull(alarms.peekNextScheduledAlarm())

        notifications.setNotificationsEnabled(true)
        // With notifications back on, daily_noti off must still leave no alarm after the restart.
        AppPreferences.standard.set("off", "daily_noti")
        HomeFlow.restart()
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun withoutExactAlarmsTheSettingIsOpened() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        HomeFlow.start()
        assertNull(alarms.peekNextScheduledAlarm())
        // Instead of scheduling, the start opens the system screen that requests the exact-alarm
        // permission.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(main).nextStartedActivity.action)
    }
}
