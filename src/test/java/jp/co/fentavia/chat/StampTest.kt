/*
 * Tests the chat's stamp panel on Robolectric: sending a usable stamp, tapping a locked one,
 * buying a locked group with coins, and closing the panel or keyboard by touching the chat list.
 * Each test opens a feel's chat through ChatFlow and waits for the greeting before opening the
 * panel. It then checks the panel's stamps, the rows and stamps shown in the chat, and the stub
 * server's requests after a mark. For purchases it also checks the stub user's points and
 * MainVM.userPoint, the value the chat uses to decide whether coins suffice.
 */
package jp.co.fentavia.chat

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.fentavia.R
import jp.co.fentavia.ui.screens.main.MainVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The stamp panel of the chat: sending stamps, locked stamps, buying a stamp group, and closing
 * the panel (and the keyboard) with a tap on the chat list.
 */
@RunWith(RobolectricTestRunner::class)
class StampTest {
    /**
     * points, when given, is set on the stub server's user before the chat opens, so the chat
     * reads that value on opening.
     */
    private fun stampPanel(points: Int? = null) = ChatFlow().apply {
        points?.let { user()!!.points = it }
        chooseFeel("ハッピー")
        openChat()
        waitFor { "マスター、こんにちは！うれしいことがあったんですね。" in bubbles() }
        openStamps()
    }

    /**
     * The !! fails the test at once if the purchase button is missing from the chat view.
     */
    private fun ChatFlow.purchaseButton() = chatView.findViewById<View>(R.id.btn_stamp_purchase)!!

