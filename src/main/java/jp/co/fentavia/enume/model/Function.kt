/*
 * Holds app-wide mutable state (user profile map, location, screen size and scale, flags) and
 * shared helper objects, plus free functions the rest of the app calls directly. The user getters
 * read String values from userData by key and fall back to defaults. The date helpers format and
 * parse with SimpleDateFormat under Locale.ENGLISH in the device time zone, and most of them
 * expect "yyyy-MM-dd HH:mm:ss" strings. CheckReachability first checks the active network's
 * transport, then tries a TCP connect on the IO dispatcher, and always reports the result to its
 * listener on the main thread.
 */
package jp.co.fentavia.enume.model

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.save_history.ProgramSaveHistoryDTO
import jp.co.fentavia.extension.getWeekday
import jp.co.fentavia.module.customclass.clazz.FeelTimer
import jp.co.fentavia.module.customclass.clazz.SoundClass
import jp.co.fentavia.ui.base.APIError
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.viewcontroller.news.NewsNoticeClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// ランダムな文字列を生成する関数
fun randomString(length: Int): String {
    val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    // Builds the string from a pool of 62 letters and digits, drawing each position independently,
    // so characters can repeat. A length of 0 or less gives "" because 1..length is then empty.
    val string = (1..length).map { allowedChars.random() }.joinToString("")
    return string
}

var statusBarHeight: Float = 0F
var usageTimeStartSaveFlg = false

//ユーザーデータ
var userBirthdayFlg = false
/**
 * userLat and userLng start at 0.0, which is also a valid coordinate, so 0.0 alone does not show
 * that no location has been set.
 */
var userLat = 0.0
var userLng = 0.0

/**
 * Holds nine emotion keys, whose index positions 0 to 8 follow this order.
 */
val FeelArr = arrayOf(
    "angry",
    "surprise",
    "happy",
    "excite",
    "relax",
    "sad",
    "anxiety",
    "hate",
    "normal"
)

//デフォルトのカラー
val defaultColor = UIColor(
    56.0 / 255.0,
    50.0 / 255.0,
    78.0 / 255.0,
    1.0
)

//フォント
val appFontBold = "fonts/genjyuugothic_p_bold.ttf"
val appFontNormal = "fonts/genjyuugothic_p_normal.ttf"
val appFontMedium = "fonts/genjyuugothic_p_medium.ttf"
val appFontLight = "fonts/genjyuugothic_p_light.ttf"
val appNumberFont = "fonts/volterounded_semibold.ttf"
val appNumberFontBold = "fonts/volterounded_bold.ttf"

//ユーザーデータ
var userData: Map<String, Any> = emptyMap()
/**
 * The same "-" marker is checked by getUserNameSub and by getGender, and both turn it into "".
 */
val userNameSubDefault = "-"
var userLocationParams: Map<String, Any> = emptyMap()
var userNowAddress = ""


//画面サイズ
var screenWidth: Float = 414F
var screenHeight: Float = 696F
var resizeH = 1.0F
var resizeW = 1.0F

//クラスの設定
val feelTimerClass = FeelTimer()
/**
 * These instances are built once, when the class holding this file's top-level properties is first
 * initialized, and every caller shares them.
 */
val soundClass = SoundClass()
val feelJsonClass = FeelJsonClass()
val newsNoticeClass = NewsNoticeClass()

//曜日の変換表
val translateWeekdayArray = mapOf(
    "日" to "Sunday",
    "月" to "Monday",
    "火" to "Tuesday",
    "水" to "Wednesday",
    "木" to "Thursday",
    "金" to "Friday",
    "土" to "Saturday"
)

/**
 * The when has no else, so a new APIError case stops this and getErrorMessage from compiling until
 * each maps it. This function gives the alert title, and getErrorMessage gives the matching body.
 */
fun getErrorTitle(apiError: APIError): String {
    val message = when (apiError) {
        APIError.domain -> "インターネットに接続されていません。"
        APIError.timeout -> "接続がタイムアウトになりました。"
        APIError.unknown -> "エラーが発生しました。"
    }
    return message
}

