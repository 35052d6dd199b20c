package jp.co.fentavia.settings

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import com.google.android.material.textfield.TextInputLayout
import android.widget.TextView
import jp.co.fentavia.AppFlow
import jp.co.fentavia.EmolApp
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import com.google.firebase.database.FirebaseDatabase
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.home.HomeFlow
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.dialog.AppLoadingDialog
import jp.co.fentavia.ui.base.dialog.NoPointAlertDialog
import jp.co.fentavia.ui.base.dialog.PurchaseCourseDialog
import jp.co.fentavia.ui.screens.bonus.BonusFragment
import jp.co.fentavia.ui.screens.chart.ChartFragment
import jp.co.fentavia.ui.screens.intro.IntroActivity
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.setting.SettingFragment
import jp.co.fentavia.utils.helper.AppPreferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * What a user of the settings, shop, bonus and news screens does, step by step.
 */
object UserSteps {
    /** Lets the time pass a frame at a time (one long jump can leave a layout pass waiting for good). */
    fun idle(ms: Long = 600) = repeat((ms / 16).toInt().coerceAtLeast(1)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /** A user who has seen the tutorial and the code screen starts the app: the login bonus shows. */
    fun bonus(): MainActivity {
        returningUser()
        AppPreferences.standard.set(true, "SHOW_ADD_CODE_SCREEN")
        val main = start()
        waitFor(main) { main.navigator.activeFragment is BonusFragment }
        idle()
        return main
    }

    /** As bonus(), then takes the login bonus and is home. */
    fun home(): MainActivity {
        val main = bonus()
        tap(main, "OK")
        until { main.navigator.activeFragment is RootFragment }
        idle(1000)
        return main
    }

    /** TestStubs.waitUntil with room for a loaded machine. */
    fun until(condition: () -> Boolean) = TestStubs.waitUntil(60, condition)

    /** until, telling what is on the screen when it times out. */
    fun waitFor(main: MainActivity, condition: () -> Boolean) = try {
        until(condition)
    } catch (e: IllegalStateException) {
        throw AssertionError("timed out on ${main.navigator.activeFragment?.javaClass?.simpleName}: ${texts(main)}", e)
    }

    /** Fails, telling what is on the screen, unless one of the texts on it is the text. */
    fun assertShows(main: MainActivity, text: String) {
        if (text !in texts(main)) throw AssertionError("\"$text\" not on the screen: ${texts(main)}")
    }

    /** Whether the loading spinner is up. */
    fun loading() = ShadowDialog.getShownDialogs().any { d ->
        d.isShowing && generateSequence(listOf(d.window!!.decorView)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null } }
            .flatten().any { it is ProgressBar }
    }

    /** Types into the field of the top window that has the id. */
    fun type(main: MainActivity, id: Int, text: String) {
        val view = windows(main).firstNotNullOf { it.findViewById<View>(id) }
        ((view as? TextInputLayout)?.editText ?: view as EditText).setText(text)
        idle(100)
    }

    /** Taps a switch. */
    fun toggle(switch: CompoundButton) {
        switch.performClick()
        idle()
    }

    /** The app's running activity, for leaving and coming back to it. */
    lateinit var app: ActivityController<MainActivity>

    /** AppFlow.start, keeping the activity's controller. */
    fun start(): MainActivity {
        AppFlow.freshInstall()
        return launch()
    }

    /** The app closed and opened again from the launcher; data and preferences stay. */
    fun restart(): MainActivity {
        app.pause().stop().destroy()
        idle()
        return launch()
    }

    private fun launch(): MainActivity {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        until { shadowOf(intro).peekNextStartedActivity() != null }
        app = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup()
        return app.get()
    }

    /** The user switches to another app and back. */
    fun leaveAndReturn() {
        app.pause().stop()
        idle()
        app.restart().start().resume()
        idle()
    }

