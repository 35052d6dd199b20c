/*
 * Checks invite code entry from settings and from the first-install code screen. send types into
 * the code field and taps 送信. Results are read from the top window's texts and from the stub
 * server user's experimentCode. One test covers three cases: a blank code refused on the device
 * without a request, a code the server rejects, and a call made after the server expires access
 * tokens. In all three, the stored code stays empty. The last test starts as a returning user,
 * moves through ShowCodeFragment to Setting4Fragment, and reaches the bonus screen after skipping.
 */
package jp.co.fentavia.settings

import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.settings.UserSteps.back
import jp.co.fentavia.settings.UserSteps.backKey
import jp.co.fentavia.settings.UserSteps.home
import jp.co.fentavia.settings.UserSteps.openSettings
import jp.co.fentavia.settings.UserSteps.requests
import jp.co.fentavia.settings.UserSteps.returningUser
import jp.co.fentavia.settings.UserSteps.serverUser
import jp.co.fentavia.settings.UserSteps.start
import jp.co.fentavia.settings.UserSteps.tap
import jp.co.fentavia.settings.UserSteps.topTexts
import jp.co.fentavia.settings.UserSteps.type
import jp.co.fentavia.settings.UserSteps.waitFor
import jp.co.fentavia.ui.screens.bonus.BonusFragment
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.setting.setting4.Setting4Fragment
import jp.co.fentavia.ui.screens.setting.setting4.ShowCodeFragment
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The invite code: settings → 招待コードを入力, and the code screen of a first install.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InviteCodeTest {
    private fun send(main: MainActivity, code: String) {
        type(main, R.id.text_edit_code, code)
        tap(main, "送信")
    }

    @Test
    fun aGoodCodeIsSavedAndCompletes() {
        val main = home()
        openSettings(main)
        tap(main, "招待コードを入力")
        // This code is accepted and saved by the stub server.
        send(main, "TRIAL2024")
        waitFor(main) { topTexts(main) == listOf("コードの登録が完了しました") }
        assertEquals("TRIAL2024", serverUser().experimentCode)
    }

    @Test
    fun blankRefusedAndFailedCallsSaySo() {
        val main = home()
        openSettings(main)
        tap(main, "招待コードを入力")
        // Two spaces count as blank. The check below shows the request is never sent.
        send(main, "  ")
        assertEquals(listOf("入力してください", "OK"), topTexts(main))
        tap(main, "OK")
        assertTrue(requests("user/save_experiment").isEmpty())
        send(main, "NOPE")
        waitFor(main) { topTexts(main) == listOf("エラー", "コードが正しくありません", "OK") }
        tap(main, "OK")
        // Tokens are expired only now, so just the third send fails on authorization, with the
        // server's message shown.
        TestStubs.server.expireAccessTokens()
        send(main, "NOPE")
        waitFor(main) { "Token is invalid or expired" in topTexts(main) }
        // None of the three failed attempts stored a code.
        assertEquals("", serverUser().experimentCode)
    }

    @Test
    fun theFirstInstallCodeScreenChecksTheCodeAndMovesOnToTheUserData() {
        returningUser()
        val main = start()
        waitFor(main) { main.navigator.activeFragment is ShowCodeFragment }
        tap(main, "招待コードを入力する")
        // The tap switches the navigator at once, with no wait, to the same entry fragment that
        // settings uses.
        assertTrue(main.navigator.activeFragment is Setting4Fragment)
        send(main, "LAB-001")
        waitFor(main) { topTexts(main) == listOf("コードの登録が完了しました") }
        backKey(main)
        // Two back steps lead back to the code screen, where スキップ is shown.
        back(main)
        tap(main, "スキップ")
        waitFor(main) { main.navigator.activeFragment is BonusFragment }
        assertEquals("LAB-001", serverUser().experimentCode)
        // Once the code screen is done, its flag is set in AppPreferences.
        assertTrue(AppPreferences.standard.bool("SHOW_ADD_CODE_SCREEN"))
    }
}
