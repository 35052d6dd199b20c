/*
 * Body for checkDailyCourse and the remind-flag request, sent as program_id.
 */
package jp.co.fentavia.domain.repository.program.check_daily_course

import com.google.gson.annotations.SerializedName

data class ProgramCheckDailyCourseDTO(
    @SerializedName("program_id") val programId : String
)
