package jp.co.fentavia.programs

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import jp.co.fentavia.AppFlow
import jp.co.fentavia.EmolApp
import jp.co.fentavia.TestStubs
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.dialog.AppLoadingDialog
import jp.co.fentavia.ui.base.dialog.NoPointAlertDialog
import jp.co.fentavia.ui.base.dialog.PurchaseCourseDialog
import jp.co.fentavia.ui.screens.bonus.BonusFragment
import jp.co.fentavia.ui.screens.digital.DigitalProgramFragment
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.setting.setting4.ShowCodeFragment
import jp.co.fentavia.utils.helper.AppPreferences
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/**
 * Steps shared by the program tests: a returning user (tutorial and onboarding done) on the home
 * screen, the program list and detail, taps on what shows on the screen or in the dialogs over
 * it, and what reached the stand-in server. The tests run with native graphics: screens are
 * drawn, so the slide animations end and popped screens are destroyed as on a device.
 */
object ProgramFlow {
    const val MECHA = "43f59c2a-101f-4e70-881c-7bfe0a9bbe1a"

    lateinit var main: MainActivity

    val server get() = TestStubs.server
    val user get() = server.user(EmolFirebase.dataBase.uid)!!
    val root: View get() = main.window.decorView
    val active: Fragment? get() = main.navigator.activeFragment

    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the app, 100 ms of its clock a step, until the condition holds. */
    fun until(seconds: Int = 60, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; on the screen: ${AppFlow.texts(root)} ${dialogTexts()}" }
            idle(100)
            Thread.sleep(5)
        }
    }

    /** Starts the app for a user who has finished the tutorial and the onboarding; waits for home. */
    fun home(): MainActivity {
        // The dialog singletons outlive a test's activity; a dialog held from an earlier test
        // can't be dismissed any more.
        listOf(AppAlertDialog.get(), AppFunctionDialog.get(), AppLoadingDialog.get(), PurchaseCourseDialog.get(),
            NoPointAlertDialog.get()).forEach { it.setDialog(null) }
        // Activities get display-bound contexts, as on a device (Activity.getDisplay works).
        System.setProperty("robolectric.createActivityContexts", "true")
        AppPreferences.standard.set(false, "firstLaunch")
        (RuntimeEnvironment.getApplication() as EmolApp).firstLaunchFlg = false
        main = AppFlow.start()
        TestStubs.waitUntil { EmolFirebase.dataBase.uid.isNotEmpty() && server.user(EmolFirebase.dataBase.uid) != null }
        user.onboarded = true
        // A new install offers to enter an invite code, then the login bonus.
        waitFor(ShowCodeFragment::class.java)
        AppFlow.click(root, "スキップ")
        waitFor(BonusFragment::class.java)
        AppFlow.click(root, "OK")
        waitFor(RootFragment::class.java)
        return main
    }

    /** From home: the program button, then the program of the title in its list. */
    fun openProgram(title: String): ProgramDetailFragment {
        tapDescribed("こころケア")
        val list = waitFor(DigitalProgramFragment::class.java)
        TestStubs.waitUntil { title in texts(list) }
        tap(title)
        val detail = waitFor(ProgramDetailFragment::class.java)
        TestStubs.waitUntil { detail.getBinding().tabLayout.tabCount > 0 }
        idle(1000)
        return detail
    }

    /** Waits until the screen of the class is on top and has had time to load. */
    fun <T : Fragment> waitFor(type: Class<T>): T {
        TestStubs.waitUntil { type.isInstance(active) }
        idle(500)
        return type.cast(active)!!
    }

    fun texts(f: Fragment) = AppFlow.texts(f.requireView())

    /** The windows on the screen, the newest last: the activity's, then the dialogs over it. */
    fun windows(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views
        .let { it.drop(it.indexOf(root)) }.filter { it.isShown && it.isAttachedToWindow }

    /** The texts of the dialogs on the screen, the newest last. */
    fun dialogTexts(): List<String> = windows().drop(1).flatMap { AppFlow.texts(it) }

    fun shows(text: String) = windows().any { w -> find(w) { it is TextView && it.text.toString() == text } != null }

    fun showsDescribed(text: String) = windows().any { w -> find(w) { it.contentDescription?.toString() == text } != null }

    /**
     * Lets the answers still on their way arrive and be handled within the test, so that none
     * reaches a screen of the next test.
     */
    fun settle() {
        var n = -1
        var rounds = 0
        while (n != server.requests.size && rounds++ < 10) {
            n = server.requests.size
            repeat(10) { idle(100); Thread.sleep(10) }
        }
    }

    /** Closes the dialog on top, as the back key does. */
    fun closeDialog() {
        val top = windows().last()
        ShadowDialog.getShownDialogs().first { it.isShowing && it.window?.decorView === top }.onBackPressed()
        idle(1000)
    }

    fun dialogOf(text: String): Dialog = ShadowDialog.getShownDialogs().first { d ->
        d.isShowing && find(d.window!!.decorView) { it is TextView && it.text.toString() == text } != null
    }

    /**
     * Taps the shown view with the text, in the newest window that shows it. As with a finger,
     * the touch goes to the view or the first clickable view around it.
     */
    fun tap(text: String) = touch(text) { it is TextView && it.text?.toString() == text }

    /** Taps the shown view described (contentDescription) as the text. */
    fun tapDescribed(text: String) = touch(text) { it.contentDescription?.toString() == text }

    private fun touch(what: String, test: (View) -> Boolean) {
        var v: View? = null
        val end = System.currentTimeMillis() + 60_000
        while (v == null && System.currentTimeMillis() < end) {
            v = windows().reversed().firstNotNullOfOrNull { find(it, test) }
            if (v == null) idle(50)
        }
        checkNotNull(v) { "no view shows \"$what\": ${AppFlow.texts(root)} ${dialogTexts()}" }
        while (!v!!.isClickable && v.parent is View) v = v.parent as View
        check(v.isEnabled) { "\"$what\" is disabled" }
        v.performClick()
        idle()
    }

    /** The key's back: the screen on top goes back, or the dialog on top closes. */
    fun back() {
        if (windows().size > 1) closeDialog() else main.onBackPressed()
        idle(1000)
    }

    fun find(view: View, test: (View) -> Boolean): View? = when {
        !view.isShown -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** The user's calls of the path that reached the server. */
    fun requests(path: String) = server.requests.filter { it.path == path.trim('/') && it.userId == user.userId }

    /** The tab titles of a program detail, in order. */
    fun tabs(detail: ProgramDetailFragment) =
        detail.getBinding().tabLayout.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }
}
