/*
 * Implements the payment repository over two APIs. PayApi handles payment creation, status checks,
 * confirmation, adding cards, gift checks and receipts, and CardSavingApi handles the saved-card
 * list, card designs, card edits and the token check. Every public method turns one API Single
 * into an Observable of Result and maps the response through PayMapper or a mapTo extension. Any
 * error, including a non-zero responseCode where one is checked, becomes Result.Error through
 * BaseErrorHandler. The card, Google Pay and one-click payments share one PayRequest from
 * payRequest and differ only in the fields set afterwards and in the headers given to create.
 * Phone numbers, master token and language are read from SharedPreferences on each call, so
 * changes to them apply to the next request.
 */
package com.cysania.alrarel2.data.repositories

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.data.PayMapper
import com.cysania.alrarel2.data.mappers.mapTo
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.JwtTokenEntity
import com.cysania.alrarel2.domain.entities.PayAddEntity
import com.cysania.alrarel2.domain.entities.PayCheckEntity
import com.cysania.alrarel2.domain.entities.PayCreateEntity
import com.cysania.alrarel2.domain.entities.PaySettingsEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.api.CardSavingApi
import com.cysania.alrarel2.mvp.model.network.api.PayApi
import com.cysania.alrarel2.mvp.model.network.request.card_saving.UpdatePaymentCardData
import com.cysania.alrarel2.mvp.model.network.request.card_saving.UpdatePaymentCardRequest
import com.cysania.alrarel2.mvp.model.network.request.pay.FhCodeRequest
import com.cysania.alrarel2.mvp.model.network.request.pay.GPayToken
import com.cysania.alrarel2.mvp.model.network.request.pay.InvoiceRequest
import com.cysania.alrarel2.mvp.model.network.request.pay.OrderItem
import com.cysania.alrarel2.mvp.model.network.request.pay.PayCheck
import com.cysania.alrarel2.mvp.model.network.request.pay.PayRequest
import com.cysania.alrarel2.mvp.model.network.request.pay.RefillGiftRequest
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.card_saving.mapTo
import com.cysania.alrarel2.ui.card_saving.EncryptUtil
import com.cysania.alrarel2.ui.payments.base.PayPresenter
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Holds no mutable state of its own, only the injected collaborators, and the PayApi it uses is
 * the one bound under the name "payment".
 */
class PayRepositoryImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    @Named("payment") private val payApi: PayApi,
    private val cardSavingApi: CardSavingApi,
    private val errorHandler: BaseErrorHandler
) : PayRepository {

    /**
     * Sends the user line, channel and language in a map. If success is false or null, the
     * response becomes a NetworkException with code -1 and the server message (empty when absent),
     * and onErrorReturn turns that into Result.Error just like a transport failure.
     */
    override fun getPaySettings(): Observable<Result<PaySettingsEntity>> =
        payApi.getPaySettings(mapOf("msisdn" to sharedPreferences.getUserPhoneNumber(), "channel" to CHANNEL,
            "languageId" to language())).toObservable()
            .flatMap {
                if (it.success == true) Observable.just(Result.Success(PayMapper.mapSettingsToEntity(it)))
                else Observable.error<Result<PaySettingsEntity>>(NetworkException(BaseResponse(-1, it.message.orEmpty(), "getPaySettings")))
            }.onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * A plain card payment with no extra headers. The order action is always OFFER_ORDER, and the
     * card number and CVV go into the request as given, with no encryption done here.
     */
    override fun createCardPayment(
        customerTransactionId: String?, cost: Int, topUpCost: Int, donateCost: Int, offerId: String?,
        offerPrice: Int?, msisdn: String, acquirer: String?, encryptCard: String, cardDate: String,
        encryptCvv: String, orderOplataLightId: String?, extUrl: String, partnerCampaign: String?,
        paymentCategory: String?
    ): Observable<Result<PayCreateEntity>> = create(
        emptyMap(),
        payRequest(customerTransactionId, cost, topUpCost, donateCost, offerId, offerPrice, msisdn, acquirer,
            orderOplataLightId, extUrl, partnerCampaign, OrderItem.Action.OFFER_ORDER.action).apply {
            paymentType = "CARD"
            category = paymentCategory
            cardNumber = encryptCard
            expiresEnd = cardDate
            cvv = encryptCvv
        })

    /**
     * A Google Pay payment. encryptCard is JSON parsed into GPayToken for the order, and
     * applePayToken, when not null, is parsed the same way into the donation payment data.
     */
    override fun createGPayPayment(
        customerTransactionId: String?, encryptCard: String, applePayToken: String?, cost: Int, topUpCost: Int,
        donateCost: Int, offerId: String?, offerPrice: Int?, msisdn: String, acquirer: String?,
        orderOplataLightId: String?, extUrl: String, partnerCampaign: String?
    ): Observable<Result<PayCreateEntity>> = create(
        emptyMap(),
        payRequest(customerTransactionId, cost, topUpCost, donateCost, offerId, offerPrice, msisdn, acquirer,
            orderOplataLightId, extUrl, partnerCampaign, OrderItem.Action.OFFER_ORDER.action).apply {
            paymentType = "GPAY"
            // Parsing runs while the request is built, before create wraps anything in an
            // Observable, so malformed JSON throws straight to the caller instead of arriving as
            // Result.Error.
            paymentData = Gson().fromJson(encryptCard, GPayToken::class.java)
            donatePaymentData = applePayToken?.let { Gson().fromJson(it, GPayToken::class.java) }
        })

    /**
     * Delegates to the 3DS variant with cvv null, so the request's cvv stays null and EncryptUtil
     * is never called.
     */
    override fun createCardOneClickPayment(
        cardLink: String, customerTransactionId: String?, cost: Int, topUpCost: Int, donateCost: Int,
        offerId: String?, offerPrice: Int?, msisdn: String, gateway: String?, orderOplataLightId: String?,
        extUrl: String, applePayToken: String, bearerToken: String, action: String, partnerCampaign: String?
    ): Observable<Result<PayCreateEntity>> = createCardOneClickPaymentWith3DS(
        cardLink, customerTransactionId, cost, topUpCost, donateCost, offerId, offerPrice, msisdn, gateway,
        orderOplataLightId, extUrl, applePayToken, bearerToken, action, partnerCampaign, null
    )

    /**
     * Pays with a saved card identified by cardLink and authorised by a bearer header. Unlike the
     * other payment kinds, the caller supplies the order action, and a non-null cvv is encrypted
     * with EncryptUtil before it goes into the request.
     */
    override fun createCardOneClickPaymentWith3DS(
        cardLink: String, customerTransactionId: String?, cost: Int, topUpCost: Int, donateCost: Int,
        offerId: String?, offerPrice: Int?, msisdn: String, gateway: String?, orderOplataLightId: String?,
        extUrl: String, applePayToken: String, bearerToken: String, action: String, partnerCampaign: String?,
        cvv: String?
    ): Observable<Result<PayCreateEntity>> = create(
        bearer(bearerToken),
        payRequest(customerTransactionId, cost, topUpCost, donateCost, offerId, offerPrice, msisdn, gateway,
            orderOplataLightId, extUrl, partnerCampaign, action).apply {
            paymentType = "ONE_CLICK"
            this.cardLink = cardLink
            token = applePayToken
            this.cvv = cvv?.let { EncryptUtil.encrypt(context, it) }
        })

    /**
     * The create and confirm checks issue the same checkPayment call and differ only in name.
     */
    override fun checkPaymentCreate(transactionId: String?, taskId: String): Observable<Result<PayCheckEntity>> =
        check(transactionId, taskId)

    override fun checkPaymentConfirm(transactionId: String?, taskId: String): Observable<Result<PayCheckEntity>> =
        check(transactionId, taskId)

    /**
     * Sends paymentId as transaction_id, plus an acquirer header that is empty when gateway is
     * null, and a null fhCode goes out as an empty string. The response is mapped without a
     * responseCode check, so only a transport or mapping error yields Result.Error.
     */
    override fun confirmPayment(
        paymentId: String?, fhCode: String?, confirmTemplate: Boolean, gateway: String?,
        paymentMode: PayPresenter.PaymentMode?
    ): Observable<Result<PayCreateEntity>> =
        payApi.confirmPayment(transactionHeaders(paymentId) + ("acquirer" to gateway.orEmpty()),
            FhCodeRequest(fhCode.orEmpty(), confirmTemplate)).toObservable()
            .map<Result<PayCreateEntity>> { Result.Success(PayMapper.mapToEntity(it)) }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * The body carries only msisdn, channel and OS type, and the token travels as a bearer header.
     */
    override fun getTokenOneClickPayment(msisdn: String, token: String): Observable<Result<PayCreateEntity>> =
        payApi.getTokenOneClickPayment(bearer(token), PayRequest(msisdn = msisdn, channel = CHANNEL, osType = OS_TYPE))
            .toObservable()
            .map<Result<PayCreateEntity>> { Result.Success(PayMapper.mapToEntity(it)) }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * Uses the self-care headers. responseCode 0 yields the returned token, and any other code
     * becomes a NetworkException that wraps the whole response.
     */
    override fun checkJwtToken(): Observable<Result<JwtTokenEntity>> =
        cardSavingApi.checkJwtToken(selfCareHeaders()).toObservable()
            .flatMap {
                if (it.responseCode == 0) Observable.just<Result<JwtTokenEntity>>(Result.Success(JwtTokenEntity(it.token)))
                else Observable.error(NetworkException(it))
            }.onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * Merges the bearer and transaction headers into one map; their keys do not overlap, so
     * nothing is overwritten. The card details go as a snake_case body map, with successUrl used
     * for both the success and the failed URL.
     */
    override fun addBankCard(
        transactionId: String?, paymentType: String, cardNumber: String, cvv: String, expiresEnd: String,
        colorType: String, byDefault: Boolean, alias: String, token: String, successUrl: String
    ): Observable<Result<PayCreateEntity>> =
        payApi.addBankCard(
            bearer(token) + transactionHeaders(transactionId),
            mapOf(
                "payment_type" to paymentType,
                "card_number" to cardNumber,
                "cvv" to cvv,
                "expires_end" to expiresEnd,
                "color_type" to colorType,
                "by_default" to byDefault,
                "alias" to alias,
                "success_url" to successUrl,
                "failed_url" to successUrl,
                "channel" to CHANNEL,
                "os_type" to OS_TYPE
            )
        ).toObservable()
            .map<Result<PayCreateEntity>> { Result.Success(PayMapper.mapToEntity(it)) }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * Sends msisdn and fh_code with no headers and accepts only responseCode 0.
     */
    override fun addBankCard(msisdn: String, fhCode: String): Observable<Result<PayAddEntity>> =
        payApi.saveBankCard(emptyMap(), mapOf("msisdn" to msisdn, "fh_code" to fhCode)).toObservable()
            .flatMap {
                if (it.responseCode == 0) Observable.just<Result<PayAddEntity>>(Result.Success(PayMapper.mapToEntity(it)))
                else Observable.error(NetworkException(it))
            }.onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * Sends fhCode with the OS type, and like create it maps the response without a responseCode
     * check.
     */
    override fun getRefillGiftCheck(fhCode: String): Observable<Result<PayCreateEntity>> =
        payApi.getRefillGiftCheck(emptyMap(), RefillGiftRequest(fhCode, OS_TYPE)).toObservable()
            .map<Result<PayCreateEntity>> { Result.Success(PayMapper.mapToEntity(it)) }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * Both receipt calls return raw bytes through bytes(); the invoice call is tied to the
     * transaction headers and the task id.
     */
    override fun createInvoice(transactionId: String?, taskId: String): Observable<Result<ByteArray>> =
        bytes(payApi.createInvoice(transactionHeaders(transactionId), InvoiceRequest(taskId)))

    override fun getDonationReceipt(url: String): Observable<Result<ByteArray>> = bytes(payApi.getDonationReceipt(url))

    /**
     * Lists the saved cards for the lines in the self-care headers; responseCode 0 is mapped
     * through the response's mapTo extension.
     */
    override fun getPaymentAccountCards(): Observable<Result<List<BankCardEntity>>> =
        cardSavingApi.getPaymentAccountCards(selfCareHeaders()).toObservable()
            .flatMap {
                if (it.responseCode == 0) Observable.just<Result<List<BankCardEntity>>>(Result.Success(it.mapTo()))
                else Observable.error(NetworkException(it))
            }.onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * The design list is requested without headers, and the same responseCode rule applies.
     */
    override fun getBankCardDesign(): Observable<Result<List<BankCardDesignEntity>>> =
        cardSavingApi.getCardDesign().toObservable()
            .flatMap {
                if (it.responseCode == 0) Observable.just<Result<List<BankCardDesignEntity>>>(Result.Success(it.mapTo()))
                else Observable.error(NetworkException(it))
            }.onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * Edit and delete both address the card through a cardLink header added to the self-care
     * headers, and share base() for the responseCode check.
     */
    override fun updatePaymentCard(cardLink: String, alias: String, colorType: String, byDefault: Boolean): Observable<Result<BaseEntity>> =
        base(cardSavingApi.updatePaymentCard(selfCareHeaders() + ("cardLink" to cardLink),
            UpdatePaymentCardRequest(UpdatePaymentCardData(alias, colorType, byDefault))))

    override fun deletePaymentCard(cardLink: String): Observable<Result<BaseEntity>> =
        base(cardSavingApi.deletePaymentCard(selfCareHeaders() + ("cardLink" to cardLink)))

    /**
     * Shared by all three payment kinds. The caller has already built the PayRequest completely,
     * so any exception during that build happens before this runs.
     */
    private fun create(headers: Map<String, String>, request: PayRequest): Observable<Result<PayCreateEntity>> =
        payApi.createPayment(headers, request).toObservable()
            .map<Result<PayCreateEntity>> { Result.Success(PayMapper.mapToEntity(it)) }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * Sends the task id in a PayCheck body together with the transaction headers.
     */
    private fun check(transactionId: String?, taskId: String): Observable<Result<PayCheckEntity>> =
        payApi.checkPayment(transactionHeaders(transactionId), PayCheck(taskId)).toObservable()
            .map<Result<PayCheckEntity>> { Result.Success(PayMapper.mapToEntity(it)) }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * Accepts any BaseResponse subtype. Code 0 maps to BaseEntity, and anything else becomes a
     * NetworkException that onErrorReturn converts.
     */
    private fun base(call: Single<out BaseResponse>): Observable<Result<BaseEntity>> =
        call.toObservable()
            .flatMap {
                if (it.responseCode == 0) Observable.just<Result<BaseEntity>>(Result.Success(it.mapTo()))
                else Observable.error(NetworkException(it))
            }.onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * use closes the ResponseBody once its bytes are read, and also when reading throws; that read
     * error then becomes Result.Error.
     */
    private fun bytes(call: Single<okhttp3.ResponseBody>): Observable<Result<ByteArray>> =
        call.toObservable()
            .map<Result<ByteArray>> { body -> body.use { Result.Success(it.bytes()) } }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * Builds the request common to all payment kinds. orderItem is set only for a non-null,
     * non-empty offerId, so offerId "" gives no order item. donateAmount stays null unless
     * donateCost is positive: donateCost 0 leaves it null, and 150 sends 150. The transaction id
     * goes out as agreement, and extUrl as both the success and the failed URL.
     */
    private fun payRequest(
        transactionId: String?, cost: Int, topUpCost: Int, donateCost: Int, offerId: String?, offerPrice: Int?,
        msisdn: String, acquirer: String?, orderOplataLightId: String?, extUrl: String, partnerCampaign: String?,
        action: String
    ) = PayRequest(
        msisdn = msisdn,
        agreement = transactionId,
        orderId = orderOplataLightId,
        amount = cost,
        refillSum = topUpCost,
        orderItem = offerId?.takeIf { it.isNotEmpty() }?.let { OrderItem(action, it, offerPrice, partnerCampaign) },
        acquirer = acquirer,
        successUrl = extUrl,
        failedUrl = extUrl,
        channel = CHANNEL,
        osType = OS_TYPE,
        donateAmount = donateCost.takeIf { it > 0 }
    )

    /**
     * A null transaction id is sent as an empty transaction_id rather than left out.
     */
    private fun transactionHeaders(transactionId: String?) =
        mapOf("transaction_id" to transactionId.orEmpty(), "languageId" to language())

    private fun bearer(token: String) = mapOf("Authorization" to "Bearer $token")

    /** The self-care calls carry the master line and its token, and the line acted on. */
    private fun selfCareHeaders(): Map<String, String> = mutableMapOf(
        "msisdn" to sharedPreferences.getMasterPhoneNumber(),
        "token" to sharedPreferences.getMasterToken(),
        "languageId" to language(),
        "osType" to OS_TYPE
    ).apply {
        // Adds msisdnSlave only when the stored user line is non-empty and differs from the
        // master. With master A and user B the header is B; with user A or an empty user line it
        // is absent.
        sharedPreferences.getUserPhoneNumber().takeIf { it.isNotEmpty() && it != this["msisdn"] }?.let { this["msisdnSlave"] = it }
    }

    /**
     * Falls back to "uk" when no language is stored; the settings call, the transaction headers
     * and the self-care headers all use this value.
     */
    private fun language() = sharedPreferences.getAppLanguage().takeIf { it.isNotEmpty() } ?: "uk"

    /**
     * Fixed channel and OS type values that the requests send to identify the client.
     */
    private companion object {
        const val CHANNEL = "APP"
        const val OS_TYPE = "ANDROID"
    }
}
