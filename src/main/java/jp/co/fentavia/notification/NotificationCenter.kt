/*
 * Observers register per type with the app's LocalBroadcastManager, and post builds an intent with
 * the same action string. Only receivers added for that type get the broadcast.
 */
package jp.co.fentavia.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * In-app notifications in the style of NotificationCenter, over local broadcasts: one action per
 * NotificationType, and userInfo carried as string extras.
 */
class NotificationCenter private constructor() {
    companion object {
        val default = NotificationCenter()
    }

    /**
     * The action comes from the enum name, so renaming a NotificationType constant changes its
     * action; senders and receivers stay matched because both go through here.
     */
    private fun action(type: NotificationType) = "jp.co.fentavia.notification.${type.name}"

    fun addObserver(context: Context, receiver: BroadcastReceiver, type: NotificationType) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(action(type)))
    }

    /**
     * Unregisters the receiver from every type it was added for, not just one.
     */
    fun removeObserver(context: Context, receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    fun post(context: Context, type: NotificationType, userInfo: Map<String, String>? = null) {
        val intent = Intent(action(type))
        // A null map sends no extras; receivers read the values as string extras.
        userInfo?.forEach { (key, value) -> intent.putExtra(key, value) }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
