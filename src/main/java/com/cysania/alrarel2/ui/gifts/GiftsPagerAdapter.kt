package com.cysania.alrarel2.ui.gifts

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cysania.alrarel2.ui.fragment.balances.InternetBalancesFragment
import com.cysania.alrarel2.ui.gifts.privilege.PrivilegeFragment
import com.cysania.alrarel2.ui.gifts.rewards.RewardsFragment

const val REWARDS_POSITION = 0
const val PRIVILEGE_POSITION = 1

class GiftsPagerAdapter(
    private val fragment: Fragment,
    private val tabsAmount: Int
) : FragmentStateAdapter(fragment) {

    /**
     * Created once and returned for position 0. A pager whose state comes back (Back from the
     * history, a rotation) shows the restored page instead, so refreshRewards looks the page up.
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
        // The pager keeps its pages in the gifts screen's child manager under "f" and the position.
        (fragment.childFragmentManager.findFragmentByTag("f$REWARDS_POSITION") as? RewardsFragment)?.refreshGifts()
    }
}
