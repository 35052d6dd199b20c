/*
 * Runs a left-or-right question flow over a stack of cards. initData asks the view model to load
 * the selection, which fills selectList and the card adapter. Each press files the current item
 * into leftHSPList or rightHSPList, swipes the top card and moves index on. While questions
 * remain, the label fades and the buttons slide away and back before the new text is set. After
 * the last answer, history is saved and the detail screen opens with both lists.
 */
package jp.co.fentavia.ui.screens.hsb

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentHsbCheckerBinding
import jp.co.fentavia.enume.model.SaveHistory
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.hsb.detail.HSPCheckerDetailFragment

class HSPCheckerFragment(
    private val selectionId: String,
    private val programId: String
) :
    BaseFragment<FragmentHsbCheckerBinding, HSPCheckerVM>(), HSPCheckerUV {
    lateinit var adapter: HSPCheckerAdapter
    /**
     * Position in selectList of the question now on screen; it advances once per press, in step
     * with each swipe.
     */
    private var index: Int = 0
    /**
     * Items answered with the left button, in the order pressed; they are handed to the detail
     * screen as "leftList".
     */
    private var leftHSPList: ArrayList<HSPSelectItem> = arrayListOf()
    private var rightHSPList: ArrayList<HSPSelectItem> = arrayListOf()

    override fun viewModelClass(): Class<HSPCheckerVM> = HSPCheckerVM::class.java

    override fun layoutRes(): Int = R.layout.fragment_hsb_checker

    override fun initViewModel(viewModel: HSPCheckerVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initData() {
        viewModel.getSelectionData(selectionId, binding, fragmentContext)
    }

    override fun initView() {
        binding.cardContainer.setMaxStackSize(3)
        binding.cardContainer.onChangeUIWithDevice(binding)
    }

    override fun initAction() {

    }

    override fun onLeftPressed() {
        viewModel.selectList.value?.let {
            if (it.isNotEmpty()) {
                // The item is read at index before handleSelectItem advances it, so the answer is
                // filed under the question the user saw.
                val item = viewModel.selectList.value!![index]
                leftHSPList.add(item)
                binding.cardContainer.swipeLeft()
                handleSelectItem(viewModel.selectList.value!!)
            }
        }
    }

    private fun changeAnimation(item: HSPSelectItem) {
        fader()
        translater()
        // The text swap at 800 ms falls inside the fade-out, which starts after the 300 ms delay
        // and reaches zero at 900 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            changeText(item)
        }, 800)
    }

    // Moves to the next question, or opens the result screen after the last one.
    private fun handleSelectItem(list: List<HSPSelectItem>) {
        // With three questions, index 0 goes to 1 and 1 goes to 2. At index 2 the check fails and
        // the result screen opens.
        when (index + 1 < list.size) {
            true -> {
                index++
                changeAnimation(viewModel.selectList.value!![index])
            }

            else -> {
                SaveHistory("selection", selectionId, programId, true)
                val fragment = HSPCheckerDetailFragment()
                val bundle = Bundle()
                bundle.putParcelableArrayList("leftList", leftHSPList)
                bundle.putParcelableArrayList("rightList", rightHSPList)
                bundle.putParcelable("exerciseHsp", viewModel.selectionData.value)
                fragment.arguments = bundle
                navigator.goTo(fragment)
            }
        }
    }

    override fun onRightPressed() {
        viewModel.selectList.value?.let {
            if (it.isNotEmpty()) {
                val item = viewModel.selectList.value!![index]
                rightHSPList.add(item)
                binding.cardContainer.swipeRight()
                handleSelectItem(viewModel.selectList.value!!)
            }
        }
    }

    private fun changeText(item: HSPSelectItem) {
        binding.lblQuestion.text = item.text
        binding.btnLeft.text = item.leftSelectText
        binding.btnRight.text = item.rightSelectText
    }

    private fun fader() {
        ObjectAnimator.ofFloat(binding.lblQuestion, View.ALPHA, 0f).apply {
            disableViewDuringAnimation(this, binding.lblQuestion)
            // One reversed repeat makes the label fade out over 600 ms and back in over 600 ms,
            // 1500 ms in all with the delay.
            repeatCount = 1
            duration = 600
            startDelay = 300
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }

    private fun translater() {
        // The buttons are turned off at once, and the listeners added below turn them back on when
        // the slide ends.
        binding.btnLeft.isEnabled = false
        binding.btnRight.isEnabled = false
        ObjectAnimator.ofFloat(binding.llChoiceButton, View.TRANSLATION_Y, 500f).apply {
            disableViewDuringAnimation(this, binding.btnLeft)
            disableViewDuringAnimation(this, binding.btnRight)
            repeatCount = 1
            duration = 600
            startDelay = 300
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }

    /**
     * With one reversed repeat, onAnimationEnd fires only after the return pass, so the view stays
     * disabled for the whole round trip.
     */
    private fun disableViewDuringAnimation(animator: ObjectAnimator, view: View) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                view.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                view.isEnabled = true
            }
        })
    }

}
