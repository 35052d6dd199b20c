/*
 * Adapter for the outer conversation list, where each row is either an ad or a category holding
 * its own nested list of talks. Rows whose item has adsDetail are bound as ads and forward clicks
 * to the item's adsClickListener. Every other row turns its talkList into a child list shown by a
 * ConversationChildAdapter. Tapping a talk opens ConversationDialogFragment, whose callback passes
 * a talk id to changeStatus. changeStatus marks that talk purchased on the shared item in place
 * and rebinds its row, which rebuilds the child list with the new state.
 */
package jp.co.fentavia.ui.screens.program.conversation

import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemConversationBinding
import jp.co.fentavia.databinding.ItemProgramAdsBinding
import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem
import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem
import jp.co.fentavia.enume.model.getSoundClass
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener
import jp.co.fentavia.ui.base.fragment.FragmentNavigator
import jp.co.fentavia.ui.screens.program.conversation.conversation_dialog.ConversationDialogFragment

class ConversationAdapter(
    private val navigator: FragmentNavigator
) :
    BaseBindingListAdapter<ConversationGetTalkListItem>(DiffCallback()) {

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ConversationGetTalkListItem>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = currentList[position]
        val binding = holder.binding
        // Ad rows are told apart by their binding class, not by the view type.
        if (binding is ItemProgramAdsBinding) {
            binding.ads = currentList[position].adsDetail
            // The tap sound always plays first; if adsClickListener is null, the click does
            // nothing else.
            binding.clickListener = View.OnClickListener { v ->
                getSoundClass().playTapSound()
                item.adsClickListener?.onClick(v)
            }
        } else {
            // Only the values of talkList's entries are kept, in iteration order; a null talkList
            // gives an empty child list.
            val list = arrayListOf<TalkListItem>()
            item.talkList?.forEach { (_, mapTalkListItem) ->
                list.add(mapTalkListItem)
            }
            // Any binding that is not the ad layout is cast to the conversation layout; another
            // binding type would throw ClassCastException here.
            val conversationBinding = holder.binding as ItemConversationBinding
            val recyclerView = conversationBinding.rvConversationChild
            // A new child adapter is built on every bind, so the child rows always reflect the
            // item's current talks, including purchaseFlg values set by changeStatus.
            recyclerView.adapter = ConversationChildAdapter(object:
                BaseItemClickListener<TalkListItem> {
                override fun onItemClick(item: TalkListItem, adapterPosition: Int) {
                    getSoundClass().playTapSound()
                    val fragment = ConversationDialogFragment(item) { talkId ->
                        changeStatus(talkId)
                    }
                    // This throws if no fragment is active when the talk is tapped.
                    fragment.show(
                        navigator.activeFragment!!.childFragmentManager,
                        "ConversationDialog"
                    )
                }
            })
            (recyclerView.adapter as ConversationChildAdapter).submitList(list)
            // Rebinding a recycled or changed row must not stack another divider
            if (recyclerView.itemDecorationCount == 0) {
                val itemDecoration = DividerItemDecoration(
                    holder.itemView.context,
                    DividerItemDecoration.VERTICAL
                )
                val divider: Drawable =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.list_item_divider)!!
                itemDecoration.setDrawable(divider)
                recyclerView.addItemDecoration(itemDecoration)
            }
        }
    }

    /**
     * Scans every category and every talk, matching on id. Each match sets purchaseFlg in place
     * and calls notifyItemChanged for its row index. For example, a match in category 2 rebinds
     * row 2, and the child then shows the purchased label. The list is changed in place and never
     * resubmitted, so DiffUtil never sees the change; the explicit notify is what triggers the
     * redraw.
     */
    fun changeStatus(talkId: String) {
        val currentList = currentList
        currentList.forEachIndexed { index, conversationGetTalkListItem ->
            conversationGetTalkListItem.talkList?.forEach { (_, talkListItem) ->
                val id = talkListItem.id
                if (id == talkId) {
                    talkListItem.purchaseFlg = true
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * The reward row is the one carrying adsDetail; it uses the ad layout.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position).adsDetail != null) R.layout.item_program_ads else R.layout.item_conversation


    /**
     * Rows are matched by categoryTitle, so two categories with the same title count as the same
     * item. A row is redrawn only when equals reports a difference.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ConversationGetTalkListItem>() {
        override fun areItemsTheSame(
            oldItem: ConversationGetTalkListItem,
            newItem: ConversationGetTalkListItem
        ): Boolean = oldItem.categoryTitle == newItem.categoryTitle

        override fun areContentsTheSame(
            oldItem: ConversationGetTalkListItem,
            newItem: ConversationGetTalkListItem
        ): Boolean = oldItem == newItem
    }

}
