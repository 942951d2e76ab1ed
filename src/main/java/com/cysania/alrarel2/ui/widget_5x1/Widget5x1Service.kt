/*
 * Refreshes a 5x1 home-screen widget by working out which account it shows, fetching that
 * account's balances, caching them, and passing the result to the view helpers of
 * Widget5x1Provider. Control enters at onHandleWork and moves through a chain of steps: widget
 * record lookup, master-account check (which can fall back to promoting a single stored account to
 * master), account list, per-number account, balance request, and finally matching the balances
 * against the widget's saved codes. Each step is an RxJava chain that runs its query on the io
 * scheduler and its callback on the main thread, and it starts the next step from that callback.
 * The steps share the widgetId, phoneNumber and countUsers fields. Every chain registers with the
 * Phaser on subscribe and deregisters when it finishes, so onHandleWork blocks until the last step
 * has run.
 */
package com.cysania.alrarel2.ui.widget_5x1

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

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
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider.Companion.needAddedBalances
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider.Companion.needAuthNoBalances
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider.Companion.noUserInApp
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider.Companion.oneUserAddBalances
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider.Companion.setErrorView
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider.Companion.showLoading
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider.Companion.showMigration
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider.Companion.updateWidgetBalances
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

/**
 * Phaser(1) counts onHandleWork's own thread as its only starting party. Each chain's
 * doOnSubscribe registers when subscribe is called. A step starts its successor inside its own
 * callback, which runs before its doFinally deregisters, so the party count cannot fall back to
 * that one party until the final step has ended.
 */
@AndroidEntryPoint
class Widget5x1Service : Hilt_Widget5x1Service() {

    /** Holds each work item until the asynchronous steps it starts have ended. */
    private val work = Phaser(1)

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var roomDaoMultiAccount: RoomDaoMultiAccount

    @Inject
    lateinit var roomDaoWidget: RoomDaoWidget

    @Inject
    lateinit var accountApi: AccountApi

    /**
     * These fields are shared by the asynchronous callbacks. phoneNumber is filled from the widget
     * record.
     */
    private var widgetId: Int = 0
    /**
     * Created on first use, after the service exists, because getInstance needs this service as a
     * Context.
     */
    private val appWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    /**
     * IDs of every widget instance bound to Widget5x1Provider; they are read only when
     * onHandleWork receives INVALID_APPWIDGET_ID.
     */
    private val appWidgetIds by lazy { appWidgetManager.getAppWidgetIds(ComponentName(this, Widget5x1Provider::class.java)) }

    /**
     * Starts empty, so when a widget has no stored record the fallback views receive an empty
     * number.
     */
    private var phoneNumber: String = ""
    private var subId: String = ""
    private var token: String = ""
    private var name: String = ""
    /**
     * Set to 1 only in getAccountsList, when a widget record exists and there is exactly one
     * curator account; otherwise it keeps its value and is passed unchanged to each view helper.
     */
    private var countUsers: Int = 0

    /**
     * Reached when the master account cannot be read. Zero stored accounts shows the no-user view;
     * exactly one is promoted to master and the master check runs again; two or more show the
     * migration view for the number. A query error also shows the no-user view.
     */
    private fun checkAccountsForMigration(isUser: Boolean, widgetID: Int, number: String) {
        disposables.add(
            roomDaoMultiAccount.getAllAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe(
                    { accounts ->
                        if (accounts.isEmpty()) {
                            noUserInApp(appContext, appWidgetManager, widgetID)
                        } else if (accounts.size == 1) {
                            updateAccount(accounts[0]) {
                                // The master number is copied from the single-user number before
                                // the re-check, so getMasterPhoneNumber, which getBalancesParams
                                // reads, returns it from then on.
                                sharedPreferences.setMasterPhoneNumber(sharedPreferences.getUserPhoneNumber())
                                sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
                                // Re-entering the master check is what moves the flow on after
                                // promotion; it subscribes inside updateAccount's success
                                // callback, so its chain registers before the update chain
                                // deregisters.
                                checkMasterAccountAuth(isUser, widgetID, number)
                            }
                        } else {
                            showMigration(appContext, appWidgetManager, widgetID, number)
                        }
                    },
                    { noUserInApp(appContext, appWidgetManager, widgetID) }
                )
        )
    }

