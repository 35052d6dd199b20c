/*
 * A LinearLayout placed by a UIKit-style frame that becomes FrameLayout size and margins, whose
 * children may draw outside its bounds.
 */
package jp.co.fentavia.uikit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

class UILinearView(context: Context, attr: AttributeSet? = null) : LinearLayout(context, attr) {

    // Custom properties
    private var storedFrame: CGRect = CGRect(0f, 0f, 0f, 0f)

    var frame: CGRect
        set(value) {
            val param = FrameLayout.LayoutParams(value.size.width.toInt(), value.size.height.toInt())
            param.leftMargin = value.origin.x.toInt()
            param.topMargin = value.origin.y.toInt()
            layoutParams = param
            storedFrame = value
        }
        get() {
            // The getter reports the current position and size from bounds, not the last value
            // given to the setter.
            return bounds
        }


    val bounds: CGRect
        get() {
            return CGRect(x, y, width, height)
        }

    init {
        clipChildren = false
    }
}
