/*
 * Screen with a button that slides Setting4Fragment in from the bottom. The readBonus callback
 * passed to the constructor runs each time this fragment's view is destroyed.
 */
package jp.co.fentavia.ui.screens.setting.setting4

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentShowCodeBinding
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.base.fragment.TransactionDirection

class ShowCodeFragment(private val readBonus: () -> Unit) :
  BaseFragment<FragmentShowCodeBinding, ShowCodeVM>(), ShowCodeUV {

  override fun layoutRes(): Int {
    return R.layout.fragment_show_code
  }

  override fun viewModelClass(): Class<ShowCodeVM> {
    return ShowCodeVM::class.java
  }

  override fun initView() {
  }

  override fun initViewModel(viewModel: ShowCodeVM) {
    viewModel.init(this)
    binding.vm = viewModel
  }

  override fun initData() {
  }

  override fun initAction() {
    binding.btnOpenCheckCode.setOnClickListener {
      navigator.goTo(Setting4Fragment(), TransactionDirection.BOTTOM_UP)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Runs after super on every view teardown, not only when the screen is closed for good.
    readBonus()
  }
}
