/*
 * Supplies six onboarding pages to a ViewPager, each an OnBoardingPageFragment inflating its own
 * layout. getItem builds pages on demand and records each one in a lateinit field. Only the last
 * page, position 5, receives beginClickListener. instantiateItem sets that listener again for
 * pages that FragmentStatePagerAdapter restores from saved state rather than builds. getCount
 * fixes the total at six, so the pager only requests positions 0 to 5.
 */
package com.cysania.alrarel2.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.onboarding.base.OnBoardingPageFragment

class WelcomePagerAdapter(
    fragmentManager: FragmentManager,
    var beginClickListener: () -> Unit
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Called only when the pager has no fragment for a position; each call builds a new page and
     * overwrites the matching field, so a field holds the most recently built page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                firstPageFragment = OnBoardingPageFragment.newInstance(R.layout.fragment_welcome_one)
                firstPageFragment
            }
            1 -> {
                secondPageFragment = OnBoardingPageFragment.newInstance(R.layout.fragment_welcome_two)
                secondPageFragment
            }
            2 -> {
                thirdPageFragment = OnBoardingPageFragment.newInstance(R.layout.fragment_welcome_three)
                thirdPageFragment
            }
            3 -> {
                fourthPageFragment = OnBoardingPageFragment.newInstance(R.layout.fragment_welcome_four)
                fourthPageFragment
            }
            4 -> {
                fifthFivePageFragment = OnBoardingPageFragment.newInstance(R.layout.fragment_welcome_five)
                fifthFivePageFragment
            }
            5 -> {
                sixthPageFragment = OnBoardingPageFragment.newInstance(R.layout.fragment_welcome_simagotchi)
                // The listener is copied at build time, so assigning beginClickListener later only
                // reaches the page when instantiateItem runs for position 5 again.
                sixthPageFragment.beginClickListener = beginClickListener
                sixthPageFragment
            }
            else -> {
                // Not reached while getCount returns 6, since the pager only asks for positions
                // below the count.
                OnBoardingPageFragment.newInstance(0)
            }
        }
    }

    /**
     * A page restored with the pager's state (rotation, process restore) is not built by getItem,
     * so the last page gets the begin callback here as well.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position).also {
            // The cast holds because every page this adapter produces is an
            // OnBoardingPageFragment.
            if (position == 5) (it as OnBoardingPageFragment).beginClickListener = beginClickListener
        }
    }

    override fun getCount(): Int {
        return 6
    }

    /**
     * Each field is set only when getItem builds its page; reading it earlier throws
     * UninitializedPropertyAccessException, and pages restored from state are never written here.
     */
    lateinit var firstPageFragment: OnBoardingPageFragment
    lateinit var secondPageFragment: OnBoardingPageFragment
    lateinit var thirdPageFragment: OnBoardingPageFragment
    lateinit var fourthPageFragment: OnBoardingPageFragment
    lateinit var fifthFivePageFragment: OnBoardingPageFragment
    lateinit var sixthPageFragment: OnBoardingPageFragment
}
