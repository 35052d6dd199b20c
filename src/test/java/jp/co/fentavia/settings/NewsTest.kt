/*
 * Checks the news list reached from home's charts screen, and the red mark on home. The mark on
 * the root fragment's view is waited on until it is fully opaque, then drawn into a bitmap to
 * check its colours. The news icon loads the list, which sends news/get_list and then
 * news/read_save for this user, marks both items read and sets the mark's alpha to 0. Native
 * graphics mode is turned on for this test so that drawing produces real pixels.
 */
package jp.co.fentavia.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.settings.UserSteps.home
import jp.co.fentavia.settings.UserSteps.openCharts
import jp.co.fentavia.settings.UserSteps.openedUrl
import jp.co.fentavia.settings.UserSteps.serverUser
import jp.co.fentavia.settings.UserSteps.tap
import jp.co.fentavia.settings.UserSteps.tapIcon
import jp.co.fentavia.settings.UserSteps.texts
import jp.co.fentavia.settings.UserSteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Home → charts → the news icon: the list loads, is marked read, and a row opens its link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NewsTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theListLoadsIsMarkedReadHidesTheHomeMarkAndARowOpensItsLink() {
        val main = home()
        // The mark view is kept so its alpha can be checked again after visiting other screens.
        val mark = main.navigator.rootFragment!!.requireView().findViewById<View>(R.id.right_mark1)
        waitFor(main) { mark.alpha == 1f }
        // The mark is a red dot: its middle is red and its corner stays clear.
        val dot = Bitmap.createBitmap(mark.width, mark.height, Bitmap.Config.ARGB_8888).also { mark.draw(Canvas(it)) }
        // The centre pixel must equal the home_notice_mark colour.
        assertEquals(main.getColor(R.color.home_notice_mark), dot.getPixel(mark.width / 2, mark.height / 2))
        assertEquals(Color.TRANSPARENT, dot.getPixel(0, 0))
        openCharts(main)
        tapIcon(main, R.id.right_icon1)
        waitFor(main) { texts(main).containsAll(listOf("新しい着せ替えが登場しました", "メンテナンスのお知らせ")) }
        // Only this user's calls to the two news paths are kept, in the order they arrived.
        val calls = TestStubs.server.requests.filter { it.userId == serverUser().userId && it.path in listOf("news/get_list", "news/read_save") }
        // The list must be fetched before the read state is saved, and each path must be called
        // once.
        assertEquals(listOf("news/get_list", "news/read_save"), calls.map { it.path })
        // Both items shown are recorded as read on the server.
        assertEquals(setOf("n1", "n2"), serverUser().readNews)
        // Opening the list hides the home mark, even though home is not the active screen.
        assertEquals(0f, mark.alpha)
        tap(main, "新しい着せ替えが登場しました")
        // A row opens a URL built from the stub server's baseUrl.
        assertEquals(TestStubs.server.baseUrl + "web/news1", openedUrl(main))
    }
}
