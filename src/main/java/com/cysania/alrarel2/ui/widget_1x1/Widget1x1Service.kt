/*
 * Refreshes one 1x1 balance widget from work handed to the service, or redraws every placed widget
 * in a sign-in state, with the widget id taken from the intent data. Each step is an RxJava query
 * or request that runs on the io scheduler, comes back to the main thread and then starts the next
 * step. The steps go: widget row, master account (with a one-account migration when the master
 * lookup fails), curator accounts, the account for the widget's phone, then stored or fetched
 * balances. Every branch ends in a Widget1x1Provider view call. A Phaser holds onHandleWork until
 * every started step has finished, and the mutable phone, name, id and count fields carry values
 * from one step to the next.
 */
package com.cysania.alrarel2.ui.widget_1x1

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
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getDeviceLanguage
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
class Widget1x1Service : Hilt_Widget1x1Service() {

    /** Holds each work item until the asynchronous steps it starts have ended. */
    private val work = Phaser(1)

    companion object{
        // Sent as the widgetId value of every balance request, whichever widget is being
        // refreshed.
        private const val WIDGET_LOADING = "widgetCall1"
    }

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var roomDaoWidget: RoomDaoWidget

    @Inject
    lateinit var roomDaoMultiAccount: RoomDaoMultiAccount


    @Inject
    lateinit var accountApi: AccountApi

    private val appWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    /**
     * Read once, on first use, so the array stays as it was at that moment for the rest of this
     * instance's life.
     */
    private val appWidgetIds by lazy {
        appWidgetManager.getAppWidgetIds(
            ComponentName(
                this@Widget1x1Service,
                Widget1x1Provider::class.java
            )
        )
    }

    /**
     * These fields are never reset in onHandleWork, so a later work item on the same instance
     * starts with the values the last one left. updateAccount's error view also reads widgetId and
     * phoneNumber from here.
     */
    private var phoneNumber = ""
    private var subId = ""
    private var token = ""
    private var name = ""
    private var widgetId = 0
    private var countUsers = 0

    override fun onHandleWork(intent: Intent) {
        // Data such as "/12" loses its slashes and parses to 12. Null data or "/" alone (which
        // leaves an empty string) throws here, before any step starts.
        widgetId = intent.dataString!!.replace("/", "").toInt()
        // Id 0 stands for no single widget. Every placed widget gets the sign-in view, drawn with
        // whatever phone, name and count the fields hold, which are empty and 0 on a fresh
        // instance.
        if (widgetId == 0) {
            //Установка вью на виджет
            for (i in appWidgetIds) {
                Widget1x1Provider.needAuthNoBalances(appContext, appWidgetManager, i, phoneNumber, name, countUsers)
            }
        } else {
            getByIdNotEmpty(widgetId)
        }
        // JobIntentService ends the work, and may stop the service, once this returns, so this
        // waits until the lookups and requests started above have delivered their results.
        work.arriveAndAwaitAdvance()
    }

