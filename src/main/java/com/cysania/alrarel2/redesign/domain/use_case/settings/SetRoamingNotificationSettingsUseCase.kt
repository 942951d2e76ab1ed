/*
 * Sends the roaming notification settings to the server through SettingsApi.setRoamingSettings and
 * returns its response as a Single. Session fields read from SharedPreferences go into a map
 * first. A signature is then built over that map for the method name "setRoamManagingInfoSms" and
 * encrypted with the current application key. Only after that are the five roaming flags appended.
 */
package com.cysania.alrarel2.redesign.domain.use_case.settings

import android.content.SharedPreferences

import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.ui.compose.notification_settings.RoamingNotificationSettingsState
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserLanguage

import io.reactivex.Single

import javax.inject.Inject

class SetRoamingNotificationSettingsUseCase @Inject constructor(
    private val settingsApi: SettingsApi,
    private val sharedPreferences: SharedPreferences
) {

    operator fun invoke(newParams: RoamingNotificationSettingsState): Single<BaseResponse> {
        val map = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to sharedPreferences.getUserLanguage(),
            "osType" to "ANDROID",
            "clientVersion" to "5.6.9",
            "token" to sharedPreferences.getMasterToken()
        ).apply {
            // The signature covers only the six session fields. The "signature" key is not in the
            // map yet, and the roaming flags added below are not part of the signed data.
            val signature = buildSignature("setRoamManagingInfoSms", this)
            val resultSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
            this["signature"] = resultSignature
        }

        // The plus operator builds a new map and leaves the signed one unchanged. Each flag is
        // sent as its toString text.
        val roamingMap = map + mutableMapOf(
            "general" to newParams.general.toString(),
            "tariffOverThreshold" to newParams.tariffOverThreshold.toString(),
            "finThreshold1st80" to newParams.finThreshold1st80.toString(),
            "finThreshold1st100" to newParams.finThreshold1st100.toString(),
            "finThreshold2nd80" to newParams.finThreshold2nd80.toString(),
        )
        return settingsApi.setRoamingSettings(roamingMap)
    }
}
