/*
 * Checks the feel tab's weekly bar chart against feel records written straight into Firebase:
 * which feels it counts for the shown week, that records marked deleted are left out, and that the
 * arrow buttons and horizontal swipes page one week at a time.
 */
package jp.co.fentavia.charts

import jp.co.fentavia.AppFlow
import jp.co.fentavia.charts.ChartFlow.recordFeel
import jp.co.fentavia.ui.screens.chart.tab1.ChartTab1Fragment
import jp.co.fentavia.uikit.UIButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class FeelChartTest {
    @Before
    fun setUp() = ChartFlow.reset()

    /**
     * The hour on that day in the system zone, the zone recordFeel formats its date in.
     */
    private fun at(day: LocalDate, hour: Int) = Date.from(day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant())

    /**
     * The label the tab shows: the Sunday and the Saturday six days later, each as "yyyy M/d",
     * joined by " ~ ".
     */
    private fun label(sunday: LocalDate): String {
        val f = DateTimeFormatter.ofPattern("yyyy M/d")
        return "${sunday.format(f)} ~ ${sunday.plusDays(6).format(f)}"
    }

    @Test
    fun barsCountTheShownWeeksFeelsWithoutDeletedOnesAndArrowsAndSwipesPageWeeks() {
        val main = ChartFlow.startHome()
        val today = LocalDate.now()
        // Weeks run Sunday to Saturday; previousOrSame keeps today when today is a Sunday.
        val sunday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        // k1 and k2 fall on the first and last day of this week and count; k3 is deleted and must
        // not; k4 adds angry; k5 is the Saturday before, so only last week shows it: this week
        // reads happy 2, angry 1.
        recordFeel("k1", "happy", at(sunday, 9))
        recordFeel("k2", "happy", at(sunday.plusDays(6), 20))
        recordFeel("k3", "happy", at(today, 8), deleted = true)
        recordFeel("k4", "angry", at(today, 7))
        recordFeel("k5", "sad", at(sunday.minusDays(1), 22))
        val chart = ChartFlow.openCharts(main)
        val tab = chart.childFragmentManager.fragments.filterIsInstance<ChartTab1Fragment>().single()
        // Only counts above zero are compared, so the result holds whether or not feels without
        // records are kept as zeros.
        fun bars() = tab.analysisClass.analysisGraphFeelClass.drawView.Datas.filterValues { it > 0 }
        fun shownLabel() = AppFlow.texts(tab.requireView()).single { it.contains(" ~ ") }

        assertEquals(label(sunday), shownLabel())
        assertEquals(mapOf("happy" to 2f, "angry" to 1f), bars())

        // The first two buttons in layout order are taken as the previous and next arrows.
        val (prev, next) = ChartFlow.all<UIButton>(tab.requireView())
        ChartFlow.tap(prev)
        assertEquals(label(sunday.minusWeeks(1)), shownLabel())
        assertEquals(mapOf("sad" to 1f), bars())

        // A leftward swipe (negative dx) moves forward a week, here from last week back to this
        // one; a rightward one at the end moves back.
        ChartFlow.swipe(tab.requireView(), -400f)
        assertEquals(label(sunday), shownLabel())
        ChartFlow.tap(next)
        assertEquals(label(sunday.plusWeeks(1)), shownLabel())
        // Nothing is recorded next week, so no bar is left above zero.
        assertTrue(bars().isEmpty())
        ChartFlow.swipe(tab.requireView(), 400f)
        assertEquals(label(sunday), shownLabel())
    }
}
