/*
 * Checks the TV screen opened from the home screen's video button: its category and movie list,
 * the navigation bar colour it applies, a movie opened through an ACTION_VIEW intent to a media
 * URL on the stub server, and a reward claim. The window's bar colour is captured before the
 * screen opens, so it can be compared after going back to RootFragment. The reward is checked both
 * by the dialog text and by exactly one point/save_reward request, along with the new balance.
 */
package jp.co.fentavia.programs

import android.content.Intent
import android.net.Uri
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.programs.ProgramFlow.dialogTexts
import jp.co.fentavia.programs.ProgramFlow.requests
import jp.co.fentavia.programs.ProgramFlow.tap
import jp.co.fentavia.ui.screens.roku_tv.RokuTVFragment
import jp.co.fentavia.ui.screens.root.RootFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RokuTvTest {
    /**
     * Called after every test, so each test begins from whatever state ProgramFlow.settle leaves
     * behind.
     */
    @After
    fun settle() = ProgramFlow.settle()

    /**
     * The TV button lists the movies by category in its own bar colour; a movie opens in a viewer,
     * the reward banner credits a watched ad, and back restores the bar colour.
     */
    @Test
    fun moviesOpenTheRewardCreditsAndBackRestoresTheBar() {
        ProgramFlow.home()
        val window = ProgramFlow.main.window
        // This colour is captured before the TV screen opens. It is the value expected again after
        // going back.
        val bar = window.navigationBarColor
        (ProgramFlow.active as RootFragment).binding.videoShowBtn.performClick()
        val tv = ProgramFlow.waitFor(RokuTVFragment::class.java)
        TestStubs.waitUntil { ProgramFlow.shows("朝のストレッチ") }
        // Idling after the first movie title appears lets the rest of the list lay out before all
        // texts are read.
        ProgramFlow.idle()
        assertTrue(ProgramFlow.texts(tv).containsAll(listOf("リラックス", "森の散歩", "海の景色", "ストレッチ")))
        // While the TV screen is showing, the bar uses the rokuNavigationBarColor resource.
        assertEquals(ProgramFlow.main.getColor(R.color.rokuNavigationBarColor), window.navigationBarColor)
        tap("海の景色")
        val intent = shadowOf(ProgramFlow.main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The expected URL is the stub server's baseUrl followed by the media path, so the test
        // does not depend on a fixed host.
        assertEquals(Uri.parse(ProgramFlow.server.baseUrl + "media/sea.mp4"), intent.data)
        tap("動画を見て10コインをもらう")
        TestStubs.waitUntil { "10コインを獲得しました！" in dialogTexts() }
        // The count must be exactly one: a repeated claim for a single ad would fail here.
        assertEquals(1, requests("point/save_reward").size)
        // The balance must include the 10 coins from that single reward request.
        assertEquals(120, ProgramFlow.user.points)
        ProgramFlow.closeDialog()
        ProgramFlow.tapDescribed("戻る")
        ProgramFlow.waitFor(RootFragment::class.java)
        // Back must put back the exact colour captured before the TV screen opened.
        assertEquals(bar, window.navigationBarColor)
    }
}
