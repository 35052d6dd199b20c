/*
 * Keeps the image URL from the fragment arguments as LiveData and forwards back presses to the
 * fragment.
 */
package jp.co.fentavia.ui.screens.image

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class ImageViewVM : BaseUiViewModel<ImageViewUV>() {

    val imageUrl = MutableLiveData<String>()
    fun onBackPress() {
        uiCallback?.onFragmentBackPressed()
    }

    fun getExtras(arguments: Bundle?) {
        // With null arguments the value stays unset, so observers get nothing.
        arguments?.let{
            imageUrl.value = it.getString(ImageViewFragment.ARG_IMAGE_URL)
        }
    }
}
