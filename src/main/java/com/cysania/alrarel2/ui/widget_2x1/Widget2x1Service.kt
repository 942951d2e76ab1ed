/*
 * Refreshes 2x1 home-screen widgets in the background: each work item names one widget id, or 0
 * for all of them, and the service runs a chain of Room lookups and a balance request before
 * handing the result to a Widget2x1Provider renderer. A configured widget passes through
 * getByIdNotEmpty, checkMasterAccountAuth, getAccountsList, getAccountByPhone, getBalances and
 * getListForOneWidget. checkAccountsForMigration and updateAccount are a detour when the master
 * account cannot be read. Each step queries on the io scheduler, continues on the main thread and
 * picks either the next step or a widget state, registering with the phaser while it runs so
 * onHandleWork can wait for the whole chain. Fields such as phoneNumber and countUsers carry
 * values between steps and last as long as the service instance.
 */
package com.cysania.alrarel2.ui.widget_2x1

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.core.app.JobIntentService

import com.cysania.alrarel2.exceptions.TokenRefreshException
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
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider.Companion.needAddedBalances
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider.Companion.needAuthNoBalances
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider.Companion.noUserInApp
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider.Companion.oneUserAddBalances
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider.Companion.setErrorView
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider.Companion.showLoading
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider.Companion.showMigration
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider.Companion.updateWidgetBalances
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
class Widget2x1Service : Hilt_Widget2x1Service() {

    /** Holds each work item until the asynchronous steps it starts have ended. */
    private val work = Phaser(1)
    @Inject
    lateinit var accountApi: AccountApi

    /**
     * Every subscription started in this class is added to this one container, which all work
     * items share.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var roomDaoWidget: RoomDaoWidget

    @Inject
    lateinit var roomDaoMultiAccount: RoomDaoMultiAccount

    /**
     * Resolved on first use and then reused for every work item handled by this instance.
     */
    private val appWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    /**
     * Ids of every widget bound to Widget2x1Provider, read once on first access; widgets added
     * later are not in this array while the same instance lives.
     */
    private val appWidgetIds by lazy {
        appWidgetManager.getAppWidgetIds(
            ComponentName(
                this,
                Widget2x1Provider::class.java
            )
        )
    }

    /**
     * Id of the current work item, set in onHandleWork; the error path of updateAccount reads it
     * instead of receiving the id as a parameter.
     */
    private var widgetId = 0
    /**
     * Number from the widget's first stored row, set by getByIdNotEmpty; it persists across work
     * items and is passed on as the fallback number when a widget has no rows.
     */
    private var phoneNumber: String = ""
    private var subId: String = ""
    private var token: String = ""
    private var name: String = ""
    /**
     * Set to 1 by getAccountsList when the widget is configured and exactly one curator account
     * exists; nothing here sets it back to 0.
     */
    private var countUsers: Int = 0

