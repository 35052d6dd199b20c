/*
 * Request body for VideoRepo.saveRewardData, which Gson writes under the key "point".
 */
package jp.co.fentavia.domain.repository.video

import com.google.gson.annotations.SerializedName

data class VideoSaveRewardDTO(
    @SerializedName("point") val point: Int,
)
