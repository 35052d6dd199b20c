/*
 * Callbacks that PurchaseFragment implements and passes to its ViewModel: error alerts, point
 * updates, back handling and two link buttons.
 */
package jp.co.fentavia.ui.screens.setting.purchase

import jp.co.fentavia.ui.base.APIError
import jp.co.fentavia.ui.base.BaseUserView

interface PurchaseUV : BaseUserView {
    /**
     * Takes an optional APIError, from which a message and title can be derived.
     */
    fun showError(message: String?, error: APIError?)
    fun showError(message: String?, title: String?)
    fun updatePoint(newPoint: Int)
    fun onFragmentBackPressed()
    fun onLeftBtnClick()
    fun onRightBtnClick()
}
