/*
 * Runs a five-page onboarding pager whose last page hands off to the presenter to pick the next
 * screen. onCreate builds the pages and tab indicator, then attaches the presenter. Tapping begin
 * on the last page clears the multi-account onboarding flag and asks the presenter for the master
 * account. The presenter answers through showMain or showSignInScreen, and onDestroy disposes it.
 */
package com.cysania.alrarel2.ui.onboarding.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentHowToUseBinding
import com.cysania.alrarel2.mvp.view.WelcomeView
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.fragment.SignInFragment
import com.cysania.alrarel2.ui.onboarding.base.OnBoardingPageFragment
import com.cysania.alrarel2.ui.onboarding.base.OnBoardingPagerAdapter
import com.cysania.alrarel2.utils.extensions.setOnBoardingMultiAccounts
import com.cysania.alrarel2.utils.replaceFragmentInActivity
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainOnBoardingActivity : Hilt_MainOnBoardingActivity(), WelcomeView {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainOnBoardingActivity::class.java))
        }

        fun startWihoutAnimation(context: Context) {
            context.startActivity(Intent(context, MainOnBoardingActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
        }
    }

    override val layout = R.layout.fragment_how_to_use

    // Binds the first child of the content view through the generated static bind(View) method
    private val bindingDelegate by lazy {
        // Calls the binding class's static bind(View) by reflection on the first child of
        // android.R.id.content; it throws if that view has no children, and it first runs from
        // initPages.
        FragmentHowToUseBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, (findViewById<View>(android.R.id.content) as ViewGroup)[0]) as FragmentHowToUseBinding
    }

    override val binding: FragmentHowToUseBinding
        get() = bindingDelegate

    @Inject
    lateinit var presenter: MainOnBoardingPresenter

    private var pagerAdapter: OnBoardingPagerAdapter? = null

    override val analyticsScreenName = "MainOnBoardingActivity"

    /**
     * Only the fifth page gets a begin action; the first four only display their layouts.
     */
    private fun createFragments(): List<Fragment> = listOf(
        OnBoardingPageFragment.newInstance(R.layout.fragment_welcome_one),
        OnBoardingPageFragment.newInstance(R.layout.fragment_welcome_two),
        OnBoardingPageFragment.newInstance(R.layout.fragment_welcome_three),
        OnBoardingPageFragment.newInstance(R.layout.fragment_welcome_four),
        OnBoardingPageFragment.newInstance(R.layout.fragment_welcome_five).apply {
            // The flag is written before the lookup starts, so it is stored whichever screen
            // follows.
            beginClickListener = {
                presenter.sharedPreferences.setOnBoardingMultiAccounts(false)
                showSignIn()
            }
        }
    )

    private fun initPages() {
        val fragments = createFragments()
        pagerAdapter = OnBoardingPagerAdapter(this, fragments)
        binding.viewPager.adapter = pagerAdapter
        // Tabs are linked to the pager before the listener is added, so the listener sees
        // selections the pager drives.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                pagerAdapter?.let {
                    // With five pages count - 1 is 4, so selecting position 4 hides the indicator
                    // and any earlier page shows it again.
                    binding.tabs.visibility = if (tab?.position == it.count - 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun showSignIn() {
        presenter.getAccountMaster()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so it applies to the views created during
        // setup.
        setTheme(R.style.OnBoardingTheme)
        super.onCreate(savedInstanceState)
        initPages()
        // Attached only after the pages exist; the presenter is injected by Hilt during
        // super.onCreate.
        presenter.attach(this)
    }

    override fun onDestroy() {
        // Pending lookups are cleared before teardown so no result reaches a destroyed activity.
        presenter.dispose()
        super.onDestroy()
    }

    override fun showMain() {
        MainActivity.start(this)
        // finish removes onboarding from the back stack once the main screen starts.
        finish()
    }

    override fun showSignInScreen() {
        // The sign-in fragment replaces the R.id.content container, and this activity stays open
        // underneath.
        replaceFragmentInActivity(
            R.id.content,
            SignInFragment.newInstance(SignInFragment.Mode.CONTINUE_WITHOUT_AUTH)
        )
    }
}
