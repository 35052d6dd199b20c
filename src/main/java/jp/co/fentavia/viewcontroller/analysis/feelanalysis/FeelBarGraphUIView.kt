/*
 * Draws an animated vertical bar graph of per-feel values, with horizontal scale lines, numeric
 * labels on the left and each feel's name written one character per row under its bar. The frame
 * constructor fixes the layout sizes and builds the label positions once. DataSet must be called
 * before any bars appear: it sets the scale top, then builds one coloured RectA per positive value
 * and starts its animation. onDraw only reads mRects and mTexts, and detaching from the window
 * cancels the animations and releases the rects.
 */
package jp.co.fentavia.viewcontroller.analysis.feelanalysis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import jp.co.fentavia.custom_drawing.AdditiveRectAnimator
import jp.co.fentavia.custom_drawing.RectA
import jp.co.fentavia.enume.model.GetUIColor
import jp.co.fentavia.enume.model.appFontBold
import jp.co.fentavia.enume.model.FeelArr
import jp.co.fentavia.enume.model.feelJsonClass
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.enume.model.screenWidth
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIView

class FeelBarGraphUIView : UIView {

    var graphBottomLineY = 0f
    /**
     * Holds only the values of Datas, used to find their maximum; rebuilt on each DataSet call.
     */
    var DatasArray = mutableListOf<Float>()
    /**
     * calcRects reads this with !!, so it must hold a key for every name in FeelArr or drawing
     * setup throws.
     */
    var Datas: Map<String, Float> = mutableMapOf()
    val graphPadding = 15 * resizeW
    val graphLeftPadding = 30 * resizeW
    var XAxisTextHeight = 84 * resizeH
    /**
     * The value drawn at the top scale line; it is always a multiple of YAxisLineNum once DataSet
     * runs.
     */
    var maxScale = 4f
    var YAxisLineNum = 4
    var paint = Paint()
    var path = Path()
    val feelJson = feelJsonClass.feelJsonData

    private val mRects = mutableListOf<RectA>()
    private val mTexts = mutableListOf<AnalysisFeelText>()

    var graphWidth = 0f
    var graphHeight = 0f
    var graphBarViewHeight = 0f
    var graphBarViewWidth = 0f

