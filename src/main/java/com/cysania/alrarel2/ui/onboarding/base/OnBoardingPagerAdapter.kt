package com.cysania.alrarel2.ui.onboarding.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager counterpart of OnBoardingAdapter, backed by the activity's support fragment manager.
 * Positions must lie within the list.
 */
class OnBoardingPagerAdapter(fragmentActivity: FragmentActivity,
                             var fragments: List<Fragment>): FragmentPagerAdapter(fragmentActivity.supportFragmentManager) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
