/*
 * Flat row for the course list; data-class equality, which the list diffing uses, covers every
 * field, including nextCourseId.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab1

data class Course(
    val groupTitle: String, // medium group's title
    val courseId: String = "",
    val no: String,
    val title: String,
    val courseType: String,
    val time: String,
    val thumbnail: String,
    val status: String,
    val openFlg: Boolean,
    var nextCourseId: String = ""
)
