/*
 * Pairs a point type with an integer amount, serialized under point_type and point.
 */
package jp.co.fentavia.domain.repository.point.purchase_point

import com.google.gson.annotations.SerializedName

data class PointPurchaseDTO(
    @SerializedName("point_type")
    val pointType: String,
    @SerializedName("point")
    val point: Int
)
