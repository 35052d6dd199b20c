/*
 * Shows FeelDetail rows through a diffing list adapter and marks each row's binding as first or
 * last in the list. DiffCallback matches rows by id and treats a row as changed when any field
 * differs. The base class binds the item, and this class then sets the position flags.
 */
package jp.co.fentavia.ui.screens.chart.tab3

import androidx.recyclerview.widget.DiffUtil

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemFeelHistoryBinding
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

class FeelHistoryAdapter(private val listener: BaseItemClickListener<FeelDetail>) :
    BaseBindingListAdapter<FeelDetail>(DiffCallback(), listener) {

    override fun getItemViewType(position: Int): Int {
        // Every position returns this same layout id as its view type.
        return R.layout.item_feel_history
    }

    private class DiffCallback : DiffUtil.ItemCallback<FeelDetail>() {

        override fun areItemsTheSame(oldItem: FeelDetail, newItem: FeelDetail): Boolean {
            // A row with the same id counts as the same item even when its other fields change.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FeelDetail, newItem: FeelDetail): Boolean {
            // Data-class equality compares all six fields, so any change triggers a rebind.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<FeelDetail>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds only because every row uses item_feel_history.
        val binding = holder.binding as ItemFeelHistoryBinding
        binding.isFirstItem = position == 0
        // With 3 items, position 2 gets isLastItem true; with 1 item, position 0 is both first and
        // last.
        binding.isLastItem = position == itemCount - 1
    }

}