    /**
     * isUser is true only when a stored widget record supplied the number. A master that needs
     * authentication shows the no-user view; otherwise the account list is read using the master's
     * phone. An error here leads to the migration check, not to an error view.
     */
    private fun checkMasterAccountAuth(isUser: Boolean, widgetID: Int, number: String) {
        disposables.add(
            roomDaoMultiAccount.getAccountMasterWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe(
                    { master ->
                        if (master.isNeedAuth) {
                            noUserInApp(appContext, appWidgetManager, widgetID)
                        } else {
                            getAccountsList(isUser, widgetID, number, master.phoneNumber)
                        }
                    },
                    { checkAccountsForMigration(isUser, widgetID, number) }
                )
        )
    }

    /**
     * A stored account that needs re-authentication shows the no-user view; otherwise its balances
     * are fetched under the account's own name and number. On error the add-balances view gets an
     * empty list, the name field and the master number rather than the widget's number.
     */
    private fun getAccountByPhone(widgetID: Int, number: String, master: String) {
        roomDaoMultiAccount.getAccountByPhone(number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }
            .subscribe(
                { account ->
                    if (account.isNeedAuth) {
                        noUserInApp(appContext, appWidgetManager, widgetID)
                    } else {
                        getBalances(widgetID, account.name, account.phoneNumber)
                    }
                },
                { needAddedBalances(appContext, appWidgetManager, widgetID, arrayListOf(), name, countUsers, master) }
            )
            .let { disposables.add(it) }
    }

    /**
     * The branch order matters: the empty case comes first, then both isUser cases go to
     * getAccountByPhone, and only after that are the non-user cases handled. Example: with isUser
     * false and a single account A, oneUserAddBalances gets A's phone and name; with isUser false
     * and three accounts, needAddedBalances gets an empty list.
     */
    private fun getAccountsList(isUser: Boolean, widgetID: Int, number: String, master: String) {
        disposables.add(
            roomDaoMultiAccount.getCuratorAccountsWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe(
                    { userAccounts ->
                        when {
                            userAccounts.isEmpty() -> noUserInApp(appContext, appWidgetManager, widgetID)
                            // countUsers is assigned right after getAccountByPhone subscribes and
                            // before its callbacks can run on the main thread, so those callbacks
                            // already see 1.
                            isUser && userAccounts.size == 1 -> getAccountByPhone(widgetID, number, master).also { countUsers = 1 }
                            isUser && userAccounts.size > 1 -> getAccountByPhone(widgetID, number, master)
                            userAccounts.size == 1 -> oneUserAddBalances(appContext, appWidgetManager, widgetID, userAccounts[0].phoneNumber, userAccounts[0].name)
                            else -> needAddedBalances(appContext, appWidgetManager, widgetID, arrayListOf(), name, countUsers, phoneNumber)
                        }
                    },
                    { noUserInApp(appContext, appWidgetManager, widgetID) }
                )
        )
    }

    /**
     * Fetches live balances for one number. With no network the error view is shown at once and no
     * request is made; otherwise the loading view replaces the widget content while the request
     * runs.
     */
    private fun getBalances(widgetID: Int, name: String, number: String) {
        if (!appContext.isNetworkAvailable()) {
            setErrorView(appContext, appWidgetManager, widgetID, name, number, countUsers)
            return
        }

        showLoading(appContext, appWidgetManager, widgetID)

        // A response with responseCode 0 is written to the cache in doOnNext, before the
        // subscriber renders it; any other code, or a request error, ends in the error view.
        disposables.add(
            accountApi.getWidgetBalancesWithParams(mapOf("widgetId" to "widgetCall5"), getBalancesParams(number))
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .doOnNext { if (it.responseCode == 0) saveWidgetBalances(it, widgetID) }
                .subscribe(
                    { json ->
                        if (json.responseCode == 0) {
                            // A widget ID of zero gets the need-auth view even after a successful
                            // response; any other ID goes on to match the balances against the
                            // widget's chosen codes.
                            if (widgetID != 0) {
                                getListForOneWidget(json.balanceDetails, widgetID, name, number, true)
                            } else {
                                needAuthNoBalances(appContext, appWidgetManager, widgetID, number, name, countUsers)
                            }
                        } else {
                            setErrorView(appContext, appWidgetManager, widgetID, name, number, countUsers)
                        }
                    },
                    { setErrorView(appContext, appWidgetManager, widgetID, name, number, countUsers) }
                )
        )
    }

