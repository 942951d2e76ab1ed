package com.cysania.alrarel2.ui.simagotchi.status

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMainSimagotchiBinding
import com.cysania.alrarel2.domain.entities.SimagotchiStatusEntity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.simagotchi.process.SimagotchiProcessFragment
import com.cysania.alrarel2.ui.simagotchi.rules.SimagotchiRulesFragment
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Screen with a toolbar and a two-page tab pager, where the info menu item opens a rules screen on
 * top of the activity's content.
 */
class SimagotchiMainFragment : BaseFragment() {

    companion object {

        const val TAG = "SimagotchiMainFragment"

        const val SIMAGOTCHI_STATUS = "SIMAGOTCHI_STATUS"

        /**
         * The status entity may be null and goes into the bundle as a Parcelable; the two literal
         * keys must match the ones read back by the lazy properties below.
         */
        fun newInstance(
            simagotchiStatusEntity: SimagotchiStatusEntity?,
            tabPosition: Int, utmSource: String,
        ): SimagotchiMainFragment {
            val fragment = SimagotchiMainFragment()
            fragment.arguments = bundleOf(
                SIMAGOTCHI_STATUS to simagotchiStatusEntity,
                "TAB_POSITION" to tabPosition,
                "utm_source" to utmSource,
            )
            return fragment
        }
    }

    override val binding: FragmentMainSimagotchiBinding by viewBinding<FragmentMainSimagotchiBinding>()

    override val layout: Int
        get() = R.layout.fragment_main_simagotchi

    override val baseContent: ViewGroup
        get() = binding.content

    override val progressBar: ProgressBar?
        get() = null

    override val analyticsScreenName: String
        get() = TAG

    /**
     * Read once, on first use while the view pager is set up; a missing or non-Int value falls
     * back to 0, the status page.
     */
    private val tabPosition by lazy {
        arguments?.get("TAB_POSITION") as? Int ?: 0
    }

    /**
     * A missing source becomes an empty string, which is passed on to the status page unchanged.
     */
    private val utmSource by lazy {
        arguments?.get("utm_source") as? String ?: ""
    }

    /**
     * A new adapter with new page fragments is built every time the view is created.
     */
    var adapter: SimagotchiMainAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {

        binding.toolbar.inflateMenu(R.menu.simagotchi_menu)

        // Navigation closes the whole host activity instead of popping this fragment.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.toolbar.menu.findItem(R.id.infoItem).setOnMenuItemClickListener {
            showRules()
            true
        }

        setUpViewPager()
    }

    private fun setUpViewPager() {

        val fragments = createFragments()
        adapter = SimagotchiMainAdapter(requireActivity(), fragments)

        binding.viewPager.adapter = adapter
        // With two pages the limit is 1, so both pages stay alive while switching tabs; ViewPager2
        // rejects a limit of 0, so the list must keep at least two pages.
        binding.viewPager.offscreenPageLimit = fragments.size - 1

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                binding.viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Tab titles follow the page order in createFragments; any page after index 1 gets an
        // empty title, so a new page needs its own case here.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.simagotchi)
                1 -> getString(R.string.progress)
                else -> ""
            }
        }.attach()

        // Runs after attach so the selected tab follows the jump; ViewPager2 clamps an
        // out-of-range position to the last page, so 5 lands on index 1.
        binding.viewPager.setCurrentItem(tabPosition, false)
    }

    /**
     * List order fixes the positions: 0 is status and 1 is process, which the titles and
     * TAB_POSITION depend on.
     */
    private fun createFragments(): List<Fragment> = listOf(
        SimagotchiStatusFragment.newInstance(
            arguments?.getParcelable(SIMAGOTCHI_STATUS),
            utmSource,
        ),
        SimagotchiProcessFragment.newInstance(),
    )

    /**
     * Adds the rules screen over the activity's container with a back-stack entry, so Back removes
     * it with the same slide animations; nothing happens if the fragment is detached.
     */
    private fun showRules() {
        val fragment = SimagotchiRulesFragment.newInstance()
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in, R.anim.slide_out,
                R.anim.slide_in, R.anim.slide_out
            )
            ?.add(R.id.container, fragment, "SimagotchiRulesFragment")
            ?.addToBackStack("SimagotchiRulesFragment")
            ?.commit()
    }

    override val basePresenter: BasePresenter?
        get() = null
}
