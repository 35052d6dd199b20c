/*
 * Pairs a required program id and status, which Gson maps to "program_id" and "status".
 */
package jp.co.fentavia.domain.repository.program.save_program_status

import com.google.gson.annotations.SerializedName

data class ProgramSaveStatusDTO(
    @SerializedName("program_id")
    val programId: String,
    @SerializedName("status")
    val status: String
)
