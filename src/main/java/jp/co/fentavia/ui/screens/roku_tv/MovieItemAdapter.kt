/*
 * Binds MovieModel rows, all with the item_movie_tv layout, and lets the base adapter diff each
 * submitted list.
 */
package jp.co.fentavia.ui.screens.roku_tv

import androidx.recyclerview.widget.DiffUtil
import jp.co.fentavia.R
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

/**
 * The movies of one category row; a tap hands the movie to the listener.
 */
class MovieItemAdapter(listener: BaseItemClickListener<MovieModel>) :
    BaseBindingListAdapter<MovieModel>(DiffCallback(), listener) {

    override fun getItemViewType(position: Int) = R.layout.item_movie_tv

    private class DiffCallback : DiffUtil.ItemCallback<MovieModel>() {
        /**
         * Movies match by no, so a change to any other field keeps the row and rebinds it, while a
         * new no replaces it.
         */
        override fun areItemsTheSame(oldItem: MovieModel, newItem: MovieModel): Boolean = oldItem.no == newItem.no

        override fun areContentsTheSame(oldItem: MovieModel, newItem: MovieModel): Boolean = oldItem == newItem
    }
}
