/*
 * Shows bonus days in a grid whose last list item uses a footer layout spanning three columns.
 * DiffUtil matches items by day number and compares their contents by data-class equality.
 */
package jp.co.fentavia.ui.screens.bonus

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager

import jp.co.fentavia.R
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder

class BonusAdapter(
    private val layoutManager: GridLayoutManager
) : BaseBindingListAdapter<Bonus>(DiffCallback()) {

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final position gets the footer layout, even when the list has a single item.
        return if (position == currentList.size - 1) R.layout.item_bonus_footer else R.layout.item_bonus
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<Bonus>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The span lookup is replaced on every bind. With 8 items, position 7 takes 3 spans and
        // positions 0–6 take 1 each.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == currentList.size - 1)
                    3
                else
                    1
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<Bonus>() {
        override fun areItemsTheSame(oldItem: Bonus, newItem: Bonus): Boolean {
            // Identity is dayNo alone, so two items with the same day count as one item across
            // list updates.
            return oldItem.dayNo == newItem.dayNo
        }

        override fun areContentsTheSame(oldItem: Bonus, newItem: Bonus): Boolean {
            return oldItem == newItem
        }
    }
}
