/*
 * Shows the balances for one phone number as a two-column grid, with an empty-state placeholder
 * and pull-to-refresh. The presenter is attached in onCreate, and the first request goes out in
 * onViewCreated. Each swipe sends the request again. The presenter answers through
 * onBalanceReceived or onEmptyBalanceReceived. Both stop the refresh spinner and switch between
 * the grid and the placeholder. Subclasses supply the number, icon, presenter, adapter and
 * services navigation.
 */
package com.cysania.alrarel2.ui.fragment.balances

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentBalanceBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse.BalanceDetails
import com.cysania.alrarel2.mvp.presenter.balances.BaseBalancePresenter
import com.cysania.alrarel2.mvp.view.BaseBalanceView
import com.cysania.alrarel2.ui.activity.BalancesSettingsActivity
import com.cysania.alrarel2.ui.activity.OfferActivationActivity
import com.cysania.alrarel2.ui.adapter.balances.BaseBalanceAdapter
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.viewbinding.viewBinding

abstract class BaseBalanceFragment : BaseFragment(), BaseBalanceView {

    /**
     * This number is passed to every getBalances call and to the settings screen.
     */
    abstract val slavePhoneNumber: String
    /**
     * This is stamped onto every received balance item and shown in the empty placeholder.
     */
    abstract val icon: Int
    abstract val presenter: BaseBalancePresenter
    /**
     * This is called on every non-empty result, so each refresh builds a new adapter.
     */
    abstract fun createBalanceAdapter(list: List<BalanceDetails>): BaseBalanceAdapter
    abstract override fun navigateToServices()

    override val binding: FragmentBalanceBinding by viewBinding()

    override val layout: Int
        get() {
            return R.layout.fragment_balance
        }

    override val progressBar: ProgressBar?
        get() {
            return binding.pBarInternet
        }

    override val baseContent: ViewGroup?
        get() {
            return binding.content
        }

    /**
     * It exposes the same presenter to BaseFragment under its generic type.
     */
    override val basePresenter: BasePresenter?
        get() {
            return presenter
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated sends the first request, means the presenter
        // already has this view to report results to.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load passes true. The swipe refresh below leaves that argument to the
        // presenter's default.
        presenter.getBalances(slavePhoneNumber, true)

        binding.cvBalanceSettings.setOnClickListener {
            BalancesSettingsActivity.start(requireActivity(), slavePhoneNumber)
            AnalyticsHelper.getInstance().logEvent("Home_scrn_SelectBalances_btn")
        }

        binding.swipeRefresh.setOnRefreshListener {
            presenter.getBalances(slavePhoneNumber)
        }

    }

    override fun onEmptyBalanceReceived() {
        // Both result callbacks clear the spinner, so a pull-to-refresh ends on either outcome.
        binding.swipeRefresh.isRefreshing = false

        hideBalancesViews()
        binding.orderService.noBalancesIcon.setImageResource(icon)
    }

    override fun onBalanceReceived(_list: List<BalanceDetails>) {
        binding.swipeRefresh.isRefreshing = false

        val sortedBalances = _list
            .map { balance -> balance.apply { icon = this@BaseBalanceFragment.icon } }
            .sortedBy { it.amount.toDouble() }

        // The list is bound first and then the views are made visible.
        displayBalancesRv(sortedBalances)

        showBalancesViews()
    }

    override fun noInternetConnection() {
        requireActivity().toast(requireActivity().getString(R.string.internet_connection))
    }

    override fun navigateToMobileCare(phoneNumber: String) {
        OfferActivationActivity.start(requireActivity(), phoneNumber)
    }

    /**
     * Empty state: shows the placeholder and hides the settings row and the list. showBalancesViews
     * does the exact reverse.
     */
    private fun hideBalancesViews() {
        binding.orderService.noBalances.visibility = View.VISIBLE
        binding.orderService.noBalancesChild.visibility = View.VISIBLE
        binding.settingsBalanceLayout.visibility = View.GONE
        binding.internetRv.visibility = View.GONE
    }

    private fun showBalancesViews() {
        binding.settingsBalanceLayout.visibility = View.VISIBLE
        binding.internetRv.visibility = View.VISIBLE
        binding.orderService.noBalances.visibility = View.GONE
        binding.orderService.noBalancesChild.visibility = View.GONE
    }

    /**
     * Each call replaces the previous layout manager and adapter with new ones.
     */
    private fun displayBalancesRv(sortedBalances: List<BalanceDetails>) = with(binding) {

        val layoutManager = GridLayoutManager(requireActivity(), 2)
        internetRv.layoutManager = layoutManager
        val adapter = createBalanceAdapter(sortedBalances)

        internetRv.adapter = adapter
        internetRv.isNestedScrollingEnabled = true
        layoutManager.isSmoothScrollbarEnabled = true
        scroll.isSmoothScrollingEnabled = true

        // An odd count, such as 3, leaves the last row half filled, and fantomLayout is then
        // hidden. An even count shows it again.
        fantomLayout.visibility = if (sortedBalances.size % 2 == 1) View.GONE else View.VISIBLE

    }

}
