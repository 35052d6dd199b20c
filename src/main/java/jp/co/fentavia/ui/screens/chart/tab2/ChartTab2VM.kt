/*
 * View model for the second chart tab; it adds nothing to BaseUiViewModel beyond binding it to
 * ChartTab2UV.
 */
package jp.co.fentavia.ui.screens.chart.tab2

import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class ChartTab2VM : BaseUiViewModel<ChartTab2UV>() {


}
