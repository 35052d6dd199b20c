/*
 * Shows one program's detail screen: it reads the program id from its arguments, asks
 * ProgramDetailVM for the user's points, the program and its courses, the daily course and the
 * reminder flag, and hands itself to the view model as the ProgramDetailUV it reports back
 * through. Once data is in, it colours the toolbar and image edges and builds a tab pager with
 * three fixed pages plus up to three optional ones. Purchase runs through a course dialog, then
 * either a not-enough-points dialog or the view model's purchase call. Open dialogs are closed in
 * onStop, and leaving by back reports the purchase state to the previous screen.
 */
package jp.co.fentavia.ui.screens.program.program_detail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogPurchaseMoreCoinBinding
import jp.co.fentavia.databinding.DialogSessionStartBinding
import jp.co.fentavia.databinding.FragmentProgramDetailBinding
import jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse
import jp.co.fentavia.enume.model.getSoundClass
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.dialog.PurchaseCourseDialog
import jp.co.fentavia.ui.base.dialog.PurchaseDialogParams
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.base.pager.FragmentPagerAdapter
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.program.program_detail.tab0.ProgramTab0Fragment
import jp.co.fentavia.ui.screens.program.program_detail.tab1.ProgramTab1Fragment
import jp.co.fentavia.ui.screens.program.program_detail.tab2.ProgramTab2Fragment
import jp.co.fentavia.ui.screens.program.program_detail.tab3.ProgramTab3Fragment
import jp.co.fentavia.ui.screens.program.program_detail.tab4.ProgramTab4Fragment
import jp.co.fentavia.ui.screens.program.program_detail.tab5.ProgramTab5Fragment
import jp.co.fentavia.ui.screens.program.reminder.ReminderDialog
import jp.co.fentavia.ui.screens.setting.purchase.PurchaseFragment

const val PROGRAM_TITLE_FRAGMENT_TAG = "ProgramDetailFragment"

class ProgramDetailFragment : BaseFragment<FragmentProgramDetailBinding, ProgramDetailVM>(), ProgramDetailUV {
    /**
     * Shared with the activity, so the flags cleared on back are seen by other screens using the
     * same MainVM.
     */
    private val mainVM: MainVM by activityViewModels()

    /**
     * Set when the purchase dialog is shown and invoked in onStop; it is never cleared, so later
     * stops call dismiss on that same dialog again.
     */
    private var purchaseCourseDialogDismiss: (() -> Unit)? = null
    /**
     * Set only when the not-enough-points dialog is shown; invoked in onStop like the purchase
     * one.
     */
    private var noPointDialogDismiss: (() -> Unit)? = null
    /**
     * Must be assigned from the arguments in initData before fetchData, purchase or finishCourse
     * read it, or the lateinit access throws.
     */
    lateinit var programId: String

    override fun layoutRes() = R.layout.fragment_program_detail
    override fun viewModelClass() = ProgramDetailVM::class.java
    override fun initViewModel(viewModel: ProgramDetailVM) {
        // Passes this fragment to the view model as its ProgramDetailUV before the binding gets
        // the view model.
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {
        // Tied to viewLifecycleOwner, so results posted under this key are only handled while the
        // view exists.
        navigator.setFragmentResultListener("open_reminder_dialog", viewLifecycleOwner) { _, bundle ->
            val shouldOpenDialog = bundle.getBoolean("open_dialog")
            if (shouldOpenDialog) {
                openReminderDialog()
            }
        }
    }

    override fun initData() {
        // initData is also handed to ProgramTab1Fragment as a callback, so each rerun clears the
        // daily-complete flag, rereads the id and fetches everything again.
        viewModel.programDailyCompleteFlg.value = false
        arguments?.let {
            programId = it.getString(ARG_PROGRAM_ID, null)
        }
        fetchData()
    }

    override fun initAction() {}

    override fun onFragmentBackPressed() {
        getSoundClass().playTapSound()
        // The result lets the previous screen know whether to refresh the program's purchase
        // state.
        val tempBundle = bundleOf("refresh_state" to viewModel.updatePurchaseState)
        navigator.setFragmentResult("update_program_state", tempBundle)
        mainVM.resetFeel = false
        mainVM.loadProgramChat = false
        super.onFragmentBackPressed()
    }

    /**
     * Four separate requests, all keyed by programId except the user's points.
     */
    private fun fetchData() {
        viewModel.fetchUserPoint()
        viewModel.fetchProgramDetailAndCourses(programId)
        viewModel.checkDailyCourse(programId)
        viewModel.getNotificationProgramRemindFlg(programId)
    }

    override fun updateUiAfterFetched() {
        val programCourse = viewModel.programCourse.value
        // Color.parseColor expects a form such as "#RRGGBB" or "#AARRGGBB"; for "#FF8800" the
        // toolbar fades from 0xFFFF8800 to 0x00FF8800, the same hue with alpha 0.
        val startColor = Color.parseColor(programCourse?.topColor)
        val endColor = ColorUtils.setAlphaComponent(Color.parseColor(programCourse?.topColor), 0)
        val gradientButton = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
        binding.viewToolbar.background = gradientButton

        // Each of the next three gradients runs from the opaque base colour to 0, fully
        // transparent, so edges blend into the base colour: opaque at the bottom for bottomImage
        // and bottom, at the top for top.
        val colorMask = Color.parseColor(programCourse?.baseColor)
        val gradientImage1 = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(colorMask, 0))
        binding.bottomImage.background = gradientImage1

        val gradientBottom = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(colorMask, 0))
        binding.top.foreground = gradientBottom

