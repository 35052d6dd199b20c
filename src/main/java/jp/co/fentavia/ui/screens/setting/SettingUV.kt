/*
 * Callbacks that SettingVM invokes on its view: going back and opening purchase.
 */
package jp.co.fentavia.ui.screens.setting

import jp.co.fentavia.ui.base.BaseUserView

interface SettingUV: BaseUserView {

    fun onFragmentBackPressed()
    fun goToPurchase()

}