    /** No tutorial, and app-wide values as at process start. */
    fun returningUser() {
        HomeFlow.reset()
        MainVM.userPoint.value = 0
        listOf(AppAlertDialog.get(), AppLoadingDialog.get(), AppFunctionDialog.get(), NoPointAlertDialog.get(), PurchaseCourseDialog.get())
            .forEach { it.setDialog(null) }
        AppPreferences.standard.set(false, "firstLaunch")
        (RuntimeEnvironment.getApplication() as EmolApp).firstLaunchFlg = false
    }

    fun serverUser() = TestStubs.server.user(EmolFirebase.dataBase.uid)!!

    /** A node of the Firebase stand-in. */
    fun firebase(path: String) = FirebaseDatabase.getInstance().reference.child(path)

    fun firebaseValue(path: String) = firebase(path).get().result.value

    /** The user's calls to the server. */
    fun requests(path: String) = serverUser().userId.let { id -> TestStubs.server.requests.filter { it.path == path && it.userId == id } }

    /** Digits on the passcode keypad, quickly; the screen answers the fourth at once and moves on half a second later. */
    fun enterCode(main: MainActivity, code: String) = code.forEach { tap(main, it.toString(), 50) }

    /** Home's right toolbar icon, then the charts' settings icon. */
    fun openSettings(main: MainActivity) {
        openCharts(main)
        tapIcon(main, R.id.right_icon2)
        until { main.navigator.activeFragment is SettingFragment && "ユーザー情報" in texts(main) }
    }

    fun openCharts(main: MainActivity) {
        tapIcon(main, R.id.right_icon1)
        until { main.navigator.activeFragment is ChartFragment }
        idle()
    }

    /** A toolbar icon of the screen in front. */
    fun tapIcon(main: MainActivity, id: Int) {
        main.navigator.activeFragment!!.requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** The back (or a sheet's close) icon of what is in front, or the back key where it has none. */
    fun back(main: MainActivity) {
        val top = windows(main).first().takeIf { it != main.window.decorView } ?: main.navigator.activeFragment!!.requireView()
        val icon = listOf(R.id.left_icon, R.id.right_icon1).mapNotNull { top.findViewById<View>(it) }.firstOrNull { it.isShown && it.hasOnClickListeners() }
        if (icon != null) icon.performClick() else main.onBackPressed()
        idle()
    }

    /** The back key: it closes the dialog in front, else goes to the screen. */
    fun backKey(main: MainActivity) {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed() ?: main.onBackPressed()
        idle()
    }

    /** The windows on the screen, the top one first. */
    fun windows(main: MainActivity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } +
            main.window.decorView

    fun texts(main: MainActivity) = windows(main).flatMap { AppFlow.texts(it) }

    /** The texts of the top window. */
    fun topTexts(main: MainActivity) = AppFlow.texts(windows(main).first())

    /** Taps the text in the top window that shows it, as a finger does (the touch goes to whatever takes it). */
    fun tap(main: MainActivity, text: String, then: Long = 600) {
        val window = windows(main).firstOrNull { find(it, text) != null } ?: error("no view shows \"$text\"; on screen: ${texts(main)}")
        touch(window, find(window, text)!!, then)
    }

    fun touch(window: View, view: View, then: Long = 600) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle(100)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, it, x, y, 0))
        }
        idle(then)
    }

    fun waitForText(main: MainActivity, text: String) =
        until { texts(main).any { it.contains(text) } }

    /** The switch in the row that shows the text. */
    fun switchOf(main: MainActivity, rowText: String): CompoundButton {
        val label = windows(main).firstNotNullOf { find(it, rowText) }
        if (label is CompoundButton) return label
        return generateSequence(label.parent as ViewGroup) { it.parent as? ViewGroup }
            .firstNotNullOf { row -> (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<CompoundButton>().firstOrNull() }
    }

    /** The address of the last page the app opened in a browser. */
    fun openedUrl(main: MainActivity): String? =
        generateSequence { shadowOf(main).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_VIEW }?.dataString

    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
