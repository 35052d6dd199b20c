/*
 * Gson model holding the list of responses read from a JSON "responses" key.
 */
package jp.co.fentavia.ui.screens.chat.model

import com.google.gson.annotations.SerializedName

data class ChatTutorial(
    @SerializedName("responses") val responses: List<Response>
)
