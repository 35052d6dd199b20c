/*
 * Holds the picker's chosen day label and integer hour and minute, and derives a display title, a
 * full time string and its parsed Date. Callers set day, hour, minute and changeDayFormatDic, then
 * call makeTitleAndTime. resetValueWhenOverWakeTime instead loads these values from a time string
 * and then recomputes.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker.model

import java.util.Date

import jp.co.fentavia.enume.model.ChengeDateFormat
import jp.co.fentavia.enume.model.FormatDateFromString
import jp.co.fentavia.extension.getWeekday

class SelectedDate {
    var day: String = ""
    var hour: Int = 0
    var minute: Int = 0
    /**
     * Maps each day label to the date text used in time_string. It must contain the current day
     * before makeTitleAndTime runs.
     */
    var changeDayFormatDic: MutableMap<String, String> = mutableMapOf()
    var title: String = ""
    var time_string: String = ""
    var time_date: Date = Date()
    var hour_title: String = ""
    var minute_title: String = ""

    fun makeTitleAndTime() {
        // If day is missing from the map, this gives the text "null", so time_string would begin
        // with "null".
        val m_day: String = changeDayFormatDic[day].toString()
        // Pads single digits. For example, hour 7 and minute 5 give "07" and "05", so title ends
        // "07:05" and time_string ends "07:05:00".
        if (hour < 10) {
            if (minute < 10) {
                hour_title = "0$hour"
                minute_title = "0$minute"
            } else {
                hour_title = "0$hour"
                minute_title = "$minute"
            }
        } else {
            if (minute < 10) {
                hour_title = "$hour"
                minute_title = "0$minute"
            } else {
                hour_title = "$hour"
                minute_title = "$minute"
            }
        }
        val m_title: String = "$day  $hour_title:$minute_title"
        val m_time: String = "$m_day $hour_title:$minute_title:00"
        val m_date: Date = FormatDateFromString(m_time)
        title = m_title
        time_string = m_time
        time_date = m_date
    }


    fun resetValueWhenOverWakeTime(time: String) {
        val wake_day: String = ChengeDateFormat("M/d", time)
        val day2: String =
            FormatDateFromString(time).getWeekday()
        hour = ChengeDateFormat("H", time).toIntOrNull() ?: 0
        minute = ChengeDateFormat("m", time).toIntOrNull() ?: 0
        val hour_string = ChengeDateFormat("HH", time)
        val minute_string = ChengeDateFormat("mm", time)
        day = "$wake_day($day2)"
        title =
            "$day  $hour_string:$minute_string"
        // makeTitleAndTime overwrites title from the new hour and minute. It also sets time_string
        // and time_date, which needs the new day label to be present in changeDayFormatDic.
        makeTitleAndTime();
    }
}
