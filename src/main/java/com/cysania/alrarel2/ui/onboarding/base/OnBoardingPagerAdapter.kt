package com.cysania.alrarel2.ui.onboarding.base

import android.view.ViewGroup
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

    /**
     * A page the fragment manager restored (rotation, process restore) is shown instead of the
     * listed one, so it takes the listed page's begin callback.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position).also {
            val listed = fragments[position]
            if (it is OnBoardingPageFragment && listed is OnBoardingPageFragment) it.beginClickListener = listed.beginClickListener
        }
    }
}
