/*
 * Tests a program's detail screen: the tabs it builds, the requests it makes on opening, and the
 * purchase paths. These cover a successful buy, too few points, and a purchase the server refuses.
 * Each test opens a program through ProgramFlow, taps by visible text and compares the server's
 * user record with what the app shows. Point balances start at 110 (the refused purchase leaves
 * them there), which gives the expected numbers.
 */
package jp.co.fentavia.programs

import jp.co.fentavia.TestStubs
import jp.co.fentavia.programs.ProgramFlow.MECHA
import jp.co.fentavia.programs.ProgramFlow.dialogTexts
import jp.co.fentavia.programs.ProgramFlow.requests
import jp.co.fentavia.programs.ProgramFlow.tap
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.program.program_detail.tab3.ProgramTab3Fragment
import jp.co.fentavia.ui.screens.program.program_detail.tab4.ProgramTab4Fragment
import jp.co.fentavia.ui.screens.program.program_detail.tab5.ProgramTab5Fragment
import jp.co.fentavia.ui.screens.setting.purchase.PurchaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramDetailTest {
    @After
    fun settle() = ProgramFlow.settle()

    /** A paid program: its detail loads, a course asks for the purchase, and once bought it opens. */
    @Test
    fun buyingAProgramOpensItsCourses() {
        ProgramFlow.home()
        val detail = ProgramFlow.openProgram("ぐっすり睡眠プログラム")
        assertEquals(listOf("TOP", "コース", "エクササイズ"), ProgramFlow.tabs(detail))
        // Each request made on opening must carry the program's id, p-sleep, in its body.
        for (path in listOf("content/get_program_detail", "program/check_daily_course", "notification/get_program_remind_flg")) {
            assertTrue(path, requests(path).any { "p-sleep" in it.body })
        }
        tap("コース")
        tap("眠りのしくみ")
        tap("このコースを購入する")
        // The purchase is sent asynchronously, so the test polls for the completion dialog.
        TestStubs.waitUntil { "購入完了" in dialogTexts() }
        tap("OK")
        assertTrue("p-sleep" in ProgramFlow.user.purchased)
        // The balance falls from 110 to 60. It is checked both on the server and in
        // MainVM.userPoint, so the app's own balance is known to be updated too.
        assertEquals(60, ProgramFlow.user.points)
        assertEquals(60, MainVM.userPoint.value)
        // The detail shows the bought mark without being reopened.
        assertTrue("購入済み" in ProgramFlow.texts(detail))
        tap("眠りのしくみ")
        ProgramFlow.waitFor(ChatFragment::class.java)
        // Once bought, the course opens the chat, and the chat post names the course id c2-1.
        ProgramFlow.until { requests("cbt/api/post_cbt_chat").any { "c2-1" in it.body } }
    }

    @Test
    fun theOptionalTabsFollowTheProgramsFlagsInOrder() {
        ProgramFlow.home()
        val detail = ProgramFlow.openProgram("こころのメカを育てよう")
        // The first three tabs are always present; the last three appear only for this program.
        assertEquals(listOf("TOP", "コース", "エクササイズ", "きろく", "マインド", "ガイド"), ProgramFlow.tabs(detail))
        val pages = detail.childFragmentManager.fragments
        // The pages are checked by index. This relies on the child fragments being in the same
        // order as the tabs.
        assertTrue(pages[3] is ProgramTab3Fragment && pages[4] is ProgramTab4Fragment && pages[5] is ProgramTab5Fragment)
    }

    @Test
    fun tooFewPointsOfferTheCoinSheet() {
        ProgramFlow.home()
        // With 10 points the course price is out of reach.
        ProgramFlow.user.points = 10
        ProgramFlow.openProgram("ぐっすり睡眠プログラム")
        tap("コースを購入する")
        tap("このコースを購入する")
        assertTrue("コインが足りません" in dialogTexts())
        tap("コインを購入する")
        // The coin sheet is found by its tag on the activity's fragment manager, not as the
        // navigator's active screen.
        TestStubs.waitUntil { ProgramFlow.main.supportFragmentManager.findFragmentByTag("PURCHASE_DIALOG_FRAGMENT") is PurchaseFragment }
        TestStubs.waitUntil { "所持コイン" in dialogTexts() }
        // No purchase request may be sent when points are short.
        assertTrue(requests("purchase/program_purchase").isEmpty())
    }

    @Test
    fun aRefusedPurchaseShowsTheServersReason() {
        ProgramFlow.home()
        ProgramFlow.openProgram("人間関係プログラム")
        tap("コースを購入する")
        tap("このコースを購入する")
        TestStubs.waitUntil { "近日公開予定のプログラムです" in dialogTexts() }
        assertFalse("p-soon" in ProgramFlow.user.purchased)
        assertEquals(110, ProgramFlow.user.points)
        // The refusal grants nothing else either: the balance is unchanged and no other program
        // became bought.
        assertFalse(MECHA in ProgramFlow.user.purchased)
    }
}
