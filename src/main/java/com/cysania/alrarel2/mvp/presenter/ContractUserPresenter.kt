/*
 * Loads the contract summary for the current user and passes it to a ContractUserView.
 * getSummaryData shows the progress bar and sends a request built by getSummaryParams on an IO
 * thread. The reply is handled on the main thread, and the progress bar is hidden on every path.
 * The request map is filled from SharedPreferences and signed last. Each subscription stays in
 * disposables until onDispose clears them.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import com.cysania.alrarel2.mvp.commons.showErrorMessageByResponseCodeDefaults
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.view.ContractUserView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ContractUserPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    var profileApi: ProfileApi,
    val sharedPreferences: SharedPreferences,
    var roomDaoWidget: RoomDaoWidget
) : BaseMvpPresenter<ContractUserView>() {

    /**
     * Clearing disposes every pending request, so its callbacks no longer reach the view. The
     * composite stays usable for later calls.
     */
    override fun onDispose() {
        disposables.clear()
    }

    fun getSummaryData() {
        viewState?.showProgressBar()
        val subscription =
            profileApi.getSummaryData(getSummaryParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A responseCode of 0 counts as success. Any other code is shown through the
                    // default message for that code.
                    if (it.responseCode == 0) {
                        viewState?.receiveDataContract(it)
                        viewState?.hideProgressBar()
                    } else {
                        viewState?.let { view ->
                            view.showErrorMessageByResponseCodeDefaults(it.responseCode)
                        }
                        viewState?.hideProgressBar()
                    }
                }, {
                    // A TokenRefreshException shows no dialog, but the progress bar is still
                    // hidden below.
                    if (it !is TokenRefreshException)
                        viewState?.let { view ->
                            view.showErrorDialogDefaults(it.toString())
                        }
                    viewState?.hideProgressBar()
                })
        disposables.add(subscription)
    }

    /**
     * The token defaults to the master token, read each time the method is called.
     */
    private fun getSummaryParams(token: String = sharedPreferences.getMasterToken()):
        MutableMap<String, String> {
        // Only "en" and "uk" pass through unchanged. Any other setting, such as "de", is sent as
        // "en".
        val currentLanguage = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }

        val option = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to currentLanguage,
            "osType" to "ANDROID",
            "clientVersion" to "5.6.9",
            "token" to token
        )

        // This runs before signing, so any entries it adds are covered by the signature.
        option.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )

        // The signature is computed from the method name getSummaryData and every entry already in
        // the map, then encrypted with the current application key.
        option["signature"] =
            encryptString(
                buildSignature("getSummaryData", option),
                sharedPreferences.getCurrentApplicationKey()
            )

        return option
    }
}
