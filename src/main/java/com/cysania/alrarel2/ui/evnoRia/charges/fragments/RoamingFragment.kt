/*
 * Shows the roaming charges for a chosen period as three rows (internet, calls and SMS), each with
 * a summed amount, and lets the user open a row's details or a promo offer. The injected presenter
 * is attached in onCreate and asked for the roaming charges group on every resume and on
 * pull-to-refresh. It replies through the ChargesView callbacks showProgressBar, setFilteredData
 * and showError. setFilteredData sums the entries for each subgroup code list and fills the rows.
 * onViewCreated runs setupUi, which builds roamingMenuItems, before setListeners, which reads it.
 */
package com.cysania.alrarel2.ui.evnoRia.charges.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentRoamingBinding
import com.cysania.alrarel2.domain.entities.evnoRia.ChargeGroupSummaryEntity
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.domain.evnoRia.ChargesDataUpdateManager
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.evnoRia.BaseEvnoRiaFragment
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaErrors
import com.cysania.alrarel2.ui.evnoRia.buildNeedMorePromoText
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesGroup
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesPresenter
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesView
import com.cysania.alrarel2.ui.evnoRia.charges.callsRoamingCodes
import com.cysania.alrarel2.ui.evnoRia.charges.internetRoamingCodes
import com.cysania.alrarel2.ui.evnoRia.charges.smsRoamingCodes
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class RoamingFragment : Hilt_RoamingFragment(), ChargesView {

    override val binding: FragmentRoamingBinding by viewBinding()

    @Inject
    lateinit var presenter: ChargesPresenter
    /**
     * This holds the shared ChargesDataUpdateManager object, not a new instance; its canUpdate
     * check limits pull-to-refresh.
     */
    private val chargesUpdateManager = ChargesDataUpdateManager
    /**
     * This is assigned in initRoamingItems. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roamingMenuItems: Map<ChargeItem, ViewBinding>

    companion object {
        const val TAG = "RoamingItemFragment"
        private const val CHARGE_ITEM = "chargeItem"
        private const val SELECTED_PERIOD = "selectedPeriod"
        private const val SUMMARY_ITEM = "summaryItem"
        private const val AMOUNT_TAG = "amount"

        // A null summaryItem is stored as null and is replaced by a default entity when
        // summaryItem is first read.
        fun newInstance(item: ChargeItem, period: Calendar, summaryItem: ChargeGroupSummaryEntity?) =
            RoamingFragment().apply {
                arguments = bundleOf(CHARGE_ITEM to item, SELECTED_PERIOD to period, SUMMARY_ITEM to summaryItem)
            }
    }

    /**
     * The value is read lazily from arguments. If the argument is missing or has the wrong type,
     * it falls back to ChargeItem.ROAMING.
     */
    override val chargeItem: ChargeItem by lazy {
        arguments?.get(CHARGE_ITEM) as? ChargeItem ?: ChargeItem.ROAMING
    }
    /**
     * If the argument is null or missing, a freshly constructed entity is used, so the refresh
     * check reads that entity's accountTotal.
     */
    private val summaryItem: ChargeGroupSummaryEntity by lazy {
        arguments?.get(SUMMARY_ITEM) as? ChargeGroupSummaryEntity ?: ChargeGroupSummaryEntity()
    }
    /**
     * Without an argument, this falls back to the current date and time at first access.
     */
    override val selectedPeriod: Calendar by lazy {
        arguments?.get(SELECTED_PERIOD) as? Calendar ?: Calendar.getInstance()
    }
    override val baseContent: ViewGroup
        get() = binding.content
    /**
     * No base progress bar is supplied; this fragment toggles its own progress view in
     * showProgressBar and hideProgressBar.
     */
    override val progressBar: ProgressBar?
        get() = null
    override val basePresenter: BasePresenter?
        get() = null
    override val layout: Int
        get() = R.layout.fragment_roaming
    override val analyticsScreenName: String = "RoamingFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here means the presenter has its view before onResume calls chargesGroup.
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, for example after returning from a detail
        // screen.
        getChargesGroup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSwipeRefreshOffset()
        analyticsHelper.logChargesSubcategoryTransition(ChargeItem.ROAMING)
        setupUi()
        setListeners()
    }

    private fun getChargesGroup() {
        // The current network availability is passed along with the period and the roaming group
        // code.
        presenter.chargesGroup(
            selectedPeriod, ChargesGroup.ROAMING.code, requireActivity().isNetworkAvailable()
        )
    }

    // Sums charge amount and volume of the entries whose subgroup code is in codes
    private fun calculateAmountForCategory(
        entities: List<EvnoRiaUiEntity>, codes: List<Int>
    ): Pair<String, Double> {
        val filteredEntities = entities.filter { it.subGroupCode.toInt() in codes }
        // Sum and volume are folded together. For example, entries (sum 2.5, volume 100) and (sum
        // 1.5, volume 0) give (4.0, 100.0).
        val (totalSum, totalVolume) = filteredEntities.fold(0.0 to 0.0) { (sumAcc, volumeAcc), entity ->
            sumAcc + entity.sum to volumeAcc + entity.volume
        }

        // Only the sum is formatted for display; the raw volume is returned so the caller can
        // decide visibility.
        return convertDataToStringUi(totalSum) to totalVolume
    }

    private fun setupMenuItems(
        internetRoamingAmount: Pair<String, Double>,
        callsRoamingAmount: Pair<String, Double>,
        smsRoamingAmount: Pair<String, Double>
    ) {
        binding.apply {
            internetItemRoaming.apply {
                // Visibility depends on volume, not the charged sum: an item with a non-zero sum
                // but zero volume is hidden. It is shown again once its volume is non-zero.
                content.isVisible = internetRoamingAmount.second != 0.0
                amountTextView.text = internetRoamingAmount.first
                // The description here comes out as "amountINTERNET_IN_ROAMING", which tells the
                // three amount views apart.
                amountTextView.contentDescription =
                    AMOUNT_TAG + ChargeItem.INTERNET_IN_ROAMING.name
            }

            callsItemRoaming.apply {
                content.isVisible = callsRoamingAmount.second != 0.0
                amountTextView.text = callsRoamingAmount.first
                amountTextView.contentDescription =
                    AMOUNT_TAG + ChargeItem.CALLS_IN_ROAMING.name
            }

            smsItemRoaming.apply {
                content.isVisible = smsRoamingAmount.second != 0.0
                amountTextView.text = smsRoamingAmount.first
                amountTextView.contentDescription =
                    AMOUNT_TAG + ChargeItem.SMS_IN_ROAMING.name
            }
        }
    }

    private fun initRoamingItems() {
        binding.apply {
            // Each ChargeItem is paired with its row binding so setListeners can wire every row in
            // one loop.
            roamingMenuItems = mapOf(
                ChargeItem.INTERNET_IN_ROAMING to internetItemRoaming,
                ChargeItem.CALLS_IN_ROAMING to callsItemRoaming,
                ChargeItem.SMS_IN_ROAMING to smsItemRoaming
            )
        }
    }

    private fun setupUi() {
        binding.apply {
            initRoamingItems()
            internetItemRoaming.type.text = getString(R.string.internet_in_roaming)
            callsItemRoaming.type.text = getString(R.string.calls_in_roaming)
            smsItemRoaming.type.text = getString(R.string.sms_in_roaming)
            needMorePromoLayout.apply {
                // The first element of the returned pair goes to the main text and the second to
                // the additional text.
                mainTextView.text = requireActivity().buildNeedMorePromoText(ChargeItem.ROAMING).first
                additionalTextView.text = requireActivity().buildNeedMorePromoText(ChargeItem.ROAMING).second
            }
        }
    }

    private fun setListeners() {
        roamingMenuItems.forEach { (item, binderItem) ->
            binderItem.root.setOnClickListener {
                // Each row opens the detail screen for its own ChargeItem, carrying this
                // fragment's period and summary.
                navigateToChargeItemFragment(false, item, selectedPeriod, summaryItem, presenter.sharedPreferences)
            }
        }
        binding.apply {
            needMorePromoLayout.orderBtn.setOnClickListener {
                navigateToPromoDetails(chargeItem)
            }
            swipeRefresh.setOnRefreshListener {
                // A zero account total skips the update limit. Otherwise a reload happens only
                // while canUpdate allows it. When refused and online, a message is shown; when
                // refused and offline, nothing happens.
                if (summaryItem.accountTotal == 0.0 || chargesUpdateManager.canUpdate())
                    getChargesGroup()
                else if (requireActivity().isNetworkAvailable())
                    showTooManyScrollsMessage()
                // The refresh spinner is always stopped at once; loading is shown by the
                // fragment's own progress view instead.
                swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun setSwipeRefreshOffset() {
        binding.swipeRefresh.apply {
            setProgressViewOffset(
                false, -(progressCircleDiameter * 1.1).toInt(), progressViewEndOffset
            )
        }
    }

    override fun showProgressBar() {
        binding.apply {
            progress.isVisible = true
            // Content is hidden while loading and shown again by hideProgressBar once
            // setFilteredData has filled the rows.
            content.isVisible = false
        }
    }

    override fun hideProgressBar() {
        binding.apply {
            progress.isVisible = false
            content.isVisible = true
        }
    }

    override fun setFilteredData(filteredList: List<EvnoRiaUiEntity>) {
        binding.apply {
            setupMenuItems(
                calculateAmountForCategory(filteredList, internetRoamingCodes),
                calculateAmountForCategory(filteredList, callsRoamingCodes),
                calculateAmountForCategory(filteredList, smsRoamingCodes)
            )
        }
        // The rows are filled before the content is revealed, so stale amounts are not shown.
        hideProgressBar()

    }

    override fun showError(errorType: EvnoRiaErrors) {
        // requireActivity throws when the fragment is detached, hence the check. A host that is
        // not EvnoRiaActivity gets no banner.
        if (activity != null) {
            (requireActivity() as? EvnoRiaActivity)?.showErrorBanner(errorType)
        }
    }

    /**
     * Left empty, so the roaming screen adds no extra toolbar setup.
     */
    override fun additionalToolbarSettings() {

    }
}
