/*
 * Holds the shared fields of an analytics event and converts them into a Gson JsonElement.
 * toJsonElement serializes the map from convertToMap, not the object itself, so the values
 * subclasses override are read through their property getters.
 */
package com.cysania.alrarel2.domain.alrarel_analytics.events

import com.cysania.alrarel2.utils.extensions.getDateTime
import com.cysania.alrarel2.utils.getDeviceInfo
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

/**
 * actionTime and device are computed when each event is constructed, not when it is sent.
 */
open class BaseAppEvent(
    @SerializedName("event_type")
    val eventType: String = "",
    @SerializedName("project")
    val project: String = "",
    @SerializedName("screen")
    @Transient
    open val screen: String = "",
    @SerializedName("actionType")
    @Transient
    open val actionType: String = "",
    @SerializedName("actionTime")
    val actionTime: String = getDateTime(),
    @SerializedName("msisdn")
    @Transient
    open val msisdn: String = "",
    @SerializedName("device")
    val device: String = getDeviceInfo(),
    @SerializedName("osType")
    val osType: String = "ANDROID",
    @SerializedName("fcmToken")
    @Transient
    open val fcmToken: String = "",
    @SerializedName("data")
    @Transient
    open val data: Map<String, String>? = null
)

/**
 * Entries from data are added after the fixed keys, so a data key such as "screen" replaces the
 * fixed value. A null data adds nothing.
 */
fun BaseAppEvent.convertToMap(): LinkedHashMap<String, String> = linkedMapOf(
    "event_type" to eventType,
    "project" to project,
    "screen" to screen,
    "actionType" to actionType,
    "actionTime" to actionTime,
    "osType" to osType,
    "device" to device,
    "msisdn" to msisdn,
    "fcmToken" to fcmToken
).apply { data?.let { putAll(it) } }

/**
 * Writes the map to a JSON string, then parses that string back into a tree.
 */
fun <T : BaseAppEvent> T.toJsonElement(): JsonElement = JsonParser.parseString(Gson().toJson(this.convertToMap()))
