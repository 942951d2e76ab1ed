/*
 * Hosts a two-page pager, charges then payments, under a swipe-to-refresh layout, with a tab bar
 * linked to the pager. onViewCreated offsets the refresh indicator, builds the adapter and tab
 * mediator, jumps to the page given in the arguments, then wires the listeners. A pull to refresh
 * asks the shared ChargesDataUpdateManager whether an update may run. If it may, the visible
 * page's presenter reloads its data. If not, a toast appears, but only while the network is up.
 */
package com.cysania.alrarel2.ui.evnoRia

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMainEvnoRiaBinding
import com.cysania.alrarel2.domain.evnoRia.ChargesDataUpdateManager
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.ChargesFragment
import com.cysania.alrarel2.ui.evnoRia.payments.fragments.PaymentsFragment
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class EvnoRiaMainFragment : BaseFragment() {
    companion object {
        private const val CHARGES_POSITION = 0
        private const val PAYMENTS_POSITION = 1

        const val TAG: String = "EvnoRiaFragment"
        const val TAB_POSITION: String = "TAB_POSITION"

        /**
         * The position goes into the arguments bundle so it survives recreation; tabPosition reads
         * it lazily.
         */
        fun newInstance(tabPosition: Int): EvnoRiaMainFragment =
            EvnoRiaMainFragment().apply {
                arguments = bundleOf(TAB_POSITION to tabPosition)
            }
    }

    /**
     * List order puts charges at index 0 and payments at index 1, matching the position constants
     * the tab mediator uses for ids and titles.
     */
    private val fragments: List<BaseEvnoRiaFragment> =
        listOf(ChargesFragment.newInstance(), PaymentsFragment.newInstance())

    private val chargesUpdateManager = ChargesDataUpdateManager
    var adapter: EvnoRiaMainAdapter? = null

    override val analyticsScreenName: String = "EvnoRiaMainFragment"

    /**
     * Falls back to the charges page when there are no arguments or the stored value is not an
     * Int. Being lazy, it is read once, on first use in setUpViewPager.
     */
    private val tabPosition: Int by lazy {
        arguments?.get(TAB_POSITION) as? Int
            ?: CHARGES_POSITION
    }

    override val binding: FragmentMainEvnoRiaBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_main_payments_and_charges

    override val basePresenter: BasePresenter?
        get() = null

    override val progressBar: ProgressBar?
        get() = null

    override val baseContent: ViewGroup
        get() = binding.swipeRefresh

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSwipeRefreshOffset()
        setUpViewPager()
        setListeners()
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).run {
            setCollapsedTitle(R.string.payments_and_charges_header)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }

    private fun loadCharges(fragment: ChargesFragment) {
        // The current network state is passed to the presenter; its callback stops the refresh
        // spinner when loading ends.
        fragment.presenter.chargesSummary(isNetworkAvailable = requireActivity().isNetworkAvailable()) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun loadPayments(fragment: PaymentsFragment) {
        fragment.presenter.loadPayments { binding.swipeRefresh.isRefreshing = false }
    }

    private fun setListeners() {
        binding.run {
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab is ignored; otherwise the pager follows the tab's index.
                    tab?.let {
                        viewPager.currentItem = tab.position
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            swipeRefresh.setOnRefreshListener {
                // Every pull goes through this check, so reloads happen only when the update
                // manager allows them.
                if (chargesUpdateManager.canUpdate()) {
                    // The pager keeps its pages in this fragment's child manager under "f" and the
                    // position; after a rotation or a process restore these are restored pages, not
                    // the ones in fragments. Loading only runs when the update manager allows it.
                    when (val fragment = childFragmentManager.findFragmentByTag("f${tabs.selectedTabPosition}")) {
                        is PaymentsFragment -> loadPayments(fragment)
                        is ChargesFragment -> loadCharges(fragment)
                    }
                } else {
                    // When the update is refused while offline, nothing is shown; the spinner is
                    // simply cleared below.
                    if (requireActivity().isNetworkAvailable()) {
                        showTooManyScrollsMessage()
                    }
                }

                // This runs after every pull, whichever branch ran, so the spinner disappears at
                // once; the load callbacks clearing it again later has no further effect.
                swipeRefresh.isRefreshing = false
            }

        }
    }

    private fun setSwipeRefreshOffset() {
        // Start the progress indicator hidden above the top edge
        binding.swipeRefresh.run {
            setProgressViewOffset(
                false,
                -(progressCircleDiameter * 1.1).toInt(),
                progressViewEndOffset
            )
        }
    }

    private fun setUpViewPager() {
        adapter =
            EvnoRiaMainAdapter(this, fragments)

        binding.viewPager.adapter = adapter

        // Position 0 gets the chargesTab id and the charges title, and position 1 gets paymentsTab
        // and the payments title. Any other position would get id -1 and empty text.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.id = when (position) {
                CHARGES_POSITION -> R.id.chargesTab
                PAYMENTS_POSITION -> R.id.paymentsTab
                else -> -1
            }
            tab.text = when (position) {
                CHARGES_POSITION -> getString(R.string.payments_and_charges_charges_title)
                PAYMENTS_POSITION -> getString(R.string.payments_and_charges_payments_title)
                else -> ""
            }
        }.attach()

        // Passing false jumps straight to the requested page without a scroll animation. It runs
        // after attach, so the tab bar's selection follows the jump.
        binding.viewPager.setCurrentItem(tabPosition, false)
    }

    /**
     * Shown only from the refresh listener, when an update is refused while the network is
     * available.
     */
    private fun showTooManyScrollsMessage() {
        Toast.makeText(
            requireActivity(),
            requireActivity().getString(R.string.payments_and_charges_too_many_scrolls),
            Toast.LENGTH_LONG
        ).show()
    }
}
