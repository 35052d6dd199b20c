/*
 * Two data-binding adapters share the "imageSrc" attribute, and the binding expression's type
 * decides which one runs. A String is loaded as a URL through Glide, with a spinning progress
 * drawable as the placeholder and the launcher icon on error. An Int is treated as a drawable
 * resource id.
 */
package jp.co.fentavia.binding

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import jp.co.fentavia.R

@BindingAdapter("imageSrc")
fun loadImageFromUrl(imageView: ImageView, imgSrc: String? = null) {
    // A null URL leaves the ImageView's current image unchanged.
    imgSrc?.let {
        imageView.context.run {
            Glide.with(this)
                .load(imgSrc)
                .placeholder(this.startLoadingProgress())
                .error(R.mipmap.ic_launcher_round)
                .thumbnail(0.5f)
                .into(imageView)
        }
    }

}

@BindingAdapter("imageSrc")
fun loadImageFromDrawable(imageView: ImageView, imgSrc: Int? = -1) {
    // Both null and -1 skip the call, so -1 serves as "no image".
    imgSrc?.takeUnless { it == -1 }?.let { imageView.setImageResource(it) }
}

/** Start Loading Progress */
private fun Context.startLoadingProgress(): CircularProgressDrawable {
    return CircularProgressDrawable(this).apply {
        strokeWidth = 4f
        centerRadius = 30f
        setColorSchemeColors(ContextCompat.getColor(this@startLoadingProgress, R.color.secondary))
        start()
    }
}
