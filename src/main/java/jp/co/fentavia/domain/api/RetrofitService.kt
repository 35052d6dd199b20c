package jp.co.fentavia.domain.api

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

/**
 * Builds the services of the app's server on ApiConst.BASE_URL, with the access token of the last
 * init() call.
 */
class RetrofitService private constructor() {
    companion object {
        private const val REQ_TIME_OUT = 60L

        @Volatile
        private var instance: RetrofitService? = null

        fun get(): RetrofitService = instance ?: synchronized(this) {
            instance ?: RetrofitService().also {
                instance = it
            }
        }
    }

    // Kept from an earlier init() when a later one passes no timeout.
    private var timeOut: () -> Unit = {}
    private var bearerTokenInterceptor: BearerTokenInterceptor? = null

    private val loggingInterceptor = HttpLoggingInterceptor(ApiLogger())
        .setLevel(
            HttpLoggingInterceptor.Level.NONE
        )

    fun init(accessToken: String?, timeOut: (() -> Unit)? = null) {
        timeOut?.apply {
            this@RetrofitService.timeOut = this
        }
        bearerTokenInterceptor = BearerTokenInterceptor(accessToken, this.timeOut)
    }

    private fun createBuilder(): Retrofit {
        val okHttpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .readTimeout(REQ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(REQ_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(REQ_TIME_OUT, TimeUnit.SECONDS)
        okHttpClient.protocols(listOf(Protocol.HTTP_1_1))
        okHttpClient.addInterceptor(loggingInterceptor)
        bearerTokenInterceptor?.apply {
            okHttpClient.addInterceptor(this)
        }
        val client = okHttpClient.build()

        return Retrofit.Builder()
            .baseUrl(ApiConst.BASE_URL)
            .client(client)
            // Answers reach the callbacks on the main thread, as Retrofit does on Android.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            // Scalars come first: Gson would otherwise claim plain String bodies too.
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> createService(serviceClazz: Class<T>): T {
        return createBuilder().create(serviceClazz)
    }
}
