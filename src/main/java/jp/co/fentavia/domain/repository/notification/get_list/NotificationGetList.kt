/*
 * Gson model for the notification list, where the JSON array maps straight onto this ArrayList
 * subclass. Each item holds the date, id, image, link, text and title as strings.
 */
package jp.co.fentavia.domain.repository.notification.get_list

import com.google.gson.annotations.SerializedName

class NotificationGetList : ArrayList<NotificationGetList.NotificationGetListItem>(){
    data class NotificationGetListItem(
        @SerializedName("news_date")
        val newsDate: String,
        @SerializedName("news_id")
        val newsId: String,
        @SerializedName("news_image")
        val newsImage: String,
        @SerializedName("news_link")
        val newsLink: String,
        @SerializedName("news_text")
        val newsText: String,
        @SerializedName("news_title")
        val newsTitle: String
    )
}
