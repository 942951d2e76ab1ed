/*
 * Runs card, saved-card one-click and Google Pay payments for a phone number, and leaves every UI
 * reaction to subclasses through abstract callbacks and a state whose error field is set with
 * updateState. getPaySettings loads the acquirer and transaction id that most later requests read
 * from paySettings. The init methods check phone and cost first. The create methods then send a
 * payment, and checkPayment polls its status every two seconds until it either shows a 3-D Secure
 * auto-submit form or reports paymentSuccess. After 3-D Secure, confirmPayment sends the fh code
 * saved by checkPayment, and checkConfirmPayment polls the same way. Each subscription goes into
 * one shared CompositeDisposable, which onDispose ends.
 */
package com.cysania.alrarel2.ui.payments.base

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.DonateStatus
import com.cysania.alrarel2.domain.entities.JwtTokenEntity
import com.cysania.alrarel2.domain.entities.PayCheckEntity
import com.cysania.alrarel2.domain.entities.PayCreateEntity
import com.cysania.alrarel2.domain.entities.PaySettingsEntity
import com.cysania.alrarel2.domain.entities.RefillGiftCheckEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.TopUpOfferEntity
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.mvp.model.network.request.pay.OrderItem
import com.cysania.alrarel2.ui.card_saving.EncryptUtil
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import ua.alrarel.android.base.BaseViewModel

/**
 * Subclasses decide what the user sees by implementing the abstract callbacks. The passed
 * CompositeDisposable owns every request and polling timer started here.
 */
