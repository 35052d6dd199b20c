/*
 * Base for parsed JSON error bodies, holding the optional detail text.
 */
package jp.co.fentavia.domain.api.base

import com.google.gson.annotations.SerializedName

open class BaseError(
    @SerializedName("detail") val detail: String? = null
)
