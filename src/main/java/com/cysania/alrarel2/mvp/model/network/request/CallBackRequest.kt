/*
 * Holds a push-callback body that Gson serializes, writing each property under the JSON key named
 * in its annotation.
 */
package com.cysania.alrarel2.mvp.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are non-null Strings, so every one must be supplied when constructing.
 */
data class CallBackRequest(
    @SerializedName("actionType")
    val actionType: String,

    @SerializedName("event_type")
    val eventType: String,

    @SerializedName("pushCode")
    val pushCode: String,

    @SerializedName("message_id")
    val messageId: String,

    @SerializedName("device")
    val device:String,

    @SerializedName("notificationType")
    val notificationType:String,

    @SerializedName("msisdn")
    val msisdn:String
) {
    companion object{
        const val EVENT_TYPE_PUSH_STATE = "pushState"
    }
}
