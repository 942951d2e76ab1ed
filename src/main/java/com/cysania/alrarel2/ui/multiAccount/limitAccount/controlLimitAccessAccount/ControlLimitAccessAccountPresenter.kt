/*
 * Drives a screen showing one account in a multi-account setup. The screen covers the account's
 * tariff, balances, credit limit and action menu. getUserData starts the chain: it initialises the
 * accounts, then looks the account up by phone number. A successful lookup stores the number and
 * name and starts the summary and balance requests, and the view is asked to build its menu, which
 * comes back through initMenuItems. phoneNumber, name and hierarchyType are shared state, read
 * later by the click handlers, the navigation calls and getCreditLimitInfo, so getUserData has to
 * run before them. Every Rx subscription goes into the injected CompositeDisposable, which
 * onDispose disposes.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.credit.CreditRepository
import com.cysania.alrarel2.domain.repositories.credit.CreditRepositoryImpl
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.data.TurboServiceEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.entity.BalanceEntity
import com.cysania.alrarel2.mvp.presenter.main.getDefaultBalances
import com.cysania.alrarel2.mvp.presenter.main.getSelectedBalances
import com.cysania.alrarel2.ui.adapter.multiAccount.MyTariffItem
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.getAccountFromId
import com.cysania.alrarel2.utils.buildLinkTariff
import com.cysania.alrarel2.utils.getHandleTariffDate
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getTurboServiceJson
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.haveUserChangedBalances
import com.cysania.alrarel2.utils.extensions.isFreeMigration
import com.cysania.alrarel2.utils.extensions.isReorderForOthersEnabled
import com.cysania.alrarel2.utils.extensions.isReorderForYourselfEnabled
import com.cysania.alrarel2.utils.extensions.setCurrentTariff
import com.cysania.alrarel2.utils.extensions.setShouldUpdateUserData
import com.cysania.alrarel2.utils.extensions.shouldUpdateUserData
import com.google.gson.Gson

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

import javax.inject.Inject


/**
 * The view is reached through viewState, which may be null, so every view call uses ?. and is
 * skipped when no view is attached.
 */
