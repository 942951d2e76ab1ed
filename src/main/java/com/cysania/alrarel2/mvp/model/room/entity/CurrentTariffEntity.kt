/*
 * Defines the Room row kept in currentTariffTable, one record per tariff, with each column named
 * to match its property. Every field has a default, so a row can be built empty and filled in
 * field by field.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id left at 0 makes Room assign a new key on insert; priority is stored as an integer, so SQL
 * sorts it numerically.
 */
@Entity(tableName = "currentTariffTable")
data class CurrentTariffEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    @ColumnInfo(name = "order_no")
    var order_no: String = "",
    @ColumnInfo(name = "type")
    var type: String = "",
    @ColumnInfo(name = "optimal")
    var optimal: String = "",
    @ColumnInfo(name = "code")
    var code: String = "",
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "description")
    var description: String = "",
    @ColumnInfo(name = "cost")
    var cost: String = "",
    @ColumnInfo(name = "desc_link")
    var desc_link: String = "",
    @ColumnInfo(name = "price")
    var price: String = "",
    @ColumnInfo(name = "priority")
    var priority: Long = 0L,
    @ColumnInfo(name = "period")
    var period: String = "",
    @ColumnInfo(name = "picture_url")
    var picture_url: String = "",
    @ColumnInfo(name = "webview_url")
    var webview_url: String = "",
    @ColumnInfo(name = "short_description")
    var short_description: String = "",
)
