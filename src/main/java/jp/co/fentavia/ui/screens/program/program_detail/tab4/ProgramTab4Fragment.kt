/*
 * Shows the program's mind mecha panel, loads its data when the fragment starts and saves edits
 * when the save button is tapped. initData starts the load, which fills programTab4Data in the
 * view model. The save handler copies that data with the typed word and the current switch state,
 * then passes it to saveMindMechaData.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab4

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentProgramTab4Binding
import jp.co.fentavia.ui.base.fragment.BaseFragment

class ProgramTab4Fragment(private val backgroundColor: String) : BaseFragment<FragmentProgramTab4Binding, ProgramTab4VM>(), ProgramTab4UV {

    override fun viewModelClass() = ProgramTab4VM::class.java
    override fun layoutRes() = R.layout.fragment_program_tab4

    override fun initViewModel(viewModel: ProgramTab4VM) {
        viewModel.init(this)
        binding.vm = viewModel
        // The colour string goes straight to the layout binding.
        binding.backgroundColor = backgroundColor
    }

    override fun initView() {
        binding.btnSaveMind.setOnClickListener {
            // Save does nothing until a load has filled programTab4Data.
            viewModel.programTab4Data.value?.let {
                var word = binding.txtWord.text.toString()
                // An empty text field keeps the loaded word, so the word cannot be cleared from
                // this screen.
                if (word.isEmpty()) {
                    word = viewModel.programTab4Data.value?.word ?: ""
                }
                // Anything other than a true flag, including null, is sent as "off".
                val switch = if (viewModel.switchFlag.value == true) "on" else "off"
                val programTab4Data = viewModel.programTab4Data.value?.copy(
                    word = word,
                    switch = switch
                )
                viewModel.saveMindMechaData(programTab4Data = programTab4Data)
            }
        }
    }

    override fun initData() {
        fetchData()
    }

    fun fetchData() {
        viewModel.getMindMechaData(
            binding = binding,
            resources = resources,
            packageName = fragmentContext.packageName
        )
    }

    override fun initAction() {
    }

    override fun onSwitchClicked() {
        // If the value is null, ?.not() leaves it null.
        viewModel.switchFlag.value =
            viewModel.switchFlag.value?.not()
    }
}
