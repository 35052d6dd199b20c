/*
 * Sends usage-time data to the analytics service asynchronously and passes the outcome to a
 * BaseRepoCallback typed as JSONObject. Both onResponse and onFailure first call
 * apiRequesting(false), so loading ends on every outcome. A successful body is parsed into a
 * JSONObject and delivered through apiResponse. An error response produces a message via
 * BaseApiError, and a 401 first invokes unauthorizedCallback. A network failure forwards the
 * throwable's message, which may be null.
 */
package jp.co.fentavia.domain.repository.analytics

import jp.co.fentavia.domain.api.base.BaseApiError
import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AnalyticsRepo : BaseRepo() {

    fun postSaveUsageTime(bodyRequest: UsageTimeDTO, callback: BaseRepoCallback<JSONObject>, unauthorizedCallback: () -> Unit = {}) {
        getAnalyticsServices().postUsageTime(bodyRequest).enqueue(
            object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    callback.apiRequesting(false)
                    if (response.isSuccessful) {
                        // A null body skips apiResponse entirely, so the caller gets no result
                        // call. A body that is not a JSON object makes the JSONObject constructor
                        // throw inside this callback.
                        response.body()?.string()?.let {
                            callback.apiResponse(JSONObject(it))
                        }
                    } else {
                        if(response.code() == 401){
                            unauthorizedCallback.invoke()
                        }
                        callback.showMessage(BaseApiError.getErrMessage(response))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback.apiRequesting(false)
                    callback.showMessage(t.message)
                }
            }
        )
    }
}
