/*
 * Shows a three-column picker (day, hour, minute) for choosing a bedtime. On confirmation it keeps
 * the paired wake time at least 5 minutes and at most 18 hours after the bedtime. jsonData,
 * standardDateTitle and displaySleepDate must be set before setSleepTimePicker, which fills
 * dateArray from them, positions the columns and attaches the row listener. The listener keeps
 * selectedSleepDate and isNextDayFlg in step so that day and hour agree: hours 12–23 belong to the
 * first day row and hours 0–11 to the second. Results leave only through NotificationCenter posts.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import java.util.Date
import java.util.concurrent.TimeUnit
import jp.co.fentavia.databinding.SleepChartSleepPickerBinding
import jp.co.fentavia.enume.model.ChengeDateFormat
import jp.co.fentavia.enume.model.FormatStringFromDate
import jp.co.fentavia.enume.model.generateNextday
import jp.co.fentavia.enume.model.prefixDate
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.notification.NotificationCenter
import jp.co.fentavia.notification.NotificationType
import jp.co.fentavia.os.DispatchQueue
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

/**
 * SleepPicker
 *
 * SleepPicker クラス. 就寝時刻選択用のピッカーです。
 *
 */
class SleepPicker : UIView {

    /**
     * Built up by the row listener and read by completeBtnTapped.
     */
    var selectedSleepDate: SelectedDate = SelectedDate()
    /**
     * Only read here, except when completeBtnTapped pushes it forward to keep it within 5 minutes
     * to 18 hours after the bedtime.
     */
    var selectedWakeDate: SelectedDate = SelectedDate()
    /**
     * Column data. dayArr holds two labels, hourArr holds 24 entries ordered 12–23 then 0–11, and
     * minuteArr holds 420 entries (0–59 seven times).
     */
    var dateArray: DateArray = DateArray()

    /**
     * Row last chosen in each column. The minute index is the first-copy index (0–59) after setup,
     * or the absolute row once the user scrolls.
     */
    var sleepDateRowIndex: Int = 0
    var sleepHourRowIndex: Int = 0
    var sleepMinuteRowIndex: Int = 0

    /**
     * Its day, hour and minute strings choose the starting rows. A non-numeric hour or minute
     * counts as 0.
     */
    lateinit var displaySleepDate: DisplayDate
    lateinit var standardDateTitle: String

    var pickerCancelBtn: UIButton
    var pickerCompleteBtn: UIButton

    var pickerView: PickerView

    /**
     * Must be non-null before setSleepTimePicker runs, because the !! in setSleepTimeDateArray
     * throws otherwise. Its standard_datetime supplies both day rows.
     */
    var jsonData: SleepJsonDataModel? = null

    /**
     * True when the bedtime lies on the second day row, that is, an hour from 0 to 11.
     */
    var isNextDayFlg: Boolean = false

    /**
     * Reads the hour from displaySleepDate. "23" gives false, while "03", or an unparsable hour
     * read as 0, gives true.
     */
    fun setIsNextDayFlg() {
        val tmp = this.displaySleepDate.hour.toIntOrNull() ?: 0
        this.isNextDayFlg = tmp !in (12 until 24)
    }

    /**
     * Inflates the layout without attaching it, adds its root as a subview, and wires both buttons
     * to touch-up-inside.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val binding: SleepChartSleepPickerBinding = SleepChartSleepPickerBinding.inflate(LayoutInflater.from(context), this, false)
        this.pickerCancelBtn = binding.pickerCancelBtn
        this.pickerCompleteBtn = binding.pickerCompleteBtn
        this.pickerView = binding.pickerView
        this.addSubview(binding.root)
        this.setElevation(resizeH * 2f)
        this.pickerCancelBtn.addTarget({ this.cancelBtnTapped(it) }, Event.touchUpInside)
        this.pickerCompleteBtn.addTarget({ this.completeBtnTapped(it) }, Event.touchUpInside)

        binding.pickerCancelLabel.textColor = UIColor("5A6174")
        binding.pickerCompleteLabel.textColor = UIColor("5A6174")

        this.pickerCancelBtn.text = binding.pickerCancelLabel
        this.pickerCompleteBtn.text = binding.pickerCompleteLabel

        this.pickerCancelBtn.textColorPressed = UIColor("dfe0e4")
        this.pickerCompleteBtn.textColorPressed = UIColor("dfe0e4")
    }

    /**
     * Only closes the picker. Nothing is sent to the wake picker or labels, but selectedSleepDate
     * keeps whatever the listener last set.
     */
    internal fun cancelBtnTapped(sender: UIButton? = null) {
        NotificationCenter.default.post(context = this.context, type = NotificationType.downSleepPicker)
    }

