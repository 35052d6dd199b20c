/*
 * Shows ProgramTitle rows, all with item_program_title, and lets the binding list adapter diff
 * each new list against the last.
 */
package jp.co.fentavia.ui.screens.program.program_detail

import androidx.recyclerview.widget.DiffUtil
import jp.co.fentavia.R
import jp.co.fentavia.domain.repository.program.get_program_list.ProgramGetList
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

/**
 * Program rows of the program sheet; a tap hands the program to the listener.
 */
class ProgramAdapter(listener: BaseItemClickListener<ProgramGetList.ProgramTitle>) :
    BaseBindingListAdapter<ProgramGetList.ProgramTitle>(DiffCallback(), listener) {

    override fun getItemViewType(position: Int) = R.layout.item_program_title

    private class DiffCallback : DiffUtil.ItemCallback<ProgramGetList.ProgramTitle>() {
        /**
         * Rows match by id, so a program whose other fields change keeps its row and is only
         * rebound; areContentsTheSame compares whole items with equals.
         */
        override fun areItemsTheSame(oldItem: ProgramGetList.ProgramTitle, newItem: ProgramGetList.ProgramTitle): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ProgramGetList.ProgramTitle, newItem: ProgramGetList.ProgramTitle): Boolean =
            oldItem == newItem
    }
}
