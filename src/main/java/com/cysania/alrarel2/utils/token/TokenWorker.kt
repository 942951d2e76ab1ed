/*
 * Refreshes the auth token for one phone number as a WorkManager job and tells the app about the
 * outcome. `launch` enqueues one unique, network-bound request per number. Building the worker
 * injects its dependencies and marks the shared token state as refreshing. `createWork` looks up
 * the account's subId, sends a signed token request and branches on the response code. Success
 * stores the token in preferences and the database, broadcasts VALID and redraws widgets. Any
 * other code or error flags the account as needing auth and broadcasts INVALID, and code -58 also
 * sends a sign-out request.
 */
package com.cysania.alrarel2.utils.token

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.mvp.model.network.response.TokenResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.resetUserSettings
import com.cysania.alrarel2.utils.extensions.setLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.lastTokenState
import com.cysania.alrarel2.utils.extensions.setUserLogin
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider1x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider2x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider3x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider4x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider5x1
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TokenWorker(appContext: Context, workerParams: WorkerParameters) :
    RxWorker(appContext, workerParams) {

    @Inject
    lateinit var tokenApi: TokenApi

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var multiAccountDao: RoomDaoMultiAccount

    /**
     * Both broadcasts use the action "token_refreshing" plus the msisdn, so listeners register per
     * phone number.
     */
    private val localBroadcastManager = LocalBroadcastManager.getInstance(appContext)

    init {
        AlrarelApp.serviceComponent.inject(this)
        // This is set as soon as the worker is built, before `createWork` runs, and is later
        // overwritten with VALID or INVALID.
        sharedPreferences.lastTokenState = TokenState.IS_REFRESHING
    }

    companion object {
        const val WORKER_TAG = "TokenWork"
        /**
         * The unique name "token"+msisdn with KEEP means calling `launch("123")` twice while the
         * first job is pending or running enqueues only one job. The job runs only with a
         * connected network.
         */
        fun launch(msisdn: String) {
            val workRequest = OneTimeWorkRequest.Builder(TokenWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString("msisdn", msisdn)
                        .build()
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()

            WorkManager.getInstance(AlrarelApp.appComponent.context()).enqueueUniqueWork(
                "token$msisdn",
                ExistingWorkPolicy.KEEP,
                workRequest
            )
        }
    }

    private fun getLogoutParams(msisdn: String, subId: String): MutableMap<String, String> {
        val data = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to msisdn,
            "subId" to subId,
            "clientVersion" to "5.3.9"
            )

        // The signature is built from the four entries before the "signature" key is added, under
        // the action name "signOut".
        data["signature"] = encryptString(buildSignature("signOut", data), sharedPreferences.getCurrentApplicationKey())

        return data
    }

    fun getTokenParams(
        msisdn: String,
        subId: String
    ): MutableMap<String, String> {
        val data = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to msisdn,
            "subId" to subId,
            "clientVersion" to "5.3.9"
        )

        // The same scheme as the logout params is used, with the action name "getToken".
        data["signature"] = encryptString(buildSignature("getToken", data), sharedPreferences.getCurrentApplicationKey())

        return data
    }

    override fun createWork(): Single<Result> {

        // The subId is captured in `flatMap` so that the -58 branch in `map` can pass it to
        // `signOut`.
        var subId = ""
        // Input data takes priority over the master number. If both are null, `!!` throws inside
        // `createWork` itself rather than yielding `Result.failure`.
        val number = (inputData.getString("msisdn") ?: sharedPreferences.getMasterPhoneNumber())!!

        return multiAccountDao.getAccountByPhone(number)
            .subscribeOn(Schedulers.io())
            .flatMap {
                subId = it.subId
                tokenApi.getToken(getTokenParams(number, it.subId)).subscribeOn(Schedulers.io())
            }
            .map { response ->
                when (response.responseCode) {
                    0 -> onSuccessfulToken(response.token, number)
                    // -58 also signs the subscriber out
                    -58 -> {
                        onInvalidToken(response, number)
                        signOut(number, subId)
                    }
                    else -> onInvalidToken(response, number)
                }

                Result.success()
            }
            .doOnError { onInvalidToken(null, number) }
            .onErrorReturnItem(Result.failure())
    }

    private fun onSuccessfulToken(
        token: String,
        msisdn: String,
        isFromCache: Boolean = false
    ) {
        // Within this file the method is only called with the default false, so the token is
        // always persisted.
        if (!isFromCache) {
            sharedPreferences.setLastTokenByNumber(msisdn, token)
            updateTokenBD(msisdn, token)
        }

        sharedPreferences.lastTokenState = TokenState.VALID

        // Listeners receive the token itself along with the VALID state.
        val intent = Intent("token_refreshing$msisdn")
            .putExtra("token", token)
            .putExtra("tokenState", "VALID")

        localBroadcastManager.sendBroadcast(intent)
        updateWidgets()
    }

    private fun updateTokenBD(
        phoneNumber: String,
        token: String
    ) {
        // The write is fire-and-forget and not awaited, so the broadcast can reach listeners
        // before the database holds the new token.
        Observable.fromCallable { multiAccountDao.updateToken(phoneNumber, token) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun onInvalidToken(tokenResponse: TokenResponse?, msisdn: String) {
        setNeedAuth(msisdn)
        sharedPreferences.lastTokenState = TokenState.INVALID
        val intent = Intent("token_refreshing$msisdn")
            .putExtra("tokenState", "INVALID")
            .putExtra("responseCode", tokenResponse?.responseCode ?: -99)
        localBroadcastManager.sendBroadcast(intent)
    }

    @SuppressLint("CheckResult")
    private fun setNeedAuth(phone: String) {
        // Preferences are reset and login cleared only after the account update emits, and this
        // happens on the main thread.
        Observable.fromCallable { multiAccountDao.updateAccount(phone, true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                sharedPreferences.resetUserSettings()
                sharedPreferences.setUserLogin(false)
            }
    }

    @SuppressLint("CheckResult")
    private fun signOut(msisdn: String, subId: String) {
        // The result and any error are discarded. The token result and broadcast do not wait for
        // this call.
        tokenApi.logout(getLogoutParams(msisdn, subId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    /**
     * This is called only after a valid token, so the widgets of every size redraw with the new
     * state.
     */
    private fun updateWidgets() {
        applicationContext.updateWidgetProvider1x1()
        applicationContext.updateWidgetProvider2x1()
        applicationContext.updateWidgetProvider3x1()
        applicationContext.updateWidgetProvider4x1()
        applicationContext.updateWidgetProvider5x1()
    }
}
