/*
 * Turns layout button events into screen callbacks; while uiCallback is null, each call does
 * nothing.
 */
package jp.co.fentavia.ui.screens.setting.setting3

import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class Setting3VM : BaseUiViewModel<Setting3UV>() {

    fun backPress() {
        uiCallback?.onFragmentBackPressed()
    }

    fun onFirstButtonClick() {
        uiCallback?.goToFirstDialog()
    }

    fun onSecondButtonClick() {
        uiCallback?.goToSecondDialog()
    }
}
