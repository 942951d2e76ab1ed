/*
 * Fetches the Simagotchi cashback list, cashout result, current status and loyalty steps from
 * SimagotchiApi, and wraps each reply in a Result. Each public method first builds a signed
 * parameter map from values held in SharedPreferences, then sends it. A reply with responseCode 0
 * is mapped to an entity and emitted as Result.Success. Any other code, and any thrown error, goes
 * through BaseErrorHandler and becomes Result.Error.
 */
package com.cysania.alrarel2.data.repositories

import android.content.SharedPreferences
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.data.SimagotchiCashbackMapper
import com.cysania.alrarel2.data.SimagotchiMapper
import com.cysania.alrarel2.data.SimagotchiStepMapper
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.SimagotchiCashbackEntity
import com.cysania.alrarel2.domain.entities.SimagotchiStatusEntity
import com.cysania.alrarel2.domain.entities.SimagotchiStepEntity
import com.cysania.alrarel2.domain.repositories.SimagotchiRepository
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.getSimagotchiDateFromat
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
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

/**
 * Implements SimagotchiRepository. The four private builders share one order of steps: they fill
 * the common fields, add the slave number, sign the map, then store the signature in it.
 */
class SimagotchiRepositoryImpl @Inject constructor(
    private val database: AlrarelDBLegacy,
    private val sharedPreferences: SharedPreferences,
    private val networkClient: SimagotchiApi,
    private val errorHandler: BaseErrorHandler
) : SimagotchiRepository {

    /**
     * The default token is the master token, read from preferences each time the method is called.
     */
    private fun getCashbackListParams(
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        // An empty stored language falls back to "en", so languageId is never sent blank.
        val languageId = sharedPreferences.getAppLanguage().ifEmpty { "en" }
        val osType = "ANDROID"
        val dateFormat = getSimagotchiDateFromat()
        // dateFrom and dateTo are both formatted from the current moment, so the requested range
        // is built around the present date and not a stored period.
        val dateFrom = dateFormat.format(Date())
        val dateTo = dateFormat.format(Date())

        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageId,
            "osType" to osType,
            "token" to token,
            "dateFrom" to dateFrom,
            "dateTo" to dateTo,
            "clientVersion" to "5.6.9"
        )

        // This must run before buildSignature, so that any number it adds is part of the signed
        // input.
        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        // The signature input is the method name together with the finished map, and it is
        // encrypted with the current application key. A parameter added after this line would not
        // be covered by the signature.
        val signatureString = buildSignature("getSimaghotchiCashbackList", params)
        val signature = encryptString(
            signatureString,
            sharedPreferences.getCurrentApplicationKey()
        )
        // The signature is stored only after it has been computed, so it never takes part in its
        // own input.
        params["signature"] = signature

        return params
    }

    /**
     * Same steps as the cashback builder, but it sends a single currentDate instead of a date
     * range and signs under the cashout method name.
     */
    private fun getCashoutParams(
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val languageId = sharedPreferences.getAppLanguage().ifEmpty { "en" }
        val osType = "ANDROID"
        val date = getSimagotchiDateFromat().format(Date())

        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageId,
            "osType" to osType,
            "token" to token,
            "currentDate" to date,
            "clientVersion" to "5.6.9"
        )

        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signatureString = buildSignature("getSimaghotchiCashout", params)
        val signature = encryptString(
            signatureString,
            sharedPreferences.getCurrentApplicationKey()
        )
        params["signature"] = signature

        return params
    }

    /**
     * Sends only the common fields, with no date, and signs under the current status method name.
     */
    private fun getCurrentStatusParams(
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val languageId = sharedPreferences.getAppLanguage().ifEmpty { "en" }
        val osType = "ANDROID"

        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageId,
            "osType" to osType,
            "token" to token,
            "clientVersion" to "5.6.9"
        )

        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signatureString = buildSignature("simaghotchiCurrentStatus", params)
        val signature = encryptString(
            signatureString,
            sharedPreferences.getCurrentApplicationKey()
        )
        params["signature"] = signature

        return params
    }

    private fun getProgramStatusParams(
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        // Only "en" and "uk" are passed through; every other value, including an empty one,
        // becomes "en". For example, a stored "de" is sent as "en".
        val languageId = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val osType = "ANDROID"

        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageId,
            "osType" to osType,
            "token" to token,
            "clientVersion" to "5.6.9"
        )

        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signatureString = buildSignature("simaghotchiProgramStatus", params)
        val signature = encryptString(
            signatureString,
            sharedPreferences.getCurrentApplicationKey()
        )
        params["signature"] = signature

        return params
    }


    /**
     * Because of the trailing onErrorReturn, both transport failures and NetworkException from a
     * non-zero code arrive as Result.Error, so subscribers never receive an onError.
     */
    override fun getSimagotchiCashbackList(): Observable<Result<List<SimagotchiCashbackEntity>>> {
        return networkClient.getSimagotchiCashbackList(getCashbackListParams())
            .toObservable()
            .flatMap<Result<List<SimagotchiCashbackEntity>>> { cashbackListResponse ->
                if (cashbackListResponse.responseCode == 0) {
                    // Null entries in the cashbacks list are dropped before mapping, so the result
                    // can hold fewer items than the reply.
                    val cashbackList = cashbackListResponse.cashbacks.filterNotNull().map { SimagotchiCashbackMapper.mapToCashbackEntity(it) }
                    Observable.just(Result.Success(cashbackList))
                } else {
                    Observable.error(NetworkException(cashbackListResponse))
                }
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    override fun getSimagotchiCashout(): Observable<Result<BaseEntity>> {
        return networkClient.getSimagotchiCashout(getCashoutParams())
            .toObservable()
            .flatMap<Result<BaseEntity>> { cashoutResponse ->
                if (cashoutResponse.responseCode == 0) {
                    // The reply's code, text and method are copied into a BaseEntity, because the
                    // cashout call has no specific entity of its own.
                    val baseEntity = BaseEntity(cashoutResponse.responseCode, cashoutResponse.resultText, cashoutResponse.method)
                    Observable.just(Result.Success(baseEntity))
                } else {
                    Observable.error(NetworkException(cashoutResponse))
                }
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Maps the whole reply to a status entity with SimagotchiMapper when the code is 0, and
     * otherwise follows the same error path as the other calls.
     */
    override fun getSimagotchiCurrentStatus(): Observable<Result<SimagotchiStatusEntity>> {
        return networkClient.getSimagotchiCurrentStatus(getCurrentStatusParams())
            .toObservable()
            .flatMap<Result<SimagotchiStatusEntity>> { currentStatusResponse ->
                if (currentStatusResponse.responseCode == 0) {
                    val result = SimagotchiMapper.mapToStatusEntity(currentStatusResponse)
                    Observable.just(Result.Success(result))
                } else {
                    Observable.error(NetworkException(currentStatusResponse))
                }
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    override fun getSimagotchiLoyaltySteps(): Observable<Result<List<SimagotchiStepEntity>>> {
        return networkClient.getSimagotchiProgramStatus(getProgramStatusParams())
            .toObservable()
            .flatMap<Result<List<SimagotchiStepEntity>>> { programStatusResponse ->
                if (programStatusResponse.responseCode == 0) {
                    // Each loyalty step is mapped in its original order, and no null filtering is
                    // applied here.
                    val list = programStatusResponse.loyaltyProgramSteps.map { SimagotchiStepMapper.mapToEntity(it) }
                    Observable.just(Result.Success(list))
                } else {
                    Observable.error(NetworkException(programStatusResponse))
                }
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }
}