    /**
     * Both dates get makeTitleAndTime before any time_date, time_string or title is read. Each
     * clamping case ends with a resetWakePicker payload whose third field names the case. The
     * length-label, sleep-label and close posts follow in all three cases.
     */
    internal fun completeBtnTapped(sender: UIButton? = null) {
        this.selectedSleepDate.makeTitleAndTime()
        this.selectedWakeDate.makeTitleAndTime()

        // A gap of exactly 5 minutes passes. Example: sleep 23:58 and wake 00:01 the next day;
        // 23:58 + 5 min = 00:03 is later, so the wake time becomes the prefixDate result for
        // 00:03.
        if (selectedSleepDate.time_date.time + (1000 * 60 * 5) > selectedWakeDate.time_date.time) {
            val next5minute = prefixDate(Date(selectedSleepDate.time_date.time + (1000 * 60 * 5)))
            selectedWakeDate.resetValueWhenOverWakeTime(next5minute)

            // 起床日時を変更する.
            val text = JsonHelper.toString(selectedSleepDate) + ";" + JsonHelper.toString(selectedWakeDate)
            NotificationCenter.default.post(context = this.context, type = NotificationType.updateWakeDate, userInfo = mapOf("data" to text))
            this.resetWakePicker(JsonHelper.toString(selectedSleepDate) + ";" + JsonHelper.toString(selectedWakeDate) + ";sleepOverWake")

            NotificationCenter.default.post(context = this.context, type = NotificationType.resetWakePickerLabel, userInfo = mapOf("data" to JsonHelper.toString(selectedWakeDate)))
        } else {
            // Only reached when the wake time is at least 5 minutes after the bedtime, so
            // diffSeconds is positive.
            val diffSeconds = TimeUnit.MILLISECONDS.toSeconds(selectedWakeDate.time_date.time - selectedSleepDate.time_date.time)
            val eighteenHoursInSeconds = (60 * 60 * 18).toLong()

            // 18時間を超えている場合.
            if (diffSeconds > eighteenHoursInSeconds) {
                // Exactly 18 hours (64,800 s) is kept. Example: sleep 22:00 and wake 16:30 the
                // next day is 18.5 h, so the wake time becomes the prefixDate result for 16:00.
                val next18hours = prefixDate(Date(selectedSleepDate.time_date.time + (1000 * 60 * 60 * 18)))
                selectedWakeDate.resetValueWhenOverWakeTime(next18hours)

                // 起床日時を変更する.
                val text = JsonHelper.toString(selectedSleepDate) + ";" + JsonHelper.toString(selectedWakeDate)
                NotificationCenter.default.post(context = this.context, type = NotificationType.updateWakeDate, userInfo = mapOf("data" to text))
                this.resetWakePicker(JsonHelper.toString(selectedSleepDate) + ";" + JsonHelper.toString(selectedWakeDate) + ";over18hours")

                NotificationCenter.default.post(context = this.context, type = NotificationType.resetWakePickerLabel, userInfo = mapOf("data" to JsonHelper.toString(selectedWakeDate)))
            }
            else {
                // No clamping is needed, but the wake picker is still reset, using the unchanged
                // dates and the tag normal.
                this.resetWakePicker(JsonHelper.toString(selectedSleepDate) + ";" + JsonHelper.toString(selectedWakeDate) + ";normal")
            }
        }

        // Both time strings are joined by ';' for the length label.
        val timeString = selectedSleepDate.time_string + ";" + selectedWakeDate.time_string
        NotificationCenter.default.post(context = this.context, type = NotificationType.resetLengthLabel, userInfo = mapOf("data" to timeString))

        NotificationCenter.default.post(context = this.context, type = NotificationType.resetSleepPickerLabel, userInfo = mapOf("sleep_title" to selectedSleepDate.title))

        // Closing is posted last, after all label updates.
        NotificationCenter.default.post(context = this.context, type = NotificationType.downSleepPicker)
    }

