/*
 * Turns a failed Retrofit response into readable error text.
 */
package jp.co.fentavia.domain.api.base

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException

abstract class BaseApiError {
    companion object {
        @Throws(IOException::class)
        fun <T> getErrMessage(apiResponse: Response<T>): String {
            val message = StringBuilder()
            if(!apiResponse.isSuccessful) {
                apiResponse.errorBody()?.let { body ->
                    val json = body.string()
                    // Only text starting with { or [ is parsed; {"error":"x"} yields x unless
                    // detail is present.
                    if (json.startsWith("{") || json.startsWith("[")) {
                        try {
                            val error = Gson().fromJson(json, Error::class.java)
                            message.append(error.detail ?: error.message ?: json)
                        } catch (e: Exception) {
                            message.append(e.message)
                        }
                    } else {
                        message.append(json)
                    }
                }
            }
            return message.toString()
        }
    }
}
