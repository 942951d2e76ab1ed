/*
 * Runs the credit-money screen's two requests, reading credit limit info and turning the credit
 * service off, through the injected CreditRepository. Each request runs on the IO scheduler and
 * reports on the main thread. The progress bar shows at subscription and is hidden on every
 * outcome. Success goes to a view callback; an Error result and a thrown error both end in
 * showErrorDialog. Each subscription is added to the shared CompositeDisposable, which onDispose
 * clears, and every view call is skipped while viewState is null.
 */
package com.cysania.alrarel2.ui.credit_money

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.credit.CreditRepository
import com.cysania.alrarel2.domain.repositories.credit.CreditRepositoryImpl
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CreditMoneyPresenter @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val disposables: CompositeDisposable,
    val creditRepository: CreditRepository,
) : BaseMvpPresenter<CreditMoneyView>() {

    /**
     * The default empty slaveMsisdn is passed on unchanged, together with the fixed CREDIT_INFO
     * constant, so the repository alone decides what an empty value means.
     */
    fun getCreditLimitInfo(slaveMsisdn: String = "") {
        creditRepository.getCreditLimitInfo(CreditRepositoryImpl.CREDIT_INFO, slaveMsisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .subscribe({ result ->
                when (result) {
                    is com.cysania.alrarel2.domain.entities.Result.Success -> {
                        // The progress bar is hidden before the data is shown, so the spinner
                        // never stays over the result.
                        viewState?.hideProgressBar()
                        viewState?.updateCreditInfo(result.data)
                    }
                    is com.cysania.alrarel2.domain.entities.Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialog(result.error.message)
                    }
                }
            }, {
                // This branch handles errors thrown by the stream, not wrapped Error results. The
                // message may be null and is passed on as it is.
                it.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialog(it.message)
            })
            .also { disposables.add(it) }
    }

    /**
     * Отключить услугу.
     */
    fun deactivateService() {
        // The service code is always the fixed CREDIT_SERVICE_CODE, so this presenter can only
        // turn off this one service.
        creditRepository.deactivateService(CREDIT_SERVICE_CODE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        viewState?.showDeactivateInfoPopup()
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialog(result.error.message)
                    }
                }
            }, {
                it.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialog(it.message)
            })
            .also { disposables.add(it) }
    }

    /**
     * This cancels pending requests. A disposed CompositeDisposable disposes anything added later
     * right away, so requests made after this never deliver.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    companion object {
        const val CREDIT_SERVICE_CODE = "S_VAS_CREDIT_SERVICE"
    }
}
