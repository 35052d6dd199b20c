/*
 * Gson-mapped details of a matched talk: the intent and word that hit, the cbt ID and entity, and
 * nested CbtData.
 */
package jp.co.fentavia.domain.repository.chat.reply_and_dialog

import com.google.gson.annotations.SerializedName
import jp.co.fentavia.domain.repository.chat.onboarding.CbtData

/**
 * SerializedName maps these camelCase properties to snake_case JSON keys.
 */
data class SelectTalkData(
    @SerializedName("hit_intent") val hitIntent: String,
    @SerializedName("hit_word") val hitWord: String,
    @SerializedName("cbt_id") val cbtId: String,
    @SerializedName("hit_entity") val hitEntity: String,
    @SerializedName("cbt_data") val cbtData: CbtData,
)
