/*
 * The SMS counterpart of the minutes balance screen. It is injected by Hilt and overrides the
 * inherited balance fragment's hooks with SMS icon, order title, artwork, analytics name and
 * adapter. A phone number supplied through newInstance is kept in the arguments, read lazily, and
 * passed to the presenter's orderService from each order view and from the adapter's order
 * callback.
 */
package com.cysania.alrarel2.ui.fragment.balances

import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.balances.SMSBalancePresenter
import com.cysania.alrarel2.ui.activity.AllServicesActivity
import com.cysania.alrarel2.ui.adapter.balances.SMSBalanceAdapter
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class SMSBalanceFragment : Hilt_SMSBalanceFragment() {
    @Inject
    override lateinit var presenter: SMSBalancePresenter

    /**
     * Evaluated once. A missing arguments bundle, or a non-String value under the key, yields an
     * empty string.
     */
    private val phoneNumber: String by lazy { arguments?.get("phoneNumber") as? String ?: "" }
    override val slavePhoneNumber
        get() = phoneNumber

    /**
     * Looked up in the current theme every time, which requires an attached activity.
     */
    override val icon: Int
        get() = requireActivity().resolveAttribute(R.attr.sms_icon)

    /**
     * The analytics event is logged before the services screen opens with the fixed argument "2".
     */
    override fun navigateToServices() {
        AnalyticsHelper.getInstance().logEvent("MoreSMS_btn")
        AllServicesActivity.start(requireActivity(), "2")
    }

    override val analyticsScreenName: String = "SMSBalanceFragment"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.orderTitle.text = requireActivity().getString(R.string.need_more_sms)
        binding.orderShape.setImageResource(requireActivity().resolveAttribute(R.attr.sms_shape))
        // Each of these views, whether shown for an empty or a filled balance list, starts the
        // same order flow for the same number.
        binding.run {
            orderService.orderBtnOnEmpty.setOnClickListener { presenter.orderService(phoneNumber) }
            orderService.noBalances.setOnClickListener { presenter.orderService(phoneNumber) }
            layoutOrder.setOnClickListener { presenter.orderService(phoneNumber) }
            this.btnOrder.setOnClickListener { presenter.orderService(phoneNumber) }
        }
    }

    override fun createBalanceAdapter(list: List<BalancesResponse.BalanceDetails>): SMSBalanceAdapter {
        return SMSBalanceAdapter(list, presenter)
            .also {
                // Order taps inside the list go to the same presenter method as the screen-level
                // buttons.
                it.onOrderClickListener = { presenter.orderService(phoneNumber) }
            }
    }

    companion object {
        @JvmStatic
        fun newInstance(phoneNumber: String): SMSBalanceFragment {
            val fragment = SMSBalanceFragment()
            // Stored under the same key that phoneNumber reads back.
            fragment.arguments = bundleOf(Pair("phoneNumber", phoneNumber))
            return fragment
        }
    }

}
