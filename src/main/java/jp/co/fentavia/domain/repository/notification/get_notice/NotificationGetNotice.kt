/*
 * Gson reads the integer under the JSON key "notice" into this response model.
 */
package jp.co.fentavia.domain.repository.notification.get_notice

import com.google.gson.annotations.SerializedName

data class NotificationGetNotice(
    @SerializedName("notice")
    val notice: Int
)
