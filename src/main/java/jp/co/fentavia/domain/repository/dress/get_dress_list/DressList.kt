/*
 * Gson model for the dress list response, holding the list of dress items and the user's point
 * balance.
 */
package jp.co.fentavia.domain.repository.dress.get_dress_list

import com.google.gson.annotations.SerializedName

data class DressList(
    @SerializedName("dresser")
    val dresser: List<Dresser>,
    @SerializedName("user_point")
    val userPoint: Int
) {
    /**
     * Every parameter has a default, so an item can be built with no arguments; status and
     * isSelected are var so they can be changed after parsing.
     */
    data class Dresser(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("price")
        val price: Int = 0,
        @SerializedName("status")
        var status: DressUpStatus = DressUpStatus.notpurchased,
        @SerializedName("sumbnail_url")
        val sumbnailUrl: String = "",
        @SerializedName("text")
        val text: String? = "",
        @SerializedName("title")
        val title: String? = "タイトル",

        var isSelected: Boolean = false
    )
}
