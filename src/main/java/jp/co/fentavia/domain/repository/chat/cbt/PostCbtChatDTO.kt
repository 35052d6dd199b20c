/*
 * Request body for posting one CBT chat step, which ChatRepo.postCbtChat sends. Gson writes each
 * field under the snake_case key given in its annotation. Every identifier, including now_step, is
 * a String. The form field is nullable and defaults to null.
 */
package jp.co.fentavia.domain.repository.chat.cbt

import com.google.gson.annotations.SerializedName

data class PostCbtChatDTO(
    @SerializedName("program_id")
    val programId: String,
    @SerializedName("course_id")
    val courseId: String,
    @SerializedName("training_id")
    val trainingId: String,
    @SerializedName("now_step")
    val nowStep: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("user_name_sub")
    val userNameSub: String,
    @SerializedName("form")
    val form: Form? = null
) {
    /**
     * Holds the user's input for the step. type is required, while text, select_junre, select_data
     * and select_slider_data are nullable and default to null. select_data maps String keys to
     * values of any type.
     */
    data class Form(
        @SerializedName("type")
        val type: String,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("select_junre")
        val selectJunre: String? = null,
        @SerializedName("select_data")
        val selectData: Map<String, Any>? = null,
        @SerializedName("select_slider_data")
        val selectSliderData: String? = null,
    )
}