        val gradientTop = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(colorMask, 0))
        binding.bottom.foreground = gradientTop
    }

    /**
     * Each tab's title is recorded as its page is added, so titles follow the pages whichever
     * optional tabs are present.
     */
    override fun setUpPager(param: ProgramTab3Param?, mind: String?, backgroundColor: String) {
        // A reload (back from a course) keeps the pages, the shown tab and the course the course
        // tab remembers; the pages follow programCourse.
        if (binding.viewPager.adapter != null) return
        // A title is added in the same branch as its page, so titles[position] always names the
        // page at that position.
        val titles = arrayListOf("TOP", "コース", "エクササイズ")
        val pagerAdapter = FragmentPagerAdapter(childFragmentManager, lifecycle)

        //INFO Tab0
        pagerAdapter.addFragment(ProgramTab0Fragment(viewModel))

        //INFO Tab1
        pagerAdapter.addFragment(ProgramTab1Fragment(::initData))

        //INFO Tab2
        pagerAdapter.addFragment(ProgramTab2Fragment())

        //INFO Tab3
        if (param?.tabTypeRecord == "yes") {
            // A missing optional title gives an empty tab label rather than no tab.
            titles.add(param.tabTypeRecordTitle ?: "")
            pagerAdapter.addFragment(ProgramTab3Fragment(param))
        }

        //INFO Tab4
        if (mind == "yes") {
            titles.add("マインド")
            pagerAdapter.addFragment(ProgramTab4Fragment(backgroundColor))
        }

        //INFO Tab5
        if (param?.tabTypeGuide == "yes") {
            titles.add(param.tabTypeGuideTitle ?: "")
            pagerAdapter.addFragment(ProgramTab5Fragment(param))
        }

        // Set up ViewPager2 with adapter
        binding.viewPager.apply {
            isUserInputEnabled = true
            adapter = pagerAdapter
            // A limit equal to the page count, e.g. 6 with all optional tabs, keeps every page
            // alive, so getFragment(1) elsewhere finds the course page already created.
            offscreenPageLimit = pagerAdapter.getItemCount()
        }

        // Connect TabLayout with ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // Starts on the TOP page when the pager is first built.
        binding.tabLayout.getTabAt(0)?.select()
    }

    /**
     * Requires programCourse to be loaded; the !! on point and thumbnail throw if it or either
     * field is null.
     */
    override fun purchase() {
        val dialog = PurchaseCourseDialog.get()
        dialog.show(
            PurchaseDialogParams(
                programId = programId,
                point = viewModel.programCourse.value?.point!!,
                thumbnail = viewModel.programCourse.value?.thumbnail!!
            )
        ) { _ ->
            if (viewModel.programCourse.value?.point!! > MainVM.userPoint.value!!) {
                // Shadows the outer purchase dialog only inside this branch; the else branch's
                // dialog.dismiss still closes the purchase dialog.
                val dialog = AppFunctionDialog.get()
                // An equal balance counts as enough: a price of 300 against 200 points lands here,
                // 200 against 200 goes to the purchase call.
                val dialogBinding = DataBindingUtil.inflate<DialogPurchaseMoreCoinBinding>(
                    LayoutInflater.from(fragmentContext), R.layout.dialog_purchase_more_coin, null, false
                )
                // Sized to 60% width and 50% height; the !! throws if showCustomLayout returns
                // null.
                val alertDialog = dialog.showCustomLayout(dialogBinding, widthPercent = 0.6, heightPercent = 0.5)!!
                noPointDialogDismiss = {
                    alertDialog.dismiss()
                }
                dialogBinding.setProceedClick {
                    try {
                        // Any failure, such as the context not being a FragmentActivity, is
                        // swallowed and the coin dialog stays open.
                        val supportFragmentManager = (fragmentContext as FragmentActivity).supportFragmentManager
                        PurchaseFragment(false).show(
                            supportFragmentManager,
                            "PURCHASE_DIALOG_FRAGMENT"
                        )
                    } catch (_: Exception) {}
                }
            } else {
                // The view model runs the purchase and is given a callback to close the purchase
                // dialog when it chooses.
                viewModel.onDialogPurchasePressed(
                    id = programId,
                    dismissPurchaseDialog = {
                        dialog.dismiss()
                    },
                )
            }
        }
        // Stored after show so onStop can close the dialog if the screen stops while it is open.
        purchaseCourseDialogDismiss = {
            dialog.dismiss()
        }
    }

    override fun showResultMessage(msg: String?, title: String?, positiveText: String?, positiveClick: (() -> Unit)?) {
        // Adapts the optional lambda to the dialog's listener; a null positiveClick makes the
        // button do nothing extra.
        showAlert(msg, title, positiveText, onClickListener = object : AppAlertDialog.AlertDialogOnClickListener {
            override fun onPositiveClick() { positiveClick?.invoke() }
        })
    }

    fun currentTab(): Int {
        return binding.tabLayout.selectedTabPosition
    }

    fun scrollToTab(tab: Int) {
        // Positions outside the current tab count, which varies with the optional tabs, are
        // ignored.
        if (tab in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(tab)?.select()
        }
    }

    /**
     * Returns true and marks the daily course complete only when the finished course is today's
     * daily course and its id is not empty; both reload and openCourse run either way.
     */
    fun finishCourse(programCourseId: String): Boolean {
        viewModel.reloadProgramCourse(programId)
        viewModel.openCourse(programCourseId)
        if (viewModel.programDailyCourseId.value == programCourseId && programCourseId != "") {
            viewModel.programDailyCompleteFlg.value = true
            return true
        }
        return false
    }

    fun showSessionStartModal() {
        val dialogBinding = DataBindingUtil.inflate<DialogSessionStartBinding>(
            layoutInflater, R.layout.dialog_session_start, null, false
        )
        dialogBinding.thumbnail = viewModel.programCourse.value?.thumbnail
        val dialog = AppFunctionDialog.get()
        val alert = dialog.showCustomLayout(binding = dialogBinding, widthPercent = 0.8)
        val layoutParams: ViewGroup.LayoutParams = dialogBinding.imageView.layoutParams
        val displayMetrics = DisplayMetrics()
        (fragmentContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getMetrics(displayMetrics)
        // On a 1080-pixel-wide screen the image becomes 864 pixels wide and 518 high, matching the
        // dialog's 80% width.
        val widthInPixels = (displayMetrics.widthPixels * 0.8).toInt()
        layoutParams.width = widthInPixels
        layoutParams.height = (layoutParams.width * 0.6).toInt()
        dialogBinding.setOnClick {
            alert?.dismiss()
            // Page 1 is the course tab; the safe cast means a tap does nothing more than dismiss
            // if that page is not a ProgramTab1Fragment.
            val fragment = (binding.viewPager.adapter as FragmentPagerAdapter).getFragment(1)
            (fragment as? ProgramTab1Fragment)?.startCourse()
        }
    }

    /**
     * Returns the view model's LiveData itself, so writes through it change the view model's
     * state; the next two getters do the same.
     */
    fun getProgramCourse(): MutableLiveData<ProgramGetCourse> {
        return viewModel.programCourse
    }

    fun getDailyCompleteFlg(): MutableLiveData<Boolean> {
        return viewModel.programDailyCompleteFlg
    }

    fun getProgramDailyCourseId(): MutableLiveData<String> {
        return viewModel.programDailyCourseId
    }

    /**
     * Intentionally left empty; the daily course reaches this fragment through
     * programDailyCourseId instead.
     */
    override fun gotDailyCourse(programDailyCourseId: String, programCompleteDailyFlg: Boolean) { }

    /**
     * Asks the pager to rebind page 1, the course tab, after the courses change; the cast assumes
     * the pager has been set up.
     */
    override fun reloadCourses() {
        (binding.viewPager.adapter as FragmentPagerAdapter).notifyItemChanged(1)
    }

    override fun onDetach() {
        super.onDetach()

        // After this screen detaches, a ChatFragment that is now active is told to go to its
        // program view.
        val activeFragment = navigator.activeFragment
        if (activeFragment is ChatFragment) {
            activeFragment.goToProgram()
        }

    }

    override fun onStop() {
        // Closes any purchase or not-enough-points dialog so neither outlives the stopped screen.
        purchaseCourseDialogDismiss?.invoke()
        noPointDialogDismiss?.invoke()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun openReminderDialog() {
        // Reads the id from the arguments again, falling back to an empty string when absent.
        val programId = arguments?.getString(ARG_PROGRAM_ID) ?: ""

        val dialog = ReminderDialog.newInstance(
            programId = programId
        )


        // Whether notifications are enabled for the app
        val notificationsEnabled =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        // Cancelable only while notifications are disabled
        dialog.isCancelable = !notificationsEnabled

        // Shown on the child fragment manager under this fragment's own tag.
        dialog.show(childFragmentManager, this.tag)
    }

    companion object {
        const val ARG_PROGRAM_ID = "ARG_PROGRAM_ID"

        /**
         * The id travels in the arguments bundle, which survives recreation and is what initData
         * reads.
         */
        fun newInstance(programId: String): ProgramDetailFragment {
            val fragment = ProgramDetailFragment()
            val bundle = Bundle()
            bundle.putString(ARG_PROGRAM_ID, programId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
