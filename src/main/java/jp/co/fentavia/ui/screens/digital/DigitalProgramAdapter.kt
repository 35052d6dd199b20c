/*
 * Binds DigitalProgram items into item_digital_program rows through a DiffUtil-backed list
 * adapter. Each row shows a copy of its item with a derived price label, and a tap passes that
 * copy and the row's position to the supplied listener.
 */
package jp.co.fentavia.ui.screens.digital

import android.graphics.Color

import androidx.recyclerview.widget.DiffUtil

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemDigitalProgramBinding
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

class DigitalProgramAdapter(private val childProgramListener: BaseItemClickListener<DigitalProgram>) :
    BaseBindingListAdapter<DigitalProgram>(DiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_digital_program
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<DigitalProgram>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding as ItemDigitalProgramBinding
        // Purchase is checked before price, so a purchased item with point 0 shows 購入済 on a grey
        // button. An unpurchased item with point 0 shows 無料, and one with point 120 shows 120.
        val program = if (item.purchase_flg) {
            item.copy(pointString = "購入済")
                .also { binding.btnPoint.setBackgroundColor(Color.parseColor("#AAAAAA")) }
        } else if (item.point == 0) {
            item.copy(pointString = "無料")
        } else {
            item.copy(pointString = item.point.toString())
        }
        binding.item = program
        binding.root.setOnClickListener {
            // The listener gets the labelled copy, not the list item, and the position is read
            // when the tap happens.
            childProgramListener.onItemClick(program, holder.absoluteAdapterPosition)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<DigitalProgram>() {
        override fun areItemsTheSame(oldItem: DigitalProgram, newItem: DigitalProgram): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DigitalProgram, newItem: DigitalProgram): Boolean {
            // Data-class equality compares every constructor field, so a change in purchase_flg
            // alone makes DiffUtil rebind that row.
            return oldItem == newItem
        }
    }
}
