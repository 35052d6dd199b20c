package jp.co.fentavia.ui.screens.roku_tv

import jp.co.fentavia.ui.base.BaseUserView

/**
 * Implemented by RokuTVFragment. The defaults let callers of showResultMessage pass only a title,
 * and the title has no default.
 */
interface RokuTVUV : BaseUserView {
    fun showVideoNotLoadedAlert(message: String, title: String, positiveText: String)
    fun onFragmentBackPressed()
    fun showResultMessage(
        message: String? = null,
        title: String?,
        positiveText: String? = null,
        positiveClick: (() -> Unit)? = null
    )
}
