/*
 * Declares two Room tables as Kotlin data classes: a service-group table and a service table whose
 * class is nested in the group class. Nesting only scopes the name; no foreign key or relation
 * links the tables, so any service-to-group link must be kept by the code that reads them. Both
 * are Serializable, so instances can go through Java serialization.
 */
package com.cysania.alrarel2.mvp.model.room.entity.entity2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * With autoGenerate, Room assigns id on insert when it is 0. order_no_group is text, so sorting on
 * it is lexical ("10" before "9").
 */
@Entity(tableName = "servicesGroupTable2")
data class ServiceGroupEntity2(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id_group_pk")
    var id: Long = 0,
    @ColumnInfo(name = "id_services_group")
    var id_services_group: String = "",
    @ColumnInfo(name = "order_no_group")
    var order_no_group: String = "",
    @ColumnInfo(name = "name_group")
    var name_group: String = "",
) :
    Serializable {

    /**
     * The column named "id" holds id_service, not the primary key, which is stored as
     * id_service_pk. Dates are plain strings.
     */
    @Entity(tableName = "servicesTable2")
    data class ServicesEntity2(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id_service_pk")
        var id: Long = 0,
        @ColumnInfo(name = "id")
        var id_service: Long = 0,
        @ColumnInfo(name = "order_no")
        var order_no: String = "",
        @ColumnInfo(name = "name")
        var name: String = "",
        @ColumnInfo(name = "code")
        var code: String = "",
        @ColumnInfo(name = "type")
        var type: String = "",
        @ColumnInfo(name = "service_state")
        var service_state: String = "",
        @ColumnInfo(name = "description")
        var description: String = "",
        @ColumnInfo(name = "service_info")
        var service_info: String = "",
        @ColumnInfo(name = "webview_url")
        var webview_url: String = "",
        @ColumnInfo(name = "picture_url")
        var picture_url: String = "",
        @ColumnInfo(name = "short_description")
        var short_description: String = "",
        @ColumnInfo(name = "date_to")
        var date_to: String = "",
        @ColumnInfo(name = "trigger_date")
        var trigger_date: String = "",
    ) :
        Serializable
}
