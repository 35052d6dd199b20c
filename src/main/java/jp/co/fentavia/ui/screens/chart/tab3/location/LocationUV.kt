/*
 * Callbacks the location view model uses to close, refresh or confirm deletion.
 */
package jp.co.fentavia.ui.screens.chart.tab3.location

import jp.co.fentavia.ui.base.BaseUserView

interface LocationUV : BaseUserView {
    fun onFragmentBackPressed()
    fun reloadData()
    fun showDeleteAlert()
}
