/*
 * Request body for a dress setting; Gson writes both fields as strings under snake_case keys.
 */
package jp.co.fentavia.domain.repository.dress.dress_setting

import com.google.gson.annotations.SerializedName

data class DressSettingDTO (

    @SerializedName("change_flg")
    val changeFlg: String,

    @SerializedName("contents_id")
    val contentsId : String
)
