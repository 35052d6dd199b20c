/*
 * Edits one day's sleep record. It shows the record's date, sleep length and feel labels, lets the
 * user pick new sleep and wake times in two slide-up pickers, and saves the result through a
 * create or update API call. jsonData, beforedayJsonData and nextJsonData must be set before use,
 * since setup and saving dereference them with !!. initView binds the views, and setupView then
 * wires the buttons, fills the labels, builds both pickers and registers broadcast receivers. The
 * pickers report back only through NotificationCenter broadcasts, which move dates between them,
 * refresh the time and length labels and slide the pickers away; the receivers are unregistered on
 * back press and on view destruction.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.doOnLayout

import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

import jp.co.fentavia.R
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.databinding.ViewTaskBinding
import jp.co.fentavia.domain.repository.sleep.SleepCreateDTO
import jp.co.fentavia.domain.repository.sleep.SleepUpdateDTO
import jp.co.fentavia.enume.model.Feeling
import jp.co.fentavia.enume.model.ChengeDateFormat
import jp.co.fentavia.enume.model.FormatDateFromString
import jp.co.fentavia.enume.model.feelJsonClass
import jp.co.fentavia.enume.model.getNowTime
import jp.co.fentavia.extension.getWeekday
import jp.co.fentavia.extension.truncatingRemainder
import jp.co.fentavia.enume.model.getTimeIntervalSince1970
import jp.co.fentavia.module.api.APIManagerForSleepCreate
import jp.co.fentavia.module.api.APIManagerForSleepUpdate
import jp.co.fentavia.notification.NotificationCenter
import jp.co.fentavia.notification.NotificationType
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.uikit.UILabel
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uikit.ViewAnimator
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker.SleepPicker
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker.WakePicker
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker.model.DisplayDate
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker.model.SelectedDate

/**
 * Fragment whose state lives in the lateinit view fields and the three record models; it hands
 * SelectedDate references from one picker to the other.
 */
