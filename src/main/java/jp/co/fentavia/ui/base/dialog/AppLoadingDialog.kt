/*
 * A get() singleton over BaseDialog. Show dismisses any dialog this instance holds, inflates
 * dialog_loading and shows it on the activity given to init. It cannot be cancelled, so it stays
 * until dismiss is called.
 */
package jp.co.fentavia.ui.base.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogLoadingBinding

/**
 * A spinner over the screen while a request runs.
 */
class AppLoadingDialog : BaseDialog() {
    companion object {
        @Volatile
        private var instance: AppLoadingDialog? = null

        fun get(): AppLoadingDialog {
            return instance ?: synchronized(this) {
                instance ?: AppLoadingDialog().also { instance = it }
            }
        }
    }

    fun show() {
        // With no activity held, or one that is finishing, nothing is shown.
        val context = getContext() ?: return
        if ((context as? Activity)?.isFinishing == true) {
            return
        }
        // Calling show twice leaves one spinner, not two stacked.
        dismiss()
        val binding: DialogLoadingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_loading,
            null,
            false
        )
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setDialog(dialog)
    }
}
