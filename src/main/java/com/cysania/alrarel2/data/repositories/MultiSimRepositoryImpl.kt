/*
 * Asks the backend through MultiSimApi whether the tariff for a given addedMsisdn is universal,
 * returning the answer as an Rx stream of Result. The request map combines stored preference
 * values with the passed number and is signed before sending. A zero responseCode maps the
 * response to TariffUniversalEntity; every other outcome, including call failures, becomes
 * Result.Error via BaseErrorHandler.
 */
package com.cysania.alrarel2.data.repositories

import android.content.SharedPreferences

import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.credit.TariffUniversalEntity
import com.cysania.alrarel2.domain.repositories.MultiSimRepository
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.api.MultiSimApi
import com.cysania.alrarel2.mvp.model.network.response.TariffUniversalResponse
import com.cysania.alrarel2.mvp.model.network.response.mapToEntity
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber

import io.reactivex.Observable

import javax.inject.Inject

class MultiSimRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val api: MultiSimApi,
    private val errorHandler: BaseErrorHandler
) : MultiSimRepository {

    override fun isTariffUniversal(addedMsisdn: String): Observable<Result<TariffUniversalEntity>> {
        return api.isTariffUniversal(isTariffUniversalParams(addedMsisdn))
            .toObservable()
            .flatMap { response: TariffUniversalResponse ->
                if (response.responseCode == 0)
                    Observable.just(Result.Success(response.mapToEntity()))
                else Observable.error<Result<TariffUniversalEntity>>(NetworkException(response))
            }
            .onErrorReturn {
                // Turns both the NetworkException for a non-zero code and transport errors into
                // Result.Error values, so this stream does not signal onError to subscribers.
                return@onErrorReturn Result.Error(errorHandler.getError(it))
            }
    }

    /**
     * msisdnMaster comes from preferences while operableMsisdnSlave is the number passed in; the
     * token default is read from preferences on each call.
     */
    private fun isTariffUniversalParams(
        addedMsisdn: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val params: MutableMap<String, String> = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdnMaster" to sharedPreferences.getMasterPhoneNumber(),
            "token" to token,
            "operableMsisdnSlave" to addedMsisdn
        )
        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // Signing follows addSlaveMsisdnToParams so its additions are in the signed map, and the
        // signature entry is added last so it is not part of its own input.
        params["signature"] = encryptString(buildSignature(
            "isTariffUniversal", params
        ), sharedPreferences.getCurrentApplicationKey())
        return params
    }

}
