/*
 * Turns each incoming FCM message into a system notification and sets the launcher badge.
 * onMessageReceived records a flag in AppPreferences, builds the notification from the "title" and
 * "body" entries of the data map, and posts it. Tapping the notification opens MainActivity with a
 * command_hide extra. On API 26 and above, a high-importance channel is created before posting.
 * Every message is posted under one fixed id.
 */
package jp.co.fentavia.data.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import jp.co.fentavia.R
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.utils.helper.AppPreferences
import me.leolin.shortcutbadger.ShortcutBadger

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val channelId = "notification_channel"
    private val channelName = "jp.co.fentavia.dev"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppPreferences.standard["received"] = "messageInfo"
        val map = remoteMessage.data
        sendNotification(map)
        // The badge is set to 1, not incremented, so it shows 1 however many messages arrive.
        ShortcutBadger.applyCount(applicationContext, 1)
    }

    private fun sendNotification(remoteData: Map<String, String>) {
        // A missing key yields an empty title or body rather than a failure.
        val notificationTitle = remoteData["title"] ?: ""
        val notificationBody = remoteData["body"] ?: ""
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // The same value serves as the extra and as the notification id, so each new message
        // replaces the previous notification.
        val hidekbn = 10000
        intent.putExtra("command_hide", hidekbn)

        // With request code 0 and FLAG_UPDATE_CURRENT, the same pending intent is reused and its
        // extras are refreshed.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, notificationPendingIntentFlag)
        val notificationSound: Uri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            applicationContext,
            channelId
        )
            .setSmallIcon(R.drawable.ic_launcher_noti)
            .setContentTitle(notificationTitle)
            .setContentText(notificationBody)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000))
            .setOnlyAlertOnce(true).setContentIntent(pendingIntent)
            .setSound(notificationSound).setNumber(0)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, and calling createNotificationChannel again with the
        // same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.enableLights(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(hidekbn, builder.build())
    }

    private val notificationPendingIntentFlag: Int
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        }
}
