package jp.co.fentavia.utils.helper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SystemHelper {
    /**
     * Shows the keyboard for the view, or hides it.
     */
    fun toggleSoftInput(view: View, show: Boolean) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) {
            view.requestFocus()
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The same for the focused view of an activity; other contexts have none.
     */
    fun toggleSoftInput(context: Context, show: Boolean) {
        val view = (context as? Activity)?.currentFocus ?: (context as? Activity)?.window?.decorView ?: return
        toggleSoftInput(view, show)
    }
}
