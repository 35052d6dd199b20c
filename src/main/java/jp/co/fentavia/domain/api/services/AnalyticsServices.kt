package jp.co.fentavia.domain.api.services

import jp.co.fentavia.domain.repository.analytics.UsageTimeDTO

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *
 *
 * アナリティクスに関するinterfaces
 *
 */
@JvmSuppressWildcards
interface AnalyticsServices {

    //========================= アナリティクス ===============================
    //使用時間保存
    @POST("analytics/save_usage_time/")
    fun postUsageTime(@Body bodyRequest: UsageTimeDTO): Call<ResponseBody>
}
