/*
 * Shows internet balances on the shared balances screen. Every order entry point calls
 * presenter.orderService with the same phone number. That includes the empty-state button, the
 * placeholder, the order card, the order button and the adapter's order callback.
 * navigateToServices logs an event and opens the all-services screen. The number comes from the
 * arguments, which default to "".
 */
package com.cysania.alrarel2.ui.fragment.balances

import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse.BalanceDetails
import com.cysania.alrarel2.mvp.presenter.balances.InternetBalancePresenter
import com.cysania.alrarel2.ui.activity.AllServicesActivity
import com.cysania.alrarel2.ui.adapter.balances.InternetBalanceAdapter
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class InternetBalancesFragment : Hilt_InternetBalancesFragment() {

    @Inject
    override lateinit var presenter: InternetBalancePresenter

    override val analyticsScreenName: String = "InternetBalancesFragment"

    /**
     * The key must match the one newInstance writes. A missing or non-string value gives "". The
     * value is read once, on first use.
     */
    private val phoneNumber: String by lazy { arguments?.get("phoneNumber") as? String ?: "" }

    override val slavePhoneNumber: String
        get() = phoneNumber

    /**
     * It is resolved from the current activity's theme on every access.
     */
    override val icon: Int
        get() = requireActivity().resolveAttribute(R.attr.internet_icon)

    companion object {

        @JvmStatic
        fun newInstance(phoneNumber: String = "") = InternetBalancesFragment().apply {
            arguments = bundleOf(
                "phoneNumber" to phoneNumber
            )
        }

    }

    /**
     * This runs after onViewCreated, so the binding already exists when the order title, image and
     * listeners are set here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.orderTitle.text = requireActivity().getString(R.string.need_more_gb)
        binding.orderShape.setImageResource(requireActivity().resolveAttribute(R.attr.internet_shape))

        with(binding) {
            // All four targets make the same call, so the order flow is the same whichever one is
            // tapped.
            orderService.orderBtnOnEmpty.setOnClickListener { presenter.orderService(phoneNumber) }
            orderService.noBalances.setOnClickListener { presenter.orderService(phoneNumber) }
            layoutOrder.setOnClickListener { presenter.orderService(phoneNumber) }
            btnOrder.setOnClickListener { presenter.orderService(phoneNumber) }
        }
    }

    override fun createBalanceAdapter(list: List<BalanceDetails>) =
        InternetBalanceAdapter(
            list,
            presenter
        ).apply {
            // The label makes the call use the fragment's presenter and number from inside the
            // adapter's apply scope.
            onOrderClickListener = {
                this@InternetBalancesFragment.presenter.orderService(phoneNumber)
            }
        }

    override fun navigateToServices() {
        // The event is logged before the screen opens, with "1" passed as its second argument.
        AnalyticsHelper.getInstance().logEvent("MoreGB_btn")
        AllServicesActivity.start(requireActivity(), "1")
    }

}
