package com.cysania.alrarel2.ui.gifts

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cysania.alrarel2.ui.fragment.balances.InternetBalancesFragment
import com.cysania.alrarel2.ui.gifts.privilege.PrivilegeFragment
import com.cysania.alrarel2.ui.gifts.rewards.RewardsFragment

const val REWARDS_POSITION = 0
const val PRIVILEGE_POSITION = 1

class GiftsPagerAdapter(
    fragment: Fragment,
    private val tabsAmount: Int
) : FragmentStateAdapter(fragment) {

    /**
     * Created once and returned for position 0, so refreshRewards reaches the page the pager
     * shows.
     */
    private val rewardsFragment = RewardsFragment.newInstance()

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            REWARDS_POSITION -> rewardsFragment
            PRIVILEGE_POSITION -> PrivilegeFragment.newInstance()
            else -> InternetBalancesFragment.newInstance()
        }
    }

    override fun getItemCount() = tabsAmount

    fun refreshRewards() {
        rewardsFragment.refreshGifts()
    }
}
