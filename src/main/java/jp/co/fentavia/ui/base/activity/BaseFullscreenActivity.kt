/*
 * Lets the layout draw behind a transparent status bar and then runs the base activity setup.
 */
package jp.co.fentavia.ui.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import jp.co.fentavia.ui.base.viewmodel.BaseViewModel

abstract class BaseFullscreenActivity<T : ViewDataBinding, VM : BaseViewModel> :
        BaseActivity<T, VM>() {
    private val runInFullScreen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        if (runInFullScreen) {
            // These flags are set before super.onCreate, so they are in place when the binding's
            // content view is first laid out.
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }
}
