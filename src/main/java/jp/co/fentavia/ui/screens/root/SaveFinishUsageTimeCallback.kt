/*
 * Repository callback that ignores the result of saving the finish usage time.
 */
package jp.co.fentavia.ui.screens.root

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import org.json.JSONObject

class SaveFinishUsageTimeCallback: BaseRepoCallback<JSONObject> {

    override fun apiResponse(data: JSONObject?) {}

}
