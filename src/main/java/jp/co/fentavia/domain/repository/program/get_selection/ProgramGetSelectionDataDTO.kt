package jp.co.fentavia.domain.repository.program.get_selection

import com.google.gson.annotations.SerializedName

/**
 * プログラム: 番組内選択肢
 */
data class ProgramGetSelectionDataDTO (
    @SerializedName("selection_id")val selectionId: String
)
