/*
 * Adapter for the talks inside one conversation category, with a single row layout. Each row's
 * label shows a free text, a purchased text or the talk's point cost. The click listener is handed
 * to the base adapter, and ConversationAdapter uses it to open the purchase dialog.
 */
package jp.co.fentavia.ui.screens.program.conversation

import android.content.res.Resources

import androidx.recyclerview.widget.DiffUtil

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemConversationChildBinding
import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

class ConversationChildAdapter(clickListener: BaseItemClickListener<TalkListItem>) :
    BaseBindingListAdapter<TalkListItem>(DiffCallback(), clickListener) {

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<TalkListItem>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = currentList[position]
        val res: Resources = holder.itemView.resources
        val binding = holder.binding as ItemConversationChildBinding
        // Checks run in order, so a talk with 0 points shows the free text even when purchaseFlg
        // is true. A talk with 30 points and purchaseFlg false shows "30".
        binding.pointText.text = when {
            item.point == 0 -> res.getString(R.string.conversation_free)
            item.purchaseFlg -> res.getString(R.string.conversation_purchased)
            else -> item.point.toString()
        }
    }

    override fun getItemViewType(position: Int) = R.layout.item_conversation_child

    private class DiffCallback : DiffUtil.ItemCallback<TalkListItem>() {
        /**
         * Talks are matched by id and redrawn only when equals reports a difference.
         */
        override fun areItemsTheSame(oldItem: TalkListItem, newItem: TalkListItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: TalkListItem,
            newItem: TalkListItem
        ): Boolean = oldItem == newItem
    }

}
