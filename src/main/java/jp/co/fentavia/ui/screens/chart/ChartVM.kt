/*
 * Forwards chart screen actions to the attached ChartUV callback, and does nothing when no
 * callback is attached.
 */
package jp.co.fentavia.ui.screens.chart

import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class ChartVM: BaseUiViewModel<ChartUV>() {
    fun backPressed() {
        uiCallback?.onFragmentBackPressed()
    }
    fun goToNotification(){
        // This is the only action here that plays the tap sound before it forwards.
        soundClass.playTapSound()
        uiCallback?.goToNotification()
    }
    fun goToSetting() {
        uiCallback?.goToSetting()
    }
}
