/*
 * Checks that a Firebase data message becomes a notification with a launcher badge, and that the
 * next app start clears both. setUp registers a receiver for the badge-count broadcast, so
 * resolving that action finds a target. badges() reads every such broadcast Robolectric recorded,
 * in order, as its badge_count extra, with -1 where the extra is missing.
 */
package jp.co.fentavia.home

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.google.firebase.messaging.RemoteMessage
import jp.co.fentavia.data.firebase.MyFirebaseMessagingService
import jp.co.fentavia.home.HomeFlow.frames
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * The action string that badges() filters the recorded broadcasts on.
     */
    private val badge = "android.intent.action.BADGE_COUNT_UPDATE"

    @Before
    fun setUp() {
        HomeFlow.reset()
        HomeFlow.tutorialDone()
        // A launcher that shows badges.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(badge), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "launcher"; name = "BadgeReceiver" }
        })
    }

    private fun badges() = shadowOf(app).broadcastIntents.filter { it.action == badge }.map { it.getIntExtra("badge_count", -1) }

    @Test
    fun aPushMessageIsPostedWithABadgeAndTheNextStartClearsBoth() {
        // setupService creates the service; onMessageReceived is then called directly, with title
        // and body as data fields.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("emol").addData("title", "お知らせ").addData("body", "新しい服が届きました").build())
        // The notification is looked up by id 10000, and after the start the same lookup must
        // return null.
        val message = notifications.getNotification(10000)
        assertEquals("お知らせ", message.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("新しい服が届きました", message.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(message.contentIntent).savedIntent.component!!.className)
        // So far, one badge broadcast with a count of 1.
        assertEquals(listOf(1), badges())
        assertEquals("received", AppPreferences.standard.string("messageInfo"))

        HomeFlow.start()
        frames(100)
        assertNull(notifications.getNotification(10000))
        // The list holds every broadcast since setUp, so the start must append 0 after the earlier
        // 1.
        assertEquals(listOf(1, 0), badges())
        // receiveNoti is read with the default unset, so an empty string shows the value was
        // written, not just absent.
        assertEquals("", AppPreferences.standard.getString("receiveNoti", "unset"))
    }
}
