/*
 * Shows the payment screen for an offer or tariff, with an optional donation, and passes every
 * user action to an injected presenter. The presenter calls back through the view methods to fill
 * in texts, costs and visibility. There are two ways to pay. Card data arrives as a fragment
 * result and may lead to a 3-D Secure activity, whose result goes back to the presenter. Google
 * Pay runs through AutoResolveHelper and onActivityResult. When a donation is set, Google Pay runs
 * twice: the first result is held in mainPaymentData until the donation sheet returns, and then
 * both are sent together.
 */
package com.cysania.alrarel2.ui.payments.oplata_light

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentOplataLightBinding
import com.cysania.alrarel2.domain.entities.DonateCostEntity
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.payments.base.PaymentsUtil
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DS
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DSContract
import com.cysania.alrarel2.ui.payments.topup.Animations
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessData
import com.cysania.alrarel2.ui.view.ProgressAlertDialog
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.ifNotEmpty
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.extensions.toPrice
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import javax.inject.Inject

/**
 * Implements OplataLightView, so the presenter drives the UI through the show, hide and set
 * callbacks below. Hilt injects the presenter before onCreate runs.
 */
@AndroidEntryPoint
class OplataLightFragment : Hilt_OplataLightFragment(), OplataLightView {

    override val analyticsScreenName: String = "OplataLightFragment"

    override val binding: FragmentOplataLightBinding by viewBinding()

    /**
     * This is attached in onCreate, and every click handler and the 3-D Secure result are
     * forwarded to it.
     */
    @Inject
    lateinit var presenter: OplataLightPresenter

    private var progressAlert: ProgressAlertDialog? = null
    /**
     * This is assigned only in initGPay, which runs from onViewCreated. It is then used for the
     * readiness check and by showGPayProcess.
     */
    private lateinit var paymentsClient: PaymentsClient

    /**
     * Holds the main Google Pay result while the donation sheet is open. It is cleared once it has
     * been sent, either together with the donation or on its own when the donation sheet is
     * cancelled or fails.
     */
    private var mainPaymentData: PaymentData? = null
    /**
     * Request code that onActivityResult matches to recognise the Google Pay sheet result. Results
     * with any other code are ignored.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 991

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. The contract's result is handed straight to
     * presenter.confirmPayment.
     */
    private val threeDSResult = registerForActivityResult(Activity3DSContract()) { presenter.confirmPayment(it) }

    /**
     * Each argument is read lazily on first access. A missing key or a value of the wrong type
     * falls back to an empty string, a default ServiceEntity or PayFlow.DEFAULT, so these
     * properties are never null.
     */
    private val orderId: String by lazy { arguments?.get("ORDER_ID") as? String ?: "" }
    private val offerName: String by lazy { arguments?.get("OFFER_NAME") as? String ?: "" }
    private val offerDescription: String by lazy { arguments?.get("OFFER_DESCRIPTION") as? String ?: "" }
    private val service: ServiceEntity by lazy { arguments?.get("SERVICE") as? ServiceEntity ?: ServiceEntity() }
    private val msisdn: String by lazy { arguments?.get("PHONE_NUMBER") as? String ?: "" }
    private val payFlow: PayActivity.PayFlow by lazy { arguments?.get("PAY_FLOW") as? PayActivity.PayFlow ?: PayActivity.PayFlow.DEFAULT }
    private val refLinkOwner: String by lazy { arguments?.get("REF_LINK_OWNER") as? String ?: "" }

    companion object {
        const val TAG = "OplataLiteFragment"

        /**
         * Stores each value under the same key that the lazy properties above read. A null service
         * is stored as-is and later replaced by ServiceEntity() on read.
         */
        @JvmStatic
        fun newInstance(orderId: String,
                        offerName: String,
                        offerDescription: String,
                        service: ServiceEntity?,
                        msisdn: String,
                        payFlow: PayActivity.PayFlow,
                        refLinkOwner: String) =
                OplataLightFragment().apply {
                    arguments = bundleOf("ORDER_ID" to orderId,
                            "OFFER_NAME" to offerName,
                            "OFFER_DESCRIPTION" to offerDescription,
                            "SERVICE" to service,
                            "PHONE_NUMBER" to msisdn,
                            "PAY_FLOW" to payFlow,
                            "REF_LINK_OWNER" to refLinkOwner)
                }
    }

