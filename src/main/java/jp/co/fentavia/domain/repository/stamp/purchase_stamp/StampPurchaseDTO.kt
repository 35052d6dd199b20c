/*
 * Gson serializes this request body with its single field named stamp_id.
 */
package jp.co.fentavia.domain.repository.stamp.purchase_stamp

import com.google.gson.annotations.SerializedName

data class StampPurchaseDTO (
    @SerializedName("stamp_id")
    val stampId: String
)
