/*
 * Declares the view model's callbacks into the screen: close it, copy the code, display the code.
 */
package jp.co.fentavia.ui.screens.setting.setting3.dialog2

import jp.co.fentavia.ui.base.BaseUserView

interface Setting3SecondDialogUV : BaseUserView {
    // 戻るボタン
    fun onFragmentBackPressed()

    // クリップボードへコピー
    fun copyInvitationId()

    // 招待IDセット
    fun setIssueCord(issueCord: String)

}
