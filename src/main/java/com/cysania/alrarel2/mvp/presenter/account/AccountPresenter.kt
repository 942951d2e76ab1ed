/*
 * Runs the account screen: it loads services, summary data, balances, notifications, linked
 * accounts, credit status and roaming country, and sends each result to AccountView through
 * viewState on the main thread. Every RxJava chain is added to the shared CompositeDisposable,
 * which onDispose clears. Load handlers store flags in SharedPreferences and fill presenter fields
 * such as turboServiceEntity and tariffSubscriptionServices. Click handlers like openTurboService
 * and onTariffSubscriptionClicked only have something to show after those loads finish. The
 * top-level Flowable extensions reduce a stream of balance details to the list shown, and the
 * private param builders sign each request map with buildSignature and encryptString.
 */
package com.cysania.alrarel2.mvp.presenter.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.data.ServiceMapper
import com.cysania.alrarel2.domain.entities.CurrentTariffEntity
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.ServiceOplataEntity
import com.cysania.alrarel2.domain.entities.credit.CreditLimitInfoEntity
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.domain.repositories.credit.CreditRepository
import com.cysania.alrarel2.domain.repositories.credit.CreditRepositoryImpl
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INCORRECT_SUBSCRIBER_ID
import com.cysania.alrarel2.mvp.commons.INSUFFICIENT_FUNDS_ERROR
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.commons.REORDER_TARIFF_IS_NOT_AVAILABLE
import com.cysania.alrarel2.mvp.commons.SUBSCRIBER_ID_NOT_FOUND
import com.cysania.alrarel2.mvp.model.data.TurboServiceEntity
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.request.CallBackBoosterRequest
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.getListOrEmpty
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepository
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.model.room.entity.BalanceTotalEntity
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.presenter.main.MainPresenterView
import com.cysania.alrarel2.mvp.view.AccountView
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.enableReorderForYourself
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getCurrentTariffDate
import com.cysania.alrarel2.utils.extensions.getCurrentTariffPeriod
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getSubscriberId
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.haveUserChangedBalances
import com.cysania.alrarel2.utils.extensions.isAvailableTariffSubscriptionForYourself
import com.cysania.alrarel2.utils.extensions.isMaster
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.isOnBoardingMigrationMultiAccounts
import com.cysania.alrarel2.utils.extensions.isRatingApp
import com.cysania.alrarel2.utils.extensions.resetUserSettings
import com.cysania.alrarel2.utils.extensions.setAvailableTariffSubscriptionForYourself
import com.cysania.alrarel2.utils.extensions.setCreditProductActive
import com.cysania.alrarel2.utils.extensions.setMobileCareCashbackPromoAvailable
import com.cysania.alrarel2.utils.extensions.setMobileCareCashbackSize
import com.cysania.alrarel2.utils.extensions.setRoamingCountry
import com.cysania.alrarel2.utils.extensions.simagotchiAbility
import com.cysania.alrarel2.utils.extensions.setTariffSubscriptionImageUrl
import com.cysania.alrarel2.utils.extensions.setTurboServiceJson
import com.cysania.alrarel2.utils.extensions.setUserLogin
import com.cysania.alrarel2.utils.getHandleTariffDate
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

// Keeps one balance per known default type; when a type has several, the largest non-unlimited amount wins
fun Flowable<BalancesResponse.BalanceDetails>.getDefaultBalances(): Single<List<BalancesResponse.BalanceDetails>> {
    // The map, filter and grouping steps run on the computation scheduler. Each group's list
    // reduction is moved to the io scheduler.
    return subscribeOn(Schedulers.computation())
        .map {
            // The computed type is written back onto the balance and also kept as the pair's
            // second value, which type() reads for filtering and grouping. A balance is matched by
            // the type computed here, never by the type it arrived with.
            val balanceType = it.defineDefaultType()
            it.type = balanceType
            it to balanceType
        }
        .filter { it.type() != "UNKNOWN" }
        .groupBy { it.type() }
        .flatMap { typeGroup ->
            typeGroup
                .map { it.first }
                .toList()
                .map {
                    // Example for one group of two balances with amounts "10" and "25.5", neither
                    // marked "Yes" for isUnlim: 25.5 wins. If every balance in the group is
                    // unlimited, the filtered list is empty and the first balance is used, with
                    // its type reset to the group key. A group that fails, for example an amount
                    // that toFloat cannot parse, ends in Flowable.empty(), so only that type is
                    // dropped and the whole list still succeeds.
                    if (it.size > 1) {
                        val filtered = it.filterTo(ArrayList()) { balance ->
                            balance.isUnlim != "Yes"
                        }
                        filtered.maxByOrNull { it.amount.toFloat() } ?: it.first().apply {
                            type = typeGroup.key ?: ""
                        }
                    } else {
                        it.first()
                    }
                }
                .toFlowable()
                .onErrorResumeNext(Flowable.empty())
                .subscribeOn(Schedulers.io())
        }
        .toList()
        .doOnSuccess {
            it.toString()
        }
}

