/*
 * Gson maps a stamp purchase reply's status and user_point JSON fields here.
 */
package jp.co.fentavia.domain.repository.stamp.purchase_stamp

import com.google.gson.annotations.SerializedName

data class StampPurchase (
    @SerializedName("status")
    val status: String,
    @SerializedName("user_point")
    val userPoint: Int
)
