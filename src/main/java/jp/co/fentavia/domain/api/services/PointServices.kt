package jp.co.fentavia.domain.api.services

import jp.co.fentavia.domain.repository.point.acknowledge.PointAcknowledge
import jp.co.fentavia.domain.repository.point.acknowledge.PointAcknowledgeDTO
import jp.co.fentavia.domain.repository.point.cancel_purchase.PointCancelPurchase
import jp.co.fentavia.domain.repository.point.cancel_purchase.PointCancelPurchaseDTO
import jp.co.fentavia.domain.repository.point.get_bonus.PointGetBonus
import jp.co.fentavia.domain.repository.point.get_point.PointGet
import jp.co.fentavia.domain.repository.point.purchase_point.PointPurchase
import jp.co.fentavia.domain.repository.point.purchase_point.PointPurchaseDTO
import jp.co.fentavia.domain.repository.point.save_bonus.PointSaveBonus
import jp.co.fentavia.domain.repository.point.save_bonus.PointSaveBonusDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 *
 *
 * ポイントに関するinterfaces
 *
 */
@JvmSuppressWildcards
interface PointServices {
    // ポイント購入
    @POST("purchase/point/")
    fun purchasePoint(@Body bodyRequest: PointPurchaseDTO): Call<PointPurchase>

    // ポイント取得
    @GET("purchase/point")
    fun getPoint(): Call<PointGet>

    // ポイント購入処理完了、アプリが受け取ったことを伝える
    @POST("purchase/acknowledge/")
    fun acknowledgePurchase(@Body bodyRequest: PointAcknowledgeDTO): Call<PointAcknowledge>

    // 購入画面を閉じる　キャンセル
    @POST("purchase/cancel/")
    fun cancelPurchasePoint(@Body bodyRequest: PointCancelPurchaseDTO): Call<PointCancelPurchase>

    // ログインボーナス取得
    @GET("point/event")
    fun getLoginBonus(): Call<PointGetBonus>

    // ログインボーナス受け取り
    @POST("point/event/")
    fun saveLoginBonus(@Body bodyRequest: PointSaveBonusDTO): Call<PointSaveBonus>
}
