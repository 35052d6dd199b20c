/*
 * Drives the course tab of a bought program through ProgramFlow: which course opens, which dialog
 * shows, and the cbt chat request that starts a course. cbtStarted scans recorded post_cbt_chat
 * bodies for both the course_id and a now_step of start, matched as raw JSON text with no spaces
 * around the colon. settle runs after each test.
 */
package jp.co.fentavia.programs

import jp.co.fentavia.programs.ProgramFlow.MECHA
import jp.co.fentavia.programs.ProgramFlow.dialogTexts
import jp.co.fentavia.programs.ProgramFlow.requests
import jp.co.fentavia.programs.ProgramFlow.tap
import jp.co.fentavia.programs.ProgramFlow.until
import jp.co.fentavia.ui.screens.chat.ChatFragment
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoursesTabTest {
    @After
    fun settle() = ProgramFlow.settle()

    private fun cbtStarted(course: String) = requests("cbt/api/post_cbt_chat").any { "\"course_id\":\"$course\"" in it.body && "\"now_step\":\"start\"" in it.body }

    /**
     * Today's course comes first: the chosen course leads to the daily-course dialog and that
     * course's chat; once it is done, the course shows its finished mark and the session dialog
     * opens the chosen course.
     */
    @Test
    fun theDailyCourseComesFirstThenTheChosenOne() {
        ProgramFlow.home()
        // The purchase is added to the stub user before the program is opened, so the detail
        // screen loads it as bought.
        ProgramFlow.user.purchased += MECHA
        ProgramFlow.openProgram("こころのメカを育てよう")
        tap("コース")
        // No course shows the finished mark before the daily course is done.
        assertFalse(ProgramFlow.showsDescribed("完了"))
        tap("気持ちを言葉にしよう")
        // Choosing a course while today's is unfinished leads to the daily-course dialog, and its
        // button opens the daily chat.
        assertTrue(dialogTexts().first().startsWith("今日のコースがまだ終わっていません"))
        tap("今日のコースへ")
        ProgramFlow.waitFor(ChatFragment::class.java)
        until { cbtStarted("c1-daily") && ProgramFlow.shows("あった") }
        tap("あった")
        until { ProgramFlow.active is ProgramDetailFragment && ProgramFlow.shows("はじめる") }
        // Completing the daily chat stores finish for c1-daily on the stub user.
        assertEquals("finish", ProgramFlow.user.courseStatus["c1-daily"])
        until { ProgramFlow.showsDescribed("完了") }
        // The reminder dialog comes up too; the user closes it first.
        tap("キャンセル")
        tap("はじめる")
        ProgramFlow.waitFor(ChatFragment::class.java)
        // Only now does the chosen course start, as c1-intro.
        until { cbtStarted("c1-intro") }
    }

    @Test
    fun aClosedCourseShowsItsAlertAndAnOpenOneItsChat() {
        ProgramFlow.home()
        ProgramFlow.user.purchased += "p-sleep"
        ProgramFlow.openProgram("ぐっすり睡眠プログラム")
        tap("コース")
        tap("寝る前の習慣")
        // single() also checks that this alert is the only dialog.
        assertTrue(dialogTexts().single().startsWith("このコースはまだ開いていません"))
        ProgramFlow.closeDialog()
        tap("眠りのしくみ")
        ProgramFlow.waitFor(ChatFragment::class.java)
        until { cbtStarted("c2-1") }
        // Opening a course sets the program's status to start.
        assertEquals("start", ProgramFlow.user.programStatus["p-sleep"])
    }
}
