/*
 * Calls the referral API and turns each response into a domain entity or an error. Each public
 * method builds a signed parameter map from values stored in SharedPreferences, makes one
 * networkClient call, and maps the response body. The Flow methods run on Dispatchers.IO and, once
 * the call returns, emit a single Result: success with the mapped entity, or failure with a
 * NetworkException. activateUserRx makes the same activation call as activateUsers but returns an
 * RxJava Single that errors instead. All private builders follow one order: fixed keys first, then
 * the optional slave msisdn, then the signature computed from the filled map.
 */
package com.cysania.alrarel2.redesign.data.repositories

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.data.ReferralMapper
import com.cysania.alrarel2.data.mappers.mapTo
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.referral.InvitedActivatedEntity
import com.cysania.alrarel2.domain.entities.referral.ReferralParamsEntity
import com.cysania.alrarel2.domain.entities.referral.ReferralStateEntity
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi
import com.cysania.alrarel2.mvp.model.network.request.InvitedUsersRequest
import com.cysania.alrarel2.redesign.domain.repo.ReferralRepository
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking

/**
 * Reads the token, phone numbers, language and application key from sharedPreferences every time a
 * map is built, so changes to stored values apply to the next request without recreating the
 * repository.
 */
class ReferralRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val networkClient: ReferralApi,
    private val errorHandler: BaseErrorHandler
) : ReferralRepository {

    // Every parameter map is signed with the current application key before it is sent
    private fun getActivateUsersHeaders(
        token: String = sharedPreferences.getMasterToken(),
        msisdn: String = sharedPreferences.getUserPhoneNumber(),
        refLinkOwner: String
    ): Map<String, String> {
        // The msisdn defaults to the stored user phone number and the token to the master token,
        // so callers usually pass only refLinkOwner.
        val map = mutableMapOf<String, String>(
            "msisdn" to msisdn,
            "osType" to "ANDROID",
            "token" to token,
            "refLinkOwner" to refLinkOwner,
            "clientVersion" to "5.6.9"
        ).apply {
            // Runs inside apply, before the signature is computed, so whatever
            // addSlaveMsisdnToParams puts in the map from the user and master numbers is part of
            // the signature input.
            this.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber()
            )
        }
        // The signature is computed from the map without a signature key and then stored under
        // that key. As a result, the signature never covers its own value.
        map["signature"] = encryptString(buildSignature(
            "simaghotchiCurrentStatus",
            map
        ), sharedPreferences.getCurrentApplicationKey())
        return map
    }

    /**
     * Returns a MutableMap rather than a Map because inviteContacts adds refLink to the result.
     */
    private fun getActivatedInvitedParams(token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        // A blank stored language falls back to "en". For example, "" is sent as "en", while "ru"
        // is sent unchanged.
        val appLanguage = sharedPreferences.getAppLanguage().takeIf {
            it.isNotEmpty()
        } ?: "en"
        val map = mutableMapOf<String, String>(
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to appLanguage,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9"
        ).apply {
            this.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber()
            )
        }
        map["signature"] = encryptString(buildSignature(
            "simaghotchiCurrentStatus",
            map
        ), sharedPreferences.getCurrentApplicationKey())
        return map
    }

    /**
     * Unlike the other builders, this map has no msisdn or token and skips addSlaveMsisdnToParams.
     * A null refLinkOwner is sent as an empty string.
     */
    private fun getRefParams(refLinkOwner: String?): Map<String, String> {
        val appLanguage = sharedPreferences.getAppLanguage().takeIf { it.isNotEmpty() } ?: "en"
        val map = mutableMapOf(
            "refLinkOwner" to (refLinkOwner ?: ""),
            "osType" to "ANDROID",
            "clientVersion" to "5.6.9",
            "languageId" to appLanguage
        )
        map["signature"] = encryptString(buildSignature(
            "simaghotchiCurrentStatus",
            map
        ), sharedPreferences.getCurrentApplicationKey())
        return map
    }

    /**
     * Has the same keys as the activation map, but the caller must supply msisdn explicitly.
     */
    private fun getStateParams(
        token: String = sharedPreferences.getMasterToken(),
        msisdn: String,
        refLinkOwner: String
    ): Map<String, String> {
        val map = mutableMapOf<String, String>(
            "msisdn" to msisdn,
            "refLinkOwner" to refLinkOwner,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9"
        ).apply {
            this.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber()
            )
        }
        map["signature"] = encryptString(buildSignature(
            "simaghotchiCurrentStatus",
            map
        ), sharedPreferences.getCurrentApplicationKey())
        return map
    }

    /**
     * Has the same keys as getStateParams plus languageId, with the same "en" fallback for a blank
     * language.
     */
    private fun getUnisimParams(
        token: String = sharedPreferences.getMasterToken(),
        msisdn: String,
        refLinkOwner: String
    ): Map<String, String> {
        val appLanguage = sharedPreferences.getAppLanguage().takeIf { it.isNotEmpty() } ?: "en"
        val map = mutableMapOf<String, String>(
            "msisdn" to msisdn,
            "refLinkOwner" to refLinkOwner,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "languageId" to appLanguage
        ).apply {
            this.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber()
            )
        }
        map["signature"] = encryptString(buildSignature(
            "simaghotchiCurrentStatus",
            map
        ), sharedPreferences.getCurrentApplicationKey())
        return map
    }

    /**
     * Extends the state keys with the state and tariffCode that the caller wants to store.
     */
    private fun getUpdateStateParams(
        token: String = sharedPreferences.getMasterToken(),
        msisdn: String,
        refLinkOwner: String,
        state: String,
        tariffCode: String
    ): Map<String, String> {
        val map = mutableMapOf<String, String>(
            "msisdn" to msisdn,
            "refLinkOwner" to refLinkOwner,
            "state" to state,
            "tariffCode" to tariffCode,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9"
        ).apply {
            this.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber()
            )
        }
        map["signature"] = encryptString(buildSignature(
            "simaghotchiCurrentStatus",
            map
        ), sharedPreferences.getCurrentApplicationKey())
        return map
    }

    /**
     * Succeeds only when three conditions hold: the HTTP call succeeded, a body is present and its
     * responseCode is 0. Any other combination produces a failure.
     */
    override fun getReferralParams(refLinkOwner: String?): Flow<Result<ReferralParamsEntity>> {
        return flow {
            val response = networkClient.getReferralParams(getRefParams(refLinkOwner))
            val responseBody = response.body()
            // For example, HTTP 200 with responseCode 3 becomes a failure. The NetworkException
            // wraps that body, which can be null, so callers can inspect what the server returned.
            if (response.isSuccessful && responseBody != null && responseBody.responseCode == 0) {
                emit(Result.success(ReferralMapper.mapToEntity(response.body())))
            } else {
                emit(Result.failure(NetworkException(response.body())))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike getReferralParams, this method does not check responseCode. Any non-null body from a
     * successful HTTP response maps to success.
     */
    override fun checkConditions(msisdn: String, refLinkOwner: String): Flow<Result<BaseEntity>> {
        return flow {
            val response = networkClient.checkConditions(
                getUnisimParams(
                    msisdn = msisdn,
                    refLinkOwner = refLinkOwner
                )
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(Result.success(it.mapTo()))
                } ?: run {
                    // A successful HTTP response with no body is treated the same as an HTTP
                    // error: a NetworkException without a body.
                    emit(Result.failure(NetworkException()))
                }
            } else {
                emit(Result.failure(NetworkException()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Builds ReferralStateEntity directly from the body's state and tariffCode instead of going
     * through a mapper.
     */
    override fun getReferralState(
        msisdn: String,
        refLinkOwner: String
    ): Flow<Result<ReferralStateEntity>> {
        return flow {
            val response = networkClient.getReferralState(
                getStateParams(
                    msisdn = msisdn,
                    refLinkOwner = refLinkOwner
                )
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(
                        Result.success(
                            ReferralStateEntity(
                                state = it.state,
                                tariffCode = it.tariffCode
                            )
                        )
                    )
                } ?: run { emit(Result.failure(NetworkException())) }
            } else {
                emit(Result.failure(NetworkException()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends the new state and tariffCode. It reports success whenever the HTTP call succeeds and
     * the body is non-null, regardless of the body's contents.
     */
    override fun updateReferralState(
        msisdn: String,
        refLinkOwner: String,
        state: String,
        tariffCode: String
    ): Flow<Result<BaseEntity>> {
        return flow {
            val response = networkClient.updateReferralState(
                getUpdateStateParams(
                    msisdn = msisdn,
                    refLinkOwner = refLinkOwner,
                    state = state,
                    tariffCode = tariffCode
                )
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(Result.success(it.mapTo()))
                } ?: run { emit(Result.failure(NetworkException())) }
            } else {
                emit(Result.failure(NetworkException()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * runBlocking lets the callable wait for the suspending activateUser call.
     * subscribeOn(Schedulers.io()) makes that blocking wait run on an Rx io thread rather than the
     * subscriber's thread.
     */
    @SuppressLint("CheckResult")
    override fun activateUserRx(refId: String): Single<BaseEntity> {
        return Single.fromCallable {
            runBlocking {
                val response = networkClient.activateUser(getActivateUsersHeaders(refLinkOwner = refId))
                if (response.isSuccessful) {
                    // A null body throws instead of returning null, so the Single emits an error
                    // with NetworkException rather than a null value.
                    response.body()?.mapTo() ?: run { throw NetworkException() }
                } else {
                    throw NetworkException()
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Makes the same request as activateUserRx but reports the outcome as a Result instead of an
     * error signal.
     */
    override fun activateUsers(refLinkOwner: String): Flow<Result<BaseEntity>> {
        return flow {
            val response = networkClient.activateUser(getActivateUsersHeaders(refLinkOwner = refLinkOwner))
            if (response.isSuccessful) {
                response.body()?.let { emit(Result.success(it.mapTo())) } ?: run { emit(Result.failure(NetworkException())) }
            } else {
                emit(Result.failure(NetworkException()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Like getReferralParams, this requires responseCode 0. It also passes the stored user phone
     * number to the mapper along with the body.
     */
    override fun getReferralLink(): Flow<Result<InvitedActivatedEntity>> {
        return flow {
            val response = networkClient.getReferralLink(getActivatedInvitedParams())
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null && responseBody.responseCode == 0) {
                emit(Result.success(ReferralMapper.mapToEntity(response.body(), sharedPreferences.getUserPhoneNumber())))
            } else {
                emit(Result.failure(NetworkException(response.body())))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Each ContactEntity is converted by ReferralMapper.mapContactToUser into the request body. An
     * empty contacts list is sent as an empty invitedUsers list.
     */
    override fun inviteContacts(
        contacts: List<ContactEntity>,
        refLink: String
    ): Flow<Result<BaseEntity>> {
        return flow {
            val response = networkClient.inviteContacts(
                getActivatedInvitedParams().apply {
                    // refLink goes into the same query map as the parameters returned by
                    // getActivatedInvitedParams.
                    this["refLink"] = refLink
                },
                InvitedUsersRequest(invitedUsers = contacts.map { ReferralMapper.mapContactToUser(it) })
            )
            // Success and failure follow the same rules as checkConditions: the HTTP call must
            // succeed and the body must be non-null, and responseCode is not checked.
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(Result.success(it.mapTo()))
                } ?: run { emit(Result.failure(NetworkException())) }
            } else {
                emit(Result.failure(NetworkException()))
            }
        }.flowOn(Dispatchers.IO)
    }

}
