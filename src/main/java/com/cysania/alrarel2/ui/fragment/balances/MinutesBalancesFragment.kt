/*
 * A balances screen for SMS-free counterpart minutes, injected by Hilt, that supplies its
 * minutes-specific icon, order title, artwork, analytics name and adapter to the inherited balance
 * fragment. The phone number passed to newInstance is stored in the arguments bundle and read
 * lazily once. Every order control, including the adapter's order click, sends that number to the
 * presenter's orderService.
 */
package com.cysania.alrarel2.ui.fragment.balances

import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.balances.MinutesBalancePresenter
import com.cysania.alrarel2.ui.activity.AllServicesActivity
import com.cysania.alrarel2.ui.adapter.balances.MinutesBalanceAdapter
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class MinutesBalancesFragment : Hilt_MinutesBalancesFragment() {
    @Inject
    override lateinit var presenter: MinutesBalancePresenter

    /**
     * Read on first access only. If there are no arguments, or the value is not a String, this
     * falls back to an empty string.
     */
    private val phoneNumber: String by lazy { arguments?.get("phoneNumber") as? String ?: "" }
    override val slavePhoneNumber: String
        get() = phoneNumber

    /**
     * Resolved from the activity theme on each read, so it needs the fragment to be attached.
     */
    override val icon: Int get() = requireActivity().resolveAttribute(R.attr.minutes_icon)
    override val analyticsScreenName: String = "MinutesBalancesFragment"

    override fun navigateToServices() {
        AnalyticsHelper.getInstance().logEvent("MoreMinutes_btn")
        AllServicesActivity.start(requireActivity(), "3")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.orderTitle.text = requireActivity().getString(R.string.need_more_minutes)
        binding.orderShape.setImageResource(requireActivity().resolveAttribute(R.attr.minutes_shape))
        // All four views trigger the same order action, so the empty-state button and the
        // no-balances view behave like the main order button.
        binding.run {
            orderService.orderBtnOnEmpty.setOnClickListener { presenter.orderService(phoneNumber) }
            orderService.noBalances.setOnClickListener { presenter.orderService(phoneNumber) }
            layoutOrder.setOnClickListener { presenter.orderService(phoneNumber) }
            this.btnOrder.setOnClickListener { presenter.orderService(phoneNumber) }
        }
    }

    override fun createBalanceAdapter(list: List<BalancesResponse.BalanceDetails>): MinutesBalanceAdapter {
        return MinutesBalanceAdapter(list, presenter)
            .also {
                // Row-level order clicks reach the same presenter call as the screen's own order
                // views.
                it.onOrderClickListener = { presenter.orderService(phoneNumber) }
            }
    }

    companion object {
        @JvmStatic
        fun newInstance(phoneNumber: String): MinutesBalancesFragment {
            val fragment = MinutesBalancesFragment()
            // This key must match the one phoneNumber reads; otherwise the number ends up empty.
            fragment.arguments = bundleOf(Pair("phoneNumber", phoneNumber))
            return fragment
        }
    }
}
