/*
 * Models a JSON array of bonus campaign entries. Gson turns it into a list whose elements each map
 * snake_case keys onto the fields of one item.
 */
package jp.co.fentavia.domain.repository.point.get_bonus

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets Gson read a top-level JSON array straight into this type, so callers
 * use ordinary list operations on it.
 */
class PointGetBonus : ArrayList<PointGetBonus.PointGetBonusItem>() {
    /**
     * point maps to a JSON array of integers, while next_day_point and today_count are single
     * integers.
     */
    data class PointGetBonusItem(
        @SerializedName("campaign_id")
        val campaignId: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("loggedin")
        val loggedin: Boolean = false,
        @SerializedName("next_day_point")
        val nextDayPoint: Int,
        @SerializedName("no")
        val no: Int,
        @SerializedName("notice")
        val notice: String,
        @SerializedName("point")
        val point: List<Int>,
        @SerializedName("start_day")
        val startDay: String,
        @SerializedName("start_end")
        val startEnd: String,
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("today_count")
        val todayCount: Int,
        @SerializedName("view_title")
        val viewTitle: String
    )
}
