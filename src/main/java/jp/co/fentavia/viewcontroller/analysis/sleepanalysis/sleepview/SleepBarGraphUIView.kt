/*
 * Draws a weekly sleep chart: seven weekday rows over a 24-hour axis that starts at 12:00, with
 * one gradient bar per day running from sleep time to wake time. The first setupBarView call
 * queries the API for the week and keeps the response in jsonDatas. perseJsonAndCreateBar turns
 * entries "0" to "7" into bars inside barView, then adds input rows for days with no sleep_time.
 * Tapping a bar posts that day's JSON and its neighbours through NotificationCenter. Once
 * addNotificationObserver has been called, a reloadGraphView notification removes the bars and
 * input views and queries nowWeekDate again.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.sleepview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import java.util.Calendar
import java.util.Date

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.sleep.SleepReedDTO
import jp.co.fentavia.domain.repository.sleep.SleepTime
import jp.co.fentavia.enume.model.Feeling
import jp.co.fentavia.enume.model.GetCalenderDate
import jp.co.fentavia.enume.model.GetUIColor
import jp.co.fentavia.enume.model.GetWeekDayIndex
import jp.co.fentavia.enume.model.FormatDateFromString
import jp.co.fentavia.enume.model.translateWeekday
import jp.co.fentavia.enume.model.prefixDate
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.screenWidth
import jp.co.fentavia.enume.model.appFontBold
import jp.co.fentavia.enume.model.feelJsonClass
import jp.co.fentavia.extension.getWeekday
import jp.co.fentavia.enume.model.getTimeIntervalSince1970
import jp.co.fentavia.module.api.APIManagerForSleepReed
import jp.co.fentavia.notification.NotificationCenter
import jp.co.fentavia.notification.NotificationType
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.Event
import jp.co.fentavia.uikit.UIButton
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIFont
import jp.co.fentavia.uikit.UILabel
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uikit.ViewAnimator
import jp.co.fentavia.utils.helper.DateTimeHelper
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.sleepinputcustomview.SleepInputCustomView

import org.json.JSONObject

class SleepBarGraphUIView :UIView{
    lateinit var barView : UIView
    /**
     * Length of the vertical grid lines, set in createLabels to graphHeight / 1.12.
     */
    var lineHeight : Float = 0f
    /**
     * Row pitch, lineHeight / 7, one row per weekday label; bars and input rows are placed in
     * multiples of it.
     */
    var adjustHeight : Float = 0f

    var graphWidth : Float = 0.0f
    var graphHeight : Float = 0.0f

    var Datas : Map<String,Float> = mutableMapOf()
    var DatasArray : MutableList<Float> = arrayListOf()

    var graphBarViewWidth : Float = 0.0f
    var graphBarViewHeight : Float = 0.0f
    val graphPadding : Float = resizeW * 15f

    /**
     * Replaced by resizeH * 140 in DataSet when the screen is wider than 700 * resizeW.
     */
    var XAxisTextHeight : Float = 84 * resizeW
    var maxScale : Float = 0f
    /**
     * Number of vertical grid lines and time labels; DataSet also rounds maxScale up to a multiple
     * of it.
     */
    var XAxisLineNum :Int = 6
    var graphBottomLineY : Float = 0f
    var barHeight: Float = resizeH * 25f
    var barY: Float = 0f
    var inputBarHeight : Float = resizeH * 40f


    /**
     * Row labels from top to bottom, starting at Sunday; label count is the row index.
     */
    var dayLabelArray : Array<String> = arrayOf("日","月","火","水","木","金","土")
    val weekDayArray : Array<String> = arrayOf("Saturday","Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday")
    /**
     * One label per grid line, 4 hours apart, so the six lines cover 24 hours from 12:00, which
     * matches bar x positions measured as a fraction of a day.
     */
    var timeArray : Array<String> = arrayOf("12:00","16:00","20:00","24:00","4:00","8:00")

    /**
     * API response keyed "0" to "7"; it is read by the parser, by barTapped and by each input
     * view.
     */
    var jsonDatas : JSONObject? = null
    var beforedayJsonData : JSONObject? = null
    var nextdayJsonData : JSONObject? = null

    /**
     * Cleared after the first setupBarView call so that later calls rebuild from jsonDatas without
     * a new query.
     */
    var isFirst : Boolean = true

    /**
     * Start date of the last query, reused by reloadGraph.
     */
    var nowWeekDate : Date? = null

    /**
     * Input views kept here so that reloadGraph can remove them.
     */
    var inputViewArr: MutableList<SleepInputCustomView> = arrayListOf()

    /**
     * Reused by every onDraw call; the path is reset after each draw.
     */
    var paint: Paint = Paint()
    var path: Path = Path()

    /**
     * This constructor leaves graphWidth and graphHeight at zero and builds no labels; only the
     * frame constructor lays out the axes.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, frame: CGRect) : super(context){
        this.bgColor = UIColor.clear
        this.graphWidth = frame.width
        this.graphHeight = frame.height

        this.createLabels()
    }

    private val dayLabelFont = UIFont(appFontBold, 15)
    private val dayTimeLabelTextColor = UIColor(0.8901960784313725,
        0.8901960784313725,
        0.8901960784313725, 0.6)

    private val timeLabelFont = UIFont(appFontBold, 11)

    private val timeLabelFrame = CGRect()
    private val dayLabelFrame = CGRect()
    private var barViewFrame = CGRect()

    val feelJson : Map<String, Feeling> = feelJsonClass.feelJsonData

    private fun createLabels(){
        // createLabels must run before bars are built, because lineHeight and adjustHeight are
        // only set here.
        this.lineHeight = this.graphHeight / 1.12f
        this.adjustHeight = this.lineHeight / 7

        for(count in 0 until dayLabelArray.count()) {
            val dayLabel = UILabel(this.context)
            // Reduces to count * adjustHeight, so Sunday sits at y 0 and Saturday at 6 *
            // adjustHeight.
            val calYPos = (count + 1) * this.adjustHeight - this.adjustHeight
            this.dayLabelFrame.set(resizeW * 10f,calYPos,resizeW * 40f,40f * resizeH)
            dayLabel.frame = this.dayLabelFrame
            dayLabel.text = this.dayLabelArray[count]
            dayLabel.textColor =  this.dayTimeLabelTextColor
            dayLabel.font = this.dayLabelFont
            dayLabel.gravity = Gravity.CENTER_VERTICAL

            this.addSubview(dayLabel)
        }

        for(count in 0 until timeArray.count()){
            val timeLabel = UILabel(this.context)
            // With graphWidth 400 the step is (400 - 20) / 6 ≈ 63.3, giving x = 40, 103.3, …
            // 356.7; onDraw uses the same formula, so labels line up with the grid lines.
            val calXPos = count * ((graphWidth - (graphWidth/20))/XAxisLineNum) + (graphWidth/10)
            this.timeLabelFrame.set(calXPos,this.graphHeight / 1.1f,resizeW * 40f,resizeH * 40f)
            timeLabel.frame = this.timeLabelFrame
            timeLabel.text = this.timeArray[count]
            timeLabel.textColor = this.dayTimeLabelTextColor
            timeLabel.font = this.timeLabelFont
            this.addSubview(timeLabel)
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        NotificationCenter.default.removeObserver(this.context,rpReloadGraph)
    }

    /**
     * Values are appended to DatasArray and not replaced, so the max below covers every value
     * passed so far.
     */
    fun DataSet(data: Map<String,Float>){
        this.Datas = data
        for (v in data.values) {
            this.DatasArray.add(v)
        }

        if(screenWidth > 700 * resizeW){
            this.XAxisTextHeight = resizeH * 140f
        }

        this.graphBarViewHeight = (this.graphHeight - XAxisTextHeight) - this.graphPadding
        this.graphBarViewWidth = this.graphWidth - this.graphPadding

        val max : Int = this.DatasArray.maxOrNull()?.toInt() ?: 0

        // Rounds the max up to a multiple of XAxisLineNum: max 7 becomes 7 + (6 - 1) = 12, max 12
        // stays 12, and max 0 becomes 6 because of the >= 4 condition.
        this.maxScale = if( max % XAxisLineNum == 0 && max >= 4){
            max.toFloat()
        }else{
            (max + (XAxisLineNum - max%XAxisLineNum)).toFloat()
        }

    }

    override fun onDraw(canvas: Canvas) {
        var calXPos : Float?
        for(i in 0 until XAxisLineNum){
            calXPos = i * ((graphWidth - (graphWidth/20))/XAxisLineNum) + (graphWidth/10)

            this.path.moveTo(calXPos,0f)
            this.path.lineTo(calXPos,this.lineHeight)
            // close() on the two-point subpath only draws back along the same segment, so each
            // grid line is one stroke.
            this.path.close()

            this.paint.color = UIColor.rgba(0.8901961f, 0.8901961f, 0.8901961f, 0.6f)
            this.paint.style = Paint.Style.STROKE
            this.paint.strokeWidth = 0.8f

        }
        // All six segments build up in one path, drawn once after the loop. Resetting it here
        // keeps the next onDraw from stacking segments again.
        canvas.drawPath(this.path,this.paint)
        this.path.reset()
    }

    fun setupBarView(date: Date = Date()){
        // Only the first call queries; its completion runs the parse again once jsonDatas has
        // arrived.
        if(this.isFirst){
            val cal = Calendar.getInstance()
            cal.time = GetCalenderDate( -GetWeekDayIndex(date) + 1, date)
            cal.add(Calendar.HOUR,3)
            this.postDataForQueryToAPI(this, cal.time)
            {
                this.perseJsonAndCreateBar()
            }
            this.isFirst = false
        }

        // The bar area starts at the first grid line (graphWidth / 10), and clipping hides bar
        // parts that fall outside it.
        this.barViewFrame = CGRect((graphWidth/10), 0f, (graphWidth-(graphWidth/20)), this.graphHeight)
        this.barView = UIView(this.context,this.barViewFrame)
        this.barView.clipsToBounds = true
        this.addSubview(barView)

        // On the first call jsonDatas may still be null, in which case nothing is drawn here and
        // the bars appear when the API completion calls this again.
        this.perseJsonAndCreateBar()
    }

    private fun perseJsonAndCreateBar(){

        var sleep_time: String
        var wake_time: String
        var standard_time : Date?

        var sleep_feel: String
        var wake_feel: String

        var sleep_time_colorHex: UIColor
        var wake_time_colorHex: UIColor

        // Handles every entry "0" to "7". Bars are added only when both times are present, and
        // input rows are added after all bars.
        if ( this.jsonDatas != null ) {
            for(tag in 0 until 8){
                val json = this.jsonDatas!!.optJSONObject( tag.toString() )
                if ( json  != null ){

                    sleep_time = json.optString("sleep_time")
                    // Missing keys give an empty string and are turned into "null", so one
                    // comparison treats missing values and values read back as the text null the
                    // same way.
                    if(sleep_time.isEmpty()) sleep_time = "null"
                    wake_time = json.optString("wake_time")
                    if(wake_time.isEmpty()) wake_time = "null"

                    if(sleep_time != "null" && wake_time != "null"){

                        sleep_feel = json.optString("sleep_feel")
                        if( sleep_feel.isEmpty() ) sleep_feel = "null"
                        wake_feel = json.optString("wake_feel")
                        if( wake_feel.isEmpty() ) wake_feel = "null"

                        // A feel with no entry in feelJson makes !! throw, so the map has to hold
                        // every value the API sends, including "null" for empty feels.
                        sleep_time_colorHex = GetUIColor( feelJson[ sleep_feel ]!!.colorRGB )
                        wake_time_colorHex = GetUIColor( feelJson[ wake_feel ]!!.colorRGB )

                        val standrdTimeStr : String = json.optString("standard_datetime")
                        standard_time = standrdTimeStr.FormatDateFromString()

                        val day_of_week = standard_time!!.getWeekday().translateWeekday()

                        val startDate = json.optString("standard_datetime")
                        val sleepTime = json.optString("sleep_time")
                        val wakeTime = json.optString("wake_time")
                        val standardDate = DateTimeHelper.stringToDate(startDate, "yyyy-MM-dd HH:mm:ss")
                        val sleepDate = DateTimeHelper.stringToDate(sleepTime, "yyyy-MM-dd HH:mm:ss")
                        val wakeDate = DateTimeHelper.stringToDate(wakeTime, "yyyy-MM-dd HH:mm:ss")


                        this.createBar(sleep_time_colorHex, wake_time_colorHex,sleepDate, wakeDate, standardDate, tag, day_of_week)
                    }
                }
            }
            this.createInputSleepBtn()
        }
    }

    /**
     * Bar x comes from the time since start_date, and bar y comes from barTag. The result is a
     * gradient view that grows from a circle to full width, with a clear button over it. A bar
     * that runs past midnight of the row gets a second part on the next row.
     */
    private fun createBar(sleepTimeBarColor: UIColor, wakeTimeBarColor: UIColor, sleep_date: Date, wake_date: Date, start_date: Date, barTag: Int, weekDay : String) {

        val sleep_date_intervalTime: Float = (sleep_date.getTimeIntervalSince1970() - start_date.getTimeIntervalSince1970()).toFloat()
        val wake_date_intervalTime: Float = (wake_date.getTimeIntervalSince1970() - start_date.getTimeIntervalSince1970()).toFloat()

        // 86400 is the number of seconds in a day: a sleep time 11 hours after standard_datetime
        // gives 39600 / 86400 ≈ 0.458 of the bar area width.
        val sleepX = barViewFrame.width * (sleep_date_intervalTime / 86400.toFloat())
        val wakeX: Float = barViewFrame.width * (wake_date_intervalTime / 86400.toFloat())

        var barWidtth = wakeX - sleepX
        // Short sleeps still get a bar at least 25 * resizeW wide, so they stay visible and
        // tappable.
        if (barWidtth < resizeW * 25f) {
            barWidtth = resizeW * 25f
        }

        for (index in 0 until 8) {
            val calYPos = (barTag + 1) * adjustHeight
            // Reduces to (barTag - 1) * adjustHeight + barHeight / 3, so tag 3 lands on row 2. Tag
            // i uses row i - 1, and tag 0 sits above the clipped area, where only its overflow
            // onto row 0 shows.
            barY = calYPos - adjustHeight + barHeight / 3 - adjustHeight
        }

        val topView = UIView(this.context)
        // Starts as a barHeight square with a half-height radius, a circle, which the animation
        // widens to barWidtth.
        val topViewFrame = CGRect(sleepX, barY, barHeight, barHeight)

        topView.frame = topViewFrame
        topView.cornerRadius = barHeight / 2
        topView.clipsToBounds = true
        this.barView.addSubview(topView)

        val topButton = UIButton(this.context)
        // The button has the full final width right away and carries barTag, so a tap works during
        // the animation and barTapped can find the day.
        topButton.frame = CGRect(sleepX, barY, barWidtth, barHeight)
        topButton.bgColor = UIColor.clear
        topButton.setTag(barTag)
        topButton.addTarget({ this.barTapped(topButton) }, Event.touchUpInside)
        this.barView.addSubview(topButton)

        val colors = intArrayOf(sleepTimeBarColor.cgColor, wakeTimeBarColor.cgColor)
        val barGradient =  GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        barGradient.cornerRadius = this.barHeight / 2

        topView.background = barGradient

        ViewAnimator.animate(topView)
            .setDuration(1.0)
            .width(barWidtth)
            .start()

        // A bar running past the right edge continues on the next day's row
        if ((sleepX + barWidtth) > barViewFrame.width) {
            // Part of the bar already shown on this row: with width 300, sleepX 250 and bar width
            // 100 it is 50, so the next-row piece starts at -50 and shows the other 50.
            val widtth = barViewFrame.width -  topViewFrame.minX
            val bottomView = UIView(this.context)
            bottomView.cornerRadius = barHeight/2
            bottomView.clipsToBounds = true
            // Tag 7 uses the last row, so its overflow has no row below and is dropped.
            if( barTag != 7) {
                bottomView.frame =
                    CGRect(
                        -widtth,
                        barY + adjustHeight,
                        barHeight,
                        barHeight
                    )
                this.barView.addSubview(bottomView)
                bottomView.setBackground(barGradient)
                ViewAnimator.animate(bottomView)
                    .setDuration(1.0)
                    .width(barWidtth)
                    .start()

                val bottomButton = UIButton(this.context)
                bottomButton.frame =
                    CGRect(
                        -widtth,
                        barY + adjustHeight,
                        barWidtth,
                        barHeight
                    )
                bottomButton.bgColor = UIColor.clear
                bottomButton.setTag(barTag)
                bottomButton.addTarget({ this.barTapped(bottomButton) }, Event.touchUpInside)
                this.barView.addSubview(bottomButton)
            }
        }
    }

    fun barTapped(sender: UIButton? = null) {
        // The tag is the day index set in createBar.
        val tag = sender?.getTag().toString().toInt()
        val beforeTag = tag - 1
        val nextTag = tag + 1

        // Days outside 0 to 7 get a placeholder object with every field set to "null", so
        // receivers always get three parts.
        if( beforeTag >= 0){
            this.beforedayJsonData = this.jsonDatas!!.optJSONObject( beforeTag.toString() )
        }else{
            this.beforedayJsonData = JSONObject(mutableMapOf(
                "sleep_feel" to "null",
                "wake_feel" to "null",
                "sleep_time" to "null",
                "wake_time" to "null",
                "standard_datetime" to "null"
            ))
        }

        if( nextTag <= 7  ){
            this.nextdayJsonData = this.jsonDatas!!.optJSONObject( nextTag.toString() )
        }else{
            this.nextdayJsonData = JSONObject(mutableMapOf(
                "sleep_feel" to "null",
                "wake_feel" to "null",
                "sleep_time" to "null",
                "wake_time" to "null",
                "standard_datetime" to "null"
            ))
        }

        // Payload is current;before;next as JSON text. A day with no object is sent as the text
        // null.
        val notifyData = this.jsonDatas!!.optJSONObject( tag.toString() ).toString() + ";" + this.beforedayJsonData + ";" + this.nextdayJsonData

        NotificationCenter.default.post(this.context, NotificationType.notifyName, mapOf("data" to notifyData ))

    }

    fun postDataForQueryToAPI(sender: View, startDate: Date , completion: ()->Unit) {

        // Stored before the request so that reloadGraph can repeat the same week.
        this.nowWeekDate = startDate

        // Subtracts the zone's raw offset, which leaves out daylight saving, before formatting the
        // date for the request.
        val averageStartDate = prefixDate(Date(startDate.time - Calendar.getInstance().timeZone.rawOffset))

        val averageEndDate = this.calculateAfter7days(startDate)

        val dto = SleepReedDTO( SleepTime(averageStartDate, averageEndDate) )

        APIManagerForSleepReed.Companion.shared.post(dto, callback = object :  BaseRepoCallback<JSONObject> {
            override fun apiResponse(data: JSONObject?) {
                // A null response returns without calling completion, so the graph keeps its old
                // data.
                if(data == null){
                    return
                }

                // Assigned before completion, because the completion parses jsonDatas.
                jsonDatas = data

                completion()

                //Average Sleep time send by notification
                val averageTimeCalculateNotifyName = NotificationType.passAverageData
                // The "average" field is passed on as a string; an absent field is sent as an
                // empty string.
                val nv = data.optString("average")
                NotificationCenter.default.post(this@SleepBarGraphUIView.context, averageTimeCalculateNotifyName, mapOf("data" to nv))
            }
        })
    }

    private fun calculateAfter7days(startDate: Date) : String {

        // The end date uses GetCalenderDate(9, startDate), is moved back 9 hours, and is then
        // shifted by the raw zone offset in the same way as the start date.
        val additionalCalendar = GetCalenderDate(7 + 2 , startDate)
        return prefixDate(Date(modifyHour(additionalCalendar).time - Calendar.getInstance().timeZone.rawOffset))
    }

    private fun prefixDate(date: Date): String {
        return date.prefixDate()
    }

    private fun modifyHour(date: Date) : Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.HOUR, -9)
        return cal.time
    }


    private fun createInputSleepBtn(){

        for(i in 1 until 8){
            val json  = this.jsonDatas!!.optJSONObject(i.toString())

            // Only days whose sleep_time is missing, null or empty get an input row. Tag 0 is
            // skipped, and row i uses the same y as bar tag i.
            if( json != null && (json.optString("sleep_time") == "" || json.isNull("sleep_time"))) {
                // Row y is (i - 1) * adjustHeight, the same row that createBar uses for tag i,
                // without the barHeight / 3 inset.
                val calYPos = i * this.adjustHeight
                this.barY = calYPos - this.adjustHeight
                // Input rows span the whole screen width from x 0, not just the bar area.
                val frame = CGRect(0f, barY, screenWidth, inputBarHeight)
                val inputCustomView = SleepInputCustomView(this.context,frame)


                inputCustomView.standardDateTime = json.optString("standard_datetime")
                inputCustomView.setSleepTimeFromStandardTime()
                inputCustomView.setupInputView()
                inputCustomView.jsonDatas = this.jsonDatas
                // Each input view gets the full response and its day index, not just its own
                // entry.
                inputCustomView.barTag = i

                this.inputViewArr.add(inputCustomView)
                this.addSubview(inputCustomView)
            }
        }
    }


    /**
     * Receives reloadGraphView once addNotificationObserver has registered it; it is removed again
     * in onDetachedFromWindow.
     */
    private val rpReloadGraph = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            reloadGraph()
        }
    }

    fun addNotificationObserver(){
        NotificationCenter.default.addObserver(this.context, rpReloadGraph, NotificationType.reloadGraphView)
    }

    /**
     * Removals are posted to the main queue before the new query. The list is cleared at once, but
     * each posted block keeps its own view reference.
     */
    fun reloadGraph(){
        DispatchQueue.main.async {
            // barView is lateinit, so a reload that comes before setupBarView would otherwise
            // throw.
            if (this::barView.isInitialized) this.barView.removeFromSuperview()
        }

        this.inputViewArr.forEach {
            DispatchQueue.main.async {
                it.removeFromSuperview()
            }
        }
        this.inputViewArr.clear()

        DispatchQueue.main.async {
            // Nothing is queried until a first query has set nowWeekDate.
            if (this.nowWeekDate != null) {
                postDataForQueryToAPI(this, this.nowWeekDate!!){
                    DispatchQueue.main.async {
                        // isFirst is already false, so this rebuilds barView from the new
                        // jsonDatas without sending a second request.
                        this.setupBarView()
                    }
                }
            }
        }
    }
}
