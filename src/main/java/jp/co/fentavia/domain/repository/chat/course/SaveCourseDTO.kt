/*
 * Pairs course_id with status; without @SerializedName, Gson keys follow these property names.
 */
package jp.co.fentavia.domain.repository.chat.course

data class SaveCourseDTO(
    val course_id: String,
    val status: String
)
