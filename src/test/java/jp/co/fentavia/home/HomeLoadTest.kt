/*
 * Drives the home screen under Robolectric through the HomeFlow helpers and checks four start-up
 * paths: a first start against the stubbed server, the birthday decorations, the unread-news mark
 * and the no-network alert. Each test starts from HomeFlow.reset(), launches home, acts on views
 * through the bindings of home and main, and waits with until or frames before it asserts. State
 * is read back from TestStubs.server's user records and recorded requests, from AppPreferences,
 * and from db paths under users/$uid.
 */
package jp.co.fentavia.home

import android.net.ConnectivityManager
import jp.co.fentavia.AppFlow
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.home.HomeFlow.db
import jp.co.fentavia.home.HomeFlow.frames
import jp.co.fentavia.home.HomeFlow.home
import jp.co.fentavia.home.HomeFlow.images
import jp.co.fentavia.home.HomeFlow.main
import jp.co.fentavia.home.HomeFlow.requests
import jp.co.fentavia.home.HomeFlow.uid
import jp.co.fentavia.home.HomeFlow.until
import jp.co.fentavia.home.HomeFlow.visible
import jp.co.fentavia.ui.screens.chart.ChartFragment
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeLoadTest {
    /**
     * Every test begins with HomeFlow.reset(), so none of the tests below relies on state written
     * by another.
     */
    @Before
    fun setUp() = HomeFlow.reset()

    @Test
    fun firstStartRegistersTheUserAndShowsHomeThenLaterStartsGoStraightHome() {
        HomeFlow.startHome()
        // Signed in anonymously, registered with the server and given a user node.
        val user = TestStubs.server.user(uid)
        assertNotNull(user)
        // The count must be exactly one, so a second registration on the first start fails the
        // test.
        assertEquals(1, HomeFlow.openRequests("user", uid).size)
        // Only the prefixes acc- and ref- are compared, so the test passes whatever follows them
        // in each stored token.
        assertTrue(AppPreferences.standard.string("ACCOUNT_ACCESS_TOKEN").startsWith("acc-"))
        assertTrue(AppPreferences.standard.string("ACCOUNT_REFRESH_TOKEN").startsWith("ref-"))
        assertEquals(user!!.userId, AppPreferences.standard.string("emolUserId"))
        // A newly registered user's name node holds the empty string.
        assertEquals("", db("users/$uid/user_name"))
        // Home: toolbar, feel button and the server's speech.
        assertTrue(visible(home.binding.viewToolbar.leftIcon) && visible(home.binding.viewToolbar.rightIcon1))
        assertTrue(visible(home.binding.feelShowBtn) && visible(home.binding.defaultChatOpenBtn))
        // The speech is awaited with until, not asserted at once, because it can appear after the
        // toolbar checks above already pass.
        until { HomeFlow.textShown("今日の気持ちを記録してみませんか？") }

        // The next start: no invite code, and the bonus already taken today.
        HomeFlow.restart()
        // After the restart, home must come up with RootFragment alone on the navigator stack.
        until { HomeFlow.homeShown() }
        // frames(3000) leaves time for any screen pushed at start to appear, which would raise the
        // size above 1.
        frames(3000)
        assertTrue(main.navigator.activeFragment is RootFragment)
        assertEquals(1, main.navigator.size)
    }

    @Test
    fun birthdayTodayDecoratesTheCharacterWithTheHatOnlyWithoutADress() {
        HomeFlow.startHome()
        // Today's month and day are formatted as MM-dd in an English locale, so the digits are
        // ASCII. For example, March 5 gives 03-05 and the birthday 1990-03-05 00:00:00.
        val today = SimpleDateFormat("MM-dd", Locale.ENGLISH).format(Date())
        HomeFlow.set("users/$uid/user_birthday", "1990-$today 00:00:00")
        frames(1000)
        // With no dress set, the hat, the cake and two flags are all drawn.
        assertEquals(1, images(R.drawable.birthday_hat).size)
        assertEquals(1, images(R.drawable.birthday_cake).size)
        // The flags are counted together, so any split of left and right images that sums to two
        // passes.
        assertEquals(2, images(R.drawable.birthday_flag_left).size + images(R.drawable.birthday_flag_right).size)

        // Another day takes the decorations away; with a dress on, the birthday comes back
        // without the hat.
        HomeFlow.set("users/$uid/user_birthday", "1990-01-01 00:00:00".takeIf { today != "01-01" } ?: "1990-01-02 00:00:00")
        frames(1000)
        assertTrue(images(R.drawable.birthday_cake).isEmpty())
        // With d-tshirt set to dressChange, today's birthday must bring back the cake but not the
        // hat.
        AppPreferences.standard.set("d-tshirt", "dressChange")
        HomeFlow.set("users/$uid/user_birthday", "1990-$today 00:00:00")
        frames(1000)
        assertTrue(images(R.drawable.birthday_hat).isEmpty())
        assertEquals(1, images(R.drawable.birthday_cake).size)
    }

    @Test
    fun newsMarkShowsUnreadNewsAndHidesOnceTheListIsRead() {
        HomeFlow.startHome()
        // The news mark on the toolbar's first right icon.
        val mark = home.binding.viewToolbar.rightMark1
        until { visible(mark) }
        // Graph icon, then the chart's notification icon: the news list is read.
        HomeFlow.tap(home.binding.viewToolbar.rightIcon1)
        until { main.navigator.activeFragment is ChartFragment }
        frames(1000)
        HomeFlow.tap((main.navigator.activeFragment as ChartFragment).binding.viewToolbar.rightIcon1)
        // Reading the list must both send news/read_save and bring the mark's alpha to 0.
        until { requests("news/read_save").isNotEmpty() && mark.alpha == 0f }

        // Notice checks sent so far, so the restart is judged only after it has sent a new one.
        val checks = requests("news/notice_check").size
        HomeFlow.restart()
        until { HomeFlow.homeShown() && requests("news/notice_check").size > checks }
        frames(1000)
        assertFalse(visible(HomeFlow.home.binding.viewToolbar.rightMark1))
    }

    @Test
    fun withoutNetworkAnAlertAndTheBubbleTellSo() {
        // The default network is made inactive before the app starts, so start-up already sees no
        // connection.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setDefaultNetworkActive(false)
        HomeFlow.tutorialDone()
        HomeFlow.start()
        // The alert is a dialog, found as ShadowDialog's latest one.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = AppFlow.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The assertion message is the dialog's whole text list, so a failure shows what the
        // dialog did show.
        assertTrue(alert.toString(), alert.containsAll(listOf("インターネット未接続", "OK")))
        until { HomeFlow.textShown("ネットワークに\n繋がっていません") }
        // Even offline, the navigator stays on RootFragment.
        assertTrue(main.navigator.activeFragment is RootFragment)
    }
}