@StabilityInferred(parameters = 0)
class ControlLimitAccessAccountPresenter @Inject constructor(
    private val context: Context,
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val multiAccountRepository: MultiAccountRepository,
    private val roomDao: RoomDao,
    private val creditRepository: CreditRepository,
) : BaseMvpPresenter<ControlLimitAccessAccountView>() {
    /**
     * Empty until getAccountByPhoneNumber runs; only the two navigate methods check for empty,
     * while the other users pass it on as it is.
     */
    private var phoneNumber: String = ""
    /**
     * Set only when the account lookup succeeds, and read only by navigateToProfile.
     */
    private var name: String = ""
    /**
     * Stored by getUserData and read only by navigateToProfile.
     */
    private var hierarchyType: String = ""

    /**
     * phoneNumber is stored before the lookup because the balance, summary, navigation and credit
     * calls all read it. Lookup errors are reported and logged, and those calls do not run.
     */
    private fun getAccountByPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        disposables.add(
            multiAccountRepository.getAccountFromDB(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    name = data.name
                    // The account status is mapped through getAccountFromId to a name resource,
                    // and the summary and balance requests then run side by side.
                    viewState?.setUserData(data.phoneNumber, data.name, getAccountFromId(data.status).nameId)
                    getSummaryData()
                    getUserBalances()
                }, {
                    // -2 is the code every handler here passes when a failure has no server
                    // response code.
                    viewState?.showErrorMessageByResponseCode(-2)
                    it.printStackTrace()
                }),
        )
    }

    /**
     * Fetches the balances for phoneNumber and lets only responseCode 0 through, so a response
     * with code 1 becomes an error that getUserBalances reports as -2. The details are flattened
     * to single items, then reduced to one list: the user's stored selection if they changed it,
     * otherwise the default selection.
     */
    private fun getBalancesSource(
    ): Flowable<List<BalancesResponse.BalanceDetails>> {
        val source = multiAccountRepository.getBalances(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs on completion, error or disposal, so the bar is hidden on every
                // outcome.
                viewState?.hideProgressBar()
            }
            .flatMap {
                if (it.responseCode == 0) {
                    Flowable.just(it)
                } else {
                    Flowable.error(Exception("Invalid responseCode"))
                }
            }
            .flatMapIterable(BalancesResponse::balanceDetails)
        // The flag is kept per phone number; each branch yields one list, turned back into a
        // Flowable for getUserBalances.
        if (sharedPreferences.haveUserChangedBalances(phoneNumber)) {
            return source
                .getSelectedBalances(roomDao, phoneNumber).toFlowable()
        } else {
            return source
                .getDefaultBalances()
                .doOnSuccess { balancesList ->
                    val balanceList = balancesList.map { BalanceEntity(it.code, phoneNumber) }
                    saveDefaultSelectedBalances(balanceList, phoneNumber)
                }
                .toFlowable()
        }
    }

    /**
     * Used when the master number differs from the user number. The view first gets a copy without
     * the type 3012 entry, then the master's summary decides whether the full list comes back. The
     * entry stays only when the REORDER_B attribute equals "Yes"; a missing attribute gives a null
     * value, which differs from "Yes", so the entry is removed.
     */
    private fun getMasterSummaryData(menuItems: MutableList<MainMenuEntity>) {
        // sub account
        val menu = menuItems.toMutableList()
        menu.indexOfFirst { mainMenuEntity ->
            mainMenuEntity.type == 3012
        }.let { index ->
            if (index != -1) menu.removeAt(index)
        }
        viewState?.setItems(menu)
        disposables.add(
            multiAccountRepository.getSummaryData(sharedPreferences.getMasterPhoneNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // On a nonzero code the error is shown and the list already set at the start
                    // stays on screen.
                    if (0 == it.responseCode) {
                        val reorder = it.applicationAttributes.attributesList.find {
                            it.name == "REORDER_B"
                        }
                        // check if we can show REORDER or it's blocked by application attributes
                        if (reorder?.value != "Yes") {
                            // remove the REORDER
                            menuItems.indexOfFirst { mainMenuEntity ->
                                mainMenuEntity.type == 3012
                            }.let { index ->
                                if (index != -1) menuItems.removeAt(index)
                            }
                        }
                        viewState?.setItems(menuItems)
                    } else {
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                    }
                }, {
                    // Token refresh and unknown host failures are only logged; every other failure
                    // shows the generic -2 message.
                    if (it !is TokenRefreshException && it !is UnknownHostException) {
                        viewState?.showErrorMessageByResponseCode(-2)
                    }
                    it.printStackTrace()
                }),
        )
    }

    /**
     * On code 0 the subscriber's tariff is wrapped, the update flag is set and the tariff code is
     * stored; openTariff reads both of these values later.
     */
    private fun getSummaryData() {
        viewState?.showProgressBar()
        disposables.add(
            multiAccountRepository.getSummaryData(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({
                    if (0 == it.responseCode) {
                        val tariff = MyTariffItem(it.subscriber.tariff)
                        sharedPreferences.setShouldUpdateUserData(true)
                        sharedPreferences.setCurrentTariff(tariff.code)
                        viewState?.setMyTariff(tariff)

                        // Tariff fee
                        handleTariffDate(it)
                    } else {
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                    }
                }, {
                    if (it !is TokenRefreshException && it !is UnknownHostException) {
                        viewState?.showErrorMessageByResponseCode(-2)
                    }
                    it.printStackTrace()
                }),
        )
    }

    /**
     * getHandleTariffDate yields the visibility, title, date and colour that the view shows for
     * the tariff fee.
     */
    private fun handleTariffDate(response: SummaryDataResponse) {

        getHandleTariffDate(response, sharedPreferences, context).also {
            viewState?.getTariffFeeDate(it.visibility, it.tariffDateTitle, it.tariffDate, it.color)
        }
    }

    private fun openAllBalances() {
        AnalyticsHelper.getInstance().logEvent("Account_scrn_Balances_tab_seeall")

        viewState?.openAllBalances(phoneNumber)
    }

    private fun openMobileCare() {
        viewState?.openMobileCare(phoneNumber)
    }

    /**
     * An empty webViewUrl opens the native tariff screen. Otherwise the link depends on whether
     * the stored turbo service JSON is empty or an update is flagged, and on free migration. For
     * example, a non-empty URL, empty JSON, no free migration and reorder for yourself enabled
     * gives the link plus "&showReorder=1", opened with the phone number.
     */
    private fun openTariff(tariff: MyTariffItem) {
        if (tariff.webViewUrl == "") {
            sendTariffFirebaseEvent(tariff.name)
            viewState?.openTariffActivity(tariff)
        } else {
            val json =  sharedPreferences.getTurboServiceJson()
            val turboService = Gson().fromJson(json, TurboServiceEntity::class.java)
            // or is evaluated eagerly, so both preference reads always happen; either one being
            // true selects this branch.
            if(json.isEmpty().or(sharedPreferences.shouldUpdateUserData())){
                sendTariffFirebaseEvent(tariff.name)
                // With free migration, only a tariff different from the stored current code gets
                // this link, and no reorder flag is added.
                if (sharedPreferences.isFreeMigration() && sharedPreferences.getCurrentTariff() != tariff.code){
                    // ifBlank falls back to the base price: discountPrice "" and price "10" pass
                    // "10".
                    val link = buildLinkTariff(tariff.webViewUrl, "0", tariff.code, "TARIFF", "ANDROID", "00.00", tariff.discountPrice.ifBlank { tariff.price })
                    viewState?.openWebActivity(tariff.name, link, tariff.webViewUrl)
                } else {
                    val link = buildLinkTariff(tariff.webViewUrl, "0", tariff.code, "TARIFF", "ANDROID", "", tariff.discountPrice.ifBlank { tariff.price })
                    val tariffLink = StringBuilder(link).also {
                        if (sharedPreferences.isReorderForYourselfEnabled()) {
                            it.append("&showReorder=1")
                        }
                    }.toString()
                    // Only this path hands the phone number and the extra true flag to the web
                    // screen.
                    viewState?.openWebActivity(tariff.name, tariffLink, tariff.webViewUrl, true, phoneNumber)
                }
            } else {
                // No analytics event is sent on either path of this branch. Both use the longer
                // buildLinkTariff form, which carries the turbo service's isActivated.
                if (sharedPreferences.isFreeMigration()) {
                    val link = buildLinkTariff(tariff.webViewUrl, "0", tariff.code, "TARIFF", "ANDROID", "00.00", "1", "5.6.9", tariff.discountPrice.ifBlank { tariff.price }, turboService.isActivated)
                    val tariffLink = StringBuilder(link).also {
                        if (sharedPreferences.isReorderForYourselfEnabled()) {
                            it.append("&showReorder=1")
                        }
                    }.toString()
                    viewState?.openWebActivity(tariff.name, tariffLink, tariff.webViewUrl)
                } else {
                    val link = buildLinkTariff(
                        tariff.webViewUrl,
                        "0",
                        tariff.code,
                        "TARIFF",
                        "ANDROID",
                        "",
                        "1",
                        "5.6.9",
                        tariff.discountPrice.ifBlank { tariff.price },
                        turboService.isActivated,
                    )
                    val tariffLink = StringBuilder(link).also {
                        if (sharedPreferences.isReorderForYourselfEnabled()) {
                            it.append("&showReorder=1")
                        }
                    }.toString()
                    viewState?.openWebActivity(tariff.name, tariffLink, tariff.webViewUrl)
                }
            }
        }
    }

    /**
     * concatWith subscribes to the insert only after the delete completes. Old rows for the number
     * are therefore removed before the new defaults are added, all on the io scheduler.
     */
    @SuppressLint("CheckResult")
    private fun saveDefaultSelectedBalances(balanceList: List<BalanceEntity>, phoneNumber: String) {
        val deleteSource = roomDao
            .deleteBalances(phoneNumber)
            .map { "deleted: $it" }
        val insertSource = roomDao
            .addBalances(balanceList)
            .map { "inserted: ${it.size}" }
        val source = deleteSource
            .concatWith(insertSource)
            .subscribeOn(Schedulers.io())
        disposables.add(
            source.subscribe({}, { error -> error.localizedMessage }),
        )
    }

    /**
     * The event name is also used as a bundle key, next to the tariff name and the fixed view
     * type.
     */
    private fun sendTariffFirebaseEvent(tariffName: String) {
        AppAnalytics(context).logEvent(
            "event_my_tariff_details_webview_opened",
            Bundle().apply {
                putString("event_my_tariff_details_webview_opened", "my_tariff_details_webview_opened")
                putString("service_name", tariffName)
                putString("viewType", "webview")
            },
        )
    }

    /**
     * Uses the current phoneNumber. Success hands the data to the balances view. A Result.Error
     * shows a dialog unless its message contains "Unable to resolve host", where it stays silent.
     * A failed stream always shows its message.
     */
    fun getCreditLimitInfo(){
         disposables.add(
            creditRepository
                .getCreditLimitInfo(CreditRepositoryImpl.CREDIT_STATUS, phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            viewState?.hideProgressBar()
                            viewState?.updateBalancesCredit(result.data)
                        }
                        is Result.Error -> {
                            viewState?.hideProgressBar()
                            val errorMessage = result.error.message.orEmpty()
                            if (!errorMessage.contains("Unable to resolve host")) {
                                viewState?.showErrorDialog(errorMessage)
                            }
                        }
                    }
                }, { error ->
                    error.printStackTrace()
                    viewState?.hideProgressBar()
                    viewState?.showErrorDialog(error.message)
                }),
        )
    }

    /**
     * Public so the view can reload balances; each call adds a new subscription.
     */
    fun getUserBalances() {
        viewState?.showProgressBar()

        val rxSource = getBalancesSource()

        // The default list is worked out on another thread, so the view gets it back on the main one.
        disposables.add(
            rxSource.observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // Receives the one list chosen in getBalancesSource.
                    viewState?.setBalances(it)
                },
                {
                    if (it !is TokenRefreshException && it !is UnknownHostException) {
                        viewState?.showErrorMessageByResponseCode(-2)
                    }
                    it.printStackTrace()
                },
            ),
        )
    }

    /**
     * Entry point for the screen. The lookup and the menu request run only inside the initAccounts
     * callback, and initMenuItems then comes back from the view.
     */
    fun getUserData(phoneNumber: String, hierarchyType: String) {
        this.hierarchyType = hierarchyType
        // The reorder visibility comes from the stored preference, without waiting for the account
        // lookup.
        viewState?.showReorder(sharedPreferences.isReorderForOthersEnabled())
        multiAccountRepository.initAccounts(true) {
            getAccountByPhoneNumber(phoneNumber)
            viewState?.initMenuItems()
        }
    }

    /**
     * When master and user numbers differ, the master's summary decides the menu. When they match,
     * the type 3012 entry is removed unless reorder for others is enabled. menuItems is modified
     * in place before being passed to the view.
     */
    fun initMenuItems(menuItems: MutableList<MainMenuEntity>) {
        if (sharedPreferences.getMasterPhoneNumber() != sharedPreferences.getUserPhoneNumber()) {
            getMasterSummaryData(menuItems)
            return
        }
        // check if we can show REORDER or it's blocked by application attributes
        if (!sharedPreferences.isReorderForOthersEnabled()) {
            // remove the REORDER
            menuItems.indexOfFirst { mainMenuEntity ->
                mainMenuEntity.type == 3012
            }.let { index ->
                if (index != -1) menuItems.removeAt(index)
            }
        }
        viewState?.setItems(menuItems)
    }

    /**
     * Does nothing until the account lookup has set phoneNumber.
     */
    fun navigateToProfile() {
        if (phoneNumber.isNotEmpty()) {
            viewState?.navigateToProfile(phoneNumber, name, hierarchyType)
        }
    }

    fun navigateToSettings() {
        if (phoneNumber.isNotEmpty()) {
            viewState?.navigateToSettings(phoneNumber)
        }
    }

    /**
     * Type 0 needs args holding a MyTariffItem under "MY_TARIFF"; if args is null or the key is
     * missing, the cast throws. Unknown types do nothing.
     */
    fun onClickItem(type: Int, args: Map<String, Any>?) = when (type) {
        1 -> openAllBalances()
        4 -> openMobileCare()
        3 -> reorderTariff()
        2 -> popUp()
        0 -> openTariff(args?.get("MY_TARIFF") as MyTariffItem)
        else -> {}
    }

    /**
     * A CompositeDisposable that has been disposed also disposes anything added to it later, so
     * subscriptions started after this never deliver.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    /**
     * An exception thrown while opening the action view is turned into a toast with the
     * browser_not_found text.
     */
    fun popUp() {
        AnalyticsHelper.getInstance().logEvent("Account_scrn_Balances_tab_TopUp_btn")

        try {
        viewState?.openActionView(phoneNumber)
        } catch (e: Exception) {
            viewState?.showToast(R.string.browser_not_found)
        }
    }

    /**
     * Passes phoneNumber as it is, which is empty if the lookup has not succeeded.
     */
    fun reorderTariff() {
        viewState?.navigateToReorder(phoneNumber)
    }
}
