/*
 * Turns one time string into the day label, hour, minute and combined title shown for a picker
 * entry; init fills them, and they can be refilled later.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker.model

import jp.co.fentavia.enume.model.ChengeDateFormat
import jp.co.fentavia.enume.model.FormatDateFromString
import jp.co.fentavia.extension.getWeekday

class DisplayDate(time: String) {
    lateinit var day: String
    lateinit var hour: String
    lateinit var minute: String
    lateinit var title: String

    init {
        setValueFromTime(time)
    }

    /**
     * Overwrites all four fields together. day is the M/d piece followed by the weekday in
     * parentheses, and title puts two spaces between day and hour:minute.
     */
    fun setValueFromTime(time: String) {
        val monthDay = ChengeDateFormat("M/d", time)
        val weekday = FormatDateFromString(time).getWeekday()
        hour = ChengeDateFormat("HH", time)
        minute = ChengeDateFormat("mm", time)

        day = "${monthDay}(${weekday})"
        title = "${day}  ${hour}:${minute}"
    }
}
