/*
 * Gson model for the save-bonus response, which reads only its status string.
 */
package jp.co.fentavia.domain.repository.point.save_bonus

import com.google.gson.annotations.SerializedName

data class PointSaveBonus(@SerializedName("status") val status : String)
