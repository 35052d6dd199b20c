/*
 * Access and refresh token pair, mapped by Gson to same-named JSON keys.
 */
package jp.co.fentavia.domain.repository.user.refresh

import com.google.gson.annotations.SerializedName

data class TokenRefresh(
    @SerializedName("access")
    val access: String,
    @SerializedName("refresh")
    val refresh: String
)
