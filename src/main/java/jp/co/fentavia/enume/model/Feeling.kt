/*
 * One feeling record that FeelJsonClass parses from feel.json. feelId and type use their property
 * names as keys, and the other fields use the snake_case keys given.
 */
package jp.co.fentavia.enume.model

import com.google.gson.annotations.SerializedName

data class Feeling(
    var feelId: Long = 0,
    var type: String,
    @SerializedName("feel_text") var feelText: String,
    @SerializedName("color_code") var colorCode: String,
    @SerializedName("color_rgb") var colorRGB: Map<String, Int>,
    @SerializedName("feel_mark_img") var feelMarkImg: String,
    @SerializedName("annotation_img") var annotationImg: String,
)
