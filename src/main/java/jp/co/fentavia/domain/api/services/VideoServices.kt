package jp.co.fentavia.domain.api.services

import java.util.HashMap

import jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse
import jp.co.fentavia.domain.repository.video.VideoSaveRewardDTO
import jp.co.fentavia.domain.repository.video.tv.MovieCategory

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 *
 *
 * マインド水槽　と　AD video interfaces
 *
 */
@JvmSuppressWildcards
interface VideoServices {

    //MovieList
    @GET("/tvstation/get_movie_list/")
    fun getMovieList(): Call<HashMap<String, MovieCategory>>

    //video reward
    //ビデオリワード取得
    @GET("point/get_reward")
    fun getRewardData(): Call<VideoRewardBaseResponse>

    //ビデオリワード：保存
    @POST("/point/save_reward/")
    fun saveRewardData(@Body body: VideoSaveRewardDTO): Call<VideoRewardBaseResponse>

}