    override val baseContent: ViewGroup
        get() {
            return binding.content
        }

    override val basePresenter: BasePresenter?
        get() {
            return presenter
        }

    override val layout: Int
        get() {
            return R.layout.fragment_oplata_light
        }

    /**
     * No inline progress bar is supplied. Payment progress is shown through progressAlert instead.
     */
    override val progressBar: ProgressBar?
        get() {
            return null
        }

    /**
     * The presenter is attached and told the pay flow here, before onViewCreated calls
     * initOplataLightData, so the flow is known when the screen data is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.payFlow = this.payFlow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity is cast to BaseActivity to wire the toolbar, so any other host would
        // throw a ClassCastException.
        presenter.initOplataLightData(orderId, offerName, offerDescription, service, msisdn)
        (requireActivity() as BaseActivity).apply {
            setAppBarLayout(this@OplataLightFragment.binding.appToolbar.containerAppBar)
            setToolbar(this@OplataLightFragment.binding.appToolbar.containerToolbar)
            this.setToolbarCollapsingLayout(this@OplataLightFragment.binding.appToolbar.toolbarLayout)
        }
        // Order matters: initViews creates progressAlert and the pay buttons, initListeners
        // registers the card result and donation handlers, and initData then asks the presenter
        // for pay settings and checks Google Pay readiness.
        initViews()
        initListeners()
        initData()
    }

    private fun initViews() {
        // In the referral flow the "you choose" summary, the order item, the donation item and
        // their divider are all hidden.
        when (payFlow) {
            PayActivity.PayFlow.REFERRAL -> {
                binding.youChooseText.isVisible = false
                binding.item.content.isVisible = false
                binding.donateItem.content.isVisible = false
                binding.chooseDivider.isVisible = false
            }
            else -> {}
        }
        progressAlert = ProgressAlertDialog(
            requireContext(),
            R.style.TransparentDialogTheme,
            getString(R.string.pay_progress)
        )
        setupToolbar()
        binding.payCardMain.setOnClickListener {
            presenter.initCardPayment()
        }
        binding.gpayCardMain.setOnClickListener {
            presenter.initGPayPayment()
        }
    }

    private fun initData() {
        presenter.getPaySettings()
        initGPay()
    }

    private fun initGPay() {
        paymentsClient = PaymentsUtil.createPaymentsClient(requireActivity())
        possiblyShowGooglePayButton()
    }

    private fun possiblyShowGooglePayButton() {
        // If no readiness JSON can be built, the check is skipped and the Google Pay button keeps
        // its layout visibility.
        val isReadyToPayJson = PaymentsUtil.isReadyToPayRequest() ?: return

        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        val task = paymentsClient.isReadyToPay(request)

        // The check completes asynchronously. An ApiException is swallowed, which leaves the
        // button unchanged. A null result is also ignored.
        task.addOnCompleteListener { completedTask ->
            try {
                completedTask.getResult(ApiException::class.java)?.let(::setGooglePayAvailable)
            } catch (exception: ApiException) {
            }
        }
    }

    /**
     * This only ever hides the button. The view check avoids touching the binding when the result
     * arrives after the view has been destroyed.
     */
    private fun setGooglePayAvailable(available: Boolean) {
        if (view != null && !available) {
            binding.gpayCardMain.isVisible = false
        }
    }

    private fun initListeners() {
        // Card details come from another fragment under the "CARD_REQUEST" key. Missing fields
        // default to empty strings before they reach the presenter.
        setFragmentResultListener("CARD_REQUEST") { _, bundle ->
            presenter.createCardPayment(
                bundle.getString("CARD_LINK", ""),
                bundle.getString("CARD_NUMBER", ""),
                bundle.getString("CARD_DATE", ""),
                bundle.getString("CARD_CVV", "")
            )
        }

        binding.moreInfoTitle.setOnClickListener {
            openCloseMoreOfferInfo()
        }
        binding.youChooseBlock.setOnClickListener {
            // The current visibility of the orders list is passed, so the presenter can decide
            // whether to show it or hide it.
            presenter.ordersInfo(binding.orders.isVisible)
        }
        binding.donateCard.apply {
            // One listener instance is shared by all three preset price buttons, and each of them
            // writes into the same donation edit text.
            val listener = RadioButtonClickListener(donatePriceEditText)
            lowPrice.root.setOnClickListener(listener)
            mediumPrice.root.setOnClickListener(listener)
            highPrice.root.setOnClickListener(listener)
        }
    }

