/*
 * Declares the callbacks the program detail ViewModel invokes on its screen: refreshing after a
 * course fetch, building the tab pager, showing result dialogs, going back, purchasing and
 * reporting the daily course.
 */
package jp.co.fentavia.ui.screens.program.program_detail

import jp.co.fentavia.ui.base.BaseUserView

interface ProgramDetailUV : BaseUserView {
    fun updateUiAfterFetched()
    fun setUpPager(programTab3Param: ProgramTab3Param? = null, tabTypeMind: String? = null, backgroundColor: String)
    fun showResultMessage(
        message: String? = null, title: String?, positiveText: String? = null, positiveClick: (() -> Unit)? = null
    )

    fun onFragmentBackPressed()
    fun purchase()
    fun gotDailyCourse(programDailyCourseId: String, programCompleteDailyFlg: Boolean)
    fun reloadCourses()
}
