/*
 * Shows the payments for one chosen period: a list, the total sum, an empty-state layout and a
 * period picker. The presenter is attached in onCreate, then setupUi shows the stored period and
 * asks the presenter to load payments. The presenter answers through updatePeriod, which fills the
 * adapter and switches between the list and the empty state. Choosing a new period in the dialog
 * runs the same load-and-update path, and tapping a payment opens a details fragment on top.
 */
package com.cysania.alrarel2.ui.evnoRia.payments.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentPaymentsBinding
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaErrors
import com.cysania.alrarel2.ui.evnoRia.dialogs.PeriodDialog
import com.cysania.alrarel2.ui.evnoRia.payments.PaymentsPresenter
import com.cysania.alrarel2.ui.evnoRia.payments.PaymentsView
import com.cysania.alrarel2.ui.evnoRia.payments.adapters.PaymentsAdapter
import com.cysania.alrarel2.utils.extensions.showSafely
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class PaymentsFragment(
) : Hilt_PaymentsFragment(), PaymentsView {
    @Inject
    lateinit var presenter: PaymentsPresenter
    override val binding: FragmentPaymentsBinding by viewBinding()

    private lateinit var paymentsAdapter: PaymentsAdapter

    override val analyticsScreenName: String
        get() {
        return "PaymentsFragment"
    }

    override val baseContent: ViewGroup
        get() = binding.content

    override val layout: Int
        get() {
        return R.layout.fragment_payments
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here so that setupUi and the period dialog, which run later, can already call
        // into the presenter.
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.logEvent("payments_tab_transition")
        setupUi()
        setListeners()
    }

    /**
     * Called back by the presenter with the loaded period and its payments; sums them for the
     * monthly total.
     */
    override fun updatePeriod(period: Calendar, payments: List<EvnoRiaUiEntity>) {
        updateDatePickerText(period)
        val totalAmount = payments.sumOf { it.sum }
        // For sums 100.5 and 20, "%.2f" gives "120.50", or "120,50" in a comma-decimal locale, so
        // the comma is turned back into a dot; without a grouping flag no other commas appear.
        binding.monthPaymentsSum.totalAmountTextView.text =
            String.format("%.2f ₴", totalAmount).replace(",", ".")

        paymentsAdapter.submitList(payments) {
            // The list may be committed after the view has been destroyed
            if (view == null) return@submitList

            // Visibility and the progress bar change only after the adapter has committed the
            // list, so the empty state and the old list are never shown together.
            handleVisibility(payments.isNotEmpty())
            hideProgressBar()
        }
    }

    /**
     * Both are null here, and loading is shown instead by showProgressBar and hideProgressBar
     * below.
     */
    override val progressBar: ProgressBar?
        get() = null
    override val basePresenter: BasePresenter?
        get() = null

    override fun showProgressBar() {
        // The whole main content is hidden while loading, not just overlaid.
        binding.mainContent.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
        binding.mainContent.visibility = View.VISIBLE
    }

    override fun showError(errorType: EvnoRiaErrors) {
        (requireActivity() as EvnoRiaActivity).showErrorBanner(errorType)
    }

    /**
     * An empty list shows only the no-payments layout and hides both the recycler and the monthly
     * sum.
     */
    private fun handleVisibility(hasPayments: Boolean) {
        with(binding) {
            noPaymentsLayout.container.isVisible = !hasPayments
            recyclerPaymentGroups.isVisible = hasPayments
            monthPaymentsSum.monthSummaryContainer.isVisible = hasPayments
        }
    }

    private fun setupUi() = with(binding) {
        updateDatePickerText(presenter.selectedPeriod())
        presenter.loadPayments()

        paymentsAdapter =
            PaymentsAdapter().apply {
                onPaymentClickListener = { payment ->
                    navigateToPaymentDetailsFragment(payment)
                }
            }
        recyclerPaymentGroups.adapter = paymentsAdapter
        recyclerPaymentGroups.layoutManager =
            LinearLayoutManager(recyclerPaymentGroups.context, LinearLayoutManager.VERTICAL, false)
        recyclerPaymentGroups.isNestedScrollingEnabled = false
        monthPaymentsSum.mainTextView.text = getString(R.string.account_top_up)
    }

    private fun navigateToPaymentDetailsFragment(payment: EvnoRiaUiEntity) {
        val paymentDetailsFragment = PaymentDetailsFragment.newInstance(payment)
        val fragmentManager = activity?.supportFragmentManager

        // Only one details fragment may be open at a time, so a second tap while one is shown does
        // nothing.
        if (fragmentManager?.findFragmentByTag("PaymentDetailsFragment") != null) {
            return
        }

        // Every step is null-safe, so nothing happens if the fragment is no longer attached to an
        // activity; adding to the back stack lets Back close the details.
        fragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
            ?.add(R.id.container, paymentDetailsFragment, "PaymentDetailsFragment")
            ?.addToBackStack("PaymentDetailsFragment")
            ?.commit()
    }


    private fun setListeners() = with(binding) {
        datePickerButton.container.setOnClickListener {
            showDatePickerDialog()
        }

        autopaymentProposalLayout.setAutoPaymentOld.setOnClickListener {
            // The event records whether the list was empty at the moment the autopay banner was
            // tapped.
            analyticsHelper.logAutopayBannerEvents(
                isCharges = false,
                isPaymentsEmpty = paymentsAdapter.currentList.isEmpty()
            )
            AutoPayActivity.start(requireActivity())
        }
    }

    private fun showDatePickerDialog() {
        val dialog = PeriodDialog(
            selectedPeriod = presenter.selectedPeriod(),
            language = presenter.getLanguage(),
            lineActivationDate = presenter.lineActivationDate(),
            context = requireActivity()
        )

        // The label is updated at once, before the presenter has reloaded, and updatePeriod sets
        // it again when the data arrives.
        dialog.btnApplyListener { selectedPeriod ->
            analyticsHelper.logPeriodSelected(selectedPeriod, isChargesCategory = false)
            presenter.loadPayments(selectedPeriod)
            updateDatePickerText(selectedPeriod)
        }

        dialog.create().showSafely()
    }

    private fun updateDatePickerText(date: Calendar) {
        binding.datePickerButton.pickerTextView.text = mapCalendarToLocalizedString(date)
    }

    companion object {
        fun newInstance(): PaymentsFragment {
            return PaymentsFragment()
        }
    }
}
