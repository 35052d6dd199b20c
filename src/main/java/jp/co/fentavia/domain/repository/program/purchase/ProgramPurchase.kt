/*
 * Holds a purchase result for Gson: a status string and the user_point value as an Int.
 */
package jp.co.fentavia.domain.repository.program.purchase

import com.google.gson.annotations.SerializedName

data class ProgramPurchase (
    @SerializedName("status") val status: String,
    @SerializedName("user_point") val userPoint: Int
)
