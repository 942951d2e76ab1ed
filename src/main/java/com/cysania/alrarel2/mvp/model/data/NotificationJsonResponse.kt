/*
 * Parses a notification JSON payload with Gson into an immutable data class whose fields are all
 * nullable strings. fromJson turns any parse failure into null after printing the stack trace and
 * reporting it to Crashlytics, so callers must handle a null result.
 */
package com.cysania.alrarel2.mvp.model.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key named in its SerializedName annotation, so renaming a property
 * keeps the wire format. Gson builds this class without calling its constructor, so absent keys
 * come out null rather than the "" defaults.
 */
data class NotificationJsonResponse(
    @SerializedName("notificationId") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("msisdn") val msisdn: String?,
    @SerializedName("shortText") val shortText: String?,
    @SerializedName("longText") val longText: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String? = "",
    @SerializedName("reorder") val reorder: String? = "",
    @SerializedName("serviceType") val serviceType: String? = "",
    @SerializedName("pushCode") val pushCode: String? = "",
    @SerializedName("otp") val otp: String? = "",
    @SerializedName("pushShow") val pushShow: String? = "",
    @SerializedName("oplata") val oplata: String? = "",
    @SerializedName("oplataLight") val oplataLight: String? = "",
    @SerializedName("serviceCode") val serviceCode: String? = "",
    @SerializedName("msisdnSlave") val msisdnSlave: String? = "",
    @SerializedName("image") val image: String? = "",
    @SerializedName("action") val action: String? = "",
    @SerializedName("params") val params: String? = "",
    @SerializedName("buttons") val buttons: String? = "",
    @SerializedName("expiredDate") val expiredDate: String? = ""
) {
    companion object {
        // Returns null and reports the exception when the JSON can't be parsed.
        fun fromJson(json: String): NotificationJsonResponse? {
            return try {
                val gson = Gson()
                gson.fromJson(json, NotificationJsonResponse::class.java)
            } catch (e: Exception) {
                e.localizedMessage
                e.printStackTrace()
                // The report goes to Crashlytics as a non-fatal exception, so the app keeps
                // running.
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
