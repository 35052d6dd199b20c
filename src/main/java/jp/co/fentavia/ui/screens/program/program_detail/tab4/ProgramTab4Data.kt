/*
 * Holds the mind mecha fields that are loaded, edited and sent back on save.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab4

data class ProgramTab4Data(
    val word: String?,
    val mechaType: String?,
    val programID: String?,
    val switch: String?,
    val mechaName: String?,
)
