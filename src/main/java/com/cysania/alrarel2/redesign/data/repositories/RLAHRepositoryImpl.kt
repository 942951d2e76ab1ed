/*
 * Fetches roaming information and roaming tariffs from the RLAH API on the IO dispatcher, mapping
 * each response into a domain entity wrapped in Result. Both requests build their query from
 * getRoamingParams, which reads account data from SharedPreferences and appends a signature over
 * the assembled parameters. Countries returned by a tariff search are kept in an in-memory map
 * keyed by country code, and getRoamingCountryTariffs checks that map before going to the network.
 */
package com.cysania.alrarel2.redesign.data.repositories

import android.content.SharedPreferences

import com.cysania.alrarel2.domain.entities.rlah.RoamingCountryInfoEntity
import com.cysania.alrarel2.domain.entities.rlah.RoamingInfoEntity
import com.cysania.alrarel2.domain.entities.rlah.RoamingTariffsEntity
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.api.RLAHApi
import com.cysania.alrarel2.redesign.domain.repo.RLAHRepository
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.uuid.UUIDHelper

import java.net.URLEncoder
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RLAHRepositoryImpl @Inject constructor(
    private val rlahApi: RLAHApi,
    private val sharedPreferences: SharedPreferences
) : RLAHRepository {

    /**
     * Filled only by searchRoamingTariffs and never cleared for the life of this instance; a later
     * response containing the same code overwrites the earlier entry.
     */
    private var roamingTariffsCache: MutableMap<String, RoamingCountryInfoEntity> = mutableMapOf()

    override suspend fun getRoamingInfo(): Result<RoamingInfoEntity> = withContext(Dispatchers.IO) {
        // Thrown exceptions, non-2xx responses and empty bodies all become the same
        // NetworkException failure, so callers cannot tell them apart; cancellation is rethrown
        // rather than wrapped so the coroutine still cancels.
        runCatching { rlahApi.getRoamingInfo(getRoamingParams()) }
            .fold(
                onSuccess = {
                    val body = it.body()
                    if (it.isSuccessful && body != null) {
                        Result.success(with(RoamingInfoEntity) { body.mapToRoamingEntity() })
                    } else {
                        Result.failure(NetworkException())
                    }
                },
                onFailure = {
                    if (it is CancellationException) throw it
                    it.message
                    Result.failure(NetworkException())
                }
            )
    }

    override suspend fun searchRoamingTariffs(
        countryName: String,
        countryCode: String
    ): Result<RoamingTariffsEntity> =
        withContext(Dispatchers.IO) {
            runCatching {
                rlahApi.getRoamingTariffs(
                    getRoamingParams(countryInput = countryName, countryCode = countryCode)
                )
            }.fold(
                onSuccess = {
                    val body = it.body()
                    if (it.isSuccessful && body != null) {
                        // Caching happens only on a successful, non-empty response, as a side
                        // effect of building the result, so later lookups for these codes skip the
                        // network.
                        Result.success(
                            RoamingTariffsEntity.mapToEntity(body).also { entity ->
                                entity.roamingTariffsInfo.forEach { country ->
                                    roamingTariffsCache[country.code] = country
                                }
                            }
                        )
                    } else {
                        Result.failure(NetworkException())
                    }
                },
                onFailure = {
                    if (it is CancellationException) throw it
                    it.message
                    Result.failure(NetworkException())
                }
            )
        }

    override suspend fun getRoamingCountryTariffs(countryCode: String): Result<RoamingCountryInfoEntity> {
        // A cache hit returns at once without touching the API.
        roamingTariffsCache[countryCode]?.let { return Result.success(it) }
        // On a miss the search runs by code alone and the first country is taken; an empty list
        // becomes a failure because mapCatching turns the thrown NetworkException into
        // Result.failure.
        return searchRoamingTariffs(countryCode = countryCode).mapCatching { res ->
            res.roamingTariffsInfo.firstOrNull() ?: throw NetworkException()
        }
    }

    private fun getRoamingParams(
        token: String = sharedPreferences.getMasterToken(),
        countryInput: String = "",
        countryCode: String = ""
    ): Map<String, String> {
        // Only English and Ukrainian are passed through; anything else falls back to English
        val lang = when (sharedPreferences.getAppLanguage()) {
            "en", "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        // These base parameters are sent with every request; the token defaults to the master
        // token read at call time.
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to lang,
            "token" to token,
            "osType" to "ANDROID",
            "uuid" to UUIDHelper.getAccountUUID()
        )
        if (countryInput.isNotEmpty()) {
            // The name is URL-encoded before it is signed, so "United Kingdom" is both sent and
            // signed as "United+Kingdom".
            params["countryInput"] = URLEncoder.encode(countryInput, "UTF-8")
        }
        if (countryCode.isNotEmpty()) {
            params["countryCode"] = countryCode
        }
        // This must run before signing so that any slave number it adds is covered by the
        // signature.
        params.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // Both requests sign with the method name getRoamingInfo over every parameter set so far,
        // keyed with the current application key; the signature is added afterwards, so it never
        // covers itself.
        val signature = encryptString(buildSignature(
            "getRoamingInfo",
            params
        ), sharedPreferences.getCurrentApplicationKey())
        params["signature"] = signature
        return params
    }
}
