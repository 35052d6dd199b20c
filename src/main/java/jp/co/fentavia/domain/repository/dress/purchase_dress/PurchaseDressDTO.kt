/*
 * Request body for a purchase, which sends the item id as contents_id.
 */
package jp.co.fentavia.domain.repository.dress.purchase_dress

import com.google.gson.annotations.SerializedName

data class PurchaseDressDTO(
    @SerializedName("contents_id")
    val contentsId: String
)
