/*
 * Works on the same one-dialog rule as the other BaseDialog singletons: a new call dismisses what
 * this instance showed before. The binding's root is measured at the target width to choose
 * between wrap-content height and the capped height. The window is then sized after show.
 */
package jp.co.fentavia.ui.base.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding

/**
 * Shows a bound custom layout as a dialog, widthPercent of the screen wide and at most
 * heightPercent of it high. Returns null when there is no activity to show it on.
 */
class AppFunctionDialog : BaseDialog() {
    companion object {
        @Volatile
        private var instance: AppFunctionDialog? = null

        fun get(): AppFunctionDialog {
            return instance ?: synchronized(this) {
                instance ?: AppFunctionDialog().also { instance = it }
            }
        }
    }

    fun showCustomLayout(binding: ViewDataBinding, widthPercent: Double, heightPercent: Double = 1.0): AlertDialog? {
        val context = getContext() ?: return null
        if ((context as? Activity)?.isFinishing == true) {
            return null
        }
        dismiss()
        val metrics = context.resources.displayMetrics
        val view = binding.root
        (view.parent as? ViewGroup)?.removeView(view)
        // Measures at the exact dialog width with unbounded height, so measuredHeight is the full
        // content height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec((metrics.widthPixels * widthPercent).toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val maxHeight = (metrics.heightPixels * heightPercent).toInt()
        // E.g. on a 2000 px high screen with heightPercent 0.8, maxHeight is 1600; content
        // measured at 1800 is capped at 1600, and content at 900 wraps.
        val height = if (view.measuredHeight > maxHeight) maxHeight else ViewGroup.LayoutParams.WRAP_CONTENT
        // Unlike the alert and loading dialogs, this one closes on back presses and outside taps.
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(true)
            .create()
        dialog.show()
        dialog.window?.setLayout((metrics.widthPixels * widthPercent).toInt(), height)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setDialog(dialog)
        return dialog
    }
}
