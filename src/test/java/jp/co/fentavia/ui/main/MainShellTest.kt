/*
 * Checks which fragment MainActivity starts with as its root. Normally this is home. It is the
 * maintenance screen when the server reports maintenance, and the passcode lock when a passcode is
 * saved.
 */
package jp.co.fentavia.ui.main

import jp.co.fentavia.AppFlow
import jp.co.fentavia.TestStubs
import jp.co.fentavia.ui.screens.maintain.MaintenanceFragment
import jp.co.fentavia.ui.screens.maintain.MaintenanceVM
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.setting.setting2.lock.Setting2LockFragment
import jp.co.fentavia.utils.helper.AppPreferences
import jp.co.fentavia.utils.helper.hmac256
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * The server's maintenance mode and MaintenanceVM.maintenance_mode are reached through the
     * type rather than an instance. They are cleared after each test so that maintenance does not
     * carry into the next one.
     */
    @After
    fun tearDown() {
        TestStubs.server.maintenanceMode = null
        MaintenanceVM.maintenance_mode.value = ""
    }

    @Test
    fun homeIsTheRoot() {
        val main = AppFlow.start()
        assertTrue(main.navigator.rootFragment is RootFragment)
    }

    @Test
    fun maintenanceShowsItsTextInsteadOfHome() {
        TestStubs.server.maintenanceMode = "on"
        val main = AppFlow.start()
        val root = main.navigator.rootFragment
        assertTrue(root is MaintenanceFragment)
        // The maintenance text arrives after the fragment is created, so the test waits until the
        // view has any text.
        TestStubs.waitUntil { AppFlow.texts(root!!.requireView()).isNotEmpty() }
        assertTrue(AppFlow.texts(root!!.requireView()).first().contains("メンテナンス"))
    }

    @Test
    fun savedPasscodeShowsTheLockScreenFirst() {
        AppPreferences.standard.set(true, "passcodeFlg")
        // The passcode is stored as an HMAC made with the same key name the app uses. With
        // passcodeFlg set, start-up puts the lock screen first.
        AppPreferences.standard.set(hmac256("1234", "PASSCODE_HMAC_KEY"), "userHashedPasscode")
        val main = AppFlow.start()
        assertTrue(main.navigator.rootFragment is Setting2LockFragment)
    }
}
