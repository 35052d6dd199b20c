/*
 * Drives the app under Robolectric through a program's exercise tab. ProgramFlow helpers start it
 * at home, open a program and tap views by their visible text. The tests then check which screen
 * or dialog each tap brings up, and what the test server recorded for the user: the list fetches,
 * the chat posts and the exercise history. Each test starts from a fresh home, and
 * ProgramFlow.settle runs after it.
 */
package jp.co.fentavia.programs

import androidx.fragment.app.Fragment
import jp.co.fentavia.programs.ProgramFlow.MECHA
import jp.co.fentavia.programs.ProgramFlow.dialogTexts
import jp.co.fentavia.programs.ProgramFlow.requests
import jp.co.fentavia.programs.ProgramFlow.tap
import jp.co.fentavia.programs.ProgramFlow.until
import jp.co.fentavia.ui.screens.audio.AudioPlaybackFragment
import jp.co.fentavia.ui.screens.breath.BreathFragment
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.comic.ComicFragment
import jp.co.fentavia.ui.screens.hsb.HSPCheckerFragment
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import jp.co.fentavia.ui.screens.video.VideoFragment
import jp.co.fentavia.ui.screens.web_view.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A fixed 360x640dp xhdpi screen keeps the shown views, and so the text-based taps, the same on
 * every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExercisesTabTest {
    /**
     * Answers still in flight are handled here, so none of them lands on a screen of the next
     * test.
     */
    @After
    fun settle() = ProgramFlow.settle()

    /**
     * A locked exercise shows its alert; every other one opens the screen of its type, and the
     * list is fetched again each time the user comes back to it.
     */
    @Test
    fun eachExerciseOpensItsScreenAndTheListReloadsOnReturn() {
        ProgramFlow.home()
        // The program is marked bought on the server before it is opened, so its exercises open
        // instead of asking for the purchase.
        ProgramFlow.user.purchased += MECHA
        ProgramFlow.openProgram("こころのメカを育てよう")
        tap("エクササイズ")
        // The exercise list loads asynchronously after the tab switch, so the test polls until the
        // first row is shown.
        until { ProgramFlow.shows("ぐっすり音声（コース1のあと）") }
        tap("ぐっすり音声（コース1のあと）")
        // This row is locked, so it only shows a dialog with its title and type. It records no
        // start, which is why the final history has seven entries: the six looped screens plus the
        // talk.
        assertTrue(dialogTexts().containsAll(listOf("ぐっすり音声（コース1のあと）", "オーディオ  5分")))
        tap("OK")
        val screens = listOf<Pair<String, Class<out Fragment>>>(
            "リラックス動画" to VideoFragment::class.java, "波の音で深呼吸" to AudioPlaybackFragment::class.java,
            "気持ちチェックカード" to HSPCheckerFragment::class.java, "まんがで学ぶストレス" to ComicFragment::class.java,
            "呼吸法" to BreathFragment::class.java, "ミニゲーム" to WebViewFragment::class.java)
        for ((title, screen) in screens) {
            // The fetch count is taken before each tap. Requiring it to grow after the return
            // proves the list was requested again, not reused. Waiting for the title also keeps
            // the next tap from hitting a list that is still reloading.
            val fetched = requests("program/get_exercise_list").size
            tap(title)
            ProgramFlow.waitFor(screen)
            ProgramFlow.back()
            // The detail must be on top again before the reload is polled.
            ProgramFlow.waitFor(ProgramDetailFragment::class.java)
            until { requests("program/get_exercise_list").size > fetched && ProgramFlow.shows(title) }
        }
        // The talk exercise opens the chat rather than a screen of its own. It counts as started
        // once the chat post tagged cbt_daily reaches the server.
        tap("トークで整理")
        ProgramFlow.waitFor(ChatFragment::class.java)
        until { requests("cbt/api/post_cbt_chat").any { "cbt_daily" in it.body } }
        // Each opening is recorded as started.
        assertEquals(listOf("movie", "sound", "selection", "comic", "breath", "game", "talk"),
            ProgramFlow.user.exerciseHistory.filter { it.get("status").asString == "start" }.map { it.get("type").asString })
    }

    @Test
    fun anExerciseOfAProgramNotBoughtAsksForThePurchase() {
        ProgramFlow.home()
        ProgramFlow.openProgram("ぐっすり睡眠プログラム")
        tap("エクササイズ")
        tap("おやすみ音声")
        assertTrue("このコースを購入する" in dialogTexts())
        assertTrue(ProgramFlow.active is ProgramDetailFragment)
    }
}
