/*
 * A view model for the first chart tab that adds nothing to its base.
 */
package jp.co.fentavia.ui.screens.chart.tab1

import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class ChartTab1VM: BaseUiViewModel<ChartTab1UV>() {
}
