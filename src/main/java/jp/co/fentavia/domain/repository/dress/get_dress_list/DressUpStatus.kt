/*
 * Lists the states a dress item can be in, and each constant carries its lowercase wire string as
 * both its Gson name and its value.
 */
package jp.co.fentavia.domain.repository.dress.get_dress_list

import com.google.gson.annotations.SerializedName

enum class DressUpStatus(val value: String) {
    @SerializedName("purchased")
    purchased("purchased"),
    @SerializedName("notpurchased")
    notpurchased("notpurchased"),
    @SerializedName("setting")
    setting("setting"),
    @SerializedName("campaign")
    campaign("campaign")
}
