/*
 * Checks the bonus screens the home screen opens as it loads: the login bonus with its seven day
 * cards, and the birthday bonus. day reads a card's state from the drawable resources its
 * background and icon were created from. claims filters the stub server's recorded requests down
 * to point/event POSTs from the current user that name a campaign. Before restarting, the birthday
 * test moves the recorded login days back one day and sets the birthday to today, twenty years
 * ago, so both bonuses fall on the same start.
 */
package jp.co.fentavia.settings

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.settings.UserSteps.assertShows
import jp.co.fentavia.settings.UserSteps.bonus
import jp.co.fentavia.settings.UserSteps.find
import jp.co.fentavia.settings.UserSteps.home
import jp.co.fentavia.settings.UserSteps.until
import jp.co.fentavia.settings.UserSteps.idle
import jp.co.fentavia.settings.UserSteps.restart
import jp.co.fentavia.settings.UserSteps.serverUser
import jp.co.fentavia.settings.UserSteps.tap
import jp.co.fentavia.settings.UserSteps.texts
import jp.co.fentavia.settings.UserSteps.waitFor
import jp.co.fentavia.settings.UserSteps.windows
import jp.co.fentavia.ui.screens.bonus.BonusFragment
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.root.RootFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The login and birthday bonus screens that the home screen opens as it loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BonusTest {
    /** A day's card: (marked as today, achieved). */
    private fun day(main: MainActivity, n: Int): Pair<Boolean, Boolean> {
        // Takes the first window holding a "Day n" text. The card is that text's parent.
        val card = windows(main).firstNotNullOf { find(it, "Day $n") }.parent as ViewGroup
        // The icon is the first child of the card's second child, so this depends on the card's
        // child order.
        val icon = (card.getChildAt(1) as ViewGroup).getChildAt(0) as ImageView
        // Returns (selected background, check icon). For example, day 1 on a first login gives
        // (true, false).
        return (shadowOf(card.background).createdFromResId == R.drawable.bg_item_bonus_sel) to
            (shadowOf(icon.drawable).createdFromResId == R.drawable.ic_login_check)
    }

    private fun claims(campaign: String) =
        TestStubs.server.requests.filter { it.method == "POST" && it.path == "point/event" && it.userId == serverUser().userId && campaign in it.body }

    @Test
    fun theFirstLoginBonusMarksDayOneAndIsClaimed() {
        val main = bonus()
        assertShows(main, "ログインボーナス")
        assertTrue(texts(main).containsAll((1..7).map { "Day $it" }))
        // On the first login, day 1 is marked as today but not yet achieved, and day 2 is neither.
        assertEquals(listOf(true to false, false to false), listOf(day(main, 1), day(main, 2)))
        until { claims("login").size == 1 }
        // The single login claim brings the server balance to 110.
        assertEquals(110, serverUser().points)
        tap(main, "OK")
        waitFor(main) { main.navigator.activeFragment is RootFragment }
    }

    @Test
    fun onTheBirthdayItsBonusComesFirstThenTheNextLoginDay() {
        home()
        val user = serverUser()
        // Moving every recorded login day back one day makes the last login yesterday, so this
        // start counts as day 2.
        user.bonusDays.getValue("login").replaceAll { it.minusDays(1) }
        user.birthday = LocalDate.now().minusYears(20).toString()
        val main = restart()
        waitFor(main) { main.navigator.activeFragment is BonusFragment }
        idle()
        assertShows(main, "お誕生日おめでとう！")
        until { claims("birthday").size == 1 }
        tap(main, "OK")
        waitFor(main) { main.navigator.activeFragment is BonusFragment && "Day 2" in texts(main) }
        // After the birthday bonus, day 1 shows as achieved but not today, and day 2 is today's
        // card.
        assertEquals(listOf(false to true, true to false), listOf(day(main, 1), day(main, 2)))
        until { claims("login").size == 2 }
        // 110 after the first login, plus 100 for the birthday, plus 10 for the second login,
        // gives 220.
        assertEquals(110 + 100 + 10, user.points)
        tap(main, "OK")
        waitFor(main) { main.navigator.activeFragment is RootFragment }
    }
}
