/*
 * Declares an empty user-view contract that ChartTab1Fragment implements.
 */
package jp.co.fentavia.ui.screens.chart.tab1

import jp.co.fentavia.ui.base.BaseUserView

interface ChartTab1UV: BaseUserView {

}