    /** A finger's tap on the chat list's first row. */
    private fun ChatFlow.tapList() {
        // The row's left, top, width and height are in the list's own coordinates, which is why
        // the events go to the list itself and not to the window.
        val row = list().getChildAt(0)
        val t = SystemClock.uptimeMillis()
        // Both events share down time t and event time t+50. recycle() returns each event to the
        // pool once it has been dispatched.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            MotionEvent.obtain(t, t + 50, it, row.left + row.width / 2f, row.top + row.height / 2f, 0).also { e -> list().dispatchTouchEvent(e) }.recycle()
        }
        // Idling 300 ms lets the panel or keyboard finish closing before the test checks it.
        idle(300)
    }

    @Test
    fun aUsableStampIsSentAndAnswered() {
        val f = stampPanel()
        assertTrue(f.chatView.findViewById<View>(R.id.rv_emoji_group).isShown)
        // Two children in the group row means two stamp groups. The first group is open when the
        // panel comes up.
        assertEquals(2, f.chatView.findViewById<RecyclerView>(R.id.rv_emoji_group).childCount)
        assertEquals(listOf("stamp_1_1", "stamp_1_2", "stamp_1_3"), f.panelStamps())
        val mark = f.mark()
        f.tapStamp("stamp_1_1")
        // Shown stamps are listed in row order: the sent stamp_1_1, then the reply stamp_1_2.
        f.waitFor { f.stampsShown() == listOf("stamp_1_1", "stamp_1_2") }
        assertEquals(listOf("OutgoingEmojiViewHolder", "IncomingEmojiViewHolder"), f.rows().takeLast(2))
        val post = f.posted("talk/get_stamp_reply", mark).single()
        assertEquals("stamp_1_1", post["stampName"].asString)
        assertEquals("happy", post["feel"].asString)
        // drop(1) skips the stored greeting, which has no stamp.
        assertEquals(
            listOf("yes" to "stamp_1_1", "no" to "stamp_1_2"),
            f.storedChat(f.feelKey).drop(1).map { it["mySelf"] to it["stamp"] }
        )
    }

    @Test
    fun aLockedStampShowsTheStampDialogAndTheLineLinkOpens() {
        val f = stampPanel()
        // Index 1 is the group whose stamps are stamp_2_*. That group is locked here, so its
        // purchase button shows.
        f.tapStampGroup(1)
        assertEquals(listOf("stamp_2_1", "stamp_2_2", "stamp_2_3"), f.panelStamps())
        assertTrue(f.purchaseButton().isShown)
        val mark = f.mark()
        f.tapStamp("stamp_2_2")
        assertNotNull(f.dialog()!!.findViewById<View>(R.id.image_view))
        // A locked stamp only opens the dialog; no stamp-reply request goes out.
        assertTrue(f.posted("talk/get_stamp_reply", mark).isEmpty())
        f.dialog()!!.dismiss()
        f.tapText("LINEスタンプ", f.chatView)
        val intent = shadowOf(f.main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("${f.baseUrl}web/line", intent.data.toString())
    }

    @Test
    fun aStampGroupIsBoughtWithCoins() {
        val f = stampPanel()
        f.tapStampGroup(1)
        val mark = f.mark()
        // The button's text carries the group's price of 30 coins, which the confirmation dialog
        // repeats.
        f.tapText("30 コインでスタンプを購入", f.chatView)
        assertTrue("「なかまスタンプ」を30 コインで購入しますか？" in f.dialogTexts())
        f.tapInDialog("購入")
        f.waitForText("『なかまスタンプ』を購入しました")
        assertEquals("stamp_g2", f.posted("purchase/stamp_purchase", mark).single()["stamp_id"].asString)
        // The points left on the stub server after the purchase must match the app-wide
        // MainVM.userPoint.
        val left = f.user()!!.points
        assertEquals(left, MainVM.userPoint.value)
        f.tapInDialog("OK")
        // Once the group is bought the purchase button is hidden, and its stamps become usable.
        assertFalse(f.purchaseButton().isShown)
        // A stamp of the group that was locked is sent now.
        f.tapStamp("stamp_2_2")
        f.waitFor { "stamp_2_2" in f.stampsShown() && "スタンプありがとうございます！" in f.bubbles() }
        // single() holds because the purchase itself sent no stamp reply and only this one stamp
        // was tapped after the mark.
        assertEquals("stamp_2_2", f.posted("talk/get_stamp_reply", mark).single()["stampName"].asString)
    }

    @Test
    fun tooFewCoinsOrARefusedPurchaseBuysNothing() {
        // The chat learns the points when it opens; the server has fewer by the time of buying.
        val f = stampPanel()
        // Only the server's count drops to 10, below the price of 30. The open chat still holds
        // the higher count, so it sends the purchase and the server refuses it.
        f.user()!!.points = 10
        f.tapStampGroup(1)
        f.tapText("30 コインでスタンプを購入", f.chatView)
        f.tapInDialog("購入")
        f.waitForText("購入に失敗しました")
        f.tapInDialog("OK")
        // The failed purchase leaves the group locked, so its button remains.
        assertTrue(f.purchaseButton().isShown)

        // Opened again, the chat knows the points are too few.
        f.main.onBackPressed()
        f.openChat()
        // Reopening the chat reloads the points. The test waits for 10 to reach MainVM.userPoint
        // so the next check is made inside the app.
        f.waitFor { MainVM.userPoint.value == 10 }
        f.openStamps()
        f.tapStampGroup(1)
        val mark = f.mark()
        f.tapText("30 コインでスタンプを購入", f.chatView)
        f.waitForText("コインが足りません")
        // With too few coins known locally, the app shows its own notice and sends no purchase
        // request.
        assertTrue(f.posted("purchase/stamp_purchase", mark).isEmpty())
        assertEquals(10, f.user()!!.points)
    }

    @Test
    fun tappingTheListClosesTheStampPanelAndTheKeyboard() {
        val f = stampPanel()
        val panel = f.chatView.findViewById<View>(R.id.rv_emoji_group)
        assertTrue(panel.isShown)
        f.tapList()
        assertFalse(panel.isShown)
        // The stamp button's first tap brings up the keyboard.
        f.tap(R.id.btn_emoji, f.chatView)
        // The shadow InputMethodManager reports whether the soft keyboard is up.
        val keyboard = shadowOf(f.main.getSystemService(InputMethodManager::class.java))
        assertTrue(keyboard.isSoftInputVisible)
        f.tapList()
        assertFalse(keyboard.isSoftInputVisible)
        assertFalse(panel.isShown)
    }
}
