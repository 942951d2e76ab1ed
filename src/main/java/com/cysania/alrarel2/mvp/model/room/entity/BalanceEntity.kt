/*
 * Room row in table balances linking a balance code to a phone, with one row per code–phone pair.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "balances", primaryKeys = ["code", "phone"])
data class BalanceEntity(
    @ColumnInfo(name = "code") var code: String = "",
    @ColumnInfo(name = "phone") var phone: String = ""
)
