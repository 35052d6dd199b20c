/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are shared across
 * fragments.
 */
package jp.co.fentavia.ui.screens.root

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val thisFragment: Fragment
) : () -> ViewModelStore {
    /**
     * Throws if the fragment is not yet attached to an activity.
     */
    override fun invoke(): ViewModelStore {
        return thisFragment.requireActivity().viewModelStore
    }
}
