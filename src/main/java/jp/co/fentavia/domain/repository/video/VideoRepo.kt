/*
 * Fetches and saves video reward data and fetches the movie list. Each method builds a call from
 * getVideoServices() and enqueues it with getApiCallback wrapping the caller's callback. Results
 * therefore arrive asynchronously through that callback, not as a return value.
 */
package jp.co.fentavia.domain.repository.video

import java.util.HashMap

import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.video.tv.MovieCategory

class VideoRepo : BaseRepo() {
    fun getVideoRewardData(callback: BaseRepoCallback<VideoRewardBaseResponse>) {
        val call = getVideoServices().getRewardData()

        call.enqueue(getApiCallback(callback))
    }

    fun saveRewardData(body: VideoSaveRewardDTO, callback: BaseRepoCallback<VideoRewardBaseResponse>) {
        val call = getVideoServices().saveRewardData(body)

        call.enqueue(getApiCallback(callback))
    }

    fun getMovieList(callback: BaseRepoCallback<HashMap<String, MovieCategory>>) {
        val call = getVideoServices().getMovieList()

        call.enqueue(getApiCallback(callback))
    }

}
