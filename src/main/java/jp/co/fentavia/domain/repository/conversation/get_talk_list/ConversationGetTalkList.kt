/*
 * Models the talk list response as a map from a numeric category key to a category entry. Each
 * entry holds a title, a thumbnail and its own map of talks, plus two client-side fields for an
 * ad. Gson turns the JSON object's string keys into Int keys at both levels, so a non-numeric key
 * fails parsing.
 */
package jp.co.fentavia.domain.repository.conversation.get_talk_list

import android.view.View
import com.google.gson.annotations.SerializedName
import jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse

/**
 * Conversation talk list, keyed by category.
 */
class ConversationGetTalkList : HashMap<Int, ConversationGetTalkList.ConversationGetTalkListItem>() {
    data class ConversationGetTalkListItem(
        @SerializedName("category_title")
        val categoryTitle: String?,
        @SerializedName("talk_list")
        var talkList: Map<Int, TalkListItem>?,
        @SerializedName("thumbnail")
        val thumbnail: String?,

        // custom
        var adsDetail: VideoRewardBaseResponse? = null,
        var adsClickListener: View.OnClickListener? = null
    ) {
        /**
         * Gson builds these objects without running the Kotlin constructor, so a non-null field
         * can still hold null when its key is absent from the JSON. purchaseFlg is a var, so it
         * can be updated in place.
         */
        data class TalkListItem(
            @SerializedName("category")
            val category: String,
            @SerializedName("discription")
            val discription: String,
            @SerializedName("icon")
            val icon: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("no")
            val no: String,
            @SerializedName("point")
            val point: Int,
            @SerializedName("purchase_flg")
            var purchaseFlg: Boolean,
            @SerializedName("tag_list")
            val tagList: List<String>,
            @SerializedName("thumbnail")
            val thumbnail: String,
            @SerializedName("time")
            val time: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("training_id")
            val trainingId: String,
        )
    }
}
