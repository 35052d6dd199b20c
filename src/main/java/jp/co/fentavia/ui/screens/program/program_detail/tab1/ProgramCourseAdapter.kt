/*
 * List adapter for one group's course rows. It binds each Course through the shared base adapter
 * and passes clicks to the given listener.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab1

import android.view.View
import androidx.recyclerview.widget.DiffUtil

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemProgramCourseBinding
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

class ProgramCourseAdapter(
    listener: BaseItemClickListener<Course>
) : BaseBindingListAdapter<Course>(
    DiffCallback(), listener
) {

    override fun onBindViewHolder(holder: BaseBindingViewHolder<Course>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)
        // This is set on every bind, so a recycled row never keeps a stale mark; only the exact
        // status "finish" shows the mark.
        holder.getBinding<ItemProgramCourseBinding>().mark.visibility = if ("finish" == item.status) View.VISIBLE else View.GONE
    }

    override fun getItemViewType(position: Int): Int = R.layout.item_program_course

    private class DiffCallback : DiffUtil.ItemCallback<Course>() {
        /**
         * Rows match by no alone, so two courses that share a no are treated as the same item.
         */
        override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean =
            oldItem.no == newItem.no

        override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean =
            oldItem == newItem

    }
}