/**
 * Keeps only the balances the user has selected for this phone, which markContainingLocally
 * reports. Unlike getDefaultBalances, several balances of the same type can all be kept. The type
 * is recomputed, and UNKNOWN entries are removed afterwards.
 */
@SuppressLint("CheckResult")
fun Flowable<BalancesResponse.BalanceDetails>.getSelectedBalances(
    roomDao: RoomDao,
    phone: String
): Single<List<BalancesResponse.BalanceDetails>> {
    // The Boolean in each pair says whether the balance counts as selected; only true pairs pass,
    // and the pair is unwrapped back to the balance.
    return markContainingLocally(roomDao, phone)
        .filter { it.second }
        .map { it.first }
        .map {
            it.type = it.defineDefaultType()
            it
        }
        .filter { it.type != "UNKNOWN" }
        .toList()
}

/**
 * Pairs each balance with a flag that is true when the local table has at least one row for its
 * code and this phone, or when its measure is "UAH". For example, count 0 with measure "UAH" gives
 * true, and count 0 with measure "MB" gives false. flatMap does not keep input order if a lookup
 * finishes on another thread.
 */
fun Flowable<BalancesResponse.BalanceDetails>.markContainingLocally(
    balancesDao: RoomDao,
    phone: String
): Flowable<Pair<BalancesResponse.BalanceDetails, Boolean>> {
    return flatMap {
        it.toString()
        // containsBalance yields a row count as a Single<Int>, which is zipped in below. The
        // lookup is built once for each emitted balance.
        val contains = balancesDao.containsBalance(it.code, phone)
        // Single.just(it) only supplies the first zip input. The lambda ignores that value and
        // builds the pair from the captured balance.
        Single.just(it)
            .zipWith(contains, BiFunction { _: BalancesResponse.BalanceDetails, amount: Int ->
                it to (amount > 0 || it.measure == "UAH")
            })
            .toFlowable()
    }
}

/**
 * Reads the type string stored as the second element of a (value, type) pair.
 */
fun <A> Pair<A, String>.type(): String = second

class AccountPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val accountApi: AccountApi,
    private val multiAccountDao: RoomDaoMultiAccount,
    private val homeRepository: HomeRepository,
    private val servicesRepository: ServicesRepository,
    private val roomDao: RoomDao,
    private val multiAccountRepository: MultiAccountRepository,
    @Named("booster_prod") private val splashApi: SplashApi,
    @Named("booster_test") private val splashTestApi: SplashTestApi,
    private val creditRepository: CreditRepository,
    var context: Context
) : BaseMvpPresenter<AccountView>(),
    MainPresenterView {

    /**
     * Holds the last successful getVoliaBundle result. It stays an empty list until then, and a
     * failed request leaves the previous value in place.
     */
    var voliaBundleBalances: List<BalancesResponse.BalanceDetails> = listOf()

    private var mTariffsResponse = TariffAuthResponse()
    /**
     * Fallback handed to the view when the services request fails.
     */
    private var mServicesList = listOf<ServiceAuthResponse.Services>()
    private var mGraphicResponse = BalancesResponse()

    /**
     * Serializes the TurboServiceEntity that initTurboServices stores in SharedPreferences.
     */
    private var gson: Gson  = Gson()

    /**
     * Default response sent to the view when summary data fails or returns a non-zero
     * responseCode.
     */
    private var mSummaryDataResponse: SummaryDataResponse = SummaryDataResponse()

    /**
     * Set only when a response contains a group with id "8". A later response without that group
     * leaves the earlier value here.
     */
    var turboServicesGroup: ServiceAuthResponse.ServiceGroup? = null

    /**
     * Cleared and refilled by each initTariffSubscriptionServices call.
     * onTariffSubscriptionClicked passes it to the view.
     */
    private val tariffSubscriptionServices: ArrayList<ServiceAuthResponse.Services> = arrayListOf()
    /**
     * Updated only when the credit limit request succeeds, and mirrored into SharedPreferences.
     */
    var isCreditProductActive = false
        private set

    /**
     * Recomputed by getAccounts. It is forced to false when the account refresh fails.
     */
    var isControlLinesVisible = false

    /**
     * Built from the first service of the turbo group. initTurboServices clears it to null for
     * every group it checks before that group.
     */
    var turboServiceEntity: TurboServiceEntity? = null

    /**
     * Nullable because it is copied directly from the roaming response. It starts as false.
     */
    var inRoaming: Boolean? = false

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Set to false when a summary request starts. It becomes true on success, on error and when
     * offline.
     */
    private var isSummaryDataLoaded = false
    var reorderTariff = false

    /**
     * The master account (with default) decides the route: isNeedAuth opens sign-in, anything else
     * opens the multi-account screen. A failed lookup also opens the multi-account screen.
     */
    private fun checkAuth() {
        disposables.add(
            multiAccountDao.getAccountMasterWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    if (it.isNeedAuth) {
                        viewState?.openSignIn()
                    } else {
                        viewState?.openMultiAccount()
                    }
                }, {
                    viewState?.openMultiAccount()
                })
        )
    }

    /**
     * Refreshes all linked accounts. It shows the control lines only when some account is neither
     * MASTER nor UNKNOWN, unless the only such account is the current user's own number.
     */
    private fun getAccounts() {
        viewState?.showProgressBar()

        disposables.add(
            multiAccountDao.refreshAllAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                    // doFinally runs after the success or error callback, so the flag has already
                    // been updated when showControlLines is called.
                    viewState?.showControlLines()
                }.subscribe({ list: List<MultiAccountEntity> ->
                    val filteredList: ArrayList<MultiAccountEntity> = arrayListOf()
                    for (element in list) {
                        // Example: accounts [MASTER A, SLAVE B]. The filtered list is [B]. If the
                        // user is B, it holds one entry equal to the user, so the flag is false.
                        // If the user is A, the flag is true.
                        if (element.status != AccountType.MASTER.id && element.status != AccountType.UNKNOWN.id) {
                            filteredList.add(element)
                        }
                    }

                    val userPhoneNumber = sharedPreferences.getUserPhoneNumber()
                    isControlLinesVisible =
                        filteredList.isNotEmpty() && !(filteredList.size == 1 && filteredList[0].phoneNumber == userPhoneNumber)
                }, {
                    isControlLinesVisible = false
                })
        )
    }

    /**
     * Sends the request and ignores both the result and any error.
     */
    private fun callBackProd(req: CallBackBoosterRequest) {
        disposables.add(
            splashApi.sentCallBackBooster(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {

                })
        )
    }

    /**
     * The production callback is sent after the test endpoint answers, whether the test call
     * succeeded or failed.
     */
    private fun callBackTest(req: CallBackBoosterRequest) {
        viewState?.showProgressBar()

        disposables.add(splashTestApi.sentCallBackBooster(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                callBackProd(req)
            }, {
                callBackProd(req)
            }))
    }

    /**
     * clear() disposes every tracked subscription but leaves the container usable, so loads can be
     * started again afterwards.
     */
    override fun onDispose() {
        disposables.clear()
    }

    /**
     * Does nothing until initTurboServices has set turboServiceEntity. The tariff date and period
     * are read from SharedPreferences at click time.
     */
    fun openTurboService() {
        turboServiceEntity?.let {
            viewState?.showTurboServiceDetails(
                it,
                sharedPreferences.getCurrentTariffDate(),
                sharedPreferences.getCurrentTariffPeriod()
            )
        }
    }

    /**
     * Shows the turbo button only when the cached turbo group has a non-null, non-empty services
     * list.
     */
    private fun showTurboServices() {
        turboServicesGroup?.let { item ->
            item.services?.let { servicesList ->
                if (servicesList.isNotEmpty()) {
                    val service = servicesList.getOrNull(0)
                    service.toString()
                    viewState?.showTurboButton()
                }
            }
        }
    }

    /**
     * Replaces the cached total balances. concatWith starts the insert only after the delete
     * completes, so the new rows are not removed by it. Both results are turned into strings and
     * discarded. This cache is what getBalancesSource falls back to when the network path fails.
     */
    @SuppressLint("CheckResult")
    private fun saveBalancesLocally(balances: List<BalancesResponse.BalanceDetails>) {
        disposables.add(
            roomDao.deleteTotalBalances().map { "deleted: $it" }
                .concatWith(
                    roomDao.insertTotalBalances(balances.map { BalanceTotalEntity(it) })
                        .map { it.size }
                        .map { insertBalancesResult -> "inserted: $insertBalancesResult" }
                )
                .subscribeOn(Schedulers.io())
                .subscribe({

                }, {

                })
        )
    }

    /**
     * The bundle is requested only when the subscriber has an "isFMC" attribute whose value
     * toBoolean accepts, meaning "true" in any letter case. Values such as "Yes" or "1" do not
     * request it.
     */
    private fun handleVoliaBundle(summaryData: SummaryDataResponse, retry: Boolean) {
        val isFmc = summaryData.subscriber.attributesList.find { it.name == "isFMC" }
        if (isFmc != null && isFmc.value.toBoolean()) {
            getVoliaBundle(retry)
        }
    }

    /**
     * All date logic lives in getHandleTariffDate. This method only forwards its visibility,
     * title, date and color to the view.
     */
    private fun handleTariffDate(response: SummaryDataResponse) {
        val tariffDateEntity = getHandleTariffDate(response, sharedPreferences, context)
        viewState?.showTariffDate(
            tariffDateEntity.visibility,
            tariffDateEntity.tariffDateTitle,
            tariffDateEntity.tariffDate,
            tariffDateEntity.color
        )
    }

    /**
     * Reorder is enabled only for an attribute named "REORDER_A" whose value is exactly "Yes",
     * case-sensitive. The early return skips the disable below. Every other summary response,
     * including one without the attribute, stores false.
     */
    private fun handleReorder(summaryDataResponse: SummaryDataResponse) {
        summaryDataResponse.applicationAttributes.attributesList.find { (it.name == "REORDER_A" && it.value == "Yes") }
            ?.let {
                sharedPreferences.enableReorderForYourself(true)
                viewState?.receiveReorder()
                return
            }
        sharedPreferences.enableReorderForYourself(false)
    }

    /**
     * If "SIMAGOTCHI" appears more than once, the last entry wins. Its value is compared to "Yes"
     * ignoring case, and a missing attribute stores false.
     */
    private fun handleSimagotchi(response: SummaryDataResponse) {
        var isAvailable = false
        response.applicationAttributes.attributesList.forEach {
            if (it.name == "SIMAGOTCHI"){
                isAvailable = it.value.equals("Yes", true)
            }
        }

        sharedPreferences.simagotchiAbility = isAvailable
    }

    /**
     * Both attribute names and the "yes" value are matched ignoring case. When no size attribute
     * is present, an empty string is stored, so a size from an earlier response does not remain.
     */
    private fun handleMobileCareCashbackAvailable(response: SummaryDataResponse) {
        var isAvailable = false
        var cashBackSize = ""
        response.applicationAttributes.attributesList.forEach {
            if (it.name.equals("IS_CASHBACK_PROMO", true))
                isAvailable = it.value.equals("yes", true)
            else if (it.name.equals("CASHBACK_PROMO_SIZE", true)) {
                cashBackSize = it.value
            }
        }
        sharedPreferences.setMobileCareCashbackPromoAvailable(isAvailable)
        sharedPreferences.setMobileCareCashbackSize(cashBackSize)
    }

    /**
     * Only a Result.Success updates the list and the view. Other Result types and thrown errors
     * leave voliaBundleBalances unchanged.
     */
    private fun getVoliaBundle(retry: Boolean) {
        disposables.add(
            homeRepository.getVoliaBundle(retry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it is Result.Success) {
                        voliaBundleBalances = it.data
                        viewState?.showVoliaBundle(it.data)
                    }
                }, {
                    it?.localizedMessage.orEmpty()
                })
        )
    }

    /**
     * Starts seven independent loads with no fixed completion order. Each one may hide the shared
     * progress bar when it finishes. The retry flag is passed only to the services and summary
     * requests, and getBalances always runs with retry false here.
     */
    fun getAllData(retry: Boolean = false) {
        getActivationServices(retry = retry)
        getSummaryData(retry = retry)
        getBalances()
        getNotifications()
        getAccounts()
        getCreditLimitInfo()
        getRoamingCountry()
    }

    /**
     * Marks the account through updateAccount(phone, true) on an io thread. Only after that are
     * the local settings reset, login cleared and the view logged out.
     */
    fun updateAccountByPhone(phone: String) {
        viewState?.showProgressBar()
        disposables.add(Observable.fromCallable {
            multiAccountDao.updateAccount(phone, true)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                sharedPreferences.resetUserSettings()
                sharedPreferences.setUserLogin(false)
                viewState?.logout()
            })
    }

    fun openProfile() {
        // The hierarchy is loaded only when the current user is the master number. A slave user
        // opens its own profile directly, without a request.
        if (sharedPreferences.getUserPhoneNumber() == sharedPreferences.getMasterPhoneNumber()) {
            getHierarchy()
        } else {
            viewState?.openSlaveProfile(sharedPreferences.getUserPhoneNumber())
        }
    }

    /**
     * A responseCode of 0 opens the profile with the master and hierarchy type. Any other code, or
     * a failure, shows the generic error.
     */
    private fun getHierarchy() {
        viewState?.showProgressBar()

        disposables.add(
            multiAccountRepository.getAccountList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({ hierarchy ->
                    if (hierarchy.responseCode == 0) {
                        viewState?.openProfile(hierarchy.master, hierarchy.hierarchyType)
                    } else {
                        viewState?.showError()
                    }
                }, {
                    viewState?.showError()
                })
        )
    }

    /**
     * Produces the balance list the screen shows. The network response must emit exactly one item,
     * because singleOrError fails otherwise. A non-zero responseCode is turned into an error, so
     * that case and any network failure fall back to the cached totals. haveUserChangedBalances
     * and the phone number are read when the chain is built, not when it is subscribed.
     */
    private fun getBalancesSource(
        retry: Boolean = false
    ): Single<List<BalancesResponse.BalanceDetails>> {
        val userPhoneNumber = sharedPreferences.getUserPhoneNumber()

        return homeRepository.getBalances(retry)
            .singleOrError()
            .flatMap {
                // Only responseCode 0 lets the response through. It is then flattened into its
                // balance details by the destructuring component below.
                if (it.responseCode == 0) {

                    Single.just(it)
                } else {
                    Single.error((Exception("token expired")))
                }
            }
            .flattenAsFlowable { (baseOtherRequestsEntity) -> baseOtherRequestsEntity }
            .onErrorResumeNext { _: Throwable ->
                // Falls back to the balances cached in the local database
                roomDao.getTotalBalances()
                    .subscribeOn(Schedulers.io())
                    .flattenAsFlowable { it }.map { balanceEntity ->
                        BalancesResponse.BalanceDetails().apply {
                            // Rows rebuilt from the cache get their type recomputed, the same way
                            // as fresh balances.
                            mapFromTotalEntity(balanceEntity)
                            type = defineDefaultType()
                        }
                    }
            }.let { flowable: Flowable<BalancesResponse.BalanceDetails> ->
                if (sharedPreferences.haveUserChangedBalances(userPhoneNumber)) {
                    // The user has chosen balances for this phone, so only the locally stored
                    // selection is shown instead of one default per type.
                    flowable.getSelectedBalances(roomDao, userPhoneNumber)
                } else {
                    flowable.getDefaultBalances()
                }
            }
    }


    /**
     * saveBalancesLocally runs in doOnSuccess with the final filtered list, including a list that
     * itself came from the cache fallback. Any remaining error, for example an empty cache, is
     * reported to the view as no connection.
     */
    fun getBalances(retry: Boolean = false) {
        getBalancesSource(retry)
            .doOnSuccess {
                it.toString()
                saveBalancesLocally(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                viewState?.receiveBalances(it)
            }, {
                viewState?.receiveNoConnection()
                it.localizedMessage
            })
            .let(disposables::add)
    }

    /**
     * When offline, the view is told at once and no request is made. Otherwise each services
     * response is saved to servicesRepository under tab "GENERAL", and the original response
     * continues through the chain on the main thread.
     */
    fun getActivationServices(
        retry: Boolean = false
    ) {
        if (context.isNetworkAvailable().not()) {
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
            return
        }

        disposables.add(
            homeRepository.getServices(retry)
                .toObservable()
                .flatMap({ response ->
                    val serviceList: MutableList<ServiceEntity> = mutableListOf()
                    response.serviceGroupsList.forEach {
                        it.services.forEach { service ->
                            ServiceMapper.mapToEntity(it, service).let(serviceList::add)
                        }
                    }
                    // The result selector below ignores the save Result and passes the original
                    // ServiceAuthResponse on, so a failed save does not change what the screen
                    // shows.
                    servicesRepository.refreshLocalServices(
                        serviceList,
                        "GENERAL"
                    )
                }, { serviceAuthResponse: ServiceAuthResponse, resourceTab: com.cysania.alrarel2.domain.entities.Result<List<Long>> ->
                    when (resourceTab) {
                        is com.cysania.alrarel2.domain.entities.Result.Success -> {
                            resourceTab.data.size
                        }
                        else -> {}
                    }
                    serviceAuthResponse
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The order matters. initTurboServices sets turboServicesGroup and removes the
                    // id "8" group. Next, showTurboServices reads that field, and
                    // initTariffSubscriptionServices and sortServices then work on the response
                    // without the turbo group.
                    it.initTurboServices()
                }
                .doOnNext {
                    showTurboServices()
                }
                .doOnNext {
                    initTariffSubscriptionServices(it)
                }
                .map {
                    it.sortServices()
                }
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({
                    // The availability flag was written by initTariffSubscriptionServices earlier
                    // in this same chain.
                    viewState?.receiveActivationServices(it, sharedPreferences.isAvailableTariffSubscriptionForYourself())
                }, {
                    // On failure the view gets the fallback list and the one-argument overload.
                    viewState?.receiveActivationServices(mServicesList)
                })
        )
    }

    /**
     * Collects every service of group id "9". The availability flag is true if any of them has
     * tabType "GENERAL". The flag is written even when no such group exists, so a later response
     * without it stores false.
     */
    fun initTariffSubscriptionServices(response: ServiceAuthResponse) {
        tariffSubscriptionServices.clear()
        var isAvailable = false
        response.serviceGroupsList
            .filter { it.id == "9" }
            .flatMap { it.services }
            .onEach { service ->
                tariffSubscriptionServices.add(service)
                if (service.tabType == "GENERAL") {
                    isAvailable = true
                }
                // The image URL is stored only for code "O_LTS_6M" with a non-empty pictureUrl. An
                // earlier stored URL stays when this response lacks one.
                if (service.code == "O_LTS_6M" && !service.pictureUrl.isNullOrEmpty()) {
                    sharedPreferences.setTariffSubscriptionImageUrl(service.pictureUrl)
                }
            }
        sharedPreferences.setAvailableTariffSubscriptionForYourself(isAvailable)
    }

    // Takes the turbo group (id "8") out of the copied response and caches its first service
    private fun ServiceAuthResponse.initTurboServices(): ServiceAuthResponse =
        ServiceAuthResponse().apply {
            // The response code and group references are added to a new response, so the removal
            // below acts on that new response's list.
            responseCode = this@initTurboServices.responseCode
            serviceGroupsList.addAll(this@initTurboServices.serviceGroupsList)
        }.apply {
            // Every group checked before the turbo group clears turboServiceEntity and stores ""
            // as its JSON. Example: groups ["1","8","9"] give a clear at "1" and a cache at "8",
            // and the result is ["1","9"]. If "8" is the first group, nothing is cleared first. If
            // no group matches, the last check leaves the entity cleared.
            serviceGroupsList.forEachIndexed { index, item ->
                if (item.id == "8") {
                    turboServicesGroup = item

                    turboServicesGroup?.services?.let { servicesList ->
                        if (servicesList.isNotEmpty()) {
                            val service = servicesList[0]
                            val turboService = TurboServiceEntity(service)
                            turboServiceEntity = turboService
                            sharedPreferences.run {
                                setTurboServiceJson(gson.toJson(turboService))
                            }
                        }
                    }

                    // return@apply leaves this second apply block right after the removal, so the
                    // iteration does not continue over the shortened list.
                    serviceGroupsList.removeAt(index)
                    return@apply
                } else {
                    turboServiceEntity = null
                    sharedPreferences.run { setTurboServiceJson("") }
                }
            }
        }

    /**
     * Flattens all groups and keeps entries of type "SERVICE" whose state is "active", "grace" or
     * "preprocessing". It returns active first, then preprocessing, then grace, each sorted by
     * subscribeDate descending. Example: [grace d3, active d1, active d2] with d2 after d1 gives
     * [active d2, active d1, grace d3].
     */
    private fun ServiceAuthResponse.sortServices(): List<ServiceAuthResponse.Services> {
        val allowedServiceStates = arrayOf("active", "grace", "preprocessing")
        val localList: MutableList<ServiceAuthResponse.Services> = mutableListOf()

        serviceGroupsList.forEach { group ->
            localList.addAll(group.services)
        }

        val filteredList = localList
            .filter { it.serviceState in allowedServiceStates && it.type == "SERVICE" }

        val byStatesGroup = filteredList.groupBy { it.serviceState }

        // getListOrEmpty returns an empty list when no service has that state, so a missing state
        // just adds nothing.
        val activeServices = byStatesGroup.getListOrEmpty("active")
            .sortedByDescending { it.subscribeDate }

        val preprocessingServices = byStatesGroup.getListOrEmpty("preprocessing")
            .sortedByDescending { it.subscribeDate }

        val graceServices = byStatesGroup.getListOrEmpty("grace")
            .sortedByDescending { it.subscribeDate }

        return activeServices + preprocessingServices + graceServices
    }

    /**
     * The credit product counts as active only when creditStatus is exactly "ACTIVE". A
     * Result.Error shows its message only while the network is available. A thrown error always
     * shows a dialog.
     */
    fun getCreditLimitInfo() {
        creditRepository.getCreditLimitInfo(CreditRepositoryImpl.CREDIT_STATUS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .subscribe({ resource: com.cysania.alrarel2.domain.entities.Result<CreditLimitInfoEntity> ->
                when (resource) {
                    is com.cysania.alrarel2.domain.entities.Result.Success -> {
                        viewState?.hideProgressBar()
                        isCreditProductActive = resource.data.creditStatus == "ACTIVE"
                        sharedPreferences.setCreditProductActive(isCreditProductActive)
                        viewState?.updateBalancesCredit(isCreditProductActive)
                    }
                    is com.cysania.alrarel2.domain.entities.Result.Error -> {
                        viewState?.hideProgressBar()
                        if (context.isNetworkAvailable()) {
                            viewState?.showErrorDialog(resource.error.message)
                        }
                    }
                }
            }, {
                it.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialog(it.message)
            })
            .let(disposables::add)
    }

    /**
     * Only the master account requests the roaming country. A null country is stored as an empty
     * string.
     */
    fun getRoamingCountry() {
        if (sharedPreferences.isMaster().not()) return

        homeRepository.getRoamingCountry()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .subscribe({
                when (it) {
                    is com.cysania.alrarel2.domain.entities.Result.Success -> {
                        viewState?.hideProgressBar()
                        sharedPreferences.setRoamingCountry(it.data.country ?: "")
                        inRoaming = it.data.inRoaming
                        viewState?.updateRoamingCountry()
                    }
                    is com.cysania.alrarel2.domain.entities.Result.Error -> {
                        viewState?.hideProgressBar()
                        if (context.isNetworkAvailable()) {
                            viewState?.showErrorDialog(it.error.message)
                        }
                    }
                }
            }, {
                it.printStackTrace()
                viewState?.hideProgressBar()
            })
            .let(disposables::add)
    }

    /**
     * Zips the limited notification list for the current number with its unread count, so the view
     * gets both together. Both queries run on io, and failures are sent to Crashlytics instead of
     * the view.
     */
    fun getNotifications() {
        val userPhoneNumber = sharedPreferences.getUserPhoneNumber()
        roomDao.getNotificationsLimited(userPhoneNumber)
            .flatMap {
                Single.just(it.mapTo(ArrayList()) { dbItem ->
                    NotificationEntity.mapDBEntityToEntity(dbItem)
                })
            }
            .subscribeOn(Schedulers.io())
            .zipWith(
                roomDao.countUnreadNotificationByNumber(userPhoneNumber)
                    .subscribeOn(Schedulers.io()),
                BiFunction { list: List<NotificationEntity>, count: Int -> list to count })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState?.receiveNotifications(it.first, it.second)
            }, {
                it.localizedMessage
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }).let(disposables::add)
    }

    /**
     * While the migration onboarding flag is set, the migration screen opens instead of the
     * authentication check.
     */
    override fun openMultiAccount() {
        when (sharedPreferences.isOnBoardingMigrationMultiAccounts()) {
            true -> viewState?.openMigration()
            else -> checkAuth()
        }
    }

    /**
     * On responseCode 0, the rating popup may be shown, and the services list is reloaded so the
     * removed service disappears. Other codes are shown through showErrorMessageByResponseCode.
     */
    fun removeFromPreprocessing(serviceCode: String) {
        viewState?.showProgressBar()
        disposables.add(
            accountApi.removeFromPreprocessing(getRemoveFromPreprocessingParams(serviceCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({
                    if (it.responseCode == 0) {
                        if (sharedPreferences.isRatingApp()) {
                            viewState?.showRatingAppPopUp()
                        }
                        getActivationServices()
                    } else {
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                    }
                    viewState?.hideProgressBar()
                }, {
                    viewState?.hideProgressBar()
                })
        )
    }

    /**
     * The token default is read from SharedPreferences at each call. The signature entry is added
     * after all other parameters, so it is not part of its own input.
     */
    private fun getActivateServiceParams(
        action: String,
        serviceCode: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        // Only "en" and "uk" are passed through. Any other app language is sent as "en".
        val langId = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }

        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to langId,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "action" to action,
            "serviceCode" to serviceCode
        )
        // This runs before signing, so any entry it adds is in the map given to buildSignature.
        params.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )

        params["signature"] =
            encryptString(
                buildSignature("asyncActivateDeactivateService", params),
                sharedPreferences.getCurrentApplicationKey()
            )
        return params
    }

    /**
     * This map is signed for "removeFromPreProcessing" after the slave number step, following the
     * same order as getActivateServiceParams.
     */
    private fun getRemoveFromPreprocessingParams(
        serviceCode: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "serviceCode" to serviceCode,
            "token" to token
        )
        params.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )

        params["signature"] =
            encryptString(
                buildSignature("removeFromPreProcessing", params),
                sharedPreferences.getCurrentApplicationKey()
            )
        return params
    }

    /**
     * On responseCode 0 the response updates the bundle, tariff date, reorder, simagotchi and
     * cashback state before the view receives it. A non-zero code or a failure sends the default
     * empty response instead. When offline, no request is made and the view is told there is no
     * connection.
     */
    fun getSummaryData(retry: Boolean = false) {
        if (context.isNetworkAvailable()) {
            isSummaryDataLoaded = false
            disposables.add(
                homeRepository.getSummaryData(retry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        viewState?.hideProgressBar()
                    }
                    .subscribe({
                        isSummaryDataLoaded = true
                        if (it.responseCode == 0) {

                            // The retry flag also reaches the bundle request, so a retried summary
                            // load retries the bundle too.
                            handleVoliaBundle(it, retry)
                            handleTariffDate(it)
                            handleReorder(it)
                            handleSimagotchi(it)
                            handleMobileCareCashbackAvailable(it)

                            it.subscriber
                            viewState?.receivedSummaryData(it)
                        }else{
                            viewState?.receivedSummaryData(mSummaryDataResponse)
                        }
                    },
                        {
                            isSummaryDataLoaded  = true
                            viewState?.receivedSummaryData(mSummaryDataResponse)
                            it.localizedMessage
                        }
                    ))
        } else {
            isSummaryDataLoaded = true
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
        }
    }

    fun scrollToPosition(position: Int) {
        viewState?.scrollTOPosition(position)
    }

    fun navigateEvnoRia() {
        viewState?.navigateEvnoRia()
    }

    fun navigateRoaming() {
        viewState?.navigateRoaming()
    }

    fun navigateSimagotchi() {
        viewState?.navigateSimagotchi()
    }

    fun resetAdapter() {
        viewState?.resetAdapter()
    }

    /**
     * The progress bar is shown before the network check, so the offline branch must hide it
     * again.
     */
    fun logout() {
        viewState?.showProgressBar()

        if (!context.isNetworkAvailable()) {
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
            return
        }
        disposables.add(
            accountApi.logout(getLogoutParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({
                    when (it.responseCode) {
                        // Codes 0, INCORRECT_SUBSCRIBER_ID and SUBSCRIBER_ID_NOT_FOUND are all
                        // treated as a completed sign-out and only update the widget. Any other
                        // code is shown as an error.
                        0, INCORRECT_SUBSCRIBER_ID, SUBSCRIBER_ID_NOT_FOUND -> {
                            viewState?.updateWidget()
                        }
                        else -> viewState?.showErrorMessageByResponseCode(it.responseCode)
                    }
                    viewState?.hideProgressBar()
                }, {
                    viewState?.hideProgressBar()
                }
                )
        )
    }

    /**
     * Unlike the service param builders, this map has no token or slave number. It carries subId
     * and is signed for "signOut".
     */
    private fun getLogoutParams(): Map<String, String> {
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "subId" to sharedPreferences.getSubscriberId(),
            "clientVersion" to "5.6.9"
        )
        params["signature"] = encryptString(
            buildSignature("signOut", params),
            sharedPreferences.getCurrentApplicationKey()
        )
        return params
    }

    fun onTariffSubscriptionClicked() {
        // The list is empty until a services response has been processed.
        viewState?.showTariffSubscription(tariffSubscriptionServices)
    }

    fun onReorderClicked() {
        viewState?.onReorderClicked()
    }

    /**
     * Code 0 confirms the reorder. INSUFFICIENT_FUNDS_ERROR keeps the progress bar visible and
     * moves on to getOplataLink, which manages the bar from then on. Other codes are handed to the
     * view together with the user's number.
     */
    fun reorderTariff() {
        viewState?.showProgressBar()
        disposables.add(
            homeRepository.reorderTariff()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.responseCode) {
                        0 -> {
                            viewState?.hideProgressBar()
                            viewState?.tariffReordered()
                        }
                        INSUFFICIENT_FUNDS_ERROR -> getOplataLink()
                        else -> {
                            viewState?.hideProgressBar()
                            viewState?.onInvalidResponseCode(
                                response.responseCode,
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

    /**
     * On success, the current tariff is wrapped as an active "TARIFF" ServiceEntity with its price
     * and period, and passed to the top-up screen along with the orderId.
     */
    private fun getOplataLink() {
        disposables.add(
            servicesRepository.getTariffOplataLight()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    when (it) {
                        is com.cysania.alrarel2.domain.entities.Result.Success<Pair<CurrentTariffEntity, ServiceOplataEntity>> -> {
                            val tariff = it.data.first
                            val orderId = it.data.second.orderId
                            val period = tariff.period

                            val serviceEntity = ServiceEntity(
                                name = tariff.name,
                                code = tariff.code,
                                type = "TARIFF",
                                serviceState = "active",
                                servicePrice = tariff.price,
                                servicePeriod = tariff.period
                            )
                            viewState?.showTopUp(
                                orderId,
                                period,
                                serviceEntity
                            )
                        }
                        is com.cysania.alrarel2.domain.entities.Result.Error -> {
                            viewState?.hideProgressBar()
                            // TokenRefresh triggers an SSO logout. A BusinessLogic error with
                            // REORDER_TARIFF_IS_NOT_AVAILABLE shows the reorder popup with empty
                            // text, and other business codes are shown by code. Any other error
                            // shows its message in a dialog.
                            when (val error = it.error) {
                                is ErrorEntity.TokenRefresh -> viewState?.showSsoLogout()
                                is ErrorEntity.BusinessLogic -> {
                                    when (error.baseEntity.code) {
                                        REORDER_TARIFF_IS_NOT_AVAILABLE -> viewState?.showReorderErrorPopUp("")
                                        else -> viewState?.showErrorMessageByResponseCode(error.baseEntity.code)
                                    }
                                }
                                else -> viewState?.showErrorDialog(it.error.message)
                            }
                        }
                    }
                }, {
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    viewState?.hideProgressBar()
                    it.printStackTrace()
                }
                )
        )
    }
}
