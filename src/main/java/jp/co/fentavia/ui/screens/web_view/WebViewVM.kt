/*
 * Plays a tap sound on back press, then forwards it to the attached view, if any.
 */
package jp.co.fentavia.ui.screens.web_view

import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class WebViewVM : BaseUiViewModel<WebViewUV>() {

    fun backPress() {
        soundClass.playTapSound()
        uiCallback?.onFragmentBackPressed()
    }

}
