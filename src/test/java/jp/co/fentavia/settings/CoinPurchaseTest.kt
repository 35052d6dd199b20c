/*
 * Opens the coin sheet from settings and checks its balance and pack list. It then taps a pack
 * whose purchase cannot start, because the billing service has no product details for it.
 * openSheet taps the entry and waits for the first price to show. The sheet is opened, closed and
 * reopened, so the checks run on a second opening. The failure is checked three ways: the error
 * dialog's texts, a log line from the billing code, and no POST to purchase/point with the balance
 * still at 110.
 */
package jp.co.fentavia.settings

import androidx.recyclerview.widget.RecyclerView
import jp.co.fentavia.R
import jp.co.fentavia.settings.UserSteps.back
import jp.co.fentavia.settings.UserSteps.home
import jp.co.fentavia.settings.UserSteps.until
import jp.co.fentavia.settings.UserSteps.openSettings
import jp.co.fentavia.settings.UserSteps.requests
import jp.co.fentavia.settings.UserSteps.serverUser
import jp.co.fentavia.settings.UserSteps.tap
import jp.co.fentavia.settings.UserSteps.texts
import jp.co.fentavia.settings.UserSteps.topTexts
import jp.co.fentavia.settings.UserSteps.waitFor
import jp.co.fentavia.settings.UserSteps.windows
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Settings → コインを購入: the coin sheet and the billing service, which answers unavailable here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CoinPurchaseTest {
    private fun openSheet(main: MainActivity) {
        tap(main, "コインを購入")
        // ¥120 is the first pack's price, so seeing it means the pack list has been filled in.
        waitFor(main) { "¥120" in texts(main) }
    }

    @Test
    fun theSheetShowsThePointsAndPacksAndAPurchaseThatCannotStartSaysSo() {
        val main = home()
        openSettings(main)
        // Opened and closed once first: the billing object outlives the sheet.
        openSheet(main)
        back(main)
        until { main.navigator.activeFragment is SettingFragment }
        openSheet(main)
        assertTrue(texts(main).containsAll(listOf("110", "120コイン", "¥120", "250コイン", "¥250")))
        val packs = windows(main).firstNotNullOf { it.findViewById<RecyclerView>(R.id.rv_pack) }
        // The adapter holds seven packs, while only two are checked by their texts.
        assertEquals(7, packs.adapter!!.itemCount)
        // The log check below names range4 as the product whose details were not found.
        tap(main, "¥490")
        waitFor(main) { "購入に失敗しました" in topTexts(main) }
        assertEquals(listOf("エラー", "購入に失敗しました", "OK"), topTexts(main))
        // Tag and message are joined, so the assertion message prints every log line if the check
        // fails.
        val billingLog = ShadowLog.getLogs().map { it.tag + ": " + it.msg }
        // endsWith accepts any tag and prefix in front of the message.
        assertTrue(billingLog.toString(), billingLog.any { it.endsWith("SkuDetails not found for: range4") })
        assertTrue(requests("purchase/point").none { it.method == "POST" })
        assertEquals(110, serverUser().points)
    }
}
