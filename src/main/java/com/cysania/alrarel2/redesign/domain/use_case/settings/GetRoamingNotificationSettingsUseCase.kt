/*
 * Builds a signed parameter map from stored account values and returns the settings API call for
 * roaming notification settings as a Single.
 */
package com.cysania.alrarel2.redesign.domain.use_case.settings

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.network.response.RoamingNotificationSettingsResponse
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserLanguage
import io.reactivex.Single
import javax.inject.Inject

class GetRoamingNotificationSettingsUseCase @Inject constructor(
    private val settingsApi: SettingsApi,
    private val sharedPreferences: SharedPreferences
) {


    operator fun invoke(): Single<RoamingNotificationSettingsResponse> {

        // Preferences are read and the signature computed when invoke runs, not when the Single is
        // subscribed, so values changed in between are not picked up.
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to sharedPreferences.getUserLanguage(),
            "osType" to "ANDROID",
            "token" to sharedPreferences.getMasterToken(),
            "clientVersion" to "5.6.9",
        )
        val action = "getRoamManagingInfoSms"
        // The signature is computed over every entry above and added last, so it does not cover
        // itself.
        params["signature"] = encryptString(buildSignature(action, params),
            sharedPreferences.getCurrentApplicationKey()
        )
        // The same map, signature included, is passed as both arguments.
        return settingsApi.getRoamingNotificationsSettings(params, params)
    }


}
