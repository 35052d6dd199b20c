package jp.co.fentavia.ui.base.viewmodel

class ViewState {
    companion object CommonState {
        /**
         * These three codes are negative and distinct, carried as Int by viewState.
         */
        const val SHOW_LOADING = -1 // Common loading
        const val HIDE_LOADING = -2 // Common hide loading
        const val SHOW_ERROR = -3 // Common error
    }
}
