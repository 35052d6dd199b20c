/*
 * Loads a program's exercise list through ProgramRepo and passes it to the tab's view as a list
 * ordered by the response's keys. fetchExercises builds the request from the program id. The
 * callback turns the keyed response into a plain list, and error messages go to showError.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab2

import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList
import jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseListDTO
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

class ProgramTab2VM : BaseRepoViewModel<ProgramRepo, ProgramTab2UV>() {

    /**
     * Starts false and is not changed anywhere in this class.
     */
    val purchaseFlg = MutableLiveData<Boolean>(false)
    override fun createRepo() = ProgramRepo()
    fun fetchExercises(programId: String) {
        repo?.getExerciseList(ProgramGetExerciseListDTO(programId), object :
            BaseRepoCallback<ProgramGetExerciseList> {
            override fun apiResponse(data: ProgramGetExerciseList?) {
                // A null response ends here, and the view is never called.
                data?.let { d ->
                    val exercisesList = arrayListOf<ProgramGetExerciseList.ProgramGetExerciseListItem>()
                    val points = arrayListOf<String>()
                    // The response is read as a map, so its keys are gathered first and sorted
                    // before the values are taken out in that order.
                    for (key in d.keys) {
                        points.add(key)
                    }

                    // Keys sort as strings, not numbers: keys "2", "10" and "1" come out as "1",
                    // "10", "2", and the view receives the items in that order.
                    points.sort()
                    for (key in points) {
                        // Keys whose value is null are skipped, so the list can be shorter than
                        // the number of keys.
                        d[key]?.let { category ->
                            exercisesList.add(category)
                        }
                    }
                    uiCallback?.showExercises(exercisesList)
                }
            }

            override fun showMessage(message: String?) {
                showError(message)
            }

        })

    }


}
