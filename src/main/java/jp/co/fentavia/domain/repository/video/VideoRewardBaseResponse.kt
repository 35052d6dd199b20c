/*
 * Gson model for the reply to both reward calls in VideoRepo; only rewardStatus can be reassigned
 * after parsing.
 */
package jp.co.fentavia.domain.repository.video

import com.google.gson.annotations.SerializedName

data class VideoRewardBaseResponse(
    @SerializedName("point") val point: Int,
    @SerializedName("reward_status") var rewardStatus: String,
    @SerializedName("status") val status: String,
    @SerializedName("wait_time") val waitTime: String,
)
