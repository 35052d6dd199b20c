package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.notification.NotificationCenter
import jp.co.fentavia.notification.NotificationType
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import org.json.JSONObject

/**
 * Answer to talk/sleep/update. The editor has closed by then, so the sleep graph is told to read
 * its week again.
 */
class SaveSleepUpdateCallback(private val fragment: EditAlertFragment) : BaseRepoCallback<JSONObject> {

    override fun apiResponse(data: JSONObject?) {
        NotificationCenter.default.post(fragment.fragmentContext, NotificationType.reloadGraphView)
    }

    override fun showMessage(message: String?) {
        AppAlertDialog.get().show(message)
    }
}
