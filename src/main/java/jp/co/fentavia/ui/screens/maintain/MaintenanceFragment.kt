/*
 * Screen shown for maintenance. It inflates fragment_maintenance, hands itself to MaintenanceVM as
 * the UI callback and binds the view model to the layout, then starts the maintenance check when
 * its data loads.
 */
package jp.co.fentavia.ui.screens.maintain

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentMaintenanceBinding
import jp.co.fentavia.ui.base.fragment.BaseFragment

class MaintenanceFragment : BaseFragment<FragmentMaintenanceBinding, MaintenanceVM>(), MaintenanceUV {

    companion object {
        fun newInstance(): MaintenanceFragment {
            return MaintenanceFragment()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_maintenance
    }

    override fun viewModelClass(): Class<MaintenanceVM> {
        return MaintenanceVM::class.java
    }
    override fun initViewModel(viewModel: MaintenanceVM) {
        viewModel.init(this)
        binding.maintainVM = viewModel
    }

    override fun initAction() {

    }

    override fun initView() {

    }

    override fun initData() {
        // The answer reaches the screen only through the view model bound in initViewModel.
        viewModel.checkMaintenanceMode()
    }
}
