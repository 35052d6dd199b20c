/*
 * Robolectric tests of the sleep-record editor that opens from the chart's sleep tab. Each test
 * seeds nights through the SleepChartTest helpers and opens the tab. It then opens the editor from
 * a bar or an empty input row, turns the picker wheels, and saves, cancels or deletes. Finally it
 * checks the editor's labels, the JSON bodies the stub server recorded and the redrawn bars.
 * `open` sets `main`, which later checks read, so it runs before any of them.
 */
package jp.co.fentavia.charts

import android.view.View
import com.google.gson.JsonParser
import jp.co.fentavia.AppFlow
import jp.co.fentavia.TestStubs
import jp.co.fentavia.charts.ChartFlow.calls
import jp.co.fentavia.charts.ChartFlow.drag
import jp.co.fentavia.charts.ChartFlow.idle
import jp.co.fentavia.charts.ChartFlow.tap
import jp.co.fentavia.charts.SleepChartTest.Companion.bars
import jp.co.fentavia.charts.SleepChartTest.Companion.inputs
import jp.co.fentavia.charts.SleepChartTest.Companion.night
import jp.co.fentavia.charts.SleepChartTest.Companion.openSleepTab
import jp.co.fentavia.charts.SleepChartTest.Companion.span
import jp.co.fentavia.charts.SleepChartTest.Companion.sunday
import jp.co.fentavia.ui.screens.chart.ChartFragment
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uipickerview.view.WheelView
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.EditAlertFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SleepEditorTest {
    private lateinit var main: MainActivity

    /**
     * Runs before each test so that every test starts from a fresh ChartFlow.
     */
    @Before
    fun setUp() = ChartFlow.reset()

    /** Taps a bar or an input row and waits for the editor. */
    private fun open(row: View): EditAlertFragment {
        // The activity comes from the tapped row, so a test never builds its own.
        main = row.context as MainActivity
        tap(row)
        // Waits until the editor is the active fragment and resumed, then gives it one more idle
        // second.
        TestStubs.waitUntil { (main.navigator.activeFragment as? EditAlertFragment)?.isResumed == true }
        idle(1000)
        return main.navigator.activeFragment as EditAlertFragment
    }

    /** The editor's date, time and length labels. */
    private fun EditAlertFragment.shown() = listOf(standardDateLabel, sleepTimeLabel, wakeTimeLabel, lengthLabel).map { it.text.toString() }

    /** Opens a picker, turns its wheels (day, hour, minute) by the rows given and taps 完了. */
    private fun EditAlertFragment.pick(picker: UIView, vararg rows: Int) {
        (if (picker == sleepPicker) sleepPickerBtn else wakePickerBtn).performClick()
        idle(500)
        val wheels = ChartFlow.all<WheelView>(picker)
        // A zero skips that wheel, so the wheels for the day, hour and minute stay untouched
        // unless a row count is given.
        rows.forEachIndexed { i, n -> if (n != 0) drag(wheels[i], n) }
        tap(if (picker == sleepPicker) sleepPicker.pickerCompleteBtn else wakePicker.pickerCompleteBtn)
        idle(800)
    }

    /**
     * Reads the last request to the path as a flat string map; it throws if no such request was
     * made.
     */
    private fun body(path: String) = JsonParser.parseString(calls(path).last().body).asJsonObject.let { o -> o.keySet().associateWith { o[it].asString } }

    @Test
    fun editingANightUpdatesItAndTheChartRedrawsIt() {
        val (_, tab) = openSleepTab { night(1, sunday.plusDays(1).atTime(23, 0), sunday.plusDays(2).atTime(7, 0)) }
        val editor = open(bars(tab).single())
        assertEquals(listOf("${md(1)}(月)", "${md(1)}(月)  23:00", "${md(2)}(火)  07:00", "8時間00分"), editor.shown())

        // Moves the sleep hour back one row: 23:00 becomes 22:00, so 22:00 to 07:00 is 9 hours.
        editor.pick(editor.sleepPicker, 0, -1)
        assertEquals("${md(1)}(月)  22:00", editor.sleepTimeLabel.text.toString())
        assertEquals("9時間00分", editor.lengthLabel.text.toString())
        editor.saveBtn.performClick()
        // The tab had made one read; a second read shows that the chart reloaded after the save.
        TestStubs.waitUntil { calls("talk/sleep/read").size == 2 && bars(tab).isNotEmpty() }
        idle(500)
        assertTrue(main.navigator.activeFragment is ChartFragment)
        // created_date is left out of the comparison, and the other fields must match exactly.
        assertEquals(mapOf("sleep_id" to "s1", "wake_id" to "w1", "sleep_date" to "${sunday.plusDays(1)} 22:00:00", "wake_date" to "${sunday.plusDays(2)} 07:00:00"),
            body("talk/sleep/update") - "created_date")
        assertEquals(10 / 24f, span(bars(tab).single()).first, 0.001f)
        assertEquals("9時間00分", tab.binding.lengthNumLabel.text.toString())
    }

    @Test
    fun anInputRowCreatesANightAndDeleteAsksThenRemovesIt() {
        val (_, tab) = openSleepTab()
        val editor = open(inputs(tab).first { it.barTag == 1 }.inputBtn)
        // A new row opens at 00:00 on Monday with a wake time 5 minutes later, while the date
        // label shows Sunday.
        assertEquals(listOf("${md(0)}(日)", "${md(1)}(月)  00:00", "${md(1)}(月)  00:05", "0時間05分"), editor.shown())
        // Seven wake-hour rows turn 00:05 into 07:05, which gives a length of 7h05.
        editor.pick(editor.wakePicker, 0, 7)
        assertEquals("7時間05分", editor.lengthLabel.text.toString())
        editor.saveBtn.performClick()
        TestStubs.waitUntil { bars(tab).isNotEmpty() }
        assertEquals(mapOf("user_id" to ChartFlow.uid, "sleep_date" to "${sunday.plusDays(1)} 00:00:00", "wake_date" to "${sunday.plusDays(1)} 07:05:00"),
            body("talk/sleep/create") - "create_time")
        assertEquals(1, bars(tab).single().tag)
        // Once the night exists, its input row is replaced by a bar.
        assertTrue(inputs(tab).none { it.barTag == 1 })

        val created = ChartFlow.server.user(ChartFlow.uid)!!.sleeps.single()
        open(bars(tab).single()).deleteBtn.performClick()
        assertEquals(listOf("睡眠記録を削除します", "${md(0)}(日)の睡眠記録を削除して良いですか？", "OK", "キャンセル"), ChartFlow.alertTexts())
        ChartFlow.clickInAlert("OK")
        // After OK, the day's input row returns as the sign that the deletion finished.
        TestStubs.waitUntil { inputs(tab).any { it.barTag == 1 } }
        assertEquals(mapOf("sleep_id" to created.sleepId, "wake_id" to created.wakeId), body("talk/sleep/delete"))
        assertTrue(ChartFlow.server.user(ChartFlow.uid)!!.sleeps.isEmpty())
        assertTrue(bars(tab).isEmpty())
    }

    @Test
    fun pickersKeepWakeFrom5MinutesTo18HoursAfterSleep() {
        val (_, tab) = openSleepTab { night(1, sunday.plusDays(2).atTime(23, 30), sunday.plusDays(3).atTime(6, 0)) }
        val editor = open(bars(tab).single())
        // the wake hours run from the sleep hour to 18 hours later
        assertEquals(listOf("23") + (0..17).map { "%02d".format(it) }, AppFlow.texts(ChartFlow.all<WheelView>(editor.wakePicker)[1]))
        // Five hour rows move the wake time from 06:00 to 11:00, so 23:30 to 11:00 is 11h30.
        editor.pick(editor.wakePicker, 0, 5)
        assertEquals(listOf("${md(3)}(水)  11:00", "11時間30分"), editor.shown().drop(2))

        // Sleep 23:30 minus 11 hours is 12:30. The wake time is pulled from 11:00 to 06:30, so the
        // length stays at the 18-hour limit.
        editor.pick(editor.sleepPicker, 0, -11)
        assertEquals(listOf("${md(2)}(火)  12:30", "${md(3)}(水)  06:30", "18時間00分"), editor.shown().drop(1))

        // Sleep 12:30 plus 18 hours is 06:30 on Wednesday. The wake time is pushed to 06:35, the
        // 5-minute minimum.
        editor.pick(editor.sleepPicker, 0, 18)
        assertEquals(listOf("${md(3)}(水)  06:30", "${md(3)}(水)  06:35", "0時間05分"), editor.shown().drop(1))
        editor.saveBtn.performClick()
        TestStubs.waitUntil { calls("talk/sleep/update").isNotEmpty() }
        assertEquals(listOf("${sunday.plusDays(3)} 06:30:00", "${sunday.plusDays(3)} 06:35:00"), body("talk/sleep/update").let { listOf(it["sleep_date"], it["wake_date"]) })

        // Under 18 hours any minute stays: 23:45 is 17 hours 15 minutes after 06:30.
        TestStubs.waitUntil { calls("talk/sleep/read").size == 2 && bars(tab).isNotEmpty() }
        val again = open(bars(tab).single())
        // Seventeen hour rows take 06 to 23 and ten minute rows take 35 to 45, one minute per row.
        again.pick(again.wakePicker, 0, 17, 10)
        assertEquals(listOf("${md(3)}(水)  23:45", "17時間15分"), again.shown().drop(2))
    }

    @Test
    fun anOverlapWithEitherNeighbourIsRefusedCancelLeavesTheNightAndTheServersRefusalIsShown() {
        val (_, tab) = openSleepTab {
            night(1, sunday.plusDays(1).atTime(23, 0), sunday.plusDays(2).atTime(12, 30))
            night(2, sunday.plusDays(2).atTime(14, 0), sunday.plusDays(2).atTime(20, 0))
        }
        var editor = open(bars(tab).first { it.tag == 2 })
        // The first night's wake time moves from 12:30 to 14:30, past the next night's 14:00
        // start.
        editor.pick(editor.wakePicker, 0, 2)
        editor.saveBtn.performClick()
        idle(300)
        assertEquals(listOf("入力した睡眠時間が\n翌日の睡眠時間と重なっています。", "OK"), ChartFlow.alertTexts())
        ChartFlow.clickInAlert("OK")
        // OK on the refusal keeps the same editor open with its edits.
        assertTrue(main.navigator.activeFragment === editor)
        editor.cancelBtn.performClick()
        TestStubs.waitUntil { main.navigator.activeFragment is ChartFragment }

        editor = open(bars(tab).first { it.tag == 3 })
        // The second night's sleep time moves from 14:00 to 12:00, before the previous wake at
        // 12:30.
        editor.pick(editor.sleepPicker, 0, -2)
        editor.saveBtn.performClick()
        idle(300)
        assertEquals(listOf("入力した睡眠時間が\n前日の睡眠時間と重なっています。", "OK"), ChartFlow.alertTexts())
        ChartFlow.clickInAlert("OK")
        // Both overlaps were refused before any update was sent.
        assertTrue(calls("talk/sleep/update").isEmpty())

        // meanwhile the night was deleted on another device
        ChartFlow.server.user(ChartFlow.uid)!!.sleeps.removeIf { it.sleepId == "s2" }
        // 13:00 no longer overlaps, so the save reaches the server, which no longer holds s2.
        editor.pick(editor.sleepPicker, 0, 1)
        editor.saveBtn.performClick()
        TestStubs.waitUntil { ChartFlow.alertTexts().isNotEmpty() }
        assertEquals(listOf("睡眠の記録がありません", "OK"), ChartFlow.alertTexts())
    }

    /** "M/d" of the shown week's day n (0 is Sunday). */
    private fun md(n: Long) = sunday.plusDays(n).let { "${it.monthValue}/${it.dayOfMonth}" }
}