fun getErrorMessage(apiError: APIError): String {
    val message = when (apiError) {
        APIError.domain -> "接続を確認してもう一度試してください。"
        // The \n splits the timeout message over two lines in the alert.
        APIError.timeout -> "インターネット回線が遅い可能性があります。\n接続の良い場所でもう一度試してください。"
        APIError.unknown -> "もう一度試してください。"
    }
    return message
}


fun getUserName(): String {
    // A missing key or "" gives "マスター". A non-String value under the key throws ClassCastException
    // from the cast.
    val userName = (userData["user_name"] ?: "") as String
    return if (userName == "") "マスター" else userName
}

fun getUserNameSub(): String {
    // A missing key and the "-" marker both give "". Any other value, including "", is returned as
    // is.
    val userNameSub = (userData["user_name_sub"] ?: "") as String
    return if (userNameSub == userNameSubDefault) "" else userNameSub
}


fun getGender(): String {
    val gender = (userData["user_gender"] ?: "") as String
    return if (gender == userNameSubDefault) "" else gender
}

fun getUserBirthday(): String {
    val birthday = (userData["user_birthday"] ?: "") as String
    return if (birthday == "") "" else birthday
}

// userBirthdayCheck
// MEMO:
//     ユーザーの誕生日をチェックする
//
// RETURN: Boolean
fun userBirthdayCheck(): Boolean {
    // The birthday must parse as "yyyy-MM-dd HH:mm:ss". A parse failure makes ChengeDateFormat
    // return "", which never equals today's "MM-dd", so the result is false. For example,
    // "1990-04-12 00:00:00" becomes "04-12" and matches only on April 12.
    val birthday = getUserBirthday()
    return if (birthday == "") {
        false
    } else {
        ChengeDateFormat("MM-dd", birthday) == getNowTime("MM-dd")
    }
}


/**
 * isConnected
 * MEMO:
 *      ネットワーク接続チェック
 *
 * RETURN: Boolean
 */
