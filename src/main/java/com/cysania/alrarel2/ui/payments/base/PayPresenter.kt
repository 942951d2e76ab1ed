/*
 * Runs card, saved-card one-click, card-adding and Google Pay payments for a presenter and leaves
 * screen reactions to subclasses through abstract hooks. Each flow first makes a repository call
 * on the io scheduler, and the add-card and one-click flows fetch a JWT through checkJwtToken
 * before that. The returned task then goes to a polling loop, checkPayment or checkConfirmPayment,
 * that ticks every two seconds until a success or an error. The loop ends by handing an
 * auto-submitting 3-D Secure form to paymentShow3D or by calling paymentSuccess, and after 3-D
 * Secure, confirmPayment posts the confirmation and polls again. All flows share mutable fields
 * (paySettings, the costs, phoneNumber, selectedOffer and the stored responses), so settings must
 * be applied before paying or the repository gets null transaction id and acquirer.
 */
package com.cysania.alrarel2.ui.payments.base

import android.content.Context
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
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.commons.defaultErrorMessageShow
import com.cysania.alrarel2.mvp.model.network.request.pay.OrderItem
import com.cysania.alrarel2.ui.card_saving.EncryptUtil
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * V is the screen contract whose viewState receives the progress, error and result calls. Every
 * subscription made here is added to the injected disposables, so onDispose stops all of them
 * together.
 */
