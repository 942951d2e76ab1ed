/*
 * Drives a payment screen for buying a service, offer or tariff and for adding an optional
 * donation. It extends PayPresenter, which does the Google Pay and card payment work and calls
 * back into the overrides here. initOplataLightData must run first: it stores the order, service
 * and phone number that every later pay call reads. applyPaySettings can turn on the donation
 * picker, and updateCosts keeps totalCost and donateCost in step with the view. Card, one-click
 * card and Google Pay payments all send the same totalCost, donateCost, msisdn and orderId.
 */
package com.cysania.alrarel2.ui.payments.oplata_light

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.DonateCostEntity
import com.cysania.alrarel2.domain.entities.DonateStatus
import com.cysania.alrarel2.domain.entities.PaySettingsEntity
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferEntity
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.ui.payments.PayActivity.PayFlow
import com.cysania.alrarel2.ui.payments.base.PayPresenter
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessData
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.toIntOrFloatWithTwoDecimals
import com.cysania.alrarel2.utils.extensions.toIntOrZero
import com.cysania.alrarel2.utils.extensions.toLimitInt
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OplataLightPresenter @Inject constructor(
    private val context: Context,
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    payRepository: PayRepository
): PayPresenter<OplataLightView>(
    context, disposables, sharedPreferences, payRepository
) {

    /**
     * Whole-unit price of the current service, recomputed by setTotalCost from
     * service.servicePrice; a decimal price such as "49.99" becomes 49.
     */
    var totalCost = 0
    /**
     * Donation chosen by the user; it stays 0 unless the donation picker is shown and a sum is
     * picked.
     */
    var donateCost = 0
    var orderId: String? = null
    var service: ServiceEntity? = null
    /**
     * Set by the caller; it can hide the donation picker in applyPaySettings and is passed on to
     * the success screen.
     */
    var payFlow: PayFlow = PayFlow.DEFAULT
    /**
     * Starts as the stored user number and is replaced by initOplataLightData.
     */
    var msisdn: String = sharedPreferences.getUserPhoneNumber()

    /**
     * Entry point that must run before any payment call, because every pay method reads the fields
     * set here.
     */
    fun initOplataLightData(
        orderId: String,
        offerName: String,
        offerDescription: String,
        service: ServiceEntity,
        msisdn: String
    ) {
        this.orderId  = orderId
        this.service = service
        // An empty msisdn argument falls back to the stored user number, so a payment always has a
        // phone number to use.
        this.msisdn = msisdn.ifEmpty {
            sharedPreferences.getUserPhoneNumber()
        }

        // A service type not named in either branch stores the fields but sets up nothing on the
        // view.
        when(service.type) {
            "SERVICE", "OFFER", "OFFER_FOR_ANOTHER_SUBSCRIBER" -> {
                initServiceOplataLight(offerName, offerDescription, service)
            }
            "TARIFF", "TARIFF_FOR_OTHER_SUBSCRIBER" -> {
                initTariffOplataLight(offerName, offerDescription, service)
            }
        }
    }

    /* Setup offer */
    private fun initServiceOplataLight(
        offerTitle: String,
        offerDescription: String,
        service: ServiceEntity
    ) {
        // Title and funds card depend on type and state. For "SERVICE", a state other than grace,
        // inactive or preprocessing leaves the title unset. The card shows for SERVICE and OFFER
        // only when inactive, and always for another subscriber.
        when(service.type) {
            "SERVICE" -> {
                if (service.serviceState == "inactive")
                    viewState?.showInsufficientFundsCard(true)
                when {
                    service.serviceState == "grace" ->
                        viewState?.showTitle(R.string.service_prolongation)
                    service.serviceState == "inactive" || service.serviceState == "preprocessing" ->
                        viewState?.showTitle(if (service.isRecommended) R.string.oplata_light_recommended_title else R.string.service_order)
                }
            }
            "OFFER" -> {
                if (service.serviceState == "inactive")
                    viewState?.showInsufficientFundsCard(true)
                viewState?.showTitle(R.string.service_payment)
            }
            "OFFER_FOR_ANOTHER_SUBSCRIBER" -> {
                viewState?.showInsufficientFundsCard(true)
                viewState?.showTitle(R.string.native_oplata_light_service_for_another_subscriber_title)
            }
        }

        // groupId "1", "2" or "3" picks a specific icon; any other value, including an unknown
        // group, uses the digital icon.
        val iconAttr = when(service.groupId) {
            "1" -> R.attr.lifU_internet_icon
            "2" -> R.attr.lifU_sms_icon
            "3" -> R.attr.lifU_call_icon
            else -> R.attr.lifU_digital_icon
        }

        viewState?.showOffer(
            offerTitle, offerDescription,
            iconAttr,
            service.getPeriodText(LocalHelper.setLocale(context, langId)),
            "${service.servicePrice} ${context.getString(R.string.uah_symbol)}"
        )

        // Passing the current donateCost recomputes totalCost for the new service without losing a
        // donation already chosen through applyPaySettings.
        updateCosts(donateCost)
        viewState?.showPhoneNumber(msisdn)

        // When the number differs from the stored user number, the phone title is switched, which
        // suggests the buyer is paying for another number.
        if (msisdn != sharedPreferences.getUserPhoneNumber()) {
            viewState?.changePhoneTitle(false)
        }
    }


    /* Setup tariff */
    private fun initTariffOplataLight(
        offerTitle: String,
        offerDescription: String,
        service: ServiceEntity
    ) {
        // The period text is built once with the locale from langId and reused by both tariff
        // layouts.
        val period = service.getPeriodText(LocalHelper.setLocale(context, langId))
        if (service.isRecommended)
            viewState?.showTitle(R.string.oplata_light_recommended_title)
        else
            viewState?.showTitle(offerTitle)

        // Unlike services and offers, tariffs always show the insufficient-funds card, whatever
        // their state.
        viewState?.showInsufficientFundsCard(true)

        viewState?.setMoreInfoContainer(offerDescription)

        when (service.type) {
            "TARIFF" -> viewState?.showTariff(
                service.name,
                period,
                "${service.servicePrice
                    .toIntOrFloatWithTwoDecimals()} ${context.getString(R.string.uah_symbol)}",
                service.isTariffMigration
            )

            "TARIFF_FOR_OTHER_SUBSCRIBER" -> {
                // Here offerDescription goes where showTariff puts service.name, and there is no
                // tariff-migration flag.
                viewState?.showTariffForAnotherSubscriber(
                    offerDescription,
                    period,
                    "${service.servicePrice
                        .toIntOrFloatWithTwoDecimals()} ${context.getString(R.string.uah_symbol)}"
                )
            }
        }

        updateCosts(donateCost)
        viewState?.showPhoneNumber(msisdn)
    }

    /**
     * The base settings are applied first; the donation picker is shown only when all three sums
     * are present, the acquirer is PORTMONE, and the flow is neither REFERRAL nor UNISIM_TARIFF.
     */
    override fun applyPaySettings(paySettings: PaySettingsEntity) {
        super.applyPaySettings(paySettings)

        val donateSums = listOf(
            paySettings.donateLowSum,
            paySettings.donateMediumSum,
            paySettings.donateHighSum
        )
        // If any of these checks fails, the method returns before updateCosts, so donateCost keeps
        // its earlier value.
        if (!donateSums.areAllValuesValid() || paySettings.acquirer != "PORTMONE" ||
            payFlow == PayFlow.REFERRAL || payFlow == PayFlow.UNISIM_TARIFF) return
        // The default sum becomes the starting donation, so totalCost and the picker's marked
        // option agree from the start.
        val selectedSum = paySettings.donateDefaultSum.toIntOrZero()
        updateCosts(selectedSum)
        // Options are sorted by cost, so sums of 50, 10 and 20 appear as 10, 20, 50, with the one
        // equal to the default marked.
        viewState?.showDonate(
            donateSums.map { createDonateCost(it) }.sortedBy { it.cost },
            selectedSum
        )
    }

    override fun paySettingsError(errorMsg: String?) {
        // When pay settings cannot be loaded, Google Pay is hidden and the rest of the screen
        // stays as it is.
        viewState?.hideGPay()
    }

    /**
     * Every change of donation goes through here, so totalCost is recomputed before the view gets
     * both values.
     */
    fun updateCosts(donateCost: Int) {
        this.donateCost = donateCost
        setTotalCost()
        viewState?.showCosts(totalCost, donateCost)
    }

    private fun createDonateCost(cost: String?): DonateCostEntity {
        val validatedCost = cost.toIntOrZero()
        // The selected flag compares against the default sum stored in the base paySettings, the
        // same value applyPaySettings used.
        val defaultSum = paySettings?.donateDefaultSum.toIntOrZero()
        return DonateCostEntity(
            cost = validatedCost,
            isSelected = validatedCost == defaultSum
        )
    }

    override fun costError() {
        viewState?.showCostError()
    }

    /**
     * A blank but non-empty string such as " " still counts as valid here.
     */
    private fun List<String?>.areAllValuesValid(): Boolean {
        return all { it != null && it.isNotEmpty() }
    }

    /* GPay section */
    fun initGPayPayment() {
        // totalCost is refreshed right before the request, so Google Pay charges the current
        // service price.
        setTotalCost()
        initGPayRequest(msisdn, totalCost)
    }

    fun initDonationGPayRequest() {
        // The donation has its own Google Pay request, built from donateCost only.
        initDonateGPayRequest(donateCost)
    }

    override fun initGPayProcess(request: PaymentDataRequest) {
        viewState?.showGPayProcess(request)
    }

    fun createGPayPayment(
        paymentData: PaymentData,
        donatePaymentData: PaymentData? = null
    ) {
        // Sends the stored cost, donation, number and order to the base flow; a separate donation
        // payment may also be passed.
        createGPayPayment(
            paymentData, donatePaymentData,
            null,
            totalCost,
            0,
            donateCost,
            msisdn,
            orderId
        )
    }

    /*Card Payment: Pay by request*/
    fun initCardPayment() {
        setTotalCost()
        initCardPayment(msisdn, totalCost)
    }

    fun createCardPayment(
        cardLink: String?,
        cardNumber: String,
        cardDate: String,
        cardCvv: String
    ) {
        // A missing or empty card link means a full card entry; otherwise the saved card link plus
        // the CVV makes a one-click payment.
        if(cardLink.isNullOrEmpty()) {
            createCardPayment(
                cardNumber, cardDate, cardCvv,
                TopUpOfferEntity(
                    id = service?.code ?: "",
                    name = service?.name ?: "",
                    price = service?.servicePrice?.toLimitInt() ?: 0,
                    type = service?.type ?: ""
                ),
                totalCost,
                0,
                donateCost,
                msisdn,
                orderId
            )
        } else {
            // card one click
            createCardOneClickPayment(
                cardLink,
                TopUpOfferEntity(
                    id = service?.code ?: "",
                    name = service?.name ?: "",
                    price = service?.servicePrice?.toLimitInt() ?: 0,
                    type = service?.type ?: ""
                ),
                totalCost,
                0,
                donateCost,
                msisdn,
                orderId,
                cardCvv
            )
        }

    }

    override fun showPhoneEmpty() {
        viewState?.showEmptyPhoneInfo()
    }

    override fun showCardInput(cost: Int) {
        // The amount shown is the service total plus the donation, for example 100 + 10 = 110.
        viewState?.showCardInput(totalCost + donateCost)
    }

    /*button click*/
    fun moreOfferInfo(isVisible: Boolean) {
        // The flag is the current visibility, so true hides the details and false shows them.
        if (isVisible) {
            viewState?.hideOfferDetails()
        } else viewState?.showOfferDetails()
    }

    fun moreDonateDetails(isVisible: Boolean) =
        if (isVisible) {
            viewState?.expandDonateDetails()
        } else viewState?.collapseDonateDetails()

    fun ordersInfo(isVisible: Boolean) {
        if (isVisible) {
            viewState?.hideOrders()
        } else viewState?.showOrders()
    }

    override fun paymentShow3D(url: String?, postForm: String) {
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
        // Null task id, card mask and fh code become empty strings, and isTopUp is false because
        // this screen pays for an offer, not a balance top-up.
        viewState?.showSuccessPaymentInfo(
            TopUpSuccessData(
                offerTitle = offerTitle,
                msisdn = msisdn,
                topUpAmount = topUpAmount,
                donateAmount = donateAmount,
                taskId = taskId ?: "",
                transactionId = transactionId,
                cardMask = cardPan ?: "",
                fhCode = fhCode ?: "",
                isCardPayment = isCardPayment,
                payFlow = payFlow,
                donateStatus = donateStatus,
                donateReceipt = donateReceipt,
                isCardOneClickPayment = isCardOneClickPayment,
                isTopUp = false
            )
        )
    }

    override fun onDispose() {
        // Disposes the shared CompositeDisposable; a disposed RxJava CompositeDisposable disposes
        // anything added to it later at once.
        disposables.dispose()
    }

    private fun setTotalCost() {
        // servicePrice is parsed as a whole number first; a price that is neither an integer nor a
        // decimal, such as an empty string, gives 0.
        totalCost = try {
            service?.servicePrice?.toInt() ?: 0
        } catch (ex: NumberFormatException) {
            ex.printStackTrace()
            // Decimal prices are truncated to whole units
            service?.servicePrice?.toDoubleOrNull()?.toInt() ?: 0
        }
    }
}
