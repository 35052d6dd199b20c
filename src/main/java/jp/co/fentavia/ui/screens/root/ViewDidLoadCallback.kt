/*
 * Handles the load-time usage API call by setting the start-save flag on success or clearing the
 * first-launch flag on failure.
 */
package jp.co.fentavia.ui.screens.root

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.enume.model.setUsageTimeStartSaveFlg
import org.json.JSONObject

class ViewDidLoadCallback(
    private val fragment: RootFragment
) : BaseRepoCallback<JSONObject> {
    override fun apiResponse(data: JSONObject?) {
        // A null response leaves the start-save flag unchanged, as though the save never
        // succeeded.
        data ?: return
        // 成功したら利用時間の開始保存フラグを立てる。
        setUsageTimeStartSaveFlg(true)
    }

    override fun apiFailure() {
        // 失敗したら利用時間の初回起動フラグを false にする。
        fragment.userDefault.set(false, "usageTimeFirstLaunch")
    }
}
