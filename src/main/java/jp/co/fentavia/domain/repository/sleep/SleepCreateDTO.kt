/*
 * Holds the user id, sleep date, wake date and create time as strings, which Gson writes under
 * snake_case keys.
 */
package jp.co.fentavia.domain.repository.sleep

import com.google.gson.annotations.SerializedName

data class SleepCreateDTO(

		@SerializedName("user_id") val userId: String,
		@SerializedName("sleep_date") val sleepDate: String,
		@SerializedName("wake_date") val wakeDate: String,
		@SerializedName("create_time") val createTime: String
)
