/*
 * Profile-update payload of the four editable fields without old values; none has a default, so
 * callers pass all four, using null where unknown.
 */
package jp.co.fentavia.domain.repository.user.update

import com.google.gson.annotations.SerializedName

data class UserUpdateDTO(
    @SerializedName("user_name_sub")
    val userNameSub: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("user_gender")
    val userGender: String?,
    @SerializedName("user_name")
    val userName: String?
)
