/*
 * Callback the video screen's view model calls for back presses.
 */
package jp.co.fentavia.ui.screens.video

import jp.co.fentavia.ui.base.BaseUserView

interface VideoUV : BaseUserView {
    fun onFragmentBackPressed()
}
