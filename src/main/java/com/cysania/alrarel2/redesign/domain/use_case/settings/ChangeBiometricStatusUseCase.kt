/*
 * Builds signed request maps from stored account values and sends them through the settings
 * repository, either to change a device's web-authentication flags or to fetch an access token.
 * Both public methods switch to the IO dispatcher and share getParams. getParams fills the common
 * fields, adds only the optional values that were given, and computes the signature last so it
 * covers every other entry.
 */
package com.cysania.alrarel2.redesign.domain.use_case.settings

import android.content.SharedPreferences
import com.cysania.alrarel2.redesign.domain.repo.SettingsRedesignRepository
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getLangId
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeBiometricStatusUseCase @Inject constructor(
    private val repository: SettingsRedesignRepository,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Null flags are left out of the request rather than sent. For example, invoke(id,
     * appWebAuthnEnabled = true) sends appWebAuthnEnabled=true with no webWebAuthnEnabled key.
     */
    suspend operator fun invoke(
        deviceId: String,
        appWebAuthnEnabled: Boolean? = null,
        webWebAuthnEnabled: Boolean? = null
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            val params = getParams(
                deviceId = deviceId,
                appWebAuthnEnabled = appWebAuthnEnabled,
                webWebAuthnEnabled = webWebAuthnEnabled
            )
            repository.changeBiometricStatus(params)
        }
    }

    suspend fun getAccessToken(): Result<String> {
        return withContext(Dispatchers.IO) {
            // No deviceId or flags are passed, so the map holds only the common fields and the
            // signature is built for the getAccessToken action.
            val params = getParams(isAccessTokenRequest = true)
            repository.getAccessToken(params)
        }
    }

    private fun getParams(
        deviceId: String? = null,
        token: String = sharedPreferences.getMasterToken(),
        appWebAuthnEnabled: Boolean? = null,
        webWebAuthnEnabled: Boolean? = null,
        isAccessTokenRequest: Boolean = false
    ): Map<String, String> {
        val params = mutableMapOf<String, String>(
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "token" to token,
            "languageId" to sharedPreferences.getLangId(),
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode()
        )
        appWebAuthnEnabled?.let {
            params["appWebAuthnEnabled"] = it.toString()
        }
        webWebAuthnEnabled?.let {
            params["webWebAuthnEnabled"] = it.toString()
        }
        deviceId?.let {
            params["deviceId"] = deviceId
        }

        val action = if (isAccessTokenRequest) {
            "getAccessToken"
        } else {
            "getWebauthnPermission"
        }
        // This runs before the signature is built, so anything it adds to the map is covered by
        // the signature.
        params.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // The signature entry is stored only after buildSignature has read the map, so it never
        // signs itself; any key added after this line would not be covered.
        params["signature"] = encryptString(buildSignature(action, params),
            sharedPreferences.getCurrentApplicationKey()
        )
        return params
    }
}