abstract class PayViewModel(
    private val disposables: CompositeDisposable,
    private val context: Application,
    private val sharedPreferences: SharedPreferences,
    private val payRepository: PayRepository
) : BaseViewModel<BasePayState>(BasePayState(), context) {

    /**
     * Set by each of the three create methods and read only by getOfferTitle to build the title
     * passed to paymentSuccess.
     */
    private var selectedOffer: TopUpOfferEntity? = null
    /**
     * Holds the response of createCardPayment or createGPayPayment. Its taskId is the last
     * fallback for the task id reported on success.
     */
    var payResponse: PayCreateEntity? = null
    /**
     * Set by confirmPayment and by the one-click token step. Where it is used, its taskId takes
     * precedence over payResponse's.
     */
    var payConfirmResponse: PayCreateEntity? = null
    /**
     * Holds the latest non-retry result from checkPayment, even when success isn't true.
     * confirmPayment sends its fhCode, so confirmation only has a code after a checkPayment poll
     * has stored one.
     */
    var payCheckCreateResponse: PayCheckEntity? = null
    /**
     * Kept from createCardOneClickPayment until payCardLink, which runs only after confirm polling
     * succeeds in ONE_CLICK mode. Its bearerToken is filled in after the JWT check.
     */
    private var oneClickEntity: OneClickEntity? = null
    /**
     * Stored by the create methods and sent again by payCardLink and reported by paymentSuccess.
     */
    private var donateCost = 0
    private var topUpCost = 0
    /**
     * Starts from the saved preferences in init. It is overwritten by both init methods and
     * createGPayPayment, and is used in success reports, offer titles and one-click requests.
     */
    private var phoneNumber = ""
    /**
     * Stored only by initCardPayment, initGPayRequest and createGPayPayment. The card and
     * one-click create methods send their own totalCost argument, but paymentSuccess reports the
     * value stored here.
     */
    private var totalCost = 0
    /**
     * Null until applyPaySettings runs. While it is null, requests send null transaction id and
     * acquirer, and initGPayRequest reports an error instead of building a request.
     */
    var paySettings: PaySettingsEntity? = null
    /**
     * Does nothing by default. It is called only when confirm polling succeeds in REFILL_GIFT
     * mode, with the gift data from the response, which may be null.
     */
    var showRefillGift: (RefillGiftCheckEntity?) -> Unit = {}

    /**
     * Passed as the url to paymentShow3D and added as the return_url parameter of every callback
     * URI built here.
     */
    val returnUrl = "https://www.operator.example/uk/?action=confirm_payment"

    init {
        phoneNumber = sharedPreferences.getUserPhoneNumber()
    }

    /**
     * Subclasses that override this should still store the settings, because later payment
     * requests read paySettings.
     */
    open fun applyPaySettings(paySettings: PaySettingsEntity) {
        this.paySettings = paySettings
    }

    /**
     * Called by getPaySettings with the message from either an error result or a thrown error. The
     * message may be null.
     */
    abstract fun paySettingsError(errorMsg: String?)

    /**
     * Called by both init methods when the phone number is empty. That check comes before the cost
     * check.
     */
    abstract fun showPhoneEmpty()

    /**
     * Called by both init methods when the phone is set but totalCost is zero or negative.
     */
    abstract fun costError()

    abstract fun showCardInput()

    /**
     * Receives the Google Pay request that initGPayRequest builds from the current settings and
     * cost.
     */
    abstract fun initGPayProcess(request: PaymentDataRequest)

    /**
     * Sent as partnerCampaign only when the offer type is RECOMMENDED_SERVICE. Otherwise null is
     * sent.
     */
    val campaign = "NBO_OPLATA"
    /**
     * Set true by createCardPayment and false by createGPayPayment. This class only writes it.
     */
    var isCardPayment: Boolean = false
    /**
     * Set true by createCardOneClickPayment and never reset in this class.
     */
    var isCardOneClickPayment: Boolean = false

    /**
     * url is always returnUrl. postForm is an HTML page that submits itself to the ACS url from
     * the poll result.
     */
    abstract fun paymentShow3D(url: String?, postForm: String)

    /**
     * topUpAmount carries totalCost as a Double and donateAmount carries donateCost. The card
     * fields and donation data come straight from the final poll response.
     */
    abstract fun paymentSuccess(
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
    )

    /**
     * Picks the form method: ADD_CARD mode always gives POST. Otherwise the acquirer codes
     * AUTOTEST and EASYPAY give GET, and any other acquirer, or no settings, gives POST. For
     * example, a non-ADD_CARD payment with acquirer EASYPAY gives GET.
     */
    private fun buildPostForm(
        payCheck: PayCheckEntity,
        returnUrl: String,
        paymentMode: PayPresenter.PaymentMode? = null
    ): String {
        val method = when {
            paymentMode == PayPresenter.PaymentMode.ADD_CARD -> {
                "POST"
            }
            paySettings?.acquirer == "AUTOTEST" -> {
                "GET"
            }
            paySettings?.acquirer == "EASYPAY" -> {
                "GET"
            }
            else -> {
                "POST"
            }
        }
        // On load, the page submits TheForm to payCheck.acsUrl with hidden PaReq, MD and TermUrl
        // fields. TermUrl is the callback URI the caller built, not the returnUrl field.
        return "<!DOCTYPE html><html><body " +
                "onload='document.TheForm.submit()'><form id=\"TheForm\" action=\"${payCheck.acsUrl}\" method=\"$method\"\n" +
                "    name=\"TheForm\">\n" +
                "    <input type=\"hidden\" name=\"PaReq\" value=\"${payCheck.paReq}\"/>\n" +
                "    <input type=\"hidden\" name=\"MD\" value=\"${payCheck.md}\"/>\n" +
                "    <input type=\"hidden\" name=\"TermUrl\" value=\"$returnUrl\"/>\n" +
                "</form></body></html>"
    }

    /**
     * Hands the token entity to the callback on the main thread. Error results and thrown errors
     * only set the state error, so the callback never runs on failure.
     */
    private fun checkJwtToken(jwtToken: (JwtTokenEntity) -> Unit) {
        hideProgressBar()
        disposables.add(
            payRepository.checkJwtToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Result is matched on Success and Error only. Each branch hides progress
                        // before acting.
                        when (it) {
                            is Result.Success -> {
                                hideProgressBar()
                                jwtToken.invoke(it.data)
                            }
                            is Result.Error -> {
                                hideProgressBar()
                                updateState { state -> state.copy(error = it.error.message) }
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        hideProgressBar()
                        updateState { state -> state.copy(error = it.message ?: "") }
                    }
                )
        )
    }

    /**
     * Polls checkPaymentConfirm with the settings transaction id and data.taskId, using an empty
     * string when taskId is null. A response with status RETRY, in any case, skips that tick.
     * success == true stops polling and routes by paymentMode. A Success with neither RETRY nor
     * success true simply waits for the next tick.
     */
    fun checkConfirmPayment(data: PayCreateEntity, paymentMode: PayPresenter.PaymentMode?) {
        showProgressBar()
        // The timer has its own CompositeDisposable, which is also added to disposables. So
        // onDispose ends it, as do the dispose calls in the handlers below.
        val timerDisposable = CompositeDisposable()
        disposables.add(timerDisposable)
        // A dedicated single thread runs the status requests. doFinally shuts it down once the
        // chain ends or is disposed, so each poll leaves no thread behind.
        val executor = Executors.newSingleThreadExecutor()
        val scheduler = Schedulers.from(executor)
        timerDisposable.add(
            Observable
                .interval(2, TimeUnit.SECONDS)
                .flatMap {
                    payRepository.checkPaymentConfirm(
                        paySettings?.transactionId,
                        data.taskId ?: ""
                    )
                        .subscribeOn(scheduler)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { executor.shutdown() }
                .subscribe(
                    {
                        when (it) {
                            is Result.Success -> {
                                it.data.toString()
                                // equals with ignoreCase, so "retry" also matches.
                                // return@subscribe only leaves this emission, and the timer keeps
                                // ticking.
                                if (it.data.status.equals(STATUS_RETRY, true)) return@subscribe
                                if (it.data.success == true) {
                                    // Polling is stopped before dispatching, so later ticks cannot
                                    // report the same outcome twice.
                                    timerDisposable.dispose()
                                    when (paymentMode) {
                                        PayPresenter.PaymentMode.REFILL_GIFT -> {
                                            showRefillGift.invoke(it.data.refillGift)
                                        }
                                        PayPresenter.PaymentMode.ONE_CLICK -> {
                                            // The token from the confirm response is sent by
                                            // payCardLink as applePayToken. It is an empty string
                                            // when the response has none.
                                            payCardLink(oneClickEntity, it.data.token ?: "")
                                        }
                                        else -> {
                                            // 3-D Secure is shown only when enrolled is exactly
                                            // "Y" and status is exactly "CREATED". These
                                            // comparisons are case-sensitive, unlike the RETRY
                                            // check.
                                            if (it.data.enrolled == "Y" && it.data.status == "CREATED") {
                                                // toString on a null fhCode or transactionId puts
                                                // the text "null" into that query parameter.
                                                val returnUri =
                                                    Uri.parse("https://pay.operator.example/api/v1/payment/callback/")
                                                        .buildUpon()
                                                        .appendQueryParameter(
                                                            "fh_code",
                                                            it.data.fhCode.toString()
                                                        )
                                                        .appendQueryParameter(
                                                            "tid",
                                                            it.data.transactionId.toString()
                                                        )
                                                        .appendQueryParameter("return_url", returnUrl)
                                                        .build()
                                                paymentShow3D(
                                                    returnUrl,
                                                    buildPostForm(
                                                        it.data,
                                                        returnUri.toString(),
                                                        paymentMode
                                                    )
                                                )
                                            } else {
                                                hideProgressBar()
                                                // The task id prefers the confirm response over the
                                                // create response.
                                                paymentSuccess(
                                                    phoneNumber,
                                                    totalCost.toDouble(),
                                                    donateCost,
                                                    getOfferTitle(),
                                                    payConfirmResponse?.taskId
                                                        ?: payResponse?.taskId,
                                                    paySettings?.transactionId ?: "",
                                                    it.data.cardDesc,
                                                    it.data.cardAlias,
                                                    it.data.cardLink,
                                                    it.data.fhCode?.toString(),
                                                    it.data.donateStatus,
                                                    it.data.donateReceipt
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            is Result.Error -> {
                                // An error result stops polling. A thrown error does too.
                                timerDisposable.dispose()
                                it.error.message
                                hideProgressBar()
                                updateState { state -> state.copy(error = it.error.message) }
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        hideProgressBar()
                        timerDisposable.dispose()
                        updateState { state -> state.copy(error = it.message ?: "") }
                    }
                )
        )
    }

    /**
     * Uses the same polling scheme as checkConfirmPayment, but calls checkPaymentCreate with the
     * create response's taskId and detects RETRY in the message field rather than status.
     */
    private fun checkPayment(
        payCreateResponse: PayCreateEntity?,
        paymentMode: PayPresenter.PaymentMode? = null
    ) {
        showProgressBar()
        val timerDisposable = CompositeDisposable()
        disposables.add(timerDisposable)
        val executor = Executors.newSingleThreadExecutor()
        val scheduler = Schedulers.from(executor)
        timerDisposable.add(
            Observable
                .interval(2, TimeUnit.SECONDS)
                .flatMap {
                    payRepository.checkPaymentCreate(
                        paySettings?.transactionId,
                        payCreateResponse?.taskId ?: ""
                    )
                        .subscribeOn(scheduler)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { executor.shutdown() }
                .subscribe(
                    {
                        when (it) {
                            is Result.Success -> {
                                it.data.toString()
                                if (it.data.message.equals(STATUS_RETRY, true)) return@subscribe
                                // Saved before the success test, so confirmPayment can use the
                                // fhCode of the last completed check.
                                payCheckCreateResponse = it.data

                                if (it.data.success == true) {
                                    timerDisposable.dispose()
                                    // Here enrolled "Y" alone selects 3-D Secure. No status
                                    // condition applies.
                                    if (it.data.enrolled == "Y") {
                                        val returnUri =
                                            Uri.parse("https://pay.operator.example/api/v1/payment/callback/")
                                                .buildUpon()
                                                .appendQueryParameter(
                                                    "fh_code",
                                                    it.data.fhCode.toString()
                                                )
                                                .appendQueryParameter(
                                                    "tid",
                                                    it.data.transactionId.toString()
                                                )
                                                .appendQueryParameter("return_url", returnUrl)
                                                .build()
                                        paymentShow3D(
                                            returnUrl,
                                            buildPostForm(
                                                it.data,
                                                returnUri.toString(),
                                                paymentMode
                                            )
                                        )
                                    } else {
                                        hideProgressBar()
                                        // In ONE_CLICK mode the task id comes from the one-click
                                        // create response. Other modes prefer the confirm
                                        // response, then the create response.
                                        val paymentTransactionId = when (paymentMode) {
                                            PayPresenter.PaymentMode.ONE_CLICK -> payCreateResponse?.taskId
                                            else ->
                                                payConfirmResponse?.taskId
                                                    ?: payResponse?.taskId
                                        }
                                        paymentSuccess(
                                            phoneNumber,
                                            totalCost.toDouble(),
                                            donateCost,
                                            getOfferTitle(),
                                            paymentTransactionId,
                                            paySettings?.transactionId ?: "",
                                            it.data.cardDesc,
                                            it.data.cardAlias,
                                            it.data.cardLink,
                                            it.data.fhCode?.toString(),
                                            it.data.donateStatus,
                                            it.data.donateReceipt
                                        )
                                    }
                                }
                            }
                            is Result.Error -> {
                                // An error result ends polling at once, with no retry.
                                timerDisposable.dispose()
                                it.error.message
                                hideProgressBar()
                                updateState { state -> state.copy(error = it.error.message) }
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        hideProgressBar()
                        timerDisposable.dispose()
                        updateState { state -> state.copy(error = it.message ?: "") }
                    }
                )
        )
    }


    /**
     * Reads paymentMethodData.tokenizationData.token from the Google Pay JSON and returns null for
     * null input. org.json throws JSONException when a key is missing. Because createGPayPayment
     * calls this before subscribing, that exception reaches its caller.
     */
    private fun getDonateToken(donatePaymentData: PaymentData?): String? {
        return if (donatePaymentData != null)
            JSONObject(donatePaymentData.toJson())
                .getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData")
                .getString("token")
        else null
    }

    /**
     * Maps the acquirer code to the gateway name used in the Google Pay tokenization request.
     * Unrecognized codes yield a fixed placeholder text.
     */
    private fun getGateway(settingsEntity: PaySettingsEntity): String =
        when (settingsEntity.acquirer) {
            "PORTMONE" -> "portmonecom"
            "AUTOTEST" -> "AUTOTEST_GATEWAY"
            "EASYPAY" -> "easypay"
            else -> "Unknown gateway"
        }

    /**
     * For PORTMONE this returns payeeId, or an empty string when payeeId is null. The other codes
     * return fixed strings.
     */
    private fun getGatewayMerchantId(settingsEntity: PaySettingsEntity): String =
        when (settingsEntity.acquirer) {
            "PORTMONE" -> settingsEntity.payeeId.orEmpty()
            "AUTOTEST" -> "AUTOTEST_MERCHANT_ID"
            "EASYPAY" -> "YOUR_GATEWAY_MERCHANT_ID"
            else -> "Unknown gateway merchant id"
        }

    /**
     * Returns "" when no offer is selected. The offer-for-another-subscriber title formats the
     * phone and offer name. The tariff-for-other title formats only the phone. For any other type,
     * topUpCost picks the title: with topUpCost 0 the only-offer title is used, and with 50 the
     * combined top-up title is used.
     */
    private fun getOfferTitle(): String {
        return selectedOffer?.run {
            when (this.type) {
                "OFFER_FOR_ANOTHER_SUBSCRIBER" -> {
                    context.getString(R.string.only_offer_topup_title_for_another_subscriber)
                        .format(phoneNumber, this.name)
                }
                "TARIFF_FOR_OTHER_SUBSCRIBER" -> {
                    context.getString(R.string.offer_topup_title_for_another_subscriber)
                        .format(phoneNumber)
                }
                else -> {
                    if (topUpCost != 0) {
                        context.getString(R.string.offer_topup_title)
                            .format(this.name)
                    } else {
                        context.getString(R.string.only_offer_topup_title)
                            .format(this.name)
                    }
                }
            }
        } ?: ""
    }

    /**
     * Callback URI carrying only return_url, sent as extUrl by every create request.
     */
    private fun getSuccessUrl(): String {
        return Uri.parse("https://pay.operator.example/api/v1/payment/callback/")
            .buildUpon()
            .appendQueryParameter("return_url", returnUrl)
            .build().toString()
    }

    /**
     * After a CompositeDisposable is disposed, RxJava disposes anything added to it right away, so
     * no request or poll started afterwards will run.
     */
    fun onDispose() {
        disposables.dispose()
    }

    /**
     * Does nothing when the entity is null. It is reached from the ONE_CLICK branch of confirm
     * polling. Its success starts checkPayment in ONE_CLICK mode, which completes the one-click
     * chain.
     */
    private fun payCardLink(oneClickEntity: OneClickEntity?, token: String) {
        oneClickEntity?.let {
            // This local shadows the campaign field and is null unless the offer is a recommended
            // service.
            val campaign =
                if ((oneClickEntity.topUpOfferEntity?.offerType == TopUpOfferEntity.OfferType.RECOMMENDED_SERVICE)) {
                    this.campaign
                } else {
                    null
                }
            // Offers of type "SERVICE" are ordered as services, and every other type, including a
            // null offer, as offers.
            val action =
                if (oneClickEntity.topUpOfferEntity?.type == "SERVICE") {
                    OrderItem.Action.SERVICE_ORDER.action
                } else {
                    OrderItem.Action.OFFER_ORDER.action
                }

            // A non-empty CVV selects the 3-D Secure variant, which also sends the CVV. Both
            // variants send the costs stored on this view model, not the ones kept in the entity.
            val observable = if (!(oneClickEntity.cvv.isNullOrEmpty())) {
                payRepository.createCardOneClickPaymentWith3DS(
                    cardLink = oneClickEntity.cardLink,
                    customerTransactionId = paySettings?.transactionId,
                    cost = totalCost,
                    topUpCost = topUpCost,
                    donateCost = donateCost,
                    offerId = oneClickEntity.topUpOfferEntity?.id,
                    offerPrice = oneClickEntity.topUpOfferEntity?.price,
                    msisdn = phoneNumber,
                    gateway = paySettings?.acquirer,
                    orderOplataLightId = oneClickEntity.orderOplataLightId,
                    extUrl = getSuccessUrl(),
                    applePayToken = token,
                    bearerToken = oneClickEntity.bearerToken ?: "",
                    action = action,
                    partnerCampaign = campaign,
                    cvv = oneClickEntity.cvv
                )
            } else payRepository.createCardOneClickPayment(
                cardLink = oneClickEntity.cardLink,
                customerTransactionId = paySettings?.transactionId,
                cost = totalCost,
                topUpCost = topUpCost,
                donateCost = donateCost,
                offerId = oneClickEntity.topUpOfferEntity?.id,
                offerPrice = oneClickEntity.topUpOfferEntity?.price,
                msisdn = phoneNumber,
                gateway = paySettings?.acquirer,
                orderOplataLightId = oneClickEntity.orderOplataLightId,
                extUrl = getSuccessUrl(),
                applePayToken = token,
                bearerToken = oneClickEntity.bearerToken ?: "",
                action = action,
                partnerCampaign = campaign
            )
            disposables.add(
                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            when (it) {
                                is Result.Success -> {
                                    hideProgressBar()
                                    // ONE_CLICK mode makes checkPayment report this create
                                    // response's taskId on success.
                                    checkPayment(
                                        it.data,
                                        PayPresenter.PaymentMode.ONE_CLICK
                                    )
                                }
                                is Result.Error -> {
                                    hideProgressBar()
                                    updateState { state -> state.copy(error = it.error.message) }
                                }
                            }
                        },
                        {
                            it.printStackTrace()
                            hideProgressBar()
                            updateState { state -> state.copy(error = it.message ?: "") }
                        }
                    )
            )
        }
    }

    /**
     * Starts the one-click chain: JWT check, then a one-click token request, then
     * checkConfirmPayment in ONE_CLICK mode, then payCardLink, then checkPayment. The phoneNumber
     * argument is kept only in the entity. The token request uses the number from preferences, and
     * later requests use the phoneNumber field.
     */
    fun createCardOneClickPayment(
        cardLink: String,
        topUpOfferEntity: TopUpOfferEntity?,
        totalCost: Int,
        topUpCost: Int,
        donateCost: Int = 0,
        phoneNumber: String,
        orderOplataLightId: String? = null,
        cardCvv: String? = null
    ) {
        this.selectedOffer = topUpOfferEntity
        this.topUpCost = topUpCost
        this.donateCost = donateCost
        val oneClickEntityTmp = OneClickEntity(
            cardLink = cardLink,
            topUpOfferEntity = topUpOfferEntity,
            totalCost = totalCost,
            topUpCost = topUpCost,
            donateCost = donateCost,
            phoneNumber = phoneNumber,
            orderOplataLightId = orderOplataLightId,
            cvv = cardCvv
        )
        oneClickEntity = oneClickEntityTmp
        isCardOneClickPayment = true

        checkJwtToken {
            // Kept on the entity so payCardLink can send it as the bearer token. It falls back to
            // an empty string there if absent.
            oneClickEntity?.bearerToken = it.token
            val observable =
                payRepository.getTokenOneClickPayment(
                    sharedPreferences.getUserPhoneNumber(),
                    it.token
                )
            disposables.add(observable
                .doOnNext { }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressBar() }
                .subscribe(
                    {
                        when (it) {
                            is Result.Success -> {
                                // Stored so that a later success report prefers this response's
                                // taskId.
                                payConfirmResponse = it.data
                                it.data.toString()
                                // ONE_CLICK mode routes the confirm poll's success to payCardLink
                                // instead of 3-D Secure or success handling.
                                checkConfirmPayment(it.data, PayPresenter.PaymentMode.ONE_CLICK)
                            }
                            is Result.Error -> {
                                it.error.message
                                hideProgressBar()
                                updateState { state -> state.copy(error = it.error.message) }
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        hideProgressBar()
                        updateState { state -> state.copy(error = it.message ?: "") }
                    }
                )
            )
        }
    }

    /**
     * Card number and CVV are encrypted with EncryptUtil before sending. An explicit acquirer
     * overrides the settings acquirer, and a null paymentCategory falls back to a fixed code. On
     * success, checkPayment runs with no mode, so the form method in buildPostForm depends only on
     * the acquirer.
     */
    fun createCardPayment(
        cardNumber: String,
        cardDate: String,
        cardCvv: String,
        topUpOfferEntity: TopUpOfferEntity?,
        totalCost: Int,
        topUpCost: Int,
        donateCost: Int = 0,
        phoneNumber: String,
        orderOplataLightId: String? = null,
        acquirer: String? = null,
        paymentCategory: String? = null
    ) {
        isCardPayment = true
        this.selectedOffer = topUpOfferEntity
        this.topUpCost = topUpCost
        this.donateCost = donateCost
        val partnerCampaign =
            if ((topUpOfferEntity?.offerType == TopUpOfferEntity.OfferType.RECOMMENDED_SERVICE)) {
                campaign
            } else {
                null
            }
        disposables.add(
            payRepository.createCardPayment(
                customerTransactionId = paySettings?.transactionId,
                cost = totalCost,
                topUpCost = topUpCost,
                donateCost = donateCost,
                offerId = topUpOfferEntity?.id,
                offerPrice = topUpOfferEntity?.price,
                msisdn = phoneNumber,
                acquirer = acquirer ?: paySettings?.acquirer,
                encryptCard = EncryptUtil.encrypt(context, cardNumber.replace(" ", "")),
                cardDate = cardDate,
                encryptCvv = EncryptUtil.encrypt(context, cardCvv),
                orderOplataLightId = orderOplataLightId,
                extUrl = getSuccessUrl(),
                partnerCampaign = partnerCampaign,
                paymentCategory = paymentCategory ?: "ALRAREL"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressBar() }
                .subscribe(
                    {
                        when (it) {
                            is Result.Success -> {
                                payResponse = it.data
                                payResponse.toString()
                                // With no paymentMode, the success branch falls back to
                                // payConfirmResponse, then this response, for the task id.
                                checkPayment(payResponse)
                            }
                            is Result.Error -> {
                                it.error.message
                                updateState { state ->
                                    hideProgressBar()
                                    state.copy(error = it.error.message)
                                }
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        hideProgressBar()
                        updateState { state -> state.copy(error = it.message ?: "") }
                    }
                )
        )
    }

    /**
     * The main token goes in encryptCard and the optional donation token in applePayToken. Token
     * parsing runs before any request is made, so a malformed payload fails synchronously. Unlike
     * the card paths, this also stores totalCost and phoneNumber for the success report.
     */
    fun createGPayPayment(
        paymentData: PaymentData,
        donatePaymentData: PaymentData? = null,
        topUpOfferEntity: TopUpOfferEntity?,
        totalCost: Int,
        topUpCost: Int,
        donateCost: Int = 0,
        phoneNumber: String,
        orderOplataLiteId: String? = null
    ) {
        isCardPayment = false
        this.selectedOffer = topUpOfferEntity
        this.totalCost = totalCost
        this.topUpCost = topUpCost
        this.donateCost = donateCost
        this.phoneNumber = phoneNumber
        val json = JSONObject(paymentData.toJson())
        val tokenJSON = json.getJSONObject("paymentMethodData")
            .getJSONObject("tokenizationData")
        val encryptedToken = tokenJSON.getString("token")
        val partnerCampaign =
            if ((topUpOfferEntity?.offerType == TopUpOfferEntity.OfferType.RECOMMENDED_SERVICE)) {
                campaign
            } else {
                null
            }
        disposables.add(
            payRepository.createGPayPayment(
                customerTransactionId = paySettings?.transactionId,
                encryptCard = encryptedToken,
                applePayToken = getDonateToken(donatePaymentData),
                cost = totalCost,
                topUpCost = topUpCost,
                donateCost = donateCost,
                offerId = topUpOfferEntity?.id,
                offerPrice = topUpOfferEntity?.price,
                msisdn = phoneNumber,
                acquirer = paySettings?.acquirer,
                orderOplataLightId = orderOplataLiteId,
                extUrl = getSuccessUrl(),
                partnerCampaign = partnerCampaign
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressBar() }
                .subscribe(
                    {
                        when (it) {
                            is Result.Success -> {
                                // Same continuation as the card path: the create response feeds
                                // status polling without a mode.
                                payResponse = it.data
                                payResponse.toString()
                                checkPayment(payResponse)
                            }
                            is Result.Error -> {
                                it.error.message
                                hideProgressBar()
                                updateState { state ->
                                    state.copy(error = it.error.message)
                                }
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        hideProgressBar()
                        updateState { state -> state.copy(error = it.message ?: "") }
                    }
                )
        )
    }

    /**
     * Stores the values before checking, so a later payment uses them even when the check fails.
     * The phone check comes first: with phone "" and cost 0, only showPhoneEmpty is called.
     */
    fun initCardPayment(phoneNumber: String, totalCost: Int) {
        this.phoneNumber = phoneNumber
        this.totalCost = totalCost
        if (this.phoneNumber.isNotEmpty()) {
            if (totalCost > 0) {
                showCardInput()
            } else costError()
        } else showPhoneEmpty()
    }

    /**
     * Checks in the same order as initCardPayment. The price is totalCost scaled by
     * PaymentsUtil.CENTS and rounded, and gateway fields come from the acquirer mapping.
     */
    fun initGPayRequest(phoneNumber: String, totalCost: Int) {
        this.totalCost = totalCost
        this.phoneNumber = phoneNumber
        if (this.phoneNumber.isNotEmpty()) {
            if (totalCost > 0) {
                paySettings?.let {
                    val request = PaymentDataRequest
                        .fromJson(
                            PaymentsUtil.getPaymentDataRequest(
                                priceCents = Math.round(totalCost.toDouble() * PaymentsUtil.CENTS.toLong()),
                                gateway = getGateway(it),
                                gatewayMerchantId = getGatewayMerchantId(it)
                            ).toString()
                        )
                    initGPayProcess(request)
                } ?: run {
                    updateState { state -> state.copy(error = "Google Pay isn't available") }
                }
            } else costError()
        } else showPhoneEmpty()
    }

    /**
     * Should finish before a payment starts, since transaction id and acquirer come from the
     * settings it applies.
     */
    fun getPaySettings() {
        disposables.add(
            payRepository.getPaySettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        when (it) {
                            is Result.Success -> {
                                applyPaySettings(it.data)
                            }
                            is Result.Error -> {
                                paySettingsError(it.error.message)
                                it.error.message
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        paySettingsError(it.message)
                    }
                )
        )
    }

    /**
     * Called after 3-D Secure. A null or false isSuccess sets the not-completed error without any
     * request. Otherwise it sends the transaction id, the fhCode saved by checkPayment and the
     * acquirer, then polls confirmation with the same paymentMode.
     */
    fun confirmPayment(
        isSuccess: Boolean?,
        confirmTemplate: Boolean = false,
        paymentMode: PayPresenter.PaymentMode? = null
    ) {
        if (isSuccess == true) {
            disposables.add(
                payRepository.confirmPayment(
                    paymentId = paySettings?.transactionId,
                    fhCode = payCheckCreateResponse?.fhCode?.toString(),
                    confirmTemplate =
                    confirmTemplate,
                    gateway = paySettings?.acquirer,
                    paymentMode
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            when (it) {
                                is Result.Success -> {
                                    // Saved before polling so that the success report takes its
                                    // taskId first.
                                    payConfirmResponse = it.data
                                    it.data.toString()
                                    checkConfirmPayment(it.data, paymentMode)
                                }
                                is Result.Error -> {
                                    it.error.message
                                    hideProgressBar()
                                    updateState { state -> state.copy(error = it.error.message) }
                                }
                            }
                        },
                        {
                            it.printStackTrace()
                            hideProgressBar()
                            updateState { state -> state.copy(error = it.message ?: "") }
                        }
                    )
            )
        } else {
            hideProgressBar()
            // A null isSuccess takes this branch too, since only true counts as success.
            updateState { state -> state.copy(error = context.getString(R.string.ds3_not_completed)) }
        }
    }

    companion object {
        /**
         * Both pollers compare against this case-insensitively: checkConfirmPayment against status
         * and checkPayment against message.
         */
        private const val STATUS_RETRY = "RETRY"
    }

}
