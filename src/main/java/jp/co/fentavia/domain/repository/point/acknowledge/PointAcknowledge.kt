/*
 * Gson reads the status string of an acknowledge response into this model.
 */
package jp.co.fentavia.domain.repository.point.acknowledge

import com.google.gson.annotations.SerializedName

data class PointAcknowledge(
    @SerializedName("status")
    val status: String
)
