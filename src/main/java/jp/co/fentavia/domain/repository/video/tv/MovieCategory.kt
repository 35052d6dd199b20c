/*
 * One category value in the map from VideoRepo.getMovieList, holding its title and its movies
 * keyed by string.
 */
package jp.co.fentavia.domain.repository.video.tv

import com.google.gson.annotations.SerializedName

data class MovieCategory (
    @SerializedName("category_title") val categoryTitle: String,
    @SerializedName("movie_list") val movieList: Map<String, Movie>,
)
