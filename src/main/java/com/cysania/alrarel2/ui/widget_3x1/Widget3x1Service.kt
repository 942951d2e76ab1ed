/*
 * Refreshes a 3x1 balance widget in a background job. It reads the widget's saved rows and the
 * stored accounts from Room, makes sure a master account is usable, fetches balances for the
 * widget's phone number and asks Widget3x1Provider to draw the matching view. Control moves
 * through a chain of Rx lookups, each started from the main-thread result of the one before:
 * getByIdNotEmpty, checkMasterAccountAuth, getAccountsList, getAccountByPhone, getBalances and
 * getListForOneWidget. Every chain registers with the shared Phaser when subscribed and
 * deregisters when it ends, so onHandleWork blocks until the last nested step has finished. The
 * phoneNumber and countUsers fields carry state between steps.
 */
package com.cysania.alrarel2.ui.widget_3x1

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.core.app.JobIntentService

import com.cysania.alrarel2.mvp.model.data.BalanceMapModel
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.model.room.dao.getCuratorAccountsWithDefault
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.model.room.entity.entity2.WidgetBalanceEntity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider.Companion.needAddedBalances
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider.Companion.needAuthNoBalances
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider.Companion.noUserInApp
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider.Companion.oneUserAddBalances
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider.Companion.setErrorView
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider.Companion.showLoading
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider.Companion.showMigration
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider.Companion.updateWidgetBalances
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserToken
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.setMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.setOnBoardingMigrationMultiAccounts

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Phaser

import javax.inject.Inject

@AndroidEntryPoint
class Widget3x1Service : Hilt_Widget3x1Service() {

    /** Holds each work item until the asynchronous steps it starts have ended. */
    private val work = Phaser(1)

    /**
     * Set from the intent at the start of each work item. Outside onHandleWork, only
     * updateAccount's error handler reads this field; the other steps use their own widgetID
     * parameter.
     */
    private var widgetId = 0
    private var token: String = ""
    private var name = ""
    /**
     * Filled from the widget's first saved row in getByIdNotEmpty and then passed along. When the
     * widget has no saved rows, it keeps whatever value it already held.
     */
    private var phoneNumber = ""
    /**
     * Set to 1 in getAccountsList when the widget has saved rows and exactly one curator account
     * exists. Every provider call passes it along unchanged.
     */
    private var countUsers = 0

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var accountApi: AccountApi

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var roomDaoWidget: RoomDaoWidget

    @Inject
    lateinit var roomDaoMultiAccount: RoomDaoMultiAccount

    private val appWidgetManager by lazy {
        AppWidgetManager.getInstance(this)
    }

    /**
     * Resolved once, on first use, and then reused for as long as this service instance lives.
     */
    private val appWidgetIds by lazy {
        appWidgetManager.getAppWidgetIds(
            ComponentName(
                this,
                Widget3x1Provider::class.java
            )
        )
    }

    /**
     * This returns once the Rx chains below, which deliver their results on the main thread, have
     * ended.
     */
    override fun onHandleWork(intent: Intent) {
        // The intent's data string, with every slash removed, must parse as a decimal integer; for
        // example "/42" gives 42. A null data string or any non-numeric text throws here.
        widgetId = intent.dataString?.replace("/", "")!!.toInt()
        // An id of 0 names no single widget, so every placed 3x1 widget gets the
        // needAuthNoBalances view, using the current field values for number, name and user count.
        if (widgetId == 0) {
            for (widgetID in appWidgetIds) {
                Widget3x1Provider.needAuthNoBalances(
                    appContext, appWidgetManager, widgetID, phoneNumber, name, countUsers
                )
            }
        } else {
            // This subscribe runs on the handler thread, so its chain registers with the Phaser
            // before the wait below begins.
            getByIdNotEmpty(widgetId)
        }
        // JobIntentService ends the work, and may stop the service, once this returns, so this
        // waits until the lookups and requests started above have delivered their results.
        work.arriveAndAwaitAdvance()
    }

