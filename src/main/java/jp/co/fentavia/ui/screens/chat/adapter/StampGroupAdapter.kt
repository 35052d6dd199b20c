/*
 * Shows the stamp groups as a row of thumbnails with one of them marked selected. The selection
 * lives in lastSelectedPosition, which starts at 0 so the first group is selected before any tap,
 * and each bind re-derives the Group's selected flag from it. A tap records the new position,
 * tells the listener, then rebinds every row so the old selection clears and the new one shows.
 */
package jp.co.fentavia.ui.screens.chat.adapter

import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemEmojiGroupBinding
import jp.co.fentavia.domain.repository.stamp.get_stamp_list.Stamps.Group
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

class StampGroupAdapter(private val listener: BaseItemClickListener<Group>) :
    BaseBindingListAdapter<Group>(DiffCallback()) {
    private var lastSelectedPosition = 0

    override fun onBindViewHolder(holder: BaseBindingViewHolder<Group>, position: Int) {
        val adapterPosition = holder.absoluteAdapterPosition

        val data: Group = getItem(adapterPosition)
        // selected is written onto the Group object held in the list, so anything else holding
        // that object sees the flag change.
        data.selected = false

        val viewholder = holder.binding as ItemEmojiGroupBinding

        viewholder.imgEmojiGroup.setOnClickListener {
            val clickedPosition = holder.absoluteAdapterPosition
            // Taps on a holder that no longer has an adapter position are ignored.
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            lastSelectedPosition = clickedPosition
            listener.onItemClick(getItem(clickedPosition), clickedPosition)
            notifyItemRangeChanged(0, itemCount)
        }
        data.selected = lastSelectedPosition == adapterPosition

        viewholder.item = data
        try {
            val context = holder.itemView.context
            // getIdentifier returns 0 for an unknown name and getDrawable then throws, so the
            // catch shows no image and logs the name instead.
            val id = context.resources.getIdentifier(data.thumbnail, "drawable", context.packageName)
            (holder.binding as ItemEmojiGroupBinding).imgEmojiGroup.setImageDrawable(ResourcesCompat.getDrawable(context.resources, id, null))
        } catch (e: Exception) {
            viewholder.imgEmojiGroup.setImageDrawable(null)
            Log.w("StampGroupAdapter", "Thumbnail not found: ${data.thumbnail}", e)
        }
        // Applies the item binding now rather than on the next frame, so the selected state is
        // drawn with this bind.
        viewholder.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_emoji_group
    }

    private class DiffCallback : DiffUtil.ItemCallback<Group>() {
        override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
            return oldItem.stampId == newItem.stampId
        }

        override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
            return oldItem == newItem
        }
    }
}
