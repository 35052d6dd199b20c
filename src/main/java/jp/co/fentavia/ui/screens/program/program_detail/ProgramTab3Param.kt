/*
 * Bundles the labels and links for the record and guide tabs; only the two tab-type strings are
 * required.
 */
package jp.co.fentavia.ui.screens.program.program_detail

data class ProgramTab3Param(
    val tabTypeRecord: String,
    val tabTypeRecordTitle: String?,
    val tabTypeRecordUrl: String?,
    val tabTypeGuideTitle: String?,
    val tabTypeGuideUrl: String?,
    val tabTypeGuide: String,
)