    /**
     * Runs when the master account cannot be read: it counts all stored accounts to decide whether
     * the widget can recover without the user.
     */
    private fun checkAccountsForMigration(isNotEmpty: Boolean, widgetID: Int, userNumber: String) {
        // doOnSubscribe comes after subscribeOn, so register runs on the calling thread as soon as
        // subscribe is called, and doFinally runs after the consumer returns; a step started
        // inside a consumer therefore registers before its caller deregisters, so the phase cannot
        // advance between them.
        val roomDaoMultiAccountSingle = roomDaoMultiAccount.getAllAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }
        disposables.add(
            roomDaoMultiAccountSingle.subscribe(
                { accounts ->
                    when (accounts.size) {
                        // With no accounts at all, the widget shows the no-user state.
                        0 -> {
                            noUserInApp(appContext, appWidgetManager, widgetID)
                        }
                        // A single account is promoted to master; the preferences are updated and
                        // the master check retried only after that write succeeds, so the retry
                        // runs against the written row.
                        1 -> {
                            updateAccount(accounts[0]) {
                                sharedPreferences.setMasterPhoneNumber(
                                    sharedPreferences.getUserPhoneNumber()
                                )
                                sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
                                checkMasterAccountAuth(isNotEmpty, widgetID, userNumber)

                            }
                        }
                        else -> {
                            // Several accounts cannot be promoted automatically, so the widget
                            // asks the user to migrate.
                            showMigration(appContext, appWidgetManager, widgetID, userNumber)
                        }
                    }
                },
                {
                    // A failed read is shown the same way as having no accounts.
                    noUserInApp(appContext, appWidgetManager, widgetID)
                })
        )
    }

    /**
     * Reads the master account; if it needs authorization the widget shows the no-user state,
     * otherwise its number becomes masterPhoneNumber for getAccountsList. isNotEmpty and
     * userNumber are only passed through from getByIdNotEmpty.
     */
    private fun checkMasterAccountAuth(isNotEmpty: Boolean, widgetID: Int, userNumber: String) {
        val getAccountMaster = roomDaoMultiAccount.getAccountMasterWithDefault()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }

        disposables.add(
            getAccountMaster.subscribe(
                { account ->
                    if (account.isNeedAuth) {
                        noUserInApp(appContext, appWidgetManager, widgetID)
                    } else {
                        getAccountsList(isNotEmpty, widgetID, userNumber, account.phoneNumber)
                    }
                },
                {
                    // Any read error sends control to the migration check, which can call this
                    // method again after promoting a single account.
                    checkAccountsForMigration(isNotEmpty, widgetID, userNumber)
                })
        )
    }

    /**
     * Loads the stored account for the widget's number and requests its balances unless it needs
     * authorization; the name and number passed on come from that account, not from the fields.
     */
    private fun getAccountByPhone(widgetID: Int, phoneNumber: String, masterPhoneNumber: String) {
        disposables.add(
            roomDaoMultiAccount.getAccountByPhone(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({ accountEntity ->
                    when {
                        accountEntity.isNeedAuth -> {
                            noUserInApp(appContext, appWidgetManager, widgetID)
                        }
                        else -> {
                            getBalances(widgetID, accountEntity.name, accountEntity.phoneNumber)
                        }
                    }
                },
                    {
                        // If the lookup fails, the add-balances state is shown with an empty list,
                        // the master number and the current name and countUsers fields.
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
     * Picks the next step from the curator accounts and from isNotEmpty, which is true when the
     * widget already has stored rows.
     */
    private fun getAccountsList(
        isNotEmpty: Boolean, widgetID: Int,
        userNumber: String, masterPhoneNumber: String
    ) {
        disposables.add(
            roomDaoMultiAccount.getCuratorAccountsWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({ accounts ->
                    when {
                        accounts.isNotEmpty() -> {
                            when {
                                // A configured widget always continues with its own number,
                                // userNumber; the number of curator accounts only decides whether
                                // countUsers is set.
                                isNotEmpty && accounts.size == 1 -> {
                                    getAccountByPhone(widgetID, userNumber, masterPhoneNumber)
                                    // Set after the lookup starts, but that lookup's callbacks are
                                    // posted to the main thread, which is busy running this
                                    // callback, so they already read 1.
                                    countUsers = 1
                                }
                                isNotEmpty && accounts.size > 1 -> {
                                    getAccountByPhone(widgetID, userNumber, masterPhoneNumber)
                                }
                                // An unconfigured widget with one curator account offers to add
                                // balances for that account's number and name.
                                accounts.size == 1 -> {
                                    oneUserAddBalances(
                                        appContext,
                                        appWidgetManager,
                                        widgetID,
                                        accounts[0].phoneNumber,
                                        accounts[0].name
                                    )
                                }
                                else -> {
                                    // An unconfigured widget with two or more curator accounts
                                    // shows the add-balances state with an empty list.
                                    needAddedBalances(
                                        appContext,
                                        appWidgetManager,
                                        widgetID,
                                        arrayListOf(),
                                        name,
                                        countUsers,
                                        masterPhoneNumber
                                    )
                                }
                            }
                        }
                        else -> noUserInApp(appContext, appWidgetManager, widgetID)
                    }
                },
                    { noUserInApp(appContext, appWidgetManager, widgetID) })
        )
    }

    private fun getBalances(
        widgetID: Int,
        name: String,
        phoneNumber: String
    ) {
        val connected = appContext.isNetworkAvailable()

        when (connected) {
            true -> {
                // The loading state is shown before the request is sent, and every result branch
                // below replaces it.
                showLoading(appContext, appWidgetManager, widgetID)
                // The first map is the fixed widgetId entry sent with the request; the second is
                // the signed parameter map built by getBalancesParams.
                val disposable = accountApi.getWidgetBalancesWithParams(
                    mapOf("widgetId" to "widgetCall2"),
                    getBalancesParams(phoneNumber)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { work.register() }
                    .doFinally { work.arriveAndDeregister() }
                    .toObservable()
                    .doOnNext {
                        // Only a success code saves the balances; the save runs on its own chain,
                        // so rendering below does not wait for the database write.
                        if (it.responseCode == 0) {
                            saveWidgetBalances(it, widgetID)
                        }
                    }
                    .subscribe({ response ->
                        if (response.responseCode == 0) {
                            // Only a non-zero id gets its list built; in this class getBalances is
                            // reached only through getByIdNotEmpty, which onHandleWork calls for
                            // non-zero ids.
                            if (widgetID != 0) {
                                getListForOneWidget(
                                    response.balanceDetails,
                                    widgetID,
                                    name,
                                    phoneNumber
                                )
                            } else {
                                needAuthNoBalances(
                                    appContext,
                                    appWidgetManager,
                                    widgetID,
                                    phoneNumber,
                                    name,
                                    countUsers
                                )
                            }
                        } else {
                            // A non-zero responseCode is shown as the error view.
                            setErrorView(
                                appContext,
                                appWidgetManager,
                                widgetID,
                                name,
                                phoneNumber,
                                countUsers
                            )
                        }

                    }, { t ->
                        if (t is TokenRefreshException) {
                            // A TokenRefreshException leads to the authorization state; any other
                            // failure shows the error view.
                            needAuthNoBalances(
                                appContext,
                                appWidgetManager,
                                widgetID,
                                phoneNumber,
                                name,
                                countUsers
                            )
                        } else {
                            setErrorView(
                                appContext,
                                appWidgetManager,
                                widgetID,
                                name,
                                phoneNumber,
                                countUsers
                            )
                        }
                    })
                disposables.add(disposable)
            }
            else -> {
                // Without a network connection no request is made and the error view is shown at
                // once.
                setErrorView(appContext, appWidgetManager, widgetID, name, phoneNumber, countUsers)
            }
        }


    }

    /**
     * Builds the signed parameter map for the balance request. The token is the master token by
     * default; if that is empty, the last token stored for the phone is used, e.g. with no master
     * token and phone P the token is getLastTokenByNumber(P).
     */
    private fun getBalancesParams(
        phone: String,
        tokenParam: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to phone,
            "languageId" to sharedPreferences.getAppLanguage(),
            "token" to tokenParam.ifEmpty { sharedPreferences.getLastTokenByNumber(phone) },
            "clientVersion" to "5.6.9"
        )
        // Runs before the signature is built, so whatever this call adds is part of the map that
        // buildSignature receives.
        params.addSlaveMsisdnToParams(phone, sharedPreferences.getMasterPhoneNumber())

        // The signature covers the method name and every entry added so far; it is encrypted with
        // the application key and then stored as the last entry, so it is not part of its own
        // input.
        val signature = buildSignature("getBalances", params)
        params["signature"] =
            encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * First step for a single widget: reads its stored rows to decide whether it is configured.
     */
    private fun getByIdNotEmpty(widgetID: Int) {
        disposables.add(roomDaoWidget.getWidgetMultiById(widgetID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }
            .subscribe(
                { accs ->
                    if (accs.isNotEmpty()) {
                        // Only the first row is used; if its widgetSystemId differs from the
                        // requested id, nothing further runs and the widget is left as it was.
                        accs.first().apply {
                            if (widgetSystemId == widgetID) {
                                phoneNumber = this.phone_number
                                checkMasterAccountAuth(true, widgetID, this.phone_number)
                            }
                        }
                    } else {
                        // With no rows the widget counts as unconfigured, and the phoneNumber
                        // field is passed on with whatever value it already holds.
                        checkMasterAccountAuth(false, widgetID, phoneNumber)
                    }

                },
                {
                    // A failed read shows the authorization state.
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
     * Matches the fetched balances against the widget's stored rows to decide which balances to
     * show; isNetworkConnected is only passed through to the renderers.
     */
    private fun getListForOneWidget(
        balanceList: List<BalancesResponse.BalanceDetails>,
        widgetID: Int,
        name: String,
        phoneNumber: String,
        isNetworkConnected: Boolean = true
    ) {
        val list: ArrayList<BalanceMapModel> = arrayListOf()
        val listForAdd: ArrayList<BalanceMapModel> = arrayListOf()
        list.clear()
        listForAdd.clear()
        // Stays "0.0" unless a balance with code Line_Main is present; if there are several, the
        // last one wins.
        var masterBalance = "0.0"
        disposables.add(
            roomDaoWidget.getWidgetMultiById(widgetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({ accounts ->
                    if (accounts.isNotEmpty()) {
                        // Every stored row is compared with every balance. Example: one row of
                        // type 2 with code X, and balances Line_Main, X and Y, give masterBalance
                        // from Line_Main, one full entry in list for X, and two styled entries in
                        // listForAdd, one each for Line_Main and Y.
                        for (acc in accounts) {
                            for (bal in balanceList) {
                                if (bal.code == "Line_Main") {
                                    masterBalance = bal.amount
                                }
                                // Rows of another widget, and rows whose widget_type is not 2, add
                                // nothing to either list.
                                if (acc.widgetSystemId == widgetID) {
                                    when {
                                        acc.code == bal.code && acc.widget_type == 2 -> {
                                            list.add(
                                                BalanceMapModel().apply {
                                                    this.name = bal.name
                                                    amount = bal.amount
                                                    // When grantedAmount is empty, granted_amount keeps
                                                    // the model's default value.
                                                    if (bal.grantedAmount.isNotEmpty()) {
                                                        granted_amount =
                                                            bal.grantedAmount.toDouble()
                                                    }
                                                    code = bal.code
                                                    measure = bal.measure
                                                    this.widgetId = widgetID

                                                    theme = acc.theme
                                                    this.phone_number = acc.phone_number
                                                    transperency = acc.transparency
                                                })
                                        }
                                        // Each non-matching pair adds an entry with only the
                                        // widget id and style, so listForAdd can hold several
                                        // entries per row.
                                        acc.code != bal.code && acc.widget_type == 2 -> {
                                            listForAdd.add(
                                                BalanceMapModel().apply {
                                                    this.widgetId = widgetID
                                                    theme = acc.theme
                                                    this.phone_number = acc.phone_number
                                                    this.transperency = acc.transparency
                                                })
                                        }
                                    }
                                }
                            }
                        }
                        // If no stored code matched any fetched balance, the widget offers to add
                        // balances using the styled entries; otherwise it shows the matched
                        // balances together with masterBalance.
                        if (list.isEmpty()) {
                            needAddedBalances(
                                appContext,
                                appWidgetManager,
                                widgetID,
                                listForAdd,
                                name,
                                countUsers,
                                phoneNumber, isNetworkConnected
                            )
                        } else {
                            updateWidgetBalances(
                                appContext,
                                appWidgetManager,
                                widgetID,
                                list,
                                masterBalance,
                                name,
                                phoneNumber,
                                countUsers, isNetworkConnected
                            )
                        }

                    } else {
                        // With no stored rows for this widget, the authorization state is shown.
                        needAuthNoBalances(
                            appContext,
                            appWidgetManager,
                            widgetID,
                            phoneNumber,
                            name,
                            countUsers
                        )
                    }
                },
                    {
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
     * Replaces the stored balances of one widget with those in the response; the result and any
     * error are ignored.
     */
    private fun saveWidgetBalances(it: BalancesResponse, widgetID: Int) {
        val deleteWidgetBalances = roomDaoWidget.deleteBalances(widgetID)

        // Inside the lambda, it is each balance detail and shadows the response parameter.
        val balances = it.balanceDetails.map { WidgetBalanceEntity(it, widgetID) }
        val insertWidgetBalances = roomDaoWidget.insertOrUpdateBalances(balances)

        // concatWith subscribes to the insert only after the delete completes, so the old rows are
        // removed before the new ones are written.
        val saveWidgetBalances = deleteWidgetBalances
            .concatWith(insertWidgetBalances.map { it.size })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }
            .subscribe({
            },
                {
                })
        disposables.add(saveWidgetBalances)
    }

    /**
     * Promotes the account to master, marks it as main and sets its token, writes it on the io
     * scheduler, and runs onSuccess on the main thread only if the write does not fail.
     */
    private fun updateAccount(account: MultiAccountEntity, onSuccess: () -> Unit) {
        // The entity is changed in place before the write, so the caller's object holds the new
        // values even if the write fails.
        account.apply {
            status = AccountType.MASTER.id
            isMain = true
            token = sharedPreferences.getUserToken()
        }

        val disposable = Observable.fromCallable {
            roomDaoMultiAccount.updateAccount(account)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }
            .subscribe(
                {
                    onSuccess()
                },
                {
                    // On failure the migration prompt uses the id and number held in the fields,
                    // not values passed in.
                    showMigration(appContext, appWidgetManager, widgetId, phoneNumber)
                }
            )

        disposables.add(disposable)
    }

    /**
     * Called by JobIntentService on a background thread for each queued intent.
     */
    public override fun onHandleWork(intent: Intent) {
        // With every slash removed, the intent's data string must be a decimal integer, e.g. "/5"
        // gives widget 5; a missing data string throws at !!, and a non-numeric one throws in
        // toInt.
        widgetId = intent.dataString?.replace("/", "")!!.toInt()
        when (widgetId) {
            // Id 0 means every widget of the provider: each is set to the authorization state with
            // the current field values and no lookup runs, so the wait below returns at once.
            0 -> for (widgetID in appWidgetIds) {
                needAuthNoBalances(
                    appContext,
                    appWidgetManager,
                    widgetID,
                    phoneNumber,
                    name,
                    countUsers
                )
            }
            else -> getByIdNotEmpty(widgetId)
        }
        // JobIntentService ends the work, and may stop the service, once this returns, so this
        // waits until the lookups and requests started above have delivered their results.
        work.arriveAndAwaitAdvance()
    }

}
