/*
 * Drives a MainView from local Room data and referral network calls. Each public method starts an
 * RxJava chain that works on the io scheduler and, for the chains that touch the view, delivers
 * results on the Android main thread to viewState. All subscriptions go into the shared
 * CompositeDisposable, which onDispose clears. Two badge flags, one for unread notifications and
 * one for migration, are combined into a single dot. The referral flow reads the stored ref link
 * owner, checks the program's limits, fetches the user's state and may show a dialog;
 * updateReferralProgramState erases the stored owner and reports a declined state.
 */
package com.cysania.alrarel2.mvp.presenter.main

import android.content.SharedPreferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cysania.alrarel2.domain.entities.referral.ReferralStateEntity
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.view.MainView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getRefLinkOwner
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isOnBoardingMigrationMultiAccounts
import com.cysania.alrarel2.utils.extensions.setRefLinkOwner
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class MainPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    var multiAccountDao: RoomDaoMultiAccount,
    val sharedPreferences: SharedPreferences,
    var roomDao: RoomDao,
    var broadcastManager: LocalBroadcastManager,
    var referralApi: ReferralApi
) : BaseMvpPresenter<MainView>() {

    /**
     * Filled asynchronously by checkAccountsCount; it reads 0 until that query returns, and again
     * after an error.
     */
    var accountsCount = 0
    /**
     * Each flag is written by its own check, and the dot stays visible while either one is true.
     */
    private var isNeedShowUnreadBadge = false
    private var isNeedShowMigrationBadge = false

    /**
     * Called after every flag change, so the dot always reflects the latest value of both flags
     * whichever check finishes last.
     */
    private fun displayDotIfNeed() {
        viewState?.displayDot(isNeedShowUnreadBadge || isNeedShowMigrationBadge)
    }

    /**
     * A null owner is sent as an empty string, and an empty stored language falls back to "en".
     */
    private fun getRefParams(refLinkOwner: String?): Map<String, String> {
        val param = mutableMapOf(
            "refLinkOwner" to (refLinkOwner ?: ""),
            "osType" to "ANDROID",
            "clientVersion" to "5.6.9",
            "languageId" to sharedPreferences.getAppLanguage().ifEmpty { "en" }
        )
        // The signature is built from the map before the signature key is added, so it covers
        // every other parameter but not itself.
        param["signature"] =
            encryptString(
                buildSignature("simaghotchiCurrentStatus", param),
                sharedPreferences.getCurrentApplicationKey()
            )
        return param
    }

    /**
     * The token defaults to the master token. addSlaveMsisdnToParams runs before signing, so any
     * key it adds is covered by the signature.
     */
    private fun getStateParams(
        token: String = sharedPreferences.getMasterToken(),
        msisdn: String,
        refLinkOwner: String,
    ): Map<String, String> {
        val param = mutableMapOf(
            "msisdn" to msisdn,
            "refLinkOwner" to refLinkOwner,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
        )
        param.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        param["signature"] = encryptString(
            buildSignature("simaghotchiCurrentStatus", param),
            sharedPreferences.getCurrentApplicationKey()
        )
        return param
    }

    /**
     * Signs the same way as getStateParams but also sends the new state, and it adds no slave
     * msisdn.
     */
    private fun getUpdateStateParams(
        token: String = sharedPreferences.getMasterToken(),
        msisdn: String,
        refLinkOwner: String,
        state: String,
    ): Map<String, String> {
        val param = mutableMapOf(
            "msisdn" to msisdn,
            "refLinkOwner" to refLinkOwner,
            "state" to state,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9"
        )
        param["signature"] = encryptString(
            buildSignature(
                "simaghotchiCurrentStatus", param
            ), sharedPreferences.getCurrentApplicationKey()
        )
        return param
    }

    fun checkAccountsCount() {
        disposables.add(
            multiAccountDao.getAllAccounts().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ account ->
                    accountsCount = account.size
                }, {
                    // On a failed query the count falls back to 0 rather than keeping a stale
                    // value.
                    accountsCount = 0
                })
        )
    }

    fun checkMultiAccountMigration() {
        // When the onboarding migration flag is stored, the badge is shown without querying the
        // database.
        if (sharedPreferences.isOnBoardingMigrationMultiAccounts()) {
            isNeedShowMigrationBadge = true
            displayDotIfNeed()
        } else {
            disposables.add(
                multiAccountDao.getAccountMasterWithDefault()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Otherwise the badge follows the master account's isNeedAuth value.
                        isNeedShowMigrationBadge = it.isNeedAuth
                        displayDotIfNeed()
                    }, {
                        isNeedShowMigrationBadge = false
                        displayDotIfNeed()
                    })
            )
        }
    }

    // Deletes the app's WebView data directories when more than one of them exists.
    fun clearOldWebViewDirectories(dataDir: File) {
        val completeAndroXWebkitPrefix = "app_webview_"
        disposables.add(
            Single.fromCallable {
                // listFiles returns null if dataDir cannot be listed; orEmpty turns that into an
                // empty list, so nothing is deleted. The name match is a substring check, so
                // longer directory names that contain it also match.
                dataDir.listFiles()?.filter {
                    it.isDirectory && it.name.contains("${completeAndroXWebkitPrefix}com.life.my")
                }.orEmpty().let {
                    // Directories are removed only when at least two match, and then all of them
                    // go. For example, one match is kept, while two matches are both deleted.
                    if (it.size > 1) {
                        it.forEach { file -> file.deleteRecursively() }
                    }
                }
            }.subscribeOn(Schedulers.io()).subscribe()
        )
    }

    fun getAccountMaster() {
        disposables.add(multiAccountDao.getAccountMasterWithDefault()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The progress bar appears on subscription, and doFinally hides it after both
                // success and error.
                viewState?.showProgressBar()
            }.doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                viewState?.receivedAccountList(it)
            }, {
                viewState?.showError()
            })
        )
    }

    fun isThereUnreadNotification() {
        // Expands the account list into one unread count query per phone number, then sums the
        // counts. For example, counts 0, 2 and 1 give 3, so the flag becomes true. flatMap may
        // merge the counts in any order, which does not change the sum.
        val disposable = multiAccountDao.getAllAccounts()
            .subscribeOn(Schedulers.io())
            .flattenAsFlowable { list->
                list
            }.flatMap {
                roomDao.countUnreadNotificationByNumber(it.phoneNumber)
                    .subscribeOn(Schedulers.io()).toFlowable()
            }.reduce { previousCount, currentCount ->
                previousCount + currentCount }
            .map{ sumUnreadMessages-> sumUnreadMessages > 0 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ areUnreadMessages ->
                isNeedShowUnreadBadge = areUnreadMessages
                // reduce yields an empty Maybe when there are no accounts; then neither callback
                // runs and the flag keeps its previous value.
                displayDotIfNeed()
            }, {
                isNeedShowUnreadBadge = false
                displayDotIfNeed()
            })
        disposables.add(disposable)
    }

    fun launchReferralProgram() {
        // Nothing is requested unless a ref link owner is stored.
        if (sharedPreferences.getRefLinkOwner().isNotEmpty()) {
            disposables.add(
                Single.fromCallable {
                    // runBlocking lets the suspending API calls run inside fromCallable on the io
                    // thread. Any NetworkException thrown here reaches the error consumer, which
                    // only prints it.
                    kotlinx.coroutines.runBlocking {
                        val response =
                            referralApi.getReferralParams(getRefParams(sharedPreferences.getRefLinkOwner()))
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // A missing count or a count of 10 or more stops the flow. For
                                // example, 9 active users continues and 10 stops. A null body also
                                // stops it.
                                if ((it.countActiveUsers
                                        ?: throw NetworkException()) >= 10
                                ) {
                                    throw NetworkException()
                                }
                            } ?: throw NetworkException()
                            // The state is fetched only after the limits check passes, using the
                            // user's phone number and the stored owner.
                            val stateResponse =
                                referralApi.getReferralState(
                                    getStateParams(
                                        msisdn = sharedPreferences.getUserPhoneNumber(),
                                        refLinkOwner = sharedPreferences.getRefLinkOwner()
                                    )
                                )
                            if (stateResponse.isSuccessful) {
                                stateResponse.body()?.let {
                                    // This entity is the value the Single emits.
                                    ReferralStateEntity(
                                        state = it.state,
                                        tariffCode = it.tariffCode
                                    )
                                } ?: throw NetworkException()
                            } else {
                                throw NetworkException()
                            }
                        } else {
                            throw NetworkException()
                        }
                    }
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The dialog appears only for these five states; any other state, such as
                    // "NOT_DISTURB", shows nothing.
                    if ((it.state.isNotEmpty() && it.state == "VERIFIED") ||
                        it.state == "FILLED_DATA" || it.state == "CHOSEN_TARIFF" || it.state == "WAITING" || it.state == "ACTIVATED"
                    ) {
                        viewState?.showReferralProgramDialog(it, sharedPreferences.getRefLinkOwner())
                    }
                }, { it.printStackTrace() })
            )
        }
    }
    override fun onDispose() {
        // clear disposes every running chain, and the container can still accept new subscriptions
        // afterwards.
        disposables.clear()
    }

    fun updateReferralProgramState(){
        // The owner is read before it is erased, so the request can still send it.
        val refLinkOwner = sharedPreferences.getRefLinkOwner()
        // The stored owner is erased before the request runs, so launchReferralProgram skips its
        // work afterwards even if this update fails.
        sharedPreferences.setRefLinkOwner("")
        disposables.add(
            Single.fromCallable {
                kotlinx.coroutines.runBlocking {
                    val response =
                        referralApi.updateReferralState(
                            getUpdateStateParams(
                                msisdn = sharedPreferences.getUserPhoneNumber(),
                                refLinkOwner = refLinkOwner,
                                state = "NOT_DISTURB"
                            )
                        )
                    // A failed response or a null body counts as an error; a successful result is
                    // ignored.
                    if (!response.isSuccessful) throw NetworkException()
                    response.body() ?: throw NetworkException()
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { it.printStackTrace() })
        )
    }

}
