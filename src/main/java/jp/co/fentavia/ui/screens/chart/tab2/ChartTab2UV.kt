/*
 * Empty callback interface for the second chart tab; it adds nothing beyond BaseUserView.
 */
package jp.co.fentavia.ui.screens.chart.tab2

import jp.co.fentavia.ui.base.BaseUserView

interface ChartTab2UV : BaseUserView {

}
