/*
 * Binding adapters that restyle a TextView: they underline its current text, render HTML only when
 * wrapped in html tags, add a strike-through and map style names to a typeface.
 */
package jp.co.fentavia.binding

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("showUnderline")
fun showUnderline(textView: TextView, showUnderline: Boolean) {
    if (showUnderline) {
        // Only the text set at this moment is underlined. Passing false does not remove an
        // underline added earlier.
        val content = SpannableString(textView.text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        textView.text = content
    }
}

@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView, htmlText: String) {
    // "<html><b>x</b></html>" is parsed as HTML, while "<b>x</b>" is shown with its tags as
    // literal text.
    if (htmlText.startsWith("<html>") && htmlText.endsWith("</html>")) {
        textView.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        textView.text = htmlText
    }
}

@BindingAdapter("strikethroughText")
fun setStrikethroughText(textView: TextView, text: String) {
    textView.text = text
    textView.run {
        // The flag is ORed in and never cleared, so a recycled view keeps its strike-through.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}

@BindingAdapter("android:textStyle")
fun setTextStyle(textView: TextView, style: String) {
    // Any other value, such as "bold|italic", falls back to the normal style.
    textView.setTypeface(null, when (style) {
        "bold" -> Typeface.BOLD
        "italic" -> Typeface.ITALIC
        else -> Typeface.NORMAL
    })
}
