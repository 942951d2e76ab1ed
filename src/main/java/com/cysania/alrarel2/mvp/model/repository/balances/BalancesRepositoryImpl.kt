/*
 * Fetches account balances from the home login API, either as shared and replayed Rx streams or as
 * a coroutine Flow, and reads stored balances from Room. Every request takes a parameter map built
 * from shared preferences and signed with the current application key. The two Rx sources are
 * built once at construction and are handed out again until a caller asks for a retry or passes a
 * phone number. Only then is a fresh source built, with freshly read token and signature values.
 */
package com.cysania.alrarel2.mvp.model.repository.balances

import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.exceptions.TokenExpiredException
import com.cysania.alrarel2.mvp.commons.TOKEN_EXPIRED_CODE
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.entity.BalanceTotalEntity
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BalancesRepositoryImpl @Inject constructor(
    private val homeLoginApi: HomeLoginApi,
    private val sharedPreferences: SharedPreferences,
    private val roomDao: RoomDao
) : BalancesRepository {

    /**
     * The token defaults to the master token. Only "en" and "uk" pass through as languageId; any
     * other language, such as "de", becomes "en".
     */
    private fun getBalancesOptions(
        phoneNumber: String,
        token: String = sharedPreferences.getMasterToken()
    ) = mutableMapOf(
        "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
        "msisdn" to sharedPreferences.getUserPhoneNumber(),
        "languageId" to when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        },
        "token" to token,
        "clientVersion" to "5.6.9"
    ).apply {
        // An empty phone number falls back to the user's own number.
        this.addSlaveMsisdnToParams(phoneNumber.ifEmpty { sharedPreferences.getUserPhoneNumber() },
            sharedPreferences.getMasterPhoneNumber()
        )
        // The signature is computed after the extra msisdn params are added, so it covers them,
        // but before the "signature" key itself is inserted.
        val signature = buildSignature("getBalancesNew", this)
        this["signature"] = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
    }

    /**
     * These are built during construction, so the request map, token and signature are fixed at
     * that moment rather than at subscription.
     */
    private var balancesSource = initBalancesSource()
    private var balancesLightSource = initBalancesLightSource()

    /**
     * refCount(1) connects on the first subscriber, and cache() replays the single result or error
     * to every later subscriber of this instance.
     */
    private fun initBalancesLightSource(
        phoneNumber: String = "",
        autoConnectAmount: Int = 1
    ): Flowable<BalancesResponse> =
        Flowable.fromPublisher(
            homeLoginApi.getBalancesLight(getBalancesOptions(phoneNumber))
                .toFlowable()
                .flatMap {
                    // An expired-token code becomes an error, and cache() keeps replaying it until
                    // the source is rebuilt. singleOrError then requires exactly one response
                    // item.
                    if (it.responseCode == TOKEN_EXPIRED_CODE) Flowable.error(TokenExpiredException())
                    else Flowable.just(it)
                }
                .singleOrError()
                .toFlowable()
        )
            .subscribeOn(Schedulers.io())
            .publish()
            .refCount(autoConnectAmount)
            .cache()

    /**
     * This is built the same way as the light source but calls the full balances endpoint.
     */
    private fun initBalancesSource(
        phoneNumber: String = "",
        autoConnectAmount: Int = 1
    ): Flowable<BalancesResponse> =
        Flowable.fromPublisher(
            homeLoginApi.getBalances(getBalancesOptions(phoneNumber))
                .flatMap {
                    // An expired-token response is turned into a TokenExpiredException instead of
                    // being emitted.
                    if (it.responseCode == TOKEN_EXPIRED_CODE) Single.error(TokenExpiredException())
                    else Single.just(it)
                }
                .toFlowable()
        )
            .subscribeOn(Schedulers.io())
            .publish()
            .refCount(autoConnectAmount)
            .cache()

    /**
     * The DAO query runs on the IO scheduler, and its result is delivered on the Android main
     * thread.
     */
    override fun getBalanceByCode(code: String): Single<List<BalanceTotalEntity>> =
        roomDao.getBalanceByCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getBalances(phoneNumber: String, retry: Boolean): Flowable<BalancesResponse> {
        // getBalances("", false) returns the already cached result. A retry or a non-empty number
        // triggers a new request with current preferences.
        if (retry || phoneNumber.isNotEmpty()) balancesSource = initBalancesSource(phoneNumber)
        return balancesSource
    }

    /**
     * Unlike the Rx sources, nothing is cached here, so each collection sends a new request for
     * the user's own number.
     */
    override fun getBalancesFlow(): Flow<Result<List<BalanceTotalEntity>>> = flow {
        val response = homeLoginApi.getBalancesSuspend(getBalancesOptions(sharedPreferences.getUserPhoneNumber()))
        // A failed HTTP status or a null body both emit a NetworkException failure. Otherwise each
        // balanceDetails entry is mapped to a BalanceTotalEntity.
        if (response.isSuccessful) response.body()?.let { balancesList ->
            val balances = mutableListOf<BalanceTotalEntity>()
            balancesList.balanceDetails.forEach { balances.add(BalanceTotalEntity(it)) }
            emit(Result.success(balances))
        } ?: emit(Result.failure(NetworkException()))
        else emit(Result.failure(NetworkException()))
    }.flowOn(Dispatchers.IO)

    /**
     * This follows the same rebuild rule as getBalances, applied to the light source.
     */
    override fun getBalancesLight(phoneNumber: String, retry: Boolean): Flowable<BalancesResponse> {
        if (retry || phoneNumber.isNotEmpty()) balancesLightSource = initBalancesLightSource(phoneNumber)
        return balancesLightSource
    }

}
