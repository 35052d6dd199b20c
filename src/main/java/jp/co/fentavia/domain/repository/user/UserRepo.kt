/*
 * Sends user register, token refresh and update requests through the user service, each
 * asynchronously via enqueue. Register and refresh both use the shared getApiCallback adapter.
 * Update reads the raw ResponseBody itself, turning a successful body into a JSONObject and an
 * error response into a message from BaseApiError.
 */
package jp.co.fentavia.domain.repository.user

import jp.co.fentavia.domain.api.base.BaseApiError
import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.user.refresh.TokenRefresh
import jp.co.fentavia.domain.repository.user.refresh.TokenRefreshDTO
import jp.co.fentavia.domain.repository.user.register.UserRegister
import jp.co.fentavia.domain.repository.user.register.UserRegisterDTO
import jp.co.fentavia.domain.repository.user.update.UserUpdateDTO

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepo: BaseRepo() {
    fun registerUser(
        bodyRequest: UserRegisterDTO,
        callback: BaseRepoCallback<UserRegister>
    ) {
        getUserServices()
            .registerUser(bodyRequest)
            .enqueue(getApiCallback(callback))
    }

    fun refreshToken(
        bodyRequest: TokenRefreshDTO,
        callback: BaseRepoCallback<TokenRefresh>
    ) {
        getUserServices()
            .refreshToken(bodyRequest)
            .enqueue(getApiCallback(callback))
    }

    fun updateUser(
        bodyRequest: UserUpdateDTO,
        callback: BaseRepoCallback<JSONObject>) {
        getUserServices()
            .updateUser(bodyRequest)
            .enqueue(object : Callback<ResponseBody> {
                // A transport failure reaches the caller only through showMessage, with the
                // throwable's message, which may be null.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback.showMessage(t.message)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Clears the requesting flag before either the result or the error message is
                    // delivered.
                    callback.apiRequesting(false)
                    if (response.isSuccessful) {
                        // A null body skips apiResponse entirely, and string() consumes the body,
                        // so it can be read only once.
                        response.body()?.string()?.let {
                            // JSONObject throws JSONException if the text is not a JSON object,
                            // for example a bare array "[]".
                            val result = JSONObject(it)
                            callback.apiResponse(result)
                        }
                    } else {
                        // A non-2xx response gets its message from BaseApiError.getErrMessage and
                        // is shown instead of a result.
                        val error = BaseApiError.getErrMessage(response)
                        callback.showMessage(error)
                    }
                }
            })
    }
}
