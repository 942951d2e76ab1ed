/*
 * Drives a mobile top-up screen. It holds the top-up amount, an optional offer and an optional
 * donation, and pushes the totals, order lines, offers and refill-gift info to TopUpView. Offers
 * and recommended services are loaded together and de-duplicated before display. Pay settings set
 * the amount bounds, the preset sums and the donation choices. The payment entry points pass the
 * current costs and phone number to the PayPresenter payment methods. The three update methods
 * each set one field and then call updateTotalCost before updateOrders, so validation and the
 * order list read the new totalCost.
 */
package com.cysania.alrarel2.ui.payments.topup

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.DonateCostEntity
import com.cysania.alrarel2.domain.entities.DonateStatus
import com.cysania.alrarel2.domain.entities.PaySettingsEntity
import com.cysania.alrarel2.domain.entities.RefillGiftEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.TopUpOfferEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferGroupEntity
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.domain.repositories.TopUpRepository
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.payments.base.PayPresenter
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessData
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.buildSpacesFormattedPhoneNumber
import com.cysania.alrarel2.utils.formatPhoneNumberForBusinessLogic
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.toIntOrZero
import com.cysania.alrarel2.utils.extensions.toPrice
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import javax.inject.Inject

/**
 * Extends PayPresenter and overrides its callbacks, such as cost error, 3-D Secure and success, so
 * that they forward to TopUpView methods. Rx subscriptions go into the injected
 * CompositeDisposable, which onDispose disposes.
 */
