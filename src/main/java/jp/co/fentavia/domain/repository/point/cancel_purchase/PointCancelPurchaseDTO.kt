/*
 * Request body for cancelPurchasePoint, carrying one history_id string that Gson serializes.
 */
package jp.co.fentavia.domain.repository.point.cancel_purchase

import com.google.gson.annotations.SerializedName

data class PointCancelPurchaseDTO(
    @SerializedName("history_id")
    val historyId: String
)
