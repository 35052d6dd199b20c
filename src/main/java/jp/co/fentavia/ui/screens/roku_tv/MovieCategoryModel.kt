/*
 * One titled row of movies, and the adapter diffs rows by title.
 */
package jp.co.fentavia.ui.screens.roku_tv

data class MovieCategoryModel(
    val categoryTitle: String,
    val movieList: List<MovieModel>
)
