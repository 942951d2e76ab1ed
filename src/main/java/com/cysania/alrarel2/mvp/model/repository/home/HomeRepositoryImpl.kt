/*
 * Serves the home screen's account data by building signed request parameters from
 * SharedPreferences values and calling HomeLoginApi, returning RxJava streams. Balances, summary
 * data and tariffs are each held as one shared stream built in the constructor. Callers that
 * subscribe while a request runs share it, and a retry flag swaps in a newly built stream. Tariffs
 * take a device location, resolve it to a alrarelId through a location search or the stored one,
 * and fall back to a request without a location. The eSIM check and the roaming country lookup
 * turn each response or error into a Result.
 */
package com.cysania.alrarel2.mvp.model.repository.home

import android.content.SharedPreferences
import android.location.Location
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.rlah.RoamingCountryEntity
import com.cysania.alrarel2.domain.location.LocationManager
import com.cysania.alrarel2.exceptions.LocationNotFoundException
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.LocationItem
import com.cysania.alrarel2.mvp.model.network.response.LocationResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffsLocationNotFoundResponse
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import com.cysania.alrarel2.utils.extensions.getLastAlrarelId
import com.cysania.alrarel2.utils.extensions.getLastDistrictName
import com.cysania.alrarel2.utils.extensions.getLastLocationName
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getNewFcmToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.putLastAlrarelId
import com.cysania.alrarel2.utils.extensions.putLastDistrictName
import com.cysania.alrarel2.utils.extensions.putLastLocationName
import com.cysania.alrarel2.utils.uuid.UUIDHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Calls source once, right away, and shares the request it returns. Subscription happens on the io
 * scheduler, and publish().refCount(n) subscribes upstream only once n subscribers have joined,
 * then gives them all the same emissions. With autoConnectAmount 2, a first subscriber gets
 * nothing until a second one arrives.
 */
fun <T> toSharedSource(
    autoConnectAmount: Int = 1,
    source: () -> Single<T>
): Flowable<T> {
    return Flowable.fromPublisher(source().toFlowable())
        .subscribeOn(Schedulers.io())
        .publish()
        .refCount(autoConnectAmount)
}

/**
 * Same sharing as toSharedSource, for a source that is already a Flowable.
 */
fun <T> toSharedSourceFlowable(
    autoConnectAmount: Int = 1,
    source: () -> Flowable<T>
): Flowable<T> {
    return Flowable.fromPublisher(source())
        .subscribeOn(Schedulers.io())
        .publish()
        .refCount(autoConnectAmount)
}

/**
 * The shared sources below are built while the instance is constructed, after the constructor
 * properties are set, so all four collaborators must be usable at that point.
 */
