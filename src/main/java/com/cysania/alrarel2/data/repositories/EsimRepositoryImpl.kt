/*
 * Wraps three eSIM backend calls (send an SMS, send an OTP for an eSIM change, transfer a SIM to
 * eSIM) as Rx streams of Result values. Each public method builds a signed parameter map from
 * SharedPreferences values, calls ESimApi, and turns a zero responseCode into Result.Success. Any
 * other code becomes a NetworkException, and all errors are then folded into Result.Error through
 * BaseErrorHandler. The two SMS calls share one parameter builder, while the transfer call has its
 * own.
 */
package com.cysania.alrarel2.data.repositories

import android.content.SharedPreferences

import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.data.mappers.mapTo
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.EsimRepository
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.data.ESim
import com.cysania.alrarel2.mvp.model.network.api.ESimApi
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.esim.ESimResponse
import com.cysania.alrarel2.mvp.model.network.response.esim.mapToModel
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber

import io.reactivex.Observable

import javax.inject.Inject

class EsimRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val networkClient: ESimApi,
    private val errorHandler: BaseErrorHandler
) : EsimRepository {

    /**
     * Emits Result.Success with the mapped BaseEntity only when responseCode is 0; every other
     * outcome reaches subscribers as Result.Error.
     */
    override fun sendSMS(msisdn: String): Observable<Result<BaseEntity>> {
        return networkClient.sendSMS(getSendSMSParams(msisdn))
            .toObservable()
            .flatMap { response: BaseResponse ->
                if (response.responseCode == 0)
                    Observable.just(Result.Success(response.mapTo()))
                else Observable.error<Result<BaseEntity>>(NetworkException(response))
            }.onErrorReturn {
                // Catches both the NetworkException raised for a non-zero code and any failure of
                // the API call itself, so subscribers get errors as values rather than onError.
                return@onErrorReturn Result.Error(errorHandler.getError(it))
            }
    }

    /**
     * Same handling as sendSMS with a different endpoint; reusing getSendSMSParams means both
     * requests are signed under the same method name.
     */
    override fun sendOtpForEsimChange(msisdn: String): Observable<Result<BaseEntity>> {
        return networkClient.sendOtpForEsimChange(getSendSMSParams(msisdn))
            .toObservable()
            .flatMap { response: BaseResponse ->
                if (response.responseCode == 0)
                    Observable.just(Result.Success(response.mapTo()))
                else
                    Observable.error<Result<BaseEntity>>(NetworkException(response))
            }.onErrorReturn {
                return@onErrorReturn Result.Error(errorHandler.getError(it))
            }
    }


    /**
     * On a zero responseCode the ESimResponse is mapped to an ESim model; otherwise the result is
     * Result.Error, as in the other calls.
     */
    override fun transferSimToEsim(
        msisdn: String,
        email: String,
        otp: String
    ): Observable<Result<ESim>> {
        return networkClient.transferSim(
            getTransferParams(
                msisdn = msisdn,
                email = email,
                otp = otp
            )
        )
            .toObservable()
            .flatMap { response: ESimResponse ->
                if (response.responseCode == 0)
                    Observable.just(Result.Success(response.mapToModel()))
                else
                    Observable.error<Result<ESim>>(NetworkException(response))
            }.onErrorReturn {
                return@onErrorReturn Result.Error(errorHandler.getError(it))
            }
    }

    /**
     * The token default is evaluated on each call, so a master token updated in preferences is
     * used without recreating the repository.
     */
    private fun getSendSMSParams(
        msisdn: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val params: MutableMap<String, String> = mutableMapOf(
            "msisdn" to msisdn,
            "token" to token
        )
        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // Built from the method name and the finished map, encrypted with the current application
        // key, and inserted last so it is not its own input; a key put into params after this line
        // would not be part of the signed data.
        params["signature"] = encryptString(buildSignature(
            "sendSmsChangeSimToEsim",
            params
        ), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    private fun getTransferParams(
        token: String = sharedPreferences.getMasterToken(),
        msisdn: String,
        email: String,
        otp: String
    ): Map<String, String> {
        val applicationLanguage = sharedPreferences.getAppLanguage()
        // An empty stored language falls back to "en".
        val languageCode = if (applicationLanguage.isNotEmpty()) applicationLanguage.toString() else "en"
        val params: MutableMap<String, String> = mutableMapOf(
            "email" to email,
            "otp" to otp,
            "msisdn" to msisdn,
            "languageId" to languageCode,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9"
        )
        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // Signed like getSendSMSParams, after the slave msisdn is added, but under a different
        // method name.
        params["signature"] = encryptString(buildSignature(
            "simaghotchiCurrentStatus", params
        ), sharedPreferences.getCurrentApplicationKey())
        return params
    }

}
