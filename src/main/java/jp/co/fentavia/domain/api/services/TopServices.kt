/*
 * Declares one Retrofit POST that sends a TopSerifDTO body and returns a Call that yields
 * TopSerif.
 */
package jp.co.fentavia.domain.api.services

import jp.co.fentavia.domain.repository.top.TopSerif
import jp.co.fentavia.domain.repository.top.TopSerifDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface TopServices {

    //上のセリフ取得
    @POST("talk/get_top_serif/")
    fun getTopSerif(@Body bodyRequest: TopSerifDTO): Call<TopSerif>
}