class HomeRepositoryImpl @Inject constructor(
    private val homeLoginApi: HomeLoginApi,
    private val sharedPreferences: SharedPreferences,
    private val locationManager: LocationManager,
    private val errorHandler: BaseErrorHandler,
) : HomeRepository {
    /**
     * Stays null until getVoliaBundle first runs; unlike the other sources, it is built on demand
     * rather than in the constructor.
     */
    private var voliaBundle: Flowable<Result<List<BalancesResponse.BalanceDetails>>>? = null
    /**
     * The location-less fallback inside this stream picks its getLocationID branch while the
     * stream is built, not on subscription (see initTariffsSource).
     */
    private var tariffsSource: Flowable<TariffAuthResponse> = this.initTariffsSource()
    /**
     * Balance parameters, including token and signature, are computed once here. A later change of
     * token or phone number only takes effect after getBalances(true) rebuilds the source.
     */
    private var balancesSource: Flowable<BalancesResponse> = this.initBalanceSource()
    /**
     * Same as balancesSource: parameters are fixed at build time, and getSummaryData(true)
     * rebuilds them.
     */
    private var summaryDataSource: Flowable<SummaryDataResponse> = this.initSummaryDataSource()

    /**
     * A stored location exists only if a alrarelId is non-empty. The district and location names
     * are taken as stored, even if empty.
     */
    private fun applyCachedLocation(): Flowable<LocationResponse> {
        // The values are read when this method is called, not when the returned Flowable is
        // subscribed, because Flowable.just holds values already read.
        val lastAlrarelId = sharedPreferences.getLastAlrarelId()
        val lastDistrictName = sharedPreferences.getLastDistrictName()
        val lastLocationName = sharedPreferences.getLastLocationName()

        return if (lastAlrarelId.isNotEmpty()) {
            Flowable.just(
                LocationResponse(
                    LocationItem(lastAlrarelId,
                        lastDistrictName,
                        lastLocationName)
                )
            )
        } else {
            Flowable.error(LocationNotFoundException())
        }
    }

    private fun detectLocation(): Flowable<Location> {
        // Converts the location manager's stream to a Flowable that drops items a slow subscriber
        // can't take, and casts each item to Location. An item of another type fails the stream
        // with ClassCastException, which initTariffsSource's fallback then handles.
        return this.locationManager.getLastLocation().toFlowable(BackpressureStrategy.DROP).cast(Location::class.java)
    }

    /**
     * The token defaults to the master token, read at call time. The language is kept only if it
     * is "uk" or "en", so a stored "ru" is sent as "en".
     */
    private fun getBalancesOptions(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val language = when(sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "token" to token,
            "clientVersion" to "5.6.9"
        )
        // Whatever this adds goes in before signing, so it is part of the signed parameters.
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        // The signature is built from the method name and the whole map so far, encrypted with the
        // current application key and added last. A parameter put in after this line would not be
        // part of what was signed.
        val signature = buildSignature("getBalancesNew", options)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        options["signature"] = encryptedSignature

        return options
    }

    /**
     * Same language rule and signing steps as getBalancesOptions, under getBanners, with osType in
     * place of clientVersion.
     */
    private fun getBannersOptions(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val language = when(sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "token" to token,
            "osType" to "ANDROID"
        )
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("getBanners", options)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        options["signature"] = encryptedSignature

        return options
    }

    /**
     * Signs a changeTariff request that asks for the stored current tariff with action Reorder.
     */
    private fun getChangeTariffParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val language = when(sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "newTariffCode" to sharedPreferences.getCurrentTariff(),
            "action" to "Reorder"
        )
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("changeTariff", options)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        options["signature"] = encryptedSignature

        return options
    }

    /**
     * Returns just the language code after the uk/en rule; it is the only value getDevices passes
     * to the API.
     */
    private fun getDevicesOptions(): String {
        return when(sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
    }

    /**
     * Unlike the other builders, this one sends the stored language without the uk/en rule, adds
     * the FCM token and a subscriber id, and has neither accessKeyCode nor a signature.
     */
    private fun getFcmOptions(
        currentPhoneNumber: String,
        subId: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        return mutableMapOf(
            "msisdn" to currentPhoneNumber,
            "subId" to subId,
            "token" to token,
            "osType" to "my-alrarel-app-android",
            "languageId" to sharedPreferences.getAppLanguage(),
            "fcmToken" to sharedPreferences.getNewFcmToken()
        ).also {
            it.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        }
    }

    /**
     * Because && binds tighter than ||, a running custom location session forces the cached path
     * even when coordinates are given. Otherwise the cache is used only when both coordinates are
     * null and a alrarelId is stored.
     */
    private fun getLocationID(longitude: String?, latitude: String?): Flowable<LocationResponse> {
        // Without coordinates a previously stored location is reused, as it is during a custom location session
        return if ((longitude == null && latitude == null) && sharedPreferences.getLastAlrarelId().isNotEmpty() || AlrarelApp.isCustomLocationSessionStarted()) {
            // If no alrarelId is stored, this emits LocationNotFoundException, which
            // resumeWithEmptyTariffs turns into TariffsLocationNotFoundResponse.
            applyCachedLocation()
        } else {
            val params = getLocationOptions(longitude, latitude)

            // A search response with code 0 is stored before flatMap runs, so the stored location
            // is updated even if a later step fails.
            homeLoginApi.getLocation(params)
                .toFlowable()
                .doOnNext { response ->
                    if (response.responseCode == 0) {
                        sharedPreferences.putLastAlrarelId(response.locationItem.alrarelId)
                        sharedPreferences.putLastLocationName(response.locationItem.locationName)
                        sharedPreferences.putLastDistrictName(response.locationItem.districtName)
                    }
                }
                .flatMap { result ->
                    if (result.responseCode != -65) {
                        Flowable.just(result)
                    } else {
                        applyCachedLocation()
                    }
                }
                .subscribeOn(Schedulers.io())
        }
    }

    private fun getLocationOptions(
        longitude: String?,
        latitude: String?,
        token: String = sharedPreferences.getMasterToken(),
    ): Map<String, String> {
        val language = when(sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "osType" to "ANDROID",
            "token" to token,
            "languageId" to language
        )
        // Each coordinate is added only when it is non-null. For example, longitude "30.5" with
        // latitude null takes the network path and sends only the longitude. Both null with no
        // stored alrarelId and no custom session sends a search with no coordinates.
        longitude?.let {
            options["longitude"] = longitude
        }
        latitude?.let {
            options["latitude"] = latitude
        }
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("locationSearch", options)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        options["signature"] = encryptedSignature

        return options
    }

    /**
     * Same language rule and signing steps as the other builders, plus the account UUID.
     */
    private fun getRoamingCountryHeaders(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val language = when(sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "token" to token,
            "osType" to "ANDROID",
            "uuid" to UUIDHelper.getAccountUUID()
        )
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("getBanners", options)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        options["signature"] = encryptedSignature

        return options
    }

    /**
     * Adds a fixed GENERAL tab type and newServicesGroup set to true before signing under
     * getServicesNew.
     */
    private fun getServicesOptions(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val language = when(sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "token" to token,
            "TAB_TYPE" to "GENERAL",
            "clientVersion" to "5.6.9",
            "newServicesGroup" to "true"
        )
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("getServicesNew", options)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        options["signature"] = encryptedSignature

        return options
    }

    private fun getSummaryOptions(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val language = when(sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "clientVersion" to "5.6.9",
            "token" to token
        )
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("getSummaryData", options)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        options["signature"] = encryptedSignature

        return options
    }

    /**
     * A null alrarelId is sent as an empty string rather than left out, so the key is always
     * present and signed.
     */
    private fun getTariffsOptions(
        alrarelId: String? = null,
        token: String = sharedPreferences.getMasterToken(),
    ): Map<String, String> {
        val language = when(sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "alrarelId" to (alrarelId ?: "")
        )
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("getAvailableTariffsNew", options)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        options["signature"] = encryptedSignature

        return options
    }

    private fun getTransferEsimParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val language = when(sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9"
        )
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("checkEsimChangePreconditions", options)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        options["signature"] = encryptedSignature

        return options
    }

    /**
     * Requests the bundle entries, drops those named "-1", and turns the rest into BalanceDetails
     * of type "VoliaBundle", with serviceState as the amount. For example, entries named "A", "-1"
     * and "B" give a Success list of two. A nonzero code fails the stream with NetworkException
     * instead of a Result.Error, so subscribers have to handle onError as well.
     */
    private fun getVoliaBundleData(): Flowable<Result<List<BalancesResponse.BalanceDetails>>> {
        return getVoliaBundleOptions().let { options ->
            homeLoginApi.getVoliaBundle(options)
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .flatMap<Result<List<BalancesResponse.BalanceDetails>>?> { response ->
                    if (response.responseCode == 0) {
                        val filteredList = response.voliaBundle
                            .filter { voliaBundle -> return@filter voliaBundle.name != "-1" }
                            .map {
                                BalancesResponse.BalanceDetails().apply {
                                    this.code = it.code
                                    this.name = it.name
                                    this.amount = it.serviceState
                                    this.icon = it.getIcon()
                                    this.type = "VoliaBundle"
                                }

                            }
                        Flowable.just(Result.Success(filteredList))
                    } else {
                        response.responseCode
                        Flowable.error(NetworkException(response))
                    }
                }
                .singleOrError()
                .toFlowable()
                .run { Flowable.fromPublisher(this) }
                .subscribeOn(Schedulers.io())
                .publish()
                .refCount()
        }
    }

    /**
     * Unlike the other builders, no accessKeyCode and no signature are added.
     */
    private fun getVoliaBundleOptions(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val language = when(sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val options = mutableMapOf(
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "token" to token
        )
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())

        return options
    }

    /**
     * autoConnectAmount sets how many subscribers must join before the request starts. The default
     * 1 starts it on the first subscription.
     */
    private fun initBalanceSource(autoConnectAmount: Int = 1): Flowable<BalancesResponse> {
        return getBalancesOptions()
            .let { options ->
                homeLoginApi.getBalances(options)
                    .toFlowable()
                    .singleOrError()
                    .toFlowable()
                    .run { Flowable.fromPublisher(this) }
                    .subscribeOn(Schedulers.io())
                    .publish()
                    .refCount(autoConnectAmount)
            }
    }

    /**
     * Each call builds a new shared source, so sharing only covers subscribers of the one Flowable
     * returned.
     */
    private fun initServicesSource(autoConnectAmount: Int = 1): Flowable<ServiceAuthResponse> {
        return getServicesOptions()
            .let { options ->
                homeLoginApi.getServiceAuth(options)
                    .toFlowable()
                    .singleOrError()
                    .toFlowable()
                    .run { Flowable.fromPublisher(this) }
                    .subscribeOn(Schedulers.io())
                    .publish()
                    .refCount(autoConnectAmount)
            }
    }

    /**
     * refCount() with no count starts the summary request on the first subscriber and shares it
     * with those who join while it runs.
     */
    private fun initSummaryDataSource(): Flowable<SummaryDataResponse> {
        return getSummaryOptions()
            .let { options ->
                homeLoginApi.getSummaryData(options)
                    .subscribeOn(Schedulers.io())
                    .toFlowable()
                    .run { Flowable.fromPublisher(this) }
                    .subscribeOn(Schedulers.io())
                    .publish()
                    .refCount()
            }
    }

    /**
     * The location step starts only on subscription, but initTariffsWithLocation(null) is called
     * right here. Its getLocationID(null, null) branch choice is therefore fixed when this source
     * is built, and so are the stored location it reads or, on the network path, its signed search
     * parameters. Any error from the location-based chain switches to that fallback. This includes
     * a location detection error or an error resumeWithEmptyTariffs passes on. Each response is
     * then passed through sortAuth and limitTariffsSize(5).
     */
    private fun initTariffsSource(): Flowable<TariffAuthResponse> {
        return detectLocation()
            .flatMap { location ->
                initTariffsWithLocation(location)
            }
            .onErrorResumeNext(initTariffsWithLocation(null))
            .doOnNext { response ->

            }
            .map { it.sortAuth() }
            .map { it.limitTariffsSize(5) }
    }

    /**
     * Turns the location into coordinate strings, both null when there is no location, and
     * resolves a alrarelId through getLocationID. It then requests tariffs for that id.
     * getTariffsOptions runs for each emission, so the tariff request is signed with the
     * preferences current at that moment.
     */
    private fun initTariffsWithLocation(location: Location?): Flowable<TariffAuthResponse> {
        return getLocationID(
            location?.longitude?.toString(),
            location?.latitude?.toString()
        )
            .flatMap {
                // The alrarelId comes from the fresh lookup or from the stored location,
                // whichever path getLocationID took.
                homeLoginApi.getTariffsAuth(getTariffsOptions(it.locationItem.alrarelId))
                    .subscribeOn(Schedulers.io())
                    .toFlowable()
            }
            .doOnNext { response ->
                location?.toString()
                response.toString()
            }
            .doOnError { throwable ->
                homeLoginApi.getTariffsAuth(getTariffsOptions())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { tariffsAuthResponse ->
                            tariffsAuthResponse?.toString()
                            tariffsAuthResponse.responseCode
                        },
                        { tariffsError -> tariffsError.printStackTrace() }
                    )

                val errorMessage = throwable.localizedMessage
                throwable.printStackTrace()
            }
            .onErrorResumeNext(resumeWithEmptyTariffs())
    }

    /**
     * Rebuilds tariffs and balances together; the summary source is left as it is.
     */
    private fun refreshSources() {
        tariffsSource = initTariffsSource()
        balancesSource = initBalanceSource()
    }

    /**
     * LocationNotFoundException and HttpException both become TariffsLocationNotFoundResponse. For
     * example, an HTTP 500 from the location search ends up the same as a missing stored location.
     */
    private fun resumeWithEmptyTariffs(): Function<Throwable, Flowable<out TariffAuthResponse>> {
        return Function { throwable ->
            if (throwable is LocationNotFoundException) {
                Flowable.just(TariffsLocationNotFoundResponse())
            } else if (throwable is HttpException) {
                Flowable.just(TariffsLocationNotFoundResponse())
            } else {
                Flowable.error(throwable)
            }
        }
    }

    /**
     * Codes 0 and -22 both count as success and keep their code, text and method in the
     * BaseEntity, so callers tell them apart by code. Any other code, and any transport error, is
     * turned into a Result.Error by errorHandler rather than reaching subscribers as onError.
     */
    override fun checkTransferToEsimPrecontitions(): Observable<Result<BaseEntity>> {
        val params = getTransferEsimParams()
        return homeLoginApi.checkEsimChangePreconditions(params)
            .toObservable()
            .flatMap { result ->
                if (result.responseCode == 0 || result.responseCode == -22) {
                    Observable.just(Result.Success(BaseEntity(result.responseCode,
                        result.resultText,
                        result.method)))
                } else {
                    Observable.error<Result<BaseEntity>>(NetworkException(result))
                }
            }
            .onErrorReturn { throwable -> Result.Error(error = errorHandler.getError(throwable)) }
    }

    /**
     * Without retry, the same stream is returned, still carrying the parameters it was built with.
     * With retry, a new one is built from current preferences.
     */
    override fun getBalances(retry: Boolean): Flowable<BalancesResponse> {
        if (retry) balancesSource = initBalanceSource()
        return balancesSource
    }

    /**
     * Not shared or cached: each call builds fresh signed parameters and a new request on the io
     * scheduler.
     */
    override fun getBanners(): Flowable<BannerResponse> {
        return getBannersOptions()
            .let { params ->
                homeLoginApi.getBannerAuth(params).subscribeOn(Schedulers.io()).toFlowable()
            }
    }

    /**
     * Likewise not shared: each call reads the language and starts a new request.
     */
    override fun getDevices(): Flowable<DeviceResponse> {
        return getDevicesOptions().let { params ->
            homeLoginApi.getDevices(params).subscribeOn(Schedulers.io())
                .toFlowable()
        }
    }

    /**
     * Code 0 maps country and inRoaming into the entity. Other codes and any error become
     * Result.Error through errorHandler.
     */
    override fun getRoamingCountry(): Observable<Result<RoamingCountryEntity>> {
        val params = getRoamingCountryHeaders()
        return homeLoginApi.getRoamingCountry(params)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .flatMap { result ->
                if (result.responseCode == 0) {
                    Observable.just(Result.Success(RoamingCountryEntity(result.country, result.inRoaming)))
                } else {
                    Observable.error<Result<RoamingCountryEntity>>(NetworkException(result))
                }
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * retry is not read; every call builds a new shared services source from current parameters.
     */
    override fun getServices(retry: Boolean): Flowable<ServiceAuthResponse> {
        return initServicesSource()
    }

    override fun getSummaryData(retry: Boolean): Flowable<SummaryDataResponse> {
        if (retry) summaryDataSource = initSummaryDataSource()
        return summaryDataSource
    }
    override fun getTariffsAuth(retry: Boolean): Flowable<TariffAuthResponse> {
        if (retry) tariffsSource = initTariffsSource()
        return tariffsSource
    }

    /**
     * The bundle stream is built on the first call or when retry is true, and is reused otherwise.
     */
    override fun getVoliaBundle(retry: Boolean): Flowable<Result<List<BalancesResponse.BalanceDetails>>> {
        if(retry || voliaBundle == null) {
            voliaBundle = getVoliaBundleData()
        }
        return voliaBundle ?: Flowable.empty()
    }

    /**
     * Not shared; parameters are read and signed when this method is called.
     */
    override fun reorderTariff(): Flowable<BaseResponse> {
        val params = getChangeTariffParams()
        return homeLoginApi.changeTariff(params)
            .toFlowable()
            .subscribeOn(Schedulers.io())
    }
}
