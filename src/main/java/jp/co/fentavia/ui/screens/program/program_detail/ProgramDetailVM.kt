/*
 * Backs the program detail screen by calling the program and point repositories, storing results
 * in LiveData and calling back into the ProgramDetailUV held as uiCallback. Course data flows from
 * fetchProgramDetailAndCourses or reloadProgramCourse into programCourse, with setUpList chaining
 * each course to the one before it, then on to the view. A purchase goes through
 * onDialogPurchasePressed, which on success writes the shared MainVM.userPoint and flips
 * purchaseFlg through changeStatus, so a course must already be fetched for that flag to show.
 * checkDailyCourse and getNotificationProgramRemindFlg fill the daily course and remind LiveData
 * independently.
 */
package jp.co.fentavia.ui.screens.program.program_detail

import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.point.PointRepo
import jp.co.fentavia.domain.repository.point.get_point.PointGet
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.check_daily_course.ProgramCheckDailyCourse
import jp.co.fentavia.domain.repository.program.check_daily_course.ProgramCheckDailyCourseDTO
import jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse
import jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourseDTO
import jp.co.fentavia.domain.repository.program.get_remind.ProgramGetRemind
import jp.co.fentavia.domain.repository.program.purchase.ProgramPurchase
import jp.co.fentavia.domain.repository.program.purchase.ProgramPurchaseDTO
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.utils.helper.AppPreferences

class ProgramDetailVM : BaseRepoViewModel<ProgramRepo, ProgramDetailUV>() {
    /**
     * Supplies the ProgramRepo reached as repo by the course, daily course and remind calls; the
     * purchase call builds its own ProgramRepo instead.
     */
    override fun createRepo(): ProgramRepo {
        return ProgramRepo()
    }

    /**
     * Set to true only after a successful purchase; nothing in this class sets it back to false.
     */
    var updatePurchaseState = false
    /**
     * Latest course response, with courseGroup already chained by setUpList; changeStatus swaps in
     * a copy with purchaseFlg true.
     */
    val programCourse: MutableLiveData<ProgramGetCourse> = MutableLiveData()
    /**
     * Stored only when checkDailyCourse reports the daily course as incomplete.
     */
    private var programDailyTrainingId = ""
    var programDailyCourseId: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts true while programDailyCourseId starts empty, so until checkDailyCourse answers, the
     * daily course counts as completed with no id.
     */
    var programDailyCompleteFlg: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Both remind values keep these defaults until getNotificationProgramRemindFlg gets a
     * response.
     */
    var remindTime: MutableLiveData<String> = MutableLiveData("")
    var remindFlg: MutableLiveData<Boolean> = MutableLiveData(true)

    fun backPress() {
        uiCallback?.onFragmentBackPressed()
    }

    fun onPurchasePressed() {
        uiCallback?.purchase()
    }

    //fetch the user's point balance
    fun fetchUserPoint() {
        // Writes the shared MainVM.userPoint only when the balance changed, since assigning value
        // emits to observers even for an equal value.
        PointRepo().getPoint(object : BaseRepoCallback<PointGet> {
            override fun apiResponse(data: PointGet?) {
                data?.let {
                    if (it.userPoint != MainVM.userPoint.value) {
                        MainVM.userPoint.value = it.userPoint
                    }
                }
            }

            override fun showMessage(message: String?) {
                showError(message)
            }
        })
    }

    //fetch program detail
    fun fetchProgramDetailAndCourses(programId: String? = null) {
        // A null programId returns without any request.
        programId ?: return
        // Sends the stored access token as a Bearer header; the daily course, remind and purchase
        // calls pass no token.
        repo?.getProgramCourse("Bearer ${AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN")}",
            ProgramGetCourseDTO(programId),
            object : BaseRepoCallback<ProgramGetCourse> {
                override fun showMessage(message: String?) {
                    showError(message)
                }

                override fun apiRequesting(showLoading: Boolean) {
                    showLoading(showLoading)
                }