    /**
     * Reached only when the master account could not be read. Zero stored accounts shows the
     * no-user view, and two or more open migration. Exactly one is promoted to master, and the
     * master check is then retried with the same arguments.
     */
    private fun checkAccountsForMigration(isNotEmpty: Boolean, widgetID: Int, userNumber: String) {
        disposables.add(
            roomDaoMultiAccount.getAllAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe(
                    {
                        when (it.size) {
                            0 -> {
                                noUserInApp(appContext, appWidgetManager, widgetID)
                            }
                            1 -> {
                                // The callback runs only after updateAccount has saved the account
                                // as master and main.
                                updateAccount(it[0]) {
                                    // The master number is copied from the stored user number, and
                                    // the migration onboarding flag is set to false, before the
                                    // master check is retried.
                                    sharedPreferences.setMasterPhoneNumber(sharedPreferences.getUserPhoneNumber())
                                    sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
                                    checkMasterAccountAuth(isNotEmpty, widgetID, userNumber)
                                }
                            }
                            else -> {
                                showMigration(appContext, appWidgetManager, widgetID, userNumber)
                            }
                        }
                    },
                    {
                        noUserInApp(appContext, appWidgetManager, widgetID)
                    })
        )
    }

    /**
     * A master account that needs sign-in ends in the no-user view; otherwise the curator accounts
     * are checked against the master's phone number. Any read error passes control to
     * checkAccountsForMigration, which may call back here.
     */
    private fun checkMasterAccountAuth(isNotEmpty: Boolean, widgetID: Int, userNumber: String) {
        disposables.add(
            roomDaoMultiAccount.getAccountMasterWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    if (it.isNeedAuth) {
                        noUserInApp(appContext, appWidgetManager, widgetID)
                    } else getAccountsList(isNotEmpty, widgetID, userNumber, it.phoneNumber)
                }, {
                    // The fallback keeps the isNotEmpty flag and the number unchanged, so a retry
                    // after promotion takes the same branch as the first attempt.
                    checkAccountsForMigration(isNotEmpty, widgetID, userNumber)
                })
        )
    }

    /**
     * A usable account for the widget's number leads to a balance request that uses the account's
     * stored name. A failed lookup shows the add-balances view with an empty list, the name field
     * and the master number.
     */
    private fun getAccountByPhone(widgetID: Int, userNumber: String, masterPhoneNumber: String) {

        disposables.add(
            roomDaoMultiAccount.getAccountByPhone(userNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    if (it.isNeedAuth) {
                        noUserInApp(appContext, appWidgetManager, widgetID)
                    } else getBalances(widgetID, userNumber, it.name)
                }, {
                    needAddedBalances(
                        appContext,
                        appWidgetManager,
                        widgetID,
                        arrayListOf(),
                        name,
                        countUsers,
                        masterPhoneNumber
                    )
                })
        )
    }

    /**
     * isNotEmpty tells whether the widget already has saved rows. For example, with isNotEmpty
     * false and one curator account, that account's number and name go to oneUserAddBalances. With
     * isNotEmpty true and any non-empty list, balances are fetched for the widget's own number.
     */
    private fun getAccountsList(
        isNotEmpty: Boolean,
        widgetID: Int,
        userNumber: String,
        masterPhoneNumber: String
    ) {
        disposables.add(
            roomDaoMultiAccount.getCuratorAccountsWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({ accountList ->
                    when {
                        accountList.isNotEmpty() -> {
                            when {
                                isNotEmpty && accountList.size == 1 -> {
                                    getAccountByPhone(widgetID, userNumber, masterPhoneNumber)
                                    // This is assigned after getAccountByPhone is started, but
                                    // that chain's result comes back later through the main-thread
                                    // queue. So countUsers is already 1 when the result reaches
                                    // the provider.
                                    countUsers = 1
                                }
                                isNotEmpty && accountList.size > 1 -> {
                                    getAccountByPhone(widgetID, userNumber, masterPhoneNumber)
                                }
                                accountList.size == 1 -> {
                                    oneUserAddBalances(
                                        appContext,
                                        appWidgetManager,
                                        widgetID,
                                        accountList[0].phoneNumber,
                                        accountList[0].name
                                    )
                                }
                                else -> {
                                    // An unconfigured widget with two or more accounts gets the
                                    // add-balances view with an empty list and the widget's
                                    // number.
                                    needAddedBalances(
                                        appContext,
                                        appWidgetManager,
                                        widgetID,
                                        arrayListOf(),
                                        name,
                                        countUsers,
                                        userNumber
                                    )
                                }
                            }
                        }
                        else -> {
                            // An empty curator list and a failed read both end in the no-user
                            // view.
                            noUserInApp(appContext, appWidgetManager, widgetID)
                        }
                    }
                }, {
                    noUserInApp(appContext, appWidgetManager, widgetID)
                })
        )
    }

    private fun getBalances(widgetID: Int, userNumber: String, userName: String) {
        // Without a network, no request is made and the error view is shown right away.
        if (appContext.isNetworkAvailable()) {
            // The loading view is drawn before the request is sent, so the widget shows progress
            // while the request runs.
            showLoading(appContext, appWidgetManager, widgetID)
            // The first map fixes the widgetId value widgetCall3. The second map holds the signed
            // account parameters built by getBalancesParams.
            disposables.add(
                accountApi.getWidgetBalancesWithParams(
                    mapOf("widgetId" to "widgetCall3"),
                    getBalancesParams(userNumber)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { work.register() }
                    .doFinally { work.arriveAndDeregister() }
                    .toObservable()
                    .doOnNext {
                        // A response with responseCode 0 is saved before the subscriber sees it.
                        // The save builds its own chain on the io
                        // scheduler.
                        if (it.responseCode == 0) saveWidgetBalances(it, widgetID)
                    }
                    .subscribe(
                        {
                            // A responseCode of 0 is the only success. Any other code shows the
                            // error view.
                            if (it.responseCode == 0) {
                                // getListForOneWidget reloads the widget's rows from Room and
                                // matches them against the returned balance details.
                                if (widgetID != 0) {
                                    getListForOneWidget(
                                        it.balanceDetails,
                                        widgetID,
                                        userName,
                                        userNumber
                                    )
                                } else {
                                    needAuthNoBalances(
                                        appContext,
                                        appWidgetManager,
                                        widgetID,
                                        userNumber,
                                        userName,
                                        countUsers
                                    )
                                }
                            } else {
                                setErrorView(
                                    appContext,
                                    appWidgetManager,
                                    widgetID,
                                    userName,
                                    userNumber,
                                    countUsers
                                )
                            }
                        },
                        {
                            setErrorView(
                                appContext,
                                appWidgetManager,
                                widgetID,
                                userName,
                                userNumber,
                                countUsers
                            )
                        })
            )
        } else {
            setErrorView(appContext, appWidgetManager, widgetID, userName, userNumber, countUsers)
        }
    }

    private fun getBalancesParams(
        phone: String,
        tokenParam: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        // The token param is the master token by default. Only when that token is empty does it
        // fall back to the last token stored for this phone.
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to phone,
            "languageId" to sharedPreferences.getAppLanguage(),
            "token" to tokenParam.ifEmpty {
                sharedPreferences.getLastTokenByNumber(phone)
            },
            "clientVersion" to "5.6.9",
        )
        // This is called after the base keys and before signing, so anything it adds is covered by
        // the signature.
        params.addSlaveMsisdnToParams(phone, sharedPreferences.getMasterPhoneNumber())
        // The signature is built from the method name and the map as it stands, then encrypted
        // with the current application key. It is added last, so it is never part of its own
        // input.
        params["signature"] = encryptString(
            buildSignature(
                "getBalances", params
            ), sharedPreferences.getCurrentApplicationKey()
        )

        return params
    }

    /**
     * Проверка текущего виджета по id
     */
    private fun getByIdNotEmpty(widgetID: Int) {
        // Entry point for a non-zero id. If the first saved row belongs to a different widget id,
        // neither branch draws anything and the chain simply ends.
        disposables.add(
            roomDaoWidget.getWidgetMultiById(widgetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    if (it.isNotEmpty()) {
                        if (it.first().widgetSystemId == widgetID) {
                            phoneNumber = it.first().phone_number
                            // isNotEmpty is true here, so getAccountsList later fetches balances
                            // for this stored number.
                            checkMasterAccountAuth(true, it.first().widgetSystemId, it.first().phone_number)
                        }
                    } else {
                        // With no saved rows, the master check runs with isNotEmpty false and the
                        // phoneNumber field as it currently stands.
                        checkMasterAccountAuth(false, widgetID, phoneNumber)
                    }
                }, {
                    // A failed read of the widget's rows shows the needAuthNoBalances view with
                    // the current field values.
                    needAuthNoBalances(
                        appContext,
                        appWidgetManager,
                        widgetID,
                        phoneNumber,
                        name,
                        countUsers
                    )
                })
        )
    }

    /**
     * Обновление виджета
     */
    private fun getListForOneWidget(
        balanceList: List<BalancesResponse.BalanceDetails>,
        widgetID: Int,
        userName: String,
        userNumber: String,
        isNetworkConnected: Boolean = true,
    ) {
        val list = ArrayList<BalanceMapModel>()
        val listNeedAuth = ArrayList<BalanceMapModel>()
        // Stays "0.0" when no detail has the code Line_Main; otherwise it holds the amount of the
        // last such detail.
        var balance = "0.0"
        var model: BalanceMapModel
        list.clear()
        listNeedAuth.clear()
        disposables.add(
            roomDaoWidget.getWidgetMultiById(widgetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    if (it.isNotEmpty()) {
                        // Every saved row is compared with every balance detail. For example, with
                        // two rows for this widget and three details, row A matching one code and
                        // row B matching none, list gets 1 model and listNeedAuth gets 2 + 3 = 5
                        // stubs.
                        it.forEach { approvedAccuracy ->
                            balanceList.forEach { listDataEntity ->
                                if (listDataEntity.code == "Line_Main") {
                                    balance = listDataEntity.amount
                                }
                                // Rows of other widgets and rows whose widget_type is not 3 add
                                // nothing to either list.
                                if (approvedAccuracy.widgetSystemId == widgetID) {
                                    if (approvedAccuracy.code == listDataEntity.code && approvedAccuracy.widget_type == 3) {
                                        model = BalanceMapModel()
                                        model.name = listDataEntity.name
                                        model.amount = listDataEntity.amount
                                        // grantedAmount is parsed only when it is not empty; an
                                        // empty value leaves the model's own default in place.
                                        if (listDataEntity.grantedAmount.isNotEmpty())
                                            model.granted_amount =
                                                listDataEntity.grantedAmount.toDouble()
                                        model.code = listDataEntity.code
                                        model.measure = listDataEntity.measure
                                        model.widgetId = widgetID
                                        model.theme = approvedAccuracy.theme
                                        model.phone_number = approvedAccuracy.phone_number
                                        model.transperency = approvedAccuracy.transparency
                                        model.position = approvedAccuracy.position
                                        list.add(model)
                                    } else if (approvedAccuracy.code != listDataEntity.code && approvedAccuracy.widget_type == 3) {
                                        // A stub carries only widget, theme, number, transparency
                                        // and position, with no name, amount or code.
                                        model = BalanceMapModel()
                                        model.widgetId = widgetID
                                        model.theme = approvedAccuracy.theme
                                        model.phone_number = approvedAccuracy.phone_number
                                        model.transperency = approvedAccuracy.transparency
                                        model.position = approvedAccuracy.position
                                        listNeedAuth.add(model)
                                    }
                                }
                            }
                        }
                        // If no saved code matched any returned detail, the stubs go to the
                        // add-balances view. Otherwise the matched models and the Line_Main amount
                        // are drawn.
                        if (list.isEmpty()) needAddedBalances(
                            appContext,
                            appWidgetManager,
                            widgetID,
                            listNeedAuth,
                            userName,
                            countUsers,
                            userNumber,
                            isNetworkConnected
                        )
                        else {
                            updateWidgetBalances(
                                appContext,
                                appWidgetManager,
                                widgetID,
                                list,
                                balance,
                                userName,
                                userNumber,
                                countUsers,
                                isNetworkConnected
                            )
                        }
                    } else needAuthNoBalances(
                        appContext, appWidgetManager, widgetID, userNumber, userName, countUsers
                    )
                }, {
                    needAuthNoBalances(
                        appContext, appWidgetManager, widgetID, userNumber, userName, countUsers
                    )
                })
        )
    }

    /**
     * Replaces the widget's stored balances. concatWith starts the insert only after the delete
     * completes, so old rows for this widget are not kept alongside new ones. Both outcomes are
     * ignored; the chain only holds a Phaser party while it runs.
     */
    private fun saveWidgetBalances(response: BalancesResponse, widgetID: Int) {
        val balancesList = response.balanceDetails.map {
            WidgetBalanceEntity(it, widgetID)
        }

        val deleteWidgetBalances = roomDaoWidget.deleteBalances(widgetID)

        val saveWidgetBalances = roomDaoWidget
            .insertOrUpdateBalances(balancesList)
            .map {
                it.size
            }

        disposables.add(
            deleteWidgetBalances
                .concatWith(saveWidgetBalances)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({

                }, {

                })
        )
    }

    private fun updateAccount(model: MultiAccountEntity, onSuccess: () -> Unit) {
        // The passed entity is changed in place before the write, so the caller's object carries
        // master status, isMain and the user token even if the save fails.
        model.apply {
            status = AccountType.MASTER.id
            isMain = true
            token = sharedPreferences.getUserToken()
        }
        disposables.add(
            Observable.fromCallable {
                // The DAO update runs inside fromCallable, so it executes on the io scheduler
                // chosen below rather than on the calling thread.
                roomDaoMultiAccount.updateAccount(model)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    onSuccess()
                }, {
                    // On failure, the migration view uses the widgetId and phoneNumber fields,
                    // because this method receives no widget id of its own.
                    showMigration(appContext, appWidgetManager, widgetId, phoneNumber)
                })
        )
    }
}
