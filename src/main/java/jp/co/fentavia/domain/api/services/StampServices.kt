/*
 * Declares Retrofit endpoints to fetch the stamp list and buy a stamp.
 */
package jp.co.fentavia.domain.api.services

import jp.co.fentavia.domain.repository.stamp.get_stamp_list.Stamps
import jp.co.fentavia.domain.repository.stamp.purchase_stamp.StampPurchase
import jp.co.fentavia.domain.repository.stamp.purchase_stamp.StampPurchaseDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The purchase path starts with a slash, so Retrofit resolves it from the host root, not under the
 * base URL's path.
 */
@JvmSuppressWildcards
interface StampServices {

    //スタンプリスト取得
    @GET("content/get_stamp_list")
    fun getStampList(): Call<Stamps>

    //スタンプの購入
    @POST("/purchase/stamp_purchase/")
    fun purchaseStamp(@Body body: StampPurchaseDTO): Call<StampPurchase>

}
