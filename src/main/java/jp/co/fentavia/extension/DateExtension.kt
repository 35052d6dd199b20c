/*
 * Date helpers that give the seconds elapsed between two dates as a Float, and a date's short
 * weekday name in Japanese.
 */
package jp.co.fentavia.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.timeIntervalSince(start: Date): Float {
    // The millisecond difference divided by 1000; 1500 ms later gives 1.5, and an earlier date
    // gives a negative value.
    return (this.time - start.time).toFloat() / 1000
}

var Date.weekday: String
    get() {
        val dateFormat = SimpleDateFormat("EE",Locale.JAPANESE)
        return dateFormat.format(this)
    }
    set(value) = Unit

/**
 * The call form of weekday.
 */
@JvmName("weekdayOf")
fun Date.getWeekday(): String = weekday
