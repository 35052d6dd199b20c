/*
 * Screen where the user enters a code and submits it. Setting4VM reads the text through
 * getTextInput; success calls onExperimentCompleted and failure comes back through
 * showMessageResult as an alert. initViewModel registers this fragment as the callback, so it must
 * run before the button is used.
 */
package jp.co.fentavia.ui.screens.setting.setting4

import androidx.databinding.DataBindingUtil
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogExperimentCompleteBinding
import jp.co.fentavia.databinding.FragmentSetting4Binding
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.fragment.BaseFragment

class Setting4Fragment : BaseFragment<FragmentSetting4Binding, Setting4VM>(), Setting4UV {

  override fun layoutRes(): Int {
    return R.layout.fragment_setting4
  }

  override fun viewModelClass(): Class<Setting4VM> {
    return Setting4VM::class.java
  }

  override fun initView() {
  }

  override fun initViewModel(viewModel: Setting4VM) {
    viewModel.init(this)
    binding.vm = viewModel
  }

  override fun getTextInput(): String {
    return binding.textEditCode.editText?.text.toString()
  }

  override fun showMessageResult(message: String?, title: String?) {
    showAlert(message, title)
  }

  override fun onExperimentCompleted() {
    binding.textEditCode.editText?.clearComposingText()
    // Inflated with no parent and shown at 60% of the width and 50% of the height.
    val bindingDialog = DataBindingUtil.inflate<DialogExperimentCompleteBinding>(
      layoutInflater,
      R.layout.dialog_experiment_complete,
      null,
      false
    )
    AppFunctionDialog.get().showCustomLayout(
      bindingDialog,
      widthPercent = .6, heightPercent = .5
    )
  }

  override fun initData() {
  }

  override fun initAction() {
  }

}
