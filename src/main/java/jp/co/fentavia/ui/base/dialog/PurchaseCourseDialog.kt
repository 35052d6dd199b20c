/*
 * Builds and shows a purchase-course popup from PurchaseDialogParams, three quarters of the screen
 * wide and never taller than the screen. show() inflates the bound layout, wires the purchase and
 * close clicks, measures the content to choose the window height, then calls dismiss() before
 * storing the new AlertDialog with setDialog(). The context from getContext() must be an Activity,
 * since it is cast to one before showing.
 */
package jp.co.fentavia.ui.base.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogPurchaseCourseBinding

class PurchaseCourseDialog : BaseDialog() {
    companion object {
        @Volatile
        private var instance: PurchaseCourseDialog? = null

        fun get(): PurchaseCourseDialog {
            return instance ?: synchronized(this) {
                instance ?: PurchaseCourseDialog().also { instance = it }
            }
        }
    }

    fun show(params: PurchaseDialogParams, onPurchaseClick: View.OnClickListener) {
        // With no context there is nothing to inflate into, so show() returns without showing
        // anything.
        val context = getContext() ?: return
        val binding: DialogPurchaseCourseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_purchase_course,
            null,
            true
        )
        binding.params = params
        // Forwards the clicked view to the caller's listener; the dialog itself is not closed
        // here.
        binding.btnPurchaseCourse.setOnClickListener { onPurchaseClick.onClick(it) }
        binding.onCloseClick = View.OnClickListener { this@PurchaseCourseDialog.dismiss() }

        val view: View = binding.getRoot()
        // Measured at the dialog's width (three quarters of the screen, as set below).
        view.measure(
            View.MeasureSpec.makeMeasureSpec((context.resources.displayMetrics.widthPixels * 0.75).toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Height the content needs at the dialog width, used below to decide whether to cap the
        // window.
        val contentHeight: Int = view.getMeasuredHeight()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight: Int = displayMetrics.heightPixels * 1
        val lp =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Example: on a 1920-pixel-high screen, content measured at 2100 sets the height to 1920;
        // content measured at 1200 keeps WRAP_CONTENT.
        if (contentHeight >= screenHeight) {
            lp.height = screenHeight
        }
        // On a 1080-pixel-wide screen this is 810, the same width the content was measured at.
        val width = (displayMetrics.widthPixels * 0.75).toInt()
        lp.width = width

        val dialog: AlertDialog = AlertDialog.Builder(context, R.style.PurchaseDialogCustomTheme)
            .setView(view)
            .setCancelable(true)
            .create()
        // Runs before the new dialog is stored by setDialog() below.
        dismiss()
        // A finishing activity cannot host a new window, so the built dialog is dropped unshown.
        if ((context as Activity).isFinishing) {
            return
        }
        dialog.show()
        // Sizes are set on the window after show(); the height stays WRAP_CONTENT unless capped
        // above.
        dialog.window?.setLayout(lp.width, lp.height)
        // A transparent window background leaves only what the layout itself draws visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setDialog(dialog)
    }
}
