/*
 * Gson model of a daily course result, holding a completion flag and ids.
 */
package jp.co.fentavia.domain.repository.program.check_daily_course

import com.google.gson.annotations.SerializedName

/**
 * With no arguments, completeStatus is true and both ids are empty.
 */
data class ProgramCheckDailyCourse(
        @SerializedName("complete_status") val completeStatus : Boolean     =  true,
        @SerializedName("training_id") val trainingId : String              = "",
        @SerializedName("course_id") val courseId : String                  = ""

)
