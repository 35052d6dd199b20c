/*
 * One shared instance, reached through get(), shows the alert on the activity that BaseDialog
 * holds. Each show first dismisses the dialog this instance showed before, then inflates
 * dialog_message and fills its binding. It keeps the new dialog for the next dismiss. Back presses
 * and outside taps cannot close it.
 */
package jp.co.fentavia.ui.base.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogMessageBinding

/**
 * The app's message alert: an optional title, the message, a positive button (OK unless given)
 * and a negative button when its text is given. reverseLayout swaps the two buttons' places.
 */
class AppAlertDialog : BaseDialog() {
    companion object {
        @Volatile
        private var instance: AppAlertDialog? = null

        fun get(): AppAlertDialog {
            // Double-checked locking: the volatile field lets later calls skip the lock once the
            // instance exists.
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
        // Nothing shows until init has been given an activity, or once that activity has been
        // garbage-collected.
        val context = getContext() ?: return
        if ((context as? Activity)?.isFinishing == true) {
            return
        }
        dismiss()
        val binding: DialogMessageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_message,
            null,
            false
        )
        binding.title = title
        binding.message = message
        // A null or empty positive text falls back to the default, e.g. "" gives
        // alert_btn_positive.
        binding.btnConfirmText = positiveText?.ifEmpty { null } ?: context.getString(R.string.alert_btn_positive)
        // A null negative text hides the negative button; an empty one shows the default text.
        binding.btnDeniedText = negativeText?.ifEmpty { context.getString(R.string.alert_btn_negative) }
        binding.btnConfirmOnClick = View.OnClickListener {
            dismiss()
            // Dismiss runs before the callback, so a callback that shows another alert does not
            // have its new dialog closed by this one.
            onClickListener?.onPositiveClick()
        }
        binding.btnDeniedOnClick = View.OnClickListener {
            dismiss()
            onClickListener?.onNegativeClick()
        }
        binding.reverseLayout = reverseLayout
        binding.executePendingBindings()
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        dialog.show()
        // The transparent window background leaves only the layout's own background visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setDialog(dialog)
    }
}
