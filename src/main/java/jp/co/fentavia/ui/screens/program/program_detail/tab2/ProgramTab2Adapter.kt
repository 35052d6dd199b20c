/*
 * Binds exercise items into rows that all use the item_program_tab2 layout, and passes the click
 * listener on to the base adapter. After the base binding, each row's overlay layer is shown only
 * when the item's openStatus is "no". DiffCallback lets submitList treat items with the same
 * exerciseId as one entry, and redraw that entry when equals reports a difference.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab2

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemProgramTab2Binding
import jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

class ProgramTab2Adapter(listener: BaseItemClickListener<ProgramGetExerciseList.ProgramGetExerciseListItem>) :
    BaseBindingListAdapter<ProgramGetExerciseList.ProgramGetExerciseListItem>(DiffCallback(), listener) {
    override fun getItemViewType(position: Int) = R.layout.item_program_tab2

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ProgramGetExerciseList.ProgramGetExerciseListItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        with((holder.binding as ItemProgramTab2Binding)) {
            // Any other openStatus, including null, hides the layer with INVISIBLE, so the layer
            // keeps its layout space.
            this.layer.visibility = if (getItem(position).openStatus == "no") View.VISIBLE else View.INVISIBLE
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ProgramGetExerciseList.ProgramGetExerciseListItem>() {
        override fun areItemsTheSame(oldItem: ProgramGetExerciseList.ProgramGetExerciseListItem, newItem: ProgramGetExerciseList.ProgramGetExerciseListItem): Boolean {
            return oldItem.exerciseId == newItem.exerciseId
        }

        override fun areContentsTheSame(oldItem: ProgramGetExerciseList.ProgramGetExerciseListItem, newItem: ProgramGetExerciseList.ProgramGetExerciseListItem): Boolean {
            return oldItem == newItem
        }
    }
}