    /**
     * Posts after a 0.3 delay on the main queue, so the wake-picker reset follows this method's
     * own posts, including downSleepPicker.
     */
    private fun resetWakePicker(data: String) {
        DispatchQueue.main.asyncAfter(0.3) {
            NotificationCenter.default.post(context = this.context, type = NotificationType.resetWakePicker, userInfo = mapOf("data" to data))
        }
    }

    /**
     * dayArr ends as [standardDateTitle, next-day label]. The first call clears dayArr and
     * changeDayFormatDic and the second appends, so the call order matters.
     */
    private fun setSleepTimeDateArray() {
        this.setPickerDates(this.standardDateTitle, this.jsonData!!.standard_datetime)
        this.setNextdayToPickerDate(this.jsonData!!.standard_datetime)
    }

    private fun setPickerDates(titleDateString: String, fetchData: String) {
        // Maps the displayed title to ChengeDateFormat's yyyy-MM-dd result. Clearing first leaves
        // exactly one entry before the next day is added.
        val changedDate = ChengeDateFormat("yyyy-MM-dd", fetchData)

        this.selectedSleepDate.changeDayFormatDic.clear()
        this.selectedSleepDate.changeDayFormatDic[titleDateString] = changedDate

        this.dateArray.dayArr.clear()
        this.dateArray.dayArr.add(titleDateString)
    }

    private fun setNextdayToPickerDate(fetchData: String) {
        // generateNextday yields a pair: first is the row label, second is the Date. The Date is
        // formatted with its time, then reduced to yyyy-MM-dd.
        val nextDate = generateNextday(fetchData).second as Date
        val changedNextDate = ChengeDateFormat("yyyy-MM-dd", FormatStringFromDate(nextDate, "yyyy-MM-dd HH:mm:ss"))

        val generatedDay = generateNextday(fetchData).first as String

        this.selectedSleepDate.changeDayFormatDic[generatedDay] = changedNextDate
        this.dateArray.dayArr.add(generatedDay)
    }

    /**
     * Runs on the main dispatcher. It rebuilds the day column, appends hour and minute values,
     * turns them into two-digit labels for columns 0–2, and selects the starting rows from
     * displaySleepDate.
     */
    fun setSleepTimePicker() {

        CoroutineScope(Dispatchers.Main).launch {
            this@SleepPicker.setSleepTimeDateArray()

            // 日付(年月日) のセット.
            val indexDay = this@SleepPicker.dateArray.dayArr.indexOf(this@SleepPicker.displaySleepDate.day)
            // If displaySleepDate.day matches neither label, the day and its row index keep their
            // previous values (row 0 at first).
            if (indexDay != -1) {
                this@SleepPicker.selectedSleepDate.day = this@SleepPicker.dateArray.dayArr[indexDay] as String
                this@SleepPicker.sleepDateRowIndex = indexDay
            }

            // Hour rows start at noon: row 0 is 12, row 11 is 23, row 12 is 0 and row 23 is 11.
            // The listener's fixed rows 11 and 12 and its row >= 12 test rely on this order.
            for (i in (12 until 24)) {
                this@SleepPicker.dateArray.hourArr.add(i)
            }

            for (i in (0..11)) {
                this@SleepPicker.dateArray.hourArr.add(i)
            }

            // 時のセット.
            val indexHour = this@SleepPicker.dateArray.hourArr.indexOf(this@SleepPicker.displaySleepDate.hour.toIntOrNull() ?: 0)
            // Example: hour "03" → 3 → row 15. Every hour from 0 to 23 is present, so -1 only
            // comes from an out-of-range value.
            if (indexHour != -1) {
                this@SleepPicker.selectedSleepDate.hour = this@SleepPicker.dateArray.hourArr[indexHour] as Int
                this@SleepPicker.sleepHourRowIndex = indexHour
            }

            // 分の列は 0〜59 を7回繰り返して並べる.
            for (i in (0..6)) {
                for (j in (0..59)) {
                    this@SleepPicker.dateArray.minuteArr.add(j)
                }
            }

            // 分のセット.
            val indexMinute = this@SleepPicker.dateArray.minuteArr.indexOf(this@SleepPicker.displaySleepDate.minute.toIntOrNull() ?: 0)
            // indexOf finds the first copy, so the index runs from 0 to 59 and equals the minute.
            if (indexMinute != -1) {
                this@SleepPicker.selectedSleepDate.minute = this@SleepPicker.dateArray.minuteArr[indexMinute] as Int
                this@SleepPicker.sleepMinuteRowIndex = indexMinute
            }

            // Column 0 shows the day labels unchanged.
            this@SleepPicker.pickerView.setPicker(this@SleepPicker.dateArray.dayArr, 0)

            val hours = arrayListOf<String>()
            for (hour in this@SleepPicker.dateArray.hourArr) {
                // Pads values below 10 to two digits, e.g. 5 → "05".
                if (hour < 10) {
                    hours.add("0" + hour)
                } else {
                    hours.add(hour.toString())
                }
            }
            this@SleepPicker.pickerView.setPicker(hours, 1)

            val minute = arrayListOf<String>()
            for (min in this@SleepPicker.dateArray.minuteArr) {
                if (min < 10) {
                    minute.add("0" + min)
                } else {
                    minute.add(min.toString())
                }
            }
            this@SleepPicker.pickerView.setPicker(minute, 2)

            // 就寝時間のスクロール位置を設定
            // 分は繰り返しの途中(3周目)から表示するため +180 する.
            this@SleepPicker.pickerView.selectRow(this@SleepPicker.sleepDateRowIndex, 0)
            this@SleepPicker.pickerView.selectRow(this@SleepPicker.sleepHourRowIndex, 1)
            // Rows 180–239 form the fourth copy, leaving three full copies (180 rows) above it and
            // three below.
            this@SleepPicker.pickerView.selectRow(this@SleepPicker.sleepMinuteRowIndex + 180, 2)

            // Attached only after the columns are filled and positioned.
            this@SleepPicker.pickerView.setDataSelectListener(dataSelectListener())
        }

    }

