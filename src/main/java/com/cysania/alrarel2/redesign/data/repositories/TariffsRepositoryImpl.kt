/*
 * Builds signed request parameter maps from stored preferences and calls the tariffs API. Each
 * public method returns a cold Flow that runs on the IO dispatcher and emits one Result per
 * collection. Both parameter builders read the user's phone number and token from
 * sharedPreferences and call addSlaveMsisdnToParams. They then add a signature computed over the
 * finished map, so the signature entry has to be the last one written.
 */
package com.cysania.alrarel2.redesign.data.repositories

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.data.TariffsV2Mapper
import com.cysania.alrarel2.data.mappers.mapTo
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.RefillAndChangeTariffEntity
import com.cysania.alrarel2.domain.entities.TariffEntity
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.api.TariffsApiV2
import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getCurrentTheme
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TariffsRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val networkClient: TariffsApiV2,
    private val errorHandler: BaseErrorHandler,
    private val context: Context
) : TariffsRepository {

    /**
     * Shared by changeTariff and refillAndChangeTariff; neither passes a token, so the stored
     * master token is always used.
     */
    private fun getTariffChangeParams(tariffCode: String, token: String = sharedPreferences.getMasterToken()): Map<String, String> =
        mutableMapOf(
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "destinationTariffCode" to tariffCode
        ).apply {
            // Runs before the signature is computed, so any entries it adds are part of the signed
            // input.
            addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
            // buildSignature receives the map itself, which already holds every earlier entry; an
            // entry put after this line would not be covered by the signature.
            put(
                "signature", encryptString(buildSignature("simaghotchiCurrentStatus", this), sharedPreferences.getCurrentApplicationKey())
            )
        }

    private fun getTariffsParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        // An empty stored language falls back to "en", so languageId is never empty.
        val language = sharedPreferences.getAppLanguage().takeIf { value -> value.isNotEmpty() } ?: "en"
        // Stored theme: -1 follows the system setting, 2 is dark, anything else is light
        val theme = when (sharedPreferences.getCurrentTheme()) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                // Masking keeps only the night bits of uiMode; when the stored mode follows the
                // system and the device is in night mode, theme becomes "dark".
                if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    "dark"
                } else {
                    "light"
                }
            }
            AppCompatDelegate.MODE_NIGHT_YES -> "dark"
            else -> "light"
        }
        return mutableMapOf(
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "token" to token,
            "theme" to theme,
            "clientVersion" to "5.6.9"
        ).apply {
            addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
            put(
                "signature",
                encryptString(buildSignature("simaghotchiCurrentStatus", this), sharedPreferences.getCurrentApplicationKey())
            )
        }
    }

    /**
     * The flow is cold, so every collect builds fresh parameters and sends a new request.
     */
    override fun getTariffs(): Flow<Result<List<TariffEntity>>> = flow {
        val response = networkClient.getTariffs(getTariffsParams())
        // Success needs an HTTP success status, a non-null body and responseCode 0. A successful
        // HTTP reply with any other responseCode is treated as a failure.
        if (response.isSuccessful && response.body() != null && response.body()?.responseCode == 0) {
            // Tariffs are sorted ascending by order before mapping. A null tariffList still counts
            // as success and yields an empty list.
            val tariffs = response.body()?.tariffList
                ?.sortedBy { tariff -> tariff.order }
                ?.map { tariff -> TariffsV2Mapper.mapToEntity(tariff) }
                ?: emptyList()
            emit(Result.success(tariffs))
        } else {
            // The failure carries the response body, which may be null. Exceptions thrown by the
            // call itself are not caught here and reach the collector.
            emit(Result.failure(NetworkException(response.body())))
        }
    }.flowOn(Dispatchers.IO)


    override fun changeTariff(tariffCode: String): Flow<Result<BaseEntity>> = flow {
        val response = networkClient.changeTariff(getTariffChangeParams(tariffCode))
        if (response.isSuccessful && response.body() != null && response.body()?.responseCode == 0) {
            val body = response.body()
            // Reading body into a local gives a non-null smart cast for mapTo, since body()
            // returns a nullable value.
            if (body != null) {
                emit(Result.success(body.mapTo()))
            } else {
                emit(Result.failure(NetworkException(response.body())))
            }
        } else {
            emit(Result.failure(NetworkException(response.body())))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Uses the same parameters and the same success rule as changeTariff, but maps the body with
     * mapRefillTariffToEntity.
     */
    override fun refillAndChangeTariff(tariffCode: String): Flow<Result<RefillAndChangeTariffEntity>> = flow {
        val response = networkClient.refillAndChangeTariff(getTariffChangeParams(tariffCode))
        if (response.isSuccessful && response.body() != null && response.body()?.responseCode == 0) {
            val body = response.body()
            if (body != null) {
                emit(Result.success(TariffsV2Mapper.mapRefillTariffToEntity(body)))
            } else {
                emit(Result.failure(NetworkException(response.body())))
            }
        } else {
            emit(Result.failure(NetworkException(response.body())))
        }
    }.flowOn(Dispatchers.IO)

}
