/*
 * Declares the callbacks the chart screen gets for back, notification and settings navigation.
 */
package jp.co.fentavia.ui.screens.chart

import jp.co.fentavia.ui.base.BaseUserView

interface ChartUV: BaseUserView {
    fun onFragmentBackPressed()
    fun goToNotification()
    fun goToSetting()
}
