/*
 * Carries one status string, which Gson maps to the JSON key "status".
 */
package jp.co.fentavia.domain.repository.program.save_history

import com.google.gson.annotations.SerializedName

data class ProgramSaveHistory(
        @SerializedName("status")
        val status: String
)
