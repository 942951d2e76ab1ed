/*
 * Drives a home screen by loading summary data, tariffs, balances, services, devices, banners and
 * accounts from repositories and handing each result to the nullable viewState on the main thread.
 * getAllData starts these loads as independent subscriptions in one CompositeDisposable, which
 * onDispose clears. Fields keep the last response of each kind, so error paths can send it to the
 * view again. Summary data feeds a chain of handle* methods that turn attributes into
 * SharedPreferences flags. Balances are saved to Room, replaced by the stored totals when the
 * request fails, and narrowed to a selected or default set by the Flowable extensions at the end
 * of the file.
 */
package com.cysania.alrarel2.mvp.presenter.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.domain.alrarel_analytics.events.MyRewardsEvent
import com.cysania.alrarel2.domain.alrarel_analytics.events.UserActivityEvent
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.InAppEntity
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INSUFFICIENT_FUNDS_ERROR
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.commons.REORDER_TARIFF_IS_NOT_AVAILABLE
import com.cysania.alrarel2.mvp.model.data.TurboServiceEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffsLocationNotFoundResponse
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepository
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.model.room.entity.BalanceEntity
import com.cysania.alrarel2.mvp.model.room.entity.BalanceTotalEntity
import com.cysania.alrarel2.mvp.view.HomeLoginView
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimFragment
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.utils.extensions.simagotchiAbility
import com.cysania.alrarel2.utils.extensions.*
import com.cysania.alrarel2.utils.getHandleTariffDate
import com.cysania.alrarel2.utils.isPositive
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.Objects
import javax.inject.Inject
import org.reactivestreams.Publisher

/**
 * Presenter for the logged-in home screen; disposables is shared by every request it starts, and
 * context is used for network checks, eSIM feature detection and the tariff date helper.
 */
class HomeLoginPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val multiAccountDao: RoomDaoMultiAccount,
    private val homeRepository: HomeRepository,
    private val servicesRepository: ServicesRepository,
    private val roomDao: RoomDao,
    private val analytics: AlrarelAnalytics,
    private val pushRepository: PushRepository,
    var context: Context
) :
    BaseMvpPresenter<HomeLoginView>(), MainPresenterView {


    /**
     * Cached responses start as default-constructed objects, so an error before the first success
     * sends the view an empty response, not null.
     */
    private var bannerResponse = BannerResponse()
    private var tariffAuthResponse = TariffAuthResponse()
    /**
     * Last services list delivered to the view; getServices sends it again when a later request
     * fails.
     */
    private var services: List<ServiceAuthResponse.Services> = emptyList()
    private var deviceResponse = DeviceResponse()
    private var summaryDataResponse = SummaryDataResponse()
    private var balancesDataResponse = BalancesResponse()
    /**
     * Stays null until the view stores a position through setCurrentBannerPosition.
     */
    private var currentBannerPosition: Int? = null
    /**
     * Written by initTurboServices and read by openTurboService, which does nothing while it is
     * null.
     */
    var turboServiceEntity: TurboServiceEntity? = null
    var turboServicesGroup: ServiceAuthResponse.ServiceGroup? = null
    var gson = Gson()
    var tariffDate = ""
    /**
     * Computed in getAccounts from the refreshed account list; the view can also override it
     * through setControlLinesVisible.
     */
    private var isControlLinesVisible = false
    /**
     * False while a summary request is in flight and true after success, failure or a missing
     * connection; openTurboService is blocked while it is false.
     */
    private var isSummaryDataLoaded = false
    /**
     * Set only by a successful eSIM precondition check; transferSimToEsim compares its code to
     * decide whether the transfer already happened.
     */
    private var transferToEsimEntity: BaseEntity? = null

    /**
     * Loads the master account to choose between sign-in and the multi-account screen, with the
     * progress bar shown for the lifetime of the request.
     */
    private fun checkAuth() {
        disposables.add(
            multiAccountDao.getAccountMasterWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({
                    // Any load error goes to sign-in as well, so the user never stays on this
                    // screen with neither route opened.
                    if (it.isNeedAuth)
                        viewState?.openSignIn()
                    else viewState?.openMultiAccount()
                }, {
                    viewState?.openSignIn()
                })
        )
    }

    /**
     * Called from getAllData only for a master account; the transfer entry is shown only when both
     * the precondition check succeeds and the device reports eSIM hardware.
     */
    private fun checkTrnaferEsim() {
        disposables.add(
            homeRepository.checkTransferToEsimPrecontitions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        is Result.Success -> {
                            transferToEsimEntity = it.data
                            // The entity is stored before the view is told, so a later
                            // transferSimToEsim call can read its code.
                            viewState?.showTransferEsim(isSupportEsim())
                        }
                        is Result.Error -> {
                            viewState?.showTransferEsim(false)
                        }
                    }
                }, {
                    viewState?.showTransferEsim(false)
                })
        )
    }

    /**
     * Deletes the given notifications from the push store; the result is not observed beyond
     * subscribing.
     */
    private fun deleteInApps(inapps: List<NotificationEntity>) {
        disposables.add(
            pushRepository.deleteNotifications(inapps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    it.toString()
                })
        )
    }

    /**
     * Refreshes all linked accounts to decide whether the control-lines section is visible.
     */
    private fun getAccounts() {
        // Progress is shown here, not in doOnSubscribe, so it appears before the subscription is
        // even built.
        viewState?.showProgressBar()
        disposables.add(
            multiAccountDao.refreshAllAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after the subscriber lambda has set isControlLinesVisible, so
                    // showControlLines sees the new value on success and false on error.
                    viewState?.hideProgressBar()
                    viewState?.showControlLines()
                }
                .subscribe({ list ->
                    val accounts = list.filter {
                        it.status != AccountType.MASTER.id
                                && it.status != AccountType.UNKNOWN.id
                    }
                    val phoneNumber = sharedPreferences.getUserPhoneNumber()
                    // Master and unknown statuses are dropped first. Example: one remaining
                    // account carrying the user's own number gives false; one with another number
                    // gives true; two or more always give true.
                    isControlLinesVisible =
                        accounts.isNotEmpty() && (accounts.size != 1 || accounts[0].phoneNumber != phoneNumber)
                }, {
                    isControlLinesVisible = false
                })
        )
    }

    /**
     * Starts all home-screen loads at once with no ordering between them, so the view must accept
     * results in any order. Banners are reloaded only on refresh.
     */
    fun getAllData(isRefresh: Boolean = false) {
        if (isRefresh) {
            getBanners()
        }
        getSummaryData(isRefresh)
        getTariffs(isRefresh)
        getAccounts()
        getBalances(isRefresh)
        getServices(isRefresh)
        getDevices()
        sendFcmToken()
        // The eSIM transfer check runs only for the master account.
        if (sharedPreferences.isMaster()) {
            checkTrnaferEsim()
        }
    }

    /**
     * Unlike the other loaders this one does not return when offline: the request is still made,
     * so the fallback in getBalancesSource can supply the stored balances.
     */
    fun getBalances(isRefresh: Boolean = false) {
        if (!context.isNetworkAvailable()) {
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
        }
        disposables.add(
            getBalancesSource(isRefresh).subscribe({
                it.toString()
                showBalances(it)
            }, {
                // Errors reaching here come from the Room fallback or the selection steps, since
                // getBalancesSource replaces earlier failures with stored totals.
                handleErrors(it)
                it.localizedMessage
            })
        )
    }

    @SuppressLint("CheckResult")
    private fun getBalancesSource(isRefresh: Boolean = false): Flowable<List<BalancesResponse.BalanceDetails>> {
        sharedPreferences.getMasterToken()
        // Read once when the chain is built; the same number keys both the selection lookup and
        // the saved defaults.
        val masterPhone = sharedPreferences.getUserPhoneNumber()
        // The save runs before the responseCode check turns non-zero codes into errors, so a
        // failed response never overwrites the stored totals.
        return homeRepository.getBalances(isRefresh)
            .doOnNext { response ->
                response.toString()
                // save new balances locally
                if (response.responseCode == 0) {
                    saveBalancesLocally(response.balanceDetails)
                }
            }
            .flatMap { response ->
                response.toString()
                if (response.responseCode == 0) {
                    Flowable.just(response)
                } else {
                    // This error is caught by onErrorResumeNext below, so a non-zero code leads to
                    // the stored totals and not to handleErrors.
                    Flowable.error(Exception("Invalid responseCode"))
                }
            }
            .doOnNext {
                it.toString()
            }
            .flatMapIterable { response ->
                response.balanceDetails
            }
            // fall back to the balances stored locally
            .onErrorResumeNext(Function<Throwable, Publisher<BalancesResponse.BalanceDetails>> {
                // Every failure above this point, network errors included, is replaced by the
                // totals stored by saveBalancesLocally, rebuilt as BalanceDetails with a freshly
                // computed type.
                it.printStackTrace()
                roomDao.getTotalBalances()
                    .subscribeOn(Schedulers.io())
                    .flattenAsFlowable {
                        it
                    }
                    .map { entity ->
                        BalancesResponse.BalanceDetails().apply {
                            mapFromTotalEntity(entity)
                            type = defineDefaultType()
                        }
                    }
            })
            .doOnNext {
                it.toString()
            }
            .let { availableBalancesFlowable ->
                if (sharedPreferences.haveUserChangedBalances(masterPhone)) {
                    // Both branches collapse the stream into a single list emission, which
                    // getBalances passes to showBalances.
                    availableBalancesFlowable.getSelectedBalances(roomDao, masterPhone)
                        .doOnSuccess {
                            it.toString()
                        }
                        .toFlowable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            it.toString()
                        }
                } else {
                    // The codes of the default balances are written as BalanceEntity rows for
                    // masterPhone, replacing any earlier rows for that number.
                    availableBalancesFlowable.getDefaultBalances()
                        .doOnSuccess { list ->
                            list.mapTo(arrayListOf()) { balance ->
                                BalanceEntity(balance.code, masterPhone)
                            }.also { list ->
                                saveDefaultSelectedBalances(list, masterPhone)
                            }
                        }
                        .toFlowable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            it.toString()
                        }
                }
            }
    }

    /**
     * Pure source; caching and view delivery happen in showBanners, called from the getBanners
     * subscriber.
     */
    private fun getBannersSource(): Flowable<BannerResponse> {
        return homeRepository.getBanners()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * showDevices runs as a side effect on each emission, so the getDevices subscriber only has to
     * hide the progress bar.
     */
    private fun getDevicesSource(): Flowable<DeviceResponse> {
        return homeRepository.getDevices()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::showDevices)
    }

    //Текущий тариф
    private fun getOplataLink() {
        disposables.add(
            servicesRepository.getTariffOplataLight()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // reorderTariff left its progress bar visible on this path; the doFinally here
                    // is what hides it.
                    viewState?.showProgressBar()
                }
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({
                    when (it) {
                        is Result.Success -> {
                            val currentTariff = it.data.first
                            val tariffOplata = it.data.second
                            val code = currentTariff.code
                            val name = currentTariff.name
                            val price = currentTariff.price
                            val period = currentTariff.period
                            val tariffService = ServiceEntity(
                                name = name, code = code, type = "TARIFF", serviceState = "active",
                                servicePrice = price, servicePeriod = period
                            )
                            viewState?.showTopUp(tariffOplata.orderId, currentTariff.period, tariffService)
                        }
                        is Result.Error -> {
                            viewState?.hideProgressBar()
                            // Token refresh failures log out of SSO; the reorder-unavailable
                            // business code gets its own popup with empty text; other business
                            // codes map to a message by code; anything else shows the error text.
                            when (it.error) {
                                is ErrorEntity.TokenRefresh -> {
                                    viewState?.showSsoLogout()
                                }
                                is ErrorEntity.BusinessLogic -> {
                                    when (it.error.baseEntity.code) {
                                        REORDER_TARIFF_IS_NOT_AVAILABLE -> {
                                            viewState?.showReorderErrorPopUp("")
                                        }
                                        else -> {
                                            viewState?.showErrorMessageByResponseCode(
                                                it.error.baseEntity.code
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    viewState?.showErrorDialog(it.error.message)
                                }
                            }
                        }
                    }
                }, {
                    // A failure of the stream itself, as opposed to a Result.Error, is reported as
                    // an internal error.
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    viewState?.hideProgressBar()
                    it.printStackTrace()
                })
        )
    }

    /**
     * With a connection, the loaded list replaces the cached one; on failure the view gets the
     * previous list again. Offline, no request is made at all.
     */
    fun getServices(isRefresh: Boolean = false) {
        if (context.isNetworkAvailable()) {
            disposables.add(
                getServicesSource(isRefresh).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.toString()
                        services = it
                        viewState?.receivedServices(it)
                        viewState?.hideProgressBar()
                    }, {
                        handleErrors(it)
                        it.localizedMessage
                        viewState?.receivedServices(services)
                    })
            )

        } else {
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
        }
    }

    /**
     * Reduces the services response to at most five inactive hot-proposal services.
     */
    private fun getServicesSource(isRefresh: Boolean = false): Flowable<List<ServiceAuthResponse.Services>> {
        return homeRepository.getServices(isRefresh).observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::initTurboServices)
            .map {
                // Removes, in place, the first group whose id is "9" from the response's own list;
                // the break stops after one removal.
                val groupsIterator = it.serviceGroupsList.iterator()
                while (groupsIterator.hasNext()) {
                    val group = groupsIterator.next()
                    if (group.id == "9") {
                        groupsIterator.remove()
                        break
                    }
                }

                // Services of all remaining groups are merged, those with a hot-proposal priority
                // that are inactive are kept, and the highest priorities come first.
                it.serviceGroupsList.map { group -> group.services }
                    .flatten()
                    .filter { service ->
                        service.hotProposalPriority.isNotEmpty() && service.isInactive()
                    }
                    .sortedByDescending { service -> service.hotProposalPriority }
                    .let { sorted ->
                        val numberForDisplay = 5
                        // Example: seven matching services give the first five after sorting;
                        // three give all three.
                        if (sorted.size > numberForDisplay) sorted.subList(0, numberForDisplay) else sorted
                    }
            }
    }

    /**
     * isSummaryDataLoaded is cleared only while a request is in flight; every outcome, including
     * the offline branch, sets it back to true.
     */
    fun getSummaryData(isRefresh: Boolean = false) {
        if (context.isNetworkAvailable()) {
            isSummaryDataLoaded = false
            disposables.add(
                getSummaryDataSource(isRefresh)
                    .subscribe({
                        isSummaryDataLoaded = true
                        it.toString()
                        // These preferences are written after showSummaryData has already run in
                        // the source's doOnNext, and regardless of the response code.
                        sharedPreferences.setCurrentTariff(it.subscriber.tariff.code)
                        it.subscriber.tariff.tariffOrderPeriod
                        sharedPreferences.setCurrentTariffPeriod(it.subscriber.tariff.tariffOrderPeriod)

                        viewState?.hideProgressBar()
                    }, {
                        isSummaryDataLoaded = true
                        handleErrors(it)
                        viewState?.hideProgressBar()
                        // On failure the view gets the last cached summary, which is still the
                        // default object if nothing has loaded yet.
                        viewState?.summaryDataReceived(summaryDataResponse, isRefresh)
                    })
            )
        } else {
            isSummaryDataLoaded = true
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
        }
    }

    /**
     * showSummaryData runs as a side effect before the subscriber, so the attribute handlers
     * finish before getSummaryData writes the tariff preferences.
     */
    private fun getSummaryDataSource(isRefresh: Boolean = false): Flowable<SummaryDataResponse> {
        return homeRepository.getSummaryData(isRefresh).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                showSummaryData(it, isRefresh)
            }
    }

    /**
     * Offline, no request is made; on failure the cached tariff response is sent again.
     */
    fun getTariffs(isRefresh: Boolean = false) {
        if (context.isNetworkAvailable()) {
            disposables.add(
                getTariffsSource(isRefresh)
                    .subscribe({
                        it.toString()
                        viewState?.hideProgressBar()
                    }, {
                        handleErrors(it)
                        viewState?.hideProgressBar()
                        viewState?.receiveTariffs(tariffAuthResponse)
                    })
            )
        } else {
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
        }
    }

    /**
     * showTariffs handles delivery to the view as a side effect on each emission.
     */
    private fun getTariffsSource(isRefresh: Boolean = false): Flowable<TariffAuthResponse> {
        return homeRepository.getTariffsAuth(isRefresh).observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::showTariffs)
    }

    private fun handleAccessGroup(summaryData: SummaryDataResponse) {
        sharedPreferences.setAccessGroup(summaryData.subscriber.accessGroupCode)
    }

    /**
     * The last attribute whose name matches, ignoring case, decides; its value must be "yes" in
     * any case. Absent attribute stores false.
     */
    private fun handleCashbackAvailable(response: SummaryDataResponse) {
        var active = false
        response.applicationAttributes.attributesList.forEach {
            if (it.name.equals("IS_CASHBACK_PROMO_AVAILABLE", true)) {
                active = it.value.equals("yes", true)
            }
        }
        sharedPreferences.setCashbackPromoAvailable(active)
    }

    /**
     * Both flags are declared inside the loop, so they start false for each attribute; a banner is
     * shown when exactly one check reported true for that attribute, and nothing when both or
     * neither did.
     */
    private fun handleDiiaBanner(response: SummaryDataResponse) {
        response.applicationAttributes.attributesList.forEach { attribute ->
            var identificationPositive = false
            var registrationPositive = false
            attribute.isPositive("POSSIBILITY_DIYA_IDENTIFICATION") { positive ->
                identificationPositive = positive
            }
            attribute.isPositive("POSSIBILITY_DIYA_REGISTRATION") { positive ->
                registrationPositive = positive
            }
            when {
                identificationPositive && !registrationPositive -> viewState?.showIdentificationBanner()
                !identificationPositive && registrationPositive -> viewState?.showRegistrationBanner()
            }
        }
    }

    /**
     * Shared error path: stack trace for all errors, bad-token handling for refresh failures, the
     * no-connection state for unknown hosts, and hiding the progress bar otherwise. The
     * unknown-host branch leaves the progress bar as it is.
     */
    private fun handleErrors(throwable: Throwable) {
        throwable.localizedMessage
        throwable.printStackTrace()
        when (throwable) {
            is TokenRefreshException -> {
                viewState?.badToken()
                viewState?.hideProgressBar()
            }
            is UnknownHostException -> {
                viewState?.receiveNoConnection()
            }
            else -> {
                viewState?.hideProgressBar()
            }
        }
    }

    /**
     * Writes the preference only when the attribute is present, so a response without it keeps the
     * previous value. Example: "YES" stores true, "no" stores false.
     */
    private fun handleGifts(response: SummaryDataResponse) {
        response.applicationAttributes.attributesList.forEach {
            if (it.name.equals("IS_GIFTS_POOL_AVAILABLE", true)) {
                it.value
                val available = it.value.isNotEmpty() && it.value.equals("yes", true)
                available.toString()
                sharedPreferences.setGiftsAvailable(available)
            }
        }
    }

    /**
     * Both preferences are written every time: false and an empty size when the attributes are
     * missing, otherwise the last matching values.
     */
    private fun handleMobileCareCashbackAvailable(response: SummaryDataResponse) {
        var active = false
        var size = ""
        response.applicationAttributes.attributesList.forEach {
            if (it.name.equals("IS_CASHBACK_PROMO", true)) {
                active = it.value.equals("yes", true)
            } else if (it.name.equals("CASHBACK_PROMO_SIZE", true)) {
                size = it.value
            }
        }
        sharedPreferences.setMobileCareCashbackPromoAvailable(active)
        sharedPreferences.setMobileCareCashbackSize(size)

    }

    /**
     * Exact, case-sensitive match: "Yes" enables offer activation while "yes" does not.
     */
    private fun handleOfferActivation(summaryDataResponse: SummaryDataResponse) {
        val reorderAttributeA = summaryDataResponse.applicationAttributes.attributesList.find { attribute ->
            attribute.name == "GIFT_B" && attribute.value == "Yes"
        }
        val enabled = reorderAttributeA != null
        sharedPreferences.enableOfferActivation(enabled)
    }

    /**
     * Reads the subscriber's own attributes, not the application attributes; a missing date is
     * stored as an empty string.
     */
    private fun handleEvnoRia(response: SummaryDataResponse) {
        val lineActivationDateAttribute = response.subscriber.attributesList.find {
            it.name == "LINE_ACTIVATION_DATE"
        }
        val lineActivationDate = lineActivationDateAttribute?.value ?: ""
        sharedPreferences.setLineActivationDate(lineActivationDate)
    }

    /**
     * Both reorder flags need an exact "Yes" value; missing attributes store false.
     */
    private fun handleReorder(summaryDataResponse: SummaryDataResponse) {
        var reorderForYourselfAvailable = false
        var reorderForOthersAvailable = false
        summaryDataResponse.applicationAttributes.attributesList.forEach { attribute ->
            if (attribute.name == "REORDER_A" && attribute.value == "Yes") {
                reorderForYourselfAvailable = true
            } else if (attribute.name == "REORDER_B" && attribute.value == "Yes") {
                reorderForOthersAvailable = true
            }
            // return@forEach only ends the current lambda call; iteration continues over the
            // remaining attributes, but the flags are never reset, so the result stays the same.
            if (reorderForYourselfAvailable && reorderForOthersAvailable) return@forEach
        }

        sharedPreferences.enableReorderForYourself(reorderForYourselfAvailable)
        sharedPreferences.enableReorderForOthers(reorderForOthersAvailable)
    }

    /**
     * Enabled by default: only an attribute with the exact value "No" disables the feature, so a
     * missing attribute keeps it on.
     */
    private fun handleShakeAndWin(response: SummaryDataResponse) {
        var available = true
        response.applicationAttributes.attributesList.forEach { attribute ->
            if (attribute.name == "IS_SHAKE_AND_WIN_AVAILABLE" && attribute.value == "No") available = false
        }
        sharedPreferences.setShakeAndWinEnabled(available)
        sharedPreferences.isShakeAndWinEnabled()
    }

    /**
     * Exact name match, value "Yes" ignoring case, last match wins; missing attribute stores
     * false.
     */
    private fun handleSimagotchi(response: SummaryDataResponse) {
        var available = false
        response.applicationAttributes.attributesList.forEach {
            if (it.name == "SIMAGOTCHI") {
                available = it.value.equals("Yes", true)
            }
        }
        sharedPreferences.simagotchiAbility = available
    }

    /**
     * The tariff code is stored before the date helper runs, and the helper receives the same
     * preferences; its visibility, title, date and color are passed to the view unchanged.
     */
    private fun handleTariffDate(response: SummaryDataResponse) {
        sharedPreferences.setCurrentTariff(response.subscriber.tariff.code)
        val result = getHandleTariffDate(response, sharedPreferences, context)

        viewState?.getTariffFeeDate(
            result.visibility,
            result.tariffDateTitle,
            result.tariffDate,
            result.color
        )
    }

    /**
     * For each GIFT_B attribute: "Yes" starts an asynchronous lookup of gift services, any other
     * value stores false. Without GIFT_B the preference is left untouched.
     */
    private fun handleTariffSubscriptionForOthers(summaryDataResponse: SummaryDataResponse) {
        summaryDataResponse.applicationAttributes.attributesList.forEach { attribute ->
            when (attribute.name) {
                "GIFT_B" -> {
                    if (attribute.value == "Yes") {
                        disposables.add(
                            servicesRepository.getServices(true, "GIFT")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // The flag is true only when the gift list loaded and group
                                    // "9" holds the O_LTS_6M_GIFT service; a Result.Error stores
                                    // false, while a stream error stores nothing.
                                    var subscriptionAvailable = false
                                    if (it is Result.Success) {
                                        it.data
                                            .filter { service -> service.groupId == "9" }
                                            .forEach { service ->
                                                if (service.code == "O_LTS_6M_GIFT") {
                                                    if (!service.pictureUrl.isNullOrEmpty()) {
                                                        // The image URL is stored only when non-empty, so an
                                                        // earlier URL survives a response without a picture.
                                                        sharedPreferences.setTariffSubscriptionImageUrl(
                                                            service.pictureUrl
                                                        )
                                                    }
                                                    subscriptionAvailable = true
                                                }
                                            }
                                    }
                                    // This result arrives after showSummaryData has already
                                    // notified the view, so the view sees the new flag only on a
                                    // later read.
                                    sharedPreferences.setAvailableTariffSubscriptionForOthers(
                                        subscriptionAvailable
                                    )
                                }, {
                                    it.printStackTrace()
                                })
                        )
                    } else {
                        sharedPreferences.setAvailableTariffSubscriptionForOthers(false)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Finds the group with id "8", keeps it as turboServicesGroup, and stores its first service as
     * turboServiceEntity and as JSON in preferences; the returned response lists the other groups.
     */
    internal fun initTurboServices(it: ServiceAuthResponse): ServiceAuthResponse {
        val filteredResponse = ServiceAuthResponse()

        filteredResponse.responseCode = it.responseCode
        filteredResponse.serviceGroupsList.addAll(it.serviceGroupsList)

        val size = filteredResponse.serviceGroupsList.size

        // Each non-matching group met before the match clears the turbo entity and its JSON.
        // Example: ids ["3","8","5"] clear on "3", store on "8", and return ["3","5"]; with no "8"
        // every group clears; an empty list clears nothing.
        for (i in 0 until size) {
            if (filteredResponse.serviceGroupsList[i].id == "8") {
                turboServicesGroup = filteredResponse.serviceGroupsList[i]

                val turboServices = turboServicesGroup?.services
                if (turboServices != null && turboServices.isNotEmpty()) {
                    val turboServicesEntity = TurboServiceEntity(turboServices[0])
                    turboServiceEntity = turboServicesEntity
                    val json = gson.toJson(turboServiceEntity)
                    sharedPreferences.setTurboServiceJson(json)
                }
                // size was read before the loop, so the break right after removeAt is what keeps
                // the loop from indexing past the shortened list.
                filteredResponse.serviceGroupsList.removeAt(i)
                break
            } else {
                turboServiceEntity = null
                sharedPreferences.setTurboServiceJson("")
            }
        }

        return filteredResponse
    }

    @SuppressLint("CheckResult")
    private fun saveBalancesLocally(balances: List<BalancesResponse.BalanceDetails>) {
        val insert = balances.mapTo(arrayListOf()) { BalanceTotalEntity(it) }
            .let {
                roomDao.insertTotalBalances(it)
            }
            .map { it.size }
            .map { "inserted: $it" }
        disposables.add(
            roomDao.deleteTotalBalances().map { "deleted: $it" }
                .concatWith(insert)
                .subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                })
        )
    }

    @SuppressLint("CheckResult")
    private fun saveDefaultSelectedBalances(balances: List<BalanceEntity>, phoneNumber: String) {
        disposables.add(
            roomDao.deleteBalances(phoneNumber)
                .map { "deleted: $it" }
                .concatWith(
                    roomDao.addBalances(balances)
                        .map { "inserted: ${it.size}" }
                )
                .subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                    it.localizedMessage
                })
        )
    }

    /**
     * Reports a notification action for the active number; it never touches the view, so no
     * main-thread observeOn is needed.
     */
    private fun sendCallback(action: String, notificationEntity: NotificationEntity) {
        val activeNumber = sharedPreferences.getUserPhoneNumber()
        disposables.add(pushRepository.sendCallback(action, activeNumber, notificationEntity)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.responseCode != 0) {
                    it.responseCode
                }
            }, {
                it.localizedMessage
                it.printStackTrace()
            })
        )
    }

    private fun sendFcmToken() {
        sharedPreferences.getNewFcmToken()
    }

    /**
     * Only caches the list as a new mutable copy for transferSimToEsim; the view is not notified
     * here.
     */
    private fun showBalances(balances: List<BalancesResponse.BalanceDetails>) {
        balances.toString()

        balancesDataResponse.balanceDetails = balances.toMutableList()
        sharedPreferences.balancesChanged(false)
    }

    /**
     * A null response keeps the previous cache; the view always gets the cached response and its
     * code.
     */
    private fun showBanners(it: BannerResponse?) {
        if (it != null) {
            bannerResponse = it
        }
        viewState?.receivedBanners(bannerResponse, bannerResponse.responseCode)
        it.toString()
    }

    /**
     * Same caching rule as showBanners: null keeps the last devices response, which is then sent
     * to the view.
     */
    internal fun showDevices(it: DeviceResponse?) {
        it.toString()
        if (it != null) {
            deviceResponse = it
        }
        viewState?.receiveDevices(deviceResponse)
    }

    /**
     * The activity event is tracked first on every call. A non-null response replaces the cache,
     * but the handlers run only for response code 0; the view is then notified with the cached
     * response.
     */
    private fun showSummaryData(it: SummaryDataResponse?, isRefresh: Boolean) {
        it.toString()
        trackSummaryDataEvent()
        if (it != null) {
            summaryDataResponse = it
            if (it.responseCode == 0) {
                // The handlers write their preferences before the view is notified below.
                handleReorder(it)
                handleTariffSubscriptionForOthers(it)
                handleShakeAndWin(it)
                handleTariffDate(it)
                handleSimagotchi(it)
                handleGifts(it)
                handleOfferActivation(it)
                handleDiiaBanner(it)
                handleCashbackAvailable(it)
                handleMobileCareCashbackAvailable(it)
                handleEvnoRia(it)
                handleAccessGroup(it)
            }
        }
        viewState?.summaryDataReceived(summaryDataResponse, isRefresh)
    }

    /**
     * The location-not-found subtype is checked first and is not cached. Other responses are
     * cached, and code -40 goes to receiveTariffsNoMigration, while every other code goes to
     * receiveTariffs. Null does nothing.
     */
    internal fun showTariffs(it: TariffAuthResponse?) {
        it.toString()
        when {
            it is TariffsLocationNotFoundResponse -> {
                viewState?.receiveTariffsLocationNotFound(it)
            }
            it != null -> {
                tariffAuthResponse = it
                when (it.responseCode) {
                    0 -> {
                        viewState?.receiveTariffs(it)
                    }
                    -40 -> {
                        viewState?.receiveTariffsNoMigration(it)
                    }
                    else -> {
                        viewState?.receiveTariffs(tariffAuthResponse)
                    }
                }
            }
        }
    }

    /**
     * The event is sent at most once per day per phone number, as decided by isTodayActivity; the
     * last activity day is updated on every call.
     */
    private fun trackSummaryDataEvent() {
        val currentPhoneNumber = sharedPreferences.getUserPhoneNumber()
        if (!sharedPreferences.isTodayActivity(currentPhoneNumber)) {
            analytics.trackEvent(
                UserActivityEvent(
                    "Subscriber activity", sharedPreferences.getUserPhoneNumber(), sharedPreferences.getNewFcmToken(),
                    emptyMap()
                )
            )
        }
        sharedPreferences.putLastActivityDay(
            sharedPreferences.getUserPhoneNumber(),
            System.currentTimeMillis()
        )
    }

    /**
     * Shows the first notification whose expiry, parsed with an offset-aware pattern, is still in
     * the future, and reports it as displayed.
     */
    fun checkInApps() {
        disposables.add(
            pushRepository.getInAppNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The == true comparison treats a null parse result as expired.
                    it
                        .firstOrNull { el ->
                            el.expiredDate.isDateAfterCurrent("yyyy-MM-dd'T'HH:mm:ssXXX") == true
                        }
                        ?.let { notification ->
                            viewState?.openInApp(InAppEntity.fromNotification(notification))
                            sendCallback("inAppDisplayed", notification)
                        }
                    // Every fetched notification is deleted, whether it was shown, skipped or
                    // expired.
                    deleteInApps(it)
                }, {
                    it.toString()
                })
        )

    }

    /**
     * Offline, the view gets the no-connection state and no request is made. On failure the cached
     * banners are sent with code 0.
     */
    fun getBanners() {
        if (!context.isNetworkAvailable()) {
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
            return
        }
        disposables.add(getBannersSource().subscribe({
            it.toString()
            showBanners(it)
            viewState?.hideProgressBar()
        }, {
            handleErrors(it)
            viewState?.receivedBanners(bannerResponse, 0)
        }))
    }

    /**
     * Offline, no request is made; on failure the cached devices response is sent again.
     */
    fun getDevices() {
        if (context.isNetworkAvailable()) {
            disposables.add(
                getDevicesSource().subscribe({
                    viewState?.hideProgressBar()
                    it.toString()
                }, {
                    viewState?.receiveDevices(deviceResponse)
                    handleErrors(it)
                })
            )
        } else {
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
        }
    }

    /**
     * "webview" opens webview_url when it is non-empty. "deeplink" routes the two identification
     * and registration custom logics to their screens and opens the URL as a deeplink otherwise.
     * Other actions are ignored.
     */
    fun openBanner(banner: BannerResponse.Banner) {
        val link = banner.webview_url
        when (banner.action) {
            "webview" -> {
                if (link.isNotEmpty()) {
                    viewState?.showBannerContentInWebView(link)
                }
            }
            "deeplink" -> {
                when (banner.customLogic) {
                    "POSSIBILITY_DIYA_IDENTIFICATION" -> {
                        viewState?.navigateToDiiaIdentification()
                    }
                    "POSSIBILITY_DIYA_REGISTRATION" -> {
                        viewState?.navigateToDiiaRegistration()
                    }
                    else -> {
                        if (link.isNotEmpty()) {
                            viewState?.openDeeplink(link)
                        }
                    }
                }
            }
        }
    }

    /**
     * With the migration onboarding flag set, the migration screen opens; otherwise checkAuth
     * decides between sign-in and accounts.
     */
    override fun openMultiAccount() {
        when (sharedPreferences.isOnBoardingMigrationMultiAccounts()) {
            false -> {
                checkAuth()
            }
            true -> {
                viewState?.openMigration()
            }

        }
    }

    /**
     * Waits for summary data because the tariff period shown here is written to preferences by
     * getSummaryData.
     */
    fun openTurboService() {
        if (turboServiceEntity == null || !isSummaryDataLoaded) return
        viewState?.showTurboServiceDetails(
            turboServiceEntity!!,
            sharedPreferences.getCurrentTariffDate(),
            sharedPreferences.getCurrentTariffPeriod()
        )
    }

    /**
     * The progress bar stays visible on the insufficient-funds path, where getOplataLink takes it
     * over; the other outcomes hide it here.
     */
    fun reorderTariff() {
        viewState?.showProgressBar()
        disposables.add(
            homeRepository.reorderTariff()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.responseCode) {
                        INSUFFICIENT_FUNDS_ERROR -> {
                            getOplataLink()
                        }
                        0 -> {
                            viewState?.hideProgressBar()
                            viewState?.tariffReordered()
                        }
                        else -> {
                            viewState?.hideProgressBar()
                            viewState?.onInvalidResponseCode(
                                it.responseCode,
                                sharedPreferences.getUserPhoneNumber()
                            )
                        }

                    }
                }, {
                    viewState?.hideProgressBar()
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    it.localizedMessage
                })
        )
    }

    fun scrollToPosition(position: Int) {
        viewState?.scrollTOPosition(position)
    }

    fun scrollToPositionFlag(position: Int) {
        viewState?.scrollToPositionFlag(position)
    }

    /**
     * Sends the eSIM analytics event once per installation state, tracked by a preference flag,
     * and only on API 28+ devices that support eSIM.
     */
    fun sendEsimInfo() {
        if (!sharedPreferences.isAlreadySentEsimInfo()
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            && isSupportEsim()
        ) {
            AnalyticsHelper.getInstance().sendEsimEvent()
            sharedPreferences.setAlreadySentEsimInfo(true)
        }
    }

    /**
     * FEATURE_TELEPHONY_EUICC exists from API 28, so older releases report no support.
     */
    fun isSupportEsim(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC)
        } else false
    }

    fun isControlLinesVisible() = isControlLinesVisible

    fun setControlLinesVisible(isVisible: Boolean) {
        isControlLinesVisible = isVisible
    }

    fun getCurrentBannerPosition() = currentBannerPosition

    fun setCurrentBannerPosition(position: Int?) {
        currentBannerPosition = position
    }

    /**
     * A non-null Int argument resolves to this overload and a nullable one to the Int? overload;
     * both write the same field.
     */
    fun setCurrentBannerPosition(position: Int) {
        currentBannerPosition = position
    }

    fun navigateGifts() {
        viewState?.navigateGifts()
    }

    fun navigatePromoDetails() {
        viewState?.navigatePromoDetails()
    }

    fun navigateToAllServices() {
        viewState?.navigateToAllServices()
    }

    fun navigateToChooseLocation() {
        viewState?.navigateToChooseLocation()
    }

    fun navigateToRoaming() {
        viewState?.navigateToRoaming()
    }

    fun navigateToShakeAndWin() {
        viewState?.navigateToShakeAndWin()
    }

    /**
     * clear disposes every pending request but leaves the container usable, so getAllData can run
     * again afterwards.
     */
    override fun onDispose() {
        disposables.clear()
    }

    fun onReorderClicked() {
        viewState?.onReorderClicked()
    }

    fun onServiceClicked(service: ServiceAuthResponse.Services) {
        viewState?.navigateToService(service)
    }

    fun trackRewords() {
        analytics.trackEvent(
            MyRewardsEvent(
                "Main app screen",
                "My rewards main tab",
                sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getNewFcmToken()
            )
        )
    }

    /**
     * Uses the cached balance of type "Main"; before balances load, or without that type, it
     * returns without notifying the view.
     */
    fun transferSimToEsim() {
        val balance =
            balancesDataResponse.balanceDetails.find { it.type == "Main" }?.amount
                ?: return
        viewState?.showTransferSimToEsim(balance.toDoubleOrZero(),
            transferToEsimEntity?.code == TransferEsimFragment.IS_ALREADY_TRANSFER_RESPONSE_CODE)
    }

    fun tryAgain() {
        viewState?.resetAdapter()
    }
}

