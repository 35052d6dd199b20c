/*
 * Binds a list of movie categories, and each row fills its nested movie list through a fresh
 * MovieItemAdapter. Taps on a nested movie are forwarded to the listener given to the constructor,
 * so the fragment handles every movie click.
 */
package jp.co.fentavia.ui.screens.roku_tv

import androidx.recyclerview.widget.DiffUtil
import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemCategoryMovieTvBinding
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

class MovieCategoryAdapter(private val onChildItemClickListener: BaseItemClickListener<MovieModel>) :
    BaseBindingListAdapter<MovieCategoryModel>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseBindingViewHolder<MovieCategoryModel>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding as ItemCategoryMovieTvBinding
        binding.item = item

        // A new child adapter is built on every bind. The forwarded adapterPosition is the movie's
        // position within its row, not the category's position.
        val movieAdapter = MovieItemAdapter(object : BaseItemClickListener<MovieModel> {
            override fun onItemClick(item: MovieModel, adapterPosition: Int) {
                onChildItemClickListener.onItemClick(item, adapterPosition)
            }
        })
        movieAdapter.submitList(item.movieList)

        binding.rvMovieList.adapter = movieAdapter
    }

    private class DiffCallback : DiffUtil.ItemCallback<MovieCategoryModel>() {
        override fun areItemsTheSame(
            oldItem: MovieCategoryModel,
            newItem: MovieCategoryModel
        ): Boolean {
            // Rows are matched by title alone, so two categories with the same title count as the
            // same item.
            return oldItem.categoryTitle == newItem.categoryTitle
        }

        override fun areContentsTheSame(
            oldItem: MovieCategoryModel,
            newItem: MovieCategoryModel
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun getItemViewType(position: Int) = R.layout.item_category_movie_tv

}
