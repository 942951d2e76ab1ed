/*
 * Shows a three-page onboarding pager with indicator tabs, and the last page's begin action closes
 * the activity. onCreate first hands the activity to the presenter, then builds the pages, the
 * adapter and the tab listener. The mediator is attached last, which links tabs to pager
 * positions. The tabs are hidden while the last page is selected.
 */
package com.cysania.alrarel2.ui.onboarding.simagotchi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivitySimagotchiOnBoardingBinding
import com.cysania.alrarel2.ui.onboarding.base.OnBoardingAdapter
import com.cysania.alrarel2.ui.onboarding.base.OnBoardingPageFragment
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SimagotchiOnBoardingActivity : Hilt_SimagotchiOnBoardingActivity(), SimagotchiOnBoardingView {

    @Inject
    lateinit var presenter: SimagotchiOnBoardingPresenter

    override val analyticsScreenName: String
        get() = "SimagotchiOnBoardingActivity"

    /**
     * Stays null until initPages runs; the tab listener reads it for the page count and does
     * nothing while it is null.
     */
    private var pagerAdapter: OnBoardingAdapter? = null

    override val binding: ActivitySimagotchiOnBoardingBinding by viewBinding()

    override val layout: Int
        get() = R.layout.activity_simagotchi_on_boarding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the presenter this activity as its view before any pages exist.
        presenter.initView(this)

        initPages()
    }

    private fun createFragments(): List<Fragment> {
        val fragmentOne = OnBoardingPageFragment.newInstance(R.layout.fragment_onboarding_simagotchi_one)
        val fragmentTwo = OnBoardingPageFragment.newInstance(R.layout.fragment_onboarding_simagotchi_two)
        // After a rotation or process restore the pager shows the page it kept under "f" and the
        // position, not a new one, so the begin action goes on that page.
        val fragmentThree = supportFragmentManager.findFragmentByTag("f2") as? OnBoardingPageFragment
            ?: OnBoardingPageFragment.newInstance(R.layout.fragment_onboarding_simagotchi_three)
        // Assigned even when the fragment was found by tag, so a restored last page also finishes
        // the activity on begin.
        fragmentThree.beginClickListener = {
            finish()
        }

        return listOf(
            fragmentOne,
            fragmentTwo,
            fragmentThree
        )
    }

    private fun initPages() {
        val fragments = createFragments()
        pagerAdapter = OnBoardingAdapter(this, fragments)

        binding.viewPager.adapter = pagerAdapter

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                pagerAdapter?.let {
                    // With three pages itemCount is 3, so selecting position 2 hides the tabs and
                    // positions 0 or 1 show them again.
                    if (tab?.position == it.itemCount - 1) {
                        binding.tabs.visibility = View.GONE
                    } else
                        binding.tabs.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // The empty configure lambda leaves the tabs without text. Attach matches tab count and
        // selection to the pager's adapter, so it must run after the adapter is set.
        TabLayoutMediator(binding.tabs, binding.viewPager) { _, _ -> }.attach()
    }
}
