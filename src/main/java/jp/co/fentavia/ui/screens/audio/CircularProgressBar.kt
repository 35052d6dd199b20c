/*
 * Setting progress clamps it, then either jumps the drawn value or animates it, and onDraw reads
 * the drawn value. Touches become an angle in moveTo, which sets progress through the same setter
 * and tells the listener. A drag gets start and stop calls, with a points update on each down,
 * move and up.
 */
package jp.co.fentavia.ui.screens.audio

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.min

/**
 * A ring whose arc shows progress as a percentage (0 to 100), starting at the top and running
 * clockwise. While touch is enabled, dragging on the ring moves the progress and reports it.
 */
class CircularProgressBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnTouchChangeListener {
        fun onPointsChanged(circularProgressBar: CircularProgressBar, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(circularProgressBar: CircularProgressBar)
        fun onStopTrackingTouch(circularProgressBar: CircularProgressBar)
    }

    // The value drawn; it follows progress over progressAnimationDuration ms.
    private var shownProgress = 0f
    /**
     * Each new progress cancels this, so only the latest target animates.
     */
    private var animator: ValueAnimator? = null
    private var touchEnabled = false
    private var listener: OnTouchChangeListener? = null
    private val oval = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.argb(80, 255, 255, 255)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }

    var progressAnimationDuration: Int = 0

    var progress: Float = 0f
        set(value) {
            // Values outside 0 to 100 are clamped, e.g. 150 becomes 100 before any animation.
            field = value.coerceIn(0f, 100f)
            animator?.cancel()
            if (progressAnimationDuration <= 0) {
                shownProgress = field
                invalidate()
                return
            }
            // Starts from the value now drawn rather than the old target, so a change in
            // mid-animation carries on from where the arc is.
            animator = ValueAnimator.ofFloat(shownProgress, field).apply {
                duration = progressAnimationDuration.toLong()
                addUpdateListener {
                    shownProgress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setOnPointsChangeListener(listener: OnTouchChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a twentieth of the shorter side, e.g. 20 px for a 400 px view; the oval is
        // inset by a full stroke so the stroke stays inside the view.
        val stroke = min(width, height) / 20f
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawOval(oval, trackPaint)
        // -90 degrees is the top; e.g. shownProgress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90f, 360f * shownProgress / 100f, false, progressPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while disabled lets the touch go to views beneath.
        if (!touchEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the drag once it starts on the ring.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                moveTo(event)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveTo(event)
                listener?.onStopTrackingTouch(this)
            }
        }
        return true
    }

    /**
     * The angle from the top, clockwise, of the touch around the centre gives the percentage.
     */
    private fun moveTo(event: MotionEvent) {
        // atan2(dx, -dy) measures clockwise from the top, with y growing downward: a touch right
        // of centre gives 90, below gives 180, left gives -90.
        val angle = Math.toDegrees(atan2((event.x - width / 2f).toDouble(), (height / 2f - event.y).toDouble()))
        // Adding 360 and taking the remainder maps -90 to 270; dividing by 3.6 gives 75, and the
        // cast drops any fraction.
        val percent = (((angle + 360) % 360) / 3.6).toInt()
        // Goes through the setter, so a drag also animates when progressAnimationDuration is above
        // zero.
        progress = percent.toFloat()
        // fromUser is always true here, since only onTouchEvent calls moveTo.
        listener?.onPointsChanged(this, percent, true)
    }
}
