/*
 * Holds the ids and date strings of a sleep and wake pair, with Gson mapping each field to a
 * snake_case JSON key.
 */
package jp.co.fentavia.domain.repository.sleep

import com.google.gson.annotations.SerializedName

data class SleepUpdateDTO(
    @SerializedName("sleep_id") val sleepId: String,
    @SerializedName("wake_id") val wakeId: String,
    @SerializedName("sleep_date") val sleepDate: String,
    @SerializedName("wake_date") val wakeDate: String,
    @SerializedName("created_date") val createdDate: String
)
