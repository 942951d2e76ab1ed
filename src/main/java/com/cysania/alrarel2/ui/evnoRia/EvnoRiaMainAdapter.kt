/*
 * Serves a ViewPager2 one page per fragment in the given list, in list order.
 */
package com.cysania.alrarel2.ui.evnoRia

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class EvnoRiaMainAdapter(
    fragment: Fragment,
    var fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance, not a fresh one.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
