/*
 * Declares the callbacks the first dialog's view model can call: close, read the entered code, or
 * show an alert whose title, button texts and listener default to null.
 */
package jp.co.fentavia.ui.screens.setting.setting3.dialog1

import jp.co.fentavia.ui.base.BaseUserView
import jp.co.fentavia.ui.base.dialog.AppAlertDialog

interface Setting3FirstDialogUV : BaseUserView {
    fun onFragmentBackPressed()
    fun getCode(): String?
    fun showMessageResult(message: String?, title: String? = null, positiveText: String? = null, negativeText: String? = null, onClickListener: AppAlertDialog.AlertDialogOnClickListener? = null)
}
