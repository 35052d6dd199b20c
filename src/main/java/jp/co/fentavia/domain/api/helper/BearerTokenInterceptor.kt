package jp.co.fentavia.domain.api.helper

import okhttp3.Interceptor
import okhttp3.Response
import java.net.SocketTimeoutException

class BearerTokenInterceptor(
        private val accessToken: String? = null,
        private val timeOut: () -> Unit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // With a null token, no Authorization header is added. header() replaces any existing
        // value.
        accessToken?.let {
            requestBuilder.header("Authorization", "Bearer $it")
        }
        val request = requestBuilder.build()
        return try {
            val response = chain.proceed(request)
            response.code
            response
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            timeOut()
            // Non-idempotent requests (POST, PATCH) are not resent; the timeout propagates to the
            // caller.
            if (request.method == "POST" || request.method == "PATCH") throw e
            // Other requests are retried exactly once after calling timeOut(). A second timeout
            // propagates to the caller.
            chain.proceed(request)
        }
    }
}
