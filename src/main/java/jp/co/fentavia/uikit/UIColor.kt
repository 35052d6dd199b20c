/*
 * Stores a color as four float channels plus a packed int. cgColor converts between the channels
 * and an Android ARGB int. The Float and Double constructors store the channels directly. The hex
 * and Int constructors go through the cgColor setter, which divides each 0 to 255 byte by 255. The
 * getter repacks the channels: below API 26 it multiplies by 255 and truncates, and on newer
 * versions it uses the float Color.argb overload.
 */
package jp.co.fentavia.uikit

import android.graphics.Color
import android.os.Build

class UIColor {
    private var red = 0f
    private var green = 0f
    private var blue = 0f
    private var alpha = 0f
    private var color = 0

    constructor(r:Float,g:Float,b:Float,a:Float){
        red=r
        green=g
        blue=b
        alpha=a
    }
    constructor(hex: String) {
        alpha = 1f
        // The hex string is given without a leading hash, such as "FF8800". A string that fails to
        // parse yields 0, which is fully transparent black.
        cgColor = try {
            Color.parseColor("#$hex")
        } catch (e: Exception) {
            0
        }
    }

    constructor(color: Int) {
        // The setter below replaces this alpha with the one packed in color; for example Color.RED
        // gives red 1, green 0, blue 0, alpha 1.
        alpha = 1f
        this.cgColor = color
    }

    constructor(r: Double, g: Double, b: Double, a: Double) {

        red = r.toFloat()
        green = g.toFloat()
        blue = b.toFloat()
        alpha = a.toFloat()
    }

    var cgColor: Int
        set(color) {
            blue = Color.blue(color) / 255f
            green = Color.green(color) / 255f
            red = Color.red(color) / 255f
            alpha = Color.alpha(color) / 255f
            this.color = color
        }
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Color.argb(
                (alpha * 255f).toInt(), (red * 255f).toInt(),
                (green * 255f).toInt(), (blue * 255f).toInt()
            )
        } else {
            Color.argb(alpha, red, green, blue)
        }

    companion object {
        val black: UIColor = UIColor(Color.BLACK)
        val white: UIColor = UIColor(Color.WHITE)
        /**
         * 0 sets every channel, alpha included, to zero.
         */
        val clear: UIColor = UIColor(0)
        /**
         * Packs the four channels in the same way as the cgColor getter, without creating a
         * UIColor.
         */
        fun rgba(red: Float, green: Float, blue: Float, alpha: Float): Int {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Color.argb(
                    (alpha * 255f).toInt(), (red * 255f).toInt(),
                    (green * 255f).toInt(), (blue * 255f).toInt()
                )
            } else {
                Color.argb(alpha, red, green, blue)
            }
        }
    }
}
