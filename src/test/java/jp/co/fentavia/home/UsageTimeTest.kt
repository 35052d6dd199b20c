package jp.co.fentavia.home

import jp.co.fentavia.TestStubs
import jp.co.fentavia.home.HomeFlow.controller
import jp.co.fentavia.home.HomeFlow.frames
import jp.co.fentavia.home.HomeFlow.uid
import jp.co.fentavia.home.HomeFlow.until
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageTimeTest {
    @Before
    fun setUp() = HomeFlow.reset()

    private fun usage() = TestStubs.server.user(uid)!!.usageTimes.map { it.first }

    /** The app goes to the background; the user comes back to it. */
    private fun leave() = controller.pause().stop()
    private fun comeBack() = controller.restart().resume()

    @Test
    fun leavingAndReturningRecordFinishAndStartAndAnExpiredTokenIsRefreshedForTheRetry() {
        HomeFlow.startHome()
        // The first install's "start" can leave before the registration's tokens are stored and
        // is then refused, so this counts from the first return.
        leave()
        until { usage().lastOrNull() == "finish" }
        comeBack()
        until { usage().takeLast(2) == listOf("finish", "start") }
        val recorded = usage().size

        // The access token runs out while the app is away: the refused "start" is sent again with
        // the tokens from user/refresh.
        leave()
        until { usage().size == recorded + 1 }
        val refresh = AppPreferences.standard.string("ACCOUNT_REFRESH_TOKEN")
        TestStubs.server.expireAccessTokens()
        comeBack()
        until { usage().size == recorded + 2 }
        frames(1000)
        assertEquals(listOf("finish", "start"), usage().drop(recorded))
        assertEquals(1, HomeFlow.openRequests("user/refresh", refresh).size)
        assertNotEquals(refresh, AppPreferences.standard.string("ACCOUNT_REFRESH_TOKEN"))
    }
}
