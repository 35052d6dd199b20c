/*
 * Loads an image URL into an image view through Glide, center-cropped, with a half-size thumbnail
 * shown first; a null URL leaves the view untouched.
 */
package jp.co.fentavia.extension

import android.widget.ImageView
import com.bumptech.glide.Glide
import jp.co.fentavia.uikit.UIImageView

fun UIImageView.af_setImage(withURL: String) {
    // Set image
    try {
        loadImageFromUrl(this, withURL)
    } catch (e: Exception) {
        // Only exceptions thrown while the request is being set up are caught here; load failures
        // are handled inside Glide.
        e.printStackTrace()
    }
}

fun loadImageFromUrl(imageView: ImageView, imgSrc: String? = null) {
    if (imgSrc != null) {
        Glide.with(imageView.context).load(imgSrc).thumbnail(0.5f).centerCrop().into(imageView)
    }
}
