/*
 * Lists the callbacks Setting3VM sends to its screen: going back, or opening either dialog.
 */
package jp.co.fentavia.ui.screens.setting.setting3

import jp.co.fentavia.ui.base.BaseUserView

interface Setting3UV : BaseUserView {
    fun onFragmentBackPressed()
    fun goToFirstDialog()
    fun goToSecondDialog()
}
