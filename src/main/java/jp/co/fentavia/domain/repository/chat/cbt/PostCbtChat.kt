/*
 * Maps a CBT chat JSON object through Gson, matching each property by its SerializedName key
 * rather than its Kotlin name. The outer class holds the user message, a list of AI replies, the
 * current step with its question data, and the next course, and each nested class models one of
 * those parts.
 */
package jp.co.fentavia.domain.repository.chat.cbt

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and does not check Kotlin nullability, so these non-null
 * properties depend on each key being present; aiMessage keeps the replies in the order of the
 * JSON array.
 */
data class PostCbtChat(
    @SerializedName("user_message")
    val userMessage: UserMessage,
    @SerializedName("ai_message")
    val aiMessage: List<AiMessage>,
    @SerializedName("now_step")
    val nowStep: String,
    @SerializedName("finish_status")
    val finishStatus: String,
    @SerializedName("cbt_id")
    val cbtId: String,
    @SerializedName("training_id")
    val trainingId: String,
    @SerializedName("now_cbt_chat_step_data")
    val nowCbtChatStepData: NowCbtChatStepData,
    @SerializedName("next_course_data")
    val nextCourseData: NextCourseData,
    @SerializedName("next_course_status")
    val nextCourseStatus: String
) {
    data class UserMessage(
        @SerializedName("type")
        val type: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("stamp")
        val stamp: String
    )

    /**
     * Because link has no default, Kotlin generates no no-arg constructor, so Gson skips the
     * default values here and a missing stamp or media key leaves null, not "". The media slots
     * are nullable, so a reader checks each one for null to find which kinds a message carries.
     */
    data class AiMessage(
        @SerializedName("type")
        val type: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("stamp")
        val stamp: String? = "",
        @SerializedName("sound")
        val sound: Media? = null,
        @SerializedName("movie")
        val movie: Media? = null,
        @SerializedName("selection")
        val selection: Media? = null,
        @SerializedName("breath")
        val breath: Media? = null,
        @SerializedName("game")
        val game: Media? = null,
        @SerializedName("comic")
        val comic: Media? = null,
        @SerializedName("program")
        val program: Media? = null,
        @SerializedName("image")
        val image: Media? = null,
        @SerializedName("link")
        val link: Link?
    ) {
        /**
         * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps
         * "" for any key the object omits, while an explicit JSON null still sets null. sectionId
         * reads the selection_id key and description reads discription, so renaming a property
         * leaves the mapping unchanged.
         */
        data class Media(
            @SerializedName("thumbnail")
            val thumbnail: String? = "",
            @SerializedName("sound_id")
            val soundId: String? = "",
            @SerializedName("url")
            val url: String? = "",
            @SerializedName("title")
            val title: String? = "",
            @SerializedName("movie_id")
            val movieId: String? = "",
            @SerializedName("movie_file")
            val movieFile: String? = "",
            @SerializedName("time")
            val time: String? = "",
            @SerializedName("selection_id")
            val sectionId: String? = "",
            @SerializedName("comic_id")
            val comicId: String? = "",
            @SerializedName("breath_id")
            val breathId: String? = "",
            @SerializedName("game_id")
            val gameId: String? = "",
            @SerializedName("program_id")
            val programId: String? = "",
            @SerializedName("discription")
            val description: String? = ""
        )
    }

    data class NowCbtChatStepData(
        @SerializedName("type")
        val type: String,
        @SerializedName("question_text")
        val questionText: String,
        @SerializedName("select_junre")
        val selectJunre: String,
        @SerializedName("select")
        val select: Select
    )

    /**
     * Gson reads only these three fixed keys into Select and ignores any other keys in the object.
     */
    data class Select(
        @SerializedName("negative_2")
        val negative2: String,
        @SerializedName("negative_13")
        val negative13: String,
        @SerializedName("negative_1")
        val negative1: String
    )

    data class NextCourseData(
        @SerializedName("course_id")
        val courseId: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("training_id")
        val trainingId: String
    )

    /**
     * Link is a sibling of AiMessage inside PostCbtChat, and AiMessage.link refers to it by its
     * simple name.
     */
    data class Link(
        @SerializedName("type")
        val type: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("thumbnail")
        val thumbnail: String?,
        @SerializedName("title")
        val title: String,
        @SerializedName("show_type")
        val showType: String
    )
}
