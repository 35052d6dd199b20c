/*
 * backPress plays the tap sound, then forwards back navigation to the attached view, if any.
 */
package jp.co.fentavia.ui.screens.shop

import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class ShopVM : BaseUiViewModel<ShopUV>() {
    fun backPress() {
        soundClass.playTapSound()
        uiCallback?.onFragmentBackPressed()
    }
}
