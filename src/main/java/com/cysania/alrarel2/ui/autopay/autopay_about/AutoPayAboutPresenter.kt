/*
 * Loads and updates the auto-payment account for the about screen, running each repository call on
 * the IO scheduler and delivering results on the main thread. Both methods hide the progress bar
 * and show an error dialog for either a Result.Error or a stream error, and on success write the
 * account to shared preferences. Every subscription joins one shared CompositeDisposable that
 * onDispose clears.
 */
package com.cysania.alrarel2.ui.autopay.autopay_about

import android.content.SharedPreferences

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.autopay.AutoPayListEntity
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.extensions.getAutoPayAccount
import com.cysania.alrarel2.utils.extensions.setAutoPayAccount

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AutoPayAboutPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables : CompositeDisposable,
    private val autoPayRepository : AutoPayRepository
) : BaseMvpPresenter<AutoPayAboutView>() {

    /**
     * Sends the chosen acceptance flag to the repository; only on success does the view get
     * rulesAccepted and the stored account get updated, so a failed call leaves the local flag
     * unchanged.
     */
    fun changeAutoPay(rulesIsAccepted:Boolean) {
        val disposable = autoPayRepository
            .changeAutoPay("","","","",rulesIsAccepted,null,null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }.subscribe({ result: Result<BaseEntity> ->
                when (result) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        viewState?.rulesAccepted()
                        // Reads the stored account, sets acceptedRule on it, then writes it back,
                        // so its other stored fields are kept.
                        val account = sharedPreferences.getAutoPayAccount().apply { acceptedRule = rulesIsAccepted }
                        sharedPreferences.setAutoPayAccount(account)
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialog(result.error.message)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                // Thrown errors get the same cleanup as Result.Error, so the progress bar is
                // hidden on either kind of failure.
                viewState?.hideProgressBar()
                viewState?.showErrorDialog(throwable.message)
            })

        disposables.add(disposable)
    }

    fun getAutoPayData(){
        val disposable = autoPayRepository
            .getAutoPayments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: Result<AutoPayListEntity> ->
                when (result) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        viewState?.showAgreement(result.data.autoPayAccount.acceptedRule)
                        // Unlike changeAutoPay, the server's account replaces the stored one
                        // whole.
                        sharedPreferences.setAutoPayAccount(result.data.autoPayAccount)
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialog(result.error.message)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialog(throwable.message)
            })

        disposables.add(disposable)
    }

    override fun onDispose() {
        // Cancels pending requests so no callback reaches the view afterwards; any subscription
        // added to this composite later is disposed at once.
        disposables.dispose()
    }
}
