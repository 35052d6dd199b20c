/*
 * Gson model for a purchase result, holding a status string and the user's point balance.
 */
package jp.co.fentavia.domain.repository.dress.purchase_dress

import com.google.gson.annotations.SerializedName

data class PurchaseDress(
    @SerializedName("status")
    val status: String,
    @SerializedName("user_point")
    val userPoint: Int
)
