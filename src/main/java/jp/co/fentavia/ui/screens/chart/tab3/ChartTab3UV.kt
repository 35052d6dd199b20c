/*
 * Callbacks the third chart tab's view model uses to change the month or reload data.
 */
package jp.co.fentavia.ui.screens.chart.tab3

import jp.co.fentavia.ui.base.BaseUserView

interface ChartTab3UV : BaseUserView {
    fun goToPreviousMonth()
    fun goToNextMonth()
    fun reloadData()
}
