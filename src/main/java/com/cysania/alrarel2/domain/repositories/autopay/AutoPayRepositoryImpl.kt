/*
 * Wraps the autopay and ROP server calls as Observable streams of Result values. Every public
 * method builds a query map from the master phone number and token stored in SharedPreferences and
 * calls AutoPayApi; the change and create calls also send a request body. Each single response is
 * turned into an Observable, and only responseCode 0 is mapped with mapTo into Result.Success. Any
 * other code, and any transport failure, ends up as Result.Error through the error handler. No
 * state is kept between calls; preferences are read again on every request.
 */
package com.cysania.alrarel2.domain.repositories.autopay

import android.content.SharedPreferences

import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.data.mappers.mapTo
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.autopay.AutoPayAddedSuccessEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayHistoryEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayInfoEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayListEntity
import com.cysania.alrarel2.domain.entities.autopay.RopInfoEntity
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.api.AutoPayApi
import com.cysania.alrarel2.mvp.model.network.request.auropay.AutoPayChangeRequest
import com.cysania.alrarel2.mvp.model.network.request.auropay.CreateAutoPayRequest
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayAddedSuccessResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayHistoryResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayInfoResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayListResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.RopInfoResponse
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Needs SharedPreferences holding the master credentials before any method is called, since every
 * query map is filled from them.
 */
class AutoPayRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val autoPayApi: AutoPayApi,
    private val errorHandler: BaseErrorHandler
) : AutoPayRepository {

    /**
     * The default token is evaluated on each call, so a token saved after construction is still
     * picked up. A new map is returned every time, so callers cannot affect one another through
     * it.
     */
    private fun getAutoPayHistoryParams(autoPayId: String, token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        return mutableMapOf(
                "msisdn" to sharedPreferences.getMasterPhoneNumber(),
                "token" to token,
                "autoPayment" to autoPayId
        )
    }

    /**
     * Sends the same three keys as the history query; only the endpoint differs.
     */
    private fun getAutoPayInfoParams(autoPayId: String, token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        return mutableMapOf(
                "msisdn" to sharedPreferences.getMasterPhoneNumber(),
                "token" to token,
                "autoPayment" to autoPayId
        )
    }

    /**
     * The list request names no autopay, so only the msisdn and token identify the account.
     */
    private fun getAutoPaymentsParams(token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        return mutableMapOf(
                "msisdn" to sharedPreferences.getMasterPhoneNumber(),
                "token" to token
        )
    }

    /**
     * The autopay id travels in the query map, while the edited fields go in the request body
     * built by changeAutoPay.
     */
    private fun getChangeAutoPayParams(autoPayId: String, token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        return mutableMapOf(
                "msisdn" to sharedPreferences.getMasterPhoneNumber(),
                "token" to token,
                "autoPayment" to autoPayId
        )
    }

    /**
     * No autoPayment key is sent, because the server has not yet assigned an id when one is being
     * created.
     */
    private fun getCreatePaymentParams(token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        return mutableMapOf(
                "msisdn" to sharedPreferences.getMasterPhoneNumber(),
                "token" to token
        )
    }

    /**
     * Deletion sends no body, so this map alone identifies both the account and the autopay to
     * remove.
     */
    private fun getDeleteAutoPayParams(
            autoPayId: String,
            token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        return mutableMapOf(
                "msisdn" to sharedPreferences.getMasterPhoneNumber(),
                "token" to token,
                "autoPayment" to autoPayId
        )
    }

    /**
     * The master msisdn and token authorise the request, and msisdnSlave names the number whose
     * ROP info is asked for.
     */
    private fun getRopInfoParams(msisdnSlave: String, token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        return mutableMapOf(
                "msisdn" to sharedPreferences.getMasterPhoneNumber(),
                "token" to token,
                "msisdnSlave" to msisdnSlave
        )
    }

    /**
     * The nullable flags and email are passed into the request as given, with no defaults filled
     * in here.
     */
    override fun changeAutoPay(
            autoPayId: String,
            alias: String,
            extraSum: String,
            cardLink: String,
            acceptedRule: Boolean?,
            isNotify: Boolean?,
            email: String?
    ): Observable<Result<BaseEntity>> {

        val request = AutoPayChangeRequest(alias, extraSum, cardLink, acceptedRule, isNotify, email)

        // Calls are built lazily by the API, so nothing is sent until the returned Observable is
        // subscribed to.
        return autoPayApi.changeAutoPayment(getChangeAutoPayParams(autoPayId), request).toObservable()
                .flatMap {
                    // Only code 0 counts as success. For example, code 1 becomes a
                    // NetworkException carrying the response, and onErrorReturn then converts it
                    // into Result.Error. Network failures take the same onErrorReturn path, so
                    // subscribers get Result values instead of onError.
                    if (it.responseCode == 0) {
                        Observable.just(Result.Success(it.mapTo()))
                    } else {
                        // The explicit type argument lets this branch match the Success branch, so
                        // flatMap can infer one result type.
                        Observable.error<Result<BaseEntity>>(NetworkException(it))
                    }
                }
                .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * fee is sent as a Double, while the extra sum is sent as a String in the request body.
     */
    override fun createAutoPayment(
            receiver: String,
            cardLink: String,
            fee: Double,
            alias: String,
            extSum: String
    ): Observable<Result<AutoPayAddedSuccessEntity>> {

        val request = CreateAutoPayRequest(receiver, cardLink, fee, alias, extSum)

        // A successful response is mapped into AutoPayAddedSuccessEntity with mapTo. A non-zero
        // code is wrapped the same way as in changeAutoPay.
        return autoPayApi.createAutoPayment(getCreatePaymentParams(), request).toObservable()
                .flatMap {
                    if (it.responseCode == 0) {
                        Observable.just(Result.Success(it.mapTo()))
                    } else {
                        Observable.error<Result<AutoPayAddedSuccessEntity>>(NetworkException(it))
                    }
                }
                .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Success yields a BaseEntity mapped from the response rather than a typed payload.
     */
    override fun deleteAutoPay(autoPayId: String): Observable<Result<BaseEntity>> {
        return autoPayApi.deleteAutoPayment(getDeleteAutoPayParams(autoPayId)).toObservable()
                .flatMap {
                    if (it.responseCode == 0) {
                        Observable.just(Result.Success(it.mapTo()))
                    } else {
                        Observable.error<Result<BaseEntity>>(NetworkException(it))
                    }
                }
                .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * On code 0 the response is mapped into a list of history entities. The list may be empty,
     * since no check on its size is made here.
     */
    override fun getAutoPaymentHistory(autoPayId: String): Observable<Result<List<AutoPayHistoryEntity>>> {
        return autoPayApi.getAutoPaymentHistory(getAutoPayHistoryParams(autoPayId)).toObservable()
                .flatMap {
                    if (it.responseCode == 0) {
                        Observable.just(Result.Success(it.mapTo()))
                    } else {
                        Observable.error<Result<List<AutoPayHistoryEntity>>>(NetworkException(it))
                    }
                }
                .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Uses the same success and error routing as the other calls, yielding a single
     * AutoPayInfoEntity.
     */
    override fun getAutoPaymentInfo(autoPayId: String): Observable<Result<AutoPayInfoEntity>> {
        return autoPayApi.getAutoPaymentInfo(getAutoPayInfoParams(autoPayId)).toObservable()
                .flatMap {
                    if (it.responseCode == 0) {
                        Observable.just(Result.Success(it.mapTo()))
                    } else {
                        Observable.error<Result<AutoPayInfoEntity>>(NetworkException(it))
                    }
                }
                .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Returns all autopays for the master account as one AutoPayListEntity.
     */
    override fun getAutoPayments(): Observable<Result<AutoPayListEntity>> {
        return autoPayApi.getAutoPayments(getAutoPaymentsParams()).toObservable()
                .flatMap {
                    if (it.responseCode == 0) {
                        Observable.just(Result.Success(it.mapTo()))
                    } else {
                        Observable.error<Result<AutoPayListEntity>>(NetworkException(it))
                    }
                }
                .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * Unlike the other calls, this one needs no autopay id and is keyed by a second phone number.
     */
    override fun getRopInfoByMsisdn(msisdnSlave: String): Observable<Result<RopInfoEntity>> {
        return autoPayApi.getRopInfoByMsisdn(getRopInfoParams(msisdnSlave)).toObservable()
                .flatMap {
                    if (it.responseCode == 0) {
                        Observable.just(Result.Success(it.mapTo()))
                    } else {
                        Observable.error<Result<RopInfoEntity>>(NetworkException(it))
                    }
                }
                .onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }


}
