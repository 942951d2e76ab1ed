/*
 * Shows one category of charges for a chosen period. The category and period come from the
 * arguments, and the presenter is asked for the charge group on every resume. The presenter sends
 * the result back through setFilteredData. That method narrows the list to roaming subgroup codes
 * where needed, totals volume and sum, and tags each row with a ui type that groups rows by date
 * before handing the list to the adapter. The toolbar's collapsed logo works as a filter button
 * and is shown only while there is data, no error has been flagged and the details fragment is not
 * visible. Row clicks go through the presenter, which calls back navigateToChargeDetailsFragment.
 */
package com.cysania.alrarel2.ui.evnoRia.charges.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChargesItemBinding
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.domain.evnoRia.ChargesDataUpdateManager
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.evnoRia.BaseEvnoRiaFragment
import com.cysania.alrarel2.ui.evnoRia.FilteringOption
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaErrors
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeUiTypes
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesPresenter
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesView
import com.cysania.alrarel2.ui.evnoRia.charges.adapters.ChargesAdapter
import com.cysania.alrarel2.ui.evnoRia.charges.callsRoamingCodes
import com.cysania.alrarel2.ui.evnoRia.charges.internetRoamingCodes
import com.cysania.alrarel2.ui.evnoRia.charges.smsRoamingCodes
import com.cysania.alrarel2.ui.evnoRia.dialogs.FilteringDialog
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showSafely
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChargeItemFragment : ChargesView, Hilt_ChargeItemFragment() {

    @Inject
    lateinit var presenter: ChargesPresenter

    companion object {
        const val TAG = "ChargeItemFragment"

        private const val CHARGE_ITEM = "chargeItem"
        private const val SELECTED_PERIOD = "selectedPeriod"

        fun newInstance(item: ChargeItem, period: Calendar): ChargeItemFragment {
            return ChargeItemFragment().apply {
                arguments = bundleOf(
                    CHARGE_ITEM to item,
                    SELECTED_PERIOD to period
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate so the presenter can call back into this view before onViewCreated
        // and onResume start requesting data.
        presenter.attach(this)
    }

    override val basePresenter: BasePresenter? get() = null

    override val analyticsScreenName = TAG
    /**
     * Read lazily from the arguments. Falls back to SERVICE_PACKAGE_PAYMENT when the argument is
     * missing or has another type.
     */
    override val chargeItem by lazy {
        arguments?.get(CHARGE_ITEM) as? ChargeItem ?: ChargeItem.SERVICE_PACKAGE_PAYMENT
    }

    /**
     * Captured when the fragment object is constructed, so a missing period argument means the
     * time of construction.
     */
    private val defaultPeriod = Calendar.getInstance()

    override val selectedPeriod by lazy {
        arguments?.get(SELECTED_PERIOD) as? Calendar ?: defaultPeriod
    }

    override val binding: FragmentChargesItemBinding by viewBinding()
    /**
     * Null here because showProgressBar and hideProgressBar toggle binding.progress and
     * binding.content directly.
     */
    override val progressBar: ProgressBar? get() = null
    override val baseContent: ViewGroup get() = binding.content
    override val layout
        get() = R.layout.fragment_charges_item

    /**
     * Only ever set to true (in showError). Once set, setCollapsedLogo keeps the filter logo
     * hidden for the rest of this instance's life.
     */
    private var isErrorShown = false

    /**
     * Used by the swipe refresh listener to throttle reloads once a charges list is already
     * displayed.
     */
    private val chargesUpdateManager = ChargesDataUpdateManager

    /**
     * The row types that represent real charges. The swipe refresh listener uses them to tell a
     * loaded list from one holding only banners, summary or NO_DATA rows.
     */
    private val listUiTypes = listOf(
        ChargeUiTypes.PERIOD_ITEM, ChargeUiTypes.LIST_ITEM,
        ChargeUiTypes.BOTTOM_ITEM, ChargeUiTypes.SINGLE_ITEM
    )

    private lateinit var chargesAdapter: ChargesAdapter

    /**
     * Resolves a theme attribute, so the icon follows the current theme. The active icon is used
     * for any filter other than ALL.
     */
    private fun defineFilterIcon(): Int {
        return requireActivity().resolveAttribute(
            if (presenter.selectedFilter == FilteringOption.ALL) {
                R.attr.charges_filter_icon
            } else {
                R.attr.charges_filter_active_icon
            }
        )
    }

    private fun defineFilterSummaryText(): String {
        // Picks the label for the GROUP_SUMMARY header. ALL and any option not listed get the
        // generic month summary.
        val filterStringId = when (presenter.selectedFilter) {
            FilteringOption.PAID -> R.string.month_summary_paid
            FilteringOption.FREE -> R.string.month_summary_free
            FilteringOption.INCOMING -> R.string.month_summary_incoming
            FilteringOption.OUTGOING -> R.string.month_summary_outgoing
            else -> R.string.month_summary
        }

        return requireActivity().getString(filterStringId)
    }

    /**
     * For the three roaming items, keeps only entities whose subGroupCode, parsed as an Int, is in
     * that item's code set. toInt throws NumberFormatException on a non-numeric code. Every other
     * item passes through unchanged.
     */
    private fun filterByItem(
        filteredList: List<EvnoRiaUiEntity>
    ): List<EvnoRiaUiEntity> {
        return when (chargeItem) {
            ChargeItem.SMS_IN_ROAMING -> filteredList.filter {
                it.subGroupCode.toInt() in smsRoamingCodes
            }
            ChargeItem.CALLS_IN_ROAMING -> filteredList.filter {
                it.subGroupCode.toInt() in callsRoamingCodes
            }
            ChargeItem.INTERNET_IN_ROAMING -> filteredList.filter {
                it.subGroupCode.toInt() in internetRoamingCodes
            }
            else -> filteredList
        }

    }

    /**
     * The current network state is passed along with the period and the parent group code of this
     * item.
     */
    private fun getChargesGroup() {
        presenter.chargesGroup(
            selectedPeriod,
            chargeItem.parentGroupCode,
            requireActivity().isNetworkAvailable()
        )
    }

    /**
     * True when no fragment is tagged ChargeDetailsFragment or it is not visible. The tag must
     * match the one used in navigateToChargeDetailsFragment.
     */
    private fun isDetailsNotVisible(): Boolean {
        return requireActivity().supportFragmentManager
            .findFragmentByTag("ChargeDetailsFragment")?.isVisible != true
    }

    private fun isReferralProgramAvailable(chargeItem: ChargeItem) {

        // Proceeds only for CALLS, or for CALLS_IN_ROAMING when presenter.isMaster() is true.
        // Every other case returns before the progress bar is shown.
        if (chargeItem != ChargeItem.CALLS &&
            (chargeItem != ChargeItem.CALLS_IN_ROAMING || !presenter.isMaster())
        )
            return

        showProgressBar()

        lifecycleScope.launch {
            // Collection restarts on each resume and is cancelled when the fragment leaves
            // RESUMED. onCompletion therefore hides the progress bar on both normal completion and
            // cancellation.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.referralDataFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                    .onCompletion { hideProgressBar() }
                    .catch {
                        it.printStackTrace()
                        showError(EvnoRiaErrors.SERVICE_UNAVAILABLE)
                    }
                    .collectLatest { result ->
                        presenter.setReferralProgramStatus(
                            result.getOrNull()?.countActiveUsers?.let {
                                // True only for a successful result with fewer than 10 active
                                // users. For example, 9 gives true, while 10, a null count or a
                                // failure gives false.
                                result.isSuccess && it < 10
                            } ?: false)
                    }
            }
        }
    }

    /**
     * Hides the toolbar logo before navigating. A null item only hides the logo.
     */
    private fun onOrderButtonClick(chargeItem: ChargeItem?) {
        (requireActivity() as AppToolbarActivity).hideCollapsedLogo()

        chargeItem?.let { navigateToPromoDetails(it) }
    }

    /**
     * Built once per view. Row clicks go to presenter.performNavigation, and order clicks go to
     * this fragment's onOrderButtonClick.
     */
    private fun setAdapter() {
        chargesAdapter = ChargesAdapter(
            analyticsHelper = analyticsHelper,
            chargeItem = chargeItem,
            listUiTypes = listUiTypes
        ).apply {
            onChargeClickListener = {
                presenter.performNavigation(it, chargeItem)
            }

            onOrderButtonClick = {
                this@ChargeItemFragment.onOrderButtonClick(it)
            }
        }.also {
            binding.recyclerChargesGroups.apply {
                adapter = it
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
        }
    }

    /**
     * displays an app logo with the filter icon in the toolbar when there are charges, no error is shown
     * and the details screen is not visible. Filter icon depends on if it is applied or not.
     * @param completeListNotEmpty the boolean value which depends on if we have a charges list or not
     */
    private fun setCollapsedLogo(completeListNotEmpty: Boolean) {
        // Skipped entirely for SERVICE_PACKAGE_PAYMENT and SERVICES, after an error, with no
        // charges, or while the details fragment is visible.
        if (listOf(ChargeItem.SERVICE_PACKAGE_PAYMENT, ChargeItem.SERVICES)
                .contains(chargeItem) || isErrorShown || !completeListNotEmpty
            || !isDetailsNotVisible()
        ) return

        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedLogo(defineFilterIcon())
            showCollapsedLogo()
        }
    }

    private fun setListeners() {
        // Must be installed after setAdapter, because the listener reads
        // chargesAdapter.currentList.
        binding.swipeRefresh.setOnRefreshListener {

            when {
                // if chargeAdapter's list is empty, try to get charges list once more
                chargesAdapter.currentList.isEmpty() -> getChargesGroup()
                // if list does not contain any of listUiTypes, get charges list once more
                chargesAdapter.currentList.none { it.uiType in listUiTypes } -> {
                    getChargesGroup()
                }
                // no reload until chargesUpdateManager can update the data
                !chargesUpdateManager.canUpdate() -> {
                    // The throttling message is shown only when online. Offline, the pull does
                    // nothing.
                    if (requireActivity().isNetworkAvailable()) showTooManyScrollsMessage()
                }
                else -> getChargesGroup()
            }

            // The spinner is reset immediately; loading progress is shown through the presenter's
            // callbacks instead.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setSwipeRefreshOffset() {
        with(binding.swipeRefresh) {
            // The start offset is 1.1 circle diameters above the top, so the indicator begins
            // hidden. For example, a 40 px circle starts at -44.
            setProgressViewOffset(false, -(progressCircleDiameter * 1.1).toInt(), progressViewEndOffset)
        }
    }

    private fun setUiTypes(
        entities: List<EvnoRiaUiEntity>,
        totalVolume: Double,
        totalSum: Double
    ): List<EvnoRiaUiEntity> {

        // Holds the date of the previous entity during mapping so that consecutive rows with equal
        // dates can be chained.
        var previousEventDate = ""

        val filteredList = mutableListOf<EvnoRiaUiEntity>()

        if (entities.isEmpty()) {
            filteredList.add(
                EvnoRiaUiEntity(uiType = ChargeUiTypes.NO_DATA)
            )
        }

        // Adds the summary header with the totals computed from the item-filtered list, except for
        // SERVICE_PACKAGE_PAYMENT.
        if (entities.isNotEmpty() && chargeItem != ChargeItem.SERVICE_PACKAGE_PAYMENT) {
            filteredList.add(
                EvnoRiaUiEntity(
                    sum = totalSum,
                    volume = totalVolume,
                    subGroupDesc = defineFilterSummaryText(),
                    uiType = ChargeUiTypes.GROUP_SUMMARY
                )
            )
        }

        // Grouping assumes rows with equal dates are adjacent. Trace for dates A,A,A,B: the first
        // A is PERIOD_ITEM (previous date differs), the second is LIST_ITEM (the next is A), the
        // third is BOTTOM_ITEM (the next is B), and B is SINGLE_ITEM (its date occurs once).
        val groupedList = entities.mapIndexed { id, item ->

            val sameDates = entities.count { it.eventStartDate == item.eventStartDate } == 1

            when {
                sameDates -> item.copy(uiType = ChargeUiTypes.SINGLE_ITEM)
                previousEventDate == item.eventStartDate && id != 0 -> {
                    // The last index or a following row with another date closes the group as
                    // BOTTOM_ITEM.
                    if (id != entities.lastIndex &&
                        entities.getOrNull(id + 1)?.eventStartDate == previousEventDate
                    )
                        item.copy(uiType = ChargeUiTypes.LIST_ITEM)
                    else
                        item.copy(uiType = ChargeUiTypes.BOTTOM_ITEM)
                }
                else -> item.copy(uiType = ChargeUiTypes.PERIOD_ITEM)
            }.also { previousEventDate = item.eventStartDate }
        }

        filteredList.addAll(groupedList)

        // SERVICE_PACKAGE_PAYMENT ends with the autopay banner and returns early, so it never gets
        // the NEED_MORE banner.
        if (chargeItem == ChargeItem.SERVICE_PACKAGE_PAYMENT) {
            filteredList.add(EvnoRiaUiEntity(uiType = ChargeUiTypes.AUTOPAY_BANNER))
            return filteredList
        }

        // Every item other than SMS_IN_ROAMING ends with the NEED_MORE banner, including when the
        // list shows NO_DATA.
        if (chargeItem != ChargeItem.SMS_IN_ROAMING) {
            filteredList.add(EvnoRiaUiEntity(uiType = ChargeUiTypes.NEED_MORE_BANNER))
        }

        return filteredList
    }

    private fun showFilteringDialog() {
        FilteringDialog(
            selectedChargeItem = chargeItem,
            selectedFilter = presenter.selectedFilter,
            context = requireActivity()
        ).apply {
            // On apply, the chosen option is logged with this item and passed to
            // presenter.applyFilter.
            btnApplyListener {
                analyticsHelper.logChargesFilterSelected(it, chargeItem)
                presenter.applyFilter(it)
            }
        }.create().showSafely()
    }

    /**
     * Returns the pair as (volume, sum), and setFilteredData destructures it in that order.
     */
    private fun sumFilteredData(filteredList: List<EvnoRiaUiEntity>): Pair<Double, Double> {
        var totalVolume = 0.0
        var totalSum = 0.0

        for (item in filteredList) {
            totalVolume += item.volume
            totalSum += item.sum
        }

        return Pair(totalVolume, totalSum)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including when returning from another screen.
        getChargesGroup()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // The logo state is computed from the presenter's full list, not the filtered one. A
        // filter that empties the view still leaves the filter icon available to change it back.
        setCollapsedLogo(filterByItem(presenter.fullList()).isNotEmpty())

        hideProgressBar()
    }

    /**
     * Sets the icon and click handler only. Whether the logo is shown is decided in
     * setCollapsedLogo.
     */
    override fun additionalToolbarSettings() {
        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedLogo(defineFilterIcon())

            setCollapsedLogoClickListener { showFilteringDialog() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsHelper.logChargesSubcategoryTransition(chargeItem)

        setSwipeRefreshOffset()

        // Contacts are retrieved only when the read contacts permission is already granted.
        if (checkIfReadContactPermissionGranted()) {
            presenter.retrieveContacts()
        }

        setAdapter()

        setListeners()

        // Runs after setAdapter, since the referral check may show the progress bar over binding
        // content.
        isReferralProgramAvailable(chargeItem)
    }

    override fun navigateToChargeDetailsFragment(
        charge: EvnoRiaUiEntity,
        service: ServiceEntity?
    ) {
        // Details open only for these items. Clicks in other categories do nothing here.
        if (
            setOf(
                ChargeItem.CALLS, ChargeItem.SERVICES, ChargeItem.SMS,
                ChargeItem.CALLS_IN_ROAMING, ChargeItem.SMS_IN_ROAMING
            ).contains(chargeItem)
        ) {
            // The tag check stops a second details fragment from being added, for example on a
            // double tap. This fragment is hidden rather than replaced, so onHiddenChanged runs
            // when the details are popped.
            activity?.supportFragmentManager
                ?.takeIf { it.findFragmentByTag("ChargeDetailsFragment") == null }
                ?.let { manager ->
                    manager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in, R.anim.slide_out,
                            R.anim.slide_in, R.anim.slide_out
                        )
                        .hide(this)
                        .add(
                            R.id.container,
                            ChargesDetailsFragment.newInstance(
                                chargeItem,
                                charge,
                                service,
                                presenter.getReferralProgramStatus()
                            ),
                            "ChargeDetailsFragment"
                        )
                        .addToBackStack("ChargeDetailsFragment")
                        .commit()
                }
        }
    }

    /**
     * Narrows the list by item, totals it, then adds ui types and banners before display.
     */
    override fun setFilteredData(filteredList: List<EvnoRiaUiEntity>) {
        val chargesList = filterByItem(filteredList)

        val (totalVolume, totalSum) = sumFilteredData(chargesList)

        val finalList = setUiTypes(chargesList, totalVolume, totalSum)

        // The list is computed first, but it is submitted only while the view exists, because the
        // adapter and binding belong to the view.
        view ?: return

        // Scrolls to the top after the adapter has applied the new list.
        chargesAdapter.submitList(finalList) {
            binding.recyclerChargesGroups.apply {
                post { scrollToPosition(0) }
            }
        }

        setCollapsedLogo(filterByItem(presenter.fullList()).isNotEmpty())

        hideProgressBar()
    }

    override fun onPause() {
        (requireActivity() as AppToolbarActivity).apply {
            hideCollapsedLogo()
        }

        super.onPause()
    }

    override fun showError(errorType: EvnoRiaErrors) {
        // Ignored once detached. Otherwise the error is flagged, which keeps the filter logo
        // hidden, and the banner is shown only when the host is an EvnoRiaActivity.
        if (activity == null) return

        isErrorShown = true

        (activity as? EvnoRiaActivity)?.showErrorBanner(errorType)
    }

    override fun showProgressBar() {
        // The progress indicator replaces the content entirely rather than overlaying it.
        binding.apply {
            progress.visibility = View.VISIBLE
            content.visibility = View.GONE
        }
    }

    override fun hideProgressBar() {
        binding.apply {
            progress.visibility = View.GONE
            content.visibility = View.VISIBLE
        }
    }
}
