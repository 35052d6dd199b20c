/*
 * Five nullable strings with no SerializedName, so Gson uses the property names themselves as JSON
 * keys.
 */
package jp.co.fentavia.domain.repository.program.save_mind_mecha_data

data class ProgramSaveMindMechaDataDTO(
        val switch: String?,
        val word: String?,
        val mecha_name: String?,
        val mecha_type: String?,
        val program_id: String?
)
