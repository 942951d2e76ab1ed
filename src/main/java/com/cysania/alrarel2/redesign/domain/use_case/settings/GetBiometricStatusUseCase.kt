/*
 * Reads a device's web-authentication status through the settings repository on the IO dispatcher.
 * getParams assembles and signs the request from stored account values, and invoke turns a
 * successful reply into three flags or a failure.
 */
package com.cysania.alrarel2.redesign.domain.use_case.settings

import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.redesign.domain.repo.SettingsRedesignRepository
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getLangId
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.uuid.UUIDHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBiometricStatusUseCase @Inject constructor(
    private val repository: SettingsRedesignRepository,
    private val sharedPreferences: SharedPreferences
) {
    suspend operator fun invoke(deviceId: String): Result<Triple<Boolean, Boolean, Boolean>> {
        return withContext(Dispatchers.IO) {
            val params = getParams(deviceId)
            // mapCatching passes a repository failure through unchanged. A NetworkException thrown
            // here for a nonzero responseCode becomes a failed Result instead of escaping the
            // coroutine.
            repository.getBiometricStatus(params).mapCatching {
                if (it.responseCode == 0) {
                    // Callers rely on this order: the app flag, then the web flag, then
                    // needToCreateWebauthn.
                    Triple(
                        first = it.appWebAuthnEnabled,
                        second = it.webWebAuthnEnabled,
                        third = it.needToCreateWebauthn
                    )
                } else {
                    throw NetworkException(it)
                }
            }
        }
    }

    private fun getParams(
        deviceId: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        // Unlike the change request, this map carries a UUID derived from the user phone number
        // and has no accessKeyCode.
        val params = mutableMapOf<String, String>(
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "token" to token,
            "languageId" to sharedPreferences.getLangId(),
            "UUID" to UUIDHelper.getAccountUUID(sharedPreferences.getUserPhoneNumber()),
            "deviceId" to deviceId
        )
        params.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // This is the same action name that ChangeBiometricStatusUseCase signs its change request
        // under.
        val action = "getWebauthnPermission"
        params["signature"] = encryptString(buildSignature(action, params),
            sharedPreferences.getCurrentApplicationKey()
        )
        return params
    }
}
