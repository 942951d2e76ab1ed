/*
 * Room entity that stores banner rows, each with a numeric priority and two URLs.
 */
package com.cysania.alrarel2.mvp.model.room.entity.entity2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because of autoGenerate, an id left at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "bannersTable2")
data class BannersEntity2(
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0,
    @ColumnInfo(name = "priority")
    var priority:Long = 0,
    @ColumnInfo(name = "picture_url")
    var picture_url:String = "",
    @ColumnInfo(name = "webview_url")
    var webview_url:String = "",

    )
