/*
 * Holds one status string, which Gson reads and writes under "status".
 */
package jp.co.fentavia.domain.repository.program.save_mind_mecha_data

import com.google.gson.annotations.SerializedName

data class ProgramSaveMindMechaData(
        @SerializedName("status")
        val status: String
)
