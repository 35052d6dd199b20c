/*
 * Registration request mapped by Gson: userAgent falls back to "android" when a caller omits it,
 * while deviceToken has no default and must be passed, possibly as null.
 */
package jp.co.fentavia.domain.repository.user.register

import com.google.gson.annotations.SerializedName

data class UserRegisterDTO(
    @SerializedName("firebase_id")
    val firebaseId: String,
    @SerializedName("user_agent")
    val userAgent: String? = "android",
    @SerializedName("device_token")
    val deviceToken: String?
)
