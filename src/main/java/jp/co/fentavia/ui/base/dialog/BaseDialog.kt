package jp.co.fentavia.ui.base.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import java.lang.ref.WeakReference

/**
 * A dialog singleton bound to the activity in the foreground (init on each activity start); it
 * holds the one dialog it shows at a time.
 */
abstract class BaseDialog {
    private var activity: WeakReference<Activity>? = null
    private var dialog: Dialog? = null

    fun init(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun getContext(): Context? = activity?.get()

    fun setDialog(dialog: Dialog?) {
        this.dialog = dialog
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
