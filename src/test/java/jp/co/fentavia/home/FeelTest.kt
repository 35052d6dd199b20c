package jp.co.fentavia.home

import android.graphics.Color
import jp.co.fentavia.home.HomeFlow.background
import jp.co.fentavia.home.HomeFlow.db
import jp.co.fentavia.home.HomeFlow.frames
import jp.co.fentavia.home.HomeFlow.home
import jp.co.fentavia.home.HomeFlow.requests
import jp.co.fentavia.home.HomeFlow.textShown
import jp.co.fentavia.home.HomeFlow.uid
import jp.co.fentavia.home.HomeFlow.until
import jp.co.fentavia.home.HomeFlow.visible
import jp.co.fentavia.enume.model.defaultColor
import jp.co.fentavia.enume.model.feelTimerClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FeelTest {
    /**
     * The home background colour while the sad feel is shown.
     */
    private val sad = Color.rgb(91, 143, 217)

    /**
     * Resets the app-wide values and timer left by earlier tests.
     */
    @Before
    fun setUp() = HomeFlow.reset()

    @Test
    fun pickingAFeelColoursHomeRecordsItAndTheFinishButtonEndsIt() {
        HomeFlow.startHome()
        HomeFlow.pickFeel("sad")
        until { textShown("しょんぼりな感情なのですね") }
        frames(1000)
        assertEquals(sad, background(home.binding.viewRoot))
        // entries.single() requires that exactly one feel was recorded for today.
        val (key, record) = HomeFlow.todaysFeels().entries.single()
        assertEquals("sad", (record as Map<*, *>)["feel"])
        assertTrue(record.keys.containsAll(listOf("date", "lat", "lng", "address")))
        // now_feel mirrors the day record's key, feel and date.
        assertEquals(mapOf("key" to key, "feel" to "sad", "date" to record["date"]), db("users/$uid/now_feel"))
        // The server's speech for the feel follows, and the chat and finish buttons come up.
        until { textShown("マスター、無理しないでくださいね。") }
        assertTrue(requests("talk/get_top_serif").any { it.body.contains("\"feelSet\"") && it.body.contains("\"sad\"") })
        assertTrue(visible(home.binding.chatOpenBtn) && visible(home.binding.FinishBtn))

        HomeFlow.tap(home.binding.FinishBtn)
        frames(2000)
        // Finishing empties the key but keeps the now_feel node, which is why it is read as a map.
        assertEquals("", (db("users/$uid/now_feel") as Map<*, *>)["key"])
        assertEquals(defaultColor.cgColor, background(home.binding.viewRoot))
        assertTrue(visible(home.binding.feelShowBtn))
        assertFalse(visible(home.binding.FinishBtn))
    }

    @Test
    fun aRestartWithinTheHourRestoresTheFeelALaterOneClearsIt() {
        HomeFlow.startHome()
        HomeFlow.pickFeel("sad")
        until { db("users/$uid/now_feel") != null }

        HomeFlow.restart()
        // A restart soon after picking restores the feel from now_feel.
        until { HomeFlow.homeShown() }
        frames(2000)
        assertEquals(sad, background(home.binding.viewRoot))
        assertTrue(visible(home.binding.chatOpenBtn))

        // 7,200,000 ms is two hours. The date uses the same pattern as the stored one, so the app
        // reads it as two hours old.
        val twoHoursAgo = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis() - 7_200_000))
        // Moving the stored start back makes the next launch treat the feel as expired.
        HomeFlow.set("users/$uid/now_feel/date", twoHoursAgo)
        HomeFlow.restart()
        until { HomeFlow.homeShown() }
        frames(2000)
        assertEquals("", (db("users/$uid/now_feel") as Map<*, *>)["key"])
        assertEquals(defaultColor.cgColor, background(home.binding.viewRoot))
        assertTrue(visible(home.binding.feelShowBtn))
    }

    @Test
    fun aFeelEndsAnHourAfterItStarted() {
        HomeFlow.startHome()
        HomeFlow.pickFeel("sad")
        until { db("users/$uid/now_feel") != null }
        frames(1000)
        assertEquals("sad", (db("users/$uid/now_feel") as Map<*, *>)["feel"])
        // As if the hour had passed: the timer's next tick ends the feel.
        feelTimerClass.startDate = Date(System.currentTimeMillis() - 3_600_000)
        // 1100 ms runs 68 frames of 16 ms, or 1088 ms, which lets the timer tick at least once.
        frames(1100)
        assertEquals("", (db("users/$uid/now_feel") as Map<*, *>)["key"])
        // The background fades back to the default colour over the following frames.
        frames(2000)
        assertEquals(defaultColor.cgColor, background(home.binding.viewRoot))
    }
}
