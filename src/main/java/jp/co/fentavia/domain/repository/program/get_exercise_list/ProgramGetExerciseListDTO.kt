/*
 * Wraps a single program id, written to JSON under the key program_id.
 */
package jp.co.fentavia.domain.repository.program.get_exercise_list

import com.google.gson.annotations.SerializedName

data class ProgramGetExerciseListDTO(
    @SerializedName("program_id")
    val programId: String

)
