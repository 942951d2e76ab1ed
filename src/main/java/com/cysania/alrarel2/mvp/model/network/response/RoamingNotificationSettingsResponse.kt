/*
 * Carries a Gson-mapped reply for roaming notification settings. It has status fields such as
 * responseCode and resultText, on/off flags for general and tariff alerts, and financial threshold
 * flags, each paired with a limit string.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.cysania.alrarel2.ui.compose.notification_settings.RoamingNotificationSettingsState
import com.google.gson.annotations.SerializedName

data class RoamingNotificationSettingsResponse(
    @SerializedName("responseCode") val responseCode: Int? = null,
    @SerializedName("resultText") val resultText: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("general") val general: Boolean = false,
    @SerializedName("tariffOverThreshold") val tariffOverThreshold: Boolean = false,
    @SerializedName("finThreshold1st80") val finThreshold1st80: Boolean = false,
    @SerializedName("finThreshold1st80Limit") val finThreshold1st80Limit: String? = null,
    @SerializedName("finThreshold1st100") val finThreshold1st100: Boolean = false,
    @SerializedName("finThreshold1st100Limit") val finThreshold1st100Limit: String? = null,
    @SerializedName("finThreshold2nd80") val finThreshold2nd80: Boolean = false,
    @SerializedName("finThreshold2nd80Limit") val finThreshold2nd80Limit: String? = null,
) {
    /**
     * Builds the UI state from the eight setting fields only, so responseCode, resultText, uuid,
     * reason and method are dropped and must be read before converting; limit strings pass through
     * unparsed and may stay null.
     */
    fun toState() = RoamingNotificationSettingsState(
        general = general,
        tariffOverThreshold = tariffOverThreshold,
        finThreshold1st80 = finThreshold1st80,
        finThreshold1st80Limit = finThreshold1st80Limit,
        finThreshold1st100 = finThreshold1st100,
        finThreshold1st100Limit = finThreshold1st100Limit,
        finThreshold2nd80 = finThreshold2nd80,
        finThreshold2nd80Limit = finThreshold2nd80Limit,
    )
}
