/*
 * Loads card designs and saves card settings through the pay repository, running each request on
 * an IO thread and delivering its outcome to the view on the main thread. Both requests show a
 * progress bar first and hide it in every success, Result.Error or stream-error callback; the two
 * error paths also open an error dialog. Every subscription goes into one shared
 * CompositeDisposable, which onDispose disposes.
 */
package com.cysania.alrarel2.ui.card_saving.card_settings

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CardSettingsPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val payRepository: PayRepository
) : BaseMvpPresenter<CardSettingsView>() {

    fun getBankCardDesign() {
        viewState?.showProgressBar()
        val observable = payRepository.getBankCardDesign()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Result<*> is matched by subtype. The cast of a Success payload only checks that the data
        // is a List, and the element types are not checked here.
        val disposable = observable.subscribe({ result: Result<*> ->
            when (result) {
                is Result.Success -> {
                    viewState?.hideProgressBar()
                    viewState?.updateCardDesignList(result.data as List<BankCardDesignEntity>)
                }
                is Result.Error -> {
                    viewState?.hideProgressBar()
                    viewState?.let { it.showErrorDialogDefaults(result.error.message) }
                }

            }
        }, { e: Throwable ->
            e.printStackTrace()
            // Errors thrown by the stream arrive here rather than as Result.Error, but both paths
            // end the same way, and the message shown may be null.
            viewState?.hideProgressBar()
            viewState?.let { it.showErrorDialogDefaults(e.message) }
        })
        // Adding the subscription to the shared container ties it to onDispose, which cancels any
        // request still running.
        disposables.add(disposable)
    }

    override fun onDispose() {
        // dispose(), unlike clear(), leaves the container disposed, so anything added afterwards
        // is disposed at once and later requests deliver nothing.
        disposables.dispose()
    }

    fun updatePaymentCard(
        cardLink: String,
        alias: String,
        colorType: String,
        byDefault: Boolean
    ) {
        viewState?.showProgressBar()
        // The four arguments are passed through unchanged. On success only cardUpdatedSuccess is
        // called, and no data is read from the result.
        val observable = payRepository.updatePaymentCard(cardLink, alias, colorType, byDefault)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({ result: Result<*> ->
            when (result) {
                is Result.Success -> {
                    viewState?.hideProgressBar()
                    viewState?.cardUpdatedSuccess()
                }
                is Result.Error -> {
                    viewState?.hideProgressBar()
                    viewState?.let { it.showErrorDialogDefaults(result.error.message) }
                }

            }
        }, { e: Throwable ->
            e.printStackTrace()
            viewState?.hideProgressBar()
            viewState?.let { it.showErrorDialogDefaults(e.message) }
        })
        disposables.add(disposable)
    }
}
