package jp.co.fentavia.charts

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.database.FirebaseDatabase
import jp.co.fentavia.AppFlow
import jp.co.fentavia.EmolApp
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.screens.bonus.BonusFragment
import jp.co.fentavia.ui.screens.chart.ChartFragment
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.setting.setting4.ShowCodeFragment
import jp.co.fentavia.utils.helper.AppPreferences
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * The way to the chart screen as a user takes it, and the taps and drags its views answer to.
 */
object ChartFlow {
    val server get() = TestStubs.server
    val uid get() = EmolFirebase.dataBase.uid

    /**
     * What one JVM keeps between tests and a fresh process would not: the local broadcast
     * receivers of earlier tests' screens, the alert an earlier test left open, the signed-in id
     * and the current feel. The tutorial is left out (first start) so that home offers its
     * toolbar.
     */
    fun reset() {
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        AppAlertDialog.get().setDialog(null)
        EmolFirebase.dataBase.uid = ""
        EmolFirebase.dataBase.nowFeelData = mapOf()
        AppPreferences.standard.set(false, "firstLaunch")
        (RuntimeEnvironment.getApplication() as EmolApp).firstLaunchFlg = false
    }

    /**
     * Starts the app, passes the invite-code offer and the login bonus, and waits for home.
     */
    fun startHome(): MainActivity {
        val main = AppFlow.start()
        TestStubs.waitUntil { uid.isNotEmpty() && server.user(uid) != null }
        val root = main.window.decorView
        fun shows(text: String) = AppFlow.texts(root).contains(text)
        TestStubs.waitUntil { main.navigator.activeFragment is ShowCodeFragment && shows("スキップ") || main.navigator.activeFragment is BonusFragment }
        if (main.navigator.activeFragment is ShowCodeFragment) AppFlow.click(root, "スキップ")
        TestStubs.waitUntil { main.navigator.activeFragment is BonusFragment && shows("OK") }
        AppFlow.click(root, "OK")
        TestStubs.waitUntil { main.navigator.activeFragment is RootFragment }
        idle(1000)
        return main
    }

    /**
     * Home's right toolbar icon opens the charts; waits until the three tabs have drawn.
     */
    fun openCharts(main: MainActivity): ChartFragment {
        val home = main.navigator.activeFragment as RootFragment
        home.requireView().findViewById<View>(R.id.right_icon1).performClick()
        TestStubs.waitUntil { main.navigator.activeFragment is ChartFragment }
        val chart = main.navigator.activeFragment as ChartFragment
        TestStubs.waitUntil { chart.view?.let { v -> AppFlow.texts(v).any { it.contains(" ~ ") } } == true }
        idle(1500)
        return chart
    }

    /**
     * Taps the view that answers taps nearest to the shown text (the text itself, or the image or
     * row around it).
     */
    fun press(root: View, text: String) {
        var v: View? = shown(root).firstOrNull { it is TextView && it.text.toString() == text }
        checkNotNull(v) { "no view shows \"$text\"" }
        while (v != null && shown(v).none { it.hasOnClickListeners() }) v = v.parent as? View
        checkNotNull(v) { "nothing answers a tap on \"$text\"" }
        shown(v).first { it.hasOnClickListeners() }.performClick()
        idle(300)
    }

    fun idle(ms: Long) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /**
     * A finger's tap on the view's centre (the UIKit-style views read gestures, not clicks).
     */
    fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(300)
    }

    /**
     * A quick horizontal swipe by dx pixels across the view's middle.
     */
    fun swipe(view: View, dx: Float) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f - dx / 2
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..5) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, MotionEvent.ACTION_MOVE, x + dx * i / 5, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0))
        idle(600)
    }

    /**
     * Drags a wheel slowly by whole rows (positive: later rows come up) and lets it settle.
     */
    fun drag(wheel: View, rows: Int) {
        val row = (wheel as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(0).height }
        val slop = ViewConfiguration.get(wheel.context).scaledTouchSlop
        val dy = -(rows * row + Integer.signum(rows) * slop).toFloat()
        val t = SystemClock.uptimeMillis()
        val x = wheel.width / 2f
        val y = wheel.height / 2f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 200L, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y + dy, 0))
        idle(500)
    }

    /** The shown views under root, root included, in layout order. */
    fun shown(root: View): List<View> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> listOf(root) + (0 until root.childCount).flatMap { shown(root.getChildAt(it)) }
        else -> listOf(root)
    }

    inline fun <reified T : View> all(root: View): List<T> = shown(root).filterIsInstance<T>()

    /** The texts of the alert shown last, if it is still showing. */
    fun alertTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppFlow.texts(it.window!!.decorView) } ?: emptyList()

    fun clickInAlert(text: String) = AppFlow.click(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /** The calls of this test's user that reached the server at the path. */
    fun calls(path: String) = server.user(uid)!!.userId.let { id -> server.requests.filter { it.userId == id && it.path.trim('/') == path } }

    /**
     * Writes a feel record as the app does (feel/{uid}/{yyyy年}/{M月}/{d日}/{key}).
     */
    fun recordFeel(key: String, feel: String, date: Date, address: String = "東京都千代田区", deleted: Boolean = false) {
        val day = SimpleDateFormat("yyyy年/M月/d日", Locale.ENGLISH).format(date)
        val record = mutableMapOf<String, Any>("feel" to feel, "date" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date), "lat" to 35.68, "lng" to 139.76, "address" to address)
        if (deleted) record["deleteFlg"] = "delete"
        FirebaseDatabase.getInstance().reference.child("feel/$uid/$day/$key").setValue(record)
    }
}
