/*
 * Tests the three optional tabs of a program's detail. The record and guide tabs load web pages
 * with the user's access token, and the mind tab shows, edits and saves the user's mecha. Each
 * test opens the program through ProgramFlow, optionally seeding the server's user first. It then
 * checks the WebViews through Robolectric shadows, the shown views, and the requests and data the
 * server recorded.
 */
package jp.co.fentavia.programs

import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.module.webview.JavaScriptInterface
import jp.co.fentavia.programs.ProgramFlow.MECHA
import jp.co.fentavia.programs.ProgramFlow.dialogTexts
import jp.co.fentavia.programs.ProgramFlow.requests
import jp.co.fentavia.programs.ProgramFlow.tap
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The optional tabs of a program's detail: the record and guide pages and the mind mecha.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramTabsTest {
    /**
     * Pending answers are handled before the next test.
     */
    @After
    fun settle() = ProgramFlow.settle()

    /** The record and guide tabs load their pages with the user's token, which the page can also ask for. */
    @Test
    fun recordAndGuidePagesCarryTheUsersToken() {
        ProgramFlow.home()
        val detail = ProgramFlow.openProgram("こころのメカを育てよう")
        // The token stored at sign-in is what each page must carry.
        val token = AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN")
        assertTrue(token.isNotEmpty())
        // Each tab is paired with its WebView id and page path, so both tabs are checked the same
        // way.
        for ((tab, id, page) in listOf(Triple("きろく", R.id.wv_tab3, "web/record"), Triple("ガイド", R.id.wv_tab5, "web/guide"))) {
            tap(tab)
            val web = shadowOf(detail.requireView().findViewById<WebView>(id))
            // The loaded URL is the server's base URL with the page path appended.
            assertEquals(ProgramFlow.server.baseUrl + page, web.lastLoadedUrl)
            assertEquals("Bearer $token", web.lastAdditionalHttpHeaders["Authorization"])
            // The page can also read the same token through the JavaScript interface registered as
            // Android.
            assertEquals(token, (web.getJavascriptInterface("Android") as JavaScriptInterface).getTokenFromAndroid())
        }
    }

    @Test
    fun withoutAMechaTheTabSaysSo() {
        ProgramFlow.home()
        ProgramFlow.openProgram("こころのメカを育てよう")
        tap("マインド")
        TestStubs.waitUntil { ProgramFlow.shows("マインドメカがまだありません") }
        // With no mecha seeded, the tab still fetches the data and shows the empty message.
        assertTrue(requests("program/get_mind_mecha_data").isNotEmpty())
    }

    /** The user's mecha shows; a new word and the home switch are saved and the answer shown. */
    @Test
    fun theMechaShowsAndSavesItsWordAndSwitch() {
        ProgramFlow.home()
        // The mecha is seeded on the server before the program opens, so the tab's fetch returns
        // it.
        ProgramFlow.user.mecha = mapOf("switch" to "off", "word" to "がんばろう", "mecha_name" to "メカロク", "mecha_type" to "a")
        val detail = ProgramFlow.openProgram("こころのメカを育てよう")
        tap("マインド")
        TestStubs.waitUntil { ProgramFlow.shows("メカロク") && ProgramFlow.shows("がんばろう") }
        assertFalse(ProgramFlow.shows("マインドメカがまだありません"))
        val image = detail.requireView().findViewById<ImageView>(R.id.img_mind_mecha)
        // mecha_type "a" selects the drawable mecha_front_a.
        assertEquals(R.drawable.mecha_front_a, shadowOf(image.drawable).createdFromResId)
        detail.requireView().findViewById<EditText>(R.id.txt_word).setText("ゆっくりいこう")
        // The word is set and the switch clicked directly on their views, changing the switch from
        // off to on.
        detail.requireView().findViewById<android.view.View>(R.id.sw_show_mind).performClick()
        tap("保存する")
        TestStubs.waitUntil { "success" in dialogTexts() }
        // The whole record is saved, with only the word and switch changed.
        assertEquals(mapOf("switch" to "on", "word" to "ゆっくりいこう", "mecha_name" to "メカロク", "mecha_type" to "a"), ProgramFlow.user.mecha)
        // Exactly one save request is sent, and it names this program.
        assertTrue(requests("program/save_mind_mecha_data").single().body.contains(MECHA))
    }
}
