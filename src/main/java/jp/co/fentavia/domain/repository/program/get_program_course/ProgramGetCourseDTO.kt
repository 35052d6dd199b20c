/*
 * Wraps a program_id string in a single-field data class.
 */
package jp.co.fentavia.domain.repository.program.get_program_course

data class ProgramGetCourseDTO(
    val program_id: String,
)
