/*
 * Shows movie categories under a collapsing app bar and tints the navigation bar while the screen
 * is open. initView saves the old colour, loads the top images, fades the top image on scroll and
 * installs the category adapter. initData then asks the view model to load content. Tapped movies
 * open their movieFile URI, and the view model reports back through the RokuTVUV alert methods.
 */
package jp.co.fentavia.ui.screens.roku_tv

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentRokuTvBinding
import jp.co.fentavia.enume.model.getSoundClass
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.wasabeef.glide.transformations.BlurTransformation

class RokuTVFragment : BaseFragment<FragmentRokuTvBinding, RokuTVVM>(), RokuTVUV {

    /**
     * navigationBarColorSaved is false until initView has saved the activity's colour, and the
     * back-press restore is skipped in that case.
     */
    private var oldNavigationBarColor: Int = -1
    private var navigationBarColorSaved = false

    override fun layoutRes(): Int = R.layout.fragment_roku_tv

    override fun viewModelClass(): Class<RokuTVVM> = RokuTVVM::class.java

    override fun initViewModel(viewModel: RokuTVVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    /**
     * The tap sound plays first, then the URI is handed to any app that handles ACTION_VIEW. If no
     * app can start it, the exception is caught and only printed, so the user sees nothing.
     */
    private val onChildItemClickListener = object : BaseItemClickListener<MovieModel> {
        override fun onItemClick(item: MovieModel, adapterPosition: Int) {
            getSoundClass().playTapSound()

            try {
                val myIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(item.movieFile))
                startActivity(myIntent)
            } catch (e: Exception) {
                print(e)
            }

        }
    }

    override fun initAction() {
    }

    private fun showGif() {
        Glide.with(this).load(R.drawable.shop_tv).into(binding.imgTopImage)
        Glide.with(this).load(R.drawable.shop_guide_tvstation).apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3))).into(binding.imgTopBlurImage)
    }

    override fun initView() {
        oldNavigationBarColor = requireActivity().window.navigationBarColor
        navigationBarColorSaved = true
        requireActivity().window.navigationBarColor = fragmentContext.getColor(R.color.rokuNavigationBarColor)
        showGif()
        binding.appbarRokuTv.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
                appBarLayout ?: return
                // Fade the top image out as the app bar collapses
                var percent =
                    1.0 - (-offset.toDouble() * 1.5) / (appBarLayout.height - binding.toolbarRokuTv.height - resources.getDimension(
                        R.dimen._30sdp
                    ))
                // Example: with a 600px app bar, a 100px toolbar and _30sdp at 50px, the span is
                // 450px. An offset of -100 gives 1 - 150/450 ≈ 0.67 alpha, and an offset of -300
                // or beyond clamps to 0. A non-negative offset forces full opacity.
                if (offset >= 0) {
                    percent = 1.0
                }
                if (percent > 1) {
                    percent = 1.0
                } else if (percent < 0) {
                    percent = 0.0
                }

                binding.imgTopImage.alpha = percent.toFloat()
            }
        })
        binding.rvRokuTv.adapter = MovieCategoryAdapter(onChildItemClickListener)
        // Nested scrolling is disabled on the category list, so it does not dispatch nested scroll
        // events to its parent.
        ViewCompat.setNestedScrollingEnabled(binding.rvRokuTv, false)

    }

    override fun initData() {
        // The fragment's context is cast to Activity, so this assumes the fragment is attached to
        // an activity. The binding itself is handed over as well.
        viewModel.fetchData(binding, fragmentContext as Activity)
    }

    override fun showVideoNotLoadedAlert(message: String, title: String, positiveText: String) {
        showAlert(message, title, positiveText)
    }

    override fun onFragmentBackPressed() {
        if (navigationBarColorSaved) {
            requireActivity().window.navigationBarColor = oldNavigationBarColor
        }
        // The saved colour is put back before the base class handles the back press.
        super.onFragmentBackPressed()
    }

    override fun showResultMessage(
        message: String?,
        title: String?,
        positiveText: String?,
        positiveClick: (() -> Unit)?
    ) {
        // Only the positive button gets an action, and the fourth argument is passed as null. A
        // null positiveClick makes the listener do nothing.
        showAlert(message, title, positiveText, null, object : AppAlertDialog.AlertDialogOnClickListener {
            override fun onPositiveClick() {
                positiveClick?.invoke()
            }
        })
    }
}
