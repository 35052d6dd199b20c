/*
 * One movie parsed by Gson; the JSON keys match the property names, except movieFile, which reads
 * "movie_file".
 */
package jp.co.fentavia.domain.repository.video.tv

import com.google.gson.annotations.SerializedName

data class Movie(
        val title : String,
        val thumbnail : String,
        val time : String,
        @SerializedName("movie_file") val movieFile : String,
        val no : String
)
