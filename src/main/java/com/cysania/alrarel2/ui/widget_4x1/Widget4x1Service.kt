/*
 * Refreshes the home-screen widgets of Widget4x1Provider from a background job. Each work item
 * names one widget id in its intent data. From there the code goes through the widget's saved
 * settings and the local account database to a signed balance request, and ends in one of the
 * provider's views: balances, no user, login needed, migration, add balances or error. Every step
 * is a Room or network call run on the io scheduler whose result is handled on the main thread,
 * where it picks the next step or a fallback view. A Phaser holds onHandleWork until every chain
 * it started, directly or from another chain's callback, has finished. The fields phoneNumber and
 * countUsers live on the service object, so values written during one work item can still be read
 * by a later one.
 */
package com.cysania.alrarel2.ui.widget_4x1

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
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider.Companion.needAddedBalances
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider.Companion.needAuthNoBalances
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider.Companion.noUserInApp
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider.Companion.oneUserAddBalances
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider.Companion.setErrorView
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider.Companion.showLoading
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider.Companion.showMigration
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider.Companion.updateWidgetBalances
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
class Widget4x1Service : Hilt_Widget4x1Service() {

    /** Holds each work item until the asynchronous steps it starts have ended. */
    private val work = Phaser(1)

    private val appWidgetManager: AppWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    /**
     * Ids of every placed widget of Widget4x1Provider, read on first use and kept for the rest of
     * this service object's life; the widgetId 0 branch updates exactly this set.
     */
    private val appWidgetIds: IntArray by lazy {
        appWidgetManager.getAppWidgetIds(
            ComponentName(
                this, Widget4x1Provider::class.java
            )
        )
    }

    /**
     * Id of the current work item; the error path of updateAccount reads this field rather than a
     * parameter.
     */
    private var widgetId: Int = 0
    /**
     * Passed to the provider views as the user count. It stays 0 unless getAccountsList sets it to
     * 1, and it is not reset between work items.
     */
    private var countUsers: Int = 0
    /**
     * Only getByIdNotEmpty writes it, when a widget row is found. The fallback views and the
     * no-row branch read it, so it may still carry the phone of an earlier work item.
     */
    private var phoneNumber: String = ""
    private var subId: String = ""
    private var token: String = ""
    private var name: String = ""

    @Inject
    lateinit var roomDaoMultiAccount: RoomDaoMultiAccount

    @Inject
    lateinit var roomDaoWidget: RoomDaoWidget

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var accountApi: AccountApi

    @Inject
    lateinit var appContext: Context

    public override fun onHandleWork(intent: Intent) {

        // The id is the intent data with every slash removed, e.g. "/42" gives 42. A null data
        // string or non-digit text throws here before any chain starts.
        widgetId = intent.dataString!!.replace("/", "").toInt()
        // Id 0 targets no single widget: every placed widget gets the login-needed view with the
        // current field values. No chain is started, so the wait below returns at once.
        if (widgetId == 0) {
            for (appWidgetId in appWidgetIds) {
                needAuthNoBalances(appContext, appWidgetManager, appWidgetId, phoneNumber, name, countUsers)
            }
        } else {
            // Starts the chain: widget row, then master account, then curator accounts, then the
            // account by phone, then balances, and last the match against the saved rows.
            getByIdNotEmpty(widgetId)
        }
        // JobIntentService ends the work, and may stop the service, once this returns, so this
        // waits until the lookups and requests started above have delivered their results.
        work.arriveAndAwaitAdvance()
    }

