/*
 * Tests, against the stub server, that repository calls made through RetrofitService reach the
 * server and pass their results back through BaseRepoCallback. A local Result records what each
 * callback receives, and TestStubs.waitUntil polls it until the answer arrives. Tokens are set
 * with RetrofitService.init, so it has to be called before the calls that depend on it.
 */
package jp.co.fentavia.domain

import jp.co.fentavia.TestStubs
import jp.co.fentavia.domain.api.RetrofitService
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.point.PointRepo
import jp.co.fentavia.domain.repository.point.get_point.PointGet
import jp.co.fentavia.domain.repository.user.UserRepo
import jp.co.fentavia.domain.repository.user.register.UserRegister
import jp.co.fentavia.domain.repository.user.register.UserRegisterDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryCallTest {
    /**
     * The stub server, also used to check which user a request was attributed to.
     */
    private val server = TestStubs.server

    /**
     * Keeps the last value handed to apiResponse and to showMessage; a successful answer fills
     * data and an error fills message.
     */
    private class Result<T> : BaseRepoCallback<T> {
        var data: T? = null
        var message: String? = null
        override fun apiResponse(data: T?) {
            this.data = data
        }

        override fun showMessage(message: String?) {
            this.message = message
        }
    }

    @Test
    fun callWithTokenReachesServerAndHandsOnParsedAnswer() {
        // Registering works with no token set; the access token it returns is used next.
        RetrofitService.get().init(null)
        val registered = Result<UserRegister>()
        UserRepo().registerUser(UserRegisterDTO("repo-test", deviceToken = null), registered)
        TestStubs.waitUntil { registered.data != null }

        // From here every call carries the registered user's token.
        RetrofitService.get().init(registered.data!!.access)
        val point = Result<PointGet>()
        PointRepo().getPoint(point)
        TestStubs.waitUntil { point.data != null }

        assertEquals(server.user("repo-test")!!.points, point.data!!.userPoint)
        // The last point request is attributed to the user ID that registration returned.
        assertEquals(registered.data!!.userId, server.requests.last { it.path.contains("purchase/point") }.userId)
    }

    @Test
    fun errorAnswerReachesShowMessageWithItsDetail() {
        // A token the server rejects makes the repository pass the error's detail to showMessage.
        RetrofitService.get().init("not-a-token")
        val point = Result<PointGet>()
        PointRepo().getPoint(point)
        TestStubs.waitUntil { point.message != null }

        assertEquals("Given token not valid for any token type", point.message)
        assertNull(point.data)
    }
}
