/*
 * Room entity that holds tariff records: codes, names, descriptions, cost, price and period as
 * text, plus a numeric priority and picture and web page URLs.
 */
package com.cysania.alrarel2.mvp.model.room.entity.entity2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so a no-argument constructor exists for Room. An id of 0 lets Room
 * generate the key on insert. Cost, price and period are kept as plain strings, so any arithmetic
 * on them needs parsing first.
 */
@Entity(tableName = "currentTariffTable2")
data class CurrentTariffEntity2(
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0,
    @ColumnInfo(name = "order_no")
    var order_no: String = "",
    @ColumnInfo(name = "type")
    var type: String = "",
    @ColumnInfo(name = "optimal")
    var optimal:String = "",
    @ColumnInfo(name = "code")
    var code: String = "",
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "description")
    var description: String = "",
    @ColumnInfo(name = "cost")
    var cost:String = "",
    @ColumnInfo(name = "desc_link")
    var desc_link: String = "",
    @ColumnInfo(name = "price")
    var price:String = "",
    @ColumnInfo(name = "priority")
    var priority: Long = 0,
    @ColumnInfo(name = "period")
    var period:String = "",
    @ColumnInfo(name = "picture_url")
    var picture_url: String = "",
    @ColumnInfo(name = "webview_url")
    var webview_url: String = "",
    @ColumnInfo(name = "short_description")
    var short_description:String = ""

)
