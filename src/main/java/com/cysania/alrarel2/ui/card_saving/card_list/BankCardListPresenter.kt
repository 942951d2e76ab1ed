/*
 * Loads, updates and deletes saved payment cards through PayRepository and reports each outcome to
 * a BankCardListView. Every call subscribes on the IO scheduler, delivers on the main thread and
 * keeps its subscription in the shared CompositeDisposable that onDispose clears. On every outcome
 * the progress bar is hidden. A Result.Error or a stream exception shows the default error dialog,
 * while success calls a view callback specific to the operation.
 */
package com.cysania.alrarel2.ui.card_saving.card_list

import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BankCardListPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val payRepository: PayRepository
) : BaseMvpPresenter<BankCardListView>() {

    /**
     * Once disposed, a CompositeDisposable immediately disposes any subscription added to it
     * later, so calls made after onDispose deliver nothing to the view.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    /**
     * On success the repository's list is passed unchanged to updateBankCardList.
     */
    fun getPaymentAccountCards() {
        disposables.add(
            payRepository.getPaymentAccountCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        when (result) {
                            is Result.Success -> {
                                // viewState is nullable, so a detached view misses the update
                                // instead of causing a crash.
                                viewState?.hideProgressBar()
                                viewState?.updateBankCardList(result.data)
                            }
                            is Result.Error -> {
                                viewState?.hideProgressBar()
                                viewState?.showErrorDialogDefaults(result.error.message)
                            }
                        }
                    },
                    {
                        // This branch handles exceptions raised inside the stream itself, which
                        // are separate from the Result.Error values the repository emits; the
                        // message passed to the dialog may be null.
                        it.printStackTrace()
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialogDefaults(it.message)
                    }
                )
        )
    }

    /**
     * On success the view receives only cardLink, so alias, colorType and byDefault are not echoed
     * back to it.
     */
    fun updatePaymentCard(cardLink: String, alias: String, colorType: String, byDefault: Boolean) {
        disposables.add(
            payRepository.updatePaymentCard(cardLink, alias, colorType, byDefault)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        when (result) {
                            is Result.Success -> {
                                viewState?.hideProgressBar()
                                viewState?.cardUpdatedSuccess(cardLink)
                            }
                            is Result.Error -> {
                                viewState?.hideProgressBar()
                                viewState?.showErrorDialogDefaults(result.error.message)
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialogDefaults(it.message)
                    }
                )
        )
    }

    /**
     * On success the view receives the cardLink that was deleted, and failures get extra routing
     * by error type.
     */
    fun deletePaymentCard(cardLink: String) {
        disposables.add(
            payRepository.deletePaymentCard(cardLink)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        when (result) {
                            is Result.Success -> {
                                viewState?.hideProgressBar()
                                viewState?.cardDeletedSuccess(cardLink)
                            }
                            is Result.Error -> {
                                viewState?.hideProgressBar()
                                // A BusinessLogic error whose base entity code is -86 goes to
                                // showAutoPayError instead of the generic dialog; any other code
                                // or error type falls back to the default dialog with the error
                                // message.
                                when (result.error) {
                                    is ErrorEntity.BusinessLogic -> {
                                        if (result.error.baseEntity.code == -86) viewState?.showAutoPayError()
                                        else viewState?.showErrorDialogDefaults(result.error.message)
                                    }
                                    else -> viewState?.showErrorDialogDefaults(result.error.message)
                                }
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialogDefaults(it.message)
                    }
                )
        )
    }

}
