/*
 * Shows the autopay list as two tabbed pages, or sends the user to the autopay about screen when
 * the account has not accepted the rules. The injected presenter is attached in onCreate and asked
 * for data in onViewCreated. It answers through the AutoPayListView callbacks, chiefly
 * updateAutoPayList, which builds the pager adapter and fills it with a payer page and a receiver
 * page. The progress callbacks swap visibility between the pager and the progress bar, and
 * setupToolbar configures the host BaseActivity's toolbar, whose logo also leads to the about
 * screen.
 */
package com.cysania.alrarel2.ui.autopay.autopay_list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.NavHostFragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAutopayListBinding
import com.cysania.alrarel2.domain.entities.autopay.AutoPayListEntity
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.adapter.autopay.AppPagerAdapter
import com.cysania.alrarel2.ui.autopay.LifeUTabSelectedListener
import com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPageFragment
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoPayListFragment : Hilt_AutoPayListFragment(), AutoPayListView {
    override val analyticsScreenName: String = "AutoPayListFragment"

    /**
     * Set by Hilt during fragment attachment, which comes before onCreate uses it.
     */
    @Inject
    lateinit var presenter: AutoPayListPresenter
    override val binding: FragmentAutopayListBinding by viewBinding()
    override val layout: Int = R.layout.fragment_autopay_list
    override val titleId: Int? = null
    override val baseContent: ViewGroup get() = binding.rootView
    override val basePresenter: BasePresenter get() = presenter
    /**
     * Stays null until the first updateAutoPayList with accepted rules, and is replaced by a new
     * adapter each time initView runs.
     */
    private var pagerAdapter: AppPagerAdapter<AutoPayPageFragment>? = null
    override val progressBar: ProgressBar get() = binding.pBar

    /**
     * Show and hide mirror each other, so exactly one of pagerContainer and pBar is visible at a
     * time.
     */
    override fun hideProgressBar() {
        binding.pagerContainer.visibility = View.VISIBLE
        binding.pBar.visibility = View.GONE
    }
    override fun showProgressBar() {
        binding.pagerContainer.visibility = View.GONE
        binding.pBar.visibility = View.VISIBLE
    }
    override fun updateAutoPayList(list: AutoPayListEntity) {
        val autoPayAccount = list.autoPayAccount
        if (autoPayAccount.acceptedRule) {
            // initView must come before setPage, because pagerAdapter is null until then and both
            // ?. calls would skip their pages. The mediator labels position 0 as tabIPay and
            // position 1 as tabPaidBy, so the payer page (flag true) is added first.
            initView()
            pagerAdapter?.setPage(
                page = Pair(
                    getString(R.string.autopay_i_pay),
                    AutoPayPageFragment.newInstance(
                        list.payer,
                        true
                    )
                )
            )
            pagerAdapter?.setPage(
                page = Pair(
                    getString(R.string.autopay_paid_by),
                    AutoPayPageFragment.newInstance(list.receiver, false)
                )
            )
        } else {
            // Autopay rules not accepted yet: show the about screen instead
            NavHostFragment.findNavController(this).navigate(
                AutoPayListFragmentDirections.actionAutoPayListFragmentToAutoPayAboutFragment()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated calls getAutoPayData, means the presenter already
        // holds this view when it reports results.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back to this fragment from the back stack
        // fetches the data again and rebuilds the pager.
        presenter.getAutoPayData()
    }

    private fun initView() = with(binding) {
        val adapter = AppPagerAdapter<AutoPayPageFragment>(this@AutoPayListFragment)
        pagerAdapter = adapter
        viewPager.adapter = adapter

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.id = when (position) {
                0 -> R.id.tabIPay
                1 -> R.id.tabPaidBy
                else -> -1
            }
            tab.text = adapter.getTitle(position)
        }.attach()

        // The listener is handed tab 0 up front because no selection event is delivered for the
        // tab that is already selected when a listener is added.
        tabLayout.addOnTabSelectedListener(LifeUTabSelectedListener().apply {
            updateTab(tabLayout.getTabAt(0))
        })
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        with(requireActivity() as BaseActivity) {
            setCollapsedTitle(R.string.autopay_list_title)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
            // The logo opens the same about screen that updateAutoPayList falls back to when the
            // rules are not accepted.
            setCollapsedLogoClickListener {
                NavHostFragment.findNavController(this@AutoPayListFragment).navigate(
                    AutoPayListFragmentDirections.actionAutoPayListFragmentToAutoPayAboutFragment()
                )
            }

            scrollEnabled(false, false)
        }
    }

}
