/*
 * Money is passed as separate Int values for cost, topUpCost and donateCost. The create calls,
 * confirmPayment, getTokenOneClickPayment, getRefillGiftCheck and the card-number addBankCard
 * return PayCreateEntity. The two checks return PayCheckEntity for a transactionId and taskId
 * pair.
 */
package com.cysania.alrarel2.domain.repositories

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.JwtTokenEntity
import com.cysania.alrarel2.domain.entities.PayAddEntity
import com.cysania.alrarel2.domain.entities.PayCheckEntity
import com.cysania.alrarel2.domain.entities.PayCreateEntity
import com.cysania.alrarel2.domain.entities.PaySettingsEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.ui.payments.base.PayPresenter
import io.reactivex.Observable

/**
 * The payment engine: payment settings, card, Google Pay and one-click payments with their status
 * polling and 3-D Secure confirmation, saved cards, invoices and receipts. Every call returns an
 * Observable of a Result, never a bare entity.
 */
interface PayRepository {

    fun getPaySettings(): Observable<Result<PaySettingsEntity>>

    /**
     * Card details arrive as encryptCard, cardDate and encryptCvv strings. paymentCategory is the
     * only parameter in the interface with a default, null, so callers may omit it. Other nullable
     * parameters such as offerId, offerPrice and partnerCampaign must still be passed, even as
     * null.
     */
    fun createCardPayment(
        customerTransactionId: String?,
        cost: Int,
        topUpCost: Int,
        donateCost: Int,
        offerId: String?,
        offerPrice: Int?,
        msisdn: String,
        acquirer: String?,
        encryptCard: String,
        cardDate: String,
        encryptCvv: String,
        orderOplataLightId: String?,
        extUrl: String,
        partnerCampaign: String?,
        paymentCategory: String? = null
    ): Observable<Result<PayCreateEntity>>

    /**
     * Holds the wallet token in a nullable applePayToken next to encryptCard; unlike the card
     * call, it takes no cardDate, CVV or paymentCategory.
     */
    fun createGPayPayment(
        customerTransactionId: String?,
        encryptCard: String,
        applePayToken: String?,
        cost: Int,
        topUpCost: Int,
        donateCost: Int,
        offerId: String?,
        offerPrice: Int?,
        msisdn: String,
        acquirer: String?,
        orderOplataLightId: String?,
        extUrl: String,
        partnerCampaign: String?
    ): Observable<Result<PayCreateEntity>>

    /**
     * Pays with the saved card named by cardLink and needs a bearerToken and an action. Here
     * applePayToken is non-null, and gateway takes the place of acquirer.
     */
    fun createCardOneClickPayment(
        cardLink: String,
        customerTransactionId: String?,
        cost: Int,
        topUpCost: Int,
        donateCost: Int,
        offerId: String?,
        offerPrice: Int?,
        msisdn: String,
        gateway: String?,
        orderOplataLightId: String?,
        extUrl: String,
        applePayToken: String,
        bearerToken: String,
        action: String,
        partnerCampaign: String?
    ): Observable<Result<PayCreateEntity>>

    /**
     * Same parameters as the call above plus a nullable cvv, placed last after partnerCampaign.
     */
    fun createCardOneClickPaymentWith3DS(
        cardLink: String,
        customerTransactionId: String?,
        cost: Int,
        topUpCost: Int,
        donateCost: Int,
        offerId: String?,
        offerPrice: Int?,
        msisdn: String,
        gateway: String?,
        orderOplataLightId: String?,
        extUrl: String,
        applePayToken: String,
        bearerToken: String,
        action: String,
        partnerCampaign: String?,
        cvv: String?
    ): Observable<Result<PayCreateEntity>>

    /**
     * Shares its signature with checkPaymentConfirm, so which stage is checked is decided only by
     * which of the two is called.
     */
    fun checkPaymentCreate(transactionId: String?, taskId: String): Observable<Result<PayCheckEntity>>

    fun checkPaymentConfirm(transactionId: String?, taskId: String): Observable<Result<PayCheckEntity>>

    /**
     * Finishes a payment by paymentId and fhCode, with confirmTemplate, gateway and an optional
     * PaymentMode from PayPresenter. It answers with a PayCreateEntity, like the create calls.
     */
    fun confirmPayment(
        paymentId: String?,
        fhCode: String?,
        confirmTemplate: Boolean,
        gateway: String?,
        paymentMode: PayPresenter.PaymentMode?
    ): Observable<Result<PayCreateEntity>>

    fun getTokenOneClickPayment(msisdn: String, token: String): Observable<Result<PayCreateEntity>>

    fun checkJwtToken(): Observable<Result<JwtTokenEntity>>

    /**
     * Adds a card by its number: the number and the CVV come already encrypted by the caller and are sent as they are.
     */
    fun addBankCard(
        transactionId: String?,
        paymentType: String,
        cardNumber: String,
        cvv: String,
        expiresEnd: String,
        colorType: String,
        byDefault: Boolean,
        alias: String,
        token: String,
        successUrl: String
    ): Observable<Result<PayCreateEntity>>

    /** Saves the card a finished payment was made with (its fhCode). */
    fun addBankCard(msisdn: String, fhCode: String): Observable<Result<PayAddEntity>>

    fun getRefillGiftCheck(fhCode: String): Observable<Result<PayCreateEntity>>

    /**
     * Yields the invoice as raw bytes in the Result, leaving decoding and saving to the caller. It
     * is keyed by the same transactionId and taskId pair as the check calls.
     */
    fun createInvoice(transactionId: String?, taskId: String): Observable<Result<ByteArray>>

    fun getDonationReceipt(url: String): Observable<Result<ByteArray>>

    fun getPaymentAccountCards(): Observable<Result<List<BankCardEntity>>>

    fun getBankCardDesign(): Observable<Result<List<BankCardDesignEntity>>>

    /**
     * Sends alias, colour and default flag together for the card named by cardLink, the key that
     * the one-click calls and deletePaymentCard also use.
     */
    fun updatePaymentCard(cardLink: String, alias: String, colorType: String, byDefault: Boolean): Observable<Result<BaseEntity>>

    fun deletePaymentCard(cardLink: String): Observable<Result<BaseEntity>>
}
