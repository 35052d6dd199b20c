/*
 * Serves a ViewPager2 from a mutable fragment list that callers fill through addFragment; the page
 * count, the fragment at each position and each page's id are all read from that one list.
 */
package jp.co.fentavia.ui.base.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentList = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    /**
     * Throws for an index outside the list; notifyItemChanged makes the pager compare the new
     * fragment's id with the old one.
     */
    fun updateFragment(index: Int, fragment: Fragment) {
        fragmentList[index] = fragment
        notifyItemChanged(index)
    }

    fun getFragment(index: Int): Fragment? {
        // Returns null only past the end, for example index 3 when there are three fragments.
        if (index >= fragmentList.size) return null
        return fragmentList[index]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Each page is known by its fragment, so a page that updateFragment replaces is created anew.
     */
    override fun getItemId(position: Int): Long {
        return System.identityHashCode(fragmentList[position]).toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentList.any { System.identityHashCode(it).toLong() == itemId }
    }
}
