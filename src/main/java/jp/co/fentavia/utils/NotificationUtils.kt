/*
 * Builds notifications for a named channel and makes sure that channel exists first.
 * buildNotification always calls createNotificationChannel before it fills the builder. The
 * builder gets the icon, title, text, visibility, tap intent and auto-cancel, and the defaults are
 * added only when given.
 */
package jp.co.fentavia.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

object NotificationUtils {
    /**
     * Android 8 and later post only to an existing channel; earlier versions have none.
     */
    fun createNotificationChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not throw, so buildNotification can
            // run this on every build.
            manager.createNotificationChannel(NotificationChannel(channelId, channelName, importance))
        }
    }

    /**
     * A notification on the channel (created if missing) that opens pendingIntent when tapped.
     * defaults are NotificationCompat.DEFAULT_* flags; null keeps none.
     */
    fun buildNotification(
        context: Context,
        channelId: String,
        channelName: String,
        drawableId: Int,
        title: String,
        content: String,
        importance: Int,
        visibility: Int,
        defaults: Int? = null,
        pendingIntent: PendingIntent?
    ): Notification {
        // Importance reaches only the channel, since the builder sets no priority, so below
        // Android 8 it has no effect.
        createNotificationChannel(context, channelId, channelName, importance)
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(drawableId)
            .setContentTitle(title)
            .setContentText(content)
            .setVisibility(visibility)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        defaults?.let { builder.setDefaults(it) }
        // The notification is only built, not posted; the caller must hand it to
        // NotificationManager.notify.
        return builder.build()
    }
}
