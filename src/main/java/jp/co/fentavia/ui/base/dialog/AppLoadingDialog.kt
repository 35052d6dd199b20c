package jp.co.fentavia.ui.base.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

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
        val context = getContext() ?: return
        if ((context as? Activity)?.isFinishing == true) {
            return
        }
        dismiss()
        val dialog = AlertDialog.Builder(context)
            .setView(ProgressBar(context))
            .setCancelable(false)
            .create()
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setDialog(dialog)
    }
}
