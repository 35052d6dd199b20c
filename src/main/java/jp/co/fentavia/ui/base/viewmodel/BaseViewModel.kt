/*
 * Sends loading and error states to the view as ViewState codes on viewState, while the error
 * message and type stay in fields for the observer to read.
 */
package jp.co.fentavia.ui.base.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import jp.co.fentavia.ui.base.APIError

abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    val viewState = SingleLiveEvent<Int>()

    var errMessage: String? = null

    var errType: APIError? = null

    // Show data loading
    fun showLoading(show: Boolean) {
        viewState.value = if (show) ViewState.SHOW_LOADING else ViewState.HIDE_LOADING
    }

    // common error
    fun showError(errMessage: String?, errType: APIError? = null) {
        // Stored before viewState changes, so observers can read them when SHOW_ERROR arrives.
        this.errMessage = errMessage
        this.errType = errType
        viewState.value = ViewState.SHOW_ERROR
    }
}
