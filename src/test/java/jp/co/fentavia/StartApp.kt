package jp.co.fentavia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import jp.co.fentavia.ui.screens.bonus.BonusFragment
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.utils.helper.AppPreferences
import jp.co.fentavia.ui.screens.setting.setting4.ShowCodeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the app with the stand-ins, waits for the home screen,
 * prints the texts on the screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // As a user who has been through the first-launch tutorial (it keeps toolbar and buttons
        // hidden until its steps are done).
        AppPreferences.standard.set(false, "firstLaunch")
        EmolApp.getInstance().firstLaunchFlg = false
        val main = AppFlow.start()
        val root = main.window.decorView
        // A new install first offers to enter an invite code, then the login bonus; the user
        // skips the one and takes the other, and home fades in its toolbar and buttons.
        TestStubs.waitUntil(60) { main.navigator.activeFragment is ShowCodeFragment }
        AppFlow.click(root, "スキップ")
        TestStubs.waitUntil(60) { main.navigator.activeFragment is BonusFragment }
        AppFlow.click(root, "OK")
        TestStubs.waitUntil(60) {
            (main.navigator.activeFragment as? RootFragment)?.binding?.viewToolbar?.root?.alpha == 1f
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        println("--- on the screen: ${main.navigator.activeFragment?.javaClass?.simpleName}")
        AppFlow.texts(root).forEach { println(it) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("--- screenshot: target/start.png")
    }
}
