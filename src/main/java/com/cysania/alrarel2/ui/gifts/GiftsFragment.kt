/*
 * Shows the gifts tabs once the presenter has checked whether rewards are available. A success
 * call builds a ViewPager2 with a matching TabLayout, and a failure call shows a popup that cannot
 * be dismissed and can close the activity. The toolbar's action button replaces this screen with
 * the history screen on the back stack. Each resume asks the adapter to refresh the rewards page.
 */
package com.cysania.alrarel2.ui.gifts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentGiftsBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.gifts.GiftsActivity.Companion.GIFT_TAB_POSITION
import com.cysania.alrarel2.ui.gifts.history.GiftsHistoryFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf
import java.util.Random
import javax.inject.Inject

const val CURRENT_TAB = "currentTab"
/**
 * Tab counts; only the four-tab count switches the tabs to scrollable mode.
 */
const val AMOUNT_WITHOUT_BONUSES = 3
const val AMOUNT_WITH_BONUSES = 4

@AndroidEntryPoint
class GiftsFragment : Hilt_GiftsFragment(), GiftsView {
    override val analyticsScreenName = "GiftsFragment"

    override val binding by viewBinding<FragmentGiftsBinding>()

    private val tabPosition by lazy {
        arguments?.get(GIFT_TAB_POSITION) as? Int ?: 0
    }

    @Inject
    lateinit var presenter: GiftsPresenter

    override val layout
        get() = R.layout.fragment_gifts

    override val baseContent: ViewGroup?
        get() = binding.content

    override val basePresenter: BasePresenter?
        get() = presenter

    override val progressBar: ProgressBar?
        get() = binding.progressBarGifts

    private var savedState: Bundle? = null
    var giftsPagerAdapter: GiftsPagerAdapter? = null

    private fun defineScrollMode(tabsAmount: Int) {
        if (tabsAmount == AMOUNT_WITH_BONUSES) {
            binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    private fun setUpViewPager(tabsAmount: Int) {

        giftsPagerAdapter = GiftsPagerAdapter(this, tabsAmount = tabsAmount)

        binding.giftsViewPager.adapter = giftsPagerAdapter
        // Keeps every other page alive; with 2 tabs the limit is 1, so neither page is destroyed
        // while swiping.
        binding.giftsViewPager.offscreenPageLimit = tabsAmount - 1

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    // A tapped tab moves the pager and is reported to the presenter for tracking.
                    binding.giftsViewPager.currentItem = position
                    presenter.trackTabSelectedEvent(position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Titles come from the position, and any position past the privilege tab gets empty text.
        TabLayoutMediator(binding.tabs, binding.giftsViewPager) { tab, position ->
            tab.text = when (position) {
                REWARDS_POSITION -> getString(R.string.rewards)
                PRIVILEGE_POSITION -> getString(R.string.privilege)
                else -> ""
            }
        }.attach()

        // Jumps to the requested tab; ViewPager2 clamps the index, so a position of 5 with 2 pages
        // lands on page 1.
        binding.giftsViewPager.setCurrentItem(tabPosition)
    }

    private fun showGiftsHistoryFragment() {
        val fragment = GiftsHistoryFragment.newInstance()
        // Uses the activity's container, which is the one holding this fragment, so the history
        // screen replaces it and Back brings the gifts screen back.
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in,
                R.anim.slide_out,
                R.anim.slide_in,
                R.anim.slide_out
            )
            ?.replace(R.id.container, fragment, "GiftsHistoryFragment")
            ?.addToBackStack("GiftsHistoryFragment")
            ?.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter has to be attached before its language is read for the locale.
        presenter.attach(this)
        LocalHelper.setLocale(requireContext(), presenter.getLanguage())
        savedState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        // Stays null until showRewards has built the adapter, so an early resume refreshes
        // nothing.
        giftsPagerAdapter?.refreshRewards()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // State can be saved while the fragment has no view, and reading the binding then would
        // fail.
        view?.let {
            outState.putInt(
                CURRENT_TAB,
                binding.giftsViewPager.currentItem
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter's check decides between showRewards and showUnavailableError.
        presenter.checkRewardsAbility()
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).run {
            setToolbarTitle(R.string.gifts_toolbar_title)
            setNavigationIcon(resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                // Back in the toolbar finishes the whole activity instead of popping the back
                // stack.
                activity?.finish()
            }
            setActionBtnLayout(R.layout.gifts_toolbar_menu_item)
            setActionBtnClickListener {
                showGiftsHistoryFragment()
                presenter.trackHistoryClick()
            }
        }
    }

    override fun showRewards() {
        // Always two tabs, rewards and privilege, so scroll mode stays as the layout sets it.
        setUpViewPager(2)
    }

    override fun showUnavailableError() {
        // A random request key ties the popup's result to this listener
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL")
            // Only a result that reports success closes the activity.
            if (isSuccessful) {
                activity?.finish()
            }
        }
        val builder = PopupBottomFragment.Builder(requestKey, parentFragmentManager)
        builder.title(getString(R.string.rewards_unavailable))
        builder.actionSubmit(getString(R.string.close))
        // The user cannot dismiss the popup, so only its close action leaves it.
        builder.cancelable(false)
        builder.buildAndShow()
    }

    companion object {
        const val TAG = "GiftsFragment"

        @JvmStatic
        fun newInstance(tabPosition: Int = 0) = GiftsFragment().apply {
            arguments = bundleOf(GIFT_TAB_POSITION to tabPosition)
        }
    }
}
