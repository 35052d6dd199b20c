/*
 * Marker view interface for the first tab; it adds nothing to BaseUserView.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab0

import jp.co.fentavia.ui.base.BaseUserView

interface ProgramTab0UV : BaseUserView {
}
