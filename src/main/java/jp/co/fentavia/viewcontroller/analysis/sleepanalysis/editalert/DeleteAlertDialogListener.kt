package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.sleep.SleepDeleteDTO
import jp.co.fentavia.domain.repository.sleep.SleepRepo
import jp.co.fentavia.notification.NotificationCenter
import jp.co.fentavia.notification.NotificationType
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppAlertDialog.AlertDialogOnClickListener
import org.json.JSONObject

/**
 * The editor's delete confirmation. Yes deletes the shown night through talk/sleep/delete and
 * closes the editor; the sleep graph reads its week again once the server answers. A night with
 * no record (sleep_id "null") has nothing to delete, so the editor just closes.
 */
class DeleteAlertDialogListener(private val fragment: EditAlertFragment) : AlertDialogOnClickListener {

    override fun onPositiveClick() {
        val data = fragment.jsonData
        val context = fragment.fragmentContext
        if (data != null && data.sleep_id != "null") {
            SleepRepo().postSleepDelete(SleepDeleteDTO(data.sleep_id, data.wake_id), object : BaseRepoCallback<JSONObject> {
                override fun apiResponse(data: JSONObject?) {
                    NotificationCenter.default.post(context, NotificationType.reloadGraphView)
                }

                override fun showMessage(message: String?) {
                    AppAlertDialog.get().show(message)
                }
            })
        }
        NotificationCenter.default.post(context, NotificationType.cancelNotify)
    }
}
