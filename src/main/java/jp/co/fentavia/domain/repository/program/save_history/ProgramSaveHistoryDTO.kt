/*
 * Gson-mapped record of an exercise name and type, plus an optional program id and status.
 */
package jp.co.fentavia.domain.repository.program.save_history

import com.google.gson.annotations.SerializedName

/**
 * programId and status default to null so callers may omit them; Gson leaves null fields out of
 * its output by default.
 */
data class ProgramSaveHistoryDTO(
    @SerializedName("exercise_name")
    val exerciseName: String,
    @SerializedName("type")
    val type: String,
    //任意
    @SerializedName("program_id")
    val programId: String? = null,
    //任意
    @SerializedName("status")
    val status: String? = null
)
