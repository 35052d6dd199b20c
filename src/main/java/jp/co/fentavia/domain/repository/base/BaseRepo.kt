package jp.co.fentavia.domain.repository.base

import jp.co.fentavia.domain.api.base.BaseApi
import jp.co.fentavia.domain.api.base.BaseApiError
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Superclass of every repository: the services of BaseApi, and the Retrofit callbacks that hand a
 * result or an error message to a BaseRepoCallback.
 */
abstract class BaseRepo : BaseApi() {
    fun getUserServices() = userServices
    fun getPointServices() = pointServices
    fun getTopServices() = topServices
    fun getSleepServices() = sleepServices
    fun getAnalyticsServices() = analyticsServices
    fun getNotificationServices() = notificationServices
    fun getConversationServices() = conversationServices
    fun getVideoServices() = videoServices
    fun getSettingServices() = settingServices
    fun getChatServices() = chatServices
    fun getStampServices() = stampServices
    fun getDressServices() = dressServices

    fun <T> getApiCallback(callback: BaseRepoCallback<T>): Callback<T?> = apiCallback(callback)

    /**
     * As getApiCallback, for endpoints without a typed model: the body is handed on as a
     * JSONObject. A null callback ignores the result.
     */
    fun getApiCallbackAsJsonObject(callback: BaseRepoCallback<JSONObject>?): Callback<ResponseBody> {
        return object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                callback?.apiRequesting(false)
                if (response.isSuccessful) {
                    response.body()?.string()?.let {
                        callback?.apiResponse(JSONObject(it))
                    }
                } else {
                    callback?.showMessage(BaseApiError.getErrMessage(response))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback?.apiRequesting(false)
                callback?.showMessage(t.message)
                callback?.apiFailure()
            }
        }
    }
}

/**
 * A 2xx answer reaches apiResponse with the parsed body; any other status reaches showMessage
 * with the text BaseApiError picks, and a network failure with the exception's message.
 */
fun <T> apiCallback(callback: BaseRepoCallback<T>): Callback<T?> {
    return object : Callback<T?> {
        override fun onResponse(call: Call<T?>, response: Response<T?>) {
            callback.apiRequesting(false)
            if (response.isSuccessful) {
                callback.apiResponse(response.body())
            } else {
                callback.showMessage(BaseApiError.getErrMessage(response))
            }
        }

        override fun onFailure(call: Call<T?>, t: Throwable) {
            callback.apiRequesting(false)
            callback.showMessage(t.message)
            callback.apiFailure()
        }
    }
}
