/*
 * Drives the app from home through a bought program's course chat and checks the reminder dialog
 * shown on the program detail afterwards. finishACourse walks that path and returns the topmost
 * window, and the tests look up views by id inside it. One test picks an hour by dragging the hour
 * wheel with synthetic touches from drag, then checks the values saved to the user's notification
 * map. The other turns notifications off in the shadowed NotificationManager before the flow and
 * checks the settings intent the permission button starts. After each test, ProgramFlow.settle is
 * called.
 */
package jp.co.fentavia.programs

import android.app.NotificationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.co.fentavia.R
import jp.co.fentavia.programs.ProgramFlow.MECHA
import jp.co.fentavia.programs.ProgramFlow.dialogTexts
import jp.co.fentavia.programs.ProgramFlow.tap
import jp.co.fentavia.programs.ProgramFlow.until
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import jp.co.fentavia.uipickerview.view.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The reminder dialog that comes up when the user is back from a program's course.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReminderDialogTest {
    /**
     * Called after every test, so each test begins from whatever state ProgramFlow.settle leaves
     * behind.
     */
    @After
    fun settle() = ProgramFlow.settle()

    /**
     * Runs today's course of the bought program to its end, on the way opening the program bubble
     * of the course chat (a second program detail) if asked; the reminder dialog comes up.
     */
    private fun finishACourse(throughSecondDetail: Boolean = false): View {
        ProgramFlow.home()
        // The program is added to the purchases before openProgram is called, so it is opened as
        // bought and its course can be entered.
        ProgramFlow.user.purchased += MECHA
        ProgramFlow.openProgram("こころのメカを育てよう")
        tap("コース")
        tap("気持ちを言葉にしよう")
        tap("今日のコースへ")
        ProgramFlow.waitFor(ChatFragment::class.java)
        // The answer choice must be on screen before the detour or the final tap, because both
        // need the chat to be fully loaded.
        until { ProgramFlow.shows("あった") }
        if (throughSecondDetail) {
            tap("ぐっすり睡眠プログラム")
            until { ProgramFlow.shows("眠りのしくみ") }
            // Leaving the second detail returns to the chat. Waiting for ChatFragment again makes
            // sure the tap on あった lands in the chat and not on the detail.
            ProgramFlow.back()
            ProgramFlow.waitFor(ChatFragment::class.java)
        }
        tap("あった")
        // Both conditions are checked. The detour also passes through a program detail, so the
        // text リマインダー is what shows that the reminder dialog itself has come up.
        until { ProgramFlow.active is ProgramDetailFragment && ProgramFlow.shows("リマインダー") }
        // The dialog is taken as the last, topmost window. The tests then call findViewById on it.
        return ProgramFlow.windows().last()
    }

    /**
     * Lists a view and all its descendants depth-first, with each parent before its children. A
     * view that is not a ViewGroup yields only itself.
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Drags the view from one point to another, as a finger does. */
    private fun drag(view: View, fromY: Float, toY: Float) {
        // Every event shares one down time, which is how MotionEvent ties the down, moves and up
        // into a single gesture.
        val start = SystemClock.uptimeMillis()
        // x stays at 50 for every event. Each event is dispatched straight to the view and then
        // recycled.
        fun touch(action: Int, y: Float, t: Long) =
            MotionEvent.obtain(start, start + t, action, 50f, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, fromY, 0)
        // Ten moves, evenly spaced and 20 ms apart. For example, with fromY 80 and toY 20, move 5
        // is at 80 + (20 − 80) × 5 / 10 = 50, at 100 ms.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * i / 10, i * 20L)
        // The up event comes 20 ms after the last move, which is at 200 ms.
        touch(MotionEvent.ACTION_UP, toY, 220)
        // Idling lets the wheel finish scrolling before its selectedIndex is read.
        ProgramFlow.idle(1000)
    }

    @Test
    fun aPickedHourIsSavedAsTheReminder() {
        val dialog = finishACourse()
        // With notifications enabled, the accept layout is visible and the reject layout is
        // hidden. The second test checks the reverse.
        assertTrue(dialog.findViewById<View>(R.id.layout_accept_notification).isShown)
        assertFalse(dialog.findViewById<View>(R.id.layout_reject_notification).isShown)
        until { ProgramFlow.shows("20:00") }
        tap("20:00")
        // The first WheelView found depth-first in the picker window is taken to be the hours
        // wheel.
        val hours = all(ProgramFlow.windows().last()).filterIsInstance<WheelView>().first()
        // The drag runs up across 60% of the wheel's height. Only a change away from 20 is
        // asserted, not a particular hour.
        drag(hours, hours.height * 0.8f, hours.height * 0.2f)
        // The index is formatted as a two-digit hour, so index 7 gives "07:00". This assumes the
        // index equals the hour.
        val time = "%02d:00".format(hours.selectedIndex)
        assertFalse(time == "20:00")
        tap("OK")
        // Pressing OK on the picker writes the time into txt_remind before anything is saved.
        assertEquals(time, dialog.findViewById<TextView>(R.id.txt_remind).text.toString())
        tap("設定する")
        until { "リマインダーを設定しました。" in dialogTexts() }
        // Saving stores the picked time and turns the program notification status on.
        assertEquals(time, ProgramFlow.user.notification["program_remind_time"])
        assertEquals("on", ProgramFlow.user.notification["program_notification_status"])
        tap("OK")
        assertFalse(ProgramFlow.shows("リマインダー"))
    }

    @Test
    fun withNotificationsOffThePermissionButtonOpensTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications are disabled before the app starts, so the dialog opens in its permission
        // state.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // This test goes through the second detail, which covers that path as well.
        val dialog = finishACourse(throughSecondDetail = true)
        assertFalse(dialog.findViewById<View>(R.id.layout_accept_notification).isShown)
        tap("通知を許可する")
        // nextStartedActivity gives the intent that the tap on 通知を許可する started.
        val intent = shadowOf(ProgramFlow.main).nextStartedActivity
        // The action and extra are the system app-notification-settings intent, aimed at this
        // app's package.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.action)
        assertEquals(app.packageName, intent.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }
}
