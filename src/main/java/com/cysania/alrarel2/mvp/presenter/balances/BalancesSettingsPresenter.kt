/*
 * Drives the balance settings screen, where the user picks which balances to keep and saves that
 * choice per phone number. getBalances fetches balances once through a cached pipeline, from the
 * network or from Room totals on failure. It first pushes the already saved ones to the view and
 * fills selectedBalances, then emits lists grouped by type for the Bytes, SMS and Seconds
 * sections. onBalanceSelected and onBalancesRemoved edit selectedBalances in memory,
 * saveBalancesLocally replaces the stored rows for the number with that list, and onDispose clears
 * all subscriptions.
 */
package com.cysania.alrarel2.mvp.presenter.balances

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.entity.BalanceEntity
import com.cysania.alrarel2.mvp.view.BalancesSettingsView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.balancesChanged
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.onUserChangeBalances
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Limit of four chosen balances; onBalanceSelected compares against the same number.
 */
const val MAX_BALANCES_AMOUNT = 4

@SuppressLint("CheckResult")
class BalancesSettingsPresenter @Inject constructor(
    var disposables: CompositeDisposable,
    var sharedPreferences: SharedPreferences,
    var accountApi: AccountApi,
    var roomDao: RoomDao,
    var multiAccountDao: RoomDaoMultiAccount,
    var context: Context
) : BaseMvpPresenter<BalancesSettingsView>() {

    /**
     * In-memory selection shown on screen and written by saveBalancesLocally; it is replaced on
     * each load and then edited by onBalanceSelected and onBalancesRemoved.
     */
    private val selectedBalances = arrayListOf<BalancesResponse.BalanceDetails>()

    /**
     * Types that get their own view section in getBalances and that count towards the limit of
     * four; balances of any other type are neither routed to a section nor counted.
     */
    val settingsMeasureList = listOf("Bytes", "SMS", "Seconds")

    /**
     * Receive balances from other sources and send them to view.
     * Measure is rejected if is equals uah
     * If received balance is also saved locally - it also loads to view for further interactions
     * @return Pair<List<BalancesResponse.BalanceDetails>, String> group of balances grouped by their types and maps by their
     * measure type
     * */
    private fun getBalanceSource(phoneNumber: String): Flowable<Pair<List<BalancesResponse.BalanceDetails>, String>> {
        // One cached source feeds both branches, so the network request runs once even though it
        // is subscribed twice.
        val onlineSource: Flowable<BalancesResponse.BalanceDetails> = getBalancesConnectableSource(phoneNumber)

        return Pair(
            receiveSelectedBalances(onlineSource),
            getAllGroupedBalances(onlineSource)
        )
            .run {
                // concatWith subscribes to the grouped branch only after the selected branch
                // completes, so the view gets the saved balances, and selectedBalances is filled,
                // before any grouped list arrives; the first branch itself emits nothing.
                first
                    .concatWith(second)
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    fun getBalances(phoneNumber: String, isFirstLoading: Boolean = false) {
        if (isFirstLoading) viewState?.showProgressBar()
        if (!context.isNetworkAvailable()) viewState?.noInternetConnection()

        val disposable = getBalanceSource(phoneNumber)
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe(
                { (balances, type) ->
                    viewState?.showViews()
                    // Pairs whose type is none of the three settings types go to no section,
                    // though showViews is still called for them.
                    when (type) {
                        "Bytes" -> viewState?.receiveInternet(balances)
                        "SMS" -> viewState?.receiveSMS(balances)
                        "Seconds" -> viewState?.receiveMinutes(balances)
                    }

                },
                {
                    // An error that gets past the network fallback, such as a failure in the local
                    // query, hides the content and shows the generic internal error.
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    viewState?.hideViews()
                    it.localizedMessage
                    it.printStackTrace()
                })

        disposables.add(disposable)
    }

    /**
     * Get balances by sending request to backend
     * If the request fails, falls back to the balances from local storage
     * @return Flowable<BalancesResponse.BalanceDetails> pipeline of balances
     */
    private fun getBalancesConnectableSource(phoneNumber: String): Flowable<BalancesResponse.BalanceDetails> {
        // An empty phoneNumber means the user's own number from preferences; that number is also
        // the key for the saved-balance lookup below.
        val msisdn = phoneNumber.ifEmpty { sharedPreferences.getUserPhoneNumber() }
        return accountApi.getBalancesLight(getBalancesOptions(msisdn))
            .subscribeOn(Schedulers.io())
            .timeout(10, TimeUnit.SECONDS)
            .toFlowable()
            .flatMapIterable { it.balanceDetails }
            .doOnError {
                it.localizedMessage
            }
            .onErrorResumeNext(Function { t: Throwable ->
                roomDao.getTotalBalances()
                    .subscribeOn(Schedulers.io())
                    .flattenAsFlowable { it }
                    .map {
                        BalancesResponse.BalanceDetails().apply {
                            mapFromTotalEntity(it)
                            type = defineDefaultType()
                        }
                    }
            })
            .filter { it.measure != "UAH" }
            .flatMap {
                Objects.toString(it)
                Single.just(it)
                    .zipWith<Int, Pair<BalancesResponse.BalanceDetails, Boolean>>(
                        roomDao.containsBalance(
                            it.code,
                            msisdn
                        ),
                        BiFunction { balance: BalancesResponse.BalanceDetails, res ->
                            balance to (res > 0 || balance.measure == "UAH")
                        })
                    .toFlowable()
            }.map { (balance, wasSaved) ->
                balance.isSavedLocally = wasSaved
                balance.type = balance.defineDefaultType()
                balance
            }.share().cache()
    }


    /**
     * Get balances search options as parameters to build signature for backend
     * @param msisdn phone number
     * @param token session token
     * @return Map<String, String> options for request
     */
    private fun getBalancesOptions(msisdn: String, token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        // Only en and uk pass through; any other stored language, for example de, is sent as en.
        val lang = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }

        // The msisdn entry always holds the user's own number; the number passed in and the master
        // number are handed to addSlaveMsisdnToParams.
        return mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to lang,
            "token" to token,
            "clientVersion" to "5.6.9"
        ).apply {
            // The signature is computed over the map as it stands here, method name included, so
            // it must come after every other parameter is added and is itself left out of the
            // signed data.
            this.addSlaveMsisdnToParams(msisdn, sharedPreferences.getMasterPhoneNumber())
            val url = "getBalancesNew"
            val urlToSign = buildSignature(url, this)
            val signature =
                encryptString(urlToSign, sharedPreferences.getCurrentApplicationKey())
            put("signature", signature)
        }
    }

    /**
     * Emits one pair per type: the balances of that type sorted by amount ascending, with the type
     * name. Example: Bytes amounts 500, 100 and 2000 give a Bytes list ordered 100, 500, 2000.
     */
    private fun getAllGroupedBalances(source: Flowable<BalancesResponse.BalanceDetails>): Flowable<Pair<List<BalancesResponse.BalanceDetails>, String>> {
        return source.map { balance ->
                balance.apply {
                    // This changes the same objects cached by the shared source, including those
                    // already kept in selectedBalances, so their type becomes the defineType
                    // result that the limit check reads.
                    type = defineType()
                }
            }
            .groupBy {
                it.type
            }
            .flatMap { group ->
                group.toList().map {
                    it.sortedBy { it.amount.toDouble() }
                }
                    .zipWith(
                        Single.just(group.key),
                        BiFunction { balances: List<BalancesResponse.BalanceDetails>, type: String -> balances to type })
                    .toFlowable()
                    .onErrorResumeNext(Flowable.empty())
                    .subscribeOn(Schedulers.io())
            }
    }

    /**
     * Collects the balances marked saved, replaces selectedBalances with them and sends them to
     * the view on the main thread, then completes without emitting, acting only as a side step
     * before the grouped lists.
     */
    private fun receiveSelectedBalances(source: Flowable<BalancesResponse.BalanceDetails>): Flowable<Pair<List<BalancesResponse.BalanceDetails>, String>> {
        return source
            .filter { it.isSavedLocally }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                when (selectedBalances.size) {
                    0 -> {
                        selectedBalances.addAll(it)
                        viewState?.receiveAllBalances(it)
                    }
                    else -> {
                        selectedBalances.clear()
                        selectedBalances.addAll(it)
                        viewState?.receiveAllBalances(it)
                    }
                }
            }.toFlowable()
            .flatMap { Flowable.empty() }

    }

    /**
     * Counts only selected balances whose type is in settingsMeasureList. Example: with three such
     * balances the new one is added and the count reaches four, so the next selection calls
     * onMaxBalancesSelected instead.
     */
    fun onBalanceSelected(balance: BalancesResponse.BalanceDetails) {
        val selected =
            selectedBalances.filter { settingsMeasureList.contains(it.type) }.size
        when {
            selected == 4 -> viewState?.onMaxBalancesSelected()
            else -> {
                balance.isSavedLocally = true
                selectedBalances.add(balance)
                viewState?.onBalanceSelected(selectedBalances)
                viewState?.updateAdapters()
            }
        }
    }

    fun onBalancesRemoved(balance: BalancesResponse.BalanceDetails) {
        balance.isSavedLocally = false
        // Matches by code rather than by object, so every entry with that code is removed.
        selectedBalances.removeAll { it.code == balance.code }
        viewState?.onBalancesRemoved(selectedBalances)
        viewState?.updateAdapters()
    }

    private fun deleteBalancesSingle(userPhoneNumber: String): Single<String> {
        return roomDao.deleteBalances(userPhoneNumber).map {
            "deleted: $it"
        }
    }

    private fun saveBalancesSingle(userPhoneNumber: String): Single<String> {
        // Single.just takes the mapped list when this method is called, so the rows saved are the
        // selection at the moment saveBalancesLocally runs.
        return Single.just(selectedBalances.map { balance ->
            BalanceEntity(balance.code, userPhoneNumber)
        })
            .flatMap(roomDao::addBalances)
            .map { "inserted: ${it.size}" }

    }

    fun saveBalancesLocally(phoneNumber: String) {
        val masterNumber = phoneNumber.ifEmpty { sharedPreferences.getUserPhoneNumber() }

        // Both preference updates happen before the database work starts, whatever its result.
        sharedPreferences.onUserChangeBalances(masterNumber)

        sharedPreferences.balancesChanged(true)

        // concatWith runs the delete to completion before the insert, so the stored rows for this
        // number become exactly the current selection; each step's message is logged and
        // completion reports selectedBalances to the view.
        val disposable = deleteBalancesSingle(masterNumber)
            .concatWith(saveBalancesSingle(masterNumber))
                                                             .subscribeOn(Schedulers.io())
                                                             .observeOn(AndroidSchedulers.mainThread())
                                                             .subscribe(
                                                                 {
                                                                     log(it)
                                                                 },
                                                                 {
                                                                     log("error performing saving: $it")
                                                                     viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                                                                 },
                                                                 {
                                                                     viewState?.onBalancesSaved(
                                                                         selectedBalances
                                                                     )
                                                                 }
                                                             )

        disposables.add(disposable)
    }

    override fun onDispose() {
        disposables.clear()
    }

    // Logging is disabled
    fun log(s: String) {
    }

    fun savedBalancesAmount(): Int = selectedBalances.filter { settingsMeasureList.contains(it.type) }.size
}
