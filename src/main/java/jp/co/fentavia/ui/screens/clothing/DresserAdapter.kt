/*
 * A RecyclerView adapter for dress rows, built on BaseBindingListAdapter, with DiffUtil matching
 * rows by id and then by full equality. Each row binds a button whose label and coin icon depend
 * on the item status. The button runs purchaseDressCallback with the row's id, apart from the
 * whole-row listener passed to the base class. focusItem and changeStatus edit objects in
 * currentList directly and call notifyItemChanged themselves, without submitting a new list.
 * Lookups by id scan currentList in order.
 */
package jp.co.fentavia.ui.screens.clothing

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemDressUpBinding
import jp.co.fentavia.domain.repository.dress.get_dress_list.DressList
import jp.co.fentavia.domain.repository.dress.get_dress_list.DressUpStatus
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

class DresserAdapter(
    itemClickListener: BaseItemClickListener<DressList.Dresser>,
    private val purchaseDressCallback: (productID: String) -> Unit
) : BaseBindingListAdapter<DressList.Dresser>(
    DiffCallback(), itemClickListener
) {
    /**
     * Rows count as the same when their ids match; they are redrawn when equals reports a
     * difference.
     */
    private class DiffCallback : DiffUtil.ItemCallback<DressList.Dresser>() {
        override fun areItemsTheSame(oldItem: DressList.Dresser, newItem: DressList.Dresser): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DressList.Dresser, newItem: DressList.Dresser): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Every row uses the same layout id as its view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_dress_up
    }

    fun getItemByPosition(position: Int): DressList.Dresser {
        return super.getItem(position)
    }

    // Get dress item by id
    fun getItemById(productID: String): DressList.Dresser? {
        // Returns the first item with a matching id, or null when none matches or the list is
        // empty.
        try {
            currentList.forEach { item ->
                if (item.id == productID) return item
            }
        } catch (ex: Exception) {
            return null
        }
        return null
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<DressList.Dresser>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)

        val binding = holder.binding as ItemDressUpBinding

        // Dress purchase button click listener
        binding.dressChosenClickListener = View.OnClickListener {
            // The id is taken from the item bound at this position, so the callback gets the row's
            // own product.
            purchaseDressCallback(item.id)
        }

        // Set button according to dress status
        when (item.status) {
            DressUpStatus.notpurchased -> {
                // Unbought dresses show their price as a plain number with the coin icon; the
                // other statuses show a fixed label and hide it.
                binding.dressPurchaseText = item.price.toString()
                binding.showCoin = true
            }

            DressUpStatus.purchased -> {
                binding.dressPurchaseText = "着替える"
                binding.showCoin = false
            }

            DressUpStatus.campaign -> {
                binding.dressPurchaseText = "キャンペーン"
                binding.showCoin = false
            }

            DressUpStatus.setting -> {
                binding.dressPurchaseText = "設定"
                binding.showCoin = false
            }
        }
    }

    // Set focus state on dress item
    fun focusItem(productID: String) {
        // Every row is cleared and notified, so n items give n notifications before the chosen row
        // is set.
        currentList.forEachIndexed { index, dressItem ->
            dressItem.isSelected = false
            notifyItemChanged(index)
        }

        val itemIndex = getIndexById(productID)
        // An id that is not found returns -1, which leaves no row selected.
        if (itemIndex > -1) {
            currentList[itemIndex].isSelected = true
            notifyItemChanged(itemIndex)
        }

    }

    /**
     * The index must be within currentList; callers pass values from getIndexById.
     */
    fun changeStatus(index: Int, status: DressUpStatus) {
        currentList[index].status = status
        notifyItemChanged(index)
    }

    fun getIndexById(productID: String): Int {
        // Returns the position of the first matching id, or -1 when there is none.
        currentList.forEachIndexed { index, dressItem ->
            if (dressItem.id == productID) return index
        }
        return -1
    }

}
