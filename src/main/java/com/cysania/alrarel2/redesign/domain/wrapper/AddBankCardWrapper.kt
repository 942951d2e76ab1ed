/*
 * Turns the callback-style AddBankCardPresenter into suspend functions. The wrapper attaches
 * itself as the presenter's view. Each suspend call stores its continuation in a field and then
 * asks the presenter to act, and the matching view callback resumes that field and clears it.
 * Adding a card and confirming a payment share the 3-D Secure and success callbacks. The error
 * dialog fails every pending call except the settings request. Each field holds one pending call,
 * so only one call of each kind may be outstanding at a time.
 */
package com.cysania.alrarel2.redesign.domain.wrapper

import android.content.DialogInterface

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.redesign.domain.models.card_saving.AddBankCardEntity
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardPresenter
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardView
import com.cysania.alrarel2.ui.payments.base.PayPresenter

import javax.inject.Inject

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddBankCardWrapper @Inject constructor(
    private val presenter: AddBankCardPresenter
) : BaseWrapper(), AddBankCardView {

    /**
     * A continuation may resume only once, so each field is set right before the presenter call
     * and nulled right after resuming; a callback that finds the field null does nothing.
     */
    private var getBankCardContinuation: Continuation<Result<List<BankCardDesignEntity>>>? = null
    private var addBankCardContinuation: Continuation<Result<AddBankCardEntity>>? = null
    private var confirmPaymentContinuation: Continuation<Result<AddBankCardEntity>>? = null
    private var applySettingsContinuation: Continuation<Boolean>? = null

    init {
        // Attaching in init sends presenter callbacks to this wrapper from construction on, before
        // any suspend call sets a field.
        presenter.attach(this)
    }

    suspend fun getBankCardDesign(): Result<List<BankCardDesignEntity>> {
        return withContext(Dispatchers.Default) {
            // The field is stored before the presenter is called, so a callback that fires
            // synchronously inside the presenter call still finds it.
            suspendCoroutine { continuation ->
                getBankCardContinuation = continuation
                presenter.getBankCardDesign()
            }
        }
    }

    override fun updateCardDesignList(cardList: List<BankCardDesignEntity>) {
        getBankCardContinuation?.resume(Result.success(cardList))
        getBankCardContinuation = null
    }

    suspend fun addBankCard(
        paymentType: String,
        cardNumber: String,
        cvv: String,
        expiresEnd: String,
        colorType: String,
        byDefault: Boolean,
        alias: String = ""
    ): Result<AddBankCardEntity> {
        return withContext(Dispatchers.Default) {
            suspendCoroutine { continuation ->
                addBankCardContinuation = continuation
                presenter.addBankCard(
                    paymentType,
                    cardNumber,
                    cvv,
                    expiresEnd,
                    colorType,
                    byDefault,
                    alias
                )
            }
        }
    }

    /**
     * Whichever of add-card or confirm-payment is pending gets a result flagged true, carrying url
     * and buildPostForm; if both are pending, both receive the same result.
     */
    override fun show3DSecure(url: String?, buildPostForm: String) {
        addBankCardContinuation?.resume(Result.success(AddBankCardEntity(true, url, buildPostForm)))
        addBankCardContinuation = null
        confirmPaymentContinuation?.resume(Result.success(AddBankCardEntity(true, url, buildPostForm)))
        confirmPaymentContinuation = null
    }

    /**
     * Mirrors show3DSecure with the flag false, so callers can tell a finished card from one still
     * needing 3-D Secure.
     */
    override fun addCardSuccess(cardPan: String?, cardName: String?) {
        // The card PAN is carried in cardPan and the card name in cardAlias.
        addBankCardContinuation?.resume(
            Result.success(
                AddBankCardEntity(
                    false,
                    cardPan = cardPan,
                    cardAlias = cardName
                )
            )
        )
        addBankCardContinuation = null
        confirmPaymentContinuation?.resume(
            Result.success(
                AddBankCardEntity(
                    false,
                    cardPan = cardPan,
                    cardAlias = cardName
                )
            )
        )
        confirmPaymentContinuation = null
    }

    suspend fun getPaySettings(): Boolean {
        return withContext(Dispatchers.Default) {
            suspendCoroutine { continuation ->
                applySettingsContinuation = continuation
                presenter.getPaySettings()
            }
        }
    }

    /**
     * Only getPaySettings waits here; showErrorDialog never resumes this field, so a settings
     * request that ends in an error dialog stays suspended.
     */
    override fun applySettings(isSuccess: Boolean) {
        applySettingsContinuation?.resume(isSuccess)
        applySettingsContinuation = null
    }

    /**
     * Shares the 3-D Secure and success callbacks with addBankCard and completes through whichever
     * one the presenter calls.
     */
    suspend fun confirmPayment(
        isSuccess: Boolean?,
        confirmTemplate: Boolean,
        paymentMode: PayPresenter.PaymentMode
    ): Result<AddBankCardEntity> {
        return withContext(Dispatchers.Default) {
            suspendCoroutine { continuation ->
                confirmPaymentContinuation = continuation
                presenter.confirmPayment(
                    isSuccess,
                    confirmTemplate,
                    paymentMode
                )
            }
        }
    }

    override fun showErrorInputDialog() {

    }

    override fun showErrorDialog(message: Any?, listener: (DialogInterface, Int) -> Unit) {
        // A non-String or null message becomes an empty exception message, and the listener is
        // never called.
        val errorMessage = (message as? String) ?: ""
        getBankCardContinuation?.resume(Result.failure(Exception(errorMessage)))
        getBankCardContinuation = null
        addBankCardContinuation?.resume(Result.failure(Exception(errorMessage)))
        addBankCardContinuation = null
        confirmPaymentContinuation?.resume(Result.failure(Exception(errorMessage)))
        confirmPaymentContinuation = null
    }
}
