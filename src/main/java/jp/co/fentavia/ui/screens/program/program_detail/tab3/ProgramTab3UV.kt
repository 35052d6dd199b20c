/*
 * Defines the web tab's view contract and adds nothing to BaseUserView.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab3

import jp.co.fentavia.ui.base.BaseUserView

interface ProgramTab3UV : BaseUserView {
}
