package jp.co.fentavia

import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import jp.co.fentavia.ui.screens.intro.IntroActivity
import jp.co.fentavia.ui.screens.main.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import androidx.recyclerview.widget.AsyncDifferConfig
import java.util.concurrent.Executor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a user does: the launcher activity, which hands over to MainActivity.
 */
object AppFlow {
    /**
     * What Android gives a freshly installed app and Robolectric doesn't: Firebase initialised
     * by its provider, empty stand-in data, and app-wide objects as at process start. Media
     * players report a short sound.
     */
    fun freshInstall() {
        TestStubs.server
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        FirebaseDatabase.getInstance().reset()
        EmolFirebase.dataBase.setInitFlag(false)
        EmolFirebase.dataBase.uid = ""
        EmolFirebase.dataBase.nowFeelData = mapOf()
        // Screens of earlier tests stay registered with the one LocalBroadcastManager, and the
        // alert singleton keeps their dialog.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        AppAlertDialog.get().setDialog(null)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // Frames come at 60 per second of the test clock, and only as the clock moves, so that
        // endless animations (blinking, the tail) don't keep an idle main looper busy.
        ShadowChoreographer.setPaused(true)
        // List diffs run on the main thread, so rows follow the test clock alone.
        AsyncDifferConfig.Builder::class.java.getDeclaredField("sDiffExecutor").apply { isAccessible = true }
            .set(null, Executor { it.run() })
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    fun start(): MainActivity {
        freshInstall()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        TestStubs.waitUntil { shadowOf(intro).peekNextStartedActivity() != null }
        val intent = shadowOf(intro).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * The texts of the visible text views under the view, in layout order.
     */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Taps the shown view whose text is the given one, as a user does.
     */
    fun click(root: View, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        checkNotNull(find(root)) { "no view shows \"$text\"" }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
