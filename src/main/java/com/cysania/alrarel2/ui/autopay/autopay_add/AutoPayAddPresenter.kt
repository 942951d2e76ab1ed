/*
 * Backs the screen that adds or edits an auto-payment. Each public method starts one
 * AutoPayRepository request on the io scheduler, delivers its Result on the main thread and turns
 * it into calls on the view. The progress bar is shown on subscribe and hidden in every outcome
 * branch. Business-logic errors with some codes go to an inline error block and the rest to a
 * dialog. Every subscription goes into the injected CompositeDisposable, which onDispose clears.
 */
package com.cysania.alrarel2.ui.autopay.autopay_add

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.formatPhoneNumberForBusinessLogic
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AutoPayAddPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val autoPayRepository: AutoPayRepository
) : BaseMvpPresenter<AutoPayAddView>() {

    /**
     * Disposing cancels requests still in flight, so no callback reaches the view afterwards;
     * RxJava also disposes any subscription added to a disposed composite at once, so methods
     * called later do nothing.
     */
    override fun onDispose() {
        disposables.dispose()
    }


    /**
     * The entity's id and extraSum are sent as their toString text, and the last three parameters
     * are passed as null; success is reported through autoPayUpdated.
     */
    fun changeAutoPay(autoPayItem: AutoPayEntity) {
        val disposable = autoPayRepository.changeAutoPay(
            autoPayItem.id.toString(),
            autoPayItem.alias,
            autoPayItem.extraSum.toString(),
            autoPayItem.cardLink,
            null,
            null,
            null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs on the thread that calls subscribe, which is the caller of
                // this method, before the request is sent.
                viewState?.showProgressBar()
            }
            .subscribe({
                // Failures the repository wraps arrive here as Result.Error; exceptions the stream
                // throws go to the second lambda instead.
                when (it) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        viewState?.autoPayUpdated()
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        // Only BusinessLogic errors carry a code: for example code -40 goes to the
                        // error block, while any unlisted code is shown as a dialog with the
                        // message.
                        if (it.error is ErrorEntity.BusinessLogic) {
                            // These codes are shown in the error block instead of a dialog
                            when (it.error.baseEntity.code) {
                                -2016,
                                -87,
                                -40,
                                -22 ->
                                    viewState?.showErrorBlock(it.error.baseEntity.code)

                                else -> viewState?.showErrorDialog(
                                    it.error.message
                                )
                            }
                        } else viewState?.showErrorDialog(it.error.message)
                    }
                }
            }, {
                // Unlike createAutoPayment, this path also calls autoPayUpdated after showing the
                // dialog.
                it.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialog(it.message)
                viewState?.autoPayUpdated()
            })
        // Adding the subscription ties the request's lifetime to the presenter, so onDispose can
        // cancel it.
        disposables.add(disposable)
    }

    /**
     * The phone number is formatted by formatPhoneNumberForBusinessLogic only for the repository
     * call; the view gets back the number exactly as entered.
     */
    fun createAutoPayment(
        receiverPhone: String,
        cardLink: String,
        fee: Double,
        alias: String,
        extSum: String
    ) {
        val disposable = autoPayRepository.createAutoPayment(
            receiverPhone.formatPhoneNumberForBusinessLogic(),
            cardLink,
            fee,
            alias,
            extSum
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .subscribe({
                when (it) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        // receiverPhone here is the raw input, not the formatted value sent to the
                        // repository.
                        viewState?.autoPayAddedSuccess(it.data, receiverPhone)
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        if (it.error is ErrorEntity.BusinessLogic) {
                            // These codes are shown in the error block instead of a dialog
                            when (it.error.baseEntity.code) {
                                -2016,
                                -87,
                                -40,
                                -22 ->
                                    viewState?.showErrorBlock(it.error.baseEntity.code)

                                else -> viewState?.showErrorDialog(
                                    it.error.message
                                )
                            }
                        } else viewState?.showErrorDialog(it.error.message)
                    }
                }
            }, {
                it.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialog(it.message)
            })
        disposables.add(disposable)
    }

    /**
     * Looks up info for a phone number; when isAddState is true and the result has isReceiver set,
     * error block -22 is shown instead of the info.
     */
    fun getRopInfoByMsisdn(msisdnSlave: String, isAddState: Boolean) {
        val disposable = autoPayRepository.getRopInfoByMsisdn(
            msisdnSlave.formatPhoneNumberForBusinessLogic()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .subscribe({
                when (it) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        // Clears a block left by an earlier lookup before deciding what to show,
                        // so a stale code does not stay on screen.
                        viewState?.hideErrorBlock()
                        if (it.data.isReceiver && isAddState)
                            viewState?.showErrorBlock(-22)
                        else
                            viewState?.showRopInfo(it.data)
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        // Unlike the other two methods, every business-logic code goes to the
                        // error block here, not only the four listed.
                        if (it.error is ErrorEntity.BusinessLogic) {
                            viewState?.showErrorBlock(it.error.baseEntity.code)
                        } else {
                            viewState?.showErrorDialog(it.error.message)
                        }
                    }
                }
            }, {
                it.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialog(it.message)
            })
        disposables.add(disposable)
    }
}
