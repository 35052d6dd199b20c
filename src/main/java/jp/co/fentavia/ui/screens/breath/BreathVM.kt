/*
 * Holds the session choices and forwards button presses to the fragment through uiCallback.
 * Choosing a pattern sets breathPattern and shows the time options, and choosing a time sets
 * breathTime and triggers the start. animationFlg is the shared switch: the fragment observes it
 * to start the breathing loop and clears it to end the loop.
 */
package jp.co.fentavia.ui.screens.breath

import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class BreathVM : BaseUiViewModel<BreathUV>() {
    /**
     * Set true by the fragment at start and false when the session time runs out.
     */
    val animationFlg: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Key into BreathFragment.time; only 1, 2 or 3 are set here.
     */
    var breathTime = 1
    var breathPattern = "refresh"

    fun backPress() { uiCallback?.onFragmentBackPressed() }

    fun onFirstPatternPressed() { breathPatternSelected(true) }
    fun onSecondPatternPressed() { breathPatternSelected(false) }

    fun onFirstBreathTimePressed() { breathTimeSelected(1) }
    fun onSecondBreathTimePressed() { breathTimeSelected(2) }
    fun onThirdBreathTimePressed() { breathTimeSelected(3) }

    fun onFinishBtnPressed() {
        soundClass.playTapSound()
        uiCallback?.onFragmentBackPressed()
    }
    /**
     * Shows the time options again and keeps the current pattern.
     */
    fun onOneMoreBtnPressed() {
        soundClass.playTapSound()
        showTimeSelection()
    }

    private fun breathPatternSelected(isFirst: Boolean) {
        soundClass.playTapSound()
        breathPattern = if (isFirst) {
            "refresh"
        } else {
            "relax"
        }
        textAnimation("呼吸する時間を\n選んでください")

        showTimeSelection()
    }

    private fun breathTimeSelected(value: Int) {
        soundClass.playTapSound()
        this.breathTime = value

        // Falls back to "1" if value has no label.
        textAnimation("${BreathFragment.timeString[value] ?: "1"}分ですね\nそれでは始めましょう")

        tagOutBreathTime()
    }

    private fun textAnimation(text: String) { uiCallback?.textAnimation(text) }
    private fun showTimeSelection() { uiCallback?.showTimeSelection() }
    private fun tagOutBreathTime() { uiCallback?.tagOutBreathTime() }
}
