/*
 * Callback ShopVM uses to ask the screen to handle back navigation.
 */
package jp.co.fentavia.ui.screens.shop

import jp.co.fentavia.ui.base.BaseUserView

interface ShopUV : BaseUserView {
    fun onFragmentBackPressed()
}
