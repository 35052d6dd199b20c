/*
 * Callbacks the bonus view model uses to close or advance the screen.
 */
package jp.co.fentavia.ui.screens.bonus

import jp.co.fentavia.ui.base.BaseUserView

interface BonusUV : BaseUserView {

    fun onFragmentBackPressed()

    fun goToLoginBonus()
}
