package jp.co.fentavia.domain.api.services

import jp.co.fentavia.domain.repository.dress.dress_setting.DressSetting
import jp.co.fentavia.domain.repository.dress.dress_setting.DressSettingDTO
import jp.co.fentavia.domain.repository.dress.get_dress_list.DressList
import jp.co.fentavia.domain.repository.dress.purchase_dress.PurchaseDress
import jp.co.fentavia.domain.repository.dress.purchase_dress.PurchaseDressDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 *
 *
 * 服に関連するinterfaces
 *
 */
@JvmSuppressWildcards
interface DressServices {

    //服一覧取得
    @GET("purchase/dress_campaign/")
    fun getDressList(): Call<DressList>

    //服の購入
    @POST("/purchase/dress/")
    fun purchaseDress(@Body body: PurchaseDressDTO): Call<PurchaseDress>

    //　服の設定
    @POST("/content/dress/")
    fun dressSetting(
        @Header("Authorization") token: String,
        @Body body: DressSettingDTO
    ): Call<DressSetting>

}
