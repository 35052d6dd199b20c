package jp.co.fentavia.ui.screens.chart

import com.google.android.material.tabs.TabLayoutMediator

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentChartBinding
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.base.fragment.TransactionDirection
import jp.co.fentavia.ui.base.pager.FragmentPagerAdapter
import jp.co.fentavia.ui.screens.chart.tab1.ChartTab1Fragment
import jp.co.fentavia.ui.screens.chart.tab2.ChartTab2Fragment
import jp.co.fentavia.ui.screens.chart.tab3.ChartTab3Fragment
import jp.co.fentavia.ui.screens.notification.NotificationDialogFragment
import jp.co.fentavia.ui.screens.setting.SettingFragment

/**
 * The chart screen: the weekly feel chart, the weekly sleep chart and the feel history calendar,
 * one tab each.
 */
class ChartFragment : BaseFragment<FragmentChartBinding, ChartVM>(), ChartUV {

    private lateinit var pagerAdapter: FragmentPagerAdapter

    override fun layoutRes() = R.layout.fragment_chart

    override fun viewModelClass() = ChartVM::class.java

    override fun initViewModel(viewModel: ChartVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {
        val titles = listOf("気分", "睡眠", "履歴")
        pagerAdapter = FragmentPagerAdapter(childFragmentManager, lifecycle)
        pagerAdapter.addFragment(ChartTab1Fragment())
        pagerAdapter.addFragment(ChartTab2Fragment())
        pagerAdapter.addFragment(ChartTab3Fragment())

        binding.viewPager.apply {
            // Horizontal swipes page the charts' weeks, so tabs change only through the tab bar.
            isUserInputEnabled = false
            adapter = pagerAdapter
            offscreenPageLimit = pagerAdapter.itemCount
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initData() {
    }

    override fun initAction() {
    }

    override fun goToNotification() {
        NotificationDialogFragment().show(childFragmentManager, NotificationDialogFragment::class.java.simpleName)
    }

    override fun goToSetting() {
        navigator.goTo(SettingFragment(), TransactionDirection.RTL)
    }

    /**
     * Called after a history entry is deleted, so the history tab reads the feel data again.
     */
    fun reloadFeelHistory() {
        (pagerAdapter.getFragment(2) as? ChartTab3Fragment)?.reloadData()
    }
}
