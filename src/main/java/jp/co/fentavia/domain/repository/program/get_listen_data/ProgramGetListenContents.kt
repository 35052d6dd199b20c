/*
 * Gson model for one listen item: animation type, voice and BGM URLs, and its nested colors.
 */
package jp.co.fentavia.domain.repository.program.get_listen_data

import com.google.gson.annotations.SerializedName

data class ProgramGetListenContents(
    @SerializedName("animation_type") val animationType: String,
    @SerializedName("voice_url") val voiceURL: String,
    @SerializedName("bgm_url") val bgmURL: String,
    val color: ProgramGetListenColor
)
