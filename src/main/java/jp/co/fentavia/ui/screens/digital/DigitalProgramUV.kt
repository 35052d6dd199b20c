/*
 * View contract the view model calls back into. In showResultMessage, only title has no default
 * value.
 */
package jp.co.fentavia.ui.screens.digital

import jp.co.fentavia.ui.base.BaseUserView

interface DigitalProgramUV : BaseUserView {
    fun onFragmentBackPressed()
    fun showResultMessage(
        message: String? = null,
        title: String?,
        positiveText: String? = null,
        positiveClick: (() -> Unit)? = null
    )
}
