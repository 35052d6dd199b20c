/*
 * Callback the image view model uses to pass back presses on.
 */
package jp.co.fentavia.ui.screens.image

import jp.co.fentavia.ui.base.BaseUserView

interface ImageViewUV : BaseUserView {
    fun onFragmentBackPressed()
}
