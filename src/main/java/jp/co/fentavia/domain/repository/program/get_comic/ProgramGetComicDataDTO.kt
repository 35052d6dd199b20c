/*
 * Wraps a single comic id, written to JSON under the key comic_id.
 */
package jp.co.fentavia.domain.repository.program.get_comic

import com.google.gson.annotations.SerializedName

data class ProgramGetComicDataDTO(
    @SerializedName("comic_id")
    val comicId: String
)
