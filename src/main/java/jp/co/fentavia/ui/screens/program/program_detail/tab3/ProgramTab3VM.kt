/*
 * Defines the web tab's view model, which holds no state of its own.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab3

import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class ProgramTab3VM : BaseUiViewModel<ProgramTab3UV>()
