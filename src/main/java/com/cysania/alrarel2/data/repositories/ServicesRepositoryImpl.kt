/*
 * Serves service lists, service and offer activation, Oplata link requests, summary data, tariff
 * data and VoLte status for the ServicesRepository interface, combining a local services table
 * with a remote API. A service list comes either from the database or from the server. A
 * successful server fetch first replaces the stored rows for that tab and then returns the server
 * list. For most network calls, a private builder reads numbers, token, access key code and
 * language from SharedPreferences into a string map and signs it with buildSignature and
 * encryptString under the current application key. The API result then becomes an Observable: a
 * responseCode of 0 becomes Result.Success, other codes become a NetworkException, and
 * onErrorReturn turns errors into Result.Error through the BaseErrorHandler. One method returns a
 * coroutine Flow of kotlin.Result instead, and getTariffOplataLight chains two requests.
 */
package com.cysania.alrarel2.data.repositories

import android.content.SharedPreferences
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.data.ServiceMapper
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.CurrentTariffEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.ServiceOplataEntity
import com.cysania.alrarel2.domain.entities.TurboServiceAdditionalAttributes
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.commons.ASYNC_OPERATION_RESULT_ERROR
import com.cysania.alrarel2.mvp.commons.REORDER_TARIFF_IS_NOT_AVAILABLE
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * Keeps no state beyond the four injected collaborators. database supplies the services DAO, and
 * sharedPreferences supplies the default token, numbers, keys and language for the request maps.
 * networkClient makes the remote calls, and errorHandler turns a Throwable into the error held by
 * Result.Error in the onErrorReturn steps.
 */