abstract class PayPresenter<V : BaseView>(
    private val context: Context,
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val payRepository: PayRepository
) : BaseMvpPresenter<V>() {

    /**
     * Set to true by createCardPayment and to false by createGPayPayment. No method in this class
     * branches on it.
     */
    var isCardPayment = false
    /**
     * Set to true at the start of createCardOneClickPayment, and nothing in this class resets it.
     */
    var isCardOneClickPayment = false
    /**
     * Stays null until applyPaySettings runs. Every repository call reads transactionId and
     * acquirer from it, and the Google Pay requests show an error message instead when it is null.
     */
    var paySettings: PaySettingsEntity? = null
    /**
     * Holds the response of the first create call made by card payment, Google Pay or add-card.
     * Its taskId is the last fallback when paymentSuccess is reported.
     */
    var payResponse: PayCreateEntity? = null
    /**
     * Holds the last checkPayment poll result whose status was not RETRY. confirmPayment reads its
     * fhCode, so the create poll must have run before a confirmation is sent.
     */
    var payCheckCreateResponse: PayCheckEntity? = null
    /**
     * Set by confirmPayment and by the one-click token request. For non-one-click flows its taskId
     * takes priority over payResponse's when success is reported.
     */
    var payConfirmResponse: PayCreateEntity? = null
    /**
     * Holds the one-click request from createCardOneClickPayment until the confirm poll succeeds.
     * payCardLink then reads it and receives its JWT in bearerToken.
     */
    private var oneClickEntity: OneClickEntity? = null

    /**
     * Starts from the number saved in preferences when the presenter is built. initCardPayment,
     * initGPayRequest and createGPayPayment overwrite it, and it feeds paymentSuccess, offer
     * titles and payCardLink.
     */
    private var phoneNumber: String = sharedPreferences.getUserPhoneNumber()
    private var selectedOffer: TopUpOfferEntity? = null
    /**
     * Together with donateCost and totalCost, this is written by the entry methods and read later
     * when the poll reports success or payCardLink sends the charge. totalCost is written only by
     * initCardPayment, initGPayRequest and createGPayPayment.
     */
    private var topUpCost = 0
    private var donateCost: Int = 0
    private var totalCost: Int = 0

    /**
     * Given to paymentShow3D and added as the return_url query parameter of every callback URL
     * built here.
     */
    val returnUrl = "https://www.operator.example/uk/?action=confirm_payment"
    /**
     * Sent with create requests only when the offer's offerType is RECOMMENDED_SERVICE; otherwise
     * null is sent.
     */
    val campaign = "NBO_OPLATA"

    /**
     * Called only when a REFILL_GIFT confirm poll succeeds. The default lambda does nothing, so a
     * subclass must replace it to see the gift.
     */
    var showRefillGift: (refillGift: RefillGiftCheckEntity?) -> Unit = {}

    /**
     * The mode passed along a flow decides what a successful poll does next, and in buildPostForm
     * whether the 3-D Secure form uses POST or GET.
     */
    enum class PaymentMode {
        ADD_CARD, CREATE_PAYMENT, ONE_CLICK, REFILL_GIFT
    }

    /**
     * Maps the acquirer to the gateway name for the Google Pay tokenization request; for example
     * "PORTMONE" gives "portmonecom". Any other acquirer, including null, gets the literal
     * "Unknown gateway".
     */
    private fun getGateway(settingsEntity: PaySettingsEntity): String {
        return when (settingsEntity.acquirer) {
            "AUTOTEST" -> "AUTOTEST_GATEWAY"
            "EASYPAY" -> "easypay"
            "PORTMONE" -> "portmonecom"
            else -> "Unknown gateway"
        }
    }

    /**
     * Gives the merchant id paired with getGateway. PORTMONE uses the settings' payeeId and falls
     * back to an empty string when that is null.
     */
    private fun getGatewayMerchantId(settingsEntity: PaySettingsEntity): String {
        return when (settingsEntity.acquirer) {
            "AUTOTEST" -> "AUTOTEST_MERCHANT_ID"
            "EASYPAY" -> "YOUR_GATEWAY_MERCHANT_ID"
            "PORTMONE" -> settingsEntity.payeeId.orEmpty()
            else -> "Unknown gateway merchant id"
        }
    }

    /**
     * Called by getPaySettings on success. Subclasses can override it to react to new settings but
     * should keep storing them, because all payment calls read the field.
     */
    open fun applyPaySettings(paySettings: PaySettingsEntity) {
        this.paySettings = paySettings
    }

    // Polls the payment status every two seconds until a final result arrives
    private fun checkPayment(data: PayCreateEntity?, paymentMode: PaymentMode? = null) {
        // The per-poll CompositeDisposable lets the loop stop itself without disposing the shared
        // container. Adding it to disposables also lets onDispose end a poll that is still
        // running.
        val disposable = CompositeDisposable()
        disposables.add(disposable)
        // The first tick arrives after two seconds, not at once. Because flatMap is used, a
        // request slower than two seconds overlaps with the next one instead of being queued.
        val observable = Observable.interval(2, TimeUnit.SECONDS)
        // Each poll gets its own single thread on which the repository requests are subscribed.
        // doFinally shuts that thread down when the chain completes, fails or is disposed.
        val executor = Executors.newSingleThreadExecutor()
        val singleScheduler = Schedulers.from(executor)
        disposable.add(
            observable
                .flatMap {
                    // Asks for the create task's status. A null data or taskId is sent as an empty
                    // string.
                    payRepository.checkPaymentCreate(
                        paySettings?.transactionId,
                        data?.taskId.orEmpty()
                    ).subscribeOn(singleScheduler)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { executor.shutdown() }
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            val check = result.data
                            check.toString()
                            // A RETRY status leaves payCheckCreateResponse unchanged and lets the
                            // next tick poll again.
                            if (check.status.equals(STATUS_RETRY, ignoreCase = true)) {
                                return@subscribe
                            }
                            // Stored before the success test, so a non-final status also replaces
                            // the previous check.
                            payCheckCreateResponse = check

                            // Only success == true ends the poll. For example {status: "PENDING",
                            // success: false} is stored, and polling goes on two seconds later.
                            if (check.success == true) {
                                disposable.dispose()
                                // With enrolled "Y", a callback URL is built such as
                                // callback/?fh_code=7&tid=12&return_url=…, with the return URL
                                // percent-encoded by Uri.Builder. A null fhCode or transactionId
                                // becomes the text "null", because toString is called on the
                                // nullable value.
                                if (check.enrolled == "Y") {
                                    val uri =
                                        Uri.parse("https://pay.operator.example/api/v1/payment/callback/")
                                            .buildUpon()
                                            .appendQueryParameter(
                                                "fh_code",
                                                check.fhCode.toString()
                                            )
                                            .appendQueryParameter(
                                                "tid",
                                                check.transactionId.toString()
                                            )
                                            .appendQueryParameter(
                                                "return_url",
                                                returnUrl
                                            ).build()

                                    // The subclass gets the return URL plus the HTML that sends
                                    // PaReq, MD and this callback as TermUrl to the card's ACS
                                    // page.
                                    paymentShow3D(
                                        returnUrl,
                                        buildPostForm(check, uri.toString(), paymentMode)
                                    )

                                } else {
                                    viewState?.hideProgressDialog()

                                    // In ONE_CLICK mode, payConfirmResponse holds the token
                                    // request's response, so the polled payment's own taskId is
                                    // used. Other modes prefer the confirm response and then the
                                    // create response.
                                    val taskId = if (paymentMode == PaymentMode.ONE_CLICK) {
                                        data?.taskId
                                    } else {
                                        payConfirmResponse?.taskId ?: payResponse?.taskId
                                    }

                                    // totalCost is reported as a Double, and fhCode as its string
                                    // form or null.
                                    paymentSuccess(
                                        phoneNumber,
                                        totalCost.toDouble(),
                                        donateCost,
                                        getOfferTitle(),
                                        taskId,
                                        paySettings?.transactionId.orEmpty(),
                                        check.cardDesc,
                                        check.cardAlias,
                                        check.cardLink,
                                        check.fhCode?.toString(),
                                        check.donateStatus,
                                        check.donateReceipt
                                    )
                                }
                            }
                        }
                        is Result.Error -> {
                            // An error result also ends polling, so one failed check stops the
                            // loop for good.
                            disposable.dispose()
                            result.error.message
                            viewState?.hideProgressDialog()
                            viewState?.let { it.defaultErrorMessageShow(result.error.message) }
                        }
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    // A stream error terminates the chain anyway. Here only the progress dialog is
                    // hidden, and no message is shown.
                    viewState?.hideProgressDialog()
                    disposable.dispose()
                })
        )
    }

    /**
     * The ACS form method depends on the mode and acquirer. AUTOTEST always uses GET. EASYPAY uses
     * POST only in ADD_CARD mode. Every other acquirer, null included, uses POST; for example a
     * null mode with "EASYPAY" gives GET.
     */
    private fun buildPostForm(
        payCheck: PayCheckEntity,
        termUrlUri: String,
        paymentMode: PaymentMode? = null,
    ): String {
        val acquirer = paySettings?.acquirer

        val isPostForm = when (paymentMode) {
            PaymentMode.ADD_CARD -> {
                when (acquirer) {
                    "AUTOTEST" -> false
                    else -> true
                }
            }
            else -> {
                when (acquirer) {
                    "AUTOTEST" -> false
                    "EASYPAY" -> false
                    else -> true
                }
            }
        }

        // The body's onload submits the form as soon as the page loads. trimIndent strips the
        // shared leading indentation, and field values are inserted into the attributes as they
        // are.
        return """
            <!DOCTYPE html><html><body onload='document.TheForm.submit()'><form id="TheForm" action="${payCheck.acsUrl}" method="${if (isPostForm) "POST" else "GET"}"
                name="TheForm">
                <input type="hidden" name="PaReq" value="${payCheck.paReq}"/>
                <input type="hidden" name="MD" value="${payCheck.md}"/>
                <input type="hidden" name="TermUrl" value="${termUrlUri}"/>
            </form></body></html>
        """.trimIndent()
    }

    /**
     * Works like checkPayment but polls checkPaymentConfirm, detects RETRY on message instead of
     * status, and does not store the result. On success, ONE_CLICK goes on to payCardLink and
     * REFILL_GIFT goes to showRefillGift. Every other mode opens 3-D Secure or reports success.
     */
    fun checkConfirmPayment(
        data: PayCreateEntity,
        paymentMode: PaymentMode?
    ) {
        // This is the same self-stopping setup as checkPayment: its own disposable, registration
        // in the shared container, and a single-thread executor shut down in doFinally.
        val disposable = CompositeDisposable()
        disposables.add(disposable)
        val observable = Observable.interval(2, TimeUnit.SECONDS)
        val executor = Executors.newSingleThreadExecutor()
        val singleScheduler = Schedulers.from(executor)

        disposable.add(
            observable
                .flatMap {
                    payRepository.checkPaymentConfirm(
                        paySettings?.transactionId,
                        data.taskId.orEmpty()
                    ).subscribeOn(singleScheduler)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { executor.shutdown() }
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            val check = result.data
                            check.toString()
                            // A RETRY message skips this tick, and a non-RETRY result with success
                            // not true is ignored too, so polling goes on in both cases.
                            if (check.message.equals(STATUS_RETRY, ignoreCase = true)) return@subscribe

                            if (check.success == true) {
                                disposable.dispose()
                                if (paymentMode == PaymentMode.ONE_CLICK) {
                                    // The confirm response's token authorises the saved-card
                                    // charge, and a null token is sent as an empty string.
                                    payCardLink(oneClickEntity, check.token.orEmpty())

                                } else {
                                    if (paymentMode == PaymentMode.REFILL_GIFT) {
                                        // The gift, which may be null, goes to the callback, and
                                        // neither paymentSuccess nor paymentShow3D is called.
                                        showRefillGift(check.refillGift)

                                    } else {
                                        // Both conditions are needed. For example, enrolled "Y"
                                        // with status "SUCCESS" skips 3-D Secure and goes straight
                                        // to paymentSuccess.
                                        if (check.enrolled == "Y" && check.status == "CREATED") {
                                            val uri =
                                                Uri.parse("https://pay.operator.example/api/v1/payment/callback/")
                                                    .buildUpon()
                                                    .appendQueryParameter(
                                                        "fh_code",
                                                        check.fhCode.toString()
                                                    )
                                                    .appendQueryParameter(
                                                        "tid",
                                                        check.transactionId.toString()
                                                    )
                                                    .appendQueryParameter("return_url", returnUrl)
                                                    .build()

                                            paymentShow3D(
                                                returnUrl,
                                                buildPostForm(check, uri.toString(), paymentMode)
                                            )

                                        } else {
                                            viewState?.hideProgressDialog()
                                            // In this branch the taskId always comes from
                                            // payConfirmResponse, falling back to payResponse,
                                            // whatever the mode.
                                            paymentSuccess(
                                                phoneNumber,
                                                totalCost.toDouble(),
                                                donateCost,
                                                getOfferTitle(),
                                                payConfirmResponse?.taskId
                                                    ?: payResponse?.taskId,
                                                paySettings?.transactionId.orEmpty(),
                                                check.cardDesc,
                                                check.cardAlias,
                                                check.cardLink,
                                                check.fhCode?.toString(),
                                                check.donateStatus,
                                                check.donateReceipt
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        is Result.Error -> {
                            // As in checkPayment, an error result ends polling and shows the
                            // repository's message.
                            disposable.dispose()
                            result.error.message
                            viewState?.hideProgressDialog()
                            viewState?.let { it.defaultErrorMessageShow(result.error.message) }
                        }
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    viewState?.hideProgressDialog()
                    disposable.dispose()
                })
        )
    }

    /**
     * Called once 3-D Secure has finished. On true it sends the confirmation with the fhCode from
     * the last create poll, stores the response and starts the confirm poll in the same mode.
     */
    fun confirmPayment(
        isSuccess: Boolean?,
        confirmTemplate: Boolean = false,
        paymentMode: PaymentMode? = null
    ) {
        // Both false and null count as failure and lead to the ds3_not_completed message.
        if (isSuccess == true) {
            disposables.add(
                payRepository.confirmPayment(
                    paySettings?.transactionId,
                    payCheckCreateResponse?.fhCode?.toString(),
                    confirmTemplate,
                    paySettings?.acquirer,
                    paymentMode
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        when (result) {
                            is Result.Success -> {
                                // Stored first so that the success report of the confirm poll can
                                // take its taskId.
                                payConfirmResponse = result.data
                                result.data.toString()
                                checkConfirmPayment(result.data, paymentMode)
                            }
                            is Result.Error -> {
                                result.error.message
                                viewState?.hideProgressDialog()
                                viewState?.let { it.defaultErrorMessageShow(result.error.message) }
                            }
                        }
                    }, { throwable ->
                        throwable.printStackTrace()
                        viewState?.hideProgressDialog()
                    })
            )
        } else {
            viewState?.hideProgressDialog()
            viewState?.let {
                it.defaultErrorMessageShow(getString(R.string.ds3_not_completed))
            }
        }
    }

    /**
     * This is the charge step of the one-click flow and runs after the confirm poll gives a token.
     * With no stored request it returns at once, starts no call and hides no progress indicator.
     */
    private fun payCardLink(oneClickEntity: OneClickEntity?, token: String) {
        if (oneClickEntity == null) return

        // Offers of type "SERVICE" are sent as service orders. Any other type, or a null offer, is
        // sent as an offer order.
        val orderAction = if (oneClickEntity.topUpOfferEntity?.type == "SERVICE") {
            OrderItem.Action.SERVICE_ORDER.action
        } else {
            OrderItem.Action.OFFER_ORDER.action
        }

        // A null or empty CVV picks the plain one-click call, and any other value picks the 3DS
        // variant that also carries the CVV. For example, cvv "" takes the plain path.
        val disposable =
            when (oneClickEntity.cvv.isNullOrEmpty()) {
                true -> {
                    payRepository.createCardOneClickPayment(
                        oneClickEntity.cardLink,
                        paySettings?.transactionId,
                        totalCost,
                        topUpCost,
                        donateCost,
                        oneClickEntity.topUpOfferEntity?.id,
                        oneClickEntity.topUpOfferEntity?.price,
                        phoneNumber,
                        paySettings?.acquirer,
                        oneClickEntity.orderOplataLightId,
                        getSuccessUrl(),
                        token,
                        oneClickEntity.bearerToken.orEmpty(),
                        orderAction,
                        if (oneClickEntity.topUpOfferEntity?.offerType == TopUpOfferEntity.OfferType.RECOMMENDED_SERVICE) campaign else null
                    )
                }
                false -> {
                    payRepository.createCardOneClickPaymentWith3DS(
                        oneClickEntity.cardLink,
                        paySettings?.transactionId,
                        totalCost,
                        topUpCost,
                        donateCost,
                        oneClickEntity.topUpOfferEntity?.id,
                        oneClickEntity.topUpOfferEntity?.price,
                        phoneNumber,
                        paySettings?.acquirer,
                        oneClickEntity.orderOplataLightId,
                        getSuccessUrl(),
                        token,
                        oneClickEntity.bearerToken.orEmpty(),
                        orderAction,
                        if (oneClickEntity.topUpOfferEntity?.offerType == TopUpOfferEntity.OfferType.RECOMMENDED_SERVICE) campaign else null,
                        oneClickEntity.cvv
                    )
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            // The created payment is then polled in ONE_CLICK mode, so the success
                            // report uses this response's taskId.
                            viewState?.hideProgressBar()
                            checkPayment(result.data, PaymentMode.ONE_CLICK)
                        }

                        is Result.Error -> {
                            viewState?.hideProgressBar()
                            viewState?.hideProgressDialog()
                            viewState?.let {
                                it.defaultErrorMessageShow(
                                    result.error.message
                                )
                            }
                        }
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    viewState?.hideProgressBar()
                    viewState?.hideProgressDialog()
                    viewState?.let {
                        it.defaultErrorMessageShow(
                            throwable.message
                        )
                    }
                })
        // The subscription is added after subscribe returns. This is the only point where the
        // shared container learns of it.
        disposables.add(disposable)
    }


    /**
     * Fetches a JWT and runs the callback on the main thread only when the result is a success. On
     * an error result or a stream error, the message is shown and the callback never runs, so the
     * caller's flow stops there.
     */
    private fun checkJwtToken(callback: (JwtTokenEntity) -> Unit) {
        viewState?.showProgressBar()
        val disposable = payRepository.checkJwtToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        callback(result.data)
                    }

                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.let {
                            it.defaultErrorMessageShow(
                                result.error.message
                            )
                        }
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.let { it.defaultErrorMessageShow(throwable.message) }
            })
        disposables.add(disposable)
    }


    fun addBankCard(
        paymentType: String,
        cardNumber: String,
        cvv: String,
        expiresEnd: String,
        colorType: String,
        byDefault: Boolean,
        alias: String = ""
    ) {
        // The card is added only after a JWT arrives. The result is then polled in ADD_CARD mode,
        // which makes buildPostForm choose POST for EASYPAY.
        checkJwtToken { jwtTokenEntity ->
            disposables.add(
                payRepository.addBankCard(
                    paySettings?.transactionId,
                    paymentType,
                    cardNumber,
                    cvv,
                    expiresEnd,
                    colorType,
                    byDefault,
                    alias,
                    jwtTokenEntity.token,
                    getSuccessUrl(),
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // The callback runs on the main thread, so this empty-message dialog is
                        // shown on the main thread. It stays up until polling ends or an error
                        // hides it.
                        viewState?.showProgressDialog("")
                    }
                    .subscribe({ result ->
                        when (result) {
                            is Result.Success -> {
                                // Kept so that the success report can fall back to this taskId.
                                payResponse = result.data
                                payResponse.toString()
                                checkPayment(payResponse, PaymentMode.ADD_CARD)
                            }

                            is Result.Error -> {
                                result.error.message
                                viewState?.hideProgressDialog()
                                viewState?.let {
                                    it.defaultErrorMessageShow(
                                        result.error.message
                                    )
                                }
                            }
                        }
                    }, { throwable ->
                        throwable.printStackTrace()
                        viewState?.hideProgressDialog()
                        viewState?.let { it.defaultErrorMessageShow(throwable.message) }
                    })
            )
        }
    }
    
    /**
     * Starts the one-click chain: store the offer, costs and request, fetch a JWT, ask for a
     * one-click token, poll checkConfirmPayment, then payCardLink creates the charge, which
     * checkPayment polls. The JWT is kept as the request's bearerToken for that later charge.
     */
    fun createCardOneClickPayment(
        cardLink: String,
        topUpOfferEntity: TopUpOfferEntity?,
        totalCost: Int,
        topUpCost: Int,
        donateCost: Int = 0,
        phoneNumber: String,
        orderOplataLightId: String? = null,
        cardCvv: String? = null,
    ) {
        selectedOffer = topUpOfferEntity
        this.topUpCost = topUpCost
        this.donateCost = donateCost
        this.oneClickEntity =
            OneClickEntity(
                cardLink,
                topUpOfferEntity,
                totalCost,
                topUpCost,
                donateCost,
                phoneNumber,
                orderOplataLightId,
                cvv = cardCvv
            )
        isCardOneClickPayment = true

        checkJwtToken { jwtTokenEntity ->
            oneClickEntity?.bearerToken = jwtTokenEntity.token

            // The token request uses the number saved in preferences, not the phoneNumber
            // argument.
            val msisdn = sharedPreferences.getUserPhoneNumber()
            disposables.add(
                payRepository
                    .getTokenOneClickPayment(
                        msisdn,
                        jwtTokenEntity.token
                    )
                    .doOnNext { }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // The dialog shown here stays up through the confirm poll, the charge and
                        // the final poll.
                        viewState?.showProgressDialog(getString(R.string.pay_progress))
                    }
                    .subscribe({ result ->
                        when (result) {
                            is Result.Success -> {
                                // The token response is stored here. This is why checkPayment's
                                // ONE_CLICK branch takes the taskId from its own data instead.
                                payConfirmResponse = result.data
                                result.data.toString()
                                checkConfirmPayment(result.data, PaymentMode.ONE_CLICK)
                            }

                            is Result.Error -> {
                                result.error.message
                                viewState?.hideProgressDialog()
                                viewState?.let {
                                    it.defaultErrorMessageShow(
                                        result.error.message
                                    )
                                }
                            }
                        }
                    }, {
                        it.printStackTrace()
                        viewState?.hideProgressDialog()
                    })
            )
        }
    }

    /**
     * Card number (with spaces removed, so "1234 5678" is sent as "12345678") and CVV are passed
     * through EncryptUtil before the call, while the expiry date is sent as given. The payment is
     * polled with a null mode, so buildPostForm uses GET for AUTOTEST and EASYPAY.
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
        orderOplataLightId: String? = null
    ) {
        isCardPayment = true
        selectedOffer = topUpOfferEntity
        this.topUpCost = topUpCost
        this.donateCost = donateCost

        disposables.add(
            payRepository.createCardPayment(
                paySettings?.transactionId,
                totalCost,
                topUpCost,
                donateCost,
                topUpOfferEntity?.id,
                topUpOfferEntity?.price,
                phoneNumber,
                paySettings?.acquirer,
                EncryptUtil.encrypt(context, cardNumber.replace(" ", "")),
                cardDate,
                EncryptUtil.encrypt(context, cardCvv),
                orderOplataLightId,
                getSuccessUrl(),
                if (topUpOfferEntity?.offerType == TopUpOfferEntity.OfferType.RECOMMENDED_SERVICE) campaign else null
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressDialog(getString(R.string.pay_progress)) }
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            // Stored so that the success report can fall back to this taskId.
                            payResponse = result.data
                            payResponse.toString()
                            checkPayment(payResponse, null)
                        }

                        is Result.Error -> {
                            result.error.message
                            viewState?.hideProgressDialog()
                            viewState?.let { it.defaultErrorMessageShow(result.error.message) }
                        }
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    viewState?.hideProgressDialog()
                })
        )
    }

    /**
     * Builds the callback URL with only return_url added, which Uri.Builder percent-encodes; no
     * fh_code or tid is present here. It is sent with every create and add-card request.
     */
    private fun getSuccessUrl(): String {
        val oplataHost = "https://pay.operator.example"
        val oplataUrl = "$oplataHost/api/v1/payment/callback/"
        return Uri.parse(oplataUrl).buildUpon()
            .appendQueryParameter("return_url", returnUrl)
            .build().toString()
    }

    /**
     * Both values are stored before they are checked. An empty phone is reported first, then a
     * cost that is not above zero; for example ("", 100) gives showPhoneEmpty and ("380…", 0)
     * gives costError.
     */
    fun initCardPayment(phoneNumber: String, totalCost: Int) {
        this.phoneNumber = phoneNumber
        this.totalCost = totalCost
        if (phoneNumber.isNotEmpty()) {
            if (totalCost > 0) {
                showCardInput(totalCost)
            } else {
                costError()
            }
        } else {
            showPhoneEmpty()
        }
    }

    /**
     * Checks phone and cost in the same order as initCardPayment. The amount is totalCost times
     * PaymentsUtil.CENTS, rounded to a Long. The request JSON is built as a string and parsed back
     * into a PaymentDataRequest for the subclass.
     */
    fun initGPayRequest(phoneNumber: String, totalCost: Int) {
        this.totalCost = totalCost
        this.phoneNumber = phoneNumber
        if (phoneNumber.isNotEmpty()) {
            if (totalCost > 0) {
                paySettings?.let {
                    val request =
                        PaymentsUtil.getPaymentDataRequest(
                            Math.round(totalCost.toDouble() * PaymentsUtil.CENTS.toLong()),
                            getGateway(it),
                            getGatewayMerchantId(it)
                        ).toString()

                    initGPayProcess(PaymentDataRequest.fromJson(request))
                }
                    ?: viewState?.let { it.defaultErrorMessageShow("Google Pay isn't available") }
            } else {
                costError()
            }
        } else {
            showPhoneEmpty()
        }
    }

    /**
     * Builds the request from donateCost alone, with no phone or cost check, so a zero donation
     * still produces a request.
     */
    fun initDonateGPayRequest(donateCost: Int) {
        this.donateCost = donateCost
        paySettings?.let {
            val request =
                PaymentsUtil.getPaymentDataRequest(
                    Math.round(donateCost.toDouble() * PaymentsUtil.CENTS.toLong()),
                    getGateway(it),
                    getGatewayMerchantId(it)
                ).toString()

            initGPayProcess(PaymentDataRequest.fromJson(request))
        }
            ?: viewState?.let { it.defaultErrorMessageShow("Google Pay isn't available") }
    }

    /**
     * Stores the costs, phone and offer for the later success report, then reads the token from
     * paymentMethodData.tokenizationData.token. org.json throws JSONException, synchronously and
     * out of this method, if any of those keys is missing.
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
        // Marks this as a non-card payment for isCardPayment readers.
        isCardPayment = false
        selectedOffer = topUpOfferEntity
        this.totalCost = totalCost
        this.topUpCost = topUpCost
        this.donateCost = donateCost
        this.phoneNumber = phoneNumber

        val paymentInformation = paymentData.toJson()
        val paymentMethodData =
            JSONObject(paymentInformation).getJSONObject("paymentMethodData")
        val token = paymentMethodData
            .getJSONObject("tokenizationData")
            .getString("token")

        disposables.add(
            payRepository.createGPayPayment(
                paySettings?.transactionId,
                token,
                getDonateToken(donatePaymentData),
                totalCost,
                topUpCost,
                donateCost,
                topUpOfferEntity?.id,
                topUpOfferEntity?.price,
                phoneNumber,
                paySettings?.acquirer,
                orderOplataLiteId,
                getSuccessUrl(),
                if (topUpOfferEntity?.offerType == TopUpOfferEntity.OfferType.RECOMMENDED_SERVICE) campaign else null
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressDialog(getString(R.string.pay_progress)) }
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            payResponse = result.data
                            payResponse.toString()
                            checkPayment(result.data, null)
                        }

                        is Result.Error -> {
                            result.error.message
                            viewState?.hideProgressDialog()
                            viewState?.let {
                                it.defaultErrorMessageShow(
                                    result.error.message
                                )
                            }
                        }
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    viewState?.hideProgressDialog()
                })
        )
    }

    /**
     * Reads the token from the same JSON path as the main payment, or returns null when there is
     * no donation payment data.
     */
    private fun getDonateToken(donatePaymentData: PaymentData?): String? {
        val donateToken = donatePaymentData?.let {
            val paymentInformation = it.toJson()
            val paymentMethodData =
                JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            paymentMethodData
                .getJSONObject("tokenizationData")
                .getString("token")
        }
        return donateToken
    }


    /**
     * The return inside let returns from this method, so orEmpty only produces the empty string
     * when no offer is selected. For example, type "TARIFF_FOR_OTHER_SUBSCRIBER" is formatted with
     * phoneNumber alone, and other types with topUpCost 0 use only_offer_topup_title.
     */
    private fun getOfferTitle(): String {
        return selectedOffer?.let {
            return when (it.type) {
                "OFFER_FOR_ANOTHER_SUBSCRIBER" -> {
                    String.format(
                        (getString(R.string.only_offer_topup_title_for_another_subscriber)),
                        phoneNumber,
                        it.name
                    )
                }
                "TARIFF_FOR_OTHER_SUBSCRIBER" -> {
                    String.format(
                        getString(R.string.offer_topup_title_for_another_subscriber),
                        phoneNumber
                    )
                }
                else -> {
                    if (topUpCost == 0) {
                        String.format(getString(R.string.only_offer_topup_title), it.name)
                    } else {
                        String.format(getString(R.string.offer_topup_title), it.name)
                    }
                }
            }
        }.orEmpty()
    }

    /**
     * Disposing the shared container stops every flow and poll. In RxJava, anything added to it
     * afterwards is disposed at once.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    /**
     * Called by initCardPayment when the phone is present and the cost is above zero.
     */
    abstract fun showCardInput(cost: Int)

    /**
     * Receives the error message when getPaySettings fails.
     */
    abstract fun paySettingsError(errorMsg: String?)

    abstract fun showPhoneEmpty()

    abstract fun costError()

    /**
     * Receives the return URL and the auto-submitting ACS form HTML whenever a poll finds 3-D
     * Secure is needed.
     */
    abstract fun paymentShow3D(
        url: String?,
        postForm: String
    )

    /**
     * Called once per successful flow, after the progress dialog is hidden, with the card and
     * donation details taken from the final check.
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
     * Receives the Google Pay request built by initGPayRequest or initDonateGPayRequest.
     */
    abstract fun initGPayProcess(request: PaymentDataRequest)

    /**
     * Loads the settings that every payment depends on. A success passes through applyPaySettings,
     * and any failure goes to paySettingsError.
     */
    fun getPaySettings() {
        disposables.add(
            payRepository.getPaySettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> applyPaySettings(result.data)
                        is Result.Error -> {
                            paySettingsError(result.error.message)
                            result.error.message
                        }
                    }
                }, {
                    it.printStackTrace()
                    paySettingsError(it.message)
                })
        )
    }

    /**
     * Only "en" and "uk" are kept, and anything else becomes "en". The app language wins when it
     * is set, and the device language is used when it is empty; for example app "de" gives "en",
     * while app "" with device "uk" gives "uk".
     */
    val langId: String
        get() = if (sharedPreferences.getAppLanguage().isNotEmpty()) {
            when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        } else {
            when (getDeviceLanguage()) {
                "en" -> getDeviceLanguage()
                "uk" -> getDeviceLanguage()
                else -> "en"
            }
        }

    /**
     * Strings are looked up with langId through LocalHelper, so messages follow the app's chosen
     * language.
     */
    private fun getString(stringRes: Int): String {
        return LocalHelper.getLocalizedString(context, stringRes, langId)
    }

    companion object {
        /**
         * Compared ignoring case, so "retry" also keeps a poll running.
         */
        private const val STATUS_RETRY = "RETRY"
    }
}
