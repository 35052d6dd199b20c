/*
 * Shows a month calendar and, below it, the list of feeling records that the signed-in user saved
 * for the selected date, read from a Firebase tree nested by year, month and day keys. On the
 * first onResume, initCalendar wires the list adapter, the calendar and its listeners, and
 * loadData fetches the tree into feelUserData. Day taps and month scrolls both go through
 * updateSelection, which moves selectedDate, redraws the affected cells and header, and calls
 * setDayFeelData. setDayFeelData rebuilds feelNowData from feelUserData, submits it to the adapter
 * and sets the view model's no-history flag.
 */
package jp.co.fentavia.ui.screens.chart.tab3

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import jp.co.fentavia.R
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.databinding.CalendarDayLayoutBinding
import jp.co.fentavia.databinding.FragmentChartTab3Binding
import jp.co.fentavia.enume.model.CheckReachability
import jp.co.fentavia.enume.model.DBFormatDay
import jp.co.fentavia.enume.model.DBFormatMonth
import jp.co.fentavia.enume.model.DBFormatYear
import jp.co.fentavia.enume.model.Feeling
import jp.co.fentavia.enume.model.NetworkConnectionListener
import jp.co.fentavia.enume.model.feelJsonClass
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.chart.tab3.location.HistoryDetailFragment
import jp.co.fentavia.utils.helper.DateTimeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChartTab3Fragment : BaseFragment<FragmentChartTab3Binding, ChartTab3VM>(),ChartTab3UV {


    /**
     * Whole fetched user tree, keyed first by the year key; replaced on every fetch and read by
     * setDayFeelData.
     */
    var feelUserData:HashMap<String,Any> = hashMapOf()

    /**
     * Records shown for selectedDate; rebuilt from scratch on each setDayFeelData call before
     * being submitted to the adapter.
     */
    private var feelNowData:ArrayList<FeelDetail> = arrayListOf()

    /**
     * Lookup from the stored feel string to its Feeling value, used when building each FeelDetail.
     */
    private val feelJson = feelJsonClass.feelJsonData

    /**
     * Keeps calendar setup and the first data load to the first onResume only, so returning to the
     * fragment does not rebuild them.
     */
    private var isFragmentInitialize = true

    /**
     * Lets the first monthScrollListener call, caused by the initial scrollToDate, only set the
     * header instead of moving the selection.
     */
    var isCalendarInitialize = true


    /**
     * Holds one day cell's binding; the bound CalendarDay is stored in dayBinding.day by the day
     * binder's bind.
     */
    class DayViewContainer(private val fragment:ChartTab3Fragment,view: View):ViewContainer(view){
        val dayBinding = CalendarDayLayoutBinding.bind(view)
        init {
            view.setOnClickListener {
                // Tapping the already selected day does nothing; any other day moves the selection
                // there.
                if(fragment.selectedDate != dayBinding.day?.date){
                    fragment.updateSelection(fragment.selectedDate,dayBinding.day!!.date)
                }
            }
        }
    }

    override fun layoutRes() = R.layout.fragment_chart_tab3

    override fun viewModelClass() = ChartTab3VM::class.java

    /**
     * Hands the fragment to the view model as its ChartTab3UV before binding it to the layout.
     */
    override fun initViewModel(viewModel: ChartTab3VM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {

    }

    override fun initAction() {

    }

    override fun initData() {

    }

    /*カレンダー纏める*/
    var selectedDate = LocalDate.now()
    /**
     * Builds the calendar UI; selectedDate starts at today, so the calendar opens on the current
     * month with today highlighted.
     */
    private fun initCalendar(){
        // Sets up the history list adapter on the main thread; setDayFeelData casts this adapter
        // to FeelHistoryAdapter, so it must be set before any data is shown.
        CoroutineScope(Dispatchers.Main).launch {
            /*履歴リストのアダプタづけ*/
            binding.rvFeelHistory.adapter = FeelHistoryAdapter(object :BaseItemClickListener<FeelDetail>{
                override fun onItemClick(item: FeelDetail, adapterPosition: Int) {
                    // Tapping a history row opens its detail as a dialog in the child fragment
                    // manager.
                    HistoryDetailFragment(item).show(childFragmentManager,"HISTORY_FRAGMENT")
                }

            })

            //カレンダーの週の始まりデイの設定
            val firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.JAPAN).firstDayOfWeek

            //カレンダー初期化
            binding.calendarView.setup(YearMonth.of(1900,Month.JANUARY), YearMonth.of(2100,Month.DECEMBER),firstDayOfWeek)
            // The scrollable range runs from January 1900 to December 2100, and weeks start on the
            // Japanese locale's first weekday.
            binding.calendarView.scrollToDate(LocalDate.now())

            //カレンダーのDayバインディング
            binding.calendarView.dayBinder = object :DayBinder<DayViewContainer>{
                override fun create(view: View): DayViewContainer {
                    return DayViewContainer(this@ChartTab3Fragment,view)
                }

                override fun bind(container: DayViewContainer, day: CalendarDay) {
                    container.dayBinding.day = day
                    // Only the cell for selectedDate is marked selected; updateSelection's
                    // notifyDateChanged calls rebind the old and new cells so the highlight moves.
                    container.dayBinding.isSelected = day.date == selectedDate
                }
            }

            //カレンダーの月を移動する時、動きを設定する
           binding.calendarView.monthScrollListener = {
                if(isCalendarInitialize){
                    isCalendarInitialize = false
                    binding.calendarMonthHeaderText.text = "${selectedDate.month.value}月 ${selectedDate.year}"
                }else{
                    val date = binding.calendarView.findFirstVisibleDay()?.date
                    // Days from selectedDate to the first visible day pick the step: e.g. selected
                    // March 15 and first visible day March 5 gives -10, so the selection moves
                    // back one week to March 8.
                    val days = ChronoUnit.DAYS.between(selectedDate,date)
                    if(days<0){
                        // A gap of -7 to -13 days steps back one week, any other negative gap a
                        // month; a gap of 0 to 7 steps forward a week, larger gaps a month.
                        if(days in -13..-7){
                            updateSelection(selectedDate,selectedDate.minusWeeks(1))
                        }else{
                            updateSelection(selectedDate,selectedDate.minusMonths(1))
                        }
                    }else{
                        if(days <= 7){
                            updateSelection(selectedDate,selectedDate.plusWeeks(1))
                        }else{
                            updateSelection(selectedDate,selectedDate.plusMonths(1))
                        }
                    }
                }


            }


        }
    }
    /*DataをLoadするファンクション*/
    private fun loadData(){
        // Checks connectivity first; offline it only shows an alert, online it fetches the user
        // tree and fills the list for selectedDate.
        CheckReachability(
            fragmentContext,
            object :NetworkConnectionListener{
            override fun onNetworkConnectionChanges(isConnected: Boolean) {
                if(!isConnected){
                    showAlert("データを取得することができません。", "インターネット未接続")
                }else{
                    // An empty result becomes an empty map, so setDayFeelData takes its no-data
                    // path.
                    EmolFirebase.dataBase.GetUserFeelData{values ->
                        feelUserData = if(values.isEmpty()) hashMapOf() else (values as HashMap<String, Any>)

                       setDayFeelData(selectedDate)
                    }
                }
            }

        })
    }

    /*カレンダー内のDayをタップで呼び出すファンクション*/
     fun updateSelection(oldSelect: LocalDate, newSelect: LocalDate) {
        // Updates the state first so that the rebinds below mark only newSelect as selected.
        selectedDate = newSelect
        binding.calendarView.notifyDateChanged(oldSelect)
        binding.calendarView.notifyDateChanged(newSelect)
        binding.calendarMonthHeaderText.text = "${selectedDate.month.value}月 ${selectedDate.year}"
       setDayFeelData(newSelect)
    }



    override fun onResume() {
        super.onResume()
        if(isFragmentInitialize){
            initCalendar()
            loadData()
            isFragmentInitialize = false
        }

    }

     override fun goToPreviousMonth() {
        soundClass.playTapSound()
        // Does not change selectedDate itself; once the scroll lands, monthScrollListener moves
        // the selection.
        binding.calendarView.smoothScrollToDate(selectedDate.minusMonths(1))

    }

     override fun goToNextMonth() {
        soundClass.playTapSound()
        binding.calendarView.smoothScrollToDate(selectedDate.plusMonths(1))
    }

    override fun reloadData(){

        // Refetches without the connectivity check and refreshes the list for the current
        // selectedDate.
        EmolFirebase.dataBase.GetUserFeelData{values ->
            feelUserData = if(values.isEmpty()) hashMapOf() else (values as HashMap<String, Any>)
            setDayFeelData(selectedDate)
            (binding.rvFeelHistory.adapter as FeelHistoryAdapter).notifyDataSetChanged()
        }

    }

    fun setDayFeelData(selectDate:LocalDate){
        feelNowData = arrayListOf()
        // With no data at all, clears the list and shows the no-history state.
        if(feelUserData.size <=0) {
            (binding.rvFeelHistory.adapter as FeelHistoryAdapter).submitList(feelNowData)
            NotFoundDayData(selectDate)
            return
        }
        // Converts the date to midnight in the device time zone so the three DB key helpers can
        // derive the year, month and day keys.
        val date = Date.from(selectDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())
        val DBFormatYear = DBFormatYear(date)
        val DBFormatMonth = DBFormatMonth(date)
        val DBFormatDay = DBFormatDay(date)
        // A missing year, month or day level means no records for this date.
        if (feelUserData[DBFormatYear] == null) {
            feelNowData = arrayListOf()
            NotFoundDayData( selectDate)
            return
        }

        val yearData = feelUserData[DBFormatYear] as HashMap<*,*>
        if(yearData[DBFormatMonth] == null){
            feelNowData = arrayListOf()
            NotFoundDayData(selectDate)
            return
        }

        val monthData = yearData[DBFormatMonth] as HashMap<*,*>
        if(monthData[DBFormatDay] == null){
            feelNowData = arrayListOf()
            NotFoundDayData(selectDate)
            return
        }
        val dayData = monthData[DBFormatDay] as HashMap<*, *>

        var tempUsableData:ArrayList<Map<*,*>> = arrayListOf()
        dayData.forEach{day ->
            val element:HashMap<*,*> = day.value as HashMap<*, *>
            // Keeps only entries that have a feel and are not flagged "delete"; e.g. of A (feel),
            // B (feel, deleteFlg "delete") and C (no feel), only A is kept, wrapped with its child
            // key.
            if (element["feel"] != null) {
                val temp = hashMapOf(
                    "key" to day.key,
                    "value" to element
                )
                if (element["deleteFlg"] != null) {
                    if (element["deleteFlg"] as String != "delete") {
                        tempUsableData.add(temp)
                    }

                }else{
                    tempUsableData.add(temp)
                }

            }

        }
        if(tempUsableData.size > 0){
            // Sorts kept records ascending by their "yyyy-MM-dd HH:mm:ss" date string parsed to a
            // date.
            val data = tempUsableData.sortedBy {
               val Date =  DateTimeHelper.stringToDate((it["value"] as Map<*,*>)["date"] as String, "yyyy-MM-dd HH:mm:ss")
                Date
            }
            tempUsableData = ArrayList(data)

        }

        if(tempUsableData.size > 0){

                tempUsableData.forEach{day ->
                    val element = day["value"] as Map<*,*>
                    val key = day["key"] as String

                    val date = DateTimeHelper.stringToDate(element["date"] as String,"yyyy-MM-dd HH:mm:ss")
                    val address = (element["address"] ?: "") as String
                    // Whole-number coordinates can arrive as Long, so both Double and Long are
                    // turned into Double.
                    val lat:Double = if(element["lat"] is Double) element["lat"] as Double else (element["lat"] as Long).toDouble()
                    val lng:Double = if(element["lng"] is Double) element["lng"] as Double else (element["lng"] as Long).toDouble()
                    // Maps the stored feel string to a Feeling through feelJson.
                    val feel:Feeling = feelJson[element["feel"] as String] as Feeling

                    feelNowData.add(
                        FeelDetail(key,date ,address,lat,lng,feel)
                    )
                }

                // At least one usable record exists, so the no-history state is cleared.
                viewModel.noHistoryFeelData.value = false

        }else{
            feelNowData = arrayListOf()
            viewModel.noHistoryFeelData.value = true
        }

        (binding.rvFeelHistory.adapter as FeelHistoryAdapter).submitList(feelNowData)


    }



    private fun NotFoundDayData(selectDate:LocalDate){

        DateTimeHelper.millisToDate(selectDate.toEpochDay(),"yyyy-MM-dd")

        // Marks the view model's no-history flag for the date that has no records.
        viewModel.noHistoryFeelData.value = true

    }


}
