/*
 * Keeps fragment and title pairs in the order they were added, so position n returns the nth added
 * fragment and title. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page is
 * resumed.
 */
package com.cysania.alrarel2.ui.adapter.menu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MenuPagerAdapter (fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = mutableListOf<Pair<Fragment, String>>()

    fun addItem(fragment: Fragment, title: String) {
        fragmentList.add(Pair(fragment, title))
    }

    override fun getItem(position: Int): Fragment = fragmentList[position].first

    override fun getCount() = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence? = fragmentList[position].second

}
