/*
 * Builds a weekly sleep bar graph inside a given content view, fills it with per-feel counts from
 * nested year, month and day records, and slides between weeks. The constructor adds a transparent
 * wrapper view. Set stores the records and builds the first graph. CreateGraphView wraps a new
 * SleepBarGraphUIView fed by PickupWeekFeelData and makes it the current drawView. Each slide
 * builds the next graph off screen, animates it in while the old one leaves, then asks the new
 * drawView to query the API and redraw; Set must run before either slide.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis

import java.util.Calendar
import java.util.Date
import jp.co.fentavia.enume.model.DBFormatDay
import jp.co.fentavia.enume.model.DBFormatMonth
import jp.co.fentavia.enume.model.DBFormatYear
import jp.co.fentavia.enume.model.GetWeekDayArr
import jp.co.fentavia.enume.model.FeelArr
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.screenWidth
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uikit.ViewAnimator
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.sleepview.SleepBarGraphUIView

class AnalysisGraphSleepClass(
    contentsView: UIView,
    frame: CGRect
) {

    // MARK: - var
    val ContentsView: UIView = contentsView
    var ContentsViewFrame: CGRect = frame
    lateinit var FeelUserDatas: Map<String, Any>
    val SleepGraphWrap: UIView
    var SleepGraphWrapFrame: CGRect
    lateinit var GraphView: UIView
    var NowViewGraphView: UIView? = null

    lateinit var nowWeekDate: Date

    // グラフ描画View
    lateinit var drawView: SleepBarGraphUIView

    /**
     * The wrapper starts 40*resizeH below the top of the content view and fills the rest of its
     * height; with a height of 500 and resizeH 1 it sits at y 40 with height 460.
     */
    init {
        // 親ビューから自身のサイズに指定
        SleepGraphWrapFrame = CGRect(
            x = 0f,
            y = 40f * resizeH,
            width = ContentsViewFrame.width,
            height = ContentsViewFrame.height - 40f * resizeH
        )
        SleepGraphWrap = UIView(ContentsView.context)
        SleepGraphWrap.bgColor = UIColor.clear
        SleepGraphWrap.frame = SleepGraphWrapFrame
        ContentsView.addSubview(SleepGraphWrap)
    }

    // MARK: - Functions
    fun Set(
        feelUserDatas: Map<String, Any>,
        weekPage: Date
    ) {
        // Stored first because CreateGraphView calls PickupWeekFeelData, which reads this lateinit
        // field and would throw if it were unset.
        FeelUserDatas = feelUserDatas
        NowViewGraphView = CreateGraphView(
            weekPage = weekPage,
            positionX = 0f
        )
        // Refers to the draw view just created, since CreateGraphView reassigns drawView on every
        // call.
        drawView.setupBarView(weekPage)
    }

    fun CreateGraphView(weekPage: Date, positionX: Float): UIView {
        // グラフView生成
        GraphView = UIView(ContentsView.context)
        // The graph sits 10*resizeH down and is 20*resizeH shorter than the wrapper, leaving equal
        // top and bottom margins; a 460-high wrapper gives y 10 and height 440.
        val GraphFrame = CGRect(
            x = positionX,
            y = 10f * resizeH,
            width = SleepGraphWrapFrame.width,
            height = SleepGraphWrapFrame.height - 20 * resizeH
        )
        GraphView.frame = GraphFrame
        SleepGraphWrap.addSubview(GraphView)

        val bedArr = PickupWeekFeelData(weekPage)

        val rect = CGRect(
            x = 0f,
            y = 0f,
            width = GraphFrame.width,
            height = GraphFrame.height
        )
        // Each call replaces drawView; the earlier draw view stays inside its own GraphView until
        // that view is removed.
        drawView = SleepBarGraphUIView(ContentsView.context, rect)
        drawView.DataSet(bedArr)
        // 通知をセット
        drawView.addNotificationObserver()

        GraphView.addSubview(drawView)

        return GraphView
    }

    // 週内の気分ごとの件数を集計（削除済みのデータは除く）
    fun PickupWeekFeelData(weekPage: Date): Map<String, Float> {
        var SleepArr: MutableMap<String, Float> = mutableMapOf<String, Float>()

        // Every feel in FeelArr starts at zero so missing feels still show as empty bars; a feel
        // not in FeelArr is added later, counting from zero.
        for (feel in FeelArr) {
            SleepArr[feel] = 0.0f
        }

        // Walks year, then month, then day keys from the DB format functions; any missing level
        // skips that day.
        for (day in GetWeekDayArr(weekPage) as List<Date>) {
            var YYYY = DBFormatYear(day)
            var MM   = DBFormatMonth(day)
            var DD   = DBFormatDay(day)

            if (FeelUserDatas[YYYY] != null) {
                val getYear = FeelUserDatas[YYYY] as Map<*, *>
                if (getYear[MM] != null) {
                    val getMonth = getYear[MM] as Map<*, *>
                    if (getMonth[DD] != null) {
                        val getDay = getMonth[DD] as Map<*, *>
                        getDay.forEach { (key, value) ->
                            val getImageData = value as Map<*, *>
                            val getImagePt = getImageData["feel"]

                            if (getImagePt != null) {
                                val toStr: String = getImagePt as String
                                if (getImageData["deleteFlg"] != null) {
                                    val getImageDelete = getImageData["deleteFlg"] as String
                                    if (getImageDelete == "delete") {
                                        // Only leaves the lambda for this entry, so the loop moves
                                        // on to the next entry of the same day.
                                        return@forEach // continue相当
                                    }
                                }
                                // Two entries with the same feel on one day, one flagged "delete",
                                // add 1 to that feel.
                                val currentValue = SleepArr[toStr] ?: 0f
                                SleepArr[toStr] = currentValue + 1f
                            }
                        }
                    }
                }
            }
        }

        return SleepArr
    }

    // グラフスライド（前の週）
    fun SlideGraphPrev(prevWeekPage: Date) {
        // Kept before NowViewGraphView changes so the animation can move the outgoing graph away
        // and remove it.
        val oldView = NowViewGraphView

        // The new graph starts one screen width to the left and moves to 0 while the old one moves
        // right to screenWidth.
        val newView = CreateGraphView(prevWeekPage, -screenWidth)
        NowViewGraphView = newView
        newView.afterMeasured {
            ViewAnimator
                .animate(NowViewGraphView!!)
                .setDuration(0.3)
                .frameX(0f)
                .start()

            ViewAnimator
                .animate(oldView!!)
                .setDuration(0.3)
                .frameX(screenWidth)
                .addEndAction {
                    oldView.removeFromSuperview()
                }
                .start()
        }

        val day = getNextDayAndFormatString(prevWeekPage)
        nowWeekDate = day

        // APIデータ処理が終了したら、バーを再描画
        val targetDrawView = drawView
        val update = {
            targetDrawView.setupBarView()
        }
        drawView.isFirst = false
        drawView.postDataForQueryToAPI(drawView, day, update)
    }

    // グラフスライド（次の週）
    fun SlideGraphNext(nextWeekPage: Date) {
        val oldView = NowViewGraphView

        // Mirror of the previous-week slide: the new graph enters from the right and the old one
        // leaves to the left.
        val newView = CreateGraphView(nextWeekPage, screenWidth)

        NowViewGraphView = newView
        newView.afterMeasured {
            ViewAnimator
                .animate(NowViewGraphView!!)
                .setDuration(0.3)
                .frameX(0f)
                .start()

            ViewAnimator
                .animate(oldView!!)
                .setDuration(0.3)
                .frameX(-screenWidth)
                .addEndAction {
                    oldView.removeFromSuperview()
                }
                .start()
        }

        val day = getNextDayAndFormatString(nextWeekPage)
        nowWeekDate = day

        // APIデータ処理が終了したら、バーを再描画
        val targetDrawView = drawView
        val update = {
            targetDrawView.setupBarView()
        }
        drawView.isFirst = false
        drawView.postDataForQueryToAPI(drawView, day, update)
    }

    /**
     * Uses the default calendar and adds 3 hours to the given instant, so midnight becomes 03:00
     * of the same day.
     */
    private fun getNextDayAndFormatString(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.HOUR, 3)        // 指定日時から3時間後
        return calendar.time
    }

}
