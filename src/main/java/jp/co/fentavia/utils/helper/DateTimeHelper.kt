package jp.co.fentavia.utils.helper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Conversions between dates, epoch milliseconds and texts in the given format.
 */
object DateTimeHelper {
    @JvmStatic
    fun millisToDate(millis: Long, format: String): String = SimpleDateFormat(format, Locale.JAPAN).format(Date(millis))

    @JvmStatic
    fun currentMillisToDate(format: String): String = millisToDate(System.currentTimeMillis(), format)

    /**
     * Throws ParseException when the text does not match the format.
     */
    @JvmStatic
    fun stringToDate(date: String, format: String): Date = SimpleDateFormat(format, Locale.JAPAN).parse(date)!!

    /**
     * Reads the text in one format and writes it in another; an empty or null text stays "".
     */
    @JvmStatic
    fun changeFormat(date: String?, fromFormat: String, toFormat: String): String {
        if (date.isNullOrEmpty()) {
            return ""
        }
        return SimpleDateFormat(toFormat, Locale.JAPAN).format(stringToDate(date, fromFormat))
    }
}
