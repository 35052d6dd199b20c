package jp.co.fentavia.home

import android.graphics.Rect
import android.net.ConnectivityManager
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.firebase.database.FirebaseDatabase
import com.karumi.dexter.Dexter
import jp.co.fentavia.AppFlow
import jp.co.fentavia.EmolApp
import jp.co.fentavia.TestStubs
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.R
import jp.co.fentavia.enume.model.FeelArr
import jp.co.fentavia.enume.model.feelJsonClass
import jp.co.fentavia.enume.model.feelTimerClass
import jp.co.fentavia.enume.model.usageTimeStartSaveFlg
import jp.co.fentavia.enume.model.userBirthdayFlg
import jp.co.fentavia.enume.model.userData
import jp.co.fentavia.enume.model.userLat
import jp.co.fentavia.enume.model.userLng
import jp.co.fentavia.enume.model.userLocationParams
import jp.co.fentavia.enume.model.userNowAddress
import jp.co.fentavia.ui.screens.bonus.BonusFragment
import jp.co.fentavia.ui.screens.intro.IntroActivity
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.setting.setting4.ShowCodeFragment
import jp.co.fentavia.utils.helper.AppPreferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * Starts the app to its home screen as a user does, frame by frame: the fragment transitions are
 * view animations, which move one frame per step of the clock.
 */
object HomeFlow {
    lateinit var controller: ActivityController<MainActivity>
    val main: MainActivity get() = controller.get()
    val home: RootFragment get() = main.navigator.rootFragment as RootFragment
    val screen: View get() = main.window.decorView
    val uid: String get() = EmolFirebase.dataBase.uid

    /** App-wide values that outlive a test in one JVM. */
    fun reset() {
        usageTimeStartSaveFlg = false
        userData = emptyMap()
        userBirthdayFlg = false
        userLat = 0.0
        userLng = 0.0
        userNowAddress = ""
        userLocationParams = emptyMap()
        feelTimerClass.timerStop()
        EmolFirebase.dataBase.nowFeel = ""
        // Dexter takes one permission request at a time per process; an earlier test's request
        // (permissions not granted) is still open.
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Robolectric keeps the network state of an earlier test.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setDefaultNetworkActive(true)
    }

    /** As on every launch after the first: the tutorial has ended. */
    fun tutorialDone() {
        AppPreferences.standard.set(false, "firstLaunch")
        EmolApp.getInstance().firstLaunchFlg = false
    }

    /** A fresh install: the launcher activity hands over to MainActivity. */
    fun start(): MainActivity {
        AppFlow.freshInstall()
        return launch()
    }

    /** The launcher again, as after the app was closed; data and preferences stay. */
    fun restart(): MainActivity {
        controller.pause().stop().destroy()
        frames(600)
        return launch()
    }

    private fun launch(): MainActivity {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        TestStubs.waitUntil { shadowOf(intro).peekNextStartedActivity() != null }
        controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup()
        return main
    }

    /**
     * A first start past the tutorial: skips the invite code, takes the login bonus and waits for
     * the home buttons.
     */
    fun startHome(): MainActivity {
        tutorialDone()
        start()
        until { main.navigator.activeFragment is ShowCodeFragment }
        AppFlow.click(screen, "スキップ")
        until { main.navigator.activeFragment is BonusFragment }
        AppFlow.click(screen, "OK")
        until { homeShown() }
        // The speeches of the start are in: later ones are not dropped while these change.
        until { requests("talk/get_top_serif").size >= 2 }
        // Their answers come back on the HTTP threads; a slow machine needs wall time for that.
        repeat(4) { Thread.sleep(250); frames(500) }
        return main
    }

    fun homeShown() = main.navigator.activeFragment is RootFragment && home.view?.alpha == 1f &&
        home.binding.viewToolbar.root.alpha == 1f &&
        (home.binding.defaultBtnStackView.translationY == 0f || home.binding.chatBtnStackView.translationY == 0f)

    /** Moves the clock a frame at a time. */
    fun frames(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    fun until(seconds: Int = 60, condition: () -> Boolean) = try {
        TestStubs.waitUntil(seconds, condition)
    } catch (e: IllegalStateException) {
        throw AssertionError("timed out on ${main.navigator.activeFragment?.javaClass?.simpleName}: ${texts()}", e)
    }

    /** Taps a view the code binds, as a user does. */
    fun tap(view: View) {
        check(view.isShown) { "not shown: $view" }
        view.performClick()
        frames(100)
    }

    /** A finger down and up on the middle of the view. */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            main.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        frames(100)
    }

    /** The shown views of the class under the view that take clicks. */
    fun <T : View> clickable(type: Class<T>, under: View = screen): List<T> = when {
        type.isInstance(under) && under.isShown && under.hasOnClickListeners() -> listOf(type.cast(under)!!)
        under is ViewGroup -> (0 until under.childCount).flatMap { clickable(type, under.getChildAt(it)) }
        else -> emptyList()
    }

    /** The visible texts of the whole screen. */
    fun texts(): List<String> = AppFlow.texts(screen)

    fun textShown(text: String) = texts().any { it == text }

    /** Whether the view is on the screen: inside its parents' bounds, shown and not transparent. */
    fun visible(view: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v.alpha == 0f) return false
            v = v.parent as? View
        }
        return view.isShown && view.getGlobalVisibleRect(Rect())
    }

    /** The visible image views under the view that show the drawable. */
    fun images(resId: Int, under: View = screen): List<ImageView> = when {
        under is ImageView && visible(under) && under.drawable != null &&
            shadowOf(under.drawable).createdFromResId == resId -> listOf(under)
        under is ViewGroup -> (0 until under.childCount).flatMap { images(resId, under.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the feel list with the feel button and taps the feel, scrolled into view. */
    fun pickFeel(type: String) {
        tap(home.binding.feelShowBtn)
        frames(1000)
        val list = home.binding.rvFeeling
        list.scrollToPosition(FeelArr.indexOf(type) + 1)
        frames(100)
        val text = feelJsonClass.feelJsonData.getValue(type).feelText
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { AppFlow.texts(it) == listOf(text) }
        tap(item.findViewById(R.id.img_feeling))
    }

    fun background(view: View): Int = (view.background as ColorDrawable).color

    /** The stand-in database's value at the path. */
    fun db(path: String): Any? = FirebaseDatabase.getInstance().reference.child(path).get().result.value

    /** Today's feel records, under feel/{uid}/{yyyy年}/{M月}/{d日}. */
    fun todaysFeels(): Map<*, *> {
        val (y, m, d) = SimpleDateFormat("yyyy年/M月/d日", Locale.getDefault()).format(Date()).split("/")
        return db("feel/$uid/$y/$m/$d") as Map<*, *>
    }

    fun set(path: String, value: Any?) {
        FirebaseDatabase.getInstance().reference.child(path).setValue(value)
    }

    /** What reached the server at the path, with this test's user's token. */
    fun requests(path: String) = TestStubs.server.requests.filter {
        it.path == path && it.userId != null && it.userId == TestStubs.server.user(uid)?.userId
    }

    /** What reached the server at an open path (no token) with the text in its body. */
    fun openRequests(path: String, text: String) = TestStubs.server.requests.filter { it.path == path && it.body.contains(text) }
}
