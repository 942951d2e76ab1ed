package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * The default empty strings let a row be built with no arguments. order_no_group is stored as
 * text, so an SQL ORDER BY on it compares character by character and puts "10" before "2".
 */
@Entity(tableName = "servicesGroupTable")
data class ServiceGroupDataEntity(
                             @PrimaryKey(autoGenerate = true)
                             @ColumnInfo(name = "id_group_pk")
                             var id: Long = 0 ,
                             @ColumnInfo(name = "id_services_group")
                             var id_services_group: String = "",
                             @ColumnInfo(name = "order_no_group")
                             var order_no_group: String = "",
                             @ColumnInfo(name = "name_group")
                             var name_group: String = "") : Serializable {

    /**
     * Property id maps to column id_service_pk, while id_service maps to the column literally
     * named "id", so a query on "id" matches the service's own number rather than the generated
     * key. A nested Kotlin class does not inherit Serializable from its outer class, so it
     * declares it again here.
     */
    @Entity(tableName = "servicesTable")
    data class ServicesEntity(
                                @PrimaryKey(autoGenerate = true)
                                @ColumnInfo(name = "id_service_pk")
                                var id: Long = 0,
                                @ColumnInfo(name="id")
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
                                var trigger_date: String = "") : Serializable
}
