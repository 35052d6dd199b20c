/*
 * Holds a purchase response: its status text, the resulting point balance and a history
 * identifier.
 */
package jp.co.fentavia.domain.repository.point.purchase_point

import com.google.gson.annotations.SerializedName

data class PointPurchase(
    @SerializedName("status")
    val status: String,
    @SerializedName("user_point")
    val userPoint: Int,
    @SerializedName("history_id")
    val historyID: String
)
