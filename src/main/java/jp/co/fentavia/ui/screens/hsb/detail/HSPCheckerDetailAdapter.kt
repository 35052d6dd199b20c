/*
 * Hands HSPSelectItem lists to a binding list adapter that diffs each submitted list against the
 * last one, and every row uses item_hsb.
 */
package jp.co.fentavia.ui.screens.hsb.detail

import androidx.recyclerview.widget.DiffUtil
import jp.co.fentavia.R
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.screens.hsb.HSPSelectItem

/**
 * Lists the questions answered on one side; each row shows the question's text.
 */
class HSPCheckerDetailAdapter : BaseBindingListAdapter<HSPSelectItem>(DiffCallback()) {

    override fun getItemViewType(position: Int) = R.layout.item_hsb

    private class DiffCallback : DiffUtil.ItemCallback<HSPSelectItem>() {
        /**
         * Rows match by no, so a row whose no stays but whose fields change is rebound in place.
         */
        override fun areItemsTheSame(oldItem: HSPSelectItem, newItem: HSPSelectItem): Boolean =
            oldItem.no == newItem.no

        override fun areContentsTheSame(oldItem: HSPSelectItem, newItem: HSPSelectItem): Boolean =
            oldItem == newItem
    }
}
