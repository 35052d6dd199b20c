/*
 * Settings screen that shows four lists, one SettingAdapter per section 0 to 3, bound to
 * SettingVM. Each time the view appears, it asks the view model to refresh the user's points.
 * Purchase requests coming back from the view model open PurchaseFragment.
 */
package jp.co.fentavia.ui.screens.setting

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentSettingBinding
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.base.fragment.TransactionDirection.RTL
import jp.co.fentavia.ui.screens.setting.purchase.PurchaseFragment

class SettingFragment : BaseFragment<FragmentSettingBinding, SettingVM>(), SettingUV {

    /**
     * Lets onResume skip the refresh on the first resume.
     */
    var isFirst = true
    override fun layoutRes(): Int {
        return R.layout.fragment_setting
    }

    override fun viewModelClass(): Class<SettingVM> {
        return SettingVM::class.java
    }

    override fun initViewModel(viewModel: SettingVM) {
        // Registers this fragment as the view model's UI callback before the binding gets the view
        // model.
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {
        binding.rvSetting1.adapter = SettingAdapter(navigator, 0)
        binding.rvSetting2.adapter = SettingAdapter(navigator, 1)
        binding.rvSetting3.adapter = SettingAdapter(navigator, 2)
        binding.rvSetting4.adapter = SettingAdapter(navigator, 3)
    }

    override fun initAction() {

    }

    override fun initData() {

    }

    override fun viewWillAppear() {
        fetchUserPoint()
    }

    override fun goToPurchase() {
        navigator.goTo(PurchaseFragment(), RTL)
    }

    private fun fetchUserPoint() {
        viewModel.fetchUserPoint()
    }

    override fun onResume() {
        super.onResume()

        // Refresh the notification row when coming back to this screen
        if (!isFirst) {
            // Redraws only row 0 of the section-1 list, the notification row.
            val adapter = binding.rvSetting2.adapter as SettingAdapter
            adapter.notifyItemChanged(0)
        }
        isFirst = false
    }
}
