/*
 * Opens one history entry's sheet and deletes entries through it. The sheet must show the feel,
 * the date and time, the address and the chat stored under the entry's own day. Deleting asks
 * first, then marks the record with deleteFlg "delete" instead of removing it and drops its row.
 * Deleting the current feel also empties the key under users/{uid}/now_feel; deleting an older one
 * leaves it.
 */
package jp.co.fentavia.charts

import androidx.fragment.app.DialogFragment
import com.google.firebase.database.FirebaseDatabase
import jp.co.fentavia.AppFlow
import jp.co.fentavia.TestStubs
import jp.co.fentavia.charts.ChartFlow.idle
import jp.co.fentavia.charts.ChartFlow.recordFeel
import jp.co.fentavia.charts.FeelHistoryTest.Companion.assertRows
import jp.co.fentavia.charts.FeelHistoryTest.Companion.at
import jp.co.fentavia.charts.FeelHistoryTest.Companion.openHistory
import jp.co.fentavia.ui.screens.chart.tab3.ChartTab3Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HistoryEntryTest {
    @Before
    fun setUp() = ChartFlow.reset()

    /**
     * Reads the value at a database path by taking the get() task's result directly, without a
     * listener.
     */
    private fun value(path: String) = FirebaseDatabase.getInstance().reference.child("$path").get().result.value

    /**
     * The day's node, built like recordFeel's path: feel/{uid}/yyyy年/M月/d日.
     */
    private fun day() = "feel/${ChartFlow.uid}/" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年/M月/d日"))

    /**
     * now_feel is a map; its "key" names the feel record currently running.
     */
    private fun nowFeelKey() = (value("users/${ChartFlow.uid}/now_feel") as Map<*, *>)["key"]

    /** Taps the day's row, waits for the entry's sheet and returns what it shows. */
    private fun openEntry(tab: ChartTab3Fragment, row: Int): DialogFragment {
        tab.binding.rvFeelHistory.getChildAt(row).performClick()
        // The sheet is found by its tag and counts as open only once its dialog shows.
        TestStubs.waitUntil { (tab.childFragmentManager.findFragmentByTag("HISTORY_FRAGMENT") as? DialogFragment)?.dialog?.isShowing == true }
        idle(1000)
        return tab.childFragmentManager.findFragmentByTag("HISTORY_FRAGMENT") as DialogFragment
    }

    private fun DialogFragment.delete() {
        // press climbs to the nearest view that answers taps, since the text itself may not.
        ChartFlow.press(dialog!!.window!!.decorView, "削除")
        // The confirmation alert must show its title, message and both buttons before the delete
        // is confirmed.
        assertEquals(listOf("記録の削除", "この記録を削除してよろしいですか？", "キャンセル", "削除"), ChartFlow.alertTexts())
        ChartFlow.clickInAlert("削除")
        idle(500)
    }

    @Test
    fun anEntryShowsItsFeelAndChatAndDeleteMarksItAndEndsTheCurrentFeel() {
        val main = ChartFlow.startHome()
        recordFeel("old", "angry", at(LocalDate.now(), 0))
        // A chat line not written by the user, under the midnight record; the sheet must show it.
        FirebaseDatabase.getInstance().reference.child("${day()}/old/chat/c1")
            .setValue(mapOf("comment" to "イライラしたのですね", "mySelf" to "no", "type" to "text", "date" to "${LocalDate.now()} 00:01:00.000"))
        // the user starts a feel on home
        ChartFlow.press(main.window.decorView, "ハッピー")
        // The tap on home writes now_feel asynchronously, so the key is waited for before it is
        // read.
        TestStubs.waitUntil { nowFeelKey().toString().isNotEmpty() }
        val current = nowFeelKey().toString()
        val tab = openHistory(ChartFlow.openCharts(main))
        // The stored date is "yyyy-MM-dd HH:mm:ss"; characters 11 to 15 are "HH:mm", as the row
        // prints it.
        val time = (value("${day()}/$current/date") as String).substring(11, 16)
        // The feel started from home has no address yet and shows the fixed text in its place.
        assertRows(listOf("00:00 イライラ 東京都千代田区", "$time ハッピー 未取得"), tab)

        // Row 0 is the midnight record, the earliest of the day.
        val entry = openEntry(tab, 0)
        val shown = AppFlow.texts(entry.dialog!!.window!!.decorView)
        // The shown texts are the failure message, so a missing piece shows what was there
        // instead.
        assertTrue(shown.toString(), shown.containsAll(listOf("イライラ", "${LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))} 00:00", "東京都千代田区", "イライラしたのですね")))
        entry.delete()
        assertEquals("delete", value("${day()}/old/deleteFlg"))
        assertRows(listOf("$time ハッピー 未取得"), tab)
        // Deleting an older entry leaves the current feel's key as it was.
        assertEquals(current, nowFeelKey())

        // With the midnight record gone, row 0 is now the current feel.
        openEntry(tab, 0).delete()
        assertEquals("delete", value("${day()}/$current/deleteFlg"))
        assertRows(emptyList(), tab)
        // Deleting the current feel leaves an empty key, not a removed node.
        assertEquals("", nowFeelKey())
    }

    @Test
    fun anEntryOfAnEarlierMonthShowsTheChatOfItsOwnDay() {
        val main = ChartFlow.startHome()
        val day = LocalDate.now().minusMonths(1)
        recordFeel("past", "sad", at(day, 10))
        // The chat sits under last month's day path, so the sheet has to read the entry's own day
        // and not today.
        FirebaseDatabase.getInstance().reference
            .child("feel/${ChartFlow.uid}/${day.format(DateTimeFormatter.ofPattern("yyyy年/M月/d日"))}/past/chat/c1")
            .setValue(mapOf("comment" to "そんな日もありますよ", "mySelf" to "no", "type" to "text", "date" to "$day 10:01:00.000"))
        val tab = openHistory(ChartFlow.openCharts(main))
        AppFlow.click(tab.requireView(), "前月")
        // The day is picked inside the calendar view so that no other text with that number can
        // match.
        AppFlow.click(tab.requireView().findViewById(jp.co.fentavia.R.id.calendar_view), "${day.dayOfMonth}")
        assertRows(listOf("10:00 しょんぼり 東京都千代田区"), tab)
        val entry = openEntry(tab, 0)
        TestStubs.waitUntil { "そんな日もありますよ" in AppFlow.texts(entry.dialog!!.window!!.decorView) }
    }
}
