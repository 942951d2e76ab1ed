/*
 * Feeds a ViewPager2 from a list of fragments built elsewhere: the page count is the list size,
 * and each position returns the instance stored there.
 */
package com.cysania.alrarel2.ui.simagotchi.status

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SimagotchiMainAdapter(
    fragmentActivity: FragmentActivity,
    var fragments: List<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
