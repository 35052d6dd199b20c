/*
 * Request body for saving a bonus, which Gson serializes as campaign_id.
 */
package jp.co.fentavia.domain.repository.point.save_bonus

import com.google.gson.annotations.SerializedName

data class PointSaveBonusDTO(@SerializedName("campaign_id") val campaignId : String)
