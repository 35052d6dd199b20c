/*
 * Fragment for the first detail tab. It binds its layout to the shared program-detail view model
 * passed in at construction, not to its own tab view model. In initView it paints edge gradients
 * from the course's base color. It reads programCourse once, so later changes to that value do not
 * repaint the gradients.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab0

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentProgramTab0Binding
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailVM

class ProgramTab0Fragment(private val viewModelDetail: ProgramDetailVM): BaseFragment<FragmentProgramTab0Binding, ProgramTab0VM>(), ProgramTab0UV {

    override fun layoutRes(): Int = R.layout.fragment_program_tab0

    override fun viewModelClass(): Class<ProgramTab0VM> = ProgramTab0VM::class.java


    override fun initViewModel(viewModel: ProgramTab0VM) {
        binding.vm = viewModelDetail
    }

    override fun initView() {
        updateUiAfterFetched()
    }

    override fun initData() {

    }

    override fun initAction() {
    }

    private fun updateUiAfterFetched() {
        val course = viewModelDetail.programCourse.value
        // The gradient has two stops, the course color and then transparent; for example, a
        // baseColor of #3366CC fades from solid blue to clear.
        val gradientColor = intArrayOf(Color.parseColor(course?.baseColor), Color.TRANSPARENT)
        // The top layers fade downward and the bottom layers fade upward, so the color is
        // strongest at the outer edges.
        binding.topImage.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColor)
        binding.bottomImage.background = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColor)
        binding.top.foreground = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColor)
        binding.bottom.foreground = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColor)
    }

    override fun onStop() {
        super.onStop()
    }
}
