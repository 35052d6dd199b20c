/*
 * Supplies the host activity's default ViewModel factory when invoked, giving fragments
 * activity-scoped ViewModels.
 */
package jp.co.fentavia.ui.screens.root

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(
    private val thisFragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached, so call this only while attached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return thisFragment.requireActivity().defaultViewModelProviderFactory
    }
}
