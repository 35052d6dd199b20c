/*
 * Gson reads the string under the JSON key "status" into this response model.
 */
package jp.co.fentavia.domain.repository.notification.save_read

import com.google.gson.annotations.SerializedName

data class NotificationSaveRead(
    @SerializedName("status")
    val status: String
)
