/*
 * Lists the stamps of one group as emoji cells. Each cell shows the bundled drawable named by
 * stampItemName and reports taps, with the stamp and its bound position, to the listener. Every
 * row uses the item_emoji layout id as its view type, and rows are matched across lists by the
 * stamp's no.
 */
package jp.co.fentavia.ui.screens.chat.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemEmojiBinding
import jp.co.fentavia.domain.repository.stamp.get_stamp_list.Stamps.Group.Stamp
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

class StampAdapter constructor(private val listener: BaseItemClickListener<Stamp>) :
    BaseBindingListAdapter<Stamp>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseBindingViewHolder<Stamp>, position: Int) {
        val data: Stamp = getItem(position)
        val context = holder.itemView.context
        // Stamp images are bundled drawables looked up by name
        val id = context.resources.getIdentifier(data.stampItemName, "drawable", context.packageName)

        // The cast holds because item_emoji is the only view type this adapter returns.
        val viewholder = holder.binding as ItemEmojiBinding
        viewholder.root.setOnClickListener {
            listener.onItemClick(data, position)
        }
        viewholder.imgEmoji.setImageDrawable(ContextCompat.getDrawable(context, id))
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_emoji
    }

    private class DiffCallback : DiffUtil.ItemCallback<Stamp>() {
        override fun areItemsTheSame(oldItem: Stamp, newItem: Stamp): Boolean {
            return oldItem.no == newItem.no
        }

        override fun areContentsTheSame(oldItem: Stamp, newItem: Stamp): Boolean {
            return oldItem == newItem
        }
    }
}
