/*
 * Presenter for a settings screen that changes the super password and signs the user out through
 * SuperPassApi. Each action builds a signed parameter map from stored preferences, sends it on the
 * io scheduler, and checks the response code. If the token has expired, or no token is stored for
 * the master number, it starts TokenWorker, waits on RxTokenListener and repeats the request for
 * each token the listener emits. Results reach SuperPassView on the main thread. Every
 * subscription goes into the shared CompositeDisposable, which onDispose clears.
 */
package com.cysania.alrarel2.mvp.presenter.settings

import android.content.SharedPreferences
import com.cysania.alrarel2.di.components.DaggerServiceComponent
import com.cysania.alrarel2.di.modules.ServiceModule
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.commons.INCORRECT_SUBSCRIBER_ID
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.commons.SUBSCRIBER_ID_NOT_FOUND
import com.cysania.alrarel2.mvp.commons.TOKEN_EXPIRED_CODE
import com.cysania.alrarel2.mvp.model.network.api.SuperPassApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.view.SuperPassView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getSubscriberId
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.resetUserSettings
import com.cysania.alrarel2.utils.extensions.setUserLogin
import com.cysania.alrarel2.utils.token.RxTokenListener
import com.cysania.alrarel2.utils.token.TokenWorker
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SuperPassPresenter : BaseMvpPresenter<SuperPassView>() {

    @Inject
    lateinit var superPassApi: SuperPassApi

    /**
     * Holds every subscription this presenter creates, including the retry chains and the Room
     * update, so one clear stops them all.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var multiAccountDao: RoomDaoMultiAccount

    @Inject
    lateinit var roomDaoWidget: RoomDaoWidget

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    init {
        // Fills the lateinit fields at construction; reading any of them before this injection
        // would throw UninitializedPropertyAccessException.
        DaggerServiceComponent.builder().serviceModule(ServiceModule()).appComponent(AlrarelApp.appComponent).build().inject(this)
    }


    /**
     * The signature is computed over the map before the "signature" entry exists, so it covers
     * exactly the other four entries and is then appended.
     */
    fun getLogoutParams(): Map<String, String> {
        val paramsMap = mutableMapOf<String, String>(
                "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
                "msisdn" to sharedPreferences.getUserPhoneNumber(),
                "subId" to sharedPreferences.getSubscriberId(),
                "clientVersion" to "5.3.9"
        )

        paramsMap["signature"] =
                encryptString(buildSignature("signOut", paramsMap), sharedPreferences.getCurrentApplicationKey())

        return paramsMap
    }

    /**
     * The token defaults to the stored master token; the retry path passes the freshly emitted one
     * instead.
     */
    fun getChangePSParams(oldPass: String, newPass: String, token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        var paramsMap = mutableMapOf<String, String>(
                "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
                "msisdn" to sharedPreferences.getUserPhoneNumber(),
                "osType" to "ANDROID",
                "token" to token,
                "clientVersion" to "5.3.9",
                "oldPassword" to oldPass,
                "newPassword" to newPass
        )
        // Called before signing, so whatever this adds to the map is covered by the signature
        // built below.
        paramsMap.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())

        paramsMap["signature"] =
                encryptString(buildSignature("changeSuperPassword", paramsMap), sharedPreferences.getCurrentApplicationKey())

        return paramsMap
    }

    fun changeSP(oldPass: String, newPass: String) {
        viewState?.showProgressBar()
        // Read once, so the first request, the stored-token check, the refresh and the listener
        // all refer to the same master number.
        val masterNumber = AlrarelApp.appComponent.sharedPreferences().getMasterPhoneNumber()
        superPassApi.changeSuperPass(getChangePSParams(oldPass, newPass))
                .flatMapPublisher { response ->
                    val last_token_number = "lastToken$masterNumber"
                    // True when the "lastToken" key for the master number is absent or holds an
                    // empty string; then a retry happens unless the first response was a success.
                    val does_not_exist = !AlrarelApp.appComponent.sharedPreferences().contains(last_token_number) || AlrarelApp.appComponent.sharedPreferences().getLastTokenByNumber(masterNumber).isEmpty()
                    // On -12 or a missing stored token, refresh the token and retry with the new one
                    return@flatMapPublisher if (response.responseCode == TOKEN_EXPIRED_CODE || (does_not_exist && response.responseCode != 0)) {
                        TokenWorker.launch(masterNumber)
                        val tokenListener = RxTokenListener()
                        tokenListener.observeToken(masterNumber).flatMap {
                            // The retry response goes straight downstream without another code
                            // check, so at most one retry happens per emitted token and no loop
                            // forms on a second -12.
                            superPassApi.changeSuperPass(getChangePSParams(oldPass, newPass, it)).toFlowable().subscribeOn(Schedulers.io())
                        }
                    } else {
                        // Any other code, including 0 or a real error, passes through unchanged to
                        // the subscriber.
                        Flowable.just(response)
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // Runs before the error consumer below; a failed refresh switches the view to
                    // the SSO logout, and the consumer then skips popUpError so only one message
                    // appears.
                    if (it is TokenRefreshException) {
                        viewState?.showSsoLogout()
                    }
                }
                .subscribe({
                    // For example, code 0 shows the success popup, while a failing code from the
                    // retry, such as TOKEN_EXPIRED_CODE again, shows the error popup; both hide
                    // the progress bar.
                    when (it.responseCode) {
                        0 -> {
                            viewState?.popUpSuccess()
                            viewState?.hideProgressBar()
                        }
                        else -> {
                            viewState?.popUpError()
                            viewState?.hideProgressBar()
                        }
                    }

                }, {
                    if (it !is TokenRefreshException) viewState?.popUpError()
                    viewState?.hideProgressBar()
                }).let { disposables.add(it) }
    }

    fun logout() {
        viewState?.showProgressBar()
        // Without a network, no request is made: the bar is hidden and the view is told there is
        // no connection.
        if (AlrarelApp.appComponent.context().isNetworkAvailable()) {
            val masterNumber = AlrarelApp.appComponent.sharedPreferences().getMasterPhoneNumber()
            superPassApi
                    .logout(getLogoutParams())
                    .flatMapPublisher { response ->
                        val last_token_number = "lastToken$masterNumber"
                        val does_not_exist = !AlrarelApp.appComponent.sharedPreferences().contains(last_token_number) || AlrarelApp.appComponent.sharedPreferences().getLastTokenByNumber(masterNumber).isEmpty()
                        // On -12 or a missing stored token, refresh the token and retry
                        return@flatMapPublisher if (response.responseCode == TOKEN_EXPIRED_CODE || does_not_exist) {
                            TokenWorker.launch(masterNumber)
                            val tokenListener = RxTokenListener()
                            tokenListener.observeToken(masterNumber).flatMap {
                                // Each emission rebuilds the map, so a new signature is computed
                                // from the current preference values.
                                superPassApi.logout(getLogoutParams()).toFlowable().subscribeOn(Schedulers.io())
                            }
                        } else {
                            Flowable.just(response)
                        }
                    }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        if (it is TokenRefreshException) {
                            viewState?.showSsoLogout()
                        }
                    }.subscribe({ logoutResponse ->

                        when (logoutResponse.responseCode) {
                            // Codes 0, INCORRECT_SUBSCRIBER_ID and SUBSCRIBER_ID_NOT_FOUND all
                            // count as signed out: each clears the local account the same way.
                            0 -> {
                                updateAccountByPhone(sharedPreferences.getUserPhoneNumber())
                                viewState?.hideProgressBar()
                            }
                            INCORRECT_SUBSCRIBER_ID -> {
                                updateAccountByPhone(sharedPreferences.getUserPhoneNumber())
                                viewState?.hideProgressBar()
                            }
                            SUBSCRIBER_ID_NOT_FOUND -> {
                                updateAccountByPhone(sharedPreferences.getUserPhoneNumber())
                                viewState?.hideProgressBar()
                            }
                            else -> {
                                // Other codes are left to the view to translate into a message; no
                                // local state changes.
                                viewState?.showErrorMessageByResponseCode(logoutResponse.responseCode)
                            }
                        }
                        viewState?.hideProgressBar()
                    }, {
                        // Transport or parsing failures are shown as INTERNAL_ERROR, while a
                        // token-refresh failure was already handled by doOnError above.
                        if (it !is TokenRefreshException) viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                        viewState?.hideProgressBar()
                    }).let { disposables.add(it) }
        } else {
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
        }
    }

    /**
     * Marks the account for this phone in Room on the io thread. Only after that write completes
     * are the preferences reset, login set to false and the view told to log out, so the UI never
     * leaves before the database is updated.
     */
    private fun updateAccountByPhone(phone: String) {
        viewState?.showProgressBar()
        val update = Observable.fromCallable {
            multiAccountDao.updateAccount(phone, true)
        }
        update.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    sharedPreferences.resetUserSettings()
                    sharedPreferences.setUserLogin(false)
                    viewState?.logout()
                }.let { disposables.add(it) }
    }

    /**
     * clear rather than dispose cancels pending requests and retries while leaving the container
     * usable for later subscriptions.
     */
    override fun onDispose() {
        disposables.clear()
    }
}
