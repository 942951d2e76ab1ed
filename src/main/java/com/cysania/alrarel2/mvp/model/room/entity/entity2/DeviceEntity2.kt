/*
 * Room entity for device rows with a name, price, priority and two URLs.
 */
package com.cysania.alrarel2.mvp.model.room.entity.entity2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike in the banner table, priority is a String column here, so ordering by it is lexical: "10"
 * sorts before "9".
 */
@Entity(tableName = "deviceTable2")
data class DeviceEntity2(
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0,
    @ColumnInfo(name = "name")
    var name:String = "",
    @ColumnInfo(name = "picture_url")
    var picture_url:String =  "",
    @ColumnInfo(name = "webview_url")
    var webview_url:String = "",
    @ColumnInfo(name = "priority")
    var priority:String = "",
    @ColumnInfo(name = "price")
    var price:String = ""

)
