/*
 * Loads the user's auto-payments from AutoPayRepository on an IO thread and delivers them to the
 * attached AutoPayListView on the main thread, with a progress bar shown while the request runs.
 * On a successful Result, the list is reordered, pushed to the view, and its autoPayAccount is
 * stored in SharedPreferences. A Result.Error and an exception thrown by the stream both hide the
 * progress bar and open the default error dialog. Each subscription is added to the shared
 * CompositeDisposable, which onDispose disposes, so a request started after that is disposed at
 * once.
 */
package com.cysania.alrarel2.ui.autopay.autopay_list

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayListEntity
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setAutoPayAccount
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AutoPayListPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val autoPayRepository: AutoPayRepository,
) : BaseMvpPresenter<AutoPayListView>() {

    fun getAutoPayData() {
        autoPayRepository.getAutoPayments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .subscribe({
                // Result.Error arrives through onNext as an ordinary value, while the second
                // lambda only sees exceptions thrown by the stream, so both paths end the same
                // way.
                when (it) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        viewState?.updateAutoPayList(sortList(it.data))
                        // The account is saved only on success, and it is passed through sortList
                        // unchanged.
                        sharedPreferences.setAutoPayAccount(it.data.autoPayAccount)
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.let { view ->
                            view.showErrorDialogDefaults(it.error.message)
                        }
                    }
                }
            }) {
                it.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.let { view ->
                    view.showErrorDialogDefaults(it.message)
                }
            }
            .also {
                disposables.add(it)
            }
    }

    // Payments for the user's own number go first.
    private fun sortList(list: AutoPayListEntity): AutoPayListEntity {
        // Builds a new entity from two filter passes over payer, each keeping the original order,
        // and copies receiver as is. For example, payer [A to other, B to own, C to other] becomes
        // [B, A, C]. The phone number is read from SharedPreferences once per element in each
        // pass.
        return AutoPayListEntity(
            list.autoPayAccount,
            mutableListOf<AutoPayEntity>().apply {
                addAll(
                    list.payer.filter {
                        it.receiver == sharedPreferences.getUserPhoneNumber()
                    }
                )
                addAll(
                    list.payer.filter {
                        it.receiver != sharedPreferences.getUserPhoneNumber()
                    }
                )
            }.toList(),
            list.receiver
        )

    }

    /**
     * Disposing the composite cancels any request still running, so its callbacks no longer reach
     * the view.
     */
    override fun onDispose() {
        disposables.dispose()
    }

}
