/*
 * Maps the JSON keys status and error onto success and message.
 */
package jp.co.fentavia.domain.api.base

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("status") val success: Boolean,
    @SerializedName("error") val message: String
) : BaseError()
