/*
 * Shows notifications in a list where each row opens the entry's link in an external viewer when
 * tapped. Rows without a link do nothing on tap. DiffUtil matches rows by id and rebinds a row
 * only when any field of the data class has changed.
 */
package jp.co.fentavia.ui.screens.notification

import android.content.Intent
import android.net.Uri

import androidx.recyclerview.widget.DiffUtil

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemNotificationBinding
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder

class NotificationAdapter : BaseBindingListAdapter<Notification>(DiffCallback()) {

    /**
     * Every row uses the same layout, so the layout id itself serves as the single view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_notification

    override fun onBindViewHolder(holder: BaseBindingViewHolder<Notification>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemNotificationBinding).btnNotification.setOnClickListener {
            // Items without a link have nothing to open
            val url = currentList[position].notificationUrl ?: return@setOnClickListener
            // The link is handed to whatever app handles ACTION_VIEW for that URI.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            holder.itemView.context.startActivity(intent)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<Notification>() {
        /**
         * The server id decides whether two entries are the same row.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            // Data-class equality compares every field, so an edited title, date or link triggers
            // a rebind.
            return oldItem == newItem
        }
    }
}
