package jp.co.fentavia.domain.repository.sleep

import com.google.gson.annotations.SerializedName

/**
 * The week to read, from start to end ("yyyy-MM-dd HH:mm:ss").
 */
data class SleepTime(
	@SerializedName("start") val start: String,
	@SerializedName("end") val end: String
)
