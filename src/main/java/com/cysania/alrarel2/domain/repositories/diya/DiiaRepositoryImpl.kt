/*
 * Wraps four signed calls to DiiaApi so that callers get a Result stream instead of raw responses
 * or errors. Each request map is filled from the caller's arguments and from values stored in
 * SharedPreferences. A signature entry is then added to the map. Each response is checked for
 * responseCode 0, and anything else, including transport failures, goes through errorHandler and
 * is emitted as Result.Error.
 */
package com.cysania.alrarel2.domain.repositories.diya

import android.content.SharedPreferences

import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.api.DiiaApi
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaClientEntity
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaDeeplinkEntity
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaOtpEntity
import com.cysania.alrarel2.mvp.model.network.response.diia.response.mapTo
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getSubscriberId
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserToken

import io.reactivex.Observable

import javax.inject.Inject

class DiiaRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val diiaApi: DiiaApi,
    private val errorHandler: BaseErrorHandler
) : DiiaRepository {

    /**
     * The default token is read from preferences on each call. The signature is built from the map
     * before the "signature" key is put, so it covers only token, msisdn and tokenRegistration. It
     * is keyed by the "changeClientStatus" name and encrypted with the current application key.
     */
    private fun getChangeClientOptions(tokenRegistration: String, token: String = sharedPreferences.getUserToken()) = mutableMapOf(
        Pair("token", token),
        Pair("msisdn", sharedPreferences.getUserPhoneNumber()),
        Pair("tokenRegistration", tokenRegistration)
    ).apply {
        put("signature", encryptString(buildSignature("changeClientStatus", this), sharedPreferences.getCurrentApplicationKey()))
    }

    private fun getClientDataOptions(type: String, otp: String, token: String = sharedPreferences.getUserToken()) = mutableMapOf(
        Pair("token", token),
        Pair("msisdn", sharedPreferences.getUserPhoneNumber()),
        Pair("type", type),
        Pair("otp", otp),
    ).apply {
        // Same scheme as the other option builders, with the "getClientDataForRegistration" name
        // over the token, msisdn, type and otp entries.
        put("signature", encryptString(buildSignature("getClientDataForRegistration", this), sharedPreferences.getCurrentApplicationKey()))
    }

    /**
     * The defaulted token comes before the required otpCode, so callers must pass otpCode by name,
     * as getDiiaDeeplink does. passportType is fixed to "passport".
     */
    private fun getDeeplinkOptions(token: String = sharedPreferences.getUserToken(), otpCode: String) =
        mutableMapOf(
            Pair("token", token),
            Pair("subId", sharedPreferences.getSubscriberId()),
            Pair("msisdn", sharedPreferences.getUserPhoneNumber()),
            Pair("passportType", "passport"),
            Pair("otp", otpCode),
        ).apply {
            put(
                "signature",
                encryptString(buildSignature("getDeepLinkDiia", this), sharedPreferences.getCurrentApplicationKey())
            )
        }

    private fun getOtpRegistrationOptions(token: String = sharedPreferences.getUserToken()) = mutableMapOf(
        Pair("token", token),
        Pair("msisdn", sharedPreferences.getUserPhoneNumber()),
        Pair("osType", "ANDROID"),
    ).apply {
        // Signed over token, msisdn and the fixed osType "ANDROID" under the "sendOtpRegistration"
        // name.
        put("signature", encryptString(buildSignature("sendOtpRegistration", this), sharedPreferences.getCurrentApplicationKey()))
    }

    override fun getDiiaClientData(type: String, otp: String): Observable<Result<DiiaClientEntity>> = diiaApi.getDiiaClientData(getClientDataOptions(type, otp))
        .toObservable()
        .flatMap<Result<DiiaClientEntity>> {
            // Only responseCode 0 counts as success. For example, a response with code 3 becomes a
            // NetworkException holding that response, which the onErrorReturn below turns into
            // Result.Error.
            if (it.responseCode == 0) {
                Observable.just(Result.Success(it.mapTo()))
            } else {
                Observable.error(NetworkException(it))
            }
        }
        .onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * Takes no arguments, because every request field comes from preferences or constants.
     */
    override fun sendOtpRegistration(): Observable<Result<DiiaOtpEntity>> = diiaApi.sendOtpRegistration(getOtpRegistrationOptions())
        .toObservable()
        .flatMap<Result<DiiaOtpEntity>> {
            if (it.responseCode == 0) {
                Observable.just(Result.Success(it.mapTo()))
            } else {
                Observable.error(NetworkException(it))
            }
        }
        .onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * On code 0 the response is mapped to DiiaDeeplinkEntity through mapTo. Any other outcome
     * follows the same error path as the other calls.
     */
    override fun getDiiaDeeplink(otpCode: String): Observable<Result<DiiaDeeplinkEntity>> = diiaApi.getDiiaDeeplink(getDeeplinkOptions(otpCode = otpCode))
        .toObservable()
        .flatMap<Result<DiiaDeeplinkEntity>> {
            if (it.responseCode == 0) {
                Observable.just(Result.Success(it.mapTo()))
            } else {
                Observable.error(NetworkException(it))
            }
        }
        .onErrorReturn { Result.Error(errorHandler.getError(it)) }

    /**
     * Unlike the other three calls, success carries the BaseResponse itself, with no mapTo
     * conversion.
     */
    override fun changeClientRegistration(tokenRegistration: String): Observable<Result<BaseResponse>> =
        diiaApi.changeClientRegistration(getChangeClientOptions(tokenRegistration))
            .toObservable()
            .flatMap<Result<BaseResponse>> {
                if (it.responseCode == 0) {
                    Observable.just(Result.Success(it))
                } else {
                    Observable.error(NetworkException(it))
                }
            }
            .onErrorReturn { Result.Error(errorHandler.getError(it)) }
}
