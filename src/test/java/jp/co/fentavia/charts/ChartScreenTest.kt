/*
 * Walks the chart screen's frame: the three tab titles, moving the pager by tab, the toolbar's
 * news and settings icons, and the left icon back to home. Each step waits on visible state or on
 * requests the server logged, because answers arrive on other threads.
 */
package jp.co.fentavia.charts

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import jp.co.fentavia.AppFlow
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.charts.ChartFlow.idle
import jp.co.fentavia.ui.screens.chart.ChartFragment
import jp.co.fentavia.ui.screens.notification.NotificationDialogFragment
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChartScreenTest {
    @Before
    fun setUp() = ChartFlow.reset()

    @Test
    fun threeTabsTheToolbarOpensNewsAndSettingsAndBackReturnsHome() {
        val main = ChartFlow.startHome()
        val chart = ChartFlow.openCharts(main)
        val view = chart.requireView()
        val tabs = view.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("気分", "睡眠", "履歴"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        tabs.getTabAt(2)!!.view.performClick()
        idle(300)
        // Tapping the third tab must move the ViewPager2 to index 2.
        assertEquals(2, view.findViewById<ViewPager2>(R.id.view_pager).currentItem)

        view.findViewById<View>(R.id.right_icon1).performClick()
        // The news dialog fills only from the news/get_list answer, so the wait is on that logged
        // call before the fragment is looked up by its class-name tag.
        TestStubs.waitUntil { ChartFlow.calls("news/get_list").isNotEmpty() }
        val news = chart.childFragmentManager.findFragmentByTag(NotificationDialogFragment::class.java.simpleName) as NotificationDialogFragment
        TestStubs.waitUntil { AppFlow.texts(news.dialog!!.window!!.decorView).contains("新しい着せ替えが登場しました") }
        news.dialog!!.onBackPressed()
        // Waiting until the fragment is removed keeps its dialog from catching the next tap.
        TestStubs.waitUntil { !news.isAdded }

        view.findViewById<View>(R.id.right_icon2).performClick()
        TestStubs.waitUntil { (main.navigator.activeFragment as? SettingFragment)?.isResumed == true }
        main.onBackPressed()
        TestStubs.waitUntil { main.navigator.activeFragment is ChartFragment }

        view.findViewById<View>(R.id.left_icon).performClick()
        TestStubs.waitUntil { main.navigator.activeFragment is RootFragment }
        // Only the chart tabs draw a " ~ " week label, so none left in the window means the chart
        // views are gone.
        assertTrue(AppFlow.texts(main.window.decorView).none { it.contains(" ~ ") })
    }
}
