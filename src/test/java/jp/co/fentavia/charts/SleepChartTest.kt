/*
 * Checks the sleep tab against nights placed on the API server: which week the read asks for, a
 * bar per night on rows that run noon to noon, inputs on the days without a night, the averages,
 * and paging by button and swipe. A tab opened a second time must ask once per swipe. The
 * companion's helpers serve the editor's tests too.
 */
package jp.co.fentavia.charts

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import jp.co.fentavia.AppFlow
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.charts.ChartFlow.calls
import jp.co.fentavia.charts.ChartFlow.idle
import jp.co.fentavia.ui.screens.chart.ChartFragment
import jp.co.fentavia.ui.screens.chart.tab2.ChartTab2Fragment
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.uikit.UIButton
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.sleepinputcustomview.SleepInputCustomView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiStubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * The sleep tab, and the helpers the editor's tests share.
 */
@RunWith(RobolectricTestRunner::class)
class SleepChartTest {
    @Before
    fun setUp() = ChartFlow.reset()

    companion object {
        // Sunday of the current week, fixed when the companion is first used.
        val sunday: LocalDate = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))

        /** Puts a night on the stand-in server, as an earlier save would have. */
        fun night(n: Int, sleep: LocalDateTime, wake: LocalDateTime) {
            // Needs the server's user record for the signed-in id, so it can only run after
            // startHome; the ids come out as "s1"/"w1" for n = 1.
            ChartFlow.server.user(ChartFlow.uid)!!.sleeps += ApiStubServer.Sleep("s$n", "w$n", sleep, wake, "")
        }

        /** Opens the charts and the sleep tab (after seed), and waits for the week's answer. */
        fun openSleepTab(seed: () -> Unit = {}): Pair<ChartFragment, ChartTab2Fragment> {
            val main = ChartFlow.startHome()
            // Seeding after home means the user exists on the server; seeding before the charts
            // open means the tab's first read already sees the nights.
            seed()
            val chart = ChartFlow.openCharts(main)
            chart.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
            val tab = chart.childFragmentManager.fragments.filterIsInstance<ChartTab2Fragment>().single()
            // A week shows bars, inputs or both, so either one shows its answer has been drawn.
            TestStubs.waitUntil { bars(tab).isNotEmpty() || inputs(tab).isNotEmpty() }
            idle(1500)
            return chart to tab
        }

        /** The bar buttons shown, by the row (key) they stand for. */
        fun bars(tab: ChartTab2Fragment) = ChartFlow.all<UIButton>(tab.requireView()).filter { it.tag is Int && it.isAttachedToWindow }

        // Inputs stand on rows without a night; only those attached to the window count.
        fun inputs(tab: ChartTab2Fragment) = ChartFlow.all<SleepInputCustomView>(tab.requireView()).filter { it.isAttachedToWindow }

        /** Where a bar starts and how long it is, as parts of its row's 24 hours. */
        fun span(bar: UIButton): Pair<Float, Float> {
            // The row's width stands for 24 hours, so a bar at 11/24 of the width starts 11 hours
            // after the row's noon.
            val row = (bar.parent as UIView).frame.width
            return bar.frame.x / row to bar.frame.width / row
        }
    }

    @Test
    fun weekShowsEachNightsBarInputsForTheOtherDaysAndAveragesAndPagingMovesTheQuery() {
        // A Monday night 23:00 to 7:00 and a Thursday 0:00 to 7:50, which falls on Wednesday's
        // noon-to-noon row.
        val (_, tab) = openSleepTab {
            night(1, sunday.plusDays(1).atTime(23, 0), sunday.plusDays(2).atTime(7, 0))
            night(2, sunday.plusDays(4).atTime(0, 0), sunday.plusDays(4).atTime(7, 50))
        }
        // The week asked for: its start is the local time written as UTC.
        fun asked() = JsonParser.parseString(calls("talk/sleep/read").last().body).asJsonObject["sleepTime"].asJsonObject["start"].asString
            .let { LocalDateTime.parse(it.replace(' ', 'T')).atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate().toString() }
        // The week label followed by the average sleep start, length and wake labels.
        fun shown() = AppFlow.texts(tab.requireView()).filter { it.contains(" ~ ") } +
            with(tab.binding) { listOf(startSleepNumLabel, lengthNumLabel, wakeNumLabel).map { it.text.toString() } }
        // The asked start, turned back to local time, must be this week's Sunday.
        assertEquals(sunday.toString(), asked())
        // Monday night 23:00-7:00 and Wednesday night 0:00-7:50 on rows counted from noon
        assertEquals(listOf(2, 4), bars(tab).map { it.tag })
        // Monday's row (tag 2, Sunday being 1): 23:00 is 11 hours after noon and the night lasts
        // 8; Wednesday's 0:00 is 12 hours after noon.
        assertEquals(11 / 24f, span(bars(tab)[0]).first, 0.001f)
        assertEquals(8 / 24f, span(bars(tab)[0]).second, 0.001f)
        assertEquals(12 / 24f, span(bars(tab)[1]).first, 0.001f)
        // Rows 1, 3, 5, 6 and 7 have no night and so get inputs.
        assertEquals(listOf(1, 3, 5, 6, 7), inputs(tab).map { it.barTag })
        // Averages of the two nights: starts 23:00 and 0:00 give 23:30; lengths 8h00 and 7h50 give
        // 7h55; wakes 7:00 and 7:50 give 07:25.
        assertEquals(listOf(label(sunday), "23:30", "7時間55分", "07:25"), shown())

        // Of the buttons placed directly on entireView, the second is the next-week arrow.
        val (_, next) = ChartFlow.all<UIButton>(tab.requireView()).filter { it.parent == tab.entireView }
        ChartFlow.tap(next)
        // Next week has no nights, so all seven rows take inputs.
        TestStubs.waitUntil { inputs(tab).size == 7 }
        assertEquals(sunday.plusWeeks(1).toString(), asked())
        assertEquals(0, bars(tab).size)
        // With no nights, each average reads zero.
        assertEquals(listOf(label(sunday.plusWeeks(1)), "00:00", "0時間00分", "00:00"), shown())

        // A rightward swipe goes back a week; its two bars showing again mark the new answer.
        ChartFlow.swipe(tab.binding.sleepGraphView, 400f)
        TestStubs.waitUntil { bars(tab).size == 2 }
        assertEquals(sunday.toString(), asked())
        assertEquals(label(sunday), shown().first())
    }

    @Test
    fun theSleepTabOpenedAgainMovesOneWeekASwipe() {
        // The tab is opened, left for home and opened again, so the second chart screen starts
        // with a used sleep tab.
        val (chart, _) = openSleepTab()
        val main = chart.requireActivity() as MainActivity
        main.onBackPressed()
        TestStubs.waitUntil { main.navigator.activeFragment is RootFragment }
        idle(1000)
        val again = ChartFlow.openCharts(main)
        again.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        val tab = again.childFragmentManager.fragments.filterIsInstance<ChartTab2Fragment>().single()
        TestStubs.waitUntil { inputs(tab).isNotEmpty() }
        idle(1500)
        val asked = calls("talk/sleep/read").size
        ChartFlow.swipe(tab.binding.sleepGraphView, -400f)
        idle(1500)
        // One swipe on the reopened tab must cause exactly one more week read.
        assertEquals(asked + 1, calls("talk/sleep/read").size)
    }

    /**
     * The week label as the tab shows it: Sunday and Saturday, each "yyyy M/d", joined by " ~ ".
     */
    private fun label(sunday: LocalDate): String {
        val f = DateTimeFormatter.ofPattern("yyyy M/d")
        return "${sunday.format(f)} ~ ${sunday.plusDays(6).format(f)}"
    }
}
