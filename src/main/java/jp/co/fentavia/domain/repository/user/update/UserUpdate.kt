/*
 * Pairs new profile values (name, sub-name, birthday, gender) with old_ counterparts under
 * separate JSON keys, so both states of each field travel together.
 */
package jp.co.fentavia.domain.repository.user.update

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so a caller can set only the fields it has; explicit
 * nulls are still accepted.
 */
data class UserUpdate(
    @SerializedName("user_name_sub")
    val userNameSub: String? = "",
    @SerializedName("birthday")
    val birthday: String? = "",
    @SerializedName("user_gender")
    val userGender: String? = "",
    @SerializedName("user_name")
    val userName: String? = "",
    @SerializedName("old_user_name")
    val oldUserName: String? = "",
    @SerializedName("old_user_name_sub")
    val oldUserNameSub: String? = "",
    @SerializedName("old_birthday")
    val oldBirthday: String? = "",
    @SerializedName("old_user_gender")
    val oldUserGender: String? = ""
)