private fun isConnected(appContext: Context): Boolean {
    // Any exception, such as a SecurityException when network-state permission is missing, is
    // printed and the result is false.
    try {
        val cm =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and above read the active network's capabilities, and older versions read
        // activeNetworkInfo.type. Only Wi-Fi, cellular and Ethernet count, so a network with only
        // another transport gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network, or no capabilities for it, the device is treated as offline.
            val network = cm.activeNetwork ?: return false
            val actNetwork = cm.getNetworkCapabilities(network) ?: return false
            when {
                actNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    return true
                }

                actNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    return true
                }

                actNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    return true
                }

                else -> {
                    return false
                }
            }
        } else {
            val networkInfo = cm.activeNetworkInfo
            if (networkInfo != null) {
                when (networkInfo.type) {
                    ConnectivityManager.TYPE_WIFI -> {
                        return true
                    }

                    ConnectivityManager.TYPE_MOBILE -> {
                        return true
                    }

                    ConnectivityManager.TYPE_ETHERNET -> {
                        return true
                    }

                    else -> {
                        return false
                    }
                }
            }
            return false
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * CheckReachability
 * MEMO:
 *      到達チェック
 *
 * PARAMS:
 *      - appContext: アプリケーションコンテキスト
 *      - listener: 通信結果のリスナー
 *
 */
fun CheckReachability(appContext: Context, listener: NetworkConnectionListener) {
    // Each call makes a fresh Main-dispatched scope, so the listener is always called back on the
    // main thread.
    val scope = CoroutineScope(Dispatchers.Main)
    scope.launch {
        // The cheap local transport check runs first, so an offline device gets false at once
        // instead of waiting up to 3 seconds on the socket.
        if (!isConnected(appContext)) {
            listener.onNetworkConnectionChanges(false)
            return@launch
        }
        try {
            // The blocking connect runs on IO because network I/O on the main thread throws
            // NetworkOnMainThreadException.
            withContext(Dispatchers.IO) {
                val socket = Socket()
                // Reachability means a TCP connect finishing within 3000 ms. No data is sent. A
                // timeout raises SocketTimeoutException, an IOException, so it reports false.
                // The system property emol.reachability ("host:port") points the check at another
                // address (the stand-in server in runs and tests).
                val (host, port) = (System.getProperty("emol.reachability") ?: "1.1.1.1:853").split(":")
                socket.connect(InetSocketAddress(host, port.toInt()), 3000)
                socket.close()
            }
            // True is reported only after the connect succeeded and the socket was closed without
            // an IOException.
            listener.onNetworkConnectionChanges(true)
        } catch (e: IOException) {
            e.printStackTrace()
            listener.onNetworkConnectionChanges(false)
        }
    }
}

// DBFormatYear
// MEMO:
//     　Date型から年部分のみのフォーマットを返します。
//
// PARAMS:
//      - Date: Date 年月日の時間を含むDate型
// RETUEN: String フォーマットされた日付の文字列
fun DBFormatYear(date: Date): String = "${GetDateFormat("yyyy", date)}年"

// DBFormatMonth
// MEMO:
//     　Date型から月部分のみのフォーマットを返します。'月'という単語を末尾に加えます。
//
// PARAMS:
//      - Date: Date 年月日の時間を含むDate型
// RETUEN: String フォーマットされた日付の文字列例) 2023/01/06の場合 '1月'を返す
fun DBFormatMonth(date: Date): String = "${GetDateFormat("M", date)}月"

// DBFormatDay
// MEMO:
//     　Date型から日にち部分のみのフォーマットを返します。
//
// PARAMS:
//      - Date: Date 年月日の時間を含むDate型
// RETUEN: String フォーマットされた日付の文字列例) 2023/01/06の場合 '6日'を返す
fun DBFormatDay(date: Date): String = "${GetDateFormat("d", date)}日"

// GetDateFormat
// MEMO:
//     　フォーマット形に合わせた日付の文字列を返します。
//
// PARAMS:
//      - format: String
//      - date: Date
//
// RETUEN: String
fun GetDateFormat(format: String = "yyyy-MM-dd' 'HH:mm:ss", date: Date): String {
    // An invalid pattern throws IllegalArgumentException from the constructor, which is caught
    // here, and Date.toString() is returned instead. Locale.ENGLISH keeps digits and day names
    // English whatever the device language is.
    try {
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
        return formatter.format(date)
    } catch (e : Exception){
        e.printStackTrace()
        return  date.toString()
    }
}

/**
 * Gives the same output as the overload above, since the quoted space there is a literal space.
 * The date comes first here, so GetDateFormat(date) alone picks this overload.
 */
fun GetDateFormat(date: Date, format: String = "yyyy-MM-dd HH:mm:ss"): String {
    try {
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
        return formatter.format(date)
    } catch (e : Exception){
        e.printStackTrace()
        return  date.toString()
    }
}

// prefixDate
// MEMO:
//     　フォーマット形に合わせた日付の文字列を返します。
//
// PARAMS:
//      - format: String
//      - date: Date
//
// RETUEN: String
fun prefixDate(date: Date, format: String = "yyyy-MM-dd HH:mm:ss"): String {
  // Formats and falls back exactly as GetDateFormat(date, format) does.
  try{
      val formatter = SimpleDateFormat(format, Locale.ENGLISH)
      return formatter.format(date)
  }catch(e : Exception){
      e.printStackTrace()
      return  date.toString()
  }
}

// getNowTime
// MEMO:
//     　現在時間を返す。主に「yyyy-MM-dd HH:mm:ss」形式で使用される
//
// PARAMS:
//      - format: String
//
// RETUEN: String
fun getNowTime(format: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(format, Locale.ENGLISH).format(Date(System.currentTimeMillis()))


// FormatDateFromString
// MEMO:
//      - yyyy-MM-dd HH:mm:ssのStringをDateに変換する。失敗時は現在時刻を返す
//
// PARAMS:
//      - dateString: String
//
// RETUEN: Date
fun FormatDateFromString(dateString: String): Date {
    // A string that fails to parse yields the time of this call, so the caller cannot tell bad
    // input from "now". DateFormat.parse(String) needs only the start of the text to match, so
    // "2023-01-06 09:30:00.123" still parses to 09:30:00.
    val dateTimeFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    dateTimeFormat.timeZone = TimeZone.getDefault()
    var date = Date(System.currentTimeMillis())
    try {
        date = dateTimeFormat.parse(dateString)!!
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date;
}

// FormatStringFromDate
// MEMO:
//      - DateとFormatを渡すと、Formatを含んだ時間帯を渡す
//
// PARAMS:
//      - format: String
//
// RETUEN: String
fun FormatStringFromDate(date: Date, format: String): String {
    // Formats in the device time zone. For example, the pattern "M/d" gives "1/6" for 6 January.
    return try {
        SimpleDateFormat(format, Locale.ENGLISH).format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

// ChengeDateFormat
// MEMO:
//      - format: String 日時のフォーマット
//      - date: String 日時
//
// RETUEN: String
fun ChengeDateFormat(format: String, date: String): String {
    // For example, ("MM-dd", "2023-01-06 09:30:00") gives "01-06". Input that does not start with
    // the full date-time pattern throws ParseException, which is caught, and "" is returned.
    try {
        // 時間指定
        var dateObject: Date = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.ENGLISH
        ).parse(date) ?: return date
        val time = dateObject.getTime()
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
        // Passes the millisecond Long, which DateFormat.format(Object) accepts as a Number of
        // milliseconds.
        return formatter.format(time)
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

// translateWeekday
// MEMO:
//      - weekday: String 日本語の曜日(日〜土)
//
// RETUEN: String 英語の曜日名。該当しない場合は空文字
fun translateWeekday(weekday: String): String {
    // Only the single characters 日 to 土 match, so "月曜日" or an English name gives "".
    return (translateWeekdayArray[weekday] ?: "")
}

// generateNextday
// MEMO:
//      - standardDate: String 基準日時(yyyy-MM-dd HH:mm:ss)
//
// RETUEN: Pair<String, Date> 翌日の「M/d(曜日)」文字列と翌日のDate
fun generateNextday(standardDate: String): Pair<String, Date> {
    val formatStr = "M/d"

    val simpleDateFormat = SimpleDateFormat(formatStr, Locale.ENGLISH)
    val stdDt = FormatDateFromString(standardDate)
    val stdTime = TimeUnit.MILLISECONDS.toSeconds(stdDt.time)
    // Adds exactly 86,400 seconds rather than one calendar day, so across a daylight-saving change
    // the wall-clock time moves by an hour. Input that fails to parse falls back to now, so the
    // result is then the day after the current time.
    val limitDateTime = stdTime + (60 * 60 * 24)
    val dtFromStd = Date(limitDateTime * 1000)

    val dayOfWeek = dtFromStd.getWeekday()
    // For example, "2023-01-06 09:30:00" gives "1/7(" plus the getWeekday text for 7 January, then
    // ")".
    val nextDate = "${simpleDateFormat.format(dtFromStd)}(${dayOfWeek})"

    return Pair(nextDate, dtFromStd)
}

fun removeAllSubviews(parentView: UIView) {
    parentView.removeAllViews()
}

fun GetUIColor(colorArr: Map<String, Int>): UIColor {
    // A missing channel defaults to 255 and alpha is always 1. For example, {r:56, g:50, b:78}
    // gives the same components as defaultColor.
    val r = (colorArr["r"] ?: 255).toFloat()
    val g = (colorArr["g"] ?: 255).toFloat()
    val b = (colorArr["b"] ?: 255).toFloat()
    val a = 1.0f
    return UIColor(
        r / 255.0f,
        g / 255.0f,
        b / 255.0f,
        a
    )
}

fun NetWorkErrorAlert(
    viewController: BaseFragment<*, *>,
    message: String = "本アプリはインターネットに\n接続されていない状態で\n使用することは出来ません。"
) {
    // The alert's title and button text are fixed, and only the body message can change.
    viewController.showAlert(
        message,
        "インターネット未接続",
        "OK"
    )
}

/**
 * GetWeekDayIndex
 * MEMO:
 *     　引数のdateを渡すと1: sunday,2: monday ... 7: saturdayと曜日番号を返す
 *
 * RETURN: Int 指定したdateの曜日
 */
fun GetWeekDayIndex(date: Date): Int {
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Calendar numbers the days from 1 for Sunday to 7 for Saturday whatever the locale's first
    // weekday is. The device time zone decides which day a Date falls on.
    return calendar.get(Calendar.DAY_OF_WEEK)
}

/**
 * GetWeekDayArr
 * MEMO:
 *     　指定した日付から7日分のdate一覧を取得
 * PARAM: date 指定した日付
 * RETURN: MutableList<Any> 7つのdate一覧
 */
fun GetWeekDayArr(date: Date): MutableList<Any> {
    var array = mutableListOf<Any>()
    val calendar = Calendar.getInstance()
    // The calendar is reset to midnight before each add, so the offsets 0 through 6 do not pile
    // up. For example, 2023-01-06 15:00 gives the days from January 6 to January 12, each at
    // 00:00.
    calendar.time = calendar.startOfDay(date)
    for (counter in 1..<8) {
        calendar.add(Calendar.DATE, counter - 1) // 0, 1, 2 ... 6日後
        array.add(calendar.getTime())
        calendar.time = calendar.startOfDay(date)
    }
    return array
}

/**
 * GetCalenderDate
 * MEMO:
 *      - 基準日のdateから指定した日数後の日を取得する
 *
 * PARAMS:
 *      - value: Int 追加する日数
 *      - startDate: Date 基準の日付
 *
 * RETUEN: Date
 */
fun GetCalenderDate(value: Int, startDate: Date): Date {
    val calendar = Calendar.getInstance()
    // The result is at midnight, and a negative value moves back. For example, 3 from 2023-01-30
    // 10:00 gives 2023-02-02 00:00, because add rolls the month over.
    calendar.time = calendar.startOfDay(startDate)
    calendar.add(Calendar.DATE, value)
    return calendar.time
}

/**
 * startOfDay
 * MEMO:
 *      - 指定したdateの0:0:0の日時を取得する
 *
 * PARAMS:
 *      - calendar: Calendar
 *      - date: Date
 *
 * RETUEN: Date
 */
fun Calendar.startOfDay(date: Date): Date {
    // Hours, minutes, seconds and milliseconds are zeroed, and the receiver calendar is never
    // read.
    val calendar = Calendar.getInstance()
    // The date is read into a fresh calendar in the device's default time zone.
    calendar.time = date
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

fun resetMinBeyond60(
    min: Int,
    addingInt: Int,
    hour: Int
): Pair<Int, Int> {
    // Returns the pair as (minute, hour), which is the reverse of the parameter order. For
    // example, min 50 plus 15 at hour 9 gives (5, 10).
    if (min + addingInt >= 60) {
        return Pair((min + addingInt) - 60, hour + 1)
    } else {
        return Pair(min + addingInt, hour)
    }
}

// SaveHistory
// MEMO:
//   Historyの保存
// PARAM:
//   - exerciseType: String 実施したエクササイズの種類
//   - exerciseName: String 実施したエクササイズ名
//   - programId: String = "" プログラムID
//   - isFinished: Boolean 実施完了フラグ(trueで完了、falseで開始)
fun SaveHistory(exerciseType: String, exerciseName: String, programId: String = "", isFinished: Boolean) {
    // MEMO: ProgramRepoで履歴を保存する
    val progRepo = ProgramRepo()

    // A new ProgramRepo is made on each call. The DTO takes the name before the type, the reverse
    // of this function's parameters, and its status is "finish" when isFinished is true and
    // "start" otherwise.
    progRepo.saveExerciseHistory(
        ProgramSaveHistoryDTO(
            exerciseName,
            exerciseType,
            programId,
            if (isFinished) "finish" else "start",
        )
    )
}

// openBrowser
//    MEMO:
//           ブラウザを開いて引数に指定したURLにリンク指定する
//    PARAMS:
//          - url: String ブラウザで開きたいURL
//          - context: Context
//
//    RETURN: Void
//
fun openBrowser(url: String, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // The context must be an Activity, because no FLAG_ACTIVITY_NEW_TASK is added here. If no app
    // can handle the URI, startActivity throws ActivityNotFoundException.
    context.startActivity(intent)
}

// PrintLog
// MEMO:
//     　デバッグ用のログを出力します。
fun PrintLog(message: String) {
    // Logs at debug level under the tag "Emol", so logcat can be filtered by that tag.
    android.util.Log.d("Emol", message)
}
