/*
 * Gson model of the dress setting response: one nested dress object whose eight string fields map
 * snake_case JSON keys, such as body_back and hand_left, to camelCase properties.
 */
package jp.co.fentavia.domain.repository.dress.dress_setting

import com.google.gson.annotations.SerializedName

data class DressSetting(

    @SerializedName("dress")
    val dress: Dress
) {
    /**
     * The headback field's JSON key has no underscore, unlike body_back.
     */
    data class Dress(
        @SerializedName("body")
        val body: String,
        @SerializedName("body_back")
        val bodyBack: String,
        @SerializedName("hand_left")
        val handLeft: String,
        @SerializedName("hand_right")
        val handRight: String,
        @SerializedName("head")
        val head: String,
        @SerializedName("headback")
        val headback: String,
        @SerializedName("tail")
        val tail: String,
        @SerializedName("tie")
        val tie: String
    )
}
