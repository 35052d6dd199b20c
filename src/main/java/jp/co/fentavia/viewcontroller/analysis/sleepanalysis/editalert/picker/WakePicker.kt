/*
 * Shows a three-wheel day, hour and minute picker for choosing a wake time relative to an already
 * chosen sleep time, and reports the choice through NotificationCenter. The caller fills
 * selectedSleepDate, displaySleepDate, displayWakeDate and standardDateTitle, plus jsonData for
 * evening sleep times, and then calls setWakeTimePicker. That call builds the lists in dateArray,
 * loads them into pickerView and selects the starting rows. Each later wheel change goes through
 * pickerView(row, component), which keeps the day and hour wheels in step across midnight and
 * keeps minutes from falling before the sleep minute plus five on the sleep hour, or past the
 * sleep minute on the last hour. The complete button posts the sleep and wake strings and the JSON
 * of selectedWakeDate and then closes the picker; cancel only closes it.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.Date
import jp.co.fentavia.databinding.SleepChartWakePickerBinding
import jp.co.fentavia.enume.model.ChengeDateFormat
import jp.co.fentavia.enume.model.FormatDateFromString
import jp.co.fentavia.enume.model.FormatStringFromDate
import jp.co.fentavia.enume.model.generateNextday
import jp.co.fentavia.enume.model.resetMinBeyond60
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.notification.NotificationCenter
import jp.co.fentavia.notification.NotificationType
import jp.co.fentavia.uikit.Event
import jp.co.fentavia.uikit.UIButton
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uipickerview.view.pickerView.PickerView
import jp.co.fentavia.utils.helper.JsonHelper
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.SleepJsonDataModel
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker.model.DateArray
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker.model.DisplayDate
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker.model.SelectedDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WakePicker constructor(
    context: Context, attrs: AttributeSet? = null
) : UIView(context, attrs) {
    var pickerCancelBtn: UIButton
    var pickerCompleteBtn: UIButton
    var pickerView: PickerView

    lateinit var standardDateTitle: String
    lateinit var displaySleepDate: DisplayDate
    lateinit var displayWakeDate: DisplayDate

    var jsonData: SleepJsonDataModel? = null

    var sleepDateRowIndex = 0
    var sleepHourRowIndex = 0
    var wakeDateRowIndex = 0
    var wakeHourRowIndex = 0

    var isNextDayFlg = false

    var selectedSleepDate = SelectedDate()
    var selectedWakeDate = SelectedDate()

    var dateArray = DateArray()

    /**
     * Row of hour 0 in hourArr, the first next-day hour. It keeps the value 30 when the hour list
     * does not cross midnight; the list has at most 19 entries, so no row reaches 30 and the hour
     * handler never treats a row as next day.
     */
    var wakeTimeHourMidnightIndex = 30

    /**
     * hour_time and minute_time hold wake minus sleep. They are recomputed only when the sleep
     * hour is 6 or later and the sleep minute is 55 or more, and otherwise keep their earlier
     * values. The handlers read hour_time 0 with minute_time under 5 as waking within five minutes
     * of such a sleep time; for example, sleep 21:57 and wake 21:59 give 0 and 2.
     */
    var hour_time = 0

    var minute_time = 0

    init {
        val binding = SleepChartWakePickerBinding.inflate(LayoutInflater.from(context), this as ViewGroup, false)
        pickerCancelBtn = binding.pickerCancelBtn
        pickerCompleteBtn = binding.pickerCompleteBtn
        pickerView = binding.pickerView
        addSubview(binding.root)

        elevation = resizeH * 2F

        pickerCancelBtn.addTarget(this::cancelBtnTapped, Event.touchUpInside)
        pickerCompleteBtn.addTarget(this::completeBtnTapped, Event.touchUpInside)

        binding.pickerCancelLabel.textColor = UIColor("5A6174")
        binding.pickerCompleteLabel.textColor = UIColor("5A6174")
        pickerCancelBtn.text = binding.pickerCancelLabel
        pickerCompleteBtn.text = binding.pickerCompleteLabel

        pickerCancelBtn.textColorPressed = UIColor("dfe0e4")
        pickerCompleteBtn.textColorPressed = UIColor("dfe0e4")
    }

    /**
     * Wake hours 0..11 give true and 12..23 give false; an unparsable hour counts as 0, so "07"
     * gives true and "22" gives false.
     */
    fun setIsNextDayFlg() {
        val wake_time_hour = displayWakeDate.hour.toIntOrNull() ?: 0

        isNextDayFlg = (wake_time_hour in 12..23 == false)
    }

    private fun cancelBtnTapped(sender: UIButton? = null) {
        NotificationCenter.default.post(context, NotificationType.downWakePicker)
    }

    private fun completeBtnTapped(sender: UIButton? = null) {
        // An hour of 24 is kept, and only larger hours reset to 0. Minutes above 55, which the
        // wheel handlers can raise to the sleep minute plus 5 (for example 62), go through
        // resetMinBeyond60 first.
        if (selectedWakeDate.hour > 24) {
            selectedWakeDate.hour = 0
        }
        if (selectedWakeDate.minute > 55) {
            selectedWakeDate.minute = selectedWakeDate.minute.resetMinBeyond60(0, 0).first
        }
        // Both dates get makeTitleAndTime before their time_string values are joined as
        // "sleep;wake".
        selectedSleepDate.makeTitleAndTime()
        selectedWakeDate.makeTitleAndTime()

        val sleepLengthTime =
            selectedSleepDate.time_string + ";" + selectedWakeDate.time_string
        NotificationCenter.default.post(
            context,
            NotificationType.resetLengthLabel,
            mapOf("data" to sleepLengthTime)
        )

        // The same JSON is posted under two notification types, and downWakePicker is posted last
        // so the picker closes after the data is sent.
        val wakeTimeString = JsonHelper.toString(selectedWakeDate)
        NotificationCenter.default.post(
            context,
            NotificationType.resetWakePickerLabel,
            mapOf("data" to wakeTimeString)
        )
        NotificationCenter.default.post(
            context, NotificationType.passSelectedWakeDate,
            mapOf("selected_wake_date" to wakeTimeString)
        )
        NotificationCenter.default.post(context, NotificationType.downWakePicker)
    }

    fun setWakeTimeDateArray(modifiedSleepTime: String) {
        // The day list depends on the sleep time. Sleep hours 0..5, or 23:55 and later, give one
        // day. Sleep hours 6..22, or 23 with a minute under 55, give that day plus the next.
        if ((selectedSleepDate.hour in 0..5) || (selectedSleepDate.hour == 23 && selectedSleepDate.minute >= 55)) {
            if (selectedSleepDate.hour == 23 && selectedSleepDate.minute >= 55) {
                // five minutes after the sleep time
                val formatDate =
                    Date(modifiedSleepTime.FormatDateFromString().time + 300000)
                        .FormatStringFromDate("yyyy-MM-dd HH:mm:ss")

                // The wake day's title is mapped to the sleep time plus 300000 ms, which is five
                // minutes, so 23:57 maps to the date of 00:02.
                setPickerDates(displayWakeDate.day, formatDate)
            } else {
                setPickerDates(displaySleepDate.day, modifiedSleepTime)
            }
        } else if (selectedSleepDate.hour in 12..23) {
            // jsonData must be non-null on this path, and both entries come from standard_datetime
            // rather than the sleep time.
            setPickerDates(standardDateTitle, jsonData!!.standard_datetime)
            setNextdayToPickerDate(jsonData!!.standard_datetime)

        } else if (selectedSleepDate.hour in 6..11) {
            setPickerDates(displaySleepDate.day, modifiedSleepTime)
            setNextdayToPickerDate(modifiedSleepTime)
            isNextDayFlg = false
        }
    }

    /**
     * Replaces both changeDayFormatDic and dayArr with a single title, mapped to dateTime
     * reformatted through "yyyy-MM-dd".
     */
    fun setPickerDates(dateTitle: String, dateTime: String) {
        val changeFormat = "yyyy-MM-dd".ChengeDateFormat(dateTime)
        selectedWakeDate.changeDayFormatDic.clear()
        selectedWakeDate.changeDayFormatDic[dateTitle] = changeFormat
        dateArray.dayArr.clear()
        dateArray.dayArr.add(dateTitle)
    }

    /**
     * Appends without clearing, so it must run after setPickerDates. The pair from generateNextday
     * gives the title first and a Date second, and that Date is reformatted for the map.
     */
    fun setNextdayToPickerDate(dateTime: String) {
        val changeFormat =
            "yyyy-MM-dd".ChengeDateFormat(
                dateTime.generateNextday().second.FormatStringFromDate("yyyy-MM-dd HH:mm:ss")
            )
        val title = dateTime.generateNextday().first
        selectedWakeDate.changeDayFormatDic[title] = changeFormat
        dateArray.dayArr.add(title)
    }

    fun setWakeTimePicker(modifiedSleepTime: String, pickerState: String) {
        // The body runs in a coroutine launched on the main dispatcher, so the lists, rows and
        // listener are set after this call returns.
        CoroutineScope(Dispatchers.Main).launch {
            dateArray.dayArr.clear()
            setWakeTimeDateArray(modifiedSleepTime)

            // If the wake day is not in the new list, the previous selected day and row index stay
            // unchanged.
            val day_index: Int = dateArray.dayArr.indexOf(displayWakeDate.day)
            if (day_index != -1) {
                selectedWakeDate.day = dateArray.dayArr[day_index]
                wakeDateRowIndex = day_index
            }

            dateArray.hourArr.clear()
            // Sleep hours 0..5 give 19 hours, from the sleep hour through 18 hours later, with no
            // midnight; for example, sleep hour 3 lists 3..21.
            if (selectedSleepDate.hour + 18 < 24) {
                for (hour in selectedSleepDate.hour..(selectedSleepDate.hour + 18)) {
                    if (selectedSleepDate.minute >= 55) {
                        dateArray.hourArr.add(hour)
                    } else {
                        dateArray.hourArr.add(hour)
                    }
                }

                wakeTimeHourMidnightIndex = 30

            } else {
                // When the sleep minute is 55 or more, the sleep hour itself is listed only if the
                // wake time lies within five minutes of sleep. For example, sleep 20:57 with wake
                // 22:10 starts at 21, giving 21..23 then 0..14, which is 18 rows with midnight at
                // row 3.
                if (selectedSleepDate.minute >= 55) {

                    minute_time =
                        (displayWakeDate.minute.toIntOrNull() ?: 0) - selectedSleepDate.minute
                    hour_time =
                        (displayWakeDate.hour.toIntOrNull() ?: 0) - selectedSleepDate.hour
                    if (hour_time == 0 && minute_time < 5) {
                        for (hour in selectedSleepDate.hour until 24) {
                            dateArray.hourArr.add(hour)
                        }
                    } else {
                        for (hour in (selectedSleepDate.hour + 1) until 24) {
                            dateArray.hourArr.add(hour)
                        }
                    }
                } else {
                    for (hour in selectedSleepDate.hour until 24) {
                        dateArray.hourArr.add(hour)
                    }
                }
                if (selectedSleepDate.hour + 18 > 23) {
                    if (selectedSleepDate.minute >= 55 && (selectedSleepDate.hour != 23 || selectedSleepDate.minute < 55)) {
                        // The next-day hours run up to 18 hours after sleep: sleep hour 20 adds
                        // 0..14.
                        for (hour in 0..(selectedSleepDate.hour + 18 - 24)) {
                            dateArray.hourArr.add(hour)
                        }
                    } else {
                        for (hour in 0..(selectedSleepDate.hour + 18 - 24)) {
                            dateArray.hourArr.add(hour)
                        }
                    }
                    // The next-day part always starts at 0, so this finds the midnight row; for
                    // sleep 20:30 it is row 4 of 20..23, 0..14.
                    val hour_zero_index = dateArray.hourArr.indexOf(0)
                    if (hour_zero_index != -1) {
                        wakeTimeHourMidnightIndex = hour_zero_index
                    }
                }
            }
            // hour
            val hour_index = dateArray.hourArr.indexOf(displayWakeDate.hour.toIntOrNull() ?: 0)
            if (hour_index != -1) {
                selectedWakeDate.hour = dateArray.hourArr[hour_index]
                wakeHourRowIndex = hour_index
            }
            // minute: 0-59 repeated seven times; rows are selected in the fourth repetition (offset 180)
            dateArray.minuteArr.clear()
            for (i in 0..6) {
                for (j in 0 until 60) {
                    dateArray.minuteArr.add(j)
                }
            }
            // Hours and minutes under 10 are padded, so 7 shows as "07".
            pickerView.setPicker(dateArray.dayArr, 0)
            val hourList = mutableListOf<String>()
            for (i in dateArray.hourArr) {
                if (i < 10) {
                    hourList.add("0$i")
                } else {
                    hourList.add("$i")
                }
            }
            pickerView.setPicker(hourList, 1)
            val minuteList = mutableListOf<String>()
            for (i in dateArray.minuteArr) {
                if (i < 10) {
                    minuteList.add("0$i")
                } else {
                    minuteList.add("$i")
                }
            }
            pickerView.setPicker(minuteList, 2)
            // In "normal" state, the stored day and hour rows and the wake minute are shown. In
            // "sleepOverWake" state, the wheels reset to the first day and first hour. In
            // "over18hours" state, the wheels move to the last day and last hour with the sleep
            // minute. Any other state selects no rows.
            if (pickerState == "normal") {
                val minute_index: Int =
                    dateArray.minuteArr.indexOf(displayWakeDate.minute.toIntOrNull() ?: 0)
                if (minute_index != -1) {
                    selectedWakeDate.minute = dateArray.minuteArr[minute_index]
                }
                // The minute row is taken in the fourth 60-row block, so minute 30 maps to row
                // 210.
                pickerView.selectRow(wakeDateRowIndex, 0)
                pickerView.selectRow(wakeHourRowIndex, 1)
                pickerView.selectRow(selectedWakeDate.minute + 60 * 3, 2)
            } else if (pickerState == "sleepOverWake") {
                wakeDateRowIndex = 0
                wakeHourRowIndex = 0

                // The day is not changed here; only the hour row and hour value are reset.
                selectedWakeDate.hour = dateArray.hourArr[0]

                pickerView.selectRow(0, 0)
                pickerView.selectRow(0, 1)
                pickerView.selectRow(selectedWakeDate.minute + 60 * 3, 2)
            } else if (pickerState == "over18hours") {
                // For sleep 20:30 this shows hour 14, minute 30 on the last day, which is 18 hours
                // after sleep. Only wakeHourRowIndex is stored here.
                wakeHourRowIndex = dateArray.hourArr.size - 1

                pickerView.selectRow(dateArray.dayArr.size - 1, 0)
                pickerView.selectRow(dateArray.hourArr.size - 1, 1)
                pickerView.selectRow(selectedSleepDate.minute + 60 * 3, 2)
            }
            // The listener is attached only after all three lists and their starting rows are set.
            pickerView.setDataSelectListener(dataSelectListener())
        }
    }

    fun dataSelectListener() = PickerView.DataSelectListener { row, component ->
        pickerView(row, component)
    }

    fun pickerView(row: Int, component: Int) {
        when (component) {
            0 -> {
                // Changing the day moves the hour wheel across midnight and toggles isNextDayFlg.
                // For sleep 20:30, moving to the next day selects 00 at row 4, and moving back
                // selects 23 at row 3. Only two-day lists can reach this branch, and their
                // midnight row is at least 1.
                if (dateArray.dayArr[row] != selectedWakeDate.day) {
                    if (isNextDayFlg == false) {
                        pickerView.selectRow(wakeTimeHourMidnightIndex, 1)
                        selectedWakeDate.hour = dateArray.hourArr[wakeTimeHourMidnightIndex]
                        selectedWakeDate.day = dateArray.dayArr[row]
                        isNextDayFlg = true
                    } else {
                        pickerView.selectRow(wakeTimeHourMidnightIndex - 1, 1)
                        selectedWakeDate.hour = dateArray.hourArr[wakeTimeHourMidnightIndex - 1]
                        selectedWakeDate.day = dateArray.dayArr[row]
                        isNextDayFlg = false
                    }
                    wakeDateRowIndex = row
                }
            }
            1 -> {
                selectedWakeDate.hour = dateArray.hourArr[row]
                // Rows at or past midnight move the day wheel to the next day, and earlier rows
                // move it to the first day. This keeps the day and hour wheels consistent when the
                // hour wheel crosses 00.
                if (row >= wakeTimeHourMidnightIndex) {
                    pickerView.selectRow(1, 0)

                    if (dateArray.dayArr.size == 2) {
                        wakeDateRowIndex = 1
                    }
                    selectedWakeDate.day = dateArray.dayArr[wakeDateRowIndex]
                    isNextDayFlg = true

                } else {
                    pickerView.selectRow(0, 0)
                    selectedWakeDate.day = dateArray.dayArr[0]
                    isNextDayFlg = false

                }

                // Row 0 is usually the sleep hour, so a wake minute below the sleep minute is
                // raised. With sleep 20:30 and minute 10, the minute becomes 35 at row 215; with
                // sleep minute 57, it becomes 62 at row 242, which shows "02".
                if (row == 0) {
                    if (selectedWakeDate.minute < selectedSleepDate.minute) {
                        if (hour_time == 0 && minute_time < 5 && selectedSleepDate.minute >= 55) {
                            selectedWakeDate.minute = selectedSleepDate.minute
                            pickerView.selectRow(selectedSleepDate.minute + 60 * 3, 2)
                        } else {
                            if (row == 0 && selectedSleepDate.minute + 5 > 60) {
                                selectedWakeDate.minute = selectedSleepDate.minute + 5
                                pickerView.selectRow(selectedSleepDate.minute + 60 * 3 + 5, 2)
                            } else {
                                selectedWakeDate.minute = selectedSleepDate.minute + 5
                                pickerView.selectRow(selectedSleepDate.minute + 60 * 3 + 5, 2)
                            }
                        }
                    }
                }
                wakeHourRowIndex = row
                // Row 18 is 18 hours after sleep when the list starts at the sleep hour, so the
                // minute is capped at the sleep minute.
                if (row == 18) {
                    if (selectedWakeDate.minute > selectedSleepDate.minute) {
                        selectedWakeDate.minute = selectedSleepDate.minute
                        pickerView.selectRow(selectedSleepDate.minute + 60 * 3, 2)
                    }
                }
            }
            else -> {
                // minuteArr repeats 0..59, so any row gives row mod 60.
                selectedWakeDate.minute = dateArray.minuteArr[row]
                if (hour_time == 0 && minute_time < 5 && selectedSleepDate.minute >= 55) {
                    if (dateArray.minuteArr[row] < selectedSleepDate.minute) {
                        if (selectedSleepDate.hour == dateArray.hourArr[wakeHourRowIndex]) {
                            pickerView.selectRow(selectedSleepDate.minute + 60 * 3, 2)
                            selectedWakeDate.minute = selectedSleepDate.minute
                        }
                    }
                } else {
                    // On the sleep hour, a minute under the sleep minute plus 5 is pulled back to
                    // row sleep minute + 185. With a sleep minute under 55 the wake minute becomes
                    // that value, for example sleep 20:30 and a chosen 12 give 35. With 55 or
                    // more, the hour is stepped up by one and the hour wheel moves to row 1
                    // instead.
                    if (dateArray.minuteArr[row] < selectedSleepDate.minute + 5) {
                        if (selectedSleepDate.hour == dateArray.hourArr[wakeHourRowIndex]) {
                            val n = 60 * 3 + 5
                            pickerView.selectRow(selectedSleepDate.minute + n, 2)

                            if (selectedSleepDate.minute >= 55) {
                                selectedWakeDate.hour += 1
                                pickerView.selectRow(1, 1)
                            } else {
                                selectedWakeDate.minute = (selectedSleepDate.minute + 5)
                            }
                        }
                    }
                }
                // wakeHourRowIndex changes only at setup and in the hour handler, and these checks
                // depend on it.
                if (wakeHourRowIndex == 18) {
                    if (dateArray.minuteArr[row] > selectedSleepDate.minute) {
                        selectedWakeDate.minute = selectedSleepDate.minute
                        pickerView.selectRow(selectedSleepDate.minute + 60 * 3, 2)
                    }
                }
                // Within the five-minute case, the checks below are skipped so the sleep minute
                // itself stays selectable.
                if (hour_time == 0 && minute_time < 5) {
                    if (selectedSleepDate.minute >= 55) {
                        return
                    }
                }
                if (wakeHourRowIndex == 0) {
                    if (selectedSleepDate.minute > 55) {
                        if (dateArray.minuteArr[row] < selectedSleepDate.minute.resetMinBeyond60(5, 0).first) {
                            selectedWakeDate.minute = selectedSleepDate.minute + 5
                            pickerView.selectRow(selectedWakeDate.minute + 60 * 3, 2)
                        }
                    }
                }
                // After sleep at 23:55 or later, hours run 0..17 or 23, 0..17, and the 18-hour
                // limit is checked here. For example, sleep 23:57 with a chosen minute of 58 snaps
                // back to 57.
                if (selectedSleepDate.hour == 23 && selectedSleepDate.minute >= 55) {
                    if (wakeHourRowIndex == 17) {
                        if (dateArray.minuteArr[row] >= 55) {
                            pickerView.selectRow(selectedSleepDate.minute + 60 * 3, 2)
                            selectedWakeDate.minute = selectedSleepDate.minute
                        }
                    }
                }
                // An 18-row list, which starts one hour after sleep, ends 18 hours after sleep at
                // row 17. For sleep 20:57 that row is 14, so a chosen 59 becomes 57.
                if (wakeHourRowIndex == 17 && wakeHourRowIndex == dateArray.hourArr.size - 1) {
                    if (dateArray.minuteArr[row] >= selectedSleepDate.minute) {
                        pickerView.selectRow(selectedSleepDate.minute + 60 * 3, 2)
                        selectedWakeDate.minute = selectedSleepDate.minute
                    }
                }
            }
        }
    }
}
