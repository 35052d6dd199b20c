/*
 * Shows the exercise list tab of the program detail screen and sends each tap to the matching
 * exercise screen. initData takes programId and the course from the active ProgramDetailFragment
 * and copies its purchaseFlg into the view model. onResume then asks the view model to fetch
 * exercises, and showExercises submits the list it receives to the adapter. A tap is checked first
 * against purchaseFlg and then against openStatus; a locked or unknown exercise gets a dialog, and
 * its dismiss action is kept so onStop can close it.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab2

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogExerciseAlertBinding
import jp.co.fentavia.databinding.FragmentProgramTab2Binding
import jp.co.fentavia.domain.repository.chat.onboarding.CbtData
import jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList
import jp.co.fentavia.enume.model.SaveHistory
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.audio.AudioPlaybackFragment
import jp.co.fentavia.ui.screens.breath.BreathFragment
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.comic.ComicFragment
import jp.co.fentavia.ui.screens.hsb.HSPCheckerFragment
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import jp.co.fentavia.ui.screens.video.VideoFragment
import jp.co.fentavia.ui.screens.web_view.WebViewFragment

class ProgramTab2Fragment : BaseFragment<FragmentProgramTab2Binding, ProgramTab2VM>(), ProgramTab2UV {
    /**
     * Activity-scoped, so the flags set before opening the chat stay visible to other fragments of
     * the same activity.
     */
    private val mainVM by activityViewModels<MainVM>()
    /**
     * Set only in initData, from the parent detail screen; onResume and the selection, comic and
     * talk routes read it, so initData must have set it before they run.
     */
    private lateinit var programId: String
    /**
     * Holds the dismiss action of the latest exercise alert so onStop can close it; each new alert
     * replaces it, and it is never cleared.
     */
    private var dismissExerciseAlert: (() -> Unit)? = null

    override fun initViewModel(viewModel: ProgramTab2VM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {
        val adapter = ProgramTab2Adapter(object : BaseItemClickListener<ProgramGetExerciseList.ProgramGetExerciseListItem> {
            override fun onItemClick(item: ProgramGetExerciseList.ProgramGetExerciseListItem, adapterPosition: Int) {
                soundClass.playTapSound()
                // purchaseFlg must already hold a value, because the !! throws while the course
                // has not yet delivered one.
                if (viewModel.purchaseFlg.value!!) {
                    // A locked exercise only shows the alert, and no history is saved for it.
                    if (item.openStatus == "no") {
                        showExerciseAlert(item)
                    } else {
                        // Movie, sound, breath and game pass the item's own programId, while
                        // selection, comic and talk use this tab's programId.
                        when (item.exerciseType) {
                            "movie" -> {
                                navigator.goTo(VideoFragment(item.movieFile, item.exerciseId, item.programId))
                            }
                            "sound" -> {
                                navigator.goTo(AudioPlaybackFragment(item.exerciseTypeName, item.programId))
                            }
                            "selection" -> {
                                navigator.goTo(HSPCheckerFragment(item.exerciseTypeName, programId))
                            }
                            "comic" -> {
                                navigator.goTo(ComicFragment(item.exerciseTypeName, programId))
                            }
                            "breath" -> {
                                navigator.goTo(BreathFragment(item.exerciseId, item.programId))
                            }
                            "game" -> {
                                navigator.goTo(WebViewFragment(item.gameUlr, item.exerciseId, item.programId))
                            }
                            "talk" -> {
                                // Both flags go on the activity-scoped view model before the chat
                                // fragment is created and opened.
                                mainVM.resetFeel = true
                                mainVM.loadProgramChat = true
                                val chatFragment = ChatFragment.newInstance(programID = programId, showCbt = true,
                                    cbtData = CbtData(item.trainingId, item.title, item.barImage), showProgram = true)
                                navigator.goTo(chatFragment)

                                // Deferred through the main queue instead of emitted inline, so it
                                // runs after goTo has been called.
                                DispatchQueue.main.async {
                                    chatFragment.firstFlgSubject.onNext(false)
                                }
                            }
                            else -> showExerciseAlert(item)
                        }
                        // Runs after every branch of the when, including the alert fallback for an
                        // unmatched type, but never for locked items or when there is no purchase.
                        SaveHistory(item.exerciseType, item.exerciseTypeName, item.programId, false)
                    }
                } else {
                    // Without a purchase no exercise opens; the purchase flow starts instead, but
                    // only when the detail screen is the active fragment.
                    showPurchaseModal()
                }
            }
        })

        binding.rvProgram.adapter = adapter
    }

    override fun initData() {
        // programId, the purchase flag and the background color are set only when the parent
        // detail screen is active.
        if (navigator.activeFragment is ProgramDetailFragment) {
            val fragment = navigator.activeFragment as ProgramDetailFragment
            programId = fragment.programId
            // Tied to the parent's viewLifecycleOwner rather than this tab's; a null course sets
            // purchaseFlg to null.
            fragment.getProgramCourse().observe(fragment.viewLifecycleOwner, Observer {
                viewModel.purchaseFlg.value = it?.purchaseFlg
            })
            // Reads the course value only once, so a course that arrives later does not change the
            // color here.
            binding.setBackgroundColor(fragment.getProgramCourse().value?.baseColor)
        }
    }

    override fun initAction() {
    }

    override fun showResultMessage(message: String?, title: String?, positiveText: String?) {
        showAlert(message, title, positiveText)
    }

    override fun showExercises(exercises: List<ProgramGetExerciseList.ProgramGetExerciseListItem>) {
        (binding.rvProgram.adapter as ProgramTab2Adapter).submitList(exercises)
    }

    fun showPurchaseModal() {
        if (navigator.activeFragment is ProgramDetailFragment) {
            (navigator.activeFragment as ProgramDetailFragment).purchase()
        }
    }

    fun showExerciseAlert(exercise: ProgramGetExerciseList.ProgramGetExerciseListItem) {
        val alertBinding = DataBindingUtil.inflate<DialogExerciseAlertBinding>(
            layoutInflater,
            R.layout.dialog_exercise_alert,
            null,
            false
        )
        alertBinding.setItem(exercise)
        val btnText = ExerciseType[exercise.exerciseType]
        // For exerciseType "breath" the text is the breath label, two spaces and the time; an
        // unmapped type leaves only the two spaces before the time.
        alertBinding.btnText = (btnText ?: "") + "  " + exercise.time

        val dialog = AppFunctionDialog.get()
        val showDialog = dialog.showCustomLayout(alertBinding, 0.7, 0.7)
        // The binding's click handler dismisses the dialog; if showCustomLayout returned null, the
        // handler does nothing.
        alertBinding.setOnClickListener { showDialog?.dismiss() }
        // Stored only when a dialog was returned; otherwise the previous alert's dismiss action
        // stays.
        showDialog?.let { dismissExerciseAlert = { showDialog.dismiss() } }
    }

    override fun onPause() {
        // Clearing the list here leaves the rows empty until the fetch in onResume delivers new
        // ones.
        super.onPause()
        (binding.rvProgram.adapter as ProgramTab2Adapter).submitList(arrayListOf())
    }

    override fun onStop() {
        // Called before super, so any alert still showing is closed while the fragment is still
        // started.
        dismissExerciseAlert?.invoke()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, which pairs with the clearing in onPause.
        viewModel.fetchExercises(programId)
    }

    override fun layoutRes() = R.layout.fragment_program_tab2

    override fun viewModelClass(): Class<ProgramTab2VM> = ProgramTab2VM::class.java
}
