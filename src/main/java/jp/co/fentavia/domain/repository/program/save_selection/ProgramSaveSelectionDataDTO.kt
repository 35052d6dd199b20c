/*
 * Ties a selection id to its answers; Gson writes the map as a JSON object under "select_data",
 * with each string key naming one ProgramSaveSelectDataDTO.
 */
package jp.co.fentavia.domain.repository.program.save_selection

import com.google.gson.annotations.SerializedName

data class ProgramSaveSelectionDataDTO(
        @SerializedName("selection_id")
        val selectionID: String,
        @SerializedName("select_data")
        val selectDataList: Map<String, ProgramSaveSelectDataDTO>
)
