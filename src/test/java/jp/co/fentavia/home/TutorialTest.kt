package jp.co.fentavia.home

import android.Manifest
import jp.co.fentavia.AppFlow
import jp.co.fentavia.EmolApp
import jp.co.fentavia.home.HomeFlow.frames
import jp.co.fentavia.home.HomeFlow.home
import jp.co.fentavia.home.HomeFlow.main
import jp.co.fentavia.home.HomeFlow.textShown
import jp.co.fentavia.home.HomeFlow.until
import jp.co.fentavia.home.HomeFlow.visible
import jp.co.fentavia.ui.screens.bonus.BonusFragment
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.setting.setting4.ShowCodeFragment
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    @Before
    fun setUp() = HomeFlow.reset()

    @Test
    fun theFirstLaunchRunsTheTutorialToItsEndAndLaterLaunchesSkipIt() {
        // The user allows the location when the tutorial asks for it.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        HomeFlow.start()
        until { textShown("はじめまして\nAIロボのロクです") }
        assertFalse(visible(home.binding.viewToolbar.root))
        // A new install has not been asked for the location yet: the tutorial asks and thanks.
        until(120) { textShown("ありがとうございます\nまずは一緒に使ってみましょう") }
        // The timed steps end asking for the program button, which opens the chat's tutorial.
        until(120) { textShown("『こころケア』のボタン\nを押してください") }
        frames(2000)
        HomeFlow.tap(home.binding.defaultChatOpenBtn)
        until { main.navigator.activeFragment is ChatFragment }
        until { textShown("スタンプボタンからスタンプも送れますよ。") }
        main.onBackPressed()
        until { main.navigator.activeFragment is RootFragment }
        until { textShown("下の『きもち』のボタンから\n感情の記録もできます") }
        // The last steps end it: stored, and the user data is read (the login bonus first).
        until(120) { main.navigator.activeFragment is BonusFragment }
        assertFalse(AppPreferences.standard.bool("firstLaunch"))
        AppFlow.click(HomeFlow.screen, "OK")
        until { HomeFlow.homeShown() }

        // The next launch of the app goes to the home screen's usual start.
        EmolApp.getInstance().onCreate()
        HomeFlow.restart()
        until { main.navigator.activeFragment is ShowCodeFragment }
        assertFalse(EmolApp.getInstance().tutorial.tutorialStartFlg)
        assertTrue(EmolApp.getInstance().tutorial.tutorialStep == 0)
    }
}
