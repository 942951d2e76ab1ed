/*
 * Implements CreditRepository over two network APIs and builds each request's parameter map from
 * values stored in SharedPreferences. Credit-limit queries use getCreditInfoOptions and turn a
 * zero response code into Result.Success. Any other code, and any failure, becomes Result.Error
 * through the error handler. Deactivation builds a signed map with getActivateServiceParams, runs
 * the call on the IO scheduler and delivers on the main thread. The only state is the injected
 * dependencies.
 */
package com.cysania.alrarel2.domain.repositories.credit

import android.content.SharedPreferences

import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.data.mappers.mapTo
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.credit.CreditLimitInfoEntity
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.api.CreditApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CreditRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val creditApi: CreditApi,
    private val serviceDetailApi: ServiceDescriptionApi,
    private val errorHandler: BaseErrorHandler
) : CreditRepository {

    companion object {
        val CREDIT_STATUS = "productStatus"
        val CREDIT_INFO = "mylifecellApp"
    }

    /**
     * The single API call becomes an Observable, and a non-zero responseCode is rethrown as
     * NetworkException. That way it ends in onErrorReturn just like a transport error, so
     * subscribers get Result.Error instead of onError. No scheduler is set here, so the call runs
     * wherever the caller subscribes.
     */
    override fun getCreditLimitInfo(infoType: String, slaveMsisdn: String): Observable<Result<CreditLimitInfoEntity>> {
        return creditApi.getCreditLimitInfo(getCreditInfoOptions(infoType, slaveMsisdn))
            .toObservable()
            .flatMap {
                if (it.responseCode == 0) {
                    return@flatMap Observable.just(Result.Success(it.mapTo()))
                } else {
                    return@flatMap Observable.error<Result<CreditLimitInfoEntity>>(NetworkException(it))
                }
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Builds the request map for asyncActivateDeactivateService, where action selects the
     * operation and the token defaults to the stored master token.
     */
    private fun getActivateServiceParams(
        action: String, serviceCode: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> = mutableMapOf(
        "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
        "msisdn" to sharedPreferences.getUserPhoneNumber(),
        // Only "en" and "uk" are passed through; anything else falls back to "en"
        "languageId" to when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        },
        "osType" to "ANDROID",
        "token" to token,
        "clientVersion" to "5.6.9",
        "action" to action,
        "serviceCode" to serviceCode
    ).also {
        // Slave-number entries must be added before signing, because buildSignature is given the
        // map as it stands at that moment.
        it.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // The signature is computed last over every entry, then encrypted with the current
        // application key; any entry put into the map afterwards is not covered by it.
        it["signature"] = encryptString(buildSignature("asyncActivateDeactivateService", it), sharedPreferences.getCurrentApplicationKey())
    }

    /**
     * Builds the credit-info request. Unlike the activation map, it carries no accessKeyCode,
     * osType, clientVersion or signature.
     */
    private fun getCreditInfoOptions(infoType: String, slaveMsisdn: String,
                                     token: String = sharedPreferences.getMasterToken()): Map<String, String> =
        mutableMapOf(
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "token" to token,
            "languageId" to when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            },
            "infoType" to infoType
        ).also {
            // An empty slaveMsisdn falls back to the user's own number, so the interface default
            // "" queries the logged-in user rather than another line.
            it.addSlaveMsisdnToParams(
                if (slaveMsisdn.isEmpty()) sharedPreferences.getUserPhoneNumber() else slaveMsisdn,
                sharedPreferences.getMasterPhoneNumber()
            )
        }

    /**
     * A refusal (non-zero response code) is a Result.Error; network failures reach the subscriber
     * through onError. Results are delivered on the main thread.
     */
    override fun deactivateService(serviceCode:String): Observable<Result<BaseEntity>> =
        serviceDetailApi.asyncActivateDeactivateService(getActivateServiceParams("0",serviceCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<Result<BaseEntity>> {
                // The NetworkException here is only wrapped for errorHandler and is never thrown.
                // For example, a response with code 5 becomes Result.Error rather than an error
                // signal, while transport failures still reach onError.
                if (it.responseCode == 0) Result.Success(it.mapTo()) else Result.Error(errorHandler.getError(NetworkException(it)))
            }.toObservable()
}
