/*
 * Tests, on Robolectric, how a message sent in a feel's chat is shown, posted and answered, with
 * ChatFlow driving the screen as a user would. Each test first picks a feel, opens its chat and
 * waits for the greeting, so every later check starts from that known first row. The checks cover
 * three things: the bubbles and row view-holder kinds on screen, the requests the stub server
 * received after a mark, and the chat records stored for the feel's key.
 */
package jp.co.fentavia.chat

import android.view.View
import android.widget.TextView
import jp.co.fentavia.AppFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import jp.co.fentavia.R

/**
 * Sending a message in a feel's chat, and the kinds of reply the dialog service gives.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    /**
     * The chat's opening line for the chosen feel; each expected bubble list and stored-chat list
     * starts with it.
     */
    private val hello = "マスター、こんにちは！うれしいことがあったんですね。"

    /**
     * Waiting for the greeting before returning keeps a test's own actions from racing the chat's
     * opening load.
     */
    private fun feelChat() = ChatFlow().apply {
        chooseFeel("ハッピー")
        openChat()
        waitFor { hello in bubbles() }
    }

    @Test
    fun aSentMessageShowsIsStoredAndIsAnswered() {
        val f = feelChat()
        val send = f.chatView.findViewById<View>(R.id.btn_send)
        val stamps = f.chatView.findViewById<View>(R.id.btn_emoji)
        // Nothing typed: no send button, the stamp button in its place.
        assertFalse(send.isShown)
        assertTrue(stamps.isShown)
        f.type("今日は疲れた")
        assertTrue(send.isShown)
        assertFalse(stamps.isShown)
        // The mark is taken just before the tap, so the later posted() call counts only requests
        // that the send caused.
        val mark = f.mark()
        f.tap(R.id.btn_send, f.chatView)
        val reply = "マスター、今日もおつかれさまです。少し休憩しませんか？"
        f.waitFor { reply in f.bubbles() }
        // The order is the greeting, the user's own text, then the reply. Each bubble is its own
        // row, as the view-holder list below shows.
        assertEquals(listOf(hello, "今日は疲れた", reply), f.bubbles())
        assertEquals(listOf("IncomingMessageViewHolder", "OutGoingMessageViewHolder", "IncomingMessageViewHolder"), f.rows())
        // After a send the input box is emptied, which also brings the stamp button back.
        assertEquals("", f.chatView.findViewById<TextView>(R.id.edt_message).text.toString())
        assertFalse(send.isShown)
        // single() fails the test if the send produced no dialogflow post or more than one.
        val post = f.posted("dialogflow", mark).single()
        assertEquals("今日は疲れた", post["comment"].asString)
        assertEquals("text", post["postType"].asString)
        assertEquals("happy", post["feel"].asString)
        assertEquals(f.feelKey, post["feelID"].asString)
        assertEquals(f.uid, post["firebaseID"].asString)
        // In stored records "yes" under mySelf marks the user's own message and "no" marks
        // replies, the greeting included.
        assertEquals(
            listOf("no" to hello, "yes" to "今日は疲れた", "no" to reply),
            f.storedChat(f.feelKey).map { it["mySelf"] to it["comment"] }
        )
    }

    @Test
    fun aStampReplyShowsAsAStampAndEveryReplyIsItsOwnDatedRow() {
        val f = feelChat()
        f.send("スタンプちょうだい")
        // Three rows are the greeting, the sent text and the stamp reply. The stamp check waits
        // for the image row as well as the count.
        f.waitFor { f.rows().size == 3 && f.stampsShown().isNotEmpty() }
        f.send("疲れた")
        f.waitFor { "マスター、今日もおつかれさまです。少し休憩しませんか？" in f.bubbles() }
        // takeLast(4) skips the greeting and covers both exchanges: a text answered by a stamp,
        // then a text answered by text.
        assertEquals(listOf("OutGoingMessageViewHolder", "IncomingEmojiViewHolder", "OutGoingMessageViewHolder", "IncomingMessageViewHolder"), f.rows().takeLast(4))
        assertEquals(listOf("stamp_1_2"), f.stampsShown())
        val replies = f.storedChat(f.feelKey).filter { it["mySelf"] == "no" }
        assertEquals(listOf("text", "stamp", "text"), replies.map { it["type"] })
        assertEquals("stamp_1_2", replies[1]["stamp"])
        replies.forEach { assertNotNull(it["date"]) }
        // The three replies are the greeting, the stamp and the text. Three distinct dates show
        // that each is stored with its own time.
        assertEquals(3, replies.map { it["date"] }.distinct().size)
    }

    @Test
    fun aReplyNamingACourseStartsThatCourse() {
        val f = feelChat()
        val mark = f.mark()
        f.send("明日が不安")
        // Both the course title on screen and the course post are awaited, because either can
        // arrive first.
        f.waitFor { "今日のふりかえり" in AppFlow.texts(f.chatView) && f.posted("cbt/api/post_cbt_chat", mark).isNotEmpty() }
        val post = f.posted("cbt/api/post_cbt_chat", mark).single()
        assertEquals("cbt_daily", post["training_id"].asString)
        assertEquals("start", post["now_step"].asString)
        // The reply itself is not kept as a message (the course's first step has no text).
        assertEquals(listOf(hello), f.storedChat(f.feelKey).filter { it["mySelf"] == "no" && it["type"] == "text" }.map { it["comment"] })
    }
}
