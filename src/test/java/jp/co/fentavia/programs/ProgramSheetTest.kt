/*
 * Tests the sheet that opens over the chat for a user who has finished the onboarding. It lists
 * programs, talks with their prices, and a reward row that plays an ad for coins. Each test opens
 * the sheet through openSheet, taps its rows by text, and compares the server's user record and
 * MainVM.userPoint with what the dialogs show. Balances start at 110, so buying a 20-point talk
 * leaves 90 and the 10-coin reward gives 120. RewardedAd.loadError is a static hook, so the test
 * that sets it clears it afterwards.
 */
package jp.co.fentavia.programs

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import jp.co.fentavia.TestStubs
import jp.co.fentavia.programs.ProgramFlow.dialogTexts
import jp.co.fentavia.programs.ProgramFlow.requests
import jp.co.fentavia.programs.ProgramFlow.tap
import jp.co.fentavia.programs.ProgramFlow.tapDescribed
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program and talk sheet that the chat opens for a user who has done the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramSheetTest {
    /**
     * Pending answers are handled before the next test starts.
     */
    @After
    fun settle() = ProgramFlow.settle()

    /**
     * The sheet counts as loaded once its reward row text is shown. Points may be lowered first to
     * test a price the user can't afford.
     */
    private fun openSheet(points: Int? = null) {
        ProgramFlow.home()
        // The points are set only after home(), because the server's user exists only once home
        // has waited for it.
        points?.let { ProgramFlow.user.points = it }
        tapDescribed("話す")
        ProgramFlow.waitFor(ChatFragment::class.java)
        TestStubs.waitUntil { "動画を見て10コインをもらう" in dialogTexts() }
    }

    @Test
    fun sheetListsProgramsTalksAndRewardAndAProgramOpensItsDetail() {
        openSheet()
        val texts = dialogTexts()
        assertTrue(texts.containsAll(listOf("こころのメカを育てよう", "ぐっすり睡眠プログラム", "人間関係プログラム")))
        // Categories with their talks and prices; the reward row comes third.
        assertEquals(listOf("気持ちの整理", "睡眠", "動画を見て10コインをもらう", "人間関係"),
            texts.filter { it in listOf("気持ちの整理", "睡眠", "人間関係") || it.startsWith("動画") })
        assertTrue(texts.containsAll(listOf("モヤモヤを話そう", "無料", "自分をほめよう", "20", "眠れない夜に", "30")))
        tap("ぐっすり睡眠プログラム")
        val detail = ProgramFlow.waitFor(ProgramDetailFragment::class.java)
        assertEquals("p-sleep", detail.programId)
        // Opening a program closes the sheet, leaving no dialog over the detail.
        assertTrue(ProgramFlow.dialogTexts().isEmpty())
    }

    @Test
    fun buyingATalkMarksItBought() {
        openSheet()
        tap("自分をほめよう")
        // Tapping a talk replaces the sheet's list with that talk's page, so the test waits until
        // the category text is gone and the description is shown.
        TestStubs.waitUntil { "気持ち" !in dialogTexts() && "できたことを一緒にふりかえります。" in dialogTexts() }
        tap("20")
        TestStubs.waitUntil { "トークを始める" in dialogTexts() }
        assertTrue("t2" in ProgramFlow.user.purchased)
        // 110 − 20 = 90, both on the server and in the app.
        assertEquals(90, ProgramFlow.user.points)
        assertEquals(90, MainVM.userPoint.value)
        // Closing the start dialog reveals the sheet again.
        ProgramFlow.closeDialog()
        // The sheet is the first window over the chat.
        val sheet = jp.co.fentavia.AppFlow.texts(ProgramFlow.windows()[1])
        // In row order the 20-point price has become the bought mark, while the free and 30-point
        // rows are unchanged.
        assertEquals(listOf("無料", "購入済", "30", "無料"), sheet.filter { it in listOf("無料", "購入済", "20", "30") })
    }

    @Test
    fun aTalkDearerThanThePointsOffersCoins() {
        // 10 points is below the talk's price of 30.
        openSheet(points = 10)
        tap("眠れない夜に")
        TestStubs.waitUntil { "30" in dialogTexts() && "眠れないときの考え方を練習します。" in dialogTexts() }
        tap("30")
        assertTrue("コインが足りません" in dialogTexts())
        // Short of points, no purchase request is sent.
        assertTrue(requests("purchase/talk_purchase").isEmpty())
    }

    @Test
    fun aFreeTalkStartsItsCbtChat() {
        openSheet()
        tap("モヤモヤを話そう")
        TestStubs.waitUntil { "トークを始める" in dialogTexts() }
        tap("トークを始める")
        // Starting a free talk posts the daily CBT chat, and the chat stays on top with no dialog
        // left.
        TestStubs.waitUntil { requests("cbt/api/post_cbt_chat").any { "cbt_daily" in it.body } }
        assertTrue(ProgramFlow.active is ChatFragment)
        assertTrue(ProgramFlow.dialogTexts().isEmpty())
    }

    @Test
    fun theRewardRowCreditsTheWatchedAd() {
        openSheet()
        tap("動画を見て10コインをもらう")
        TestStubs.waitUntil { "10コインを獲得しました！" in dialogTexts() }
        // Exactly one reward is saved: 110 + 10 = 120.
        assertEquals(1, requests("point/save_reward").size)
        assertEquals(120, ProgramFlow.user.points)
        assertEquals(120, MainVM.userPoint.value)
        // The row now waits for the next ad and takes no tap.
        val row = ProgramFlow.windows().firstNotNullOf { w ->
            ProgramFlow.find(w) { it is android.widget.TextView && it.text.startsWith("次の動画まで") }
        }
        // While the countdown text is shown, the row's clickable parent is disabled.
        assertFalse((row.parent as android.view.View).isEnabled)
    }

    /** With no ad to show, the reward row says so for a moment and credits nothing. */
    @Test
    fun anAdThatFailsToLoadIsReported() {
        // RewardedAd.loadError is static, so finally clears it; otherwise every later test would
        // get no ad.
        RewardedAd.loadError = LoadAdError("no fill")
        try {
            openSheet()
            tap("動画を見て10コインをもらう")
            TestStubs.waitUntil { "CMの表示ができません" in dialogTexts() }
            // The message must still be shown 500 ms later, not flash and vanish.
            ProgramFlow.idle(500)
            assertTrue("CMの表示ができません" in dialogTexts())
            assertTrue(requests("point/save_reward").isEmpty())
        } finally {
            RewardedAd.loadError = null
        }
    }
}
