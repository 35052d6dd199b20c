/*
 * Checks that the home buttons open their screens and come back, that a picked feel reaches the
 * chat through the shared MainVM, and that the mind mecha appears only when its switch is on. The
 * opens helper taps a button, waits for the target fragment, presses back and waits for
 * RootFragment, so each call leaves home showing for the next. The mecha test edits the stub
 * server's user record and restarts so that start-up reads the new values.
 */
package jp.co.fentavia.home

import android.view.View
import androidx.lifecycle.ViewModelProvider
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.home.HomeFlow.frames
import jp.co.fentavia.home.HomeFlow.home
import jp.co.fentavia.home.HomeFlow.images
import jp.co.fentavia.home.HomeFlow.main
import jp.co.fentavia.home.HomeFlow.tap
import jp.co.fentavia.home.HomeFlow.uid
import jp.co.fentavia.home.HomeFlow.until
import jp.co.fentavia.ui.screens.chart.ChartFragment
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.clothing.ClothingFragment
import jp.co.fentavia.ui.screens.digital.DigitalProgramFragment
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import jp.co.fentavia.ui.screens.roku_tv.RokuTVFragment
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.root.mindmecha.MindMechaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Before
    fun setUp() = HomeFlow.reset()

    /**
     * frames(1000) after each move gives transitions time to end before the next tap. A screen
     * that back does not close leaves the second until waiting.
     */
    private fun opens(button: View, screen: Class<*>) {
        tap(button)
        until { screen.isInstance(main.navigator.activeFragment) }
        frames(1000)
        main.onBackPressed()
        until { main.navigator.activeFragment is RootFragment }
        frames(1000)
    }

    @Test
    fun homeButtonsOpenTheirScreens() {
        HomeFlow.startHome()
        opens(home.binding.defaultChatOpenBtn, DigitalProgramFragment::class.java)
        opens(home.binding.videoShowBtn, RokuTVFragment::class.java)
        opens(home.binding.viewToolbar.leftIcon, ClothingFragment::class.java)
        opens(home.binding.viewToolbar.rightIcon1, ChartFragment::class.java)
        // The chat button comes with a feel, which the chat takes over.
        HomeFlow.pickFeel("happy")
        until { HomeFlow.visible(home.binding.chatOpenBtn) }
        tap(home.binding.chatOpenBtn)
        until { main.navigator.activeFragment is ChatFragment }
        // ViewModelProvider on the activity returns its activity-scoped MainVM, so currFeel and
        // currFeelKey read here are the values the chat screen was given.
        val shared = ViewModelProvider(main)[MainVM::class.java]
        assertEquals("happy", shared.currFeel)
        assertEquals(home.nowFeelKey, shared.currFeelKey)
    }

    @Test
    fun theMindMechaShowsWhenSwitchedOnAndItsModalLeadsToItsProgram() {
        HomeFlow.startHome()
        val mecha = mapOf("switch" to "off", "word" to "がんばろう", "mecha_name" to "メカロク", "mecha_type" to "a")
        // The change is made on the stub server's record and is followed by a restart, so it
        // reaches the app only through start-up.
        TestStubs.server.user(uid)!!.mecha = mecha
        HomeFlow.restart()
        until { HomeFlow.homeShown() }
        frames(2000)
        // With switch off, the front image must be absent even after 2000 frames.
        assertTrue(images(R.drawable.mecha_front_a).isEmpty())

        // Adding a pair to a Map replaces the existing switch entry, so only switch changes to on.
        TestStubs.server.user(uid)!!.mecha = mecha + ("switch" to "on")
        HomeFlow.restart()
        until { HomeFlow.homeShown() && images(R.drawable.mecha_front_a).isNotEmpty() }
        HomeFlow.touch(images(R.drawable.mecha_front_a).single())
        until { main.navigator.activeFragment is MindMechaFragment }
        val modal = main.navigator.activeFragment as MindMechaFragment
        until { HomeFlow.textShown("メカロク") && HomeFlow.textShown("がんばろう") }
        // The modal draws its own front image, counted only inside the modal's view.
        assertEquals(1, images(R.drawable.mecha_front_a, modal.requireView()).size)
        tap(modal.binding.mindDetailButton)
        until { main.navigator.activeFragment is ProgramDetailFragment && HomeFlow.textShown("こころのメカを育てよう") }
        // The modal's button must open the detail of this program id.
        assertEquals("43f59c2a-101f-4e70-881c-7bfe0a9bbe1a", (main.navigator.activeFragment as ProgramDetailFragment).programId)

        // Closing the modal sets the mecha walking.
        main.onBackPressed()
        until { main.navigator.activeFragment is MindMechaFragment }
        frames(1000)
        tap(modal.binding.view)
        // Once the modal closes, the right-facing image replaces the front one on home.
        until { main.navigator.activeFragment is RootFragment && images(R.drawable.mecha_right_a).isNotEmpty() }
        assertTrue(images(R.drawable.mecha_front_a).isEmpty())
    }
}
