/*
 * Holds one selectable entry for Gson, which maps the snake_case JSON keys to the left and right
 * option texts.
 */
package jp.co.fentavia.domain.repository.program.get_selection

import com.google.gson.annotations.SerializedName

data class ProgramGetSelectData (
    val no: String,
    val text: String,
    val thumbnail: String,
    @SerializedName("left_select_text") val leftSelectText: String,
    @SerializedName("right_select_text") val rightSelectText: String
)
