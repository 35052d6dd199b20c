/*
 * Carries only the refresh token, which Gson writes under the JSON key refresh.
 */
package jp.co.fentavia.domain.repository.user.refresh

import com.google.gson.annotations.SerializedName

class TokenRefreshDTO(
    @SerializedName("refresh")
    val refresh: String
)