    /**
     * Starts the chain for one widget by reading its stored rows. Only a row for this id sends the
     * widget's own phone on, marked as a configured widget.
     */
    private fun getByIdNotEmpty(idNumber: Int) {
        disposables.add(
            roomDaoWidget.getWidgetMultiById(idNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    if (it.isNotEmpty()) {
                        val widgetUserItem = it.first()
                        val widgetItem = widgetUserItem.widgetSystemId
                        // Only the first row is checked. When its widgetSystemId differs from the
                        // requested id, neither branch runs and no view is drawn.
                        if (widgetItem == idNumber) {
                            //WIDGET EXISTS!!!
                            phoneNumber = widgetUserItem.phone_number
                            checkMasterAccountAuth(true, idNumber, widgetUserItem.phone_number)
                        }
                    } else {
                        // With no rows the widget is treated as not yet set up, and the phone
                        // passed on is whatever the phoneNumber field already holds.
                        checkMasterAccountAuth(false, idNumber, phoneNumber)
                    }
                }, {
                    // A failed read draws the sign-in view.
                    Widget1x1Provider.needAuthNoBalances(
                        appContext,
                        appWidgetManager,
                        idNumber,
                        phoneNumber,
                        name,
                        countUsers
                    )
                })
        )

    }

    /**
     * An account that needs sign-in ends the chain at the no-user view. Otherwise the master's
     * phone and the widget's phone both go on to the account list.
     */
    private fun checkMasterAccountAuth(isWidget: Boolean, idNumber: Int, phone: String) {
        disposables.add(
            roomDaoMultiAccount.getAccountMasterWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    if (it.isNeedAuth) {
                        Widget1x1Provider.noUserInApp(appContext, appWidgetManager, idNumber)
                    } else {
                        getAccountsList(isWidget, idNumber, it.phoneNumber, phone)
                    }
                }, {
                    // A failed master lookup is taken as data not yet migrated to multiple
                    // accounts, so the raw account table is checked instead.
                    checkAccountsForMigration(isWidget, idNumber, phone)
                })
        )

    }

    /**
     * Decides by the count of stored accounts whether a migration can be finished here, must be
     * done in the app, or there is nobody to show.
     */
    private fun checkAccountsForMigration(isWidget: Boolean, idNumber: Int, phone: String) {
        // FOR OLD USERS WITH NOT MIGRATION
        disposables.add(
            roomDaoMultiAccount.getAllAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    // With exactly one account it is promoted to master and the master check runs
                    // again. With 0 the no-user view is shown, and with 2 or more the migration
                    // view is shown.
                    when (it.size) {
                        1 -> {
                            // The preferences are set only after the update succeeds. The repeated
                            // master check then goes through a new lookup that re-enters this
                            // chain.
                            updateAccount(it[0]) {
                                sharedPreferences.setMasterPhoneNumber(sharedPreferences.getUserPhoneNumber())
                                sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
                                checkMasterAccountAuth(isWidget, idNumber, phone)
                            }
                        }
                        0 -> Widget1x1Provider.noUserInApp(appContext, appWidgetManager, idNumber)
                        else -> Widget1x1Provider.showMigration(
                            appContext,
                            appWidgetManager,
                            idNumber,
                            phone
                        )
                    }
                }, {
                    Widget1x1Provider.noUserInApp(appContext, appWidgetManager, idNumber)

                })
        )
    }


    /**
     * The entity is changed in place before the write, with the master status, the main flag and
     * the single-user token from preferences. A write failure shows the migration view.
     */
    private fun updateAccount(accountAdd: MultiAccountEntity, onSuccess: () -> Unit) {
        accountAdd.status = AccountType.MASTER.id
        accountAdd.isMain = true
        accountAdd.token = sharedPreferences.getUserToken()
        disposables.add(
            Observable.fromCallable { roomDaoMultiAccount.updateAccount(accountAdd) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    onSuccess()
                }, {
                    // This view takes the widgetId and phoneNumber fields, not the values passed
                    // down the chain.
                    Widget1x1Provider.showMigration(
                        appContext,
                        appWidgetManager,
                        widgetId,
                        phoneNumber
                    )
                })
        )
    }

    /**
     * Chooses the view from whether a widget row exists and how many curator accounts there are.
     * An empty list, or a failed read, shows the no-user view.
     */
    private fun getAccountsList(isWidget: Boolean, idNumber: Int, masterPhoneNumber: String, phone: String) {
        disposables.add(
            roomDaoMultiAccount.getCuratorAccountsWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    if (it.isNotEmpty()) {
                        when {
                            // Only the single-account case sets countUsers. With several accounts
                            // it keeps its earlier value, 0 on a fresh instance.
                            isWidget && it.size == 1 -> {
                                countUsers = 1
                                getAccountByPhone(idNumber, masterPhoneNumber, phone)
                            }
                            isWidget && it.size > 1 -> {
                                getAccountByPhone(idNumber, masterPhoneNumber, phone)
                            }
                            // Without a widget row, one account draws the add-balances view for
                            // that account's phone and name. Two or more draw needAddedBalances
                            // with an empty list, the name field and the widget phone.
                            it.size == 1 -> Widget1x1Provider.oneUserAddBalances(
                                appContext,
                                appWidgetManager,
                                idNumber,
                                it[0].phoneNumber,
                                it[0].name
                            )
                            else -> Widget1x1Provider.needAddedBalances(
                                appContext,
                                appWidgetManager,
                                idNumber,
                                ArrayList(),
                                name,
                                countUsers,
                                phone
                            )
                        }
                    } else {
                        Widget1x1Provider.noUserInApp(appContext, appWidgetManager, idNumber)
                    }
                }, {
                    Widget1x1Provider.noUserInApp(appContext, appWidgetManager, idNumber)
                })
        )
    }

    /**
     * The lookup uses the phone from the widget row, not masterPhoneNumber. The master number is
     * only passed on to the error view.
     */
    private fun getAccountByPhone(idNumber: Int, masterPhoneNumber: String, phone: String) {
        disposables.add(
            roomDaoMultiAccount.getAccountByPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    // A stored account that needs sign-in stops the chain before any balance is
                    // read.
                    if (it.isNeedAuth)
                        Widget1x1Provider.noUserInApp(appContext, appWidgetManager, idNumber)
                    else {
                        // The fields are set here so that the later offline, error and balance
                        // views can draw this account's phone and name.
                        phoneNumber = it.phoneNumber
                        subId = it.subId
                        name = it.name
                        getBalances(idNumber, it.phoneNumber, it.name)
                    }
                }, {
                    // A failed lookup falls back to the add-balances view, addressed with the
                    // master phone.
                    Widget1x1Provider.needAddedBalances(
                        appContext,
                        appWidgetManager,
                        idNumber,
                        ArrayList(),
                        name,
                        countUsers,
                        masterPhoneNumber
                    )
                })
        )
    }

    /**
     * Turns this widget's stored balance rows back into response items and runs them through the
     * same matching as fetched balances. A failed read shows the error view.
     */
    private fun loadOfflineBalances(widgetId: Int, phone: String, userName: String) {
        disposables.add(
            roomDaoWidget.selectBalances(widgetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({ response ->
                    val balances = ArrayList<BalancesResponse.BalanceDetails>()
                    for (balance in response) {
                        balances.add(BalancesResponse.BalanceDetails(balance))
                    }
                    balances.toString()
                    // Passing false marks the drawn balances as not fetched from the network.
                    getListForOneWidget(balances, widgetId, userName, phone, false)

                }, {
                    Widget1x1Provider.setErrorView(
                        appContext,
                        appWidgetManager,
                        widgetId,
                        userName,
                        phone,
                        countUsers
                    )
                })
        )
    }

    /**
     * Pairs every stored row for this widget with every balance. For example, one type-1 row with
     * code "A" against balances A, B and C yields one filled model and two models that carry only
     * theme, phone and transparency.
     */
    private fun getListForOneWidget(
        balances: List<BalancesResponse.BalanceDetails>,
        widgetId: Int,
        userName: String,
        userNumber: String,
        isNetworkConnected: Boolean = true
    ) {
        val balanceMapModelList = ArrayList<BalanceMapModel>()
        val balanceMapModelListNoBalances = ArrayList<BalanceMapModel>()
        // Stays "0.0" when no balance has code "Line_Main". Otherwise it takes the last such
        // amount, whatever the widget rows hold.
        var balanceMainLine = "0.0"
        balanceMapModelList.clear()
        balanceMapModelListNoBalances.clear()
        disposables.add(
            roomDaoWidget.getWidgetMultiById(widgetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({
                    if (it.isNotEmpty()) {
                        for (widgetItem in it) {
                            for (itemBalance in balances) {
                                if (itemBalance.code == "Line_Main") {
                                    balanceMainLine = itemBalance.amount
                                }

                                // Rows for another widget id, or with widget_type other than 1,
                                // add nothing to either list.
                                if (widgetItem.widgetSystemId == widgetId) {
                                    if (widgetItem.code == itemBalance.code && widgetItem.widget_type == 1) {
                                        val balanceMapModel = BalanceMapModel().apply {
                                            name = itemBalance.name
                                            amount = itemBalance.amount
                                            // An empty grantedAmount leaves granted_amount at the
                                            // model's default. A non-empty one must parse as a
                                            // Double.
                                            if (itemBalance.grantedAmount.isNotEmpty())
                                                granted_amount = itemBalance.grantedAmount.toDouble()
                                            code = itemBalance.code
                                            measure = itemBalance.measure
                                            this.widgetId = widgetId
                                            theme = widgetItem.theme
                                            phone_number = widgetItem.phone_number
                                            transperency = widgetItem.transparency
                                        }
                                        balanceMapModelList.add(balanceMapModel)
                                    } else if (widgetItem.code != itemBalance.code && widgetItem.widget_type == 1) {
                                        val balanceMapModel = BalanceMapModel().apply {
                                            this.widgetId = widgetId
                                            theme = widgetItem.theme
                                            phone_number = widgetItem.phone_number
                                            transperency = widgetItem.transparency
                                        }
                                        balanceMapModelListNoBalances.add(balanceMapModel)
                                    }
                                }
                            }
                        }

                        // Only when no balance matched a stored code does the add-balances view
                        // get the style-only models. Otherwise the matched list and the main-line
                        // amount are drawn.
                        if (balanceMapModelList.isEmpty()) {
                            Widget1x1Provider.needAddedBalances(
                                appContext,
                                appWidgetManager,
                                widgetId,
                                balanceMapModelListNoBalances,
                                userName,
                                countUsers,
                                userNumber,
                                isNetworkConnected
                            )
                        } else {
                            Widget1x1Provider.updateWidgetBalances(
                                appContext,
                                appWidgetManager,
                                widgetId,
                                balanceMapModelList,
                                balanceMainLine,
                                userName,
                                userNumber,
                                countUsers,
                                isNetworkConnected
                            )
                        }
                    } else {
                        // With no rows for this widget the sign-in view is drawn instead of
                        // balances.
                        Widget1x1Provider.needAuthNoBalances(
                            appContext,
                            appWidgetManager,
                            widgetId,
                            userNumber,
                            userName,
                            countUsers
                        )

                    }
                }, {
                    Widget1x1Provider.needAuthNoBalances(
                        appContext,
                        appWidgetManager,
                        widgetId,
                        userNumber,
                        userName,
                        countUsers
                    )
                })
        )
    }

    private fun getBalances(widgetId: Int, phone: String, userName: String) {
        // Without a network, the stored balances for this widget are loaded and shown.
        if (!appContext.isNetworkAvailable()) {
            loadOfflineBalances(widgetId, phone, userName)
        } else {
            // The loading view is drawn before the request, and the result callbacks replace it.
            Widget1x1Provider.showLoading(appContext, appWidgetManager, widgetId)
            val balParams = getBalancesParams(phone)
            // The save below runs only for a response with a zero responseCode, so the widget's
            // stored balances are kept otherwise.
            disposables.add(
                accountApi.getWidgetBalancesWithParams(
                    mapOf("widgetId" to WIDGET_LOADING),
                    balParams
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { work.register() }
                    .doFinally { work.arriveAndDeregister() }
                    .toObservable()
                    .doOnNext { if (it.responseCode == 0) saveWidgetBalances(it, widgetId) }
                    .subscribe({ response ->
                        if (response.responseCode == 0) {
                            // In this chain the id is never 0, since the lookup used it, but a 0
                            // would draw the sign-in view instead of balances.
                            if (widgetId != 0) {
                                getListForOneWidget(response.balanceDetails, widgetId, userName, phone)
                            } else {
                                Widget1x1Provider.needAuthNoBalances(
                                    appContext,
                                    appWidgetManager,
                                    widgetId,
                                    phone,
                                    userName,
                                    countUsers
                                )
                            }
                        } else {
                            Widget1x1Provider.setErrorView(
                                appContext,
                                appWidgetManager,
                                widgetId,
                                userName,
                                phone,
                                countUsers
                            )
                        }
                    }, {
                        // Transport failures and non-zero response codes both end at the same
                        // error view.
                        Widget1x1Provider.setErrorView(
                            appContext,
                            appWidgetManager,
                            widgetId,
                            userName,
                            phone,
                            countUsers
                        )
                    })
            )
        }
    }

    /**
     * Builds the signed query for the balance request. The token defaults to the master token, and
     * when that is empty the last token stored for this phone is used.
     */
    private fun getBalancesParams(
        phone: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {

        // Only "en" and "uk" pass through from the app setting. Any other value, including an
        // unset one, falls back to the device language.
        val languageId = when (sharedPreferences.getAppLanguage()) {
            "en" -> "en"
            "uk" -> "uk"
            else -> sharedPreferences.getDeviceLanguage()
        }

        // The map is mutable because the slave-number parameters and the signature are added to it
        // after it is built.
        val map = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to phone,
            "languageId" to languageId,
            "token" to token.ifEmpty { sharedPreferences.getLastTokenByNumber(phone) },
            "clientVersion" to "5.6.9"
        )
        // Gets the requested phone and the master phone, so the parameters it adds depend on both
        // numbers.
        map.addSlaveMsisdnToParams(
            phone,
            sharedPreferences.getMasterPhoneNumber()
        )
        // The signature is computed from the map as it stands here, before the signature entry is
        // added. Any parameter put in after this point is not covered by it.
        val sign: String = buildSignature("getBalances", map)
        map["signature"] = encryptString(sign, sharedPreferences.getCurrentApplicationKey())

        return map
    }

    /**
     * Replaces this widget's stored balances with the ones in a successful response, so the
     * offline path later shows the last fetched values.
     */
    private fun saveWidgetBalances(
        response: BalancesResponse,
        widgetId: Int
    ) {
        // Each response item is tied to this widget id, so the offline lookup can find it again by
        // that id.
        val cleanBalances = response.balanceDetails.map { WidgetBalanceEntity(it, widgetId) }

        val deleting = roomDaoWidget.deleteBalances(widgetId)
        val inserting = roomDaoWidget.insertOrUpdateBalances(cleanBalances)

        // concatWith subscribes to the insert only after the delete has finished, so the new rows
        // are never removed by it. Both handlers are empty, so a failed save leaves the view that
        // is drawn from the response unchanged.
        disposables.add(
            deleting
                .concatWith(inserting.map { it.size })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { work.register() }
                .doFinally { work.arriveAndDeregister() }
                .subscribe({/* onSuccess */ }, { /* inserting error */ })
        )
    }

}
