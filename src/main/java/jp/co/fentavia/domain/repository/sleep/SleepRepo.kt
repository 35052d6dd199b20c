/*
 * Posts four DTO types through the service from BaseRepo's getSleepServices, each as an
 * asynchronous Retrofit call. Every method takes the same path: a response clears the requesting
 * flag, a 2xx body becomes a JSONObject for apiResponse, other codes go through BaseApiError to
 * showMessage, and a transport failure shows the throwable's message.
 */
package jp.co.fentavia.domain.repository.sleep

import jp.co.fentavia.domain.api.base.BaseApiError
import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback

import org.json.JSONObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SleepRepo: BaseRepo() {

	/**
	 * enqueue returns at once, so results reach the caller only through the callback.
	 */
	fun postSleepReed(bodyRequest: SleepReedDTO, callback: BaseRepoCallback<JSONObject>) {
		getSleepServices()
			.postSleepReed(bodyRequest).enqueue(object : Callback<ResponseBody> {
				override fun onResponse(
					call: Call<ResponseBody>,
					response: Response<ResponseBody>
				) {
					// Runs before the success check, so it fires for both 2xx and error responses.
					callback.apiRequesting(false)
					if (response.isSuccessful) {
						// A null body skips apiResponse, leaving the caller with only
						// apiRequesting(false); string() consumes the body, so it can be read
						// once.
						response.body()?.string()?.let {
							// JSONObject throws JSONException when the text is not a JSON object,
							// for example a bare array or plain text.
							val json = JSONObject(it)
							callback.apiResponse(json)
						}
					} else {
						callback.showMessage(BaseApiError.getErrMessage(response))
					}
				}

				// Runs when no HTTP response arrived, such as on a network error; t.message may be
				// null.
				override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
					callback.showMessage(t.message)
				}
			})
	}
	/**
	 * Same flow as postSleepReed, sending a SleepDeleteDTO.
	 */
	fun postSleepDelete(bodyRequest: SleepDeleteDTO, callback: BaseRepoCallback<JSONObject>) {
		getSleepServices()
			.postSleepDelete(bodyRequest).enqueue(object : Callback<ResponseBody> {
				override fun onResponse(
					call: Call<ResponseBody>,
					response: Response<ResponseBody>
				) {
					callback.apiRequesting(false)
					if (response.isSuccessful) {
						response.body()?.string()?.let {
							val json = JSONObject(it)
							callback.apiResponse(json)
						}
					} else {
						callback.showMessage(BaseApiError.getErrMessage(response))
					}
				}

				override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
					callback.showMessage(t.message)
				}
			})
	}
	/**
	 * Same flow as postSleepReed, sending a SleepUpdateDTO.
	 */
	fun postSleepUpdate(bodyRequest: SleepUpdateDTO, callback: BaseRepoCallback<JSONObject>) {
		getSleepServices()
			.postSleepUpdate(bodyRequest).enqueue(object : Callback<ResponseBody> {
				override fun onResponse(
					call: Call<ResponseBody>,
					response: Response<ResponseBody>
				) {
					callback.apiRequesting(false)
					if (response.isSuccessful) {
						response.body()?.string()?.let {
							val json = JSONObject(it)
							callback.apiResponse(json)
						}
					} else {
						callback.showMessage(BaseApiError.getErrMessage(response))
					}
				}

				override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
					callback.showMessage(t.message)
				}
			})
	}
	/**
	 * Same flow as postSleepReed, sending a SleepCreateDTO.
	 */
	fun postSleepCreate(bodyRequest: SleepCreateDTO, callback: BaseRepoCallback<JSONObject>) {
		getSleepServices()
			.postSleepCreate(bodyRequest).enqueue(object : Callback<ResponseBody> {
				override fun onResponse(
					call: Call<ResponseBody>,
					response: Response<ResponseBody>
				) {
					callback.apiRequesting(false)
					if (response.isSuccessful) {
						response.body()?.string()?.let {
							val json = JSONObject(it)
							callback.apiResponse(json)
						}
					} else {
						callback.showMessage(BaseApiError.getErrMessage(response))
					}
				}

				override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
					callback.showMessage(t.message)
				}
			})
	}
}
