/*
 * Walks through the settings hub reached from home via the charts screen. The tests check that
 * each row opens its screen, the link rows open a browser page, the purchase row opens the shop,
 * and the user's points appear. They also check that the sound switch changes both the running
 * sound state and the stored preference. Each row is tapped and then left with back, returning to
 * SettingFragment before the next row.
 */
package jp.co.fentavia.settings

import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.settings.UserSteps.back
import jp.co.fentavia.settings.UserSteps.home
import jp.co.fentavia.settings.UserSteps.until
import jp.co.fentavia.settings.UserSteps.openSettings
import jp.co.fentavia.settings.UserSteps.openedUrl
import jp.co.fentavia.settings.UserSteps.serverUser
import jp.co.fentavia.settings.UserSteps.switchOf
import jp.co.fentavia.settings.UserSteps.tap
import jp.co.fentavia.settings.UserSteps.texts
import jp.co.fentavia.settings.UserSteps.toggle
import jp.co.fentavia.settings.UserSteps.waitForText
import jp.co.fentavia.ui.screens.setting.SettingFragment
import jp.co.fentavia.ui.screens.setting.purchase.PurchaseFragment
import jp.co.fentavia.ui.screens.setting.setting1.Setting1Fragment
import jp.co.fentavia.ui.screens.setting.setting2.Setting2Fragment
import jp.co.fentavia.ui.screens.setting.setting3.Setting3Fragment
import jp.co.fentavia.ui.screens.setting.setting4.Setting4Fragment
import jp.co.fentavia.ui.screens.setting.setting5.RemotePushNotiFragment
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home → charts → settings: the four lists, the rows' screens and links, the sound switch and the
 * points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsHubTest {
    @Test
    fun rowsOpenTheirScreensAndLinksAndThePointsShow() {
        val main = home()
        // Points are set on the server's user record before settings opens, so the hub has to
        // fetch them to show 345.
        serverUser().points = 345
        openSettings(main)
        // waitForText matches on contains, so the number can sit inside a longer label.
        waitForText(main, "345")
        assertTrue(texts(main).containsAll(listOf( "効果音", "公式Instagramを見る", "招待コードを入力")))
        // Each row text is mapped to the fragment class it should open.
        mapOf(
            "ユーザー情報" to Setting1Fragment::class, "プライバシー設定" to Setting2Fragment::class,
            "引き継ぎ" to Setting3Fragment::class, "通知" to RemotePushNotiFragment::class,
            "招待コードを入力" to Setting4Fragment::class
        ).forEach { (row, screen) ->
            tap(main, row)
            // Passing the row as the message makes a failure name the row that opened the wrong
            // screen.
            assertEquals(row, screen, main.navigator.activeFragment!!::class)
            back(main)
            // The next tap searches the visible windows. Waiting for the hub to be back in front
            // keeps the next row from being looked for on the screen just left.
            until { main.navigator.activeFragment is SettingFragment }
        }
        tap(main, "お問い合わせ")
        // openedUrl drains the activity's queue of started intents and keeps the last ACTION_VIEW
        // one. Each check therefore sees only the page opened by the tap just before it.
        assertEquals("http://app.example/", openedUrl(main))
        tap(main, "LINEスタンプを見る")
        assertEquals("https://store.line.me/stickershop/product/0000000", openedUrl(main))
        tap(main, "コインを購入")
        assertTrue(main.navigator.activeFragment is PurchaseFragment)
    }

    @Test
    fun soundSwitchTurnsSoundOffAndOnAndStoresIt() {
        val main = home()
        openSettings(main)
        val sound = switchOf(main, "効果音")
        // After home() the sound switch starts on.
        assertTrue(sound.isChecked)
        toggle(sound)
        // A single toggle must turn off both the live sound state and the saved soundFlg
        // preference.
        assertFalse(soundClass.isSoundOn())
        assertFalse(AppPreferences.standard.bool("soundFlg"))
        toggle(sound)
        // Toggling again stores true, showing that the preference follows the switch both ways.
        assertTrue(AppPreferences.standard.bool("soundFlg"))
    }
}