class EditAlertFragment: BaseFragment<ViewTaskBinding, EditAlertVM>() ,
    EditAlertUV {
    lateinit var sleepPicker: SleepPicker
    lateinit var wakePicker: WakePicker
    lateinit var sleepTimeLabel: TextView
    lateinit var wakeFeelLabel: TextView
    lateinit var wakeTimeLabel: TextView
    lateinit var sleepFeelLabel: TextView
    lateinit var view: UIView
    lateinit var standardDateLabel: TextView
    lateinit var lengthLabel: UILabel
    lateinit var sleepPickerBtn: FrameLayout
    lateinit var wakePickerBtn: FrameLayout
    lateinit var cancelBtn: MaterialButton
    lateinit var saveBtn: MaterialButton
    lateinit var deleteBtn: MaterialButton
    lateinit var sleepLengthDiscription: TextView
    lateinit var startSleepTimeDiscription: TextView
    lateinit var wakeTimeDiscription: TextView
    /**
     * Set to the current time when Save is tapped and sent with the create or update request.
     */
    var create_time = ""
    /**
     * Filled by setupDayLabel with the M/d date and the weekday in parentheses; both pickers and
     * the delete confirmation text reuse it.
     */
    var standardDateTitle = ""
    /**
     * Maps the record's sleep_feel and wake_feel keys to Feeling entries; a key missing from the
     * map makes setupFeelView throw on !!.
     */
    val feelJson: Map<String,Feeling> = feelJsonClass.feelJsonData
    /**
     * Record being edited; it must be non-null before initView runs. A sleep_id equal to the
     * string "null" marks a day with no stored record, so Save creates a record instead of
     * updating one.
     */
    var jsonData: SleepJsonDataModel? = null
    /**
     * Neighbouring days, read only on Save for the overlap checks; both must be non-null by then.
     * A sleep_time equal to the string "null" skips the check for that side.
     */
    var beforedayJsonData: SleepJsonDataModel? = null
    var nextJsonData: SleepJsonDataModel? = null

    override fun viewModelClass() = EditAlertVM::class.java
    override fun layoutRes() = R.layout.view_task
    override fun viewDidLoad() = Unit

    /**
     * Registers this fragment as the view model's UI side and exposes the view model to the
     * layout's data binding.
     */
    override fun initViewModel(viewModel: EditAlertVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initAction() {
    }
    override fun initData() {
    }

        /**
         * The bound views are copied into the lateinit fields first, because setupView and every
         * receiver reach them only through these fields.
         */
        override fun initView() {
        view = binding.view
        cancelBtn = binding.cancelBtn
        saveBtn = binding.saveBtn
        deleteBtn = binding.deleteBtn
        standardDateLabel = binding.standardDateLabel
        lengthLabel = binding.lengthLabel
        sleepFeelLabel = binding.sleepFeelLabel
        wakeFeelLabel = binding.wakeFeelLabel
        sleepTimeLabel = binding.sleepTimeLabel
        wakeTimeLabel = binding.wakeTimeLabel
        sleepPickerBtn = binding.sleepPickerBtn
        wakePickerBtn = binding.wakePickerBtn
        sleepLengthDiscription = binding.sleepLengthDiscription
        startSleepTimeDiscription = binding.startSleepTimeDiscription
        wakeTimeDiscription = binding.wakeTimeDiscription
        setupView()
    }

    /**
     * Order matters here. The labels read jsonData, and the wake picker copies dates from the
     * sleep picker, so setupSleepPicker must run before setupWakePicker. Observers are registered
     * last, once both pickers exist, because several receivers touch them.
     */
    private fun setupView() {
        cancelBtn.setOnClickListener(cancelButtonTapped())
        saveBtn.setOnClickListener(saveButtonTapped())
        deleteBtn.setOnClickListener(deleteButtonTapped())
        sleepPickerBtn.setOnClickListener(sleepTimePickerButtonTapped())
        wakePickerBtn.setOnClickListener(wakeTimePickerButtonTapped())
        setupDayLabel()
        setupLengthLabel()
        setupFeelView()
        setupSleepPicker()
        setupWakePicker()
        setupNotificationObserver()
    }

    private fun setupDayLabel(){
        // Formats standard_datetime with the M/d pattern; the weekday from getWeekday is then
        // appended in parentheses.
        val changeDateFormat = ChengeDateFormat("M/d", jsonData!!.standard_datetime)
        standardDateTitle = changeDateFormat + "(" + FormatDateFromString(jsonData!!.standard_datetime).getWeekday() + ")"
        standardDateLabel.text = standardDateTitle
    }

    private fun setupLengthLabel(){
        // Both times are passed as strings, so the label comes from their difference and the
        // timeInterval default is unused.
        setLengthLabelFromTime(lengthLabel,jsonData!!.sleep_time,jsonData!!.wake_time)
    }

    private fun setupFeelView(){
        sleepFeelLabel.text = feelJson[jsonData!!.sleep_feel]!!.feelText
        wakeFeelLabel.text = feelJson[jsonData!!.wake_feel]!!.feelText
    }
    private fun setupSleepPicker(){
        sleepTimeLabel.text = DisplayDate(jsonData!!.sleep_time).title
        sleepPicker = SleepPicker(view.context)
        // Keep the picker pushed down by its own height until it is opened
        sleepPicker.doOnLayout { it.translationY = it.height.toFloat() }
        sleepPicker.jsonData = jsonData
        sleepPicker.standardDateTitle = standardDateTitle
        sleepPicker.displaySleepDate = DisplayDate(jsonData!!.sleep_time)
        sleepPicker.setIsNextDayFlg()
        sleepPicker.setSleepTimePicker()
        view.addSubview(sleepPicker)
    }
    private fun setupWakePicker(){
        wakeTimeLabel.text = DisplayDate(jsonData!!.wake_time).title
        wakePicker = WakePicker(view.context)
        // Keep the picker pushed down by its own height until it is opened
        wakePicker.doOnLayout { it.translationY = it.height.toFloat() }
        wakePicker.jsonData = jsonData
        wakePicker.standardDateTitle = standardDateTitle
        wakePicker.displayWakeDate = DisplayDate(jsonData!!.wake_time)
        // Starts the wake picker from the sleep picker's current sleep dates; this is why
        // setupSleepPicker has to run first.
        wakePicker.selectedSleepDate = sleepPicker.selectedSleepDate
        wakePicker.displaySleepDate = sleepPicker.displaySleepDate
        wakePicker.setIsNextDayFlg()
        // Built in the "normal" state from the stored sleep time. Afterwards the wake picker's
        // selected wake date is handed back to the sleep picker, so each picker holds the other's
        // choice.
        wakePicker.setWakeTimePicker(jsonData!!.sleep_time, "normal")
        sleepPicker.selectedWakeDate = wakePicker.selectedWakeDate
        view.addSubview(wakePicker)
    }
    /**
     * Writes a label such as 7時間30分. With a non-empty startTime, the duration is endTime minus
     * startTime in seconds, both parsed by FormatDateFromString, and timeInterval is ignored. With
     * an empty startTime, the given timeInterval in seconds is used. Example: 23:00 to 06:30 the
     * next day is 27000 s, which gives hour 7 and minute "30".
     */
    fun setLengthLabelFromTime(label: UILabel, startTime: String = "", endTime: String = "", timeInterval: Double = 0.0) {
        var hour = 0
        var minute = ""
        if(startTime != ""){
            val sleepStart = FormatDateFromString(startTime)
            val sleepEnd = FormatDateFromString(endTime)
            val duration = sleepEnd.getTimeIntervalSince1970() - sleepStart.getTimeIntervalSince1970()
            hour = secondToHourMinuteLabel(duration).first.first
            minute = secondToHourMinuteLabel(duration).second.second
        }else{
            hour = secondToHourMinuteLabel(timeInterval).first.first
            minute = secondToHourMinuteLabel(timeInterval).second.second
        }

        // The hour is unpadded and the minute is a two-digit string. attributeText then shrinks
        // the unit characters by fixed index, so it depends on exactly this layout.
        label.text = "$hour" + "時間" + minute + "分"
        attributeText(label, hour)
    }
    // Splits seconds into hours and minutes, both as numbers and as labels (minutes zero-padded)
    private fun secondToHourMinuteLabel(timeInterval: Double): Pair<Pair<Int,Int>,Pair<String,String>>{
        // Example: 3725 s gives 62 total minutes, hour 1 and minute 2, labelled "1" and "02".
        // Seconds short of a whole minute are dropped by the floor.
        val totalMinutes = Math.floor(timeInterval / 60)
        val hour = Math.floor(totalMinutes / 60).toInt()
        val minute = totalMinutes.truncatingRemainder(60).toInt()
        val h = hour.toString()
        val m = if(minute < 10) "0" + minute else  minute.toString()
        return Pair(Pair(hour,minute), Pair(h,m))
    }
    /**
     * Fires on cancelNotify, which both Cancel and a started save post. Dismissing goes through
     * onFragmentBackPressed, so the observers are removed before leaving.
     */
    private var cancelReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            dismiss()
        }
    }
    /**
     * Closing is routed through onFragmentBackPressed so observer removal happens on this path
     * too.
     */
    fun dismiss(){
        onFragmentBackPressed()
    }
    /**
     * Slides the sleep picker back down by its own height, matching the offset set in
     * setupSleepPicker, and re-enables the buttons that were disabled when it opened.
     */
    private var downSleepPickerReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            ViewAnimator.animate(sleepPicker).setDuration(0.3).translationY(
                sleepPicker.height).start()
            enableBtnsWhenPickerClosed()
        }
    }
    /**
     * Wake picker counterpart of downSleepPickerReceiver; it also re-enables all five buttons.
     */
    private var downWakePickerReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            ViewAnimator.animate(wakePicker).setDuration(0.3).translationY(
                wakePicker.height).start()
            enableBtnsWhenPickerClosed()
        }
    }
    /**
     * Takes a ready-made title string from the sleep_title extra, with no parsing.
     */
    private val resetSleepPickerLabel = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val title = intent.getStringExtra("sleep_title");
            sleepTimeLabel.text = title

        }
    }
    /**
     * The data extra carries a SelectedDate as JSON, and only its title is shown.
     */
    private val resetWakePickerLabel = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val jsonString = intent.getStringExtra("data");
            val title = Gson().fromJson(jsonString ?: "", SelectedDate::class.java).title
            wakeTimeLabel.text = title
        }
    }
    /**
     * Keeps the sleep picker's record of the wake choice in step with the wake picker, parsed from
     * the selected_wake_date JSON extra.
     */
    private val passSelectedWakeDateToSleepPicker = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val jsonString = intent.getStringExtra("selected_wake_date");
            val date = Gson().fromJson(jsonString ?: "", SelectedDate::class.java)
            sleepPicker.selectedWakeDate = date
        }
    }
    /**
     * Expects data to hold sleep-date JSON, wake-date JSON and a picker state joined by ';'. Any
     * other part count, including a missing extra (empty list), is ignored, so the JSON parts must
     * not contain ';'. The wake display date is set before setWakeTimePicker is called with the
     * new sleep time and state.
     */
    private val resetWakePicker = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val list = intent.getStringExtra("data")?.split(';') ?: arrayListOf()
            if(list.size == 3){
                val sleepDate = Gson().fromJson(list[0], SelectedDate::class.java)
                val wakeDate = Gson().fromJson(list[1], SelectedDate::class.java)
                val pickerState = list[2]
                wakePicker.selectedSleepDate = sleepDate
                wakePicker.displayWakeDate.setValueFromTime(wakeDate.time_string)
                wakePicker.setWakeTimePicker(sleepDate.time_string, pickerState)
            }
        }
    }
    /**
     * Uses the same ';' format with two JSON parts. It only replaces the wake picker's selected
     * dates and does not call setWakeTimePicker.
     */
    private val updateWakePickerDates = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val list = intent.getStringExtra("data")?.split(';') ?: arrayListOf()
            if(list.size == 2){
                val sleepDate = Gson().fromJson(list[0], SelectedDate::class.java)
                val wakeDate = Gson().fromJson(list[1], SelectedDate::class.java)
                wakePicker.selectedSleepDate = sleepDate
                wakePicker.selectedWakeDate = wakeDate
            }
        }
    }
    /**
     * data holds start and end time strings joined by ';'. Exactly two parts recompute the length
     * label; anything else is ignored.
     */
    private val resetSleepLengthLabel = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val list = intent.getStringExtra("data")?.split(';') ?: arrayListOf()
            if(list.size == 2){
                setLengthLabelFromTime(lengthLabel, list[0], list[1])
            }
        }
    }
    /**
     * Opening a picker slides it up to translation 0 and disables all five buttons, so the other
     * picker cannot open and nothing can be saved or deleted meanwhile. A downSleepPicker or
     * downWakePicker broadcast undoes both.
     */
    private fun sleepTimePickerButtonTapped(): View.OnClickListener {
        return View.OnClickListener {
            ViewAnimator.animate(sleepPicker).setDuration(0.3).translationY(0).start()
            disableBtnsWhenPickerEdit()
        }
    }
    private fun wakeTimePickerButtonTapped(): View.OnClickListener {
        return View.OnClickListener {
            ViewAnimator.animate(wakePicker).setDuration(0.3).translationY(0).start()
            disableBtnsWhenPickerEdit()
        }
    }

    /**
     * Cancel does not dismiss directly; it posts cancelNotify, which cancelReceiver handles.
     */
    private fun cancelButtonTapped(): View.OnClickListener {
        return View.OnClickListener {
            NotificationCenter.default.post(fragmentContext,NotificationType.cancelNotify)
        }
    }

    /**
     * Unpicked times fall back to the stored ones: an empty time_string on a picker's selected
     * date means that side was never changed.
     */
    private fun saveButtonTapped(): View.OnClickListener {
        return View.OnClickListener {
            create_time = getNowTime()
            val selected_sleep_time = if(sleepPicker.selectedSleepDate.time_string == ""){
                jsonData!!.sleep_time
            }else{
                sleepPicker.selectedSleepDate.time_string
            }
            val selected_wake_time = if(wakePicker.selectedWakeDate.time_string == ""){
                jsonData!!.wake_time
            }else{
                wakePicker.selectedWakeDate.time_string
            }
            // The time strings are compared as text, so the check relies on all of them sharing
            // one sortable format. A wake time after the next day's sleep_time, or a sleep time
            // before the previous day's wake_time, sets "stop"; both alerts can appear on one tap.
            var overlapCheck = ""
            if(nextJsonData!!.sleep_time != "null"){
                if(selected_wake_time > nextJsonData!!.sleep_time){
                    showAlert("入力した睡眠時間が\n翌日の睡眠時間と重なっています。", "")
                    overlapCheck = "stop"
                }
            }
            if(beforedayJsonData!!.sleep_time != "null"){
                if(selected_sleep_time < beforedayJsonData!!.wake_time){
                    showAlert("入力した睡眠時間が\n前日の睡眠時間と重なっています。", "")
                    overlapCheck = "stop"
                }
            }
            if(overlapCheck != "stop"){
                // A stored record is updated by its sleep and wake ids; otherwise a new one is
                // created under the Firebase user's uid. Both calls get a callback that holds this
                // fragment.
                if(jsonData!!.sleep_id != "null"){
                    APIManagerForSleepUpdate.shared.post(SleepUpdateDTO(jsonData!!.sleep_id, jsonData!!.wake_id, selected_sleep_time, selected_wake_time, create_time), SaveSleepUpdateCallback(this))
                }else{
                    val uid = EmolFirebase.dataBase.uid
                    APIManagerForSleepCreate.shared.post(SleepCreateDTO(uid, selected_sleep_time, selected_wake_time, create_time), SaveSleepCreateCallback(this))
                }
                // Posted right after the request call, so the screen closes through
                // cancelReceiver. When an overlap was found, the screen stays open with the alert
                // instead.
                NotificationCenter.default.post(fragmentContext,NotificationType.cancelNotify)

            }
        }
    }

    /**
     * Only asks for confirmation, naming the day by standardDateTitle; what happens on confirm is
     * up to DeleteAlertDialogListener.
     */
    private fun deleteButtonTapped(): View.OnClickListener {
        return View.OnClickListener {
            showAlert("${standardDateTitle}の睡眠記録を削除して良いですか？",
                "睡眠記録を削除します", "", "", DeleteAlertDialogListener(this),true)
        }
    }
    private fun disableBtnsWhenPickerEdit(){
        deleteBtn.isEnabled = false
        cancelBtn.isEnabled = false
        saveBtn.isEnabled = false
        sleepPickerBtn.isEnabled = false
        wakePickerBtn.isEnabled = false
    }
    private fun enableBtnsWhenPickerClosed(){
        deleteBtn.isEnabled = true
        cancelBtn.isEnabled = true
        saveBtn.isEnabled = true
        sleepPickerBtn.isEnabled = true
        wakePickerBtn.isEnabled = true
    }
    /**
     * Each receiver is registered on fragmentContext under its own NotificationType. This list
     * must stay in step with removeNotificationObserver.
     */
    private fun setupNotificationObserver(){
        NotificationCenter.default.addObserver(fragmentContext, cancelReceiver, NotificationType.cancelNotify)
        NotificationCenter.default.addObserver(fragmentContext, downSleepPickerReceiver, NotificationType.downSleepPicker)
        NotificationCenter.default.addObserver(fragmentContext, downWakePickerReceiver, NotificationType.downWakePicker)
        NotificationCenter.default.addObserver(fragmentContext, resetSleepLengthLabel, NotificationType.resetLengthLabel)
        NotificationCenter.default.addObserver(fragmentContext, resetSleepPickerLabel, NotificationType.resetSleepPickerLabel)
        NotificationCenter.default.addObserver(fragmentContext, resetWakePickerLabel, NotificationType.resetWakePickerLabel)
        NotificationCenter.default.addObserver(fragmentContext, passSelectedWakeDateToSleepPicker, NotificationType.passSelectedWakeDate)
        NotificationCenter.default.addObserver(fragmentContext, resetWakePicker, NotificationType.resetWakePicker)
        NotificationCenter.default.addObserver(fragmentContext, updateWakePickerDates, NotificationType.updateWakeDate)
    }
    private fun removeNotificationObserver(){
        NotificationCenter.default.removeObserver(fragmentContext, cancelReceiver)
        NotificationCenter.default.removeObserver(fragmentContext, downSleepPickerReceiver)
        NotificationCenter.default.removeObserver(fragmentContext, downWakePickerReceiver)
        NotificationCenter.default.removeObserver(fragmentContext, resetSleepLengthLabel)
        NotificationCenter.default.removeObserver(fragmentContext, resetSleepPickerLabel)
        NotificationCenter.default.removeObserver(fragmentContext, resetWakePickerLabel)
        NotificationCenter.default.removeObserver(fragmentContext, passSelectedWakeDateToSleepPicker)
        NotificationCenter.default.removeObserver(fragmentContext, resetWakePicker)
        NotificationCenter.default.removeObserver(fragmentContext, updateWakePickerDates)
    }
    /**
     * Back press and view destruction both unregister, so the receivers are removed on either path
     * out of the screen.
     */
    override fun onFragmentBackPressed() {
        removeNotificationObserver()
        super.onFragmentBackPressed()
    }
    override fun onDestroyView() {
        removeNotificationObserver()
        super.onDestroyView()
    }
    companion object {
        /**
         * Shrinks 時間 and 分 to half size in a label built by setLengthLabelFromTime. The span
         * indices assume a one-digit hour below 10, two hour digits otherwise, and two minute
         * digits. For example, "7時間30分" gets spans 1..3 and 5..6, and "12時間05分" gets 2..4 and
         * 6..7.
         */
        fun attributeText(label: UILabel, hour: Int) {
            val attributedString = SpannableString(label.text)

            if(hour < 10){
                attributedString.setSpan(
                    RelativeSizeSpan(0.5f),
                    1,
                    3,
                    0
                )
                attributedString.setSpan(
                    RelativeSizeSpan(0.5f),
                    5,
                    6,
                    0
                )
            }else{
                attributedString.setSpan(
                    RelativeSizeSpan(0.5f),
                    2,
                    4,
                    0
                )
                attributedString.setSpan(
                    RelativeSizeSpan(0.5f),
                    6,
                    7,
                    0
                )
            }
            // Letter spacing applies to the whole label; the styled text then replaces the plain
            // text.
            label.letterSpacing = 0.1f
            label.text = attributedString
        }
    }
}
