/*
 * Room entity for the contacts table: one row per contact id, with name, optional avatar URI and
 * phones packed into one string.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so ContactDbModel() builds a row with an empty id; avatarUri is the
 * only nullable column.
 */
@Entity(tableName = "contacts")
data class ContactDbModel(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "avatarUri")
    var avatarUri: String? = null,

    @ColumnInfo(name = "phones")
    var phones: String = ""
)
