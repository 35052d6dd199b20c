/*
 * Models the stamp catalogue parsed by Gson as a map from string keys to stamp groups, each
 * holding integer-keyed items plus purchase and display data.
 */
package jp.co.fentavia.domain.repository.stamp.get_stamp_list

import com.google.gson.annotations.SerializedName

/**
 * Extending HashMap lets Gson fill the JSON object's arbitrary keys straight in as entries, with
 * no wrapper field.
 */
class Stamps : HashMap<String, Stamps.Group>() {
    /**
     * selected is the only var, so it can be changed after parsing; lineLink and selected are the
     * only nullable fields.
     */
    data class Group(
        @SerializedName("item_list")
        val itemList: Map<Int, Stamp>,
        @SerializedName("line_link")
        val lineLink: String? = null,
        @SerializedName("point")
        val point: Int,
        @SerializedName("purchase_flg")
        val purchaseFlg: Boolean,
        @SerializedName("stamp_id")
        val stampId: String,
        @SerializedName("stamp_name")
        val stampName: String,
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("title")
        val title: String,
        var selected: Boolean? = false,
    ) {
        data class Stamp(
            @SerializedName("can_use_flg")
            val canUseFlg: Boolean,
            @SerializedName("no")
            val no: Int,
            @SerializedName("stamp_file")
            val stampFile: String,
            @SerializedName("stamp_item_name")
            val stampItemName: String,
        )
    }
}
