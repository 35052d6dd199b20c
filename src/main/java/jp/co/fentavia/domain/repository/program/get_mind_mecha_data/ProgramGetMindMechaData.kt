/*
 * Gson model with every field nullable, so callers must null-check each one; four fields map from
 * snake_case JSON keys.
 */
package jp.co.fentavia.domain.repository.program.get_mind_mecha_data

import com.google.gson.annotations.SerializedName

data class ProgramGetMindMechaData(
    @SerializedName("mecha_flg") val mechaFlg: Boolean?,
    val word: String?,
    @SerializedName("mecha_type") val mechaType: String?,
    @SerializedName("program_id") val programID: String?,
    val switch: String?,
    @SerializedName("mecha_name") val mechaName: String?
)
