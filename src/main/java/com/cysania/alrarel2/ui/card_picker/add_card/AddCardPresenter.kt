/*
 * Backs the add-card screen by reusing the card-saving flow inherited from PayPresenter and
 * turning its callbacks into calls on AddCardView. createBankCard records the number and hands the
 * card fields to the inherited addBankCard. getBankCardDesign loads the available card designs off
 * the main thread and shows either the list or an error dialog. Several inherited callbacks have
 * empty bodies here. Every subscription goes into the shared CompositeDisposable, which onDispose
 * disposes.
 */
package com.cysania.alrarel2.ui.card_picker.add_card

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.DonateStatus
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.card_saving.SelectedBankCardEntity
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import com.cysania.alrarel2.ui.payments.base.PayPresenter
import com.google.android.gms.wallet.PaymentDataRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AddCardPresenter @Inject constructor(
    context: Context,
    private val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val payRepository: PayRepository
) : PayPresenter<AddCardView>(context, disposables, sharedPreferences, payRepository) {

    /**
     * Holds the card number from the latest createBankCard call and stays empty until the first
     * call.
     */
    private var newCardNumber: String = ""

    fun createBankCard(
        paymentType: String,
        cardNumber: String,
        cvv: String,
        expiresEnd: String,
        colorType: String,
        byDefault: Boolean,
        alias: String = ""
    ) {
        newCardNumber = cardNumber

        // Nothing is returned here. The view only hears about the outcome through the overridden
        // callbacks further down, such as paymentShow3D and paymentSuccess.
        addBankCard(
            paymentType = paymentType,
            cardNumber = cardNumber,
            cvv = cvv,
            expiresEnd = expiresEnd,
            colorType = colorType,
            byDefault = byDefault,
            alias = alias
        )
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread. Both a
     * Result.Error and a thrown error hide the progress bar and show the default error dialog, so
     * the spinner never stays up after either outcome.
     */
    fun getBankCardDesign() {
        viewState?.showProgressBar()
        payRepository.getBankCardDesign()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        viewState?.updateCardDesignList(result.data)
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialogDefaults(message = result.error.message)
                    }
                }
            }, { error ->
                error.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialogDefaults(message = error.message)
            })
            .also { disposables.add(it) }
    }

    /**
     * dispose() rather than clear() leaves the composite unusable: anything added to it later is
     * disposed at once, so no new request from this presenter can run after this point.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    override fun paySettingsError(errorMsg: String?) {
        viewState?.showErrorDialogDefaults(null)
    }

    override fun paymentShow3D(url: String?, postForm: String) {
        viewState?.show3DSecure(returnUrl, postForm)
    }

    override fun showCardInput(cost: Int) {}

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
        // Of all the payment details, only cardAlias, cardPan and cardLink reach the view. They
        // are passed in that order to build the selected card.
        viewState?.addCardSuccess(SelectedBankCardEntity(cardAlias, cardPan, cardLink))
    }

    override fun costError() {}

    override fun initGPayProcess(request: PaymentDataRequest) {}

    override fun showPhoneEmpty() {}

}
