/*
 * Request body for the top serif call. Gson writes each property under its SerializedName key, so
 * the JSON keys stay fixed if a property is renamed.
 */
package jp.co.fentavia.domain.repository.top

import com.google.gson.annotations.SerializedName

data class TopSerifDTO (
    @SerializedName("action")
    val action: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("feel")
    val feel: String,
    @SerializedName("feelName")
    val feelName: String,
    @SerializedName("LocationParams")
    val locationParams: String,
    @SerializedName("userBirthday")
    val userBirthday: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("userNameSub")
    val userNameSub: String
)
