package jp.co.fentavia.chat

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import jp.co.fentavia.R
import jp.co.fentavia.ui.screens.audio.AudioPlaybackFragment
import jp.co.fentavia.ui.screens.breath.BreathFragment
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.comic.ComicFragment
import jp.co.fentavia.ui.screens.hsb.HSPCheckerFragment
import jp.co.fentavia.ui.screens.image.ImageViewFragment
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import jp.co.fentavia.ui.screens.video.VideoFragment
import jp.co.fentavia.ui.screens.web_view.WebViewFragment
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The content bubbles of a course chat each open their screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContentTest {
    // The comic screen sizes itself from the activity's display, which Robolectric gives only to
    // activities with display-bound contexts, as on a device.
    @Before
    fun displayBoundActivities() {
        System.setProperty("robolectric.createActivityContexts", "true")
    }

    @After
    fun plainActivities() {
        System.clearProperty("robolectric.createActivityContexts")
    }

    private fun ChatFlow.talk(title: String): ChatFragment {
        chooseFeel("ハッピー")
        openChat()
        openTalk(title)
        waitForForm()
        return chat
    }

    @Test
    fun eachContentBubbleOpensItsScreenAndRecordsTheExerciseStart() {
        val f = ChatFlow()
        val chat = f.talk("モヤモヤを話そう")
        val bearer = "Bearer " + AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN")
        // Bubble title, the screen it opens, and the exercise it records as started (if any).
        val contents = listOf(
            Triple("気持ちチェックカード", HSPCheckerFragment::class.java, "selection" to "sel1"),
            Triple("呼吸法", BreathFragment::class.java, "breath" to "refresh"),
            Triple("ぐっすり睡眠プログラム", ProgramDetailFragment::class.java, null),
            Triple("まんがで学ぶストレス", ComicFragment::class.java, "comic" to "comic1"),
            Triple("ミニゲーム", WebViewFragment::class.java, "game" to "game1"),
            Triple("今日のコラム", WebViewFragment::class.java, null),
            Triple("リラックス動画", VideoFragment::class.java, "movie" to "mv1"),
            Triple("波の音で深呼吸", AudioPlaybackFragment::class.java, "sound" to "s1")
        )
        for ((title, screen, exercise) in contents) {
            val mark = f.mark()
            f.tapBubble(title)
            f.waitFor { screen.isInstance(f.active) }
            // A look at the screen (the program's course list shows) before going back.
            if (screen == ProgramDetailFragment::class.java) f.waitForText("眠りのしくみ") else f.idle(1500)
            // The record goes out on its own thread; it is waited for where one is due.
            fun history() = f.posted("program/save_exercise_history", mark).filter { it["status"].asString == "start" }
                .map { it["type"].asString to it["exercise_name"].asString }
            if (exercise != null) f.waitFor { history().isNotEmpty() }
            assertEquals(title, listOfNotNull(exercise), history())
            if (screen == WebViewFragment::class.java) {
                val web = shadowOf(f.active!!.requireView().findViewById<WebView>(R.id.wv_web_view))
                assertEquals(mapOf("Authorization" to bearer), web.lastAdditionalHttpHeaders)
                assertTrue(web.lastLoadedUrl.startsWith(f.baseUrl + "web/"))
            }
            f.main.onBackPressed()
            f.waitFor { f.active === chat }
        }

        // A link to show outside the app goes to the browser, without the token.
        f.tapBubble("外部サイト")
        val intent = shadowOf(f.main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(f.baseUrl + "web/outside"), intent.data)
        assertTrue(f.active === chat)
    }

    @Test
    fun anImageBubbleOpensTheImage() {
        val f = ChatFlow()
        f.talk("自分をほめよう")
        val rv = f.list()
        val image = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
            .single { it.javaClass.simpleName == "ImageViewHolder" }
        image.itemView.performClick()
        f.waitFor { f.active is ImageViewFragment }
    }
}
