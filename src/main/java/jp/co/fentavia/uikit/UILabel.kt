/*
 * Wraps an AppCompatTextView with UIKit-style properties, and each setter pushes its value into
 * the matching Android view state before storing it. frame becomes FrameLayout layout params, and
 * font loads a typeface from the app's assets. textAlignment maps onto View text alignment
 * constants, and textColor sets the text color.
 */
package jp.co.fentavia.uikit

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

class UILabel(context: Context, attr: AttributeSet? = null) : AppCompatTextView(context, attr) {

    var frame: CGRect = CGRect(0f, 0f, 0f, 0f)
        set(value) {
            // Size and origin are truncated to whole pixels, so 10.7 becomes 10, and the margins
            // place the label only inside a parent that honours FrameLayout params.
            val param = FrameLayout.LayoutParams(value.size.width.toInt(), value.size.height.toInt())
            param.leftMargin = value.origin.x.toInt()
            param.topMargin = value.origin.y.toInt()
            layoutParams = param
            field = value
        }

    val bounds: CGRect
        get() {
            return CGRect(x, y, width, height)
        }

    var font: UIFont = UIFont()
        set(value) {
            // If the asset cannot be loaded, the text size is left unchanged as well, but the new
            // font is still stored.
            try {
                typeface = Typeface.createFromAsset(context.assets, value.fontName)
                textSize = value.fontSize
            } catch (e: Exception) {
                e.printStackTrace()
            }
            field = value
        }

    /**
     * The renamed getter keeps its JVM signature apart from View.getTextAlignment(), which returns
     * an Int.
     */
    @get:JvmName("getTextAlignment_2")
    var textAlignment: NSTextAlignment = NSTextAlignment.left
        set(value) {
            when(value) {
                NSTextAlignment.left    -> setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
                NSTextAlignment.center  -> setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                NSTextAlignment.right   -> setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
                NSTextAlignment.justified -> setTextAlignment(View.TEXT_ALIGNMENT_INHERIT)
                // Text direction is read only when this value is set, so a later direction change
                // does not re-align the text.
                NSTextAlignment.natural -> {
                    // NSNaturalTextAlignment means we adhere to the current language
                    when(textDirection) {
                        View.TEXT_DIRECTION_RTL -> setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
                        else -> setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
                    }
                }
            }
            field = value
        }

    var textColor: UIColor = UIColor.white
        set(value) {
            setTextColor(value.cgColor)
            field = value
        }

    /**
     * This is null when there is no parent or the parent is not a UIView, and removeFromSuperview
     * then does nothing.
     */
    private val superView: UIView?
        get() {
            return if (parent != null && parent is UIView) {
                parent as UIView
            } else {
                null
            }
        }

    fun removeFromSuperview() {
        val parentView = superView
        if (parentView != null) {
            parentView.removeView(this)
        }
    }
}