    /**
     * Handles a change in one column. Day and hour move together: hour rows 12–23 (values 0–11) go
     * with day row 1, all others with day row 0, and isNextDayFlg records which.
     */
    private fun dataSelectListener() = PickerView.DataSelectListener { row, component ->
        when(component) {
            0 -> {
                // Reacts only when a different day is chosen. Moving to the next day snaps the
                // hour to row 12 (00), and moving back snaps it to row 11 (23), the hour next to
                // the day boundary.
                if (this@SleepPicker.dateArray.dayArr[row] != this@SleepPicker.selectedSleepDate.day) {
                    if (!this@SleepPicker.isNextDayFlg) {
                        this@SleepPicker.pickerView.selectRow(12, 1)
                        this@SleepPicker.selectedSleepDate.hour = this@SleepPicker.dateArray.hourArr[12] as Int
                        this@SleepPicker.selectedSleepDate.day = this@SleepPicker.dateArray.dayArr[row] as String
                        this@SleepPicker.isNextDayFlg = true
                    } else {
                        this@SleepPicker.pickerView.selectRow(11, 1)
                        this@SleepPicker.selectedSleepDate.hour = this@SleepPicker.dateArray.hourArr[11] as Int
                        this@SleepPicker.selectedSleepDate.day = this@SleepPicker.dateArray.dayArr[row] as String
                        this@SleepPicker.isNextDayFlg = false
                    }
                    this@SleepPicker.sleepDateRowIndex = row
                }
            }

            1 -> {
                this@SleepPicker.selectedSleepDate.hour = this@SleepPicker.dateArray.hourArr[row] as Int
                this@SleepPicker.sleepHourRowIndex = row

                // Example: row 15 is hour 3 and selects day row 1, while row 2 is hour 14 and
                // selects day row 0. This needs dayArr to hold two entries.
                if(row >= 12) {
                    this@SleepPicker.pickerView.selectRow(1, 0)
                    this@SleepPicker.selectedSleepDate.day = this@SleepPicker.dateArray.dayArr[1] as String
                    this@SleepPicker.isNextDayFlg = true
                } else {
                    this@SleepPicker.pickerView.selectRow(0, 0)
                    this@SleepPicker.selectedSleepDate.day = this@SleepPicker.dateArray.dayArr[0] as String
                    this@SleepPicker.isNextDayFlg = false
                }
            }

            else -> {
                // row may be anywhere from 0 to 419. The minute value is the same in every copy,
                // and the absolute row is stored.
                this@SleepPicker.selectedSleepDate.minute = this@SleepPicker.dateArray.minuteArr[row] as Int
                this@SleepPicker.sleepMinuteRowIndex = row
            }
        }
    }
}
