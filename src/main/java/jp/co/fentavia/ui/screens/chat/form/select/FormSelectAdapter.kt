/*
 * Adapter for the options of a select form, reporting the current choice through gotItem on every
 * row click. In multiple mode a click toggles both the position in booleanArray, which drives each
 * row's selected flag, and the item's key in listItemSelected. In single mode the map is cleared
 * and holds only the clicked key, and booleanArray is not touched. Every value stored is "0", so
 * only the keys carry the choice.
 */
package jp.co.fentavia.ui.screens.chat.form.select

import android.util.SparseBooleanArray

import androidx.recyclerview.widget.DiffUtil

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemFormSelectBinding
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.screens.chat.form.FormData

class FormSelectAdapter(
    private val multipleSelection: Boolean,
    private val gotItem: (Map<String, String>) -> Unit
) : BaseBindingListAdapter<FormData>(DiffCallback()) {

    private val booleanArray = SparseBooleanArray()
    private val listItemSelected = mutableMapOf<String, String>()
    override fun onBindViewHolder(holder: BaseBindingViewHolder<FormData>, position: Int) {
        super.onBindViewHolder(holder, position)
        val formData = getItem(position)

        (holder.binding as ItemFormSelectBinding).apply {
            selected = booleanArray[position]

            // gotItem receives the same mutable map on every click, not a snapshot of it.
            root.setOnClickListener {
                if (multipleSelection) {
                    toggleSelection(position, formData)
                } else {
                    listItemSelected.clear()
                    listItemSelected[formData.key] = "0"
                }

                gotItem.invoke(listItemSelected)
            }
        }
    }

    /**
     * Example: clicks on rows 0 and 2 leave both keys in the map, and a second click on row 0
     * removes its key and its flag. notifyItemChanged rebinds the row so that selected is read
     * again from booleanArray.
     */
    private fun toggleSelection(position: Int, formData: FormData) {
        if (booleanArray[position, false]) {
            booleanArray.delete(position)
            listItemSelected -= formData.key
        } else {
            booleanArray.put(position, true)
            listItemSelected[formData.key] = "0"
        }

        notifyItemChanged(position)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_form_select
    }

    /**
     * Rows are matched by key and treated as unchanged only when equals holds for the whole item.
     */
    private class DiffCallback : DiffUtil.ItemCallback<FormData>() {
        override fun areItemsTheSame(oldItem: FormData, newItem: FormData): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: FormData, newItem: FormData): Boolean {
            return oldItem == newItem
        }
    }
}
