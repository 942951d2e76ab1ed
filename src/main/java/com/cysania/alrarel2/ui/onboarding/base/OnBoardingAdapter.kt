/*
 * Feeds a caller-supplied list of fragments to a ViewPager2, one page per entry, returning the
 * listed instance for each position.
 */
package com.cysania.alrarel2.ui.onboarding.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingAdapter(fragmentActivity: FragmentActivity, var fragments: List<Fragment>): FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
