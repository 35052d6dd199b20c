/*
 * Binding adapters that take colours as strings and sizes as float pixels. A null colour string
 * leaves the view unchanged, and Color.parseColor throws IllegalArgumentException on a string it
 * cannot parse. The layout adapters cast the view's layoutParams and write them back so the change
 * takes effect.
 */
package jp.co.fentavia.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView

@BindingAdapter("app:viewBackground", "app:viewBackgroundDefault")
fun setViewBackground(view: View, backgroundDrawable: Drawable? = null, defBackground: Int) {
    if (backgroundDrawable == null) {
        view.setBackgroundColor(defBackground)
        return
    }
    view.background = backgroundDrawable
}

@BindingAdapter("android:background")
fun setViewBackgroundColor(view: View, backgroundColor: String? = null) {
    if (backgroundColor == null) return
    // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB".
    view.background = ColorDrawable(Color.parseColor(backgroundColor))
}

@BindingAdapter("app:cardBackgroundColor")
fun setCardBackgroundColor(view: MaterialCardView, backgroundColor: String? = null) {
    if (backgroundColor == null) return
    view.setCardBackgroundColor(Color.parseColor(backgroundColor))
}

@BindingAdapter("android:backgroundTint")
fun setBackgroundTint(view: View, backgroundColor: String? = null) {
    if (backgroundColor == null) return
    view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(backgroundColor))
}

@BindingAdapter("android:foreground")
fun setForeground(view: View, foregroundColor: String? = null) {
    if (foregroundColor == null) return
    view.foreground = ColorDrawable(Color.parseColor(foregroundColor))
}

@BindingAdapter("android:layout_marginHorizontal")
fun setLayoutMarginHorizontal(view: View, dimen: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).also {
        it.leftMargin = dimen.toInt()
        it.rightMargin = dimen.toInt()
        // Assigning the params back requests a new layout, which applies the changed margins.
        view.layoutParams = it
    }
}

@BindingAdapter("android:paddingVertical")
fun setLayoutPaddingVertical(view: View, dimen: Float) {
    // Left and right padding are kept, and only top and bottom are replaced by the truncated
    // value.
    view.setPadding(view.paddingLeft, dimen.toInt(), view.paddingRight, dimen.toInt())
}

@BindingAdapter("android:layout_weight")
fun setLayoutWeight(view: View, weight: Float) {
    (view.layoutParams as LinearLayout.LayoutParams).also { params ->
        params.weight = weight
        view.layoutParams = params
    }
}

@BindingAdapter("fontPath")
fun setFontPath(textView: TextView, fontPath: String?) {
    if (fontPath == null) return
    // A missing or unreadable asset throws here. The exception is swallowed, so the view keeps its
    // current typeface.
    try {
        textView.typeface = Typeface.createFromAsset(textView.context.assets, fontPath)
    } catch (e: Exception) {
        // Do nothing.
    }
}
