/*
 * Gson-mapped record of one post, holding Firebase and feel IDs, user name fields, birthday, post
 * type, feel and comment.
 */
package jp.co.fentavia.domain.repository.chat.reply_and_dialog

import com.google.gson.annotations.SerializedName

/**
 * Every field, the birthday included, is a plain non-null String, so any parsing or format checks
 * happen outside this class.
 */
data class ReplyDTO(
    @SerializedName("firebaseID") val firebaseID:String,
    @SerializedName("feelID") val feelID:String,
    @SerializedName("userName") val userName:String,
    @SerializedName("userNameSub") val userNameSub:String,
    @SerializedName("userBirthday") val userBirthday:String,
    @SerializedName("postType") val postType:String,
    @SerializedName("feel") val feel:String,
    @SerializedName("comment") val comment:String,
)
