/*
 * A bar view holding one button that reports taps and swipes through NotificationCenter. A tap
 * bundles this view's own sleep and wake times with the neighbouring days' records from jsonDatas
 * and posts them as one string. Left and right swipes post next-week and previous-week
 * notifications. setSleepTimeFromStandardTime derives sleepTime and wakeTime from
 * standardDateTime. setupInputView must run after it, since it copies those values into
 * initialJsonData and wires the button.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.sleepinputcustomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import jp.co.fentavia.databinding.SleepInputCustomViewBinding
import jp.co.fentavia.enume.model.FormatDateFromString
import jp.co.fentavia.enume.model.prefixDate
import jp.co.fentavia.notification.NotificationCenter
import jp.co.fentavia.notification.NotificationType
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.Event
import jp.co.fentavia.uikit.UIButton
import jp.co.fentavia.uikit.UIView

import org.json.JSONObject

class SleepInputCustomView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIView(context, attrs) {

    var inputBtn: UIButton
    var jsonDatas: JSONObject? = null
    var initialJsonData: JSONObject? = null
    var nextdayJsonData: JSONObject? = null
    var beforedayJsonData: JSONObject? = null
    /**
     * Position of this bar. The tap handler reads keys barTag-1 and barTag+1 from jsonDatas.
     */
    var barTag = 0
    var sleepTime = ""
    var wakeTime = ""
    var standardDateTime = ""

    init {
        // The layout is inflated unattached and then added with addSubview. inputBtn is taken from
        // it here, before setupInputView registers any handler.
        val binding =
            SleepInputCustomViewBinding.inflate(LayoutInflater.from(context), this, false)
        this.addSubview(binding.root)
        this.inputBtn = binding.sleepInputButton

    }
    /**
     * Runs the primary constructor first, so the binding exists before frame is applied.
     */
    constructor(context: Context, frame: CGRect) : this(context) {
        this.frame = frame
    }

    fun setupInputView() {

        inputBtn.addTarget(this::inputBtnTapped, Event.touchUpInside)
        inputBtn.addTarget(this::inputBtnSwipeLeft, Event.swipeLeft)
        inputBtn.addTarget(this::inputBtnSwipeRight, Event.swipeRight)

        val initialData = mutableMapOf<String, String>("sleep_feel" to "null",
            "wake_feel" to "null",
            "sleep_time" to this.sleepTime,
            "wake_time" to this.wakeTime,
            "standard_datetime" to this.standardDateTime
        )
        // A snapshot taken now: later changes to the three time fields do not reach it.
        initialJsonData = JSONObject(initialData as Map<*, *>)

    }

    private fun inputBtnSwipeLeft(sender: UIButton? = null) {
        NotificationCenter.default.post(this.context, NotificationType.nextSleepWeek)
    }

    private fun inputBtnSwipeRight(sender: UIButton? = null) {
        NotificationCenter.default.post(this.context, NotificationType.prevSleepWeek)
    }

    private fun inputBtnTapped(sender: UIButton? = null) {
        // jsonDatas must be set before a tap. Neighbours use keys barTag-1 and barTag+1. Outside
        // 0..7 an all-"null" placeholder is used, and a missing key leaves null.
        if (barTag - 1 >= 0) {
            beforedayJsonData = jsonDatas!!.optJSONObject((barTag - 1).toString())
        } else {
            beforedayJsonData = JSONObject(mutableMapOf<String, String>(
                "sleep_feel" to "null",
                "wake_feel" to "null",
                "sleep_time" to "null",
                "wake_time" to "null",
                "standard_datetime" to "null"
            ) as Map<*, *>)
        }

        if (barTag + 1 <= 7) {
            nextdayJsonData = jsonDatas!!.optJSONObject((barTag + 1).toString())
        } else {
            nextdayJsonData = JSONObject(mutableMapOf<String, String>(
                "sleep_feel" to "null",
                "wake_feel" to "null",
                "sleep_time" to "null",
                "wake_time" to "null",
                "standard_datetime" to "null"
            ) as Map<*, *>)
        }

        // Three JSON texts are joined by semicolons, with this bar's data first. For barTag 0, the
        // middle part is the all-"null" placeholder and the last is jsonDatas["1"]. A null
        // neighbour prints as null.
        val all_sleep_data = "${initialJsonData};${beforedayJsonData};${nextdayJsonData}"

        NotificationCenter.default.post(
            this.context, NotificationType.notifyName, mapOf(
                "data" to all_sleep_data
            )
        )


    }

    /**
     * Example: a standardDateTime at 00:00 becomes 00:00 the next day after adding one day, then
     * 21:00 on the original day after removing three hours. Both stored instants are shifted back
     * by the zone's raw offset, nine hours for Asia/Tokyo, before prefixDate formats them.
     */
    fun setSleepTimeFromStandardTime() {
        val date = FormatDateFromString(standardDateTime)

        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        calendar.time = date

        calendar.add(Calendar.DATE, 1) // Add a day to input time
        calendar.add(Calendar.HOUR, -3)

        sleepTime = prefixDate(Date(calendar.time.time - calendar.timeZone.rawOffset))

        // The calendar still holds the unshifted sleep instant, so wakeTime is exactly five
        // minutes after sleepTime.
        calendar.add(Calendar.MINUTE, 5)

        wakeTime = prefixDate(Date(calendar.time.time - calendar.timeZone.rawOffset))


    }
}
