/*
 * Holds the user's point balance, read from the user_point JSON key.
 */
package jp.co.fentavia.domain.repository.point.get_point

import com.google.gson.annotations.SerializedName

data class PointGet(
    @SerializedName("user_point")
    val userPoint: Int
)
