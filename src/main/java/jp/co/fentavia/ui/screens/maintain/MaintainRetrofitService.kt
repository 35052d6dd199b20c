/*
 * Supplies Retrofit services for the maintenance server through one shared instance. init wraps an
 * access token and a timeout callback in a BearerTokenInterceptor. Each createService call then
 * builds a fresh OkHttp client and Retrofit from the current state, so services created before
 * init carry no bearer interceptor.
 */
package jp.co.fentavia.ui.screens.maintain

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import jp.co.fentavia.domain.api.helper.ApiLogger
import jp.co.fentavia.domain.api.helper.BearerTokenInterceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class MaintainRetrofitService private constructor() {
    companion object {
        /**
         * Used as 60 seconds for each of the read, write and connect timeouts.
         */
        private const val REQ_TIME_OUT = 60L

        @Volatile
        private var instance: MaintainRetrofitService? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from both constructing one.
         */
        fun get(): MaintainRetrofitService = instance ?: synchronized(this) {
            instance ?: MaintainRetrofitService().also {
                instance = it
            }
        }
    }

    private var timeOut: () -> Unit = {}
    private var bearerTokenInterceptor: BearerTokenInterceptor? = null

    /**
     * Level NONE, so this interceptor logs nothing.
     */
    private val loggingInterceptor = HttpLoggingInterceptor(ApiLogger())
        .setLevel(
            HttpLoggingInterceptor.Level.NONE
        )

    /**
     * A null timeOut keeps the earlier callback, and every call replaces the interceptor, so the
     * latest token applies to services created afterwards.
     */
    fun init(accessToken: String? = null, timeOut: (() -> Unit)? = null) {
        timeOut?.apply {
            this@MaintainRetrofitService.timeOut = this
        }
        bearerTokenInterceptor = BearerTokenInterceptor(accessToken, this.timeOut)
    }

    private fun createBuilder(): Retrofit {
        val okHttpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .readTimeout(REQ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(REQ_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(REQ_TIME_OUT, TimeUnit.SECONDS)
        // Limits the client to HTTP/1.1.
        okHttpClient.protocols(listOf(Protocol.HTTP_1_1))
        okHttpClient.addInterceptor(loggingInterceptor)
        bearerTokenInterceptor?.apply {
            okHttpClient.addInterceptor(this)
        }
        val client = okHttpClient.build()

        return Retrofit.Builder()
            .baseUrl(MaintainApiConst.BASE_URL)
            .client(client)
            // Answers reach the callbacks on the main thread, as Retrofit does on Android.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
    }

    fun <T> createService(serviceClazz: Class<T>): T {
        return createBuilder().create(serviceClazz)
    }
}
