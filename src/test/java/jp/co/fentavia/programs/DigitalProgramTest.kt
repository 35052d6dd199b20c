/*
 * Checks the program list opened from home: its price labels, and a purchase made in a program's
 * detail. labels keeps, in view order, only the texts that are 無料, 購入済 or all digits, and the list
 * must show exactly three: free, 50 and 30. After buying, the back tap must lead to a new
 * content/get_program_list request, counted before and after, and 購入済 must show first.
 */
package jp.co.fentavia.programs

import jp.co.fentavia.TestStubs
import jp.co.fentavia.programs.ProgramFlow.tap
import jp.co.fentavia.programs.ProgramFlow.tapDescribed
import jp.co.fentavia.programs.ProgramFlow.texts
import jp.co.fentavia.ui.screens.digital.DigitalProgramFragment
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import org.junit.Assert.assertEquals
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
class DigitalProgramTest {
    @After
    fun settle() = ProgramFlow.settle()

    private fun labels(list: DigitalProgramFragment) =
        texts(list).filter { it == "無料" || it == "購入済" || it.all(Char::isDigit) }

    /** The home program button lists the programs; a program bought in its detail shows 購入済 on return. */
    @Test
    fun listShowsPricesAndABuyInTheDetailOnReturn() {
        ProgramFlow.home()
        tapDescribed("こころケア")
        val list = ProgramFlow.waitFor(DigitalProgramFragment::class.java)
        // The labels arrive with the list's data, so their count is awaited before their values
        // are compared.
        TestStubs.waitUntil { labels(list).size == 3 }
        assertEquals(listOf("無料", "50", "30"), labels(list))
        tap("こころのメカを育てよう")
        val detail = ProgramFlow.waitFor(ProgramDetailFragment::class.java)
        TestStubs.waitUntil { "コースを購入する" in texts(detail) }
        tap("コースを購入する")
        tap("このコースを購入する")
        // The purchase is confirmed in two taps and ends in a dialog containing 購入完了.
        TestStubs.waitUntil { "購入完了" in ProgramFlow.dialogTexts() }
        tap("OK")
        val before = ProgramFlow.requests("content/get_program_list").size
        tapDescribed("戻る")
        TestStubs.waitUntil { ProgramFlow.requests("content/get_program_list").size > before && labels(list).first() == "購入済" }
        // The stub user now owns this program id.
        assertTrue("43f59c2a-101f-4e70-881c-7bfe0a9bbe1a" in ProgramFlow.user.purchased)
        // The detail must be removed, not merely hidden, and the list must be the active fragment
        // again.
        assertTrue(ProgramFlow.active is DigitalProgramFragment && !detail.isAdded)
    }
}
