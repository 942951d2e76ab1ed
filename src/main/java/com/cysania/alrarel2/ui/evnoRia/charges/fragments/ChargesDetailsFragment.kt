/*
 * Shows the details of one charge (a call, an SMS or a service order) on a single screen, using
 * the values that newInstance packs into the fragment arguments. Lazy properties read those values
 * back, with defaults when a value is missing or has the wrong type. onViewCreated fills the views
 * in a fixed order. setDetailsContainer runs first because it sets withWithdrawal and
 * withBonusesWithdrawal, and setBalanceLeftAmountContainer and the service branch of
 * setChargeItemSpecificFields read those flags later. Amounts are formatted with String.format and
 * then have commas replaced by dots, so they show a dot as the decimal separator in every locale.
 */
package com.cysania.alrarel2.ui.evnoRia.charges.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ChargeDetailsBinding
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.compose.referral.ReferralActivityContract
import com.cysania.alrarel2.ui.compose.referral.ReferralInput
import com.cysania.alrarel2.ui.evnoRia.BaseEvnoRiaFragment
import com.cysania.alrarel2.ui.evnoRia.buildNeedMorePromoText
import com.cysania.alrarel2.ui.evnoRia.definePromoIcon
import com.cysania.alrarel2.ui.evnoRia.formatDate
import com.cysania.alrarel2.ui.evnoRia.isCurrentLanguageEnglish
import com.cysania.alrarel2.ui.evnoRia.setChargeAmount
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem
import com.cysania.alrarel2.utils.buildLink
import com.cysania.alrarel2.utils.extensions.ifNotEmpty
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setMargins
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class ChargesDetailsFragment : BaseEvnoRiaFragment() {
    companion object {
        const val TAG = "ChargeDetailsFragment"

        /**
         * bundleOf also stores null values, so a null service or referral flag is kept as a null
         * entry, and the lazy readers below turn it into a default.
         */
        fun newInstance(
            chargeItem: ChargeItem,
            charge: EvnoRiaUiEntity,
            service: ServiceEntity?,
            isReferralProgramAvailable: Boolean? = null,
        ) = ChargesDetailsFragment().apply {
            arguments = bundleOf(
                CHARGE_ITEM to chargeItem,
                CHARGE to charge,
                SERVICE to service,
                REFERRAL_PROGRAM_AVAILABILITY to isReferralProgramAvailable
            )
        }

        private const val CHARGE_ITEM = "chargeItem"
        private const val CHARGE = "charge"
        private const val SERVICE = "service"
        private const val REFERRAL_PROGRAM_AVAILABILITY = "referralProgramAvailability"

        /**
         * The input pattern must match the format of charge.eventStartDate and eventStartTime; one
         * of the two output patterns is chosen from the current language in
         * setPeriodAndChargeType.
         */
        private const val INPUT_DATE_PATTERN = "dd-MM-yyyy HH:mm:ss"
        private const val OUTPUT_DATE_PATTERN_UK = "d MMMM yyyy, HH:mm"
        private const val OUTPUT_DATE_PATTERN_EN = "MMMM d, yyyy, HH:mm"
    }


    override val analyticsScreenName: String = "ChargesDetailsFragment"

    /**
     * If the argument is absent or is not a ChargeItem, this falls back to INTERNET.
     */
    private val chargeItem: ChargeItem by lazy {
        arguments?.get(CHARGE_ITEM) as? ChargeItem ?: ChargeItem.INTERNET
    }

    private val charge: EvnoRiaUiEntity by lazy {
        arguments?.get(CHARGE) as? EvnoRiaUiEntity ?: EvnoRiaUiEntity()
    }

    private val service: ServiceEntity by lazy {
        arguments?.get(SERVICE) as? ServiceEntity ?: ServiceEntity()
    }

    private val isReferralProgramAvailable: Boolean by lazy {
        arguments?.get(REFERRAL_PROGRAM_AVAILABILITY) as? Boolean ?: false
    }

    /**
     * Registered at construction because the Activity Result API needs registration before the
     * fragment is started; the result callback does nothing.
     */
    private val referralLauncher = registerForActivityResult(ReferralActivityContract()) {}

    override val baseContent: ViewGroup
        get() = binding.content
    override val basePresenter: BasePresenter?
        get() = null
    override val progressBar: ProgressBar?
        get() = null
    override val layout: Int
        get() = R.layout.charge_details
    override val binding: ChargeDetailsBinding by viewBinding()


    /**
     * Only the call, SMS and services items map to a title; any other item, including the INTERNET
     * fallback, makes error() throw IllegalStateException when the toolbar is set up.
     */
    private fun buildToolbarTitle(): String {
        return StringBuilder()
            .append(
                getString(
                    when (chargeItem) {
                        ChargeItem.CALLS, ChargeItem.CALLS_IN_ROAMING -> R.string.charge_details_toolbar_text_calls
                        ChargeItem.SMS, ChargeItem.SMS_IN_ROAMING -> R.string.charge_details_toolbar_text_sms
                        ChargeItem.SERVICES -> R.string.charge_details_toolbar_text_service
                        else -> error("Invalid charge item type")
                    }
                )
            ).toString()
    }

    /**
     * Casts the host to AppToolbarActivity, so any other host activity throws ClassCastException
     * here and in setupToolbar.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppToolbarActivity).hideCollapsedLogo()
    }

    /**
     * The order matters: setDetailsContainer must run before setBalanceLeftAmountContainer,
     * because the latter reads the withdrawal flags the former computes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.logChargesEventDetailsTransition(chargeItem)
        setDetailsContainer()
        setBalanceLeftAmountContainer()
        setPromo()
        setListeners()
    }

    /**
     * These stay false until setDetailsContainer assigns them from charge.sum and
     * charge.lineBonus.
     */
    private var withWithdrawal = false
    private var withBonusesWithdrawal = false

    /**
     * The remaining bonus is shown only when lineBonusAfter is not exactly 0.0; for example 12.5
     * becomes "12.50 ₴" followed by the bonuses string.
     */
    private fun setBalanceLeftAmountContainer() {
        val isSpent = charge.lineBonusAfter == 0.0

        // With no money withdrawn, the residue icon is replaced by the icon for a service included
        // in the plan.
        if (!withWithdrawal)
            binding.iconResidue.setImageResource(requireActivity().resolveAttribute(R.attr.charges_service_included_icon))
        if (!isSpent) {
            binding.bonusAmountLeftTextView.isVisible = true
            val amount = formatAmount(charge.lineBonusAfter)
            binding.bonusAmountLeftTextView.text = amount
        }

        // The two views are mutually exclusive: the remaining balance appears only after a
        // withdrawal, and the within-service text appears only without one.
        binding.balanceLeftContainer.visibility = if (withWithdrawal) View.VISIBLE else View.GONE
        binding.withinServiceTextView.visibility = if (!withWithdrawal) View.VISIBLE else View.GONE

        // For example lineMainAfter 1234.5 gives "1234,50 ₴" in a comma-decimal locale, and the
        // replace turns it into "1234.50 ₴".
        binding.amountLeftTextView.text =
            String.format("%.2f ₴", charge.lineMainAfter).replace(",", ".")
    }


    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedTitle(buildToolbarTitle())
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }


    /**
     * For example 3.0 gives "3.00 ₴" plus a space and the localized bonuses string.
     */
    private fun formatAmount(amount: Double): String {
        return "${String.format("%.2f ₴", amount).replace(",", ".")} ${requireActivity().getString(R.string.charges_bonuses)}"
    }

    // Maps a service state to the numeric state code used in the service link
    private fun formatServiceState(serviceState: String): String {
        // The match is exact and case-sensitive, so "Active" or any unlisted state gives "1".
        return when (serviceState) {
            "active", "grace" -> "0"
            "preprocessing" -> "2"
            else -> "1"
        }
    }

    /**
     * Called at the end of setDetailsContainer, so withBonusesWithdrawal is already set when the
     * services branch reads it.
     */
    private fun setChargeItemSpecificFields() {
        when (chargeItem) {
            // Roaming calls are passed to setChargeAmount as ChargeItem.CALLS, while the SMS
            // branch passes chargeItem unchanged.
            ChargeItem.CALLS, ChargeItem.CALLS_IN_ROAMING -> {
                binding.callDurationTextView.isVisible = true
                // The referral promo block is shown only when the referralProgramAvailability
                // argument was true; null or missing counts as false.
                binding.referralProgramPromoLayout.root.isVisible = isReferralProgramAvailable
                binding.referralProgramPromoLayout.orderBtn.setOnClickListener {
                    ReferralInput().toString()
                    referralLauncher.launch(ReferralInput())
                }
                setChargeAmount(
                    ChargeItem.CALLS,
                    charge.volume,
                    binding.callDurationTextView,
                    requireActivity()
                )
                setContactNameAndPhoneNumber()
                setTypeTitle(R.string.charge_type_title_call)
                // Adds side and bottom spacing under the charge type for call charges.
                binding.chargeTypeTextView.setMargins(
                    resources.getDimensionPixelSize(R.dimen._16dp),
                    0,
                    resources.getDimensionPixelSize(R.dimen._16dp),
                    resources.getDimensionPixelSize(R.dimen._16dp)
                )
            }

            ChargeItem.SMS, ChargeItem.SMS_IN_ROAMING -> {
                binding.smsAmountTextView.isVisible = true
                setChargeAmount(
                    chargeItem, charge.volume, binding.smsAmountTextView, requireActivity()
                )
                setContactNameAndPhoneNumber()
                setTypeTitle(R.string.charge_type_title_sms)
            }

            // Service orders show no contact or phone row, and the title text comes from the
            // service order string instead of setTypeTitle.
            ChargeItem.SERVICES -> {
                binding.typeTitleTextView.isVisible = true
                binding.typeTitleTextView.text = requireActivity().getString(R.string.charges_service_order)
                // The bonus amount view is hidden only when no bonus was withdrawn; otherwise
                // setDetailsContainer has already shown it.
                if (!withBonusesWithdrawal) {
                    binding.bonusAmountTextView.isVisible = false
                }
                // Only the call and SMS branches make the phone number visible, so here its
                // visibility comes from the layout; when it is hidden the margins are tightened.
                if (!binding.phoneNumberTextView.isVisible) {
                    binding.typeTitleTextView.setMargins(
                        resources.getDimensionPixelSize(R.dimen._16dp),
                        0,
                        resources.getDimensionPixelSize(R.dimen._16dp),
                        0
                    )
                    binding.chargeTypeTextView.setMargins(
                        resources.getDimensionPixelSize(R.dimen._16dp),
                        0,
                        resources.getDimensionPixelSize(R.dimen._16dp),
                        resources.getDimensionPixelSize(R.dimen._16dp)
                    )
                }
                val serviceCode = charge.productCode
                val webViewUrl = service.webviewUrl
                val serviceDescription = service.shortDescription

                // The details block and its button appear only when both the charge's product code
                // and the service's web view URL are non-empty.
                if (serviceCode.isNotEmpty() && webViewUrl.isNotEmpty()) {
                    binding.serviceDetails.visibility = View.VISIBLE

                    if (serviceDescription.isNotBlank()) {
                        binding.serviceDescriptionTextView.text = serviceDescription
                    }

                    // The link is built on each click from the service's current state, code and
                    // type, and is opened in WebActivity with the service name as title.
                    binding.moreAboutServiceBtn.setOnClickListener {
                        val link = buildString {
                            append(
                                buildLink(
                                    url = webViewUrl,
                                    action = formatServiceState(service.serviceState),
                                    product_code = service.code,
                                    type = service.type,
                                    osType = "ANDROID"
                                )
                            )
                        }
                        WebActivity.start(requireActivity(), service.name, link, webViewUrl)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The contact name row appears only for a non-empty name; the phone number is always shown,
     * with a "+" added in front of otherParty.
     */
    private fun setContactNameAndPhoneNumber() {
        charge.contactName.ifNotEmpty { val contactName = this
            binding.numberNameTextView.isVisible = true
            binding.numberNameTextView.text = contactName
        }

        binding.phoneNumberTextView.isVisible = true
        binding.phoneNumberTextView.text = "+" + charge.otherParty
    }

    /**
     * For example sum -25.0 or 25.0 both give "-25.00 ₴" because the absolute value is formatted
     * after a leading minus, while 0.0 gives "0.00 ₴".
     */
    private fun setDetailsContainer() {
        withWithdrawal = charge.sum != 0.0
        withBonusesWithdrawal = charge.lineBonus != 0.0

        val amount = if (withWithdrawal) {
            "-%.2f ₴"
        } else {
            "%.2f ₴"
        }.format(Math.abs(charge.sum)).replace(",", ".")
        binding.amountTextView.text = amount
        with(binding.amountTextView) {
            isVisible = true
            // When a bonus line follows, the main amount gets a top margin and no bottom margin,
            // so the two amounts sit together.
            if (withBonusesWithdrawal) {
                setMargins(
                    binding.bonusAmountTextView.resources.getDimensionPixelSize(R.dimen._16dp),
                    binding.bonusAmountTextView.resources.getDimensionPixelSize(R.dimen._8dp),
                    binding.bonusAmountTextView.resources.getDimensionPixelSize(R.dimen._16dp),
                    0
                )
            }
        }

        if (withBonusesWithdrawal) {
            binding.bonusAmountTextView.setMargins(
                binding.bonusAmountTextView.resources.getDimensionPixelSize(R.dimen._16dp),
                0,
                binding.bonusAmountTextView.resources.getDimensionPixelSize(R.dimen._16dp),
                binding.bonusAmountTextView.resources.getDimensionPixelSize(R.dimen._8dp)
            )
            binding.bonusAmountTextView.isVisible = true
            // For example lineBonus 3.0 shows "-3.00 ₴" followed by the bonuses string.
            val amount = buildString {
                append("-")
                append(formatAmount(charge.lineBonus))
            }
            binding.bonusAmountTextView.text = amount
        }

        // The period and type run first, then the item-specific fields, which may change the
        // margins of the type view.
        setPeriodAndChargeType()
        setChargeItemSpecificFields()
    }

    private fun setListeners() {
        // The promo button opens the promo details for the same charge item.
        binding.needMorePromoLayout.orderBtn.setOnClickListener {
            navigateToPromoDetails(chargeItem, true)
        }
    }

    private fun setPeriodAndChargeType() {
        val inputDate = charge.eventStartDate
        val inputTime = charge.eventStartTime
        binding.periodTextView.text = formatDate(
            dateStr = inputDate,
            timeStr = inputTime,
            inputPattern = INPUT_DATE_PATTERN,
            outputPattern = if (requireContext().isCurrentLanguageEnglish()) OUTPUT_DATE_PATTERN_EN else OUTPUT_DATE_PATTERN_UK
        )

        // Services show the category name; every other item shows the subgroup description.
        binding.chargeTypeTextView.text =
            if (chargeItem == ChargeItem.SERVICES) charge.categoryName else charge.subGroupDesc
        binding.icon.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(), chargeItem.mainIcon
            )
        )
    }

    /**
     * The autopayment proposal is shown only for SERVICE_PACKAGE_PAYMENT, and the need-more promo
     * is hidden for that item and for SMS_IN_ROAMING. Its texts and icon are still filled even
     * when it is hidden.
     */
    private fun setPromo() {
        binding.autopaymentProposalLayout.container.visibility =
            if (chargeItem == ChargeItem.SERVICE_PACKAGE_PAYMENT) View.VISIBLE else View.GONE

        binding.needMorePromoLayout.container.visibility =
            if (listOf(ChargeItem.SERVICE_PACKAGE_PAYMENT, ChargeItem.SMS_IN_ROAMING).contains(
                    chargeItem
                )
            ) View.GONE else View.VISIBLE
        binding.needMorePromoLayout.mainTextView.text =
            requireActivity().buildNeedMorePromoText(chargeItem).first
        binding.needMorePromoLayout.additionalTextView.text =
            requireActivity().buildNeedMorePromoText(chargeItem).second
        binding.needMorePromoLayout.icon.setImageResource(
            chargeItem.definePromoIcon(requireContext())
        )
    }

    /**
     * Makes the type title visible and sets it from a string resource; call and SMS charges use
     * this, while services set the title directly.
     */
    private fun setTypeTitle(textRes: Int) {
        with(binding.typeTitleTextView) {
            isVisible = true
            text = getString(textRes)
        }
    }
}
