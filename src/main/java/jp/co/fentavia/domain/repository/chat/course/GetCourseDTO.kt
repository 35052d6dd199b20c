/*
 * Carries a single course_id value, exposed in Kotlin as courseId.
 */
package jp.co.fentavia.domain.repository.chat.course

import com.google.gson.annotations.SerializedName

data class GetCourseDTO(
    @SerializedName("course_id")
    val courseId: String
)