    /**
     * Runs when the master account lookup fails. With no stored accounts the widget shows the
     * no-user view; with exactly one, that account is made master and the master check is retried;
     * with two or more, the migration view is shown.
     */
    private fun checkAccountsForMigration(flag: Boolean, widgetId: Int, phone: String) {
        // check if accounts exist in room
        val disp = roomDaoMultiAccount.getAllAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }
            .subscribe({ listOfAccounts ->
                when (listOfAccounts.size) {
                    0 -> noUserInApp(appContext, appWidgetManager, widgetId)
                    // The settings change and the retry wait in the success callback, so they run
                    // only after the database write has finished.
                    1 -> updateAccount(listOfAccounts[0]) {
                        sharedPreferences.setMasterPhoneNumber(sharedPreferences.getUserPhoneNumber()
                        )
                        sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
                        checkMasterAccountAuth(flag, widgetId, phone)
                    }
                    else -> showMigration(appContext, appWidgetManager, widgetId, phone)
                }
            }, {
                noUserInApp(appContext, appWidgetManager, widgetId)
            })
        disposables.add(disp)
    }

    /**
     * A master account that needs a login ends in the no-user view; otherwise its phone goes on as
     * the master number. A failed lookup falls back to checkAccountsForMigration, which may call
     * this method again after promoting an account. The flag is true when a saved widget row was
     * found.
     */
    private fun checkMasterAccountAuth(flag: Boolean, widgetId: Int, phone: String) {
        val disp = roomDaoMultiAccount.getAccountMasterWithDefault().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }
            .subscribe(
                { acc ->
                    if (acc.isNeedAuth)
                        noUserInApp(appContext, appWidgetManager, widgetId)
                    else {
                        getAccountsList(flag, widgetId, phone, acc.phoneNumber)
                    }
                },
                {
                    checkAccountsForMigration(flag, widgetId, phone)
                },
            )
        disposables.add(disp)
    }

    /**
     * If the account of the widget's phone needs a login, the no-user view is shown; otherwise
     * balances are fetched for it. A failed lookup shows the add-balances view with an empty list
     * and the master number in place of the widget phone.
     */
    private fun getAccountByPhone(widgetId: Int, phone: String, masterPhoneNumber: String) {
        val disp = roomDaoMultiAccount.getAccountByPhone(phone).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { work.register() }.doFinally { work.arriveAndDeregister() }.subscribe({ acc ->
                if (acc.isNeedAuth)
                    noUserInApp(appContext, appWidgetManager, widgetId)
                else {
                    getBalances(widgetId, acc.phoneNumber, acc.name)
                }
            }, {
                needAddedBalances(
                    appContext,
                    appWidgetManager,
                    widgetId,
                    ArrayList(),
                    name,
                    countUsers,
                    masterPhoneNumber
                )
            })
        disposables.add(disp)
    }

    /**
     * Chooses the next step from the flag and the number of curator accounts. With the flag set,
     * any count goes to getAccountByPhone. Without it, one account shows the one-user view for
     * that account and more show the add-balances view with the field phone. An empty list or a
     * failed query shows the no-user view.
     */
    private fun getAccountsList(
        flag: Boolean,
        widgetId: Int,
        phone: String,
        masterPhoneNumber: String,
    ) {
        val disp = roomDaoMultiAccount.getCuratorAccountsWithDefault().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }
            .subscribe({ listOfAccounts ->
                if (listOfAccounts.isNotEmpty()) {
                    if (flag && listOfAccounts.size == 1) {
                        getAccountByPhone(widgetId, phone, masterPhoneNumber)
                        // This is set after the lookup is subscribed, but that lookup's callback
                        // is posted to the main thread and runs only after this callback returns,
                        // so getBalances reads 1.
                        countUsers = 1
                    } else if (flag && listOfAccounts.size > 1) {
                        getAccountByPhone(widgetId, phone, masterPhoneNumber)
                    } else if (listOfAccounts.size == 1) {
                        oneUserAddBalances(
                            appContext,
                            appWidgetManager,
                            widgetId,
                            listOfAccounts[0].phoneNumber,
                            listOfAccounts[0].name
                        )
                    } else {
                        needAddedBalances(
                            appContext,
                            appWidgetManager,
                            widgetId,
                            ArrayList(),
                            name,
                            countUsers,
                            phoneNumber
                        )
                    }
                } else noUserInApp(appContext, appWidgetManager, widgetId)
            }, {
                noUserInApp(appContext, appWidgetManager, widgetId)
            })
        disposables.add(disp)
    }

    /**
     * Offline, the error view is shown and no request is made. Online, the loading view comes
     * first and then one signed request is made.
     */
    private fun getBalances(widgetId: Int, userNumber: String, userName: String) {
        if (appContext.isNetworkAvailable()) {
            showLoading(appContext, appWidgetManager, widgetId)
            // A response with responseCode 0 is saved in doOnNext, before the result reaches
            // subscribe.
            val disposable = accountApi.getWidgetBalancesWithParams(
                mapOf("widgetId" to "widgetCall4"), getBalancesParams(userNumber)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { work.register() }.doFinally { work.arriveAndDeregister() }.toObservable()
                .doOnNext { balances ->
                    if (balances.responseCode == 0) saveWidgetBalances(balances, widgetId)
                }.subscribe({
                    // The save started in doOnNext and the chain in getListForOneWidget both
                    // subscribe before this request chain's doFinally runs. Because of that, the
                    // Phaser never drops to the work thread alone in between.
                    if (it.responseCode == 0) {
                        if (widgetId != 0)
                            getListForOneWidget(
                                it.balanceDetails,
                                widgetId,
                                userName,
                                userNumber
                            )
                        else
                            needAuthNoBalances(
                                appContext,
                                appWidgetManager,
                                widgetId,
                                userNumber,
                                userName,
                                countUsers
                            )
                    } else {
                        // Any responseCode other than 0 counts as a failure, and nothing was saved
                        // for it.
                        setErrorView(appContext, appWidgetManager, widgetId, userName, userNumber, countUsers)
                    }
                }, {
                    // A TokenRefreshException means the stored token could not be renewed, so the
                    // login-needed view is shown instead of the error view.
                    if (it is TokenRefreshException) {
                        needAuthNoBalances(
                            appContext,
                            appWidgetManager,
                            widgetId,
                            userNumber,
                            userName,
                            countUsers
                        )
                    } else {
                        setErrorView(appContext, appWidgetManager, widgetId, userName, userNumber, countUsers)
                    }
                })
            disposables.add(disposable)
        } else {
            setErrorView(appContext, appWidgetManager, widgetId, userName, userNumber, countUsers)
        }
    }

    /**
     * Builds the signed parameter map for getBalances. The master token is sent unless it is
     * empty; in that case the last token stored for this phone is sent.
     */
    private fun getBalancesParams(
        phone: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> =
        mutableMapOf(
            Pair("accessKeyCode", sharedPreferences.getCurrentAccessKeyCode()),
            Pair("msisdn", phone),
            Pair("languageId", sharedPreferences.getAppLanguage()),
            Pair("token", if (token.isEmpty()) sharedPreferences.getLastTokenByNumber(phone) else token),
            Pair("clientVersion", "5.6.9")
        ).apply {
            // The phone argument is passed here along with the master
            // number.
            addSlaveMsisdnToParams(phone, sharedPreferences.getMasterPhoneNumber()
            )
            // The signature is built from the map as it stands after every other entry, including
            // any entry added by addSlaveMsisdnToParams. A parameter put after this line would not
            // be covered by it.
            put(
                "signature",
                encryptString(
                    buildSignature("getBalances", this),
                    sharedPreferences.getCurrentApplicationKey()
                )
            )
        }

    /**
     * Reads the saved rows for a widget id. If the first row carries that id, its phone is used
     * with the flag set. With no rows, the master check runs with the flag clear and the field
     * phone. If the first row has another id, this method updates no view.
     */
    private fun getByIdNotEmpty(id: Int) {
        // doOnSubscribe runs on the subscribing thread at subscribe time, and doFinally runs after
        // the result callback returns. A chain started from a callback therefore registers before
        // its parent deregisters, which keeps the phase from advancing early.
        val disp = roomDaoWidget.getWidgetMultiById(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }
            .subscribe({ widget ->
                if (widget.isNotEmpty()) {
                    val newWidget = widget.first()
                    if (newWidget.widgetSystemId == id) {
                        // Also stored in the field, which some fallback views read rather than
                        // the local phone.
                        phoneNumber = newWidget.phone_number
                        // A set flag records that the widget has a saved row, which later sends
                        // getAccountsList to the lookup by phone.
                        checkMasterAccountAuth(true, id, newWidget.phone_number)
                    }
                } else {
                    checkMasterAccountAuth(false, id, phoneNumber)
                }
            }, {
                needAuthNoBalances(appContext, appWidgetManager, id, phoneNumber, name, countUsers)
            })
        disposables.add(disp)
    }

    /**
     * Matches the server balances against the widget's saved rows. The rows supply theme,
     * transparency and phone, and the response supplies names and amounts.
     */
    private fun getListForOneWidget(
        responseList: MutableList<BalancesResponse.BalanceDetails>,
        widgetId: Int,
        userName: String,
        userNumber: String,
        isNetworkConnected: Boolean = true,
    ) {
        var models = ArrayList<BalanceMapModel>()
        var listForRewrite = ArrayList<BalanceMapModel>()
        // Stays "0.0" when the response has no Line_Main item; if there are several, the last one
        // wins.
        var mainBalance = "0.0"
        models.clear()
        listForRewrite.clear()
        val disp = roomDaoWidget.getWidgetMultiById(widgetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }
            .subscribe({ responseLocal ->
                if (responseLocal.isNotEmpty()) {
                    // Every saved row is compared with every response item. With saved type-4 rows
                    // coded A and B and response items A, C and Line_Main, one model (A) is built,
                    // plus five rewrite entries, one for each mismatched pair.
                    for (localValue in responseLocal) {
                        for (value in responseList) {
                            if (value.code == "Line_Main") {
                                mainBalance = value.amount
                            }
                            if (localValue.widgetSystemId == widgetId) {
                                // Only rows of this widget with widget_type 4 count.
                                if ((localValue.code == value.code) && localValue.widget_type == 4) {
                                    models.add(
                                        BalanceMapModel().apply {
                                            this.name = value.name
                                            this.amount = value.amount
                                            // grantedAmount is parsed only when it is not empty;
                                            // otherwise the model keeps its own default.
                                            if (value.grantedAmount.isNotEmpty())
                                                this.granted_amount = value.grantedAmount.toDouble()
                                            this.code = value.code
                                            this.measure = value.measure
                                            this.widgetId = widgetId
                                            this.theme = localValue.theme
                                            this.phone_number = localValue.phone_number
                                            this.transperency = localValue.transparency
                                        })
                                } else {
                                    if (localValue.code != value.code) {
                                        if (localValue.widget_type == 4) {
                                            // These entries carry only the widget's settings and
                                            // no balance data.
                                            listForRewrite.add(
                                                BalanceMapModel().apply {
                                                    this.widgetId = widgetId
                                                    this.theme = localValue.theme
                                                    this.phone_number = localValue.phone_number
                                                    this.transperency = localValue.transparency
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // No saved code appeared in the response, so the add-balances view gets the
                    // settings-only entries.
                    if (models.isEmpty()) {
                        needAddedBalances(
                            appContext,
                            appWidgetManager,
                            widgetId,
                            listForRewrite,
                            userName,
                            countUsers,
                            userNumber,
                            isNetworkConnected
                        )
                    } else {
                        updateWidgetBalances(
                            appContext,
                            appWidgetManager,
                            widgetId,
                            models,
                            mainBalance,
                            userName,
                            userNumber,
                            countUsers,
                            isNetworkConnected
                        )
                    }
                } else {
                    // The widget has no saved rows, so the login-needed view is shown.
                    needAuthNoBalances(
                        appContext,
                        appWidgetManager,
                        widgetId,
                        userNumber,
                        userName,
                        countUsers
                    )
                }
            }, {
                needAuthNoBalances(appContext, appWidgetManager, widgetId, userNumber, userName, countUsers)
            })
        disposables.add(disp)
    }

    /**
     * Replaces one widget's stored balances with the response. concatWith subscribes to the insert
     * only after the delete completes, so old rows are gone before new ones go in. Errors are
     * dropped, and no view changes.
     */
    private fun saveWidgetBalances(it: BalancesResponse, widgetId: Int) {
        val balances = it.balanceDetails
        val list = mutableListOf<WidgetBalanceEntity>()
        for (balance in balances) {
            list.add(WidgetBalanceEntity(balance, widgetId))
        }
        roomDaoWidget.deleteBalances(widgetId).concatWith(
            roomDaoWidget.insertOrUpdateBalances(list).map {
                it.size
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { work.register() }.doFinally { work.arriveAndDeregister() }.subscribe({}, {}).also {
                disposables.add(it)
            }
    }

    /**
     * Marks the account as the main master account with the current user token, on the calling
     * thread, then writes it on the io scheduler. On success the caller's follow-up runs on the
     * main thread. On failure the migration view is shown, using the widgetId and phoneNumber
     * fields.
     */
    private fun updateAccount(acc: MultiAccountEntity, onSuccess: () -> Unit) {
        acc.status = AccountType.MASTER.id
        acc.isMain = true
        acc.token = sharedPreferences.getUserToken()
        val disp = Observable.fromCallable {
            roomDaoMultiAccount.updateAccount(acc)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { work.register() }
            .doFinally { work.arriveAndDeregister() }
            .subscribe({
                onSuccess()
            }, {
                showMigration(appContext, appWidgetManager, widgetId, phoneNumber)
            })
        disposables.add(disp)
    }
}
