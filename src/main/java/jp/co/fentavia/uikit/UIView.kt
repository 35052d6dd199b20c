/*
 * A FrameLayout with UIKit-style geometry and a circular border and fill drawn in onDraw. frame,
 * center and transform write straight into layout params, position and render properties. The
 * circle sizes are cached in mBorderRect and mDrawableRect, which updateDimensions recomputes from
 * calculateBounds whenever size, padding or border width changes, and onDraw only reads them.
 * Border settings come from XML attributes in init, after the paints get their style.
 */
package jp.co.fentavia.uikit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

open class UIView(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {

    private var DEFAULT_BORDER_WIDTH = 0
    private var DEFAULT_CIRCLE_BACKGROUND_COLOR = Color.TRANSPARENT

    private var mDrawableRadius = 0f
    private var mBorderRadius = 0f

    private var mBorderOverlay = false
    private val DEFAULT_BORDER_COLOR = Color.BLACK
    private val mDrawableRect = RectF()
    private val mBorderRect = RectF()
    private val mBorderPaint = Paint()
    private val mCircleBackgroundPaint = Paint()

    private var mBorderColor = DEFAULT_BORDER_COLOR
    private var mBorderWidth = DEFAULT_BORDER_WIDTH
    private var mCircleBackgroundColor = DEFAULT_CIRCLE_BACKGROUND_COLOR

    var borderWidth: Int = 0
        get() = mBorderWidth
        set(borderWidth) {
            // An unchanged width returns early, so the zero default applied in init does not turn
            // drawing on.
            if (borderWidth == mBorderWidth) {
                return
            }
            mBorderWidth = borderWidth
            mBorderPaint.strokeWidth = borderWidth.toFloat()
            // A ViewGroup runs onDraw, where the border is drawn, only once it is told to draw.
            setWillNotDraw(false)
            updateDimensions()
            invalidate()
            field = borderWidth
        }

    var borderColor: Int = 0
        set(borderColor) {
            if (borderColor == mBorderColor) {
                return
            }
            mBorderColor= borderColor
            mBorderPaint.color = borderColor
            invalidate()
            field = borderColor
        }

    var circleBackgroundColor: Int = Color.TRANSPARENT
        set(circleBackgroundColor) {
            if (circleBackgroundColor == mCircleBackgroundColor) {
                return
            }
            mCircleBackgroundColor = circleBackgroundColor
            mCircleBackgroundPaint.color = circleBackgroundColor
            // The rectangular background is replaced with UIColor.clear, leaving the circle fill
            // as the visible backdrop.
            bgColor = UIColor.clear
            invalidate()
            field = circleBackgroundColor
        }

    val bounds: CGRect
        get() {
            return CGRect(x, y, width, height)
        }

    var bgColor:  UIColor = UIColor.black
        set(value) {
            this.setBackgroundColor(value.cgColor)
            field = value
        }

    var frame: CGRect
        set(value) {
            // Size and origin are truncated to whole pixels and take effect only under a parent
            // that honours FrameLayout margins, and the getter reads live bounds rather than the
            // stored value.
            val param = FrameLayout.LayoutParams(value.size.width.toInt(), value.size.height.toInt())
            param.leftMargin = value.origin.x.toInt()
            param.topMargin = value.origin.y.toInt()
            layoutParams = param
            storedFrame = value
        }
        get() = bounds

    var center: CGPoint
        set(value) {
            // width / 2 is integer division, so width 101 and center x 200 give x 150, and before
            // layout width is 0, so the corner lands on the point.
            x = value.x - width / 2
            y = value.y - height / 2
            storedCenter = value
        }
        get() {
            return CGPoint(x + width/2, y + height/2)
        }

    private var storedFrame: CGRect = CGRect(0f, 0f, 0f, 0f)
    private var storedCenter: CGPoint = CGPoint(0, 0)

    var transform: CGAffineTransform = CGAffineTransform()
        set(value) {
            // These are render properties applied at draw time without a new layout pass.
            rotation = value.rotation
            scaleX = value.scaleX
            scaleY = value.scaleY
            translationX = value.translationX
            translationY = value.translationY
            field = value
        }

    var cornerRadius: Float = 0f
        set(value) {
            invalidate()
            field = value
        }

    var clipsToBounds: Boolean = false
        set(value) {
            clipChildren = value
            clipToOutline = value
            field = value
        }

    constructor(context: Context, frame: CGRect) : this(context, null) {
        this.frame = frame
    }

    init {
        clipChildren = false
        // The paints get their style and starting values first, because the setters below touch
        // them only when a value differs from the defaults.
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.isAntiAlias = true
        mBorderPaint.color = mBorderColor
        mBorderPaint.strokeWidth = mBorderWidth.toFloat()
        mCircleBackgroundPaint.style = Paint.Style.FILL
        mCircleBackgroundPaint.isAntiAlias = true
        mCircleBackgroundPaint.color = mCircleBackgroundColor
        // Attributes are read from the UIImageView styleable, every value falls back to its
        // default when attr is null, and the TypedArray is recycled afterwards.
        val array = context.obtainStyledAttributes(attr, R.styleable.UIImageView, 0, 0)
        cornerRadius = array.getFloat(R.styleable.UIImageView_corner_radius, cornerRadius)
        borderWidth = array.getDimensionPixelSize(R.styleable.UIImageView_border_width, DEFAULT_BORDER_WIDTH)
        borderColor = array.getColor(R.styleable.UIImageView_border_color, DEFAULT_BORDER_COLOR)
        circleBackgroundColor = array.getColor(R.styleable.UIImageView_circle_background_color, DEFAULT_CIRCLE_BACKGROUND_COLOR)
        array.recycle()
    }

    private fun updateDimensions() {
        // For example, a 100x60 view with no padding gives a border square from (20,0) to (80,60),
        // and a 4px border then gives a radius of min(56,56)/2 = 28.
        mBorderRect.set(calculateBounds())
        mBorderRadius = Math.min(
                (mBorderRect.height() - mBorderWidth) / 2.0f,
                (mBorderRect.width() - mBorderWidth) / 2.0f)
        mDrawableRect.set(mBorderRect)
        // Unless the border overlays, the fill is inset by the border width less one so it sits
        // just inside the stroke: 4px gives a 54px square and radius 27.
        if (!mBorderOverlay && mBorderWidth > 0) {
            mDrawableRect.inset(mBorderWidth - 1.0f, mBorderWidth - 1.0f)
        }
        mDrawableRadius = Math.min(mDrawableRect.height() / 2.0f, mDrawableRect.width() / 2.0f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateDimensions()
        invalidate()
    }

    /**
     * Padding shrinks the square in calculateBounds, so the circle is recomputed here as well as
     * on a size change.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        updateDimensions()
        invalidate()
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        updateDimensions()
        invalidate()
    }

    /**
     * Centres the largest square that fits inside the padding and splits the leftover of the
     * longer axis evenly on both sides.
     */
    private fun calculateBounds(): RectF {
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        val sideLength = Math.min(availableWidth, availableHeight)
        val left = paddingLeft + (availableWidth - sideLength) / 2f
        val top = paddingTop + (availableHeight - sideLength) / 2f
        return RectF(left, top, left + sideLength, top + sideLength)
    }

    override fun onDraw(canvas: Canvas) {
        // draw the background first
        if (mCircleBackgroundColor != Color.TRANSPARENT) {
            // The radius is mDrawableRadius less cornerRadius: 27 and 5 give 22.
            canvas.drawCircle(mDrawableRect.centerX(), mDrawableRect.centerY(), mDrawableRadius - cornerRadius, mCircleBackgroundPaint)
        }

        // Then draw the border
        if (mBorderWidth > 0) {
            canvas.drawCircle(mBorderRect.centerX(), mBorderRect.centerY(), mBorderRadius - cornerRadius, mBorderPaint)
        }

        // Children are drawn after onDraw returns, so both circles sit behind the subviews.
        super.onDraw(canvas)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun addSubview(child: View) {
        addView(child)
    }

    private val superView: UIView?
        get() {
            // This is null when there is no parent or the parent is not a UIView, and
            // removeFromSuperview then does nothing.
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


    fun afterMeasured(f: () -> Unit) {
        // The listener removes itself and calls f on the first global layout with a nonzero
        // measured width and height, so f runs at most once, while layouts with a zero side leave
        // it waiting.
        viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredHeight > 0 && measuredWidth > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        })
    }
}
