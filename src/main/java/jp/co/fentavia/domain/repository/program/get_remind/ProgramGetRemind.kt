/*
 * Pairs a reminder time string with a flag for showing the settings modal.
 */
package jp.co.fentavia.domain.repository.program.get_remind

import com.google.gson.annotations.SerializedName

/**
 * The flag defaults to true when a Kotlin call omits it.
 */
data class ProgramGetRemind(
    @SerializedName("program_remind_time") val remindTime: String,
    @SerializedName("program_setting_modal_show_flg") val settingModelShowFlg: Boolean = true,
) {
}
