/*
 * Posts a reminder notification each time this receiver gets a broadcast. onReceive builds a
 * PendingIntent that opens MainActivity and picks an ID from the clock. It passes both to
 * NotificationUtils.buildNotification, and NotificationManagerCompat shows the result.
 */
package jp.co.fentavia.extensions.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import jp.co.fentavia.R
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.utils.NotificationUtils

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // タップ時の動作
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // An ID taken from the current time differs between broadcasts, so a new reminder is added
        // instead of replacing the last one; toInt keeps only the low 32 bits of the milliseconds.
        val NotificationID = System.currentTimeMillis().toInt()

        // With a null context nothing is posted.
        context?.let {
            NotificationManagerCompat.from(it).notify(
                // NotificationIDを渡す
                NotificationID,
                // Notification通知を生成
                NotificationUtils.buildNotification(
                    context = it,
                    channelId = "jp.co.fentavia.emol_2021",
                    channelName = "jp.co.fentavia.emol",
                    drawableId = R.drawable.ic_launcher_noti,
                    title = "",
                    content = "感情の記録をしませんか？",
                    importance = NotificationManager.IMPORTANCE_LOW,
                    visibility = NotificationCompat.VISIBILITY_PUBLIC,
                    defaults = null,
                    pendingIntent = pendingIntent
                )
            )
        }
    }
}
