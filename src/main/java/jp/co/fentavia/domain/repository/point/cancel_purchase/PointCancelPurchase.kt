/*
 * Response model that Gson fills with a status string and the integer under the "user_point" key.
 */
package jp.co.fentavia.domain.repository.point.cancel_purchase

import com.google.gson.annotations.SerializedName

data class PointCancelPurchase(
    @SerializedName("status")
    val status: String,
    @SerializedName("user_point")
    val userPoint: Int
)
