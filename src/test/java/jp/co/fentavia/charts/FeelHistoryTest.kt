/*
 * Checks the history tab: a calendar of the current month, the chosen day's feels listed by time
 * with deleted ones left out, the empty-day text, the month buttons, and the alert shown when
 * offline. Its companion helpers are shared with HistoryEntryTest.
 */
package jp.co.fentavia.charts

import android.net.ConnectivityManager
import android.view.View
import com.google.android.material.tabs.TabLayout
import jp.co.fentavia.AppFlow
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.charts.ChartFlow.idle
import jp.co.fentavia.charts.ChartFlow.recordFeel
import jp.co.fentavia.ui.screens.chart.ChartFragment
import jp.co.fentavia.ui.screens.chart.tab3.ChartTab3Fragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FeelHistoryTest {
    @Before
    fun setUp() = ChartFlow.reset()

    companion object {
        fun at(day: LocalDate, hour: Int) = Date.from(day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant())

        /** Opens the charts on the history tab. */
        fun openHistory(chart: ChartFragment): ChartTab3Fragment {
            // Tab index 2 is the history tab.
            chart.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.view.performClick()
            val tab = chart.childFragmentManager.fragments.filterIsInstance<ChartTab3Fragment>().single()
            // The adapter being set shows the tab has bound its list; the second of idling lets
            // the day's read arrive and lay out.
            TestStubs.waitUntil { tab.isResumed && tab.binding.rvFeelHistory.adapter != null }
            idle(1000)
            return tab
        }

        /** The rows of the day's list as the user reads them (time, feel, address). */
        fun rows(tab: ChartTab3Fragment): List<String> = tab.binding.rvFeelHistory.let { rv ->
            if (!rv.isShown) emptyList() else (0 until rv.childCount).map { AppFlow.texts(rv.getChildAt(it)).joinToString(" ") }
        }

        /** The list is diffed off the main thread, so its rows come a moment later. */
        fun assertRows(expected: List<String>, tab: ChartTab3Fragment) {
            // waitUntil throws on timeout; runCatching swallows that so the assertion below
            // reports the rows actually shown.
            runCatching { TestStubs.waitUntil(3) { rows(tab) == expected } }
            assertEquals(expected, rows(tab))
        }
    }

    @Test
    fun aDayListsItsFeelsInTimeOrderOrTheEmptyViewAndMonthButtonsMoveTheCalendar() {
        val main = ChartFlow.startHome()
        val today = LocalDate.now()
        // Another day of the same month: on the 1st the day after, so the calendar never has to
        // change month.
        val other = if (today.dayOfMonth == 1) today.plusDays(1) else today.minusDays(1)
        // Written in the order 15:00, 9:00, 12:00, so rows sorted by time read 9:00 then 15:00;
        // the 12:00 one is deleted and the last lies a month back.
        recordFeel("k1", "happy", at(today, 15), "大阪府大阪市")
        recordFeel("k2", "angry", at(today, 9))
        recordFeel("k3", "sad", at(today, 12), deleted = true)
        recordFeel("k4", "relax", at(today.minusMonths(1), 10), "京都府京都市")
        val tab = openHistory(ChartFlow.openCharts(main))
        val view = tab.requireView()
        fun header() = view.findViewById<android.widget.TextView>(R.id.calendar_month_header_text).text.toString()
        val calendar = view.findViewById<View>(R.id.calendar_view)

        assertEquals("${today.monthValue}月 ${today.year}", header())
        // The calendar shows exactly the month's day numbers, 1 to its length, and no days of the
        // months around it.
        assertEquals((1..today.lengthOfMonth()).map { "$it" }, AppFlow.texts(calendar))
        assertRows(listOf("09:00 イライラ 東京都千代田区", "15:00 ハッピー 大阪府大阪市"), tab)

        AppFlow.click(calendar, "${other.dayOfMonth}")
        assertRows(emptyList<String>(), tab)
        // Of the texts with that prefix, only the empty-day one may show.
        assertEquals(listOf("この日の記録はありません"), AppFlow.texts(view).filter { it.startsWith("この日") })

        AppFlow.click(view, "前月")
        val before = today.minusMonths(1)
        assertEquals("${before.monthValue}月 ${before.year}", header())
        assertEquals((1..before.lengthOfMonth()).map { "$it" }, AppFlow.texts(calendar))
        // minusMonths clamps to the month's last day (a 31st becomes a 30th or the end of
        // February), the same day k4 was written on.
        AppFlow.click(calendar, "${today.minusMonths(1).dayOfMonth}")
        assertRows(listOf("10:00 リラックス 京都府京都市"), tab)
        AppFlow.click(view, "翌月")
        assertEquals("${today.monthValue}月 ${today.year}", header())
    }

    @Test
    fun offlineTheHistoryTabSaysItCannotGetTheData() {
        val main = ChartFlow.startHome()
        recordFeel("k1", "happy", at(LocalDate.now(), 0))
        val chart = ChartFlow.openCharts(main)
        // The network is taken away after the charts opened and before the history tab, so only
        // the tab's own read meets it.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val tab = openHistory(chart)
        // The alert's title, message and single button, in layout order.
        assertEquals(listOf("インターネット未接続", "データを取得することができません。", "OK"), ChartFlow.alertTexts())
        assertRows(emptyList(), tab)
    }
}
