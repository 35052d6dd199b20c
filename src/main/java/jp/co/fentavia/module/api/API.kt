package jp.co.fentavia.module.api

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import org.json.JSONObject

/**
 * A callback for calls whose answer is not read: success runs on an answer, failure (if given)
 * when the request fails.
 */
class API(private val success: () -> Unit, private val failure: (() -> Unit)?) : BaseRepoCallback<JSONObject> {
    override fun apiResponse(data: JSONObject?) {
        success()
    }

    override fun apiFailure() {
        failure?.invoke()
    }
}
