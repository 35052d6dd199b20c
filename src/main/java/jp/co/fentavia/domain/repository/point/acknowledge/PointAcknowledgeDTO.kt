/*
 * Request body whose three strings Gson writes under snake_case JSON keys, naming the package,
 * product and purchase token.
 */
package jp.co.fentavia.domain.repository.point.acknowledge

import com.google.gson.annotations.SerializedName

data class PointAcknowledgeDTO(
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("purchase_token")
    val purchaseToken: String
)
