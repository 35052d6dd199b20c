/*
 * ComicUV holds the callbacks ComicVM makes into its screen, including the back press.
 */
package jp.co.fentavia.ui.screens.comic

import jp.co.fentavia.ui.base.BaseUserView

interface ComicUV: BaseUserView {
    fun onFragmentBackPressed()
}
