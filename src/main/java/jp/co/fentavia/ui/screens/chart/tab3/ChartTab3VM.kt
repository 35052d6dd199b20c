/*
 * Forwards month-navigation clicks to the attached view and exposes a LiveData flag for whether
 * feel history is empty.
 */
package jp.co.fentavia.ui.screens.chart.tab3

import androidx.lifecycle.MutableLiveData

import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class ChartTab3VM : BaseUiViewModel<ChartTab3UV>() {

    /**
     * Starts true, so observers see the no-history state until a false value is posted.
     */
    val noHistoryFeelData = MutableLiveData(true)

    fun onPreviousMonthClick() {
        // The ?. makes this a no-op while no view is attached.
        uiCallback?.goToPreviousMonth()
    }

    fun onNextMonthClick() {
        uiCallback?.goToNextMonth()
    }
}
