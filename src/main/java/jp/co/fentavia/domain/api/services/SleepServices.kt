/*
 * Declares four Retrofit POST endpoints under talk/sleep/ to create, read, update and delete a
 * sleep record. Each sends a DTO body and returns the raw ResponseBody, which the caller must
 * parse and close.
 */
package jp.co.fentavia.domain.api.services

import jp.co.fentavia.domain.repository.sleep.SleepCreateDTO
import jp.co.fentavia.domain.repository.sleep.SleepDeleteDTO
import jp.co.fentavia.domain.repository.sleep.SleepReedDTO
import jp.co.fentavia.domain.repository.sleep.SleepUpdateDTO

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *
 *
 * 起きたときに必要なinterfaces
 *
 */
@JvmSuppressWildcards
interface SleepServices {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path.
     */
    @POST("talk/sleep/create")
    fun postSleepCreate(@Body bodyRequest: SleepCreateDTO): Call<ResponseBody>

    //寝よう時
    @POST("talk/sleep/read")
    fun postSleepReed(@Body bodyRequest: SleepReedDTO): Call<ResponseBody>

    //起きる時
    @POST("talk/sleep/update")
    fun postSleepUpdate(@Body bodyRequest: SleepUpdateDTO): Call<ResponseBody>

    //寝ないモード選択時
    @POST("talk/sleep/delete")
    fun postSleepDelete(@Body bodyRequest: SleepDeleteDTO): Call<ResponseBody>
}
