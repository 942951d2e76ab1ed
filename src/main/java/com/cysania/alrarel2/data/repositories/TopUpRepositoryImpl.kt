/*
 * Fetches top-up offer groups, recommended offers and refill gift status through TopUpApi,
 * building each request's parameter map from values held in SharedPreferences. Each public method
 * follows the same path: build the parameters, call the API, check responseCode, map the body with
 * TopUpMapper, then wrap the outcome in Result. A non-zero code is raised as a NetworkException so
 * that it takes the same onErrorReturn path as transport failures. Subscribers therefore get
 * failures as Result.Error values passed through errorHandler, not as stream errors.
 */
package com.cysania.alrarel2.data.repositories

import android.content.Context
import android.content.SharedPreferences

import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.data.TopUpMapper
import com.cysania.alrarel2.domain.entities.RefillGiftEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.TopUpOfferEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferGroupEntity
import com.cysania.alrarel2.domain.repositories.TopUpRepository
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.api.TopUpApi
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getSystemTheme
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The context is used only to resolve the theme parameter for the offers request.
 */
class TopUpRepositoryImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val topUpApi: TopUpApi,
    private val errorHandler: BaseErrorHandler
): TopUpRepository {

    override fun getTopUpOffers(): Observable<Result<List<TopUpOfferGroupEntity>>> {
        // Each entry of the oplataOffers map becomes one group tagged OPLATA_OFFER; when the map
        // is null, the result is Success with an empty list.
        return topUpApi.getTopUpOffers(getTopUpBannersParams()).toObservable()
            .flatMap {
                // Only code 0 counts as success; the whole response is wrapped in the exception so
                // errorHandler can inspect it.
                if (it.responseCode == 0) {
                    val result = arrayListOf<TopUpOfferGroupEntity>()
                    it.oplataOffers?.entries?.forEach { pack ->
                        result.add(
                            TopUpMapper.mapToTopUpOfferGroupEntity(
                                pack,
                                TopUpOfferEntity.OfferType.OPLATA_OFFER
                            )
                        )
                    }

                    Observable.just<Result<List<TopUpOfferGroupEntity>>>(Result.Success(result))
                } else Observable.error<Result<List<TopUpOfferGroupEntity>>>(NetworkException(it))
            }.onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * The Success value is null when no group has offers, for example when oplataOffers is null or
     * every group is empty.
     */
    override fun getRecommendedOffers(msisdn: String): Observable<Result<TopUpOfferGroupEntity?>> {
        return topUpApi.getRecommendedOffers(getRecommendedOffersParams(msisdn)).toObservable()
            .flatMap {
                if (it.responseCode == 0) {
                    val result = arrayListOf<TopUpOfferGroupEntity>()
                    it.oplataOffers?.entries?.forEach { pack ->
                        result.add(TopUpMapper.mapToTopUpOfferGroupEntity(pack, TopUpOfferEntity.OfferType.RECOMMENDED_SERVICE))
                    }
                    // The first non-empty group receives the offers of all groups
                    val recommendedService = result.firstOrNull { it.offers.isNotEmpty() }?.also {
                        // Example: groups A[], B[x], C[y, z] in map order select B, and B's offers
                        // become [x, y, z]; A adds nothing.
                        val offers = arrayListOf<TopUpOfferEntity>()
                        result.forEach { offer -> offers.addAll(offer.offers) }
                        // This mutates the selected group object in place rather than copying it.
                        it.apply { this.offers = offers }
                    }

                    Observable.just(Result.Success(recommendedService))
                } else Observable.error<Result<TopUpOfferGroupEntity?>>(NetworkException(it))
            }.onErrorReturn {
                Result.Error(errorHandler.getError(it))
            }
    }

    override fun getRefillGiftStatus(msisdn: String): Observable<Result<RefillGiftEntity>> {
        return topUpApi.getRefillGiftStatus(getRefillGiftParams(msisdn = msisdn)).toObservable()
            .flatMap {
                if (it.responseCode == 0) {
                    // TopUpMapper builds the entity from the whole response rather than from a
                    // nested field.
                    Observable.just(Result.Success(TopUpMapper.mapToRefillGiftEntity(it)))
                } else Observable.error<Result<RefillGiftEntity>>(NetworkException(it))
            }.onErrorReturn { Result.Error(errorHandler.getError(it)) }
    }

    /**
     * The caller's msisdn is sent unchanged, while the language falls back to "en" only when the
     * stored value is empty.
     */
    private fun getRecommendedOffersParams(msisdn: String): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            this["accessKeyCode"] = sharedPreferences.getCurrentAccessKeyCode()
            this["msisdn"] = msisdn
            this["languageId"] = sharedPreferences.getAppLanguage().takeIf { it.isNotEmpty() } ?: "en"
            this["osType"] = "ANDROID"
            this["cvmChannel"] = "OPLATA"
            this["cvmCampaign"] = "NBO_OPLATA"
        }
    }

    private fun getTopUpBannersParams(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            // Only "en" and "uk" pass through; any other stored value, including an empty one, is
            // sent as "en".
            this["languageId"] = when(sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
            this["theme"] = sharedPreferences.getSystemTheme(context)
        }
    }

    /**
     * The msisdn argument is not stored under the "msisdn" key, which always holds the master
     * number; it is passed with the master number to addSlaveMsisdnToParams.
     */
    private fun getRefillGiftParams(
        token: String = sharedPreferences.getMasterToken(),
        msisdn: String = sharedPreferences.getUserPhoneNumber()
    ): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["accessKeyCode"] = sharedPreferences.getCurrentAccessKeyCode()
            this["msisdn"] = sharedPreferences.getMasterPhoneNumber()
            this["languageId"] = sharedPreferences.getAppLanguage().takeIf { it.isNotEmpty() } ?: "en"
            this["token"] = token
            addSlaveMsisdnToParams(msisdn, sharedPreferences.getMasterPhoneNumber())
            // The map is read before "signature" is put, so the signature covers every earlier
            // entry, including any added by addSlaveMsisdnToParams. An entry added after this line
            // would fall outside it.
            this["signature"] = encryptString(buildSignature(
                "getBanners",
                this
            ), sharedPreferences.getCurrentApplicationKey())
        }
    }
}
