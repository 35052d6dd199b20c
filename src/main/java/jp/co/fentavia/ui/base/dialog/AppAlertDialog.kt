package jp.co.fentavia.ui.base.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import jp.co.fentavia.R

/**
 * The app's message alert: an optional title, the message, a positive button (OK unless given)
 * and a negative button when its text is given. reverseLayout swaps the two buttons' places.
 */
class AppAlertDialog : BaseDialog() {
    companion object {
        @Volatile
        private var instance: AppAlertDialog? = null

        fun get(): AppAlertDialog {
            return instance ?: synchronized(this) {
                instance ?: AppAlertDialog().also { instance = it }
            }
        }
    }

    interface AlertDialogOnClickListener {
        fun onPositiveClick()
        fun onNegativeClick() {}
    }

    fun show(
        message: String?,
        title: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        onClickListener: AlertDialogOnClickListener? = null,
        reverseLayout: Boolean? = false
    ) {
        val context = getContext() ?: return
        if ((context as? Activity)?.isFinishing == true) {
            return
        }
        dismiss()
        val positive = positiveText ?: context.getString(R.string.alert_btn_positive)
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
        if (reverseLayout == true) {
            builder.setNegativeButton(positive) { _, _ -> onClickListener?.onPositiveClick() }
            negativeText?.let { builder.setPositiveButton(it) { _, _ -> onClickListener?.onNegativeClick() } }
        } else {
            builder.setPositiveButton(positive) { _, _ -> onClickListener?.onPositiveClick() }
            negativeText?.let { builder.setNegativeButton(it) { _, _ -> onClickListener?.onNegativeClick() } }
        }
        setDialog(builder.show())
    }
}
