/*
 * Holds a comic's title, thumbnail, time and comic_list map, read from JSON through Gson.
 */
package jp.co.fentavia.domain.repository.program.get_comic

import com.google.gson.annotations.SerializedName

data class ProgramGetComicData(
    val title: String,
    val thumbnail: String,
    val time: String,
    @SerializedName("comic_list")
    val comicList: Map<String, String>
)
