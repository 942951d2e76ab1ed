/*
 * Maps one service row of the Room table "services", with every column kept as a String that
 * defaults to empty. The group and tab columns are stored on the same row as the service, so one
 * service listed under several groups or tabs becomes several rows.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is made of three columns, so one service id can appear once for each pair of group_id
 * and tab_type. Two rows that share all three values collide.
 */
@Entity(
    tableName = "services",
    primaryKeys = ["id", "group_id", "tab_type"]
)
/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The var
 * properties let each column be set after the object is built.
 */
data class ServiceDbModel(
    @ColumnInfo(name = "id")
    var id: String = "",
    @ColumnInfo(name = "order_no")
    var orderNo: String = "",
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "code")
    var code: String = "",
    @ColumnInfo(name = "type")
    var type: String = "",
    @ColumnInfo(name = "service_state")
    var serviceState: String = "",
    @ColumnInfo(name = "description")
    var description: String = "",
    @ColumnInfo(name = "service_info")
    var serviceInfo: String = "",
    @ColumnInfo(name = "webview_url")
    var webviewUrl: String = "",
    @ColumnInfo(name = "picture_url")
    var pictureUrl: String = "",
    @ColumnInfo(name = "short_description")
    var shortDescription: String = "",
    @ColumnInfo(name = "date_to")
    var dateTo: String = "",
    @ColumnInfo(name = "trigger_date")
    var triggerDate: String = "",
    @ColumnInfo(name = "service_price")
    var servicePrice: String = "",
    @ColumnInfo(name = "service_period")
    var servicePeriod: String = "",
    @ColumnInfo(name = "turbo_payment_status")
    var turboPaymentStatus: String = "",
    @ColumnInfo(name = "paid_period_end_algoritm")
    var paidPeriodEndAlgoritm: String = "",
    @ColumnInfo(name = "next_payment_date")
    var nextPaymentDate: String = "",
    @ColumnInfo(name = "waiting_till")
    var waitingTill: String = "",
    @ColumnInfo(name = "h_p_priority")
    var hotProposalPriority: String = "",
    @ColumnInfo(name = "oplata")
    var oplata: String = "",

    @ColumnInfo(name = "tab_type")
    var tabType: String = "",
    @ColumnInfo(name = "group_id")
    var groupId: String = "",
    @ColumnInfo(name = "group_order_no")
    var groupOrderNo: String = "",
    @ColumnInfo(name = "group_name")
    var groupName: String = ""
)
