/*
 * Adds a fragment navigator to the fullscreen base, created only on first read of navigator, and
 * sends back presses to it. While the navigator holds fragments, a back press goes to the active
 * fragment; otherwise the default back handling runs.
 */
package jp.co.fentavia.ui.base.activity

import androidx.databinding.ViewDataBinding
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.base.fragment.FragmentNavigator
import jp.co.fentavia.ui.base.viewmodel.BaseViewModel

abstract class BaseFragmentBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseFullscreenActivity<T, VM>() {

    private var navigatorBacking: FragmentNavigator? = null

    protected abstract fun createFragmentNavigator(): FragmentNavigator

    val navigator: FragmentNavigator
        get() {
            if (navigatorBacking == null) {
                navigatorBacking = createFragmentNavigator()
            }
            return navigatorBacking!!
        }

    override fun onBackPressed() {
        // The backing field is read instead of navigator, so a back press never creates a
        // navigator. If fragments are held but the active one is not a BaseFragment, the press is
        // consumed and nothing happens.
        if (navigatorBacking != null && navigatorBacking!!.size > 0) {
            if (navigatorBacking?.activeFragment is BaseFragment<*, *>) {
                (navigatorBacking?.activeFragment as BaseFragment<*, *>).onFragmentBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }
}
