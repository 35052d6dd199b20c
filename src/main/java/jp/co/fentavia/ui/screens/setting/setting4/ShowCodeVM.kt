/*
 * Forwards back presses to the screen, if one is attached.
 */
package jp.co.fentavia.ui.screens.setting.setting4

import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class ShowCodeVM : BaseUiViewModel<ShowCodeUV>() {

  fun backPress() {
    uiCallback?.onFragmentBackPressed()
  }

}