    /**
     * The token is the master token unless that is empty, in which case the last token stored for
     * this number is used. The default masterToken is read from preferences again on every call.
     */
    private fun getBalancesParams(number: String, masterToken: String = sharedPreferences.getMasterToken()) =
        mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to number,
            "languageId" to sharedPreferences.getAppLanguage(),
            "token" to masterToken.ifEmpty { sharedPreferences.getLastTokenByNumber(number) },
            "clientVersion" to "5.6.9"
        ).apply {
            // Runs with the current master number after the base entries are in the map and before
            // the signature is computed.
            addSlaveMsisdnToParams(number, sharedPreferences.getMasterPhoneNumber())
        }.apply {
            // The signature is built from the map as it stands at this point, so this step must
            // stay last; any entry added afterwards would not be covered by the signature.
            this["signature"] = encryptString(buildSignature("getBalances", this), sharedPreferences.getCurrentApplicationKey())
        }

    /**
     * A stored record whose widgetSystemId matches stores its number and runs the master check
     * with isUser true. With no record, the check runs with isUser false and the current
     * phoneNumber field. A record with a different ID leads to nothing further, and a database
     * error shows the need-auth view.
     */
    private fun getByIdNotEmpty(widgetID: Int) {
        disposables.add(
            roomDaoWidget.getWidgetMultiById(widgetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe(
                    { widgetAccount ->
                        if (widgetAccount.isNotEmpty()) {
                            // Only the first record is examined, even when the query returns
                            // several.
                            widgetAccount.first().also {
                                if (it.widgetSystemId == widgetID) {
                                    // Also kept in the field, which some fallback views read
                                    // rather than the local number.
                                    phoneNumber = it.phone_number
                                    checkMasterAccountAuth(true, widgetID, it.phone_number)
                                }
                            }
                        } else {
                            checkMasterAccountAuth(false, widgetID, phoneNumber)
                        }
                    },
                    { needAuthNoBalances(appContext, appWidgetManager, widgetID, phoneNumber, name, countUsers) }
                )
        )
    }

    /**
     * Pairs every stored entity with every balance in the response. For an entity with this
     * widgetSystemId and widget_type 5, a matching code adds a full model to result, and a
     * different code adds a bare model to notResult. Example: entity codes A and B against
     * balances A and C give one result and three notResult entries.
     */
    private fun getListForOneWidget(
        balanceList: List<BalancesResponse.BalanceDetails>,
        widgetID: Int,
        userName: String,
        number: String,
        isNetworkConnected: Boolean = true
    ) {
        val result = ArrayList<BalanceMapModel>().also { it.clear() }
        val notResult = ArrayList<BalanceMapModel>().also { it.clear() }
        // Stays "0.0" when no balance has the code "Line_Main". If several balances have it, the
        // last one read wins, and it is re-read on each entity's pass whatever that entity's ID or
        // type.
        var mainAmount = "0.0"

        // A local helper, so this query gets the same threading and Phaser handling as the other
        // chains.
        fun getRoomDaoWidgetSingle(widgetId: Int) =
            roomDaoWidget.getWidgetMultiById(widgetId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }

        disposables.add(
            getRoomDaoWidgetSingle(widgetID).subscribe(
                { entityList ->
                    if (entityList.isNotEmpty()) {
                        entityList.forEach { entity ->
                            balanceList.forEach { balanceDetails ->
                                if (balanceDetails.code == "Line_Main") {
                                    mainAmount = balanceDetails.amount
                                }
                                if (entity.widgetSystemId == widgetID) {
                                    if (entity.code == balanceDetails.code && entity.widget_type == 5) {
                                        result.add(BalanceMapModel().apply {
                                            name = balanceDetails.name
                                            amount = balanceDetails.amount
                                            // An empty grantedAmount leaves the model's own
                                            // default; a non-empty value is parsed as a Double.
                                            if (balanceDetails.grantedAmount.isNotEmpty())
                                                granted_amount = balanceDetails.grantedAmount.toDouble()
                                            code = balanceDetails.code
                                            measure = balanceDetails.measure
                                            this.widgetId = widgetID
                                            theme = entity.theme
                                            phone_number = entity.phone_number
                                            transperency = entity.transparency
                                        })
                                    } else if (entity.code != balanceDetails.code && entity.widget_type == 5) {
                                        notResult.add(BalanceMapModel().apply {
                                            this.widgetId = widgetID
                                            theme = entity.theme
                                            phone_number = entity.phone_number
                                            transperency = entity.transparency
                                        })
                                    }
                                }
                            }
                        }
                        // If at least one code matched, updateWidgetBalances gets the matched
                        // entries and the main amount. Otherwise needAddedBalances gets the
                        // unmatched entries, which carry only the widget's theme, phone number and
                        // transparency.
                        if (result.isEmpty())
                            needAddedBalances(
                                appContext,
                                appWidgetManager,
                                widgetID,
                                notResult,
                                userName,
                                countUsers,
                                number,
                                isNetworkConnected
                            )
                        else
                            updateWidgetBalances(
                                appContext,
                                appWidgetManager,
                                widgetID,
                                result,
                                mainAmount,
                                userName,
                                number,
                                countUsers,
                                isNetworkConnected
                            )
                    } else {
                        // No stored entity for the widget, or a query error, ends in the need-auth
                        // view.
                        needAuthNoBalances(appContext, appWidgetManager, widgetID, number, userName, countUsers)
                    }
                },
                { needAuthNoBalances(appContext, appWidgetManager, widgetID, number, userName, countUsers) }
            )
        )
    }

    /**
     * Replaces the cache for the widget: each balance detail becomes a WidgetBalanceEntity tagged
     * with the widget ID. concatWith starts the insert only after the delete has finished. The
     * empty handlers drop both the result and any error, so rendering never waits on or depends on
     * the save.
     */
    private fun saveWidgetBalances(response: BalancesResponse, widgetID: Int) {
        val balanceList = response.balanceDetails.map { WidgetBalanceEntity(it, widgetID) }
        disposables.add(
            roomDaoWidget.deleteBalances(widgetID)
                .concatWith(roomDaoWidget.insertOrUpdateBalances(balanceList).map { it.size })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({}, {})
        )
    }

    /**
     * Promotes the account in place by giving it master status, the main flag and the single-user
     * token, then writes it on the io thread. On success the callback runs on the main thread; on
     * failure the migration view uses the widgetId and phoneNumber fields.
     */
    private fun updateAccount(account: MultiAccountEntity, onSuccess: () -> Unit) {
        account.apply {
            status = AccountType.MASTER.id
            isMain = true
            token = sharedPreferences.getUserToken()
        }
        disposables.add(
            Observable.fromCallable {
                // fromCallable defers the DAO update until subscription, so it runs on the io
                // scheduler and not on the caller's thread.
                roomDaoMultiAccount.updateAccount(account)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe(
                    { onSuccess.invoke() },
                    { showMigration(appContext, appWidgetManager, widgetId, phoneNumber) }
                )
        )
    }

    /**
     * Reads the widget ID from the intent data and routes it. A null dataString makes the !! throw
     * NullPointerException, and non-numeric data throws NumberFormatException, in both cases
     * before any chain starts.
     */
    override fun onHandleWork(intent: Intent) {
        // The widget id is carried in the intent data, e.g. "/42"
        widgetId = intent.dataString?.replace("/", "")!!.toInt()
        when (widgetId) {
            // For the invalid ID, every bound instance gets the need-auth view built from the
            // current field values. No chain starts, so the Phaser wait below returns at once.
            AppWidgetManager.INVALID_APPWIDGET_ID -> appWidgetIds.forEach { id ->
                needAuthNoBalances(appContext, appWidgetManager, id, phoneNumber, name, countUsers)
            }
            else -> getByIdNotEmpty(widgetId)
        }
        // JobIntentService ends the work, and may stop the service, once this returns, so this
        // waits until the lookups and requests started above have delivered their results.
        work.arriveAndAwaitAdvance()
    }
}
