/*
 * One answer entry, made of a select number and an answer, both strings, which Gson maps to
 * "select_no" and "select_answer".
 */
package jp.co.fentavia.domain.repository.program.save_selection

import com.google.gson.annotations.SerializedName

data class ProgramSaveSelectDataDTO(
        @SerializedName("select_no")
        val selectNo: String,
        @SerializedName("select_answer")
        val selectAnswer: String
)
