/*
 * Sends back presses to the attached view, if there is one.
 */
package jp.co.fentavia.ui.screens.video

import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class VideoVM : BaseUiViewModel<VideoUV>() {

    fun backPressed() {
        // Does nothing while no callback is attached.
        uiCallback?.onFragmentBackPressed()
    }

}
