/*
 * Callbacks for showing a result alert or a new exercise list; message and positiveText default to
 * null, but title must be given.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab2

import jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList
import jp.co.fentavia.ui.base.BaseUserView

interface ProgramTab2UV : BaseUserView {
    fun showResultMessage(message: String? = null, title: String?, positiveText: String? = null)
    fun showExercises(exercises: List<ProgramGetExerciseList.ProgramGetExerciseListItem>)
}
