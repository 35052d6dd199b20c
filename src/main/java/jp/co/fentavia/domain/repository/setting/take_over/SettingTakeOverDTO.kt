/*
 * Gson writes oldFirebaseId under the JSON key old_firebase_id when serializing this object.
 */
package jp.co.fentavia.domain.repository.setting.take_over

import com.google.gson.annotations.SerializedName

data class SettingTakeOverDTO(
        @SerializedName("old_firebase_id")
        val oldFirebaseId: String
)
