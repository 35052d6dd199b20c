/*
 * Screen listing digital programs. The view model gets this fragment as its DigitalProgramUV
 * through init and then fetches the programs. initView loads the animated header and its blurred
 * backdrop, and refetches when another screen sends back update_program_state with refresh_state
 * true. initData attaches the adapter and fades the header as the app bar collapses. Tapping a row
 * opens ProgramDetailFragment bottom-up with that item's id.
 */
package jp.co.fentavia.ui.screens.digital

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentDigitalProgramBinding
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.base.fragment.TransactionDirection
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import jp.wasabeef.glide.transformations.BlurTransformation

class DigitalProgramFragment : BaseFragment<FragmentDigitalProgramBinding, DigitalProgramVM>(),
    DigitalProgramUV {

    /**
     * Assigned in initData, so it must not be read before that runs.
     */
    private lateinit var programAdapter: DigitalProgramAdapter

    private val childProgramClickListener = object : BaseItemClickListener<DigitalProgram> {
        override fun onItemClick(item: DigitalProgram, adapterPosition: Int) {
            navigator.goTo(
                fragment = ProgramDetailFragment.newInstance(item.id),
                direction = TransactionDirection.BOTTOM_UP
            )
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_digital_program
    }

    override fun viewModelClass(): Class<DigitalProgramVM> {
        return DigitalProgramVM::class.java
    }

    override fun initViewModel(viewModel: DigitalProgramVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    private fun showGif() {
        val targetGIF: ImageView = binding.imgTopImage
        Glide.with(this)
            .load(R.drawable.shop_dtx)
            .into(targetGIF) // showing the gif
        Glide.with(this)
            .load(R.drawable.shop_guide_dtx)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
            .into(binding.imgTopBlurImage) // blurred background image
    }

    override fun initView() {
        showGif()
        // The listener is tied to viewLifecycleOwner, so it stops with the view. A missing or
        // false refresh_state leaves the list as it is.
        navigator.setFragmentResultListener(
            requestKey = "update_program_state",
            lifecycleOwner = viewLifecycleOwner
        ) { _, bundle ->
            val resultState = bundle.getBoolean("refresh_state")
            if (resultState)
                viewModel.fetchPrograms(binding)
        }
    }

    override fun initAction() {
    }

    override fun initData() {
        viewModel.fetchPrograms(binding)
        programAdapter = DigitalProgramAdapter(childProgramListener = childProgramClickListener)
        binding.rvDigitalProgram.adapter = programAdapter

        // Fades the top image out as the app bar collapses
        val appBarOffsetListener = object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                appBarLayout ?: return
                val range = appBarLayout.height
                val minus =
                    range - binding.toolbarProgram.height - resources.getDimension(R.dimen._30sdp)
                // Example: with an app bar of 600, a toolbar of 150 and _30sdp of 60, minus is
                // 390. Offset -130 gives 195/390 = 0.5, so alpha is 0.5. Offset -260 or beyond
                // gives alpha 0, so the image is gone after two thirds of minus.
                val mCollapsingOffset = (verticalOffset * -1.5) / minus
                var changeAlpha =
                    if (verticalOffset < 0) 1 - mCollapsingOffset else 1.0
                // Clamping keeps alpha within 0..1 once the offset passes the point where the
                // image is fully faded.
                if (changeAlpha > 1) changeAlpha = 1.0
                if (changeAlpha < 0) changeAlpha = 0.0
                binding.imgTopImage.alpha = changeAlpha.toFloat()
            }
        }

        binding.appbarDigitalProgram.addOnOffsetChangedListener(appBarOffsetListener)
    }

    override fun showResultMessage(
        message: String?,
        title: String?,
        positiveText: String?,
        positiveClick: (() -> Unit)?
    ) {
        showAlert(
            message = message,
            title = title,
            positiveText = positiveText,
            onClickListener = object : AppAlertDialog.AlertDialogOnClickListener {
                override fun onPositiveClick() {
                    // With no positiveClick, the positive button runs nothing here.
                    positiveClick?.invoke()
                }
            })
    }

}
