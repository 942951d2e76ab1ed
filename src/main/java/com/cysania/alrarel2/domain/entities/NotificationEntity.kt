/*
 * Holds a notification as plain strings and converts it between the network response, the Room
 * database row and this domain object. A response becomes an entity with each null field turned
 * into an empty string, marked unread "YES" and stamped with the current time, while the database
 * row maps back and forth field by field. The params and buttons fields keep raw JSON that is
 * parsed on demand with Gson into NotificationParams or a button list. The derived boolean
 * properties compare flag strings without regard to case.
 */
package com.cysania.alrarel2.domain.entities

import com.cysania.alrarel2.mvp.model.data.NotificationJsonResponse
import com.cysania.alrarel2.mvp.model.room.entity.NotificationDBEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Only unread and date are var, so they are the fields that can change after construction; unread
 * holds the "YES"-style flag that isUnread reads.
 */
data class NotificationEntity(
    val id: String,
    val title: String,
    val language: String,
    val msisdn: String,
    val shortText: String,
    val longText: String,
    val description: String,
    val type: String,
    val reorder: String,
    val serviceType: String,
    val pushCode: String,
    val otp: String,
    val pushShow: String,
    val oplata: String,
    val oplataLight: String,
    val serviceCode: String,
    val msisdnSlave: String,
    val image: String,
    val action: String,
    val params: String,
    val buttons: String,
    val expiredDate: String,
    var unread: String,
    var date: Long

) {

    //region SUB_DATA
    data class NotificationButton(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("action")
        val action: String = "",
        @SerializedName("parameter")
        val parameter: String = ""
    )

    /**
     * Mirrors a JSON object with the keys "value" and "buttons", as read by paramsFromJson, and
     * nests the same button shape that buttonsFromJson reads.
     */
    data class NotificationParams(
        @SerializedName("value")
        val value: String = "",
        @SerializedName("buttons")
        val buttons: List<NotificationButton>
    )
    //endregion

    //region MAPPERS
    fun mapToDBEntity() = NotificationDBEntity(
        id = id,
        title = title,
        language = language,
        msisdn = msisdn,
        shortText = shortText,
        longText = longText,
        description = description,
        type = type,
        reorder = reorder,
        serviceType = serviceType,
        pushCode = pushCode,
        otp = otp,
        pushShow = pushShow,
        oplata = oplata,
        oplataLight = oplataLight,
        serviceCode = serviceCode,
        msisdnSlave = msisdnSlave,
        image = image,
        action = action,
        params = params,
        buttons = buttons,
        expiredDate = expiredDate,
        unread = unread,
        date = date
    )

    /**
     * Factories and JSON parsers that are called without an existing entity.
     */
    companion object {

        /**
         * Every nullable response field falls back to an empty string, so no field of the result
         * is null. The entity always starts unread "YES", and date is the device time in
         * milliseconds at the moment of mapping, not a value from the response.
         */
        fun mapResponseToNotificationEntity(response: NotificationJsonResponse) = NotificationEntity(
            id = response.id ?: "",
            title = response.title ?: "",
            language = response.language ?: "",
            msisdn = response.msisdn ?: "",
            shortText = response.shortText ?: "",
            longText = response.longText ?: "",
            description = response.description ?: "",
            type = response.type ?: "",
            reorder = response.reorder ?: "",
            serviceType = response.serviceType ?: "",
            pushCode = response.pushCode ?: "",
            otp = response.otp ?: "",
            pushShow = response.pushShow ?: "",
            oplata = response.oplata ?: "",
            oplataLight = response.oplataLight ?: "",
            serviceCode = response.serviceCode ?: "",
            msisdnSlave = response.msisdnSlave ?: "",
            image = response.image ?: "",
            action = response.action ?: "",
            params = response.params ?: "",
            buttons = response.buttons ?: "",
            expiredDate = response.expiredDate ?: "",
            unread = "YES",
            date = System.currentTimeMillis()
        )

        /**
         * Fields followed by an elvis fallback may be null in the row, and the rest are copied as
         * they are. Unlike the response mapper, unread and date are restored from the stored row.
         */
        fun mapDBEntityToEntity(dbEntity: NotificationDBEntity) =
            NotificationEntity(
                id = dbEntity.id,
                title = dbEntity.title,
                language = dbEntity.language,
                msisdn = dbEntity.msisdn,
                shortText = dbEntity.shortText,
                longText = dbEntity.longText,
                description = dbEntity.description,
                type = dbEntity.type,
                reorder = dbEntity.reorder ?: "",
                serviceType = dbEntity.serviceType ?: "",
                pushCode = dbEntity.pushCode,
                otp = dbEntity.otp ?: "",
                pushShow = dbEntity.pushShow ?: "",
                oplata = dbEntity.oplata ?: "",
                oplataLight = dbEntity.oplataLight ?: "",
                serviceCode = dbEntity.serviceCode ?: "",
                msisdnSlave = dbEntity.msisdnSlave ?: "",
                image = dbEntity.image ?: "",
                action = dbEntity.action ?: "",
                params = dbEntity.params ?: "",
                buttons = dbEntity.buttons ?: "",
                expiredDate = dbEntity.expiredDate ?: "",
                unread = dbEntity.unread,
                date = dbEntity.date
            )

        // Json buttons to list of NotificationButton
        fun buttonsFromJson(json: String?): List<NotificationButton>? {
            // A null input returns null at once, before Gson or Crashlytics are reached.
            if (json == null) return null
            var list: List<NotificationButton>?
            try {
                // The anonymous TypeToken subclass keeps the generic List<NotificationButton>
                // type, which erasure would lose if a plain class were passed.
                val listType = object : TypeToken<List<NotificationButton>>() {}.type
                list = Gson().fromJson<List<NotificationButton>>(json, listType)
            } catch (e: Exception) {
                e.localizedMessage
                e.printStackTrace()
                // Any parse error is logged, reported to Crashlytics and turned into a null
                // result, so callers see malformed JSON the same way as a null input.
                FirebaseCrashlytics.getInstance().recordException(e)
                list = null
            }
            return list
        }

        /**
         * Unlike buttonsFromJson this takes a non-null string, but on a parse error it likewise
         * records the exception and returns null.
         */
        fun paramsFromJson(json: String): NotificationParams? {
            var result: NotificationParams?
            try {
                result = Gson().fromJson(json, NotificationParams::class.java)
            } catch (e: Exception) {
                e.localizedMessage
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                result = null
            }
            return result
        }

    }

    //endregion

    //region EXTENSION
    val reorderAvailable
        get() = reorder.equals("yes", true)

    /**
     * Only "true" in any case, such as "TRUE", gives true; "yes" or "1" give false, whereas
     * reorderAvailable checks for "yes".
     */
    val showOplata
        get() = oplata.equals("true", true)

    /**
     * False only when pushShow is "false" (ignoring case), true otherwise.
     */
    val showPush
        get() = !pushShow.equals("false", true)

    /**
     * Matches the "YES" written by mapResponseToNotificationEntity, so setting unread to any other
     * value, such as "NO", makes this false.
     */
    val isUnread
        get() = unread.equals("YES", true)
    //endregion

}
