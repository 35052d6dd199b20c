/*
 * Builds a weekly sleep graph screen and fills its average labels from broadcast notifications.
 * viewDidLoad first registers the week and average receivers, then on the main thread lays out a
 * header with a date label and two arrow buttons over a background view, and hands both views to
 * AnalysisClass. It then fetches user feel data for that object. Arrow taps call the week handlers
 * directly, while swipes post prevSleepWeek or nextSleepWeek, which the registered receivers route
 * back into the same handlers. A bar notification opens EditAlertFragment, and onDestroyView
 * unregisters all four receivers.
 */
package jp.co.fentavia.ui.screens.chart.tab2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import jp.co.fentavia.R
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.databinding.FragmentChartTab2Binding
import jp.co.fentavia.enume.model.appFontBold
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.notification.NotificationCenter
import jp.co.fentavia.notification.NotificationType
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.Event
import jp.co.fentavia.uikit.NSTextAlignment
import jp.co.fentavia.uikit.OnSwipeTouchListener
import jp.co.fentavia.uikit.State
import jp.co.fentavia.uikit.UIButton
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIFont
import jp.co.fentavia.uikit.UIImage
import jp.co.fentavia.uikit.UILabel
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.viewcontroller.analysis.feelanalysis.AnalysisClass
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.EditAlertFragment
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.SleepJsonDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChartTab2Fragment : BaseFragment<FragmentChartTab2Binding, ChartTab2VM>() ,
    ChartTab2UV {
    /**
     * Container added to sleepGraphView. It and the two fields below are assigned only inside the
     * viewDidLoad coroutine, so nothing may read them before that block has run.
     */
    lateinit var entireView:UIView
    lateinit var analysisClass:AnalysisClass
    lateinit var sleepGraphView: UIView

    /**
     * Becomes true on the first average payload, so the header's layout params are replaced only
     * once per fragment instance.
     */
    private var  bInit:Boolean = false
    override fun initViewModel(viewModel: ChartTab2VM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun layoutRes(): Int = R.layout.fragment_chart_tab2

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initAction() {

    }

    override fun viewModelClass(): Class<ChartTab2VM> {
        return ChartTab2VM::class.java
    }

    override fun viewDidLoad() {
        setupNotificationObserver()

        // The layout reads binding.sleepGraphView.frame for its size, so every view below is sized
        // from that frame as it stands when this coroutine runs.
        CoroutineScope(Dispatchers.Main).launch {
            entireView = UIView(fragmentContext)
            val GraphRect = CGRect(0f, 0f, binding.sleepGraphView.frame.width, binding.sleepGraphView.frame.height)
            val rect = CGRect(0f, 0f, GraphRect.width, GraphRect.height)
            entireView.frame = rect
            sleepGraphView = binding.sleepGraphView
            sleepGraphView.addSubview(entireView)

            val GraphBgView = UIView(fragmentContext)
            GraphBgView.frame = CGRect(0f, 0f, GraphRect.width, GraphRect.height)
            GraphBgView.bgColor = UIColor("4B465F")
            entireView.addSubview(GraphBgView)

            val labelView = UIView(fragmentContext)
            labelView.frame = CGRect(0f, resizeW*5, GraphRect.width, resizeH*40)
            labelView.bgColor = UIColor("4B465F")
            entireView.addSubview(labelView)

            val label = UILabel(fragmentContext)
            // Centres a label 240 units wide: x = maxX/2 - 120*resizeW, so half its width lies on
            // each side of the midpoint.
            label.frame = CGRect(GraphRect.maxX/2 - 120* resizeW, 0f, 240* resizeW, resizeH*40)
            label.textAlignment = NSTextAlignment.center
            label.setText("2019 2/3 ~ 2019 2/9")
            label.font = UIFont(appFontBold, 17)
            label.textColor = UIColor.white
            label.setGravity(Gravity.CENTER)
            labelView.addSubview(label)

            val leftButton = UIButton(fragmentContext)
            // Centres the button on the header strip, which runs from 5*resizeW to 5*resizeW +
            // 40*resizeH. With both factors 1: (5 + 40)/2 - 12.5 = 10, so the 30-high button spans
            // 10 to 40, centred on 25 like the strip.
            leftButton.frame = CGRect(resizeW * 10, (resizeW * 5 + resizeH * 40) / 2 - resizeH * 25 / 2, resizeW * 30,  resizeH * 30)
            leftButton.setImage(UIImage("icon_left_arrow_s_white_x2"), state = State.normal)
            leftButton.addTarget({ TapAnalysisWeekPrev(it) }, Event.touchUpInside)

            entireView.addSubview(leftButton)

            val rightButton = UIButton(fragmentContext)
            // The x value width - 40*resizeW leaves a 10*resizeW margin on the right, mirroring
            // the left button's x of 10*resizeW.
            rightButton.frame = CGRect(GraphRect.width - resizeW * 40, (resizeW * 5 + resizeH * 40) / 2 - resizeH * 25 / 2, resizeW * 30,  resizeH * 30)
            rightButton.setImage(UIImage("icon_right_arrow_s_white_x2"), state = State.normal)
            rightButton.addTarget({ TapAnalysisWeekNext(it) }, Event.touchUpInside)

            entireView.addSubview(rightButton)

            // AnalysisClass receives the date label and background view, then Set is called with
            // the rectangle here and later with the fetched JSON, both for the "Sleep" kind.
            analysisClass = AnalysisClass(label, GraphBgView)
            analysisClass.Set(rect, "Sleep")

            val onTouchView = sleepGraphView
            // Swipes are detected over the whole graph area, not just the header.
            onTouchView.setOnTouchListener(onSwipeTouchListener(fragmentContext))

            // barTapped is registered here rather than in setupNotificationObserver, so it exists
            // only once layout has finished; onDestroyView removes it together with the others.
            NotificationCenter.default.addObserver(
                fragmentContext,
                barTapped,
                NotificationType.notifyName
            )

            // Waits 1100 ms off the main thread before requesting the data; the callback passes
            // the result straight to analysisClass, which is assigned by then.
            CoroutineScope(Dispatchers.IO).launch {
                delay(1100)
                EmolFirebase.dataBase.GetUserFeelData( completeFunc = { json  ->
                    this@ChartTab2Fragment.analysisClass.Set(json, "Sleep")

                })

            }
        }

    }

    /**
     * A left swipe moves to the next week and a right swipe to the previous one.
     */
    private fun onSwipeTouchListener(context: Context) = object : OnSwipeTouchListener(context)
    {
        override fun onSwipeLeft() {
            didNextSwipe()
        }
        override fun onSwipeRight() {
            didPrevSwipe()
        }
    }

    /**
     * Posts a notification instead of calling TapAnalysisWeekPrev, so the change goes through
     * rhTapAnalysisWeekPrev and also reaches any other prevSleepWeek observer.
     */
    fun didPrevSwipe()
    {
        NotificationCenter.default.post(fragmentContext, NotificationType.prevSleepWeek)
    }


    fun didNextSwipe()
    {
        NotificationCenter.default.post(fragmentContext, NotificationType.nextSleepWeek)

    }

    /**
     * sender is unused; its null default lets the receivers call this with no button. Each call
     * plays the tap sound before changing the week.
     */
    fun TapAnalysisWeekPrev(sender: UIButton? = null)
    {
        soundClass.playTapSound()
        analysisClass.WeekPrev("Sleep")
    }
    fun TapAnalysisWeekNext(sender: UIButton? = null)
    {
        soundClass.playTapSound()
        analysisClass.WeekNext("Sleep")
    }
    /**
     * The two receivers turn nextSleepWeek and prevSleepWeek notifications into the same handlers
     * the arrow buttons use.
     */
    private val rhTapAnalysisWeekNext = object: BroadcastReceiver()
    {
        override fun onReceive(context: Context, intent: Intent) {
            TapAnalysisWeekNext()
        }
    }

    private val rhTapAnalysisWeekPrev = object: BroadcastReceiver()
    {
        override fun onReceive(context: Context, intent: Intent) {
            TapAnalysisWeekPrev()
        }
    }

    /**
     * Runs before the layout coroutine, so a week notification that arrives in between reaches a
     * handler whose analysisClass is still unassigned.
     */
    private fun setupNotificationObserver()
    {
        NotificationCenter.default.addObserver(
            fragmentContext,
            rhTapAnalysisWeekNext,
            NotificationType.nextSleepWeek
        )

        NotificationCenter.default.addObserver(
            fragmentContext,
            rhTapAnalysisWeekPrev,
            NotificationType.prevSleepWeek
        )

        NotificationCenter.default.addObserver(
            fragmentContext,
            passAverageJsonData,
            NotificationType.passAverageData
        )

    }

    /**
     * The receivers are registered again with each new view, so they go with the old one.
     */
    override fun onDestroyView() {
        NotificationCenter.default.removeObserver(fragmentContext, rhTapAnalysisWeekNext)
        NotificationCenter.default.removeObserver(fragmentContext, rhTapAnalysisWeekPrev)
        NotificationCenter.default.removeObserver(fragmentContext, passAverageJsonData)
        // Removes the receiver that viewDidLoad registered inside its coroutine.
        NotificationCenter.default.removeObserver(fragmentContext, barTapped)
        super.onDestroyView()
    }

    /**
     * Expects the "data" extra to hold three JSON objects joined by ';', in order: the tapped day,
     * the day before and the day after. A missing extra becomes an empty list, and any count other
     * than 3 is ignored.
     */
    private val barTapped: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val jsonStr: String? = intent.getStringExtra("data")
            val jsonArr: List<String> = jsonStr?.split(';') ?: ArrayList<String>()
            if (jsonArr.size == 3) {
                val currentClickData = JSONObject(jsonArr[0])
                val clickedDay = SleepJsonDataModel(currentClickData)
                val beforeData = JSONObject(jsonArr[1])
                val dayBefore = SleepJsonDataModel(beforeData)
                val afterData = JSONObject(jsonArr[2])
                val dayAfter = SleepJsonDataModel(afterData)
                val editAlertFragment = EditAlertFragment()
                editAlertFragment.jsonData = clickedDay
                editAlertFragment.beforedayJsonData = dayBefore
                editAlertFragment.nextJsonData = dayAfter
                // Opens the edit screen with all three days, so it can show the tapped day beside
                // its neighbours.
                navigator.goTo(editAlertFragment)
            }

        }
    }

    /**
     * Returns at once when the "data" extra is missing. Otherwise it parses sleep time, length and
     * wake time and shows them in the three labels.
     */
    private val passAverageJsonData: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val jsonStr: String = intent.getStringExtra("data") ?: return

            if(!bInit) {
                bInit = true
                val layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f)
                // Gives the header a weight of 2.0 inside its LinearLayout, with both dimensions
                // set to MATCH_PARENT.
                binding.sleepLengthViewHeader.layoutParams = layoutParams
            }
            val averageData = JSONObject(jsonStr)
            // getString throws if a key is absent, and turns a JSON null into the text "null",
            // which the checks below test for.
            val average_sleeptime = averageData.getString("average_sleeptime")
            val average_sleeplen = averageData.getString("average_sleeplen")
            // the minutes are the last two characters, the hours what is left before ":"
            var min = average_sleeplen.takeLast(2)

            // Examples: "7:30" gives min "30" and hour "7"; "12:05" gives "05" and "12". For
            // "null", min becomes "ll", the replace finds no ":ll", and hour stays "null".
            var hour = average_sleeplen.replace(":${min}", "")

            val average_waketime = averageData.getString("average_waketime")

            // Handles the "null" case above, so the length reads as 0 hours and 00 minutes.
            if(hour == "null")
            {
                hour = "0"
                min = "00"
            }

            // Label text is set on the main queue.
            DispatchQueue.main.async {

                binding.startSleepNumLabel.setText(average_sleeptime)
                binding.startSleepNumLabel.textAlignment = NSTextAlignment.center
                if(average_sleeptime == "null")
                    binding.startSleepNumLabel.setText("00:00")

                // Produces text such as "7時間30分". attributeText runs only when the hour parses as
                // an integer, which includes the "0" fallback.
                binding.lengthNumLabel.setText(hour + "時間" + min + "分")
                val hours = hour.toIntOrNull()
                if(hours != null)
                {
                    EditAlertFragment.attributeText(binding.lengthNumLabel, hours)
                }

                binding.wakeNumLabel.textAlignment = NSTextAlignment.center
                binding.wakeNumLabel.setText(average_waketime)
                if(average_waketime == "null")
                    binding.wakeNumLabel.setText("00:00")
                binding.lengthNumLabel.textAlignment = NSTextAlignment.center

            }
        }
    }

}
