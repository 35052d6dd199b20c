/*
 * Holds one course entry as Gson maps it from JSON, binding snake_case keys such as training_id to
 * camelCase properties through @SerializedName.
 */
package jp.co.fentavia.domain.repository.chat.course

import com.google.gson.annotations.SerializedName

data class CourseData(
    @SerializedName("title")
    val title: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("training_id")
    val trainingId: String,
    @SerializedName("no")
    val no: Int,
    @SerializedName("program_id")
    val programId: String,
    @SerializedName("status")
    val status: String
)