                override fun apiResponse(data: ProgramGetCourse?) {
                    data ?: return
                    programCourse.value = data
                    // courseGroup is rewritten on the object already stored, so no second LiveData
                    // value is emitted; the view callbacks below run after the chain is in place.
                    programCourse.value?.courseGroup = setUpList(data.courseGroup)

                    uiCallback?.apply{
                        updateUiAfterFetched()
                        // Record and guide tab fields go into ProgramTab3Param, while the mind tab
                        // and baseColor go as separate arguments.
                        setUpPager(
                            programTab3Param = ProgramTab3Param(
                                tabTypeRecord = data.tabTypeRecord,
                                tabTypeRecordTitle = data.tabTypeRecordTitle,
                                tabTypeRecordUrl = data.tabTypeRecordUrl,
                                tabTypeGuideTitle = data.tabTypeGuideTitle,
                                tabTypeGuideUrl = data.tabTypeGuideUrl,
                                tabTypeGuide = data.tabTypeGuide
                            ), tabTypeMind = data.tabTypeMind, backgroundColor= data.baseColor)
                    }
                }


            })
    }

    //Walk the courses in sorted key order and set each one's nextCourseId to the id of the course before it
    private fun setUpList(courseData: Map<String, ProgramGetCourse.CourseGroup>): Map<String, ProgramGetCourse.CourseGroup> {
        // Keys sort as strings, so "10" comes before "2". Medium groups are visited in sorted
        // order. Each nextCourseId is the id of the course visited just before it, and the
        // chain carries across groups. Example: medium groups "a" then "b", visited a first. If b
        // holds courses X and Y and a holds Z, then Z gets "", X gets Z's id and Y gets X's id. A
        // null mediumGroup, course map or courseId throws. The map is changed in place and
        // returned.
        val sortedList: MutableList<String> = mutableListOf()
        var nextCourseId = ""
        courseData.keys.forEach {
            sortedList.add(it)
        }
        sortedList.sort()
        for (it in sortedList) {
            val mediumGroups = courseData[it]?.mediumGroup
            val listMediumGroupKey: MutableList<String> = mutableListOf()
            mediumGroups?.keys!!.forEach { mediumKey ->
                listMediumGroupKey.add(mediumKey)
            }
            listMediumGroupKey.sort()
            for (g in listMediumGroupKey) {
                val course = mediumGroups[g]?.course
                val listCourseKey: MutableList<String> = mutableListOf()
                // An empty course map is skipped, so nextCourseId carries on unchanged to the
                // first course of the next group.
                if (course!!.isEmpty().not()) {
                    course.keys.forEach { sortCourseKey ->
                        listCourseKey.add(sortCourseKey)
                    }
                    listCourseKey.sort()
                    for (m in listCourseKey) {
                        course[m]?.nextCourseId = ""
                        // The id is saved before nextCourseId is overwritten so the following
                        // course is linked to this one.
                        val saveCourseId = course[m]?.courseId!!
                        courseData[it]?.mediumGroup?.get(g)?.course?.get(m)?.nextCourseId = nextCourseId
                        nextCourseId = saveCourseId
                    }
                }
            }
        }

        return courseData
    }

    /**
     * dismissPurchaseDialog runs right away on success, but on a network failure only once OK is
     * tapped in the error dialog.
     */
    fun onDialogPurchasePressed(id: String, dismissPurchaseDialog: () -> Unit) {
        ProgramRepo().purchaseProgram(ProgramPurchaseDTO(id),
            object : BaseRepoCallback<ProgramPurchase> {
                override fun showMessage(message: String?) {
                    showError(message)
                }

                override fun apiRequesting(showLoading: Boolean) {
                    showLoading(showLoading)
                }

                override fun apiResponse(data: ProgramPurchase?) {
                    data ?: return
                    // Any status other than "success" shows the error dialog and leaves the
                    // purchase dialog open.
                    if (data.status == "success") {
                        uiCallback?.showResultMessage(
                            title = "購入完了", positiveText = "OK"
                        )
                        // The new balance from the response replaces the shared value without the
                        // comparison fetchUserPoint makes.
                        MainVM.userPoint.value = data.userPoint
                        // Has effect only if programCourse already holds a fetched course.
                        changeStatus()
                        dismissPurchaseDialog()
                        updatePurchaseState = true
                    } else {
                        uiCallback?.showResultMessage(
                            title = "エラー",
                            message = "購入に失敗しました",
                            positiveText = "OK"
                        )
                    }
                }

                override fun apiFailure() {
                    uiCallback?.showResultMessage(message = "購入に失敗しました",
                        title = "エラー",
                        positiveText = "OK",
                        positiveClick = {
                            dismissPurchaseDialog()
                        })
                }
            })
    }

    fun checkDailyCourse(programId: String){
        repo?.checkDailyCourse(ProgramCheckDailyCourseDTO(programId), object : BaseRepoCallback<ProgramCheckDailyCourse>{
            override fun showMessage(message: String?) {
                showError(message)
            }

            override fun apiResponse(data: ProgramCheckDailyCourse?) {
                data ?: return
                programDailyCompleteFlg.value = data.completeStatus
                // When the course is complete, trainingId and courseId are ignored and
                // programDailyCourseId keeps its previous value, "" if none was set.
                if (programDailyCompleteFlg.value == false){
                    programDailyTrainingId = data.trainingId
                    programDailyCourseId.value = data.courseId
                }
                // The view gets the current LiveData values, so a completed course is reported
                // with that retained id.
                uiCallback?.gotDailyCourse(programDailyCourseId.value!!, programDailyCompleteFlg.value!!)
            }

        })
    }

    fun openCourse(programCourseId: String) {
    }

    fun changeStatus(){
        // copy creates a new object so observers receive a fresh value; a null programCourse stays
        // null.
        programCourse.value = programCourse.value?.copy(purchaseFlg = true)
    }

    /**
     * Refetches the same course data as fetchProgramDetailAndCourses but toggles no loading
     * indicator, leaves messages to the default callback instead of showError, and calls
     * reloadCourses instead of rebuilding the pager.
     */
    fun reloadProgramCourse(programId: String){
        repo?.getProgramCourse("Bearer ${AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN")}",
            ProgramGetCourseDTO(programId),
            object : BaseRepoCallback<ProgramGetCourse> {
                override fun showMessage(message: String?) {
                    super.showMessage(message)
                }

                override fun apiResponse(data: ProgramGetCourse?) {
                    data ?: return
                    programCourse.value = data
                    programCourse.value?.courseGroup = setUpList(data.courseGroup)
                    uiCallback?.reloadCourses()
                }

            })
    }

    fun getNotificationProgramRemindFlg(programId: String){
        // The request reuses the daily course DTO carrying only programId; errors and loading fall
        // to the callback's defaults.
        repo?.getNotificationProgramRemindFlg(ProgramCheckDailyCourseDTO(programId), object : BaseRepoCallback<ProgramGetRemind>{
            override fun apiResponse(data: ProgramGetRemind?) {
                data?: return
                remindFlg.value = data.settingModelShowFlg
                remindTime.value = data.remindTime
            }
        })
    }

}
