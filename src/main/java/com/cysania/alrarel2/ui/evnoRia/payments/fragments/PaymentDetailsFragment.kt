/*
 * Shows the details of one payment that is handed over in the fragment arguments. It fills the
 * amount, remaining amount, date and category, and shows an autopay proposal that opens the
 * autopay screen. The toolbar is given a collapsed title and a back icon taken from the theme.
 */
package com.cysania.alrarel2.ui.evnoRia.payments.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.PaymentDetailsBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.evnoRia.formatDate
import com.cysania.alrarel2.ui.evnoRia.isCurrentLanguageEnglish
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class PaymentDetailsFragment : BaseFragment() {

    // Falls back to an empty entity when no payment was passed in the arguments
    private val payment: EvnoRiaUiEntity by lazy {
        val defaultPayment = EvnoRiaUiEntity()
        // The safe cast means a value of another type under the same key also falls back to the
        // empty entity.
        arguments?.get(PAYMENT) as? EvnoRiaUiEntity ?: defaultPayment
    }

    override val basePresenter: BasePresenter? get() = null

    override val binding: PaymentDetailsBinding by viewBinding()

    override val layout: Int = R.layout.payment_details

    override val progressBar: ProgressBar? get() = null

    override val baseContent: ViewGroup get() = binding.content

    override val analyticsScreenName: String = TAG

    companion object {
        const val TAG = "PaymentDetailsFragment"
        private const val PAYMENT = "payment"
        /**
         * formatDate receives this as the pattern for parsing the start date and time. It also
         * receives one of the two output patterns, which differ only in putting the month name or
         * the day first.
         */
        private const val INPUT_DATE_PATTERN = "dd-MM-yyyy HH:mm:ss"
        private const val OUTPUT_DATE_PATTERN_EN = "MMMM d, yyyy, HH:mm"
        private const val OUTPUT_DATE_PATTERN_UK = "d MMMM yyyy, HH:mm"

        /**
         * Create the fragment through this factory; otherwise the arguments hold no payment.
         */
        fun newInstance(payment: EvnoRiaUiEntity) = PaymentDetailsFragment().apply {
            arguments = bundleOf(PAYMENT to payment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHelper.getInstance().logEvent("PAYMENTS_open_event_details")
        binding.amountTextView.text = formatPaymentSum(payment.sum)
        binding.amountLeftTextView.text = formatPaymentSum(payment.lineMainAfter)
        // The English pattern is used only when the current language is English; every other
        // language gets the day-first pattern.
        binding.periodTextView.text = formatDate(payment.eventStartDate, payment.eventStartTime, INPUT_DATE_PATTERN,
            if (requireContext().isCurrentLanguageEnglish()) OUTPUT_DATE_PATTERN_EN else OUTPUT_DATE_PATTERN_UK)

        binding.paymentType.text = payment.categoryName

        // Forced visible on every view creation, whatever the layout declares.
        binding.autopaymentProposalLayout.container.isVisible = true
        binding.autopaymentProposalLayout.setAutoPaymentOld.setOnClickListener {
            AnalyticsHelper.getInstance().logAutopayBannerEvents(isCharges = false, isPaymentDetails = true)
            AutoPayActivity.start(requireActivity())
        }
    }

    /**
     * %.2f uses the default locale and rounds to two places, so a comma locale gives "1234,50 ₴"
     * for 1234.5. The replace turns this into "1234.50 ₴".
     */
    private fun formatPaymentSum(sum: Double) = "%.2f \u20B4".format(sum).replace(",", ".")

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).run {
            setCollapsedTitle(getString(R.string.payment_details))
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }
}
