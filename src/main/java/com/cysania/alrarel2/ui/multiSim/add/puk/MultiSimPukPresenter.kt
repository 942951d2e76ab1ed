/*
 * Drives the PUK step of adding a SIM account. addAccount sends the number, PUK and hierarchy type
 * to the repository on an IO thread, then maps the reply onto MultiSimPukView calls on the main
 * thread. Each subscription goes into the injected CompositeDisposable, and onDispose tears them
 * all down. getString resolves strings in English or Ukrainian only, chosen from the saved app
 * language and then the device language.
 */
package com.cysania.alrarel2.ui.multiSim.add.puk

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.getAccountFromId
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.getDeviceLanguage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MultiSimPukPresenter @Inject constructor(
    private var context: Context,
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val multiAccountRepository: MultiAccountRepository,
) : BaseMvpPresenter<MultiSimPukView>() {

    override fun onDispose() {
        disposables.dispose()
    }

    /**
     * The progress bar shown here is hidden in doFinally, so it goes away after success, error or
     * disposal alike.
     */
    fun addAccount(msisdn: String, puk: String, hierarchyTypeId: String) {
        viewState?.showProgressBar()
        multiAccountRepository.addAccount(
            AccountItem(
                "",
                msisdn,
                getAccountFromId(hierarchyTypeId),
                null,
                puk,
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState?.hideProgressBar() }
            .subscribe(
                { response ->
                    response.toString()
                    // Code 0 calls the success callback, -87 calls showNoMoney for the number, and
                    // every other code shows the generic error.
                    when (response.responseCode) {
                        0 -> {
                            response.toString()
                            viewState?.showSuccessAddingSim(
                                msisdn,
                                hierarchyTypeId
                            )
                        }
                        -87 -> viewState?.showNoMoney(msisdn)
                        else -> viewState?.showError()
                    }
                },
                { error ->
                    if (error !is TokenRefreshException) {
                        // A TokenRefreshException shows nothing here; any other failure reports
                        // code -2 to the view.
                        viewState?.showErrorMessageByResponseCode(-2)
                    }
                    error.printStackTrace()
                }
            ).also { disposables.add(it) }
    }

    fun getString(stringRes: Int): String = LocalHelper.getLocalizedString(context, stringRes, getLangId())

    /**
     * A non-empty saved app language wins over the device language. Only en and uk pass through,
     * and anything else becomes en. For example, a saved de gives en even when the device is uk.
     */
    private fun getLangId(): String {
        return when {
            sharedPreferences.getAppLanguage().isNotEmpty() -> {
                when (sharedPreferences.getAppLanguage()) {
                    "en" -> sharedPreferences.getAppLanguage()
                    "uk" -> sharedPreferences.getAppLanguage()
                    else -> "en"
                }
            }
            else -> when (getDeviceLanguage()) {
                "en" -> getDeviceLanguage()
                "uk" -> getDeviceLanguage()
                else -> "en"
            }
        }
    }
}
