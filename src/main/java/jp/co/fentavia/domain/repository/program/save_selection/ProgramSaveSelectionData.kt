/*
 * Holds one status string; with no SerializedName, Gson uses the property name as the key.
 */
package jp.co.fentavia.domain.repository.program.save_selection

data class ProgramSaveSelectionData(
        val status: String
)
