package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Here priority is a text column, so SQL ordering on it compares strings: "10" sorts before "9".
 */
@Entity(tableName = "deviceTable")
data class DeviceEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "picture_url")
    var picture_url: String = "",
    @ColumnInfo(name = "webview_url")
    var webview_url: String = "",
    @ColumnInfo(name = "priority")
    var priority: String = "",
    @ColumnInfo(name = "price")
    var price: String = "",
)