    private fun openCloseMoreOfferInfo() {
        presenter.moreOfferInfo(binding.offerMoreDescription.isVisible)
    }

    /**
     * Hiding the block also collapses the orders list and resets the arrow, so it does not
     * reappear expanded the next time it is shown.
     */
    private fun handleYouChooseBlockVisibility(show: Boolean) {
        binding.youChooseBlock.isVisible = show
        if (!show) hideOrders()

        binding.chooseDivider.isVisible = show
    }

    /**
     * The loadPaymentData task is resolved into an activity result carrying
     * LOAD_PAYMENT_DATA_REQUEST_CODE, and that result is handled in onActivityResult.
     */
    override fun showGPayProcess(request: PaymentDataRequest) {
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request),
            requireActivity(),
            LOAD_PAYMENT_DATA_REQUEST_CODE
        )
    }

    override fun hideGPay() {
        binding.gpayCardMain.isVisible = false
    }

    /**
     * The presenter's donateCost picks the flow: 0 means a single Google Pay payment, and anything
     * else means two consecutive sheets, first the main payment and then the donation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (presenter.donateCost == 0) {
            handlePayment(requestCode, resultCode, data)
        } else {
            handlePaymentWithDonation(requestCode, resultCode, data)
        }
    }

    /**
     * Single flow: OK parses the PaymentData and creates the payment, a cancel does nothing, and
     * an error shows its status code. The button is re-enabled after every outcome for this
     * request code.
     */
    private fun handlePayment(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK ->
                        data?.let {
                            PaymentData.getFromIntent(it)?.let(::handlePaymentSuccess)
                        }
                    Activity.RESULT_CANCELED -> {}

                    AutoResolveHelper.RESULT_ERROR -> {
                        AutoResolveHelper.getStatusFromIntent(data)?.let {
                            handleError(it.statusCode)
                        }
                    }

                    else -> {}
                }
                binding.gpayCardMain.isEnabled = true
            }
        }
    }

    /**
     * Donation flow, as a trace. The first OK stores the main result and requests the donation
     * sheet. The second OK sends both results together. If the donation sheet is cancelled or
     * fails, the stored main payment is still sent on its own.
     */
    private fun handlePaymentWithDonation(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK ->
                        data?.let {
                            handlePaymentResultOK(it)
                        }
                    Activity.RESULT_CANCELED -> createMainPaymentIfPresent()
                    AutoResolveHelper.RESULT_ERROR -> {
                        createMainPaymentIfPresent(data, true)
                    }
                    else -> {}
                }
                binding.gpayCardMain.isEnabled = true
            }
        }
    }

    /**
     * If a main payment is stored, it is sent alone and then cleared. If none is stored, the first
     * sheet itself ended, and an error dialog is shown only when shouldHandleError is true.
     */
    private fun createMainPaymentIfPresent(data: Intent? = null, shouldHandleError: Boolean = false) {
        mainPaymentData?.let { mainPaymentData ->
            handlePaymentSuccess(mainPaymentData)
            this.mainPaymentData = null
        } ?: run {
            if (shouldHandleError) AutoResolveHelper.getStatusFromIntent(data)?.let {
                handleError(it.statusCode)
            }
        }
    }

    /**
     * Each OK result alternates between the two steps: with nothing stored, the result is kept and
     * the donation sheet is requested; with a main payment stored, the main and donation results
     * are sent together.
     */
    private fun handlePaymentResultOK(it: Intent) {
        if (mainPaymentData != null) {
            handlePaymentSuccess(mainPaymentData!!, PaymentData.getFromIntent(it))
            mainPaymentData = null
        } else {
            mainPaymentData = PaymentData.getFromIntent(it)
            presenter.initDonationGPayRequest()
        }
    }

    /**
     * Shows the Google Pay status code from the failed resolution in an error dialog.
     */
    private fun handleError(statusCode: Int) {
        showErrorDialog("Google Pay error", String.format("Error code: %d", statusCode))
    }

    /**
     * A JSONException thrown while the presenter builds the payment is caught here, so it does not
     * escape from the activity-result callback.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData, donationPaymentData: PaymentData? = null) {
        try {
            presenter.createGPayPayment(paymentData, donationPaymentData)
        } catch (error: JSONException) {
            error.toString()
        }
    }

    /**
     * A null URL is passed on as an empty string, and the form is posted by Activity3DS. Its
     * result returns through threeDSResult.
     */
    override fun show3DSecure(url: String?, buildPostForm: String) {
        Activity3DS.start(threeDSResult, buildPostForm, url ?: "")
    }

    override fun showInsufficientFundsCard(isVisible: Boolean) {
        if (isVisible) {
            binding.cardInsufficientFunds.show()
        } else {
            binding.cardInsufficientFunds.hide()
        }
    }

    /**
     * The back icon finishes the whole host activity rather than popping this fragment.
     */
    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                requireActivity().finish()
            }
            enableCollapse()
            scrollEnabled(true)

            toolbarCollapsingLayout?.setExpandedTitleTextAppearance(R.style.AlrarelYou_TextAppearance_Title_Multiline)
        }
    }

    override fun showTitle(stringRes: Int) {
        binding.appToolbar.toolbarLayout.title = getString(stringRes)
    }

    override fun showTitle(title: String) {
        binding.appToolbar.toolbarLayout.title = title
    }

    /**
     * Puts a text appearance and an absolute size on the same range. The size is in dp because the
     * second argument to AbsoluteSizeSpan is true.
     */
    private fun SpannableStringBuilder.applyTextStyle(
        start: Int,
        end: Int,
        style: Int,
        size: Int
    ) {
        this.setSpan(
            TextAppearanceSpan(context, style),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.setSpan(
            AbsoluteSizeSpan(size, true),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Example: price "150" and period "30 days" give "150 / 30 days". durationText " / 30 days"
     * has length 10 and the total length is 13, so the small style covers characters 3 to 13. An
     * empty period gives just the price.
     */
    private fun buildPriceAndDurationText(
        servicePrice: String,
        servicePeriod: String
    ) = SpannableStringBuilder().apply {
        append(servicePrice)

        if (servicePeriod.isNotEmpty()) {
            val durationText = " / " + servicePeriod

            append(durationText)

            applyTextStyle(
                length - durationText.length,
                length,
                R.style.AlrarelYou_TextAppearance_AdditionalText,
                14
            )
        }
    }.let(::SpannedString)

    /**
     * The container is shown only for a non-empty description. The HTML is rendered in legacy
     * mode, and LinkMovementMethod makes its links tappable.
     */
    override fun setMoreInfoContainer(proposalDescription: String) {
        proposalDescription.ifNotEmpty {
            binding.moreInfoContainer.show()
            binding.offerMoreDescription.apply {
                text =
                    HtmlCompat.fromHtml(proposalDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Expands the description and relabels the toggle, so the next tap reports it as visible and
     * the presenter collapses it.
     */
    override fun showOfferDetails() {
        Animations.expand(binding.offerMoreDescription)
        binding.moreInfoTitle.text = getString(R.string.hide)
    }

    override fun hideOfferDetails() {
        Animations.collapse(binding.offerMoreDescription)
        binding.moreInfoTitle.text = getString(R.string.details)
    }

    override fun showOrders() {
        binding.orders.isVisible = true
        Animations.toggleArrow(binding.iconArrow, true)
    }

    override fun hideOrders() {
        binding.orders.isVisible = false
        Animations.toggleArrow(binding.iconArrow, false)
    }

    /**
     * The host must be a PayActivity, which shows the card entry for the total cost converted to a
     * Double.
     */
    override fun showCardInput(totalCost: Int) {
        (requireActivity() as PayActivity).showTopUpCard(totalCost.toDouble())
    }

    override fun hideProgressDialog() {
        if (progressAlert != null) {
            progressAlert?.dismiss()
        }
    }

    override fun showProgressDialog(title: String) {
        if (progressAlert != null) {
            progressAlert?.show()
        }
    }

    override fun showEmptyPhoneInfo() {
        requireContext().toast(getString(R.string.response_code_services_failed))
    }

    override fun showCostError(scrollToError: Boolean) {
        requireContext().toast(getString(R.string.response_code_services_failed))
    }

    override fun hideCostError() {}

    /**
     * The icon parameter is a theme attribute, and it is resolved to a drawable resource before
     * use.
     */
    private fun setOrderItem(proposalDescription: String, servicePrice: String, icon: Int) {
        binding.item.apply {
            content.show()
            topUpOrderTitle.text = servicePrice
            description.text = proposalDescription
            this.icon.setImageResource(root.context.resolveAttribute(icon))
        }
    }

    /**
     * The additional name line is shown only for a non-empty name, and nothing here hides it
     * again.
     */
    private fun setOffer(
        proposalName: String,
        servicePeriod: String,
        servicePrice: String,
        icon: Int
    ) {
        binding.apply {
            offerIcon.setImageResource(root.context.resolveAttribute(icon))
            offerMainPlaceholder.text =
                buildPriceAndDurationText(servicePrice, servicePeriod)

            proposalName.ifNotEmpty {
                binding.offerAdditionalPlaceholder.apply {
                    show()
                    text = proposalName
                }
            }
        }
    }

    override fun showPhoneNumber(userPhoneNumber: String) {
        binding.searchCard.pnoneText.text = userPhoneNumber
    }

    /**
     * For a tariff migration, the offer name from the arguments replaces the name given by the
     * presenter. The more-info container is always hidden for tariffs.
     */
    override fun showTariff(
        name: String,
        servicePeriod: String,
        servicePrice: String,
        tariffMigration: Boolean
    ) {
        val displayName: String =
            if (tariffMigration) offerName
            else name

        binding.apply {
            setOffer(displayName, servicePeriod, servicePrice, R.attr.lifU_tariff_reorder_icon)
            moreInfoContainer.hide()
            setOrderItem(displayName, servicePrice, R.attr.lifU_tariff_reorder_icon)
        }
    }

    override fun showOffer(
        proposalName: String,
        proposalDescription: String,
        icon: Int,
        servicePeriod: String,
        servicePrice: String
    ) {
        setOffer(proposalName, servicePeriod, servicePrice, icon)
        setMoreInfoContainer(proposalDescription)
        setOrderItem(proposalName, servicePrice, icon)
    }

    /**
     * Both the header and the order item use a fixed reorder label in place of a name, and the
     * phone title switches to the paying-for-another-number text.
     */
    override fun showTariffForAnotherSubscriber(
        proposalDescription: String,
        servicePeriod: String,
        servicePrice: String
    ) {
        binding.apply {
            val text = requireActivity().getString(R.string.oplata_light_tariff_reorder_text)
            setOffer(
                text,
                servicePeriod,
                servicePrice, R.attr.lifU_tariff_reorder_icon
            )

            setOrderItem(
                requireActivity().getString(R.string.oplata_light_tariff_reorder_text),
                servicePrice,
                R.attr.lifU_tariff_reorder_icon
            )

            searchCard.phoneTitle.text = getString(R.string.oplata_for_mobile_number)
        }
    }

    override fun changePhoneTitle(forYourself: Boolean) {
        binding.searchCard.phoneTitle.text =
            getString(
                if (forYourself) R.string.oplata_mobile_number
                else R.string.oplata_for_mobile_number
            )
    }

    /**
     * The total shown is the sum of both costs. For example, 200 plus a donation of 50 shows 250,
     * and the donation row and "you choose" block appear only when the donation is above 0.
     */
    override fun showCosts(
        totalCost: Int,
        donateCost: Int
    ) {
        binding.apply {
            totalSumTextMain.text = (totalCost + donateCost).toString().toPrice(requireActivity())
            donateItem.apply {
                content.isVisible = donateCost > 0
                topUpOrderTitle.text =
                    donateCost.toString().toPrice(requireActivity())
                description.text = requireActivity().getString(R.string.donation_name)
                icon.setImageResource(requireActivity().resolveAttribute(R.attr.donate_icon))
                deleteButton.show()
                deleteButton.setOnClickListener { clearDonate() }
            }
            handleYouChooseBlockVisibility(donateCost > 0)
        }
    }

    /**
     * The presenter's cost is reset first. Clearing the text then fires the watcher with an empty
     * string: parseInt throws, and the catch block resets the cost to 0 again and clears the radio
     * check.
     */
    private fun clearDonate() {
        presenter.updateCosts(0)
        binding.donateCard.radioGroupDonationMoneyAmount.clearCheck()
        binding.donateCard.donatePriceEditText.setText("")
    }

    /**
     * costs must hold at least three entries, or indexing throws. The default price is set before
     * the watcher is added, so it does not pass through handleDonatePriceChange.
     */
    override fun showDonate(costs: List<DonateCostEntity>, defPrice: Int) {
        binding.donateCard.apply {
            content.show()
            lowPrice.root.text = formatToUiDonationCost(costs[0].cost)
            mediumPrice.root.text = formatToUiDonationCost(costs[1].cost)
            highPrice.root.text = formatToUiDonationCost(costs[2].cost)
            donatePriceEditText.setTextWithSelection(defPrice.toString())
            donatePriceEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                // Empty or non-numeric text, including values outside the Int range, throws
                // NumberFormatException and resets the donation to 0.
                override fun afterTextChanged(text: Editable?) {
                    try {
                        handleDonatePriceChange(text)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        presenter.updateCosts(0)
                        radioGroupDonationMoneyAmount.clearCheck()
                    }
                }
            })
            showDonationCardSwitcher.setOnCheckedChangeListener { _, isChecked ->
                presenter.moreDonateDetails(isChecked)
            }
        }
    }

    /**
     * This must stay the exact inverse of formatToDataDonationCost. For example, 50 becomes "50 "
     * plus the currency string, and stripping that suffix gives back "50".
     */
    private fun formatToUiDonationCost(cost: Int): String {
        return cost.toString() + " " + getString(R.string.hryvnya)
    }

    private fun formatToDataDonationCost(uiText: String): String {
        return uiText.removeSuffix(" " + getString(R.string.hryvnya))
    }

    /**
     * matches() needs the whole text to match "^0", so only exactly "0" is cleared; "05" parses to
     * 5. Clearing "0" fires the watcher again with "", which ends in the reset-to-0 catch.
     */
    private fun handleDonatePriceChange(text: Editable?) {
        if (text.toString().matches(Regex("^0"))) {
            binding.donateCard.donatePriceEditText.setText("")
        } else {
            presenter.updateCosts(Integer.parseInt(text.toString()))
            binding.donateCard.radioGroupDonationMoneyAmount.clearCheck()
        }
    }

    /**
     * A value of exactly "0" leaves the field empty. Otherwise the cursor is placed after the new
     * text.
     */
    private fun EditText.setTextWithSelection(text: String) {
        if (text.matches(Regex("^0"))) {
            setText("")
        } else {
            setText(text)
            setSelection(text.length)
        }
    }

    override fun collapseDonateDetails() {
        Animations.collapse(binding.donateCard.toggleDonationBlock)
    }

    override fun expandDonateDetails() {
        Animations.expand(binding.donateCard.toggleDonationBlock)
    }

    /**
     * The host must be a PayActivity. A tariff migration blanks the offer title. The referral flow
     * sets its own title, button action 1, button text and referral link owner before the success
     * screen is shown.
     */
    override fun showSuccessPaymentInfo(topUpSuccessData: TopUpSuccessData) {
        val payActivity: PayActivity = activity as PayActivity
        if (service.isTariffMigration) {
            topUpSuccessData.offerTitle = ""
        }
        if (topUpSuccessData.payFlow == PayActivity.PayFlow.REFERRAL) {
            val referralTitle = getString(R.string.referral_offer_tile)
            topUpSuccessData.offerTitle = referralTitle
            topUpSuccessData.buttonAction = 1
            topUpSuccessData.buttonText = getString(R.string.get_bonuses)
            topUpSuccessData.refLinkOwner = refLinkOwner
        }
        payActivity.showTopUpSuccess(topUpSuccessData)
    }

    /**
     * This is an inner class so it can call formatToDataDonationCost. Setting the text fires the
     * watcher, which clears the radio group, so the tapped button is checked again afterwards.
     */
    inner class RadioButtonClickListener(private val editText: EditText) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (view is RadioButton) {
                val formatted = formatToDataDonationCost(view.text.toString())
                editText.setTextWithSelection(formatted)
                view.isChecked = true
            }
        }
    }
}
