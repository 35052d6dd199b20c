/*
 * Tests the home screen's character by stepping the clock frame by frame with HomeFlow. It checks
 * which character parts are on screen by finding visible ImageViews created from given drawables.
 * Native graphics are on so that one test can draw the screen and read a pixel. Each test resets
 * the app-wide state first, because HomeFlow is a single object shared by every test in the JVM.
 */
package jp.co.fentavia.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.home.HomeFlow.frames
import jp.co.fentavia.home.HomeFlow.images
import jp.co.fentavia.home.HomeFlow.requests
import jp.co.fentavia.home.HomeFlow.uid
import jp.co.fentavia.home.HomeFlow.until
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes the Canvas draw real pixels, which the eye-colour check reads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CharacterTest {
    /**
     * Clears the state that an earlier test in the same JVM left behind.
     */
    @Before
    fun setUp() = HomeFlow.reset()

    @Test
    fun aFeelPlaysItsAnimation() {
        HomeFlow.startHome()
        // Before any feel is chosen, no cheek images are visible.
        assertTrue(images(R.drawable.c_cheek).isEmpty())
        // The face lies on the head: an eye's centre shows the eye, not the head's white.
        val eye = images(R.drawable.c_eye).first()
        val shown = Bitmap.createBitmap(HomeFlow.screen.width, HomeFlow.screen.height, Bitmap.Config.ARGB_8888)
        HomeFlow.screen.draw(Canvas(shown))
        // Window coordinates match the decor view's drawing, so the eye's centre pixel is read at
        // the right place in the bitmap.
        val at = IntArray(2).also { eye.getLocationInWindow(it) }
        assertEquals(Color.parseColor("#38324E"), shown.getPixel(at[0] + eye.width / 2, at[1] + eye.height / 2))
        HomeFlow.pickFeel("happy")
        // 300 ms is 18 steps of 16 ms, enough for the feel's animation to start.
        frames(300)
        // Happy: arrow eyes and red cheeks, then the eyes come back and the cheeks stay.
        assertEquals(1, images(R.drawable.c_eye_arrow_left).size)
        assertEquals(2, images(R.drawable.c_cheek).size)
        frames(2000)
        assertTrue(images(R.drawable.c_eye_arrow_left).isEmpty())
        assertEquals(2, images(R.drawable.c_eye).size)
        assertEquals(2, images(R.drawable.c_cheek).size)
    }

    @Test
    fun aHeadTapStrokesTheHeadAndTheCharacterSpeaks() {
        HomeFlow.startHome()
        // Four seconds let the opening animations settle before the head is tapped.
        frames(4000)
        // single() requires exactly one visible, clickable UIView on screen, the head.
        val head = HomeFlow.clickable(UIView::class.java).single()
        HomeFlow.tap(head)
        frames(300)
        // Eyes narrowed to lines while stroked; the speech comes from the server.
        assertEquals(2, images(R.drawable.c_eye_line).size)
        // The tap request is identified by tapCharacter in its body.
        until { requests("talk/get_top_serif").any { it.body.contains("\"tapCharacter\"") } }
        frames(3000)
        assertTrue(images(R.drawable.c_eye_line).isEmpty())

        // A refused answer leaves the default line.
        TestStubs.server.expireAccessTokens()
        HomeFlow.tap(head)
        until { HomeFlow.textShown("今はどんな気分ですか？") }
    }

    @Test
    fun theStoredOutfitIsLoadedThroughTheServer() {
        HomeFlow.startHome()
        // The outfit is marked as bought on the server and stored locally before the restart, so
        // that loading it goes through the server.
        TestStubs.server.user(uid)!!.purchased += "d-kimono"
        AppPreferences.standard.set("d-kimono", "dressChange")
        HomeFlow.restart()
        // The test waits for both the home screen and the server's record of the worn dress.
        until { HomeFlow.homeShown() && TestStubs.server.user(uid)!!.dress == "d-kimono" }
        frames(1000)
        assertTrue(requests("content/dress").last().body.contains("\"d-kimono\""))
        // The dress replaces the bare body and hands.
        assertTrue(images(R.drawable.c_body).isEmpty())
        assertTrue(images(R.drawable.c_hand).isEmpty())
    }
}
