/*
 * Gson model for one response, pairing its text with the numeric "add_time" value, read as a
 * Double.
 */
package jp.co.fentavia.ui.screens.chat.model

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("text") val text: String,
    @SerializedName("add_time") val addTime: Double
)
