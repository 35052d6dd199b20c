/*
 * Gson model of the maintenance check answer, with each field read from the JSON key named in its
 * SerializedName.
 */
package jp.co.fentavia.ui.screens.maintain

import com.google.gson.annotations.SerializedName

data class Maintenance(
    @field:SerializedName("maintenance_mode")
    val mode: String,
    @field:SerializedName("text")
    var text: String,
    @field:SerializedName("start_date")
    val start_date: String,
    @field:SerializedName("finish_date")
    val finish_date: String
)
