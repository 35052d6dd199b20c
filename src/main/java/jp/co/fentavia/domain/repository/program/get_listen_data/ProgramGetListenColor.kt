/*
 * Four color strings read by Gson, with both background keys mapped from snake_case JSON names.
 */
package jp.co.fentavia.domain.repository.program.get_listen_data

import com.google.gson.annotations.SerializedName

data class ProgramGetListenColor(
    @SerializedName("background_top") val backgroundTop: String,
    @SerializedName("background_bottom") val backgroundBottom: String,
    val button: String,
    val animation: String
)
