package jp.co.fentavia.chat

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import jp.co.fentavia.AppFlow
import jp.co.fentavia.EmolApp
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.dialog.AppLoadingDialog
import jp.co.fentavia.ui.base.dialog.NoPointAlertDialog
import jp.co.fentavia.ui.screens.bonus.BonusFragment
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.setting.setting4.ShowCodeFragment
import jp.co.fentavia.utils.helper.AppPreferences
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiStubServer
import java.time.Duration

/**
 * Takes a user from the app's start to the chat screen the ways the app offers it, and does there
 * what a user does. firstLaunch runs the app's tutorial; onboarded says whether the server counts
 * the user as past the welcome course.
 */
class ChatFlow(firstLaunch: Boolean = false, onboarded: Boolean = true) {
    val main: MainActivity
    val root: View

    init {
        // Whether this start runs the tutorial: the stored flag and the one RootFragment reads.
        AppPreferences.standard.set(firstLaunch, "firstLaunch")
        (RuntimeEnvironment.getApplication() as EmolApp).firstLaunchFlg = firstLaunch
        // The app's dialog singletons hold the last test's dialogs.
        listOf(AppAlertDialog.get(), AppFunctionDialog.get(), AppLoadingDialog.get(), NoPointAlertDialog.get()).forEach { it.setDialog(null) }
        // The app-wide Firebase object keeps the last test's user until the new sign-in.
        val lastUid = EmolFirebase.dataBase.uid
        main = AppFlow.start()
        root = main.window.decorView
        waitFor { uid != lastUid && uid.isNotEmpty() && user() != null }
        user()!!.onboarded = onboarded
        if (!firstLaunch) {
            // A new install offers the invite code, then the login bonus.
            waitFor { main.navigator.activeFragment is ShowCodeFragment && "スキップ" in AppFlow.texts(root) }
            AppFlow.click(root, "スキップ")
            waitFor { main.navigator.activeFragment is BonusFragment && "OK" in AppFlow.texts(root) }
            AppFlow.click(root, "OK")
            waitFor { main.navigator.activeFragment is RootFragment }
        }
        idle(1000)
    }

    val uid: String get() = EmolFirebase.dataBase.uid

    val baseUrl: String get() = TestStubs.server.baseUrl

    fun user(): ApiStubServer.User? = TestStubs.server.user(EmolFirebase.dataBase.uid)

    val active get() = main.navigator.activeFragment

    val chat get() = active as ChatFragment

    val chatView: View get() = chat.requireView()

    /** The feel entry the home screen hands to the chat. */
    val feelKey: String get() = ViewModelProvider(main)[MainVM::class.java].currFeelKey

    fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Runs the app (a tenth of a second of its clock at a time) until the condition holds. */
    fun waitFor(seconds: Int = 120, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out on ${active?.javaClass?.simpleName}: ${AppFlow.texts(root)} dialog: ${dialogTexts()} DEBUG ${main.navigator.size} ${TestStubs.server.requests.takeLast(10).map { it.path }}" }
            idle(100)
            Thread.sleep(5)
        }
    }

    /** Waits until the text shows on the screen or in a dialog. */
    fun waitForText(text: String) = waitFor { text in AppFlow.texts(root) || text in dialogTexts() }

    fun tap(id: Int, from: View = root) {
        checkNotNull(from.findViewById<View>(id)) { "no view ${from.resources.getResourceEntryName(id)}" }.performClick()
        idle(300)
    }

    /** Taps the text where it shows; the view that takes the tap is the text or one around it. */
    fun tapText(text: String, from: View = root) {
        var view: View? = checkNotNull(find(from) { it is TextView && it.text.toString() == text }) { "no view shows \"$text\"" }
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "nothing takes a tap on \"$text\"" }.performClick()
        idle(300)
    }

    /** A finger on the view: down, moving in steps to the end point (view coordinates), up. */
    fun drag(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float, t: Long) =
            MotionEvent.obtain(start, start + t, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, fromX, fromY, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, i * 20L)
        touch(MotionEvent.ACTION_UP, toX, toY, 220)
        idle(1000)
    }

    /** Every fragment the activity holds, nested ones too. */
    fun fragments(): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(main.supportFragmentManager)
    }

    /** The dialog on top, if one shows. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    fun dialogTexts(): List<String> = dialog()?.let { AppFlow.texts(it.window!!.decorView) }.orEmpty()

    fun tapInDialog(text: String) = tapText(text, checkNotNull(dialog()) { "no dialog" }.window!!.decorView)

    //========================= home ===============================

    /** Home: the feel list, then the feel with the given name; the chat button comes up. */
    fun chooseFeel(name: String) {
        tap(R.id.feelShowBtn)
        idle(1000)
        val label = checkNotNull(find(root) { it is TextView && it.text.toString() == name }) { "no feel $name" }
        (label.parent as View).findViewById<View>(R.id.img_feeling).performClick()
        idle(5000)
    }

    /** Home: the chat button. */
    fun openChat(): ChatFragment {
        tap(R.id.chatOpenBtn)
        waitFor { active is ChatFragment && chat.view != null }
        return chat
    }

    /** Home: the program list, a program, then an open course of it; the daily course comes first. */
    fun openProgramCourse(program: String, course: String) {
        tap(R.id.defaultChatOpenBtn)
        waitForText(program)
        tapText(program)
        waitForText(course)
        idle(1000)
        tapText(course)
        // The course list may first take the free program as not yet bought.
        if ("このコースを購入する" in dialogTexts()) {
            tapInDialog("このコースを購入する")
            waitForText("購入完了")
            tapInDialog("OK")
            tapText(course)
        }
        if ("今日のコースへ" in dialogTexts()) tapInDialog("今日のコースへ")
        waitFor { active is ChatFragment && chat.view != null }
    }

    /** Chat: the program sheet, a talk in it, buying it when it has a price, and starting it. */
    fun openTalk(title: String) {
        val from = active
        tap(R.id.btn_program, chatView)
        waitFor { title in dialogTexts() }
        tapInDialog(title)
        // The talk's own sheet: its title first, then its button, the price or the start.
        waitFor { dialogTexts().firstOrNull() == title && dialogTexts().size > 2 }
        if ("トークを始める" !in dialogTexts()) {
            tapInDialog(dialogTexts().first { it.all(Char::isDigit) })
            waitFor { "トークを始める" in dialogTexts() }
        }
        tapInDialog("トークを始める")
        waitFor { active is ChatFragment && active !== from && chat.view != null }
    }

    //========================= chat ===============================

    /** The texts the chat list shows, top to bottom. */
    fun bubbles(): List<String> = AppFlow.texts(list())

    fun list(): RecyclerView = chatView.findViewById<RecyclerView>(R.id.rv_message)!!

    /** The kinds of the chat list's shown rows, top to bottom (the adapter's holder names). */
    fun rows(): List<String> = list().let { rv -> (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)).javaClass.simpleName } }

    /** The names of the stamps the chat list's shown rows show. */
    fun stampsShown(): List<String> = images(list()).mapNotNull { stampName(it) }

    /** Types into the message field. */
    fun type(text: String) {
        chatView.findViewById<TextView>(R.id.edt_message).text = text
        idle(100)
    }

    /** Types the message and sends it. */
    fun send(text: String) {
        type(text)
        tap(R.id.btn_send, chatView)
    }

    /** The stamp button: the first tap brings up the keyboard, the next swaps it for the stamp panel. */
    fun openStamps() {
        tap(R.id.btn_emoji, chatView)
        tap(R.id.btn_emoji, chatView)
    }

    /** The stamp panel: the group at the index in the group strip. */
    fun tapStampGroup(index: Int) {
        val strip = chatView.findViewById<RecyclerView>(R.id.rv_emoji_group)
        strip.getChildAt(index).findViewById<View>(R.id.img_emoji_group).performClick()
        idle(500)
    }

    /** The stamp panel: the names of the stamps it shows. */
    fun panelStamps(): List<String> = panel().flatMap { images(it) }.mapNotNull { stampName(it) }

    // The panel's stamps, without those on their way out.
    private fun panel(): List<View> = chatView.findViewById<RecyclerView>(R.id.rv_emoji)!!.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.filter { rv.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
    }

    /** The stamp panel: taps the stamp with the given name. */
    fun tapStamp(name: String) {
        val image = panel().flatMap { images(it) }.first { stampName(it) == name }
        (image.parent as View).performClick()
        idle(300)
    }

    /** Scrolls the chat list to the row that shows the text and taps that row. */
    fun tapBubble(text: String) {
        val rv = list()
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i)
            idle(100)
            val holder = rv.findViewHolderForAdapterPosition(i) ?: continue
            if (text in AppFlow.texts(holder.itemView)) {
                holder.itemView.performClick()
                idle(500)
                return
            }
        }
        error("no row shows \"$text\"")
    }

    /** The CBT form under the chat list. */
    fun form(): ViewGroup = chatView.findViewById<ViewGroup>(R.id.view_cbt_chat)!!

    /** Waits until a form shows, and a moment more for its choices to be laid out. */
    fun waitForForm() {
        waitFor { form().childCount > 0 && AppFlow.texts(form()).isNotEmpty() }
        idle(500)
    }

    //========================= server and database ===============================

    /** The number of requests so far, to count from. */
    fun mark() = TestStubs.server.requests.size

    /** The bodies of the requests to the path since the mark. */
    fun posted(path: String, since: Int): List<JsonObject> = TestStubs.server.requests.drop(since)
        .filter { it.path == path }.map { if (it.body.isBlank()) JsonObject() else JsonParser.parseString(it.body).asJsonObject }

    /** The stored value at a path of the Firebase stand-in. */
    fun stored(path: String): Any? = FirebaseDatabase.getInstance().reference.child(path).get().result.value

    /** The stored chat messages of a feel entry (whatever its day), or of the general chat for "". */
    @Suppress("UNCHECKED_CAST")
    fun storedChat(feelKey: String): List<Map<String, Any?>> {
        fun entry(node: Any?): Map<String, Any?>? = (node as? Map<String, Any?>)?.let { m ->
            m[feelKey] as? Map<String, Any?> ?: m.values.firstNotNullOfOrNull { entry(it) }
        }
        val chat = if (feelKey.isEmpty()) stored("generalChat/$uid") else entry(stored("feel/$uid"))?.get("chat")
        return (chat as Map<String, Map<String, Any?>>?)?.values?.sortedBy { it["date"] as String? }.orEmpty()
    }

    companion object {
        fun find(view: View, match: (View) -> Boolean): View? = when {
            !view.isShown -> null
            match(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
            else -> null
        }

        fun images(view: View): List<ImageView> = when (view) {
            is ImageView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
            else -> emptyList()
        }.filter { it.isShown }

        /** The drawable's resource name when it is a stamp image. */
        fun stampName(image: ImageView): String? = image.drawable?.let { shadowOf(it).createdFromResId }
            ?.takeIf { it != 0 }?.let { image.resources.getResourceEntryName(it) }?.takeIf { it.startsWith("stamp_") }
    }
}
