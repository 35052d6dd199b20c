/*
 * Sends OkHttp log lines to the Android log, pretty-printing lines that look like JSON.
 */
package jp.co.fentavia.domain.api.helper

import android.util.Log
import jp.co.fentavia.utils.CustomLogger
import okhttp3.logging.HttpLoggingInterceptor

class ApiLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        when {
            // Lines starting with { or [ go to CustomLogger.json, and if that throws, the
            // exception is logged as a warning instead of propagating.
            message.startsWith("{") || message.startsWith("[") -> {
                try {
                    CustomLogger.json(message)
                } catch (m: Exception) {
                    Log.w("API exception:", m.toString())
                }
            }
            else -> Log.w("API:", message)
        }
    }

}