    var typeFace: Typeface? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, frame: CGRect): super(context, null) {
        this.frame = frame
        bgColor = UIColor.clear

        graphWidth = frame.width
        graphHeight = frame.height
        // This must run before graphBarViewHeight is computed below, so wide screens get a shorter
        // bar area.
        if(screenWidth > 700 * resizeW) XAxisTextHeight = 140 * resizeH


        graphBarViewHeight = (graphHeight - XAxisTextHeight - graphPadding)
        graphBarViewWidth = (graphWidth - graphPadding) - graphLeftPadding

        // Text positions depend only on the layout sizes and FeelArr, so they are built once here
        // rather than per data set.
        calcTexts()

        typeFace = Typeface.createFromAsset(context.assets, appFontBold)
    }

    fun DataSet(data: Map<String, Float>) {
        Datas = data
        DatasArray.clear()
        for (number in data.values) {
            DatasArray.add(number)
        }
        // An empty map gives null here, which falls back to 0.
        val maxValue = (DatasArray.maxOrNull())?.toInt() ?: 0
        // The maximum is truncated and then rounded up to a multiple of YAxisLineNum, with at
        // least 4: 5.7 becomes 5, then 5 + (4 - 1) = 8; 8 stays 8; 0 becomes 4.
        maxScale = if (maxValue % YAxisLineNum == 0 && maxValue >= 4) {
            maxValue.toFloat()
        } else {
            (maxValue + (YAxisLineNum - maxValue % YAxisLineNum)).toFloat()
        }
        calcRects()
    }

    private fun calcTexts() {

        val length = FeelArr.size
        val barMargin = 5 * resizeW
        // Columns split the bar area evenly and each bar takes the middle 70% of its column, e.g.
        // width 300 with 5 names gives columns of 58, bars of 40.6 and 8.7 on each side.
        val columnWidth = (graphBarViewWidth - 2 * barMargin) / length
        val barWidth = 0.7f * columnWidth
        val marginLeft = (columnWidth - barWidth) / 2
        var feelTextSize = 12 * resizeW
        var textHeightPadding = 25 * resizeW
        if(screenWidth > 700 * resizeW) {
            feelTextSize = 18 * resizeH
            textHeightPadding = 50 * resizeW
        }

        mTexts.clear()

        var count = 0
        for (feelName in FeelArr) {
            val left = (count * columnWidth) + graphLeftPadding + barMargin + marginLeft

            val feelJsonData = feelJson[feelName]
            val feelText = feelJsonData?.feelText ?: ""
            // Centres a glyph-wide column inside the bar, so each character of the name sits under
            // the bar's middle.
            var cx = left + (barWidth - feelTextSize) / 2.0f
            var cy = 0f
            // One text entry per character, stacked vertically below the bar
            feelText.forEach {
                val desText = it.toString()
                val text = AnalysisFeelText().apply {
                    this.text = desText
                    x = cx
                    // Rows start textHeightPadding below the graph baseline and are spaced one
                    // text size plus 1 apart.
                    y = (graphBarViewHeight + graphPadding + textHeightPadding) + (feelTextSize + 1) * cy
                }
                mTexts.add(text)
                cy++
            }
            count++
        }
    }

    private fun calcRects() {

        val length = FeelArr.size
        val barMargin = 5 * resizeW
        val columnWidth = (graphBarViewWidth - 2 * barMargin) / length

        val barWidth = 0.7f * columnWidth
        val marginLeft = (columnWidth - barWidth) / 2


        mRects.clear()

        var count = 0
        for (feelName in FeelArr) {
            val left = (count * columnWidth) + graphLeftPadding + barMargin + marginLeft
            val feelValue = this.Datas[feelName]!!

            // Zero or negative values get no rect, so only positive values are drawn.
            if (feelValue > 0f) {
                val feelJsonData = feelJson[feelName]
                val colorRGB = feelJsonData?.colorRGB ?: emptyMap()

                val uicolorAsset = GetUIColor(colorRGB)
                // The extra barWidth leaves room for the rounded ends; together with barTop this
                // puts bottom exactly on the baseline and top barWidth/2 above the value's height.
                val barHeight =  (graphBarViewHeight / maxScale * feelValue) + barWidth
                val barTop = (graphBarViewHeight + graphPadding) - barHeight + barWidth / 2
                val rect = RectA(this).apply {
                    this.left = left
                    this.top = barTop
                    this.right = left + barWidth
                    this.bottom = barTop + barHeight - barWidth / 2
                    // onDraw draws from topX, which starts equal to bottom, so each bar begins
                    // with zero height; the animator is handed rect.top as the target.
                    this.topX = this.bottom
                    this.color = uicolorAsset.cgColor
                }
                mRects.add(rect)
            }
            count++
        }

        for (rect in mRects) {
            AdditiveRectAnimator.animate(rect)
                .setDuration(1.0)
                .top(rect.top)
                .start()
        }
    }

    override fun onDraw(canvas: Canvas) {

        val graphSpace = graphBarViewHeight / YAxisLineNum
        // i = 0 would be the baseline and is skipped; i = YAxisLineNum gives y = graphPadding, the
        // top line. With maxScale 8 the labels read 2, 4, 6, 8.
        for (i in 0..YAxisLineNum) {
            if(i > 0){
                val scale = (maxScale / YAxisLineNum * i).toInt().toString()
                val  y = (YAxisLineNum - i) * graphSpace + graphPadding
                path.reset()
                path.moveTo(graphLeftPadding, y) // x,y軸の座標
                path.lineTo(graphWidth - graphPadding, y) // 終点座標
                path.close() // 閉じる
                paint.color = UIColor.rgba(
                    0.8901961f,
                    0.8901961f,
                    0.8901961f,
                    0.6f
                ) // 線の色設定
                paint.style = Paint.Style.STROKE // 線のみ
                paint.strokeWidth = 0.8f // 線の太さ
                canvas.drawPath(path, paint)// Y軸の目盛り設定

                paint.reset()
                paint.color = Color.WHITE
                paint.typeface = typeFace
                paint.textSize = 15 * resizeH
                // The label is drawn at the left edge, a little below its line.
                canvas.drawText(scale, 5 * resizeW, y + 14, paint)
            }
        }
        // The path is cleared before each line, so each drawPath draws only that line.
        path.reset()

        var feelTextSize = 12 * resizeW
        if(screenWidth > 700 * resizeW) {
            feelTextSize = 18 * resizeH
        }

        paint.reset()
        paint.color = Color.WHITE
        paint.typeface = typeFace
        paint.textSize = feelTextSize
        for (cgtext in mTexts) canvas.drawText(cgtext.text, cgtext.x, cgtext.y, paint)

        paint.reset()
        for (rect in mRects) {
            paint.color = rect.color
            // A corner radius of half the width turns both ends of each bar into semicircles.
            canvas.drawRoundRect(rect.left, rect.topX, rect.right, rect.bottom, rect.width / 2,  rect.width / 2, paint)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Animations are cancelled before the rects are cleared, so no running animation keeps
        // updating a rect that has been released.
        AdditiveRectAnimator.cancelAnimationsInCollection(mRects)
        mRects.forEach {
            it.clearView()
        }
    }
}
