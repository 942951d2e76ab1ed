/*
 * The fragment shows one period's charges as a pie chart and as a list of category rows, and lets
 * the user open a category's details or pick another period. The presenter is attached in onCreate
 * and asked for a summary in onStart and after each period change. It answers through
 * showChargesSummary, which stores the list in chargesSummary; the chart click handler and the row
 * click listeners both read that list later. The rows map built in onViewCreated must exist before
 * any presenter callback iterates it. For master users a referral flow is also collected while the
 * view is resumed, and it may reveal a referral card.
 */
package com.cysania.alrarel2.ui.evnoRia.charges.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.evnoRia.ChargeGroupSummaryEntity
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.compose.referral.ReferralActivityContract
import com.cysania.alrarel2.ui.compose.referral.ReferralInput
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaErrors
import com.cysania.alrarel2.ui.evnoRia.buildNeedMorePromoText
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesMenuPieChart
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesPresenter
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesView
import com.cysania.alrarel2.ui.evnoRia.charges.ChartItem
import com.cysania.alrarel2.ui.evnoRia.dialogs.PeriodDialog
import com.cysania.alrarel2.utils.extensions.appSnackbar
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showSafely
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.cysania.alrarel2.databinding.FragmentChargesBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChargesFragment : Hilt_ChargesFragment(), ChargesView {

    /**
     * Attached in onCreate; it supplies the period, language, feature flags, preferences and the
     * referral flow used throughout the fragment.
     */
    @Inject lateinit var presenter: ChargesPresenter

    override val analyticsScreenName: String = "ChargesFragment"
    override val chargeItem: ChargeItem? = null
    /**
     * Holds the instance's creation time. The period shown and sent to detail screens comes from
     * presenter.period() instead.
     */
    override val selectedPeriod: Calendar = Calendar.getInstance()

    /**
     * Created in setUpPieChart during onViewCreated; drawChart would throw if a summary arrived
     * before that.
     */
    private lateinit var chargesMenuChart: ChargesMenuPieChart
    /**
     * Maps each ChargeItem to its row binding. Every forEach over rows visits them in the literal
     * order given in setupChargesMenuItems.
     */
    private lateinit var chargesMenuItems: Map<ChargeItem, ViewBinding>

    override val binding: FragmentChargesBinding by viewBinding()
    override val baseContent: ViewGroup
        get() = binding.content

    override val layout: Int = R.layout.fragment_charges

    override fun additionalToolbarSettings() {}

    override val basePresenter: BasePresenter? = null
    override val progressBar: ProgressBar? = null
    /**
     * Holds the last summary from the presenter and starts empty. Before the first result, chart
     * clicks do nothing and row clicks pass a null summary.
     */
    private var chargesSummary: List<ChargeGroupSummaryEntity> = emptyList()

    companion object {
        // Prefix for each amount view's contentDescription, for example "amountCALLS" for the
        // CALLS row.
        private const val AMOUNT_TAG = "amount"

        fun newInstance() = ChargesFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onStart requests the summary, lets the presenter's callbacks
        // reach this view.
        presenter.attach(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsHelper.logEvent("charges_tab_transition")

        // Shows the presenter's current period before any data arrives; showChargesSummary sets
        // the label again later.
        updateDatePickerText(presenter.period())

        // Must run before any presenter callback, because shouldShowDetailedStatistics and
        // setChargesSummary iterate chargesMenuItems.
        setupChargesMenuItems()
        setUpPieChart()
        setListeners()
        checkReferralStatus()
    }

    private fun checkReferralStatus() {
        // Only master users start the referral check, so only they see the progress bar from this
        // path.
        if (presenter.isMaster()) {
            // Hides the chart card, the no-data block and the promo block. hideProgressBar later
            // hides only the spinner; the card comes back through hideChartIfNeeded when a summary
            // arrives.
            showProgressBar()
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view leaves RESUMED and starts again on each
                // resume, so the referral flow is collected afresh every time.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    presenter.referralDataFlow
                        .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                        .onCompletion { hideProgressBar() }
                        .catch { ex ->
                            ex.printStackTrace()
                            // onCompletion sits upstream and runs on both normal and failed
                            // completion, so the spinner is hidden either way. The exception then
                            // reaches this catch, which logs it and shows a service-unavailable
                            // banner.
                            showError(EvnoRiaErrors.SERVICE_UNAVAILABLE)
                        }
                        .collectLatest { result ->
                            if (result.isSuccess && (result.getOrNull()?.countActiveUsers?.let { it.toInt() < 10 } == true)) {
                                // The card appears only for a successful result whose
                                // countActiveUsers is below 10. For example, 9 shows it, while 10
                                // or a null count does not.
                                showReferralBlock()
                            }
                        }
                }
            }
        }
    }

    private fun setupChargesMenuItems() {
        chargesMenuItems = mapOf(
            ChargeItem.SERVICE_PACKAGE_PAYMENT to binding.tariffItem,
            ChargeItem.CALLS to binding.callsItem,
            ChargeItem.INTERNET to binding.internetItem,
            ChargeItem.SMS to binding.smsAndMmsItem,
            ChargeItem.ROAMING to binding.roamingItem,
            ChargeItem.SERVICES to binding.servicesItem
        )
    }

    private fun setUpPieChart() {
        // The chart callback maps the tapped ChartItem to the ChargeItem of the same category.
        chargesMenuChart = ChargesMenuPieChart(requireActivity()) { chartItem ->
            if (presenter.shouldShowDetailedStatistics()) {
                val chargeItem = when (chartItem) {
                    ChartItem.SERVICE_PACKAGE_PAYMENT -> ChargeItem.SERVICE_PACKAGE_PAYMENT
                    ChartItem.CALLS -> ChargeItem.CALLS
                    ChartItem.INTERNET -> ChargeItem.INTERNET
                    ChartItem.SMS -> ChargeItem.SMS
                    ChartItem.ROAMING -> ChargeItem.ROAMING
                    ChartItem.SERVICES -> ChargeItem.SERVICES
                }
                val isRoaming = chargeItem == ChargeItem.ROAMING
                // Only the first summary with a matching group code is checked. Details open only
                // when its accountTotal is above zero; a zero or missing entry makes the tap do
                // nothing.
                chargesSummary.firstOrNull { it.parentGroupCode == chartItem.parentGroupCode }
                    ?.let { summary ->
                        if (summary.accountTotal > 0.0) {
                            navigateToChargeItemFragment(
                                isRoaming,
                                chargeItem,
                                presenter.period(),
                                summary,
                                presenter.sharedPreferences
                            )
                        }
                    }
            } else {
                // When detailed statistics are not allowed, a snackbar explains this instead of
                // navigating.
                binding.content.appSnackbar(
                    getString(R.string.payments_and_charges_snackbar_text),
                    true
                )
            }
        }
    }

    private fun setListeners() {
        with(binding) {
            datePickerButton.container.setOnClickListener {
                showPeriodPickerDialog()
            }

            // Always targets the SERVICES promo, matching the promo text that hideChartIfNeeded
            // builds.
            needMorePromo.orderBtn.setOnClickListener {
                navigateToPromoDetails(ChargeItem.SERVICES)
            }
        }
    }

    private fun showPeriodPickerDialog() {
        PeriodDialog(
            presenter.period(),
            presenter.language,
            presenter.lineActivationDate(),
            requireActivity()
        ).apply {
            // On apply, logs the choice, requests that period's summary with the current
            // connectivity and updates the label at once, without waiting for the presenter.
            btnApplyListener {
                analyticsHelper.logPeriodSelected(it)
                presenter.chargesSummary(it, requireActivity().isNetworkAvailable())
                updateDatePickerText(it)
            }
        }.create().showSafely()
    }

    private fun updateDatePickerText(selectedPeriod: Calendar) {
        binding.datePickerButton.pickerTextView.text = mapCalendarToLocalizedString(selectedPeriod)
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the data each time the fragment starts; the period argument is left at its
        // default.
        presenter.chargesSummary(isNetworkAvailable = requireActivity().isNetworkAvailable())
    }

    override fun navigateToChargeDetailsFragment(
        chargeDetails: EvnoRiaUiEntity,
        data: ServiceEntity?
    ) {
        super.navigateToChargeDetailsFragment(chargeDetails, data)
    }

    override fun setFilteredData(filteredData: List<EvnoRiaUiEntity>) {
        super.setFilteredData(filteredData)
    }


    /**
     * Does nothing when the host activity is not a EvnoRiaActivity.
     */
    override fun showError(errorType: EvnoRiaErrors) {
        (activity as? EvnoRiaActivity)?.showErrorBanner(errorType)
    }

    /**
     * The spinner replaces the chart card, the no-data block and the promo block;
     * hideChartIfNeeded later reveals the right one.
     */
    override fun showProgressBar() {
        binding.progress.isVisible = true
        binding.cardViewContainer.isVisible = false
        binding.noData.container.isVisible = false
        binding.needMorePromo.root.isVisible = false
    }

    override fun hideProgressBar() {
        binding.progress.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    /**
     * Resets every row's background, arrow and click listener. rippleEffect is a theme resource
     * id, and 0 clears the background.
     */
    override fun shouldShowDetailedStatistics(shouldShowStats: Boolean) {
        val rippleEffect = requireActivity().resolveAttribute(android.R.attr.selectableItemBackground)
        chargesMenuItems.forEach { chargeItem ->
            chargeItem.value.root.apply {
                setBackgroundResource(if (shouldShowStats) rippleEffect else 0)
                findViewById<View>(R.id.arrowIcon).isVisible = shouldShowStats
                setOnClickListener {
                    // The flag is captured when the listener is set. Unlike the chart handler, no
                    // positive total is required here, so the summary passed on may be null.
                    if (shouldShowStats) {
                        val isRoaming = chargeItem.key == ChargeItem.ROAMING
                        val summary =
                            chargesSummary.firstOrNull { it.parentGroupCode == chargeItem.key.parentGroupCode }
                        navigateToChargeItemFragment(
                            isRoaming,
                            chargeItem.key,
                            presenter.period(),
                            summary,
                            presenter.sharedPreferences
                        )
                    } else {
                        binding.content.appSnackbar(
                            getString(R.string.payments_and_charges_snackbar_text),
                            true
                        )
                    }
                }
            }
        }

    }

    /**
     * Stores the list first so later clicks see it, then updates the label, chart and rows.
     */
    override fun showChargesSummary(period: Calendar, chargesSummary: List<ChargeGroupSummaryEntity>) {
        this.chargesSummary = chargesSummary

        updateDatePickerText(period)
        drawChart(chargesSummary)
        setChargesSummary(chargesSummary)
    }

    private fun drawChart(chargesSummary: List<ChargeGroupSummaryEntity>) {
        val data = mapToChartData(chargesSummary)

        chargesMenuChart.drawChart(
            data,
            binding.pieChart.pieChartView,
            binding.pieChart.monthSummaryTextView
        )
    }

    private fun setChargesSummary(chargesSummary: List<ChargeGroupSummaryEntity>) {
        chargesMenuItems.forEach { chargeItem ->
            val amountTextView = chargeItem.value.root.findViewById<TextView>(R.id.amountTextView)
            // The amount shown is the sum of accountTotal over all entries with the row's group
            // code.
            val accountTotal = chargeItem.calculateCategoryTotal(chargesSummary) { it.accountTotal }
            setCategoryVisibility(chargeItem, chargesSummary, amountTextView, accountTotal)
        }

        hideChartIfNeeded()
    }

    private fun setCategoryVisibility(
        chargeItem: Map.Entry<ChargeItem, ViewBinding>,
        chargesSummary: List<ChargeGroupSummaryEntity>,
        amountTextView: TextView,
        accountTotal: Double
    ) {
        // Visibility uses a different measure than the displayed amount (see shouldShowCategory),
        // so a visible row can show an amount of 0.
        chargeItem.value.root.isVisible = chargeItem.shouldShowCategory(chargesSummary)
        if (chargeItem.value.root.isVisible) {
            amountTextView.text = convertDataToStringUi(accountTotal)
            chargeItem.value.root.findViewById<TextView>(R.id.type).setText(chargeItem.key.toolbarText)
            amountTextView.contentDescription = "$AMOUNT_TAG${chargeItem.key.name}"
        }
    }

    /**
     * For example, two entries with the row's group code and values 10.5 and 4.5 give 15.0; no
     * matching entry gives 0.0.
     */
    private fun Map.Entry<ChargeItem, ViewBinding>.calculateCategoryTotal(
        chargesSummary: List<ChargeGroupSummaryEntity>,
        valueSelector: (ChargeGroupSummaryEntity) -> Double
    ): Double {
        val parentGroupCode = key.parentGroupCode
        return chargesSummary
            .filter { it.parentGroupCode == parentGroupCode }
            .sumOf(valueSelector)
    }

    /**
     * With detailed statistics on, a row shows when its summed volume is non-zero; otherwise it
     * shows when its summed lineMain is non-zero. Both use an exact comparison with 0.0.
     */
    private fun Map.Entry<ChargeItem, ViewBinding>.shouldShowCategory(chargesSummary: List<ChargeGroupSummaryEntity>): Boolean =
        when (presenter.shouldShowDetailedStatistics()) {
            true -> calculateCategoryTotal(chargesSummary) { it.volume.toDouble() }
            false -> calculateCategoryTotal(chargesSummary) { it.lineMain.toDouble() }
        } != 0.0

    private fun hideChartIfNeeded() {
        // Any visible row shows the chart card and returns, leaving the no-data and promo blocks
        // as they are.
        if (chargesMenuItems.any { it.value.root.isVisible }) {
            binding.cardViewContainer.isVisible = true
            return
        }

        with(binding) {
            // With no visible row, shows the no-period-charges message and the SERVICES promo. The
            // first and second parts of buildNeedMorePromoText's pair fill the main and additional
            // text.
            noData.container.isVisible = true
            needMorePromo.container.isVisible = true
            noData.noDataTextView.text = getString(R.string.no_charges_for_this_period)
            needMorePromo.mainTextView.text = requireActivity().buildNeedMorePromoText(ChargeItem.SERVICES).first
            needMorePromo.additionalTextView.text = requireActivity().buildNeedMorePromoText(ChargeItem.SERVICES).second
        }
    }

    private fun mapToChartData(summary: List<ChargeGroupSummaryEntity>): Map<ChartItem, Float> {
        // Every ChartItem gets an entry, 0f when no summary matches, so the chart always receives
        // all categories.
        return ChartItem.entries.associateWith { chartItem ->
            summary
                .filter { it.parentGroupCode == chartItem.parentGroupCode }
                .sumOf { it.accountTotal }
                .toFloat()
        }
    }

    /**
     * Registered as a property initializer so it exists while the fragment is created, as the
     * Activity Result API requires. The returned result is ignored.
     */
    private val referralLauncher = registerForActivityResult(ReferralActivityContract()) {}

    override fun showReferralBlock() {
        binding.cardViewReferralProgramContainer.isVisible = true
        // Each call replaces the previous listener; a tap launches the referral screen with a new
        // default ReferralInput.
        binding.inviteBtn.setOnClickListener {
            val referralInput = ReferralInput()
            referralInput.toString()
            referralLauncher.launch(ReferralInput())
        }
    }
}
