/*
 * Wraps one SleepTime value, which Gson maps to the JSON key sleepTime.
 */
package jp.co.fentavia.domain.repository.sleep

import com.google.gson.annotations.SerializedName

data class SleepReedDTO(
	@SerializedName("sleepTime") val sleepTime: SleepTime
)