/**
 * Types each balance, drops "UNKNOWN", and keeps one balance per type. Example: limited balances
 * "5.5" and "10" keep "10"; one unlimited and one limited "2" keep "2"; only unlimited ones keep
 * the first. Groups run on io in parallel, so list order may differ from input.
 */
fun Flowable<BalancesResponse.BalanceDetails>.getDefaultBalances() = this
        .subscribeOn(Schedulers.computation())
        .map { balance -> balance.defineDefaultType().let { balance.type = it; balance to it } }
        .filter { (_, type) -> type != "UNKNOWN" }
        .groupBy { (_, type) -> type }
        .flatMap { group ->
            group.map { (data, _) -> data }
                    .toList()
                    .map { availableBalances ->
                        if (availableBalances.size > 1) {
                            // Largest limited balance of the group; otherwise the first one, typed with the group key
                            availableBalances
                                    .filter { it.isUnlim != "Yes" }
                                    .maxByOrNull { it.amount.toFloat() }
                                    ?: availableBalances.first().also { availableBalance -> availableBalance.type = group.key ?: "" }
                        } else {
                            availableBalances.first()
                        }
                    }
                    .toFlowable()
                    .onErrorResumeNext(Flowable.empty())
                    .subscribeOn(Schedulers.io())
        }
        .toList()
        .doOnSuccess { list -> Objects.toString(list) }

