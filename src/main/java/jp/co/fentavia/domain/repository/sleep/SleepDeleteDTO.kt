/*
 * Gson serializes the two ids under the snake_case keys sleep_id and wake_id.
 */
package jp.co.fentavia.domain.repository.sleep

import com.google.gson.annotations.SerializedName

data class SleepDeleteDTO(

	@SerializedName("sleep_id") val sleepId: String,
	@SerializedName("wake_id") val wakeId: String
)
