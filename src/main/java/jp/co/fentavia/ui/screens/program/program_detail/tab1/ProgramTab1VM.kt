/*
 * Holds the state the course tab shares with its parent and makes two repository calls: one
 * refreshes the course LiveData, the other records a program status. The lateinit fields must be
 * assigned by the fragment from the parent's data before they are read, and nowSelectCourseId
 * stays empty until a course is tapped.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab1

import androidx.lifecycle.MutableLiveData

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse
import jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourseDTO
import jp.co.fentavia.domain.repository.program.save_program_status.ProgramSaveStatusDTO
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.utils.helper.AppPreferences

class ProgramTab1VM : BaseRepoViewModel<ProgramRepo, ProgramTab1UV>() {
    override fun createRepo(): ProgramRepo = ProgramRepo()
    lateinit var programCourse: MutableLiveData<ProgramGetCourse>
    var nowSelectCourseId = ""
    lateinit var programDailyCompleteFlg: MutableLiveData<Boolean>
    lateinit var programId: String

    fun getProgramCourse(programId: String) {
        // Sends the stored access token as a Bearer header; the call is skipped when repo is null.
        repo?.getProgramCourse(
            "Bearer ${AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN")}",
            ProgramGetCourseDTO(programId),
            object : BaseRepoCallback<ProgramGetCourse> {
                override fun apiResponse(data: ProgramGetCourse?) {
                    // A null response keeps the previous course value, so observers are not
                    // notified.
                    data ?: return
                    programCourse.value = data
                }
            }
        )
    }

    fun saveProgramStatus(programId: String, status: String) {
        // Both callback overrides ignore their input, so neither the result nor any message
        // reaches the view.
        repo?.saveProgramStatus(
            ProgramSaveStatusDTO(programId, status),
            object : BaseRepoCallback<Any> {
                override fun showMessage(message: String?) = Unit
                override fun apiResponse(data: Any?) = Unit
            }
        )
    }
}
