/*
 * A "userActivity" event for "My rewards". It has no screen of its own, so the base's empty screen
 * is sent. data must be passed but may be null.
 */
package com.cysania.alrarel2.domain.alrarel_analytics.events

import com.google.gson.annotations.SerializedName

data class UserActivityEvent(
    @SerializedName("actionType")
    override val actionType: String,
    @SerializedName("msisdn")
    override val msisdn: String,
    @SerializedName("fcmToken")
    override val fcmToken: String = "",
    @SerializedName("data")
    override val data: Map<String, String>?
) : BaseAppEvent(
    eventType = "userActivity",
    project = "My rewards"
)