class ServicesRepositoryImpl @Inject constructor(
    private val database: AlrarelDBLegacy,
    private val sharedPreferences: SharedPreferences,
    private val networkClient: ServiceDescriptionApi,
    private val errorHandler: BaseErrorHandler
) : ServicesRepository {

    /**
     * Reads the stored services of one tab and maps each database row to a ServiceEntity in the
     * order the DAO returns them; a query error becomes Result.Error rather than an Rx error.
     */
    private fun getServicesFromDb(tabType: String): Observable<Result<List<ServiceEntity>>> {
        return database.getServicesDao().selectServicesByTabType(tabType)
            .toObservable()
            .map<Result<List<ServiceEntity>>> { servicesFromDb ->
                Result.Success(servicesFromDb.map { service ->
                    ServiceMapper.mapToEntity(service)
                }.toList())
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Fetches the tab's services and touches the database only when responseCode is 0. A nonzero
     * code becomes a NetworkException carrying the response, which onErrorReturn turns into
     * Result.Error, so in that case nothing is deleted or written.
     */
    private fun getServicesFromServer(tabType: String): Observable<Result<List<ServiceEntity>>> {
        return networkClient.getServiceAuth(options = getServicesOptions(tabType = tabType))
            .toObservable()
            .flatMap<Any, Result<List<ServiceEntity>>>({ serverResponse ->
                if (serverResponse.responseCode == 0)
                    // On success the selector below re-maps the server response, so callers
                    // receive the server list. Because saveServices wraps insert errors as
                    // Result.Error, the selector passes that non-success Result on instead. A
                    // failing delete-by-tab propagates to onErrorReturn instead.
                    refreshLocalServices(mapToDomainServices(serverResponse), tabType)
                else
                    Observable.error<Result<List<ServiceEntity>>>(NetworkException(serverResponse))
            },
                { serverResponse, saved ->
                    if (saved is Result.Success<*>)
                        // saved carries the List<Long> from the insert, not ServiceEntity values,
                        // so the entities must be rebuilt here from the same response that was
                        // just stored.
                        Result.Success(mapToDomainServices(serverResponse))
                    else
                        saved as Result<List<ServiceEntity>>
                })
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }


    /**
     * Flattens groups into one list in group order, then service order within each group, and maps
     * each service together with its group. Two groups holding three and zero services give three
     * entities, and a service listed in two groups gives two entities.
     */
    private fun mapToDomainServices(serverResponse: ServiceAuthResponse): List<ServiceEntity> {
        val servicesList = mutableListOf<ServiceEntity>()
        serverResponse.serviceGroupsList.forEach { group ->
            group.services.forEach { service ->
                servicesList.add(ServiceMapper.mapToEntity(group, service))
            }
        }
        return servicesList
    }

    /**
     * Builds the signed offerAction map for asyncOfferActivation. Unlike getOfferActivationParams
     * it has no fromMaster switch: addSlaveMsisdnToParams is always applied with the user and
     * master numbers.
     */
    private fun getAsyncOfferActivationParams(
        code: String,
        msisdnB: String?,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        // Falls back to the device language only when the stored app language is null or empty.
        // Either way, only "en" and "uk" pass through and any other value becomes "en". Example:
        // an empty app language with device "uk" gives "uk", while app language "de" gives "en"
        // without consulting the device.
        val languageId = when {
            sharedPreferences.getAppLanguage().isNullOrEmpty() -> getDeviceLanguage().let { deviceLanguage ->
                when (deviceLanguage) {
                    "en" -> getDeviceLanguage()
                    "uk" -> getDeviceLanguage()
                    else -> "en"
                }
            }
            else -> sharedPreferences.getAppLanguage().let {
                when (it) {
                    "en" -> sharedPreferences.getAppLanguage()
                    "uk" -> sharedPreferences.getAppLanguage()
                    else -> "en"
                }
            }
        }
        // tokenStr is just the token argument, so a caller that passes nothing sends the master
        // token read from SharedPreferences at call time.
        val tokenStr = token

        // Every key here, including the fixed osType and clientVersion values, is in the map
        // before signing, so changing any key or value changes what buildSignature receives.
        val paramsList = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "token" to tokenStr,
            "clientVersion" to "5.6.9",
            "offerCode" to code
        )
        // msisdnB is added only when given; a null value leaves the key out entirely rather than
        // sending an empty string.
        msisdnB?.let {
            paramsList["msisdnB"] = it
        }
        paramsList.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // The signature is computed last because buildSignature receives the whole map. Every key
        // put before this line, including msisdnB and whatever addSlaveMsisdnToParams added, is
        // part of its input; a key put afterwards would not be.
        paramsList["signature"] =
            encryptString(buildSignature("offerAction", paramsList),
                sharedPreferences.getCurrentApplicationKey()
            )
        return paramsList
    }

    /**
     * Same map and language rule as getAsyncOfferActivationParams, plus the fromMaster switch that
     * decides which number is sent as msisdn.
     */
    private fun getOfferActivationParams(
        code: String,
        msisdnB: String?,
        fromMaster: Boolean,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        val languageId = when {
            sharedPreferences.getAppLanguage().isNullOrEmpty() -> getDeviceLanguage().let { deviceLanguage ->
                when (deviceLanguage) {
                    "en" -> getDeviceLanguage()
                    "uk" -> getDeviceLanguage()
                    else -> "en"
                }
            }
            else -> sharedPreferences.getAppLanguage().let {
                when (it) {
                    "en" -> sharedPreferences.getAppLanguage()
                    "uk" -> sharedPreferences.getAppLanguage()
                    else -> "en"
                }
            }
        }

        val tokenStr = token

        val paramsList = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "token" to tokenStr,
            "clientVersion" to "5.6.9",
            "offerCode" to code
        )
        msisdnB?.let {
            paramsList["msisdnB"] = it
        }
        // With fromMaster true, msisdn is overwritten with the master number and
        // addSlaveMsisdnToParams is skipped. Otherwise msisdn stays the user number and the helper
        // receives both the user and master numbers.
        if (fromMaster) {
            paramsList["msisdn"] = sharedPreferences.getMasterPhoneNumber()
        } else {
            paramsList.addSlaveMsisdnToParams(
                sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber()
            )
        }
        paramsList["signature"] =
            encryptString(buildSignature("offerAction", paramsList),
                sharedPreferences.getCurrentApplicationKey()
            )
        return paramsList
    }

    /**
     * Builds the getOplataLink map aimed at another number. The msisdn argument is always sent as
     * msisdnB, while the request's own msisdn follows fromMaster as in getOfferActivationParams.
     * Unlike the offer maps, it sends neither osType nor clientVersion.
     */
    private fun getOplataLinkForAnotherSubscriberParams(
        code: String,
        state: String,
        type: String,
        msisdn: String,
        fromMaster: Boolean,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        // Only "en" and "uk" are kept; a null, empty or other stored language becomes "en", with
        // no device-language fallback in this builder.
        val languageId = sharedPreferences.getAppLanguage().let {
            when (it) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        }

        val paramsList = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "serviceCode" to code,
            "token" to token,
            "productState" to state,
            "productType" to type,
            "languageId" to languageId,
            "msisdnB" to msisdn
        )
        if (fromMaster) {
            paramsList["msisdn"] = sharedPreferences.getMasterPhoneNumber()
        } else {
            paramsList.addSlaveMsisdnToParams(
                sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber()
            )
        }
        paramsList["signature"] =
            encryptString(buildSignature("getOplataLink", paramsList),
                    sharedPreferences.getCurrentApplicationKey()
                )
        return paramsList
    }

    /**
     * Builds the getOplataLink map for the current user or a given number. The chosen msisdn is
     * both the request msisdn and the first argument to addSlaveMsisdnToParams, and no msisdnB key
     * is added.
     */
    private fun getOplataLinkParams(
        serviceCode: String,
        productState: String,
        productType: String,
        msisdn: String = "",
        additionalAttributes: TurboServiceAdditionalAttributes? = null,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        val languageId = sharedPreferences.getAppLanguage().let {
            when (it) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        }
        // An empty msisdn means the current user's number
        val userMsisdn = msisdn.ifEmpty { sharedPreferences.getUserPhoneNumber() }

        val paramsList = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to userMsisdn,
            "token" to token,
            "serviceCode" to serviceCode,
            "productState" to productState,
            "productType" to productType,
            "languageId" to languageId
        )
        paramsList.addSlaveMsisdnToParams(
            userMsisdn,
            sharedPreferences.getMasterPhoneNumber()
        )
        paramsList["signature"] =
            encryptString(buildSignature("getOplataLink", paramsList),
                sharedPreferences.getCurrentApplicationKey()
            )
        // additionalAttributes is serialized to JSON only for productType "RECOMMENDATION" and
        // only when non-null. It is put after the signature line, so buildSignature never receives
        // it; moving it above would change the signed input.
        if (productType == "RECOMMENDATION" && additionalAttributes != null) {
            paramsList["additionalAttributes"] = Gson().toJson(additionalAttributes)
        }
        return paramsList
    }

    /**
     * Builds the getSummaryData map, where msisdn is always the master number. The requested
     * subscriber reaches the map only through addSlaveMsisdnToParams, which gets the msisdn
     * argument, or the user number when that is empty, as its first argument.
     */
    private fun getSummaryOptions(
        token: String = sharedPreferences.getMasterToken(),
        msisdn: String = sharedPreferences.getUserPhoneNumber()
    ): MutableMap<String, String> {
        val languageId = sharedPreferences.getAppLanguage().let {
            when (it) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        }

        val tokenStr = token

        val paramsList = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "clientVersion" to "5.6.9",
            "token" to tokenStr
        )
        paramsList.addSlaveMsisdnToParams(
            msisdn.takeIf { it.isNotEmpty() } ?: sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        paramsList["signature"] = encryptString(buildSignature("getSummaryData", paramsList),
                sharedPreferences.getCurrentApplicationKey()
            )
        return paramsList
    }

    /**
     * Builds the getServicesNew map for one tab. TAB_TYPE is sent exactly as passed and, like the
     * fixed newServicesGroup flag, is in the map before the signature is computed.
     */
    private fun getServicesOptions(
        token: String = sharedPreferences.getMasterToken(),
        tabType: String
    ): MutableMap<String, String> {
        val languageId = sharedPreferences.getAppLanguage().let {
            when (it) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        }

        val tokenStr = token

        val paramsList = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "token" to tokenStr,
            "TAB_TYPE" to tabType,
            "clientVersion" to "5.6.9",
            "newServicesGroup" to "true"
        )
        paramsList.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // The first argument to buildSignature names the API method, so each builder signs under
        // its own name; copying a builder without changing this string would sign a request for
        // the wrong method.
        paramsList["signature"] = encryptString(buildSignature("getServicesNew", paramsList),
                sharedPreferences.getCurrentApplicationKey()
            )
        return paramsList
    }

    /**
     * Builds the getAvailableTariffsNew map. It differs from the services map only by lacking
     * TAB_TYPE and newServicesGroup and by the method name given to buildSignature.
     */
    private fun getTariffParams(token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        val languageId = sharedPreferences.getAppLanguage().let {
            when (it) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        }

        val tokenStr = token

        val paramsList = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "token" to tokenStr,
            "clientVersion" to "5.6.9"
        )
        paramsList.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        paramsList["signature"] =
            encryptString(buildSignature("getAvailableTariffsNew", paramsList),
                    sharedPreferences.getCurrentApplicationKey()
                )
        return paramsList
    }

    /**
     * Builds the activateDeactivateService map. action and serviceCode are put in before signing
     * and are passed through unchecked.
     */
    private fun getActivateServiceParams(
        action: String,
        serviceCode: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        val languageId = sharedPreferences.getAppLanguage().let {
            when (it) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        }

        val tokenStr = token

        val paramsList = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "token" to tokenStr,
            "clientVersion" to "5.6.9",
            "action" to action,
            "serviceCode" to serviceCode
        )
        paramsList.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        paramsList["signature"] =
            encryptString(buildSignature("activateDeactivateService", paramsList),
                    sharedPreferences.getCurrentApplicationKey()
                )
        return paramsList
    }

    /**
     * Builds the only map here with no accessKeyCode, osType, clientVersion, signature or
     * addSlaveMsisdnToParams step: just the user number, token and language.
     */
    private fun getVoLteServiceParams(token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        val languageId = sharedPreferences.getAppLanguage().let {
            when (it) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        }

        val tokenStr = token

        return mutableMapOf(
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "token" to tokenStr,
            "languageId" to languageId
        )
    }

    /**
     * A responseCode of 0 becomes Success with a BaseEntity holding the code, result text and
     * method. Any other code becomes a NetworkException and then Result.Error, as does an error
     * raised by the call itself.
     */
    override fun activateDeactivateService(
        action: String,
        serviceCode: String
    ): Observable<Result<BaseEntity>> {
        return networkClient.activateDeactivateService(
            this.getActivateServiceParams(action, serviceCode)
        )
            .toObservable()
            .flatMap { offerResponse ->
                if (offerResponse.responseCode == 0)
                    Observable.just(
                        Result.Success(
                            BaseEntity(
                                offerResponse.responseCode,
                                offerResponse.resultText,
                                offerResponse.method
                            )
                        )
                    )
                else
                    Observable.error<Result<BaseEntity>>(NetworkException(offerResponse))
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Differs from offerActivation in one rule: ASYNC_OPERATION_RESULT_ERROR is accepted as well
     * as 0. Both come back as Success, so a caller must read BaseEntity's code to tell them apart.
     * It also has no fromMaster switch.
     */
    override fun asyncOfferActivation(
        offerCode: String,
        msisdnB: String?
    ): Observable<Result<BaseEntity>> {
        return networkClient.asyncOfferActivation(this.getAsyncOfferActivationParams(offerCode, msisdnB))
            .toObservable()
            .flatMap { offerResponse ->
                if ((offerResponse.responseCode == 0) || (offerResponse.responseCode == ASYNC_OPERATION_RESULT_ERROR))
                    Observable.just(
                        Result.Success(
                            BaseEntity(
                                offerResponse.responseCode,
                                offerResponse.resultText,
                                offerResponse.method
                            )
                        )
                    )
                else
                    Observable.error<Result<BaseEntity>>(NetworkException(offerResponse))
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Clears the whole services table, not one tab, and emits the Int the DAO returns as Success;
     * a database error becomes Result.Error.
     */
    override fun deleteServices(): Single<Result<Int>> {
        return database.getServicesDao().deleteServices()
            .map<Result<Int>> { Result.Success(it) }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Uses the same response rule as getServiceOplataLight, but the map comes from
     * getOplataLinkForAnotherSubscriberParams. There msisdn is sent as msisdnB and fromMaster
     * picks the request's own msisdn.
     */
    override fun getOplataLightForAnotherSubscriber(
        code: String,
        state: String,
        type: String,
        msisdn: String,
        fromMaster: Boolean
    ): Observable<Result<ServiceOplataEntity>> {
        return networkClient.getOplataLink(
            this.getOplataLinkForAnotherSubscriberParams(code, state, type, msisdn, fromMaster)
        )
            .toObservable()
            .flatMap { oplataResponse ->
                if (oplataResponse.responseCode == 0)
                    Observable.just(
                        Result.Success(
                            ServiceOplataEntity.mapToServiceOplataEntity(oplataResponse)
                        )
                    )
                else
                    Observable.error<Result<ServiceOplataEntity>>(NetworkException(oplataResponse))
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Reads one stored service by id with no network call; a database error becomes Result.Error.
     */
    override fun getServiceById(serviceId: String): Observable<Result<ServiceEntity>> {
        return database.getServicesDao().selectServiceById(serviceId)
            .toObservable()
            .map<Result<ServiceEntity>> { Result.Success(ServiceMapper.mapToEntity(it)) }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * An empty msisdn targets the current user through getOplataLinkParams. Only responseCode 0 is
     * Success, and the whole response is mapped into ServiceOplataEntity.
     */
    override fun getServiceOplataLight(
        serviceCode: String,
        productState: String,
        productType: String,
        msisdn: String,
        additionalAttributes: TurboServiceAdditionalAttributes?
    ): Observable<Result<ServiceOplataEntity>> {
        return networkClient.getOplataLink(
            this.getOplataLinkParams(
                serviceCode,
                productState,
                productType,
                msisdn,
                additionalAttributes
            )
        )
            .toObservable()
            .flatMap { oplataResponse ->
                if (oplataResponse.responseCode == 0)
                    Observable.just(
                        Result.Success(
                            ServiceOplataEntity.mapToServiceOplataEntity(oplataResponse)
                        )
                    )
                else
                    Observable.error<Result<ServiceOplataEntity>>(NetworkException(oplataResponse))
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Coroutine counterpart of getServiceOplataLight, without additionalAttributes. Success is
     * judged by the transport response, not by responseCode. A successful response with a body is
     * mapped and emitted as success; an unsuccessful response or a null body emits a failure
     * wrapping a NetworkException built without a response. An exception thrown by the suspend
     * call is not caught here and reaches the collector. flowOn moves the request onto
     * Dispatchers.IO.
     */
    override fun getServiceOplataLightFlow(
        serviceCode: String,
        productState: String,
        productType: String,
        msisdn: String
    ): Flow<kotlin.Result<ServiceOplataEntity>> = flow {
        val oplataResponse = networkClient.getOplataLinkSuspend(
            this@ServicesRepositoryImpl.getOplataLinkParams(
                serviceCode,
                productState,
                productType,
                msisdn
            )
        )
        if (oplataResponse.isSuccessful)
            oplataResponse.body()
                ?.let { emit(kotlin.Result.success(ServiceOplataEntity.mapToServiceOplataEntity(it))) }
                ?: emit(kotlin.Result.failure(NetworkException()))
        else emit(kotlin.Result.failure(NetworkException()))
    }.flowOn(Dispatchers.IO)

    /**
     * fromNetwork picks the source. true fetches from the server and replaces the stored rows for
     * the tab; false reads only the stored copy.
     */
    override fun getServices(
        fromNetwork: Boolean,
        tabType: String
    ): Observable<Result<List<ServiceEntity>>> {
        return if (fromNetwork)
            getServicesFromServer(tabType)
        else
            getServicesFromDb(tabType)
    }

    /**
     * Reads stored services for one group id and never contacts the server, so results reflect
     * whatever was last saved.
     */
    override fun getServicesByGroup(groupId: String): Observable<Result<List<ServiceEntity>>> {
        return database.getServicesDao().selectServicesByGroup(groupId)
            .toObservable()
            .map<Result<List<ServiceEntity>>> {
                Result.Success(it.map {
                    ServiceMapper.mapToEntity(it)
                }.toList())
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * msisdn is handed to getSummaryOptions, where an empty value falls back to the user number.
     * This is the only Rx chain here that sets its own scheduler, subscribing on Schedulers.io().
     */
    override fun getSummaryData(
        msisdn: String,
        retry: Boolean
    ): Observable<Result<SummaryDataResponse>> {
        return networkClient.getSummaryData(this.getSummaryOptions(msisdn = msisdn))
            .subscribeOn(Schedulers.io())
            .toObservable()
            .flatMap { summaryData ->
                when (summaryData.responseCode) {
                    // On code 0 the whole response is passed through with no mapping to a domain
                    // entity.
                    0 -> Observable.just(Result.Success(summaryData))
                    else -> Observable.error<Result<SummaryDataResponse>>(NetworkException(summaryData))
                }
            }
            .onErrorReturn {
                Result.Error(
                    errorHandler.getError(it)
                )
            }
    }

    /**
     * Chains two requests. First comes the available-tariffs call. Only if its responseCode is 0
     * does a getOplataLink call follow for the current tariff's code, with state "active", type
     * "TARIFF" and the user's own number. A nonzero tariff code becomes a NetworkException and the
     * second call is never made.
     */
    override fun getTariffOplataLight(): Observable<Result<Pair<CurrentTariffEntity, ServiceOplataEntity>>> {
        return networkClient.getTariffsAuth(this.getTariffParams())
            .toObservable()
            .flatMap { tariffResponse ->
                if (tariffResponse.responseCode == 0) {
                    val current = tariffResponse.current
                    val oplataLink = networkClient.getOplataLink(
                        this.getOplataLinkParams(
                            current.code,
                            "active",
                            "TARIFF"
                        )
                    )
                        .toObservable()
                    // zipWith pairs the single mapped tariff with the first link response, so at
                    // most one pair is emitted. If the link call fails, its error passes through
                    // to onErrorReturn.
                    Observable.just(CurrentTariffEntity.mapToCurrentTariffEntity(current))
                        .zipWith(oplataLink,
                            { currentTariff, oplataResponse ->
                                currentTariff to ServiceOplataEntity.mapToServiceOplataEntity(oplataResponse)
                            })
                } else Observable.error<Pair<CurrentTariffEntity, ServiceOplataEntity>>(NetworkException(tariffResponse))
            }
            .flatMap { pair ->
                if (pair.second.responseCode == REORDER_TARIFF_IS_NOT_AVAILABLE) {
                    // REORDER_TARIFF_IS_NOT_AVAILABLE is the one link code treated as failure,
                    // wrapped in a BaseResponse so NetworkException can carry it. Any other link
                    // code, zero or not, is returned as Success and is visible in
                    // pair.second.responseCode.
                    Observable.error<Result<Pair<CurrentTariffEntity, ServiceOplataEntity>>>(NetworkException(BaseResponse(pair.second.responseCode)))
                } else {
                    Observable.just<Result<Pair<CurrentTariffEntity, ServiceOplataEntity>>>(Result.Success(pair))
                }
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Sends the unsigned map from getVoLteServiceParams; only responseCode 0 counts, and the
     * response is reduced to a BaseEntity.
     */
    override fun getVoLteStatus(): Observable<Result<BaseEntity>> {
        return networkClient.getVoLteStatus(
            this.getVoLteServiceParams()
        )
            .toObservable()
            .flatMap { volteResponse ->
                if (volteResponse.responseCode == 0)
                    Observable.just(
                        Result.Success(
                            BaseEntity(
                                volteResponse.responseCode,
                                volteResponse.resultText,
                                volteResponse.method
                            )
                        )
                    )
                else
                    Observable.error<Result<BaseEntity>>(NetworkException(volteResponse))
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * fromMaster is forwarded to getOfferActivationParams, where it decides whether msisdn is the
     * master number; the response rule matches activateDeactivateService.
     */
    override fun offerActivation(
        offerCode: String,
        msisdnB: String?,
        fromMaster: Boolean
    ): Observable<Result<BaseEntity>> {
        return networkClient.offerActivation(
            this.getOfferActivationParams(offerCode, msisdnB, fromMaster)
        )
            .toObservable()
            .flatMap { offerResponse ->
                if (offerResponse.responseCode == 0)
                    Observable.just(
                        Result.Success(
                            BaseEntity(
                                offerResponse.responseCode,
                                offerResponse.resultText,
                                offerResponse.method
                            )
                        )
                    )
                else
                    Observable.error<Result<BaseEntity>>(NetworkException(offerResponse))
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Deletes the tab's rows first and only then inserts the new list, so stored rows of that tab
     * that are missing from serviceEntities do not survive. The insert runs for each item the
     * delete emits. This method has no onErrorReturn of its own, so a delete error reaches its
     * subscriber as an Rx error.
     */
    override fun refreshLocalServices(
        serviceEntities: List<ServiceEntity>,
        tabType: String
    ): Observable<Result<List<Long>>> {
        return database.getServicesDao().deleteServicesByTabType(tabType)
            .toObservable()
            .doOnNext { }
            .flatMap {
                this.saveServices(serviceEntities)
            }
    }

    /**
     * Maps each entity to its database model and inserts or updates them all in one DAO call.
     * Success carries the List<Long> the DAO returns, and a database error becomes Result.Error
     * instead of an Rx error.
     */
    override fun saveServices(serviceEntities: List<ServiceEntity>): Observable<Result<List<Long>>> {
        return database.getServicesDao().insertOrUpdateServices(serviceEntities.map {
            ServiceMapper.mapToDbModel(it)
        })
            .toObservable()
            .map<Result<List<Long>>> { Result.Success(it) }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }
}
