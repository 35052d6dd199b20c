package jp.co.fentavia.enume.model

import java.util.Date

/**
 * The extension-call forms in which the chart screens reach the date helpers of Function.kt.
 * Each one hands its receiver to the top-level function of the same name.
 */
fun String.FormatDateFromString(): Date = FormatDateFromString(this)

fun Date.prefixDate(): String = prefixDate(this)

fun String.translateWeekday(): String = translateWeekday(this)

fun Date.FormatStringFromDate(format: String): String = FormatStringFromDate(this, format)

// The receiver is the format: "yyyy-MM-dd".ChengeDateFormat(date)
fun String.ChengeDateFormat(date: String): String = ChengeDateFormat(this, date)

fun String.generateNextday(): Pair<String, Date> = generateNextday(this)

fun Int.resetMinBeyond60(addingInt: Int, hour: Int): Pair<Int, Int> = resetMinBeyond60(this, addingInt, hour)

/**
 * Seconds since the epoch with the milliseconds as a fraction: 1500 ms gives 1.5.
 */
fun Date.getTimeIntervalSince1970(): Double = time / 1000.0
