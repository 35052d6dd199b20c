/*
 * Gson-mapped chat reply carrying text, a stamp name, a type string and optional selected-talk
 * details.
 */
package jp.co.fentavia.domain.repository.chat.reply_and_dialog

import com.google.gson.annotations.SerializedName

data class Reply(
    @SerializedName("text") val text:String,
    @SerializedName("stampName") val stampName:String,
    @SerializedName("type") val type:String,
    @SerializedName("select_talk_data") val selectTalkData: SelectTalkData?=null
)
