/*
 * A "userBrowsing" event for project "My rewards". Callers must give actionType and msisdn. screen
 * and fcmToken default to empty, and data defaults to an empty map, which adds no extra keys.
 */
package com.cysania.alrarel2.domain.alrarel_analytics.events

import com.google.gson.annotations.SerializedName

data class MyRewardsEvent(
    @SerializedName("screen")
    override val screen: String = "",
    @SerializedName("actionType")
    override val actionType: String,
    @SerializedName("msisdn")
    override val msisdn: String,
    @SerializedName("fcmToken")
    override val fcmToken: String = "",
    @SerializedName("data")
    override val data: Map<String, String>? = emptyMap()
) : BaseAppEvent(
    eventType = "userBrowsing",
    project = "My rewards"
)
