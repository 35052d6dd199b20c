/*
 * Lists a program's course groups and routes taps on them, taking its data from the active
 * ProgramDetailFragment instead of loading it. getData copies the program id and the parent's
 * course and daily-completion LiveData into the view model, then showCoursesList observes the
 * course data to refill the adapter. A tap passes through purchase, open and daily-completion
 * checks and ends in a purchase flow, an alert dialog, a daily-course dialog or a ChatFragment.
 * Dismiss handles for the two dialogs are kept in fields so onStop can close them.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab1

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogCourseAlertBinding
import jp.co.fentavia.databinding.DialogDailyCourseBinding
import jp.co.fentavia.databinding.FragmentProgramTab1Binding
import jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment

/**
 * onReloadData becomes the back-pressed listener of each ChatFragment opened here, so the caller
 * can refresh once the chat is left.
 */
class ProgramTab1Fragment(
    private val onReloadData: () -> Unit,
) : BaseFragment<FragmentProgramTab1Binding, ProgramTab1VM>(), ProgramTab1UV {

    private val mainVM: MainVM by activityViewModels()
    /**
     * Each holds the dismiss of the last dialog of its kind and stays set after that dialog
     * closes; onStop invokes whichever is non-null.
     */
    private var dismissCourseAlertDialog: (() -> Unit)? = null
    private var dismissProgramDailyDialog: (() -> Unit)? = null

    override fun layoutRes(): Int = R.layout.fragment_program_tab1

    override fun viewModelClass(): Class<ProgramTab1VM> = ProgramTab1VM::class.java

    override fun initViewModel(viewModel: ProgramTab1VM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {
        binding.rvCourseGroup.adapter =
            ProgramCourseGroupAdapter(object : BaseItemClickListener<Course> {
                override fun onItemClick(course: Course, position: Int) {
                    soundClass.playTapSound()
                    // A null course value counts as not purchased, so the purchase flow is shown.
                    if (viewModel.programCourse.value?.purchaseFlg == true) {
                        if (course.openFlg) {
                            // Stored before branching so that startCourse's default argument and
                            // the daily flow can use it.
                            viewModel.nowSelectCourseId = course.courseId
                            // Only an explicit false shows the daily dialog; a null flag starts
                            // the tapped course directly.
                            if (viewModel.programDailyCompleteFlg.value == false) {
                                showProgramDaily()
                            } else {
                                startCourse(course.courseId)
                            }
                        } else {
                            showCourseAlertModal()
                        }
                    } else {
                        showPurchaseModal()
                    }
                }
            })
    }

    /**
     * Defaults to the course last stored by a tap. The MainVM flags are set before navigating, and
     * the "start" status is saved after the chat fragment has been pushed.
     */
    fun startCourse(courseId: String = viewModel.nowSelectCourseId) {
        mainVM.resetFeel = true
        mainVM.loadProgramChat = true
        val nextFrag = ChatFragment.newInstance(
            viewModel.programId,
            courseId,
            showProgram = true,
            backPressedListener = { onReloadData.invoke() }
        )
        navigator.goTo(nextFrag)
        // Posted to the main queue, so it runs after the current main-thread work, once goTo has
        // returned.
        DispatchQueue.main.async { nextFrag.firstFlgSubject.onNext(false) }
        viewModel.saveProgramStatus(viewModel.programId, "start")
    }

    private fun startDailyCourse() {
        val frag = navigator.getActiveFragment()
        if (frag is ProgramDetailFragment) {
            // Starts the parent's daily course instead of the tapped one; the cast throws if that
            // LiveData holds null.
            startCourse(frag.getProgramDailyCourseId().value as String)
        }
    }

    private fun showProgramDaily() {
        val dialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_daily_course,
            null,
            false
        ) as DialogDailyCourseBinding
        val dailyDialog = AppFunctionDialog.get().showCustomLayout(
            binding = dialogBinding,
            widthPercent = 0.75,
            heightPercent = 0.5
        )
        // The dialog button starts the daily course first, then dismisses the dialog.
        dialogBinding.dismissClick = View.OnClickListener {
            startDailyCourse()
            dailyDialog?.dismiss()
        }
        if (dailyDialog != null) {
            dismissProgramDailyDialog = dailyDialog::dismiss
        }
    }

    private fun showCourseAlertModal() {
        val alertDialog = AppFunctionDialog.get().showCustomLayout(
            binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_course_alert,
                null,
                false
            ) as DialogCourseAlertBinding,
            widthPercent = 0.75,
            heightPercent = 0.4
        )
        if (alertDialog != null) {
            dismissCourseAlertDialog = alertDialog::dismiss
        }
    }

    private fun showPurchaseModal() {
        // Purchase is delegated to the parent; nothing happens if another fragment is active.
        val frag = navigator.getActiveFragment()
        if (frag is ProgramDetailFragment) frag.purchase()
    }

    override fun initAction() = Unit

    override fun initData() {
        getData()
    }

    private fun getData() {
        val frag = navigator.getActiveFragment()
        if (frag is ProgramDetailFragment) {
            // These lateinit fields are assigned only here and only when the parent is a
            // ProgramDetailFragment, but showCoursesList reads programCourse either way, so that
            // parent must be active.
            viewModel.programId = frag.programId
            viewModel.programCourse = frag.getProgramCourse()
            viewModel.programDailyCompleteFlg = frag.getDailyCompleteFlg()
        }
        showCoursesList()
    }

    private fun showCoursesList() {
        viewModel.programCourse.observe(viewLifecycleOwner) { programCourse ->
            val list = mutableListOf<ProgramGetCourse.CourseGroup>()
            // A null course leaves the list empty, which clears the adapter.
            programCourse?.let {
                programCourse.courseGroup?.forEach { courseGroup ->
                    list.add(courseGroup.value)
                }
            }
            (binding.rvCourseGroup.adapter as ProgramCourseGroupAdapter).submitList(list)
            // Color.parseColor throws on a string it cannot parse; without a baseColor the
            // previous background stays.
            viewModel.programCourse.value?.baseColor?.let { baseColor ->
                binding.rvCourseGroup.background = ColorDrawable(Color.parseColor(baseColor))
            }
        }
    }

    override fun onStop() {
        // Closes any dialog still open before the fragment stops.
        dismissCourseAlertDialog?.invoke()
        dismissProgramDailyDialog?.invoke()
        super.onStop()
    }

}
