/*
 * Opens each exercise screen of the bought mecha program and checks its media, its controls and
 * the finish record saved on the stub user. openExercise goes home, sets the media length
 * Robolectric reports, adds MECHA to the purchases and opens the program, so every screen is
 * reached the same way. Callbacks the platform's players would fire are called by hand on the
 * shadows, and ProgramFlow.idle or until then lets the app react.
 */
package jp.co.fentavia.programs

import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.VideoView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import jp.co.fentavia.R
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.programs.ProgramFlow.MECHA
import jp.co.fentavia.programs.ProgramFlow.tap
import jp.co.fentavia.programs.ProgramFlow.until
import jp.co.fentavia.ui.screens.audio.AudioPlaybackFragment
import jp.co.fentavia.ui.screens.audio.CircularProgressBar
import jp.co.fentavia.ui.screens.breath.BreathFragment
import jp.co.fentavia.ui.screens.comic.ComicFragment
import jp.co.fentavia.ui.screens.hsb.HSPCheckerFragment
import jp.co.fentavia.ui.screens.hsb.detail.HSPCheckerDetailFragment
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.video.VideoFragment
import jp.co.fentavia.ui.screens.web_view.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The exercise screens as the exercise tab of a bought program opens them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExerciseScreensTest {
    @After
    fun settle() = ProgramFlow.settle()

    /**
     * The media length is set before the screen opens, so players created for it already report
     * it. The default is 100 ms; the audio test asks for 4000.
     */
    private fun <T : Fragment> openExercise(title: String, screen: Class<T>, mediaMillis: Int = 100): T {
        ProgramFlow.home()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(mediaMillis, 0) }
        ProgramFlow.user.purchased += MECHA
        ProgramFlow.openProgram("こころのメカを育てよう")
        tap("エクササイズ")
        tap(title)
        return ProgramFlow.waitFor(screen)
    }

    /** The user's finished records of the exercise type. */
    private fun finished(type: String) = ProgramFlow.user.exerciseHistory
        .filter { it.get("type").asString == type && it.get("status").asString == "finish" }
        .map { it.get("exercise_name").asString to it.get("program_id").asString }

    @Test
    fun videoPlaysMutesAndRecordsItsEnd() {
        val video = openExercise("リラックス動画", VideoFragment::class.java)
        val view = video.requireView().findViewById<VideoView>(R.id.video_exercises)
        // The URL is the stub server's base plus media/relax.mp4, and the view must start in the
        // START state.
        assertEquals(ProgramFlow.server.baseUrl + "media/relax.mp4", shadowOf(view).videoURIString)
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(view).currentVideoState)
        // The platform's video view hands itself to the controller as it opens the video, and
        // its player reports it is ready; the sound button then mutes and unmutes.
        video.mediaController.setMediaPlayer(view)
        // A new MediaPlayer is passed to onPrepared so that its shadow records the volume the
        // sound button sets.
        val player = MediaPlayer()
        shadowOf(view).onPreparedListener.onPrepared(player)
        // As the video view does on a touch, the controls come up with the sound button.
        video.mediaController.show()
        ProgramFlow.idle()
        tap("音声")
        // The first tap sets the left volume to 0, and the second sets it back to 1.
        assertEquals(0f, shadowOf(player).leftVolume)
        tap("音声")
        assertEquals(1f, shadowOf(player).leftVolume)
        // Firing completion by hand must save one movie finish record for e-movie under MECHA.
        shadowOf(view).onCompletionListener.onCompletion(player)
        until { finished("movie") == listOf("e-movie" to MECHA) }
    }

    @Test
    fun audioPlaysSeeksAndRecordsItsEnd() {
        val audio = openExercise("波の音で深呼吸", AudioPlaybackFragment::class.java, mediaMillis = 4000)
        // The listen-data request body must name the sound s1.
        assertTrue(ProgramFlow.requests("content/get_listen_data").single().body.contains("\"s1\""))
        val root = audio.requireView().findViewById<android.view.View>(R.id.rl_audio_root)
        // The root background is a gradient of exactly these two colours, as ARGB ints.
        assertEquals(listOf(0xFF4FC3F7.toInt(), 0xFF0277BD.toInt()), (root.background as GradientDrawable).colors!!.toList())
        until { audio.mp.isPlaying }
        ProgramFlow.idle(1000)
        // After 1000 ms of playback, the last text shows 00:01.
        assertEquals("00:01", ProgramFlow.texts(audio).last())
        // Pause, then drag the ring to its right side: a quarter of the sound.
        ProgramFlow.tapDescribed("再生")
        assertFalse(audio.mp.isPlaying)
        val ring = audio.requireView().findViewById<CircularProgressBar>(R.id.progAudio)
        // A press and a release at the ring's right edge, at mid-height. For the 4000 ms sound, a
        // quarter is 4000 × 1/4 = 1000 ms.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val t = SystemClock.uptimeMillis()
            ring.dispatchTouchEvent(MotionEvent.obtain(t, t, action, ring.width - 1f, ring.height / 2f, 0))
        }
        // The player finishes the seek on its own turn.
        ProgramFlow.idle(0)
        // Playback resumes after the seek, at 1000 ms.
        assertTrue(audio.mp.isPlaying)
        assertEquals(1000, audio.mp.currentPosition)
        until { finished("sound").isNotEmpty() }
        assertEquals(listOf("s1" to MECHA), finished("sound"))
        // After the end, the time text resets to 00:00.
        assertEquals("00:00", ProgramFlow.texts(audio).last())
    }

    /**
     * The relax pattern breathes in to its own sounds (4 s in, 8 s out) and the session's end is
     * recorded; the session runs a minute of real time.
     */
    @Test
    fun breathFollowsTheChosenPatternAndRecordsItsEnd() {
        val breath = openExercise("呼吸法", BreathFragment::class.java)
        // Sound is switched on so that the breath screen plays its cues.
        soundClass.soundOn()
        val raw = listOf("suu_5sec", "haku_5sec", "suu_4sec", "haku_8sec")
        // CopyOnWriteArrayList lets until read the list while the provider is still appending to
        // it.
        val played = CopyOnWriteArrayList<String>()
        // The provider appends each data source that matches one of the four raw sounds, in the
        // order the players load them, and gives every source 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            raw.firstOrNull { source == DataSource.toDataSource("android.resource://${breath.requireContext().packageName}/raw/$it") }
                ?.let { played += it }
            ShadowMediaPlayer.MediaInfo(100, 0)
        }
        tap("リラックス")
        until { ProgramFlow.shows("1") }
        tap("1")
        until { played.size >= 2 }
        // The first two cues must be the 4 s in and 8 s out pair, not the 5 s pair.
        assertEquals(listOf("suu_4sec", "haku_8sec"), played.take(2))
        // 150 s leaves margin over the session's minute.
        until(seconds = 150) { finished("breath").isNotEmpty() }
        assertEquals(listOf("e-breath" to MECHA), finished("breath"))
        // No 5-second cue is played at any point in the session.
        assertTrue(played.all { it == "suu_4sec" || it == "haku_8sec" })
    }

    @Test
    fun selectionCardsLeadToTheAnswersScreen() {
        val cards = openExercise("気持ちチェックカード", HSPCheckerFragment::class.java)
        until { "人の気持ちに敏感なほうだ" in ProgramFlow.texts(cards) }
        tap("そう思う")
        // Each next card is awaited together with its button enabled again, before the next tap.
        until { "大きな音が苦手だ" in ProgramFlow.texts(cards) && cards.requireView().findViewById<android.view.View>(R.id.btn_left).isEnabled }
        tap("ちがう")
        until { "ひとりの時間が必要だ" in ProgramFlow.texts(cards) && cards.requireView().findViewById<android.view.View>(R.id.btn_right).isEnabled }
        tap("そう思う")
        val answers = ProgramFlow.waitFor(HSPCheckerDetailFragment::class.java)
        val texts = ProgramFlow.texts(answers)
        assertTrue(texts.containsAll(listOf("気持ちチェックカード", "大きな音が苦手だ", "人の気持ちに敏感なほうだ", "ひとりの時間が必要だ")))
        // The answers screen numbers the left choice 1 and the right choice 2.
        assertEquals("1", answers.requireView().findViewById<android.widget.TextView>(R.id.lbl_left_choice_number).text)
        assertEquals("2", answers.requireView().findViewById<android.widget.TextView>(R.id.lbl_right_choice_number).text)
        until { ProgramFlow.user.selectionAnswers["sel1"] != null }
        val saved = ProgramFlow.user.selectionAnswers["sel1"]!!.asJsonObject
        // Answers are keyed 1 to 3 in card order: そう思う is saved as right and ちがう as left.
        assertEquals(listOf("right", "left", "right"), listOf("1", "2", "3").map { saved[it].asJsonObject["select_answer"].asString })
        assertEquals(listOf("sel1" to MECHA), finished("selection"))
        // Closing the answers goes back past the cards to the exercises.
        tap("閉じる")
        ProgramFlow.waitFor(ProgramDetailFragment::class.java)
    }

    /**
     * The system makes the app anew over an exercise (a turn, or a restore after the process was
     * ended): it comes back at home.
     */
    @Test
    fun theAppMadeAnewOverAnExerciseComesBackAtHome() {
        openExercise("まんがで学ぶストレス", ComicFragment::class.java)
        val state = Bundle()
        // Saves main's state through the instrumentation, then builds a new MainActivity from the
        // same intent with that bundle.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(ProgramFlow.main, state)
        val again = Robolectric.buildActivity(MainActivity::class.java, ProgramFlow.main.intent).setup(state).get()
        ProgramFlow.idle(1000)
        assertTrue(again.navigator.activeFragment is RootFragment)
        // Only one fragment exists after the rebuild, so the exercise is not restored on top of
        // home.
        assertEquals(listOf(again.navigator.activeFragment), again.supportFragmentManager.fragments)
    }

    @Test
    fun comicPagesRecordTheirEnd() {
        val comic = openExercise("まんがで学ぶストレス", ComicFragment::class.java)
        val pages = comic.requireView().findViewById<RecyclerView>(R.id.rv_comics)
        // The comic must load exactly three pages.
        until { pages.adapter!!.itemCount == 3 }
        assertTrue("まんがで学ぶストレス" in ProgramFlow.texts(comic))
        assertTrue(finished("comic").isEmpty())
        // A scroll far longer than the content reaches the last page.
        pages.smoothScrollBy(0, 100_000)
        until { finished("comic").isNotEmpty() }
        // More scrolls at the bottom record nothing more.
        pages.smoothScrollBy(0, 100_000)
        // settle lets the second scroll end before the single record is checked.
        ProgramFlow.settle()
        assertEquals(listOf("comic1" to MECHA), finished("comic"))
        // The last page closes the comic.
        tap("閉じる")
        ProgramFlow.waitFor(ProgramDetailFragment::class.java)
    }

    @Test
    fun gameReportsPlayAndFinish() {
        val game = openExercise("ミニゲーム", WebViewFragment::class.java)
        val web = game.requireView().findViewById<WebView>(R.id.wv_web_view)
        // The web view loads the stub server's web/game page.
        assertEquals(ProgramFlow.server.baseUrl + "web/game", shadowOf(web).lastLoadedUrl)
        val back = game.requireView().findViewById<android.view.View>(R.id.btn_back)
        // The page posts its messages through the bridge, from the web view's own thread.
        val bridge = shadowOf(web).getJavascriptInterface("AndroidListener") as WebViewFragment.MyJsInterface
        // postMessage runs on a new thread that is joined before idle, so anything it posts to the
        // main thread runs during idle.
        Thread { bridge.postMessage("play") }.apply { start(); join() }
        ProgramFlow.idle()
        // Back is disabled while the game plays, and exercise_finish enables it again.
        assertFalse(back.isEnabled)
        Thread { bridge.postMessage("exercise_finish") }.apply { start(); join() }
        ProgramFlow.idle()
        assertTrue(back.isEnabled)
        until { finished("game") == listOf("e-game" to MECHA) }
    }
}
