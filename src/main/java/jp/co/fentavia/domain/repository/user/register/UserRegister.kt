/*
 * Gson-mapped registration result: the access and refresh token pair plus the user's id, birthday,
 * name and sub-name, each under a snake_case JSON key.
 */
package jp.co.fentavia.domain.repository.user.register

import com.google.gson.annotations.SerializedName

data class UserRegister(
    @SerializedName("access")
    val access: String,
    @SerializedName("refresh")
    val refresh: String,
    @SerializedName("user_birthday")
    val userBirthday: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("user_name_sub")
    val userNameSub: String
)
