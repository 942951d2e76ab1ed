/*
 * Maps rows of the Room table "notifications" to an immutable record keyed by id, with mutable
 * unread and date fields. Most optional string columns default to an empty string, unread defaults
 * to "YES", and date defaults to the clock time when the object is built. The hand-written equals
 * and hashCode replace the data-class versions and look at the same thirteen fields, so the two
 * stay consistent. toString prints most columns but leaves out pushCode and image.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because date defaults to System.currentTimeMillis(), two objects built with identical arguments
 * a millisecond apart are not equal, since equals compares date.
 */
@Entity(tableName = "notifications")
data class NotificationDBEntity (
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "language")
    val language: String,
    @ColumnInfo(name = "msisdn")
    val msisdn: String,
    @ColumnInfo(name = "shortText")
    val shortText: String,
    @ColumnInfo(name = "longText")
    val longText: String,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "reorder")
    val reorder: String? = "",
    @ColumnInfo(name = "serviceType")
    val serviceType: String? = "",
    @ColumnInfo(name = "pushCode")
    val pushCode: String = "",
    @ColumnInfo(name = "otp")
    val otp: String? = "",
    @ColumnInfo(name = "pushShow")
    val pushShow: String? = "",
    @ColumnInfo(name = "oplata")
    val oplata: String? = "",
    @ColumnInfo(name = "oplataLight")
    val oplataLight: String? = "",
    @ColumnInfo(name = "serviceCode")
    val serviceCode: String? = "",
    @ColumnInfo(name = "msisdnSlave")
    val msisdnSlave: String? = "",
    @ColumnInfo(name = "image")
    val image: String? = "",
    @ColumnInfo(name = "action")
    val action: String? = "",
    @ColumnInfo(name = "params")
    val params: String? = "",
    @ColumnInfo(name = "buttons")
    val buttons: String? = "",
    @ColumnInfo(name = "expiredDate")
    val expiredDate: String? = "",
    @ColumnInfo(name = "unread")
    var unread: String = "YES",
    @ColumnInfo(name = "date")
    var date: Long = System.currentTimeMillis()
) {

    // Equality and hashing cover only a subset of the fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // NotificationDBEntity is a final data class, so this is-check accepts only instances of
        // exactly this class.
        if (other !is NotificationDBEntity) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (language != other.language) return false
        if (msisdn != other.msisdn) return false
        if (shortText != other.shortText) return false
        if (longText != other.longText) return false
        if (description != other.description) return false
        if (type != other.type) return false
        // The nullable fields reorder, serviceType and otp go through Kotlin's null-aware !=, so
        // null equals null and differs from "".
        if (reorder != other.reorder) return false
        if (serviceType != other.serviceType) return false
        if (unread != other.unread) return false
        // pushCode, pushShow, oplata, oplataLight, serviceCode, msisdnSlave, image, action,
        // params, buttons and expiredDate are never compared, so rows differing only there are
        // equal.
        if (date != other.date) return false
        if (otp != other.otp) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step folds one more field in as result = 31 * result + hash, and a null field adds
        // 0.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + msisdn.hashCode()
        result = 31 * result + shortText.hashCode()
        result = 31 * result + longText.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (reorder?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + unread.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + (otp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // otp and msisdn appear in plain text in this output.
        return "Notification(id='$id', title='$title', language='$language', msisdn='$msisdn', " +
            "shortText='$shortText', longText='$longText', description='$description', type='$type', " +
            "reorder=$reorder, serviceType=$serviceType, unread='$unread', date=$date, otp=$otp, " +
            "pushShow=$pushShow, oplata=$oplata, oplataLight=$oplataLight, serviceCode=$serviceCode, " +
            "msisdnSlave=$msisdnSlave, action=$action, params=$params, buttons=$buttons, " +
            "expiredDate=$expiredDate)"
    }
}
