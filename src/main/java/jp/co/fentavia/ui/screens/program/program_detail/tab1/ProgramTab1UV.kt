/*
 * The tab's view contract, adding no members to BaseUserView.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab1

import jp.co.fentavia.ui.base.BaseUserView

interface ProgramTab1UV : BaseUserView
