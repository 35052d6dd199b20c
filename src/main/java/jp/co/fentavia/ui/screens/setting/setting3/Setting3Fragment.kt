/*
 * Hosts the third settings screen. It gives the base fragment its layout and view-model class,
 * passes itself to Setting3VM as the callback target, and binds that VM to the layout. When the VM
 * asks, it opens one of two bottom-sheet dialogs.
 */
package jp.co.fentavia.ui.screens.setting.setting3

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentSetting3Binding
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.setting.setting3.dialog1.Setting3FirstDialogFragment
import jp.co.fentavia.ui.screens.setting.setting3.dialog2.Setting3SecondDialogFragment

class Setting3Fragment : BaseFragment<FragmentSetting3Binding, Setting3VM>(), Setting3UV {

    override fun layoutRes(): Int {
        return R.layout.fragment_setting3
    }

    override fun viewModelClass(): Class<Setting3VM> {
        return Setting3VM::class.java
    }

    override fun initViewModel(viewModel: Setting3VM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initAction() {
    }

    override fun goToFirstDialog() {
        val dialog = Setting3FirstDialogFragment()
        // Each call builds a new dialog on the child fragment manager. The tag is still null
        // before show, so the dialog is added without a tag.
        dialog.show(childFragmentManager, dialog.tag)
    }

    override fun goToSecondDialog() {
        val dialog = Setting3SecondDialogFragment()
        dialog.show(childFragmentManager, dialog.tag)
    }
}
