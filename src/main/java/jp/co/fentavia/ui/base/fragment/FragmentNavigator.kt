package jp.co.fentavia.ui.base.fragment

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import jp.co.fentavia.R

/**
 * A navigation stack of fragments in one container, in the style of a navigation controller:
 * goTo pushes a screen over the current one (which stays, hidden), goOneBack pops it.
 */
class FragmentNavigator(private val fragmentManager: FragmentManager, @IdRes private val containerId: Int) {

    interface OnFragmentStackChanged {
        fun onChanged(activeFragment: Fragment)
    }

    private val stack = ArrayList<Fragment>()
    private val directions = HashMap<Fragment, TransactionDirection>()
    private var onStackChanged: OnFragmentStackChanged? = null
    private val resultListeners = HashMap<String, ArrayList<Pair<LifecycleOwner, (String, Bundle) -> Unit>>>()

    /**
     * The screen on top of the stack; null while the stack is empty.
     */
    @get:JvmName("activeFragmentOrNull")
    val activeFragment: Fragment?
        get() = stack.lastOrNull()

    fun getActiveFragment(): Fragment? = activeFragment

    val rootFragment: Fragment?
        get() = stack.firstOrNull()

    val size: Int
        get() = stack.size

    /**
     * The screen under the active one, or null.
     */
    fun getPreviousFragment(): Fragment? = stack.getOrNull(stack.size - 2)

    fun setOnStackChanged(listener: OnFragmentStackChanged) {
        onStackChanged = listener
    }

    /**
     * Replaces the whole stack with the fragment.
     */
    fun setRootFragment(fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        stack.forEach { transaction.remove(it) }
        stack.clear()
        directions.clear()
        transaction.add(containerId, fragment)
        stack.add(fragment)
        commit(transaction)
    }

    fun goTo(fragment: Fragment, direction: TransactionDirection = TransactionDirection.RTL) {
        val (enter, exit) = animations(direction)
        val transaction = fragmentManager.beginTransaction().setCustomAnimations(enter, 0, 0, exit)
        // The covered screen pauses, as under a pushed screen; it resumes when shown again.
        activeFragment?.let { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        transaction.add(containerId, fragment)
        stack.add(fragment)
        directions[fragment] = direction
        commit(transaction)
    }

    /**
     * Pops the active screen; the root stays.
     */
    fun goOneBack() {
        if (stack.size <= 1) {
            return
        }
        val top = stack.removeAt(stack.size - 1)
        val (_, exit) = animations(directions.remove(top) ?: TransactionDirection.RTL)
        val transaction = fragmentManager.beginTransaction().setCustomAnimations(0, exit)
        transaction.remove(top)
        activeFragment?.let { transaction.show(it).setMaxLifecycle(it, Lifecycle.State.RESUMED) }
        commit(transaction)
    }

    fun goToRoot() {
        if (stack.size <= 1) {
            return
        }
        val transaction = fragmentManager.beginTransaction()
        while (stack.size > 1) {
            val top = stack.removeAt(stack.size - 1)
            directions.remove(top)
            transaction.remove(top)
        }
        activeFragment?.let { transaction.show(it).setMaxLifecycle(it, Lifecycle.State.RESUMED) }
        commit(transaction)
    }

    /**
     * Drops the screens above the root; the root stays, so the next screen pushed goes back to it
     * (setRootFragment replaces it too).
     */
    fun clearHistory() {
        val transaction = fragmentManager.beginTransaction()
        while (stack.size > 1) {
            transaction.remove(stack.removeAt(stack.size - 1).also { directions.remove(it) })
        }
        transaction.commitAllowingStateLoss()
    }

    fun setFragmentResult(requestKey: String, result: Bundle) {
        fragmentManager.setFragmentResult(requestKey, result)
    }

    /**
     * The FragmentManager keeps one listener per key, so a later screen's listener replaces an
     * earlier one's. When the later screen's owner is destroyed, the one before it listens again.
     */
    fun setFragmentResultListener(requestKey: String, lifecycleOwner: LifecycleOwner, listener: (String, Bundle) -> Unit) {
        val listeners = resultListeners.getOrPut(requestKey) { ArrayList() }
        val entry = lifecycleOwner to listener
        listeners.add(entry)
        // Added before the FragmentManager's own observer, so it runs after that one has dropped
        // the key on destroy.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                val wasLast = listeners.lastOrNull() === entry
                listeners.remove(entry)
                if (wasLast) listeners.lastOrNull()?.let { (owner, l) -> register(requestKey, owner, l) }
            }
        })
        register(requestKey, lifecycleOwner, listener)
    }

    private fun register(requestKey: String, lifecycleOwner: LifecycleOwner, listener: (String, Bundle) -> Unit) {
        fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { key, bundle -> listener(key, bundle) }
    }

    private fun commit(transaction: androidx.fragment.app.FragmentTransaction) {
        transaction.commitAllowingStateLoss()
        activeFragment?.let { onStackChanged?.onChanged(it) }
    }

    private fun animations(direction: TransactionDirection): Pair<Int, Int> = when (direction) {
        TransactionDirection.BOTTOM_UP -> Pair(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        TransactionDirection.LTR -> Pair(R.anim.slide_in_left, R.anim.slide_out_left)
        TransactionDirection.RTL -> Pair(R.anim.slide_in_right, R.anim.slide_out_right)
    }
}
