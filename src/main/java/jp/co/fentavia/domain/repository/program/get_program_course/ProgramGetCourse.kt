/*
 * Models a program's course catalogue as classes that Gson fills from JSON. A top-level record
 * holds display colors, tab settings, a point value and purchase state. It also holds a map of
 * course groups. Each group maps to medium groups, and each medium group maps to courses. Each
 * string-keyed JSON object becomes a Kotlin Map whose keys come straight from the source.
 */
package jp.co.fentavia.domain.repository.program.get_program_course

import com.google.gson.annotations.SerializedName

/**
 * Of the top-level properties, only the two tab titles and the guide URL are nullable. The map
 * courseGroup is a var, so callers can replace the whole map after parsing.
 */
data class ProgramGetCourse(
    @SerializedName("base_color")
    val baseColor: String,
    @SerializedName("course_group")
    var courseGroup: Map<String, CourseGroup>,
    @SerializedName("discription")
    val discription: String,
    @SerializedName("point")
    val point: Int,
    @SerializedName("purchase_flg")
    val purchaseFlg: Boolean = false,
    @SerializedName("tab_type_favorite")
    val tabTypeFavorite: String,
    @SerializedName("tab_type_mind")
    val tabTypeMind: String,
    @SerializedName("tab_type_record")
    val tabTypeRecord: String,
    @SerializedName("tab_type_record_title")
    val tabTypeRecordTitle: String?,
    @SerializedName("tab_type_record_url")
    val tabTypeRecordUrl: String,
    @SerializedName("tab_type_guide")
    val tabTypeGuide: String,
    @SerializedName("tab_type_guide_title")
    val tabTypeGuideTitle: String?,
    @SerializedName("tab_type_guide_url")
    val tabTypeGuideUrl: String?,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("top_color")
    val topColor: String
) {
    /**
     * Here no is read as an Int, while MediumGroup and ProgramCourse read their no as a String.
     */
    data class CourseGroup(
        @SerializedName("id")
        val id: String,
        @SerializedName("medium_group")
        val mediumGroup: Map<String, MediumGroup>,
        @SerializedName("no")
        val no: Int,
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("title")
        val title: String = ""
    ) {
        data class MediumGroup(
            @SerializedName("course")
            val course: Map<String, ProgramCourse>,
            @SerializedName("id")
            val id: String,
            @SerializedName("no")
            val no: String,
            @SerializedName("title")
            val title: String = ""
        ) {
            data class ProgramCourse(
                @SerializedName("course_id")
                val courseId: String = "",
                @SerializedName("couse_type")
                val couseType: String = "",
                @SerializedName("no")
                val no: String,
                @SerializedName("open_flg")
                var openFlg: Boolean = false,
                @SerializedName("status")
                var status: String = "",
                @SerializedName("thumbnail")
                val thumbnail: String = "",
                @SerializedName("time")
                val time: String = "",
                @SerializedName("title")
                val title: String,
                var nextCourseId: String = ""
            )
        }
    }
}
