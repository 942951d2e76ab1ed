/*
 * Room row for a banner holding a priority, a picture URL and a web-view URL.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Since id is autoGenerate and defaults to 0, Room assigns a fresh id when such an entity is
 * inserted.
 */
@Entity(tableName = "bannersTable")
data class BannersEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    @ColumnInfo(name = "priority") var priority: Long = 0L,
    @ColumnInfo(name = "picture_url")  var picture_url: String = "",
    @ColumnInfo(name = "webview_url")   var webview_url: String = ""
)
