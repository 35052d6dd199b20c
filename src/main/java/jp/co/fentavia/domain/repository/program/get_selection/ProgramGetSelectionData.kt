/*
 * Holds one in-program selection for Gson, with its entries stored in selectList under string
 * keys.
 */
package jp.co.fentavia.domain.repository.program.get_selection

import com.google.gson.annotations.SerializedName

/**
 * Values in selectList are nullable, so a key can be present with a null entry; check each value
 * before using it.
 */
data class ProgramGetSelectionData (
    @SerializedName("selection_name") val selectionName: String,
    val title: String,
    val thumbnail: String,
    val time: String,
    val text: String,
    @SerializedName("left_text") val leftText: String,
    @SerializedName("right_text") val rightText: String,
    @SerializedName("select_list") val selectList: Map<String, ProgramGetSelectData?>
)
