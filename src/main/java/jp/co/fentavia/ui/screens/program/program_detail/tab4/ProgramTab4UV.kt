/*
 * Defines the mind mecha tab's view contract; the view model forwards switch taps to
 * onSwitchClicked.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab4

import jp.co.fentavia.ui.base.BaseUserView

interface ProgramTab4UV : BaseUserView {

    fun onSwitchClicked()

}