class TopUpPresenter @Inject constructor(
    private val context: Context,
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val topUpRepository: TopUpRepository,
    payRepository: PayRepository,
    private val featureAbilityRepository: FeatureAbilityRepository
) : PayPresenter<TopUpView>(
    context,
    disposables,
    sharedPreferences,
    payRepository
) {

    var donateCost = 0
    var topUpCost = 0
    /**
     * Holds top-up plus offer price only; the donation is added just for display. For example,
     * top-up 100, offer 50 and donation 10 give totalCost 150, while the view shows 160.
     */
    var totalCost = 0
    var minTopUpAmount = MIN_TOP_UP_AMOUNT
        private set
    var maxTopUpAmount = MAX_TOP_UP_AMOUNT
        private set

    /**
     * Read once when the presenter is built and never re-read, so a remote-config change takes
     * effect only in a new presenter.
     */
    private var isRefillGiftAvailableRemoteConfig = featureAbilityRepository.isRefillGiftAvailable()

    var refillGiftEntity: RefillGiftEntity? = null
    var selectedOffer: TopUpOfferEntity? = null
    var payFlow = PayActivity.PayFlow.DEFAULT
    var orderList: MutableList<TopUpOrderItem> = mutableListOf()
    /**
     * Starts as the stored user number; changePhoneNumber and getCurrentPhoneNumber can replace it
     * later.
     */
    var phoneNumber: String = sharedPreferences.getUserPhoneNumber()

    /**
     * The option is marked selected when its amount, after toIntOrZero, equals the configured
     * default donation sum put through the same conversion.
     */
    private fun createDonateCost(amount: String?): DonateCostEntity {
        val cost = amount.toIntOrZero()
        val isSelected = cost == paySettings?.donateDefaultSum.toIntOrZero()
        return DonateCostEntity(cost, isSelected)
    }

    /**
     * Called before updateOrders by every update method, because isCostValid and the order lines
     * depend on the new totalCost.
     */
    private fun updateTotalCost() {
        totalCost = if (selectedOffer != null) {
            topUpCost + selectedOffer!!.price
        } else topUpCost

        viewState?.showTotalCost(totalCost + donateCost)

        if (isCostValid()) {
            viewState?.hideCostError()
        } else {
            viewState?.showCostError()
        }
    }

    private fun updateOrders() {
        orderList.clear()

        // The top-up line is added for any non-negative cost, so a zero top-up still appears; only
        // a negative cost skips it.
        if (topUpCost >= 0) {
            orderList.add(
                TopUpOrderItem(
                    topUpCost.toString().toPrice(context),
                    getString(R.string.top_up_amount),
                    R.attr.top_up_icon,
                    TopUpOrderItem.TYPE_TOP_UP
                )
            )
        }

        if (selectedOffer != null) {
            orderList.add(
                TopUpOrderItem(
                    selectedOffer!!.price.toString().toPrice(context),
                    selectedOffer!!.name,
                    selectedOffer!!.groupIconUrl
                )
            )
        }

        // A donation line appears only for a positive amount, unlike the top-up line.
        if (donateCost > 0) {
            orderList.add(
                TopUpOrderItem(
                    donateCost.toString().toPrice(context),
                    getString(R.string.donation_name),
                    R.attr.donate_icon
                )
            )
        }

        // Sends a copy, because orderList is cleared and refilled on the next update.
        viewState?.showOrder(ArrayList(orderList))
    }

    private fun getOrderIcon(topUpOfferEntity: TopUpOfferEntity): Int =
        when (topUpOfferEntity.groupId) {
            TopUpOfferGroupEntity.GROUP_ID_INTERNET -> R.attr.lifU_internet_icon
            TopUpOfferGroupEntity.GROUP_ID_VOICE -> R.attr.lifU_call_icon
            TopUpOfferGroupEntity.GROUP_ID_SMS -> R.attr.lifU_sms_icon
            TopUpOfferGroupEntity.GROUP_ID_ROAMING -> R.attr.lifU_digital_icon
            else -> 0
        }

    @SuppressLint("CheckResult")
    fun getOffers() {
        val topUpOffers = topUpRepository.getTopUpOffers()
        val recommendedServices = topUpRepository.getRecommendedOffers(phoneNumber)
        // zip waits for one result from each source. The combiner strips recommended offers out of
        // the offer groups, which changes those groups in place, before the pair reaches the main
        // thread.
        val combined = Observable.zip(
            topUpOffers,
            recommendedServices,
            { offers, services ->
                removeServicesDuplicates(offers, services)
                Pair(offers, services)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // If either source fails, the stack trace is printed and the view is left as it was, with
        // neither list shown nor hidden.
        disposables.add(combined.subscribe(
            { pair ->
                handleOffers(pair.first)
                handleRecommendedServices(pair.second)
            },
            { it.printStackTrace() }
        ))
    }

    /**
     * Shows groups highest priority first. A null result changes nothing, and any non-Success
     * result hides the offers.
     */
    private fun handleOffers(offersResult: Result<List<TopUpOfferGroupEntity>>?) {
        when (offersResult) {
            is Result.Success -> {
                viewState?.showOffers(
                    offersResult.data.sortedByDescending { offer -> offer.priority }
                )
            }
            null -> {}
            else -> viewState?.hideOffers()
        }
    }

    private fun handleRecommendedServices(recommendedOffersResult: Result<TopUpOfferGroupEntity?>) {
        when (recommendedOffersResult) {
            is Result.Success -> {
                // A Success with no data, or with no offers, still calls showRecommendedOffers
                // with an empty list instead of hiding the section.
                val offers =
                    recommendedOffersResult.data?.offers?.sortedByDescending { offer -> offer.priority }
                        ?: emptyList()
                viewState?.showRecommendedOffers(offers, recommendedOffersResult.data?.description)
            }
            else -> viewState?.hideRecommendedOffers()
        }
    }

    @SuppressLint("CheckResult")
    fun getRefillGiftStatus() {
        // When the preconditions fail, the gift is hidden without any repository call.
        if (isPreconditionsRefillGiftAvailable()) {
            val observable = topUpRepository.getRefillGiftStatus(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            disposables.add(observable.subscribe(
                { status ->
                    handleRefillGift(status)
                },
                {
                    it.printStackTrace()
                    viewState?.showRefillGift(false)
                }
            ))
        } else {
            viewState?.showRefillGift(false)
        }
    }

    private fun handleRefillGift(refillGiftResult: Result<RefillGiftEntity>?) {
        when (refillGiftResult) {
            is Result.Success -> {
                // Stored so that isRefillGiftAvailable can check the contract type and monthly
                // level.
                refillGiftEntity = refillGiftResult.data
                viewState?.showRefillGift(isRefillGiftAvailable())
                updateRefillGiftCost()
            }
            null -> {}
            else -> viewState?.showRefillGift(false)
        }
    }

    /**
     * Checks totalCost, which excludes the donation. With no offer and bounds 20 to 2500, the
     * total must lie in 20 to 2500. With an offer priced 50, the range becomes 50 to 2550, so a
     * zero top-up is valid.
     */
    private fun isCostValid(): Boolean {
        val offerPrice = selectedOffer?.price ?: 0
        val freePointStart = if (offerPrice == 0) minTopUpAmount else offerPrice
        val freePointEnd =
            offerPrice + maxTopUpAmount
        return totalCost in freePointStart..freePointEnd
    }

    private fun showDonate() {
        val donateOffers = listOf(
            paySettings?.donateLowSum,
            paySettings?.donateMediumSum,
            paySettings?.donateHighSum
        )
        // Donation options appear only when all three sums are non-empty and the acquirer is
        // "PORTMONE". Otherwise the method returns early, and donateCost is left untouched.
        if (!areAllValuesValid(donateOffers) || paySettings?.acquirer != "PORTMONE") return
        val defaultSum = paySettings?.donateDefaultSum.toIntOrZero()
        // Applies the default donation to the totals and orders before the choices reach the view.
        updateDonateCost(defaultSum)

        viewState?.showDonateCosts(
            donateOffers.map { cost -> createDonateCost(cost) }.sortedBy { it.cost },
            defaultSum
        )
    }

    private fun removeServicesDuplicates(
        offers: Result<List<TopUpOfferGroupEntity>>?,
        recommendedOffers: Result<TopUpOfferGroupEntity?>?
    ) {
        // Does nothing unless both results are Success. Each group keeps only the offers whose id
        // matches no recommended offer; for example, group ids 1, 2, 3 with recommended id 2
        // become 1, 3.
        if (offers is Result.Success && recommendedOffers is Result.Success) {
            offers.data.forEach { topUpOfferGroupEntity ->
                recommendedOffers.data?.offers?.forEach { topUpOfferEntity ->
                    topUpOfferGroupEntity.offers =
                        topUpOfferGroupEntity.offers.filter { offer -> offer.id != topUpOfferEntity.id }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    @Throws(JSONException::class)
    fun createGPayPayment(paymentData: PaymentData, donatePaymentData: PaymentData? = null) {
        // Passes the presenter's current offer, costs and phone number to the PayPresenter
        // overload.
        createGPayPayment(
            paymentData,
            donatePaymentData,
            selectedOffer,
            totalCost,
            topUpCost,
            donateCost,
            phoneNumber
        )
    }

    fun createNativeCardPayment(
        cardLink: String?,
        cardNumber: String,
        cardDate: String,
        cardCvv: String
    ) {
        // With no saved card link, the full card details go to createCardPayment. Otherwise the
        // saved link and the CVV go to createCardOneClickPayment.
        if (cardLink.isNullOrEmpty()) {
            createCardPayment(
                cardNumber,
                cardDate,
                cardCvv,
                selectedOffer,
                totalCost,
                topUpCost,
                donateCost,
                phoneNumber
            )
        } else {
            createCardOneClickPayment(
                cardLink,
                selectedOffer,
                totalCost,
                topUpCost,
                donateCost,
                phoneNumber,
                cardCvv = cardCvv
            )
        }
    }

    fun initDonationGPayRequest() {
        initDonateGPayRequest(donateCost)
    }

    fun initGPayRequest() {
        // When the cost is invalid, no payment request is built and the view is asked to show the
        // cost error with true.
        if (isCostValid()) {
            initGPayRequest(phoneNumber, totalCost)
        } else viewState?.showCostError(true)
    }

    fun initNativeCardPayment() {
        if (isCostValid()) {
            initCardPayment(
                phoneNumber,
                totalCost
            )
        } else viewState?.showCostError(true)
    }

    fun handleActionDone(enteredCost: String) {
        // Only when no offer is chosen, an entry below the minimum is raised to it. For example,
        // "5" with a minimum of 20 becomes 20, and the field is rewritten. With an offer chosen,
        // the offer price already meets the lower bound in isCostValid.
        if (enteredCost.toIntOrZero() < minTopUpAmount && selectedOffer == null) {
            updateTopUpCost(minTopUpAmount)
            viewState?.roundTopUpCost(minTopUpAmount.toString())
        }
    }

    fun changePhoneNumber(contactEntity: ContactEntity?) {
        // A contact with no numbers is ignored, and all state is left as it was.
        if (contactEntity?.phoneNumbers.isNullOrEmpty()) return
        // A recommended service is tied to the previous number, so it is cleared before the number
        // changes.
        if (selectedOffer?.offerType == TopUpOfferEntity.OfferType.RECOMMENDED_SERVICE) updateSelectedOffer(
            null
        )
        viewState?.hideRecommendedOffers()
        // Only the first number of the contact is used.
        this.phoneNumber = contactEntity?.phoneNumbers?.get(0)?.formatPhoneNumberForBusinessLogic()
            ?: ""
        viewState?.showPhoneNumber(buildSpacesFormattedPhoneNumber(phoneNumber))
        // Refreshes the gift shortfall and reloads offers and recommendations for the new number.
        updateRefillGiftCost()
        getOffers()
    }

    fun getCurrentPhoneNumber(msisdn: String) {
        // An empty msisdn keeps the current number; the number is displayed only when one is set.
        if (msisdn.isNotEmpty()) phoneNumber = msisdn
        if (phoneNumber.isNotEmpty()) viewState?.showPhoneNumber(buildSpacesFormattedPhoneNumber(phoneNumber))
    }

    override fun applyPaySettings(paySettings: PaySettingsEntity) {
        super.applyPaySettings(paySettings)
        // A missing or non-numeric bound falls back to 20 for the minimum or 2500 for the maximum.
        minTopUpAmount = paySettings.ocpMin?.toIntOrNull() ?: MIN_TOP_UP_AMOUNT
        maxTopUpAmount = paySettings.ocpMax?.toIntOrNull() ?: MAX_TOP_UP_AMOUNT
        // Preset sums are shown in low, medium, high order; a preset is marked selected when it
        // equals the default sum.
        viewState?.showTopUpCosts(
            mutableListOf(
                TopUpCost(
                    paySettings.lowSum.toIntOrZero(),
                    paySettings.lowSum.toIntOrZero() == paySettings.defaultSum.toIntOrZero()
                ),
                TopUpCost(
                    paySettings.mediumSum.toIntOrZero(),
                    paySettings.mediumSum.toIntOrZero() == paySettings.defaultSum.toIntOrZero()
                ),
                TopUpCost(
                    paySettings.highSum.toIntOrZero(),
                    paySettings.highSum.toIntOrZero() == paySettings.defaultSum.toIntOrZero()
                ),
            ),
            paySettings.defaultSum.toIntOrZero()
        )
        // Runs after super.applyPaySettings, which this class's paySettings reads depend on.
        showDonate()
    }

    /**
     * A null entity gives false. The gift needs an allowed contract type and a granted level of 0
     * for this month.
     */
    private fun isRefillGiftAvailable(): Boolean =
        refillGiftEntity?.allowedContractType == true && refillGiftEntity?.grantedThisMonthLevel == 0

    private fun areAllValuesValid(list: List<String?>): Boolean {
        // An empty list counts as valid; any null or empty entry makes the list invalid.
        if (list.isEmpty()) return true
        return !list.any { value -> value.isNullOrEmpty() }
    }

    private fun updateRefillGiftCost() {
        if (isRefillGiftAvailableRemoteConfig) {
            // Shows how much more is needed to reach the gift threshold. A top-up of 120 gives
            // 180, while 0 or any amount from 300 up gives 0.
            val diff: Int =
                if (topUpCost in 1 until REFILL_GIFT_COST) REFILL_GIFT_COST - topUpCost else 0
            viewState?.showRefillGiftCost(diff)
        }
    }

    fun updateDonateCost(cost: Int) {
        cost.toString()
        donateCost = cost
        updateTotalCost()
        updateOrders()
    }

    fun updateTopUpCost(cost: Int) {
        topUpCost = cost
        topUpCost.toString()
        updateTotalCost()
        updateOrders()

        // Without a phone number, the gift shortfall is not refreshed.
        if (phoneNumber.isNotEmpty()) {
            updateRefillGiftCost()
        }
    }

    fun updateSelectedOffer(offer: TopUpOfferEntity?) {
        selectedOffer = offer
        offer?.name
        updateTotalCost()
        updateOrders()
    }

    override fun initGPayProcess(request: PaymentDataRequest) {
        viewState?.showGPayProcess(request)
    }

    override fun onDispose() {
        // After a CompositeDisposable is disposed, RxJava disposes anything added to it at once,
        // so later loads on this presenter have no effect.
        disposables.dispose()
    }

    private fun updateSelectedRecommendedService(recommendedServices: List<TopUpOfferEntity>) {
        if (selectedOffer?.offerType == TopUpOfferEntity.OfferType.RECOMMENDED_SERVICE) {
            if (recommendedServices.isEmpty()) {
                updateSelectedOffer(null)
            } else if (!recommendedServices.contains(selectedOffer)) {
                updateSelectedOffer(null)
            }
        }
    }

    fun isPreconditionsRefillGiftAvailable(): Boolean {
        // All three must hold: the remote flag is on, the number equals the stored master number,
        // and the flow is not FIX_PAYMENT_FULL.
        return isRefillGiftAvailableRemoteConfig && phoneNumber == sharedPreferences.getMasterPhoneNumber() && payFlow != PayActivity.PayFlow.FIX_PAYMENT_FULL
    }

    /**
     * Returns the view call's result, which is null when no view is attached.
     */
    fun moreDonateDetails(isVisible: Boolean): Unit? =
        when (isVisible) {
            true -> viewState?.expandDonateDetails()
            false -> viewState?.collapseDonateDetails()
        }

    fun getString(stringRes: Int): String {
        // Uses the presenter's langId, so texts follow the chosen language and not only the device
        // locale.
        return LocalHelper.getLocalizedString(context, stringRes, langId)
    }

    companion object {
        private const val MIN_TOP_UP_AMOUNT = 20
        private const val MAX_TOP_UP_AMOUNT = 2500
        private const val REFILL_GIFT_COST = 300
    }

    override fun costError() {
        viewState?.showCostError()
    }

    override fun showPhoneEmpty() {
        viewState?.showEmptyPhoneInfo()
    }

    override fun showCardInput(cost: Int) {
        // Ignores the cost argument and shows the card input with totalCost plus the donation.
        viewState?.showCardInput(totalCost + donateCost)
    }

    override fun paySettingsError(errorMsg: String?) {
        viewState?.hideGPay()
    }

    override fun paymentShow3D(
        url: String?,
        postForm: String
    ) {
        viewState?.show3DSecure(returnUrl, postForm)
    }

    override fun paymentSuccess(
        msisdn: String,
        topUpAmount: Double,
        donateAmount: Int,
        offerTitle: String,
        taskId: String?,
        transactionId: String,
        cardPan: String?,
        cardAlias: String?,
        cardLink: String?,
        fhCode: String?,
        donateStatus: DonateStatus?,
        donateReceipt: String?
    ) {
        // isCardPayment and isCardOneClickPayment come from PayPresenter. Null task id, card pan
        // and fhCode become empty strings, and the last argument is always true.
        viewState?.showSuccessPaymentInfo(
            TopUpSuccessData(
                offerTitle,
                msisdn,
                topUpAmount,
                donateAmount,
                taskId.orEmpty(),
                transactionId,
                cardPan.orEmpty(),
                fhCode.orEmpty(),
                isCardPayment,
                payFlow,
                donateStatus,
                donateReceipt,
                isCardOneClickPayment,
                true
            )
        )
    }
}
