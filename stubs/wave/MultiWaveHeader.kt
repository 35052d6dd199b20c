// Stand-in for com.scwang.wave.MultiWaveHeader (not served here): a view drawing three layered
// waves filled with a gradient from startColor to closeColor.
package com.scwang.wave

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

class MultiWaveHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var startColor: Int = 0xFF056CD0.toInt()
        set(value) {
            field = value
            invalidate()
        }

    var closeColor: Int = 0xFF31AFFE.toInt()
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return
        paint.shader = LinearGradient(0f, 0f, w, h, startColor, closeColor, Shader.TileMode.CLAMP)
        // The back waves are fainter; each has its own length, height and offset.
        for (i in 0 until 3) {
            path.reset()
            path.moveTo(0f, h)
            for (s in 0..STEPS) {
                val x = w * s / STEPS
                path.lineTo(x, h * (0.3f + 0.15f * i) + h * 0.1f * sin(2 * PI * x / w * (1 + 0.5 * i) + i).toFloat())
            }
            path.lineTo(w, h)
            path.close()
            paint.alpha = 255 * (i + 1) / 4 + 63
            canvas.drawPath(path, paint)
        }
    }

    companion object {
        private const val STEPS = 64
    }
}
