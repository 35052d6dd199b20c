/*
 * Checks the dress-up shop reached from home's left icon. row scrolls the dresser list to a
 * position, idles, and returns that row's view, because findViewByPosition only returns rows that
 * are laid out. dressCalls reads the bodies sent to content/dress. The first test previews row 1,
 * wears an owned dress, then buys row 1's dress for 50 coins. The second test hits the
 * too-few-coins path and previews a campaign dress. Balances start from 110 on the stub server
 * user.
 */
package jp.co.fentavia.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.fentavia.AppFlow
import jp.co.fentavia.R
import jp.co.fentavia.settings.UserSteps.assertShows
import jp.co.fentavia.settings.UserSteps.backKey
import jp.co.fentavia.settings.UserSteps.home
import jp.co.fentavia.settings.UserSteps.until
import jp.co.fentavia.settings.UserSteps.idle
import jp.co.fentavia.settings.UserSteps.requests
import jp.co.fentavia.settings.UserSteps.serverUser
import jp.co.fentavia.settings.UserSteps.tap
import jp.co.fentavia.settings.UserSteps.tapIcon
import jp.co.fentavia.settings.UserSteps.texts
import jp.co.fentavia.settings.UserSteps.topTexts
import jp.co.fentavia.settings.UserSteps.touch
import jp.co.fentavia.settings.UserSteps.waitFor
import jp.co.fentavia.ui.screens.clothing.ClothingFragment
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.setting.purchase.PurchaseFragment
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home's left icon → the dress-up shop: preview, wear, buy, too few coins and a campaign dress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DressUpTest {
    private fun openShop(): MainActivity {
        val main = home()
        tapIcon(main, R.id.left_icon)
        // Both the fragment type and the 着替える text are awaited, so the list has loaded before rows
        // are read.
        waitFor(main) { main.navigator.activeFragment is ClothingFragment && "着替える" in texts(main) }
        return main
    }

    /** The shop's list, scrolled to the row. */
    private fun row(main: MainActivity, position: Int): View {
        val list = main.navigator.activeFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_dresser)
        // Scrolling first, then idling for 100 ms, lets the target row bind.
        list.scrollToPosition(position)
        idle(100)
        // The double-bang throws if the row still is not laid out.
        return list.layoutManager!!.findViewByPosition(position)!!
    }

    /** What the character was asked to show, as {change_flg, contents_id} bodies. */
    private fun dressCalls() = requests("content/dress").map { it.body }

    @Test
    fun aRowPreviewsAPurchasedDressIsWornAndAnotherIsBought() {
        val main = openShop()
        assertShows(main, "110")
        // The touch goes through the decor view at row 1, the way a finger would, rather than
        // through a click call.
        touch(main.window.decorView, row(main, 1))
        assertShows(main, "夏祭りにぴったりのゆかたです。")
        until { dressCalls().any { "d-kimono" in it } }
        // Every body naming d-kimono carries a quoted false, so previewing never changes the worn
        // dress.
        assertTrue(dressCalls().filter { "d-kimono" in it }.all { "\"false\"" in it })
        tap(main, "着替える")
        waitFor(main) { "『Tシャツ』\nに着せ替えしました!" in texts(main) }
        // Wearing a dress stores its id locally as dressChange, and the server follows.
        assertEquals("d-tshirt", AppPreferences.standard.string("dressChange"))
        until { serverUser().dress == "d-tshirt" }
        backKey(main)
        // Row 1 is fetched again after going back, so its price button is on screen to tap.
        row(main, 1)
        tap(main, "50")
        assertTrue(topTexts(main).containsAll(listOf("着せ替えコンテンツ\n「ゆかた」を50コインで購入しますか？", "購入", "キャンセル")))
        tap(main, "購入")
        waitFor(main) { "『ゆかた』を購入しました" in texts(main) }
        // 110 − 50 = 60 on the server after the purchase.
        assertEquals(60, serverUser().points)
        assertTrue("d-kimono" in serverUser().purchased)
        tap(main, "OK")
        assertShows(main, "60")
        // After the purchase, row 0 ends with 設定 and row 1 ends with 着替える.
        assertEquals(listOf("設定", "着替える"), listOf(0, 1).map { AppFlow.texts(row(main, it)).last() })
    }

    @Test
    fun tooFewCoinsOfferTheCoinSheetAndACampaignDressIsOnlyPreviewed() {
        val main = openShop()
        // Row 2's dress costs 500, which is more than the balance of 110.
        row(main, 2)
        tap(main, "500")
        assertEquals(listOf("コインが足りません", "コインを購入する"), topTexts(main))
        tap(main, "コインを購入する")
        waitFor(main) { main.supportFragmentManager.findFragmentByTag(PurchaseFragment.TAG) is PurchaseFragment }
        // The too-few-coins path must not send any purchase request.
        assertTrue(requests("purchase/dress").isEmpty())
        backKey(main)
        // Two back presses: one closes the coin sheet and one closes the dialog before it.
        backKey(main)
        row(main, 3)
        tap(main, "キャンペーン")
        assertShows(main, "キャンペーン限定の髪かざりです。")
        until { dressCalls().any { "d-sakura" in it } }
        // No body naming d-sakura carries a quoted true, and the server dress stays empty.
        assertTrue(dressCalls().filter { "d-sakura" in it }.none { "\"true\"" in it })
        assertEquals("", serverUser().dress)
        assertShows(main, "キャンペーン")
    }
}
