/*
 * Supplies the pages of a ViewPager2 balances screen. The pager asks getItemCount how many pages
 * exist and createFragment for each page, and every page is a balance fragment built for the same
 * phone number. The page count comes from the caller, not from the number of balance kinds handled
 * here.
 */
package com.cysania.alrarel2.ui.adapter.balances

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cysania.alrarel2.ui.fragment.balances.BonusesBalanceFragment
import com.cysania.alrarel2.ui.fragment.balances.InternetBalancesFragment
import com.cysania.alrarel2.ui.fragment.balances.MinutesBalancesFragment
import com.cysania.alrarel2.ui.fragment.balances.SMSBalanceFragment

@StabilityInferred(parameters = 0)
class BalancesPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val tabsAmount: Int,
    private val phoneNumber: String
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return tabsAmount
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 3 map to internet, minutes, SMS and bonuses. Any other position falls
        // back to the internet page, for example position 4 when tabsAmount is 5.
        return when (position) {
            INTERNET_POSITION -> InternetBalancesFragment.newInstance(phoneNumber)
            MINUTES_POSITION -> MinutesBalancesFragment.newInstance(phoneNumber)
            SMS_POSITION -> SMSBalanceFragment.newInstance(phoneNumber)
            BONUSES_POSITION -> BonusesBalanceFragment.newInstance(phoneNumber)
            else -> InternetBalancesFragment.newInstance(phoneNumber)
        }
    }
}
