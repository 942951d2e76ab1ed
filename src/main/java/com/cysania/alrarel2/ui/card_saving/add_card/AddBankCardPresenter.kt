/*
 * Presents the add-card screen on top of the shared payment presenter, reusing its pay-settings
 * and payment flow. Successful pay settings, a finished payment and a 3-D Secure step are
 * translated into the add-card view calls. Separately, getBankCardDesign loads card designs
 * through RxJava. All subscriptions go into the injected activity-scoped CompositeDisposable,
 * which onDispose tears down.
 */
package com.cysania.alrarel2.ui.card_saving.add_card

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.DonateStatus
import com.cysania.alrarel2.domain.entities.PaySettingsEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import com.cysania.alrarel2.ui.payments.base.PayPresenter
import com.google.android.gms.wallet.PaymentDataRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

class AddBankCardPresenter @Inject constructor(
    context: Context,
    @Named("Activity")
    private val disposables: CompositeDisposable,
    sharedPreferences: SharedPreferences,
    private val payRepository: PayRepository,
) : PayPresenter<AddBankCardView>(context, disposables, sharedPreferences, payRepository) {

    /**
     * The base class handles the settings first; only then is the view told loading succeeded.
     */
    override fun applyPaySettings(paySettings: PaySettingsEntity) {
        super.applyPaySettings(paySettings)
        viewState?.applySettings(isSuccess = true)
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. A Result.Error from the
     * repository and an exception in the stream both end with the progress bar hidden and a
     * default error dialog.
     */
    fun getBankCardDesign() {
        viewState?.showProgressBar()
        disposables.add(payRepository.getBankCardDesign()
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
                        viewState?.showErrorDialogDefaults(result.error.message)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialogDefaults(throwable.message)
            }))
    }

    /**
     * After dispose, any later add to this CompositeDisposable is disposed at once, so calls to
     * getBankCardDesign made after this point never deliver results.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    /**
     * These payment-only callbacks have nothing to show on the add-card screen and are left empty.
     */
    override fun costError() {}
    override fun showPhoneEmpty() {}
    override fun initGPayProcess(request: PaymentDataRequest) {}

    override fun showCardInput(cost: Int) {}
    override fun paySettingsError(errorMsg: String?) {
        viewState?.showErrorDialogDefaults(null)
        viewState?.applySettings(isSuccess = false)
    }

    /**
     * Of all the payment data, only the card PAN and alias reach the view, as the added card.
     */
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
        viewState?.addCardSuccess(cardPan, cardAlias)
    }

    override fun paymentShow3D(url: String?, postForm: String) {
        viewState?.show3DSecure(this.returnUrl, postForm)
    }
}
