/*
 * Fills a list adapter with a fixed set of coin packs and reports taps on a pack's purchase
 * button. The pack list is built once in the constructor and handed to the list through
 * submitList; nothing in the adapter changes it later. Binding defers to the base adapter, then
 * attaches a click listener that passes the pack's point count to the handlePurchase callback. The
 * diff callback matches packs by id and compares their contents with data-class equality.
 */
package jp.co.fentavia.ui.screens.setting.purchase

import androidx.recyclerview.widget.DiffUtil
import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemPurchaseBinding
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder

class PurchaseAdapter(
    private val handlePurchase: (Int) -> Unit
) : BaseBindingListAdapter<Pack>(DiffUtilCallback()) {

    /**
     * The seven packs are fixed at construction and submitted once, so their ids 0 to 6 are what
     * the diff callback keys on.
     */
    init {
        val list = ArrayList<Pack>()

        list.addAll(
            arrayListOf(
                Pack(0, 120, "", 120),
                Pack(1, 250, "", 250),
                Pack(2, 500, "10コインお得", 490),
                Pack(3, 1000, "20コインお得", 980),
                Pack(4, 2100, "100コインお得", 2000),
                Pack(5, 3200, "200コインお得", 3000),
                Pack(6, 5500, "500コインお得", 5000),
            )
        )

        submitList(list)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<Pack>, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = holder.binding as ItemPurchaseBinding
        // The listener is set again on every bind, replacing the previous one on the reused view.
        binding.btnPurchase.setOnClickListener {
            // Only the point count is passed on, so two packs with equal points would trigger
            // identical purchases.
            val point = getItem(position).point
            handlePurchase(point)
        }
    }

    /**
     * Every position returns the same layout resource as its view type, so all rows share one view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_purchase
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<Pack>() {
        override fun areItemsTheSame(oldItem: Pack, newItem: Pack): Boolean {
            // Identity is the id alone, so a pack whose points or label change is treated as the
            // same row updated in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Pack, newItem: Pack): Boolean {
            // Data-class equality compares all four fields, including the nullable discount.
            return oldItem == newItem
        }
    }
}
