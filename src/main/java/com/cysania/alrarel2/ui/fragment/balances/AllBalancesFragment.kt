/*
 * Shows a phone number's balances as tabs over a pager, with three pages or four depending on
 * whether the presenter reports bonuses for that number. The fragment attaches itself to the
 * presenter in onCreate and asks it to check bonuses once the view exists. The pager, tab labels
 * and scroll mode are built only in the getCheckedBonuses callback. That callback then selects the
 * tab named by the "type" argument, then the tab saved in the instance state, so on recreation the
 * saved tab wins.
 */
package com.cysania.alrarel2.ui.fragment.balances

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAllBalancesBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.balances.AllBalancesPresenter
import com.cysania.alrarel2.mvp.view.AllBalancesView
import com.cysania.alrarel2.ui.adapter.balances.BalancesPagerAdapter
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class AllBalancesFragment : Hilt_AllBalancesFragment(),
    AllBalancesView {

    private val typeOnClick: String? by lazy { arguments?.getString("type") }
    /**
     * Falls back to an empty string when the argument is missing or is not a String; this value is
     * passed to both the presenter and the pager adapter.
     */
    private val phoneNumber: String by lazy { arguments?.get("phoneNumber") as? String ?: "" }
    /**
     * Kept from onCreate because tabs exist only after the presenter answers, so the saved tab
     * cannot be restored directly in onViewCreated.
     */
    private var savedState: Bundle? = null

    @Inject
    lateinit var presenter: AllBalancesPresenter

    override val layout: Int
        get() = R.layout.fragment_all_balances
    override val basePresenter: BasePresenter?
        get() = presenter
    override val baseContent: ViewGroup?
        get() = binding.content
    override val analyticsScreenName: String = SCREEN_NAME
    override val progressBar: ProgressBar?
        get() = binding.pBarBalances
    override fun receiveNoConnection() {
        requireActivity().toast(getString(R.string.internet_connection))
    }

    override val binding: FragmentAllBalancesBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        savedState = savedInstanceState
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the pager position so getCheckedBonuses can reselect it after the pager is
        // rebuilt.
        outState.putInt(CURRENT_TAB, binding.balancesViewpager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.checkBonuses(phoneNumber)
    }

    override fun getCheckedBonuses(containsBonuses: Boolean) {
        // For example, a number with bonuses gets 4 tabs (internet, minutes, SMS, bonuses),
        // otherwise 3.
        val tabsAmount = if (containsBonuses) AMOUNT_WITH_BONUSES else AMOUNT_WITHOUT_BONUSES
        setUpViewPager(tabsAmount)
        defineScrollMode(tabsAmount)
        typeOnClick?.let { openBalanceTab(it) }
        // getInt returns 0 when the key is absent, which selects the first tab.
        savedState?.let { state ->
            val tab = state.getInt(CURRENT_TAB)
            binding.tabs.getTabAt(tab)?.select()
        }
    }

    private fun defineScrollMode(tabsAmount: Int) {
        // Only the four-tab layout is switched to scrolling; with three tabs the TabLayout keeps
        // its current mode.
        if (tabsAmount == AMOUNT_WITH_BONUSES) {
            binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    private fun openBalanceTab(type: String) {
        // Unrecognised types map to the first tab. With three tabs, "Bonuses" asks for index 3,
        // getTabAt returns null, and the popup branch below runs instead.
        val tab = when (type) {
            "Bytes" -> binding.tabs.getTabAt(0)
            "Seconds" -> binding.tabs.getTabAt(1)
            "SMS" -> binding.tabs.getTabAt(2)
            "Bonuses" -> binding.tabs.getTabAt(3)
            else -> binding.tabs.getTabAt(0)
        }
        tab?.select() ?: run {
            // A random request key ties the result listener to this one popup; the listener only
            // reads the IS_SUCCESSFUL flag from the result.
            val requestTag = Random().nextInt().toString()

            setFragmentResultListener(requestTag) { _, bundle ->
                bundle.getBoolean("IS_SUCCESSFUL")
            }

            PopupBottomFragment.Builder(requestTag, parentFragmentManager).apply {
                title(getString(R.string.app_link_is_not_available))
                actionSubmit(getString(R.string.ok))
            }.buildAndShow()
        }
    }

    private fun setUpViewPager(tabsAmount: Int) {
        binding.balancesViewpager.run {
            adapter = BalancesPagerAdapter(requireActivity(), tabsAmount, phoneNumber)
            // Keeps every other page alive; for example, 4 tabs give a limit of 3, so switching
            // tabs never recreates a page.
            offscreenPageLimit = tabsAmount - 1
        }
        // The mediator labels each tab by its position; positions beyond 3 get the generic
        // balances title.
        TabLayoutMediator(
            binding.tabs, binding.balancesViewpager
        ) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.internet_balance)
                1 -> getString(R.string.minutes_balance)
                2 -> getString(R.string.SMS)
                3 -> getString(R.string.bonuses_balance)
                else -> getString(R.string.balances)
            }
        }.attach()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as BaseActivity).run {
            setToolbarTitle(getString(R.string.balances))
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            // The back event is logged before the activity handles back navigation.
            setNavigationOnClickListener {
                AnalyticsHelper.getInstance().logEvent("BACK_BTN_PRESSED")
                requireActivity().onBackPressed()
            }
        }
    }

    companion object {
        val SCREEN_NAME = "AllBalancesFragment"

        @JvmStatic
        fun newInstance(phoneNumber: String): AllBalancesFragment {
            return AllBalancesFragment().also {
                it.arguments = bundleOf("phoneNumber" to phoneNumber)
            }
        }

        @JvmStatic
        fun newInstanceOpenType(type: String, phoneNumber: String): AllBalancesFragment {
            return AllBalancesFragment().also {
                it.arguments = bundleOf("type" to type, "phoneNumber" to phoneNumber)
            }
        }
    }
}

/**
 * Tab counts used both for the adapter size and for choosing the scroll mode.
 */
const val AMOUNT_WITHOUT_BONUSES = 3
const val AMOUNT_WITH_BONUSES = 4
/**
 * Bundle key for the selected pager position across recreation.
 */
const val CURRENT_TAB = "currentTab"
