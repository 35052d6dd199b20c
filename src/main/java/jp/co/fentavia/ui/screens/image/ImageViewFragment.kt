/*
 * Displays one image from a URL passed in through the fragment arguments. newInstance stores the
 * URL under ARG_IMAGE_URL, and initData has the view model read it back. initAction observes that
 * LiveData and loads each value into the image view with Glide.
 */
package jp.co.fentavia.ui.screens.image

import android.os.Bundle

import com.bumptech.glide.Glide

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentImageViewBinding
import jp.co.fentavia.ui.base.fragment.BaseFragment

class ImageViewFragment : BaseFragment<FragmentImageViewBinding, ImageViewVM>(), ImageViewUV {

    override fun initViewModel(viewModel: ImageViewVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {

    }

    override fun initData() {
        viewModel.getExtras(arguments)
    }

    override fun initAction() {
        // The fragment is the lifecycle owner, so each new URL value reloads the image, scaled by
        // fitCenter to fit inside the view.
        viewModel.imageUrl.observe(this) {
            Glide.with(fragmentContext)
                .load(it)
                .fitCenter()
                .into(binding.imageView)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_image_view
    }

    override fun viewModelClass(): Class<ImageViewVM> {
        return ImageViewVM::class.java
    }
    companion object {
        const val ARG_IMAGE_URL = "ARG_IMAGE_URL"

        fun newInstance(imageUrl: String) =
            ImageViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_URL, imageUrl)
                }
            }
    }
}