/**
 * Pairs each balance with whether it counts as selected: the dao reports its code stored for the
 * phone, or its measure is "UAH", which is kept regardless of storage.
 */
fun Flowable<BalancesResponse.BalanceDetails>.markContainingLocally(
        balancesDao: RoomDao,
        phone: String
) = this.flatMap { details ->
    Objects.toString(details)
    val containsBalance = balancesDao.containsBalance(details.code, phone)
    Single.just(details)
            .zipWith(containsBalance, BiFunction<BalancesResponse.BalanceDetails, Int, Pair<BalancesResponse.BalanceDetails, Boolean>>
            { _, it ->
                Objects.toString(details)
                details to (it > 0 || details.measure == "UAH")
            }
            )
            .toFlowable()
}

/**
 * Keeps the balances marked as selected, assigns their default type, drops "UNKNOWN" and collects
 * them into one list.
 */
@SuppressLint("CheckResult")
fun Flowable<BalancesResponse.BalanceDetails>.getSelectedBalances(
        roomDao: RoomDao,
        phone: String
) = this
        .markContainingLocally(roomDao, phone)
        .filter { (_, contains) -> contains }
        .map { (data, _) -> data }
        .map { it.also { data -> data.type = data.defineDefaultType() } }
        .filter { it.type != "UNKNOWN" }
        .toList()

/**
 * Reads the type string from a (balance, type) pair like those built in getDefaultBalances.
 */
fun <A> Pair<A, String>.type(): String = second
