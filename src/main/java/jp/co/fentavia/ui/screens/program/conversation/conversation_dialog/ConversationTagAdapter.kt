/*
 * Lists a talk's tag strings, using item_conversation_tag for every row.
 */
package jp.co.fentavia.ui.screens.program.conversation.conversation_dialog

import androidx.recyclerview.widget.DiffUtil
import jp.co.fentavia.R
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter

/**
 * The talk's tags, one chip each.
 */
class ConversationTagAdapter : BaseBindingListAdapter<String>(DiffCallback()) {

    override fun getItemViewType(position: Int) = R.layout.item_conversation_tag

    private class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * A tag string is its own identity, so equal strings count as the same row and duplicate
         * tags look alike to the diff.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
