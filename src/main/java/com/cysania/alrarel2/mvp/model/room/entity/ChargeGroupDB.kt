/*
 * Room row holding a list of charge entries for one period, parent group code and msisdn.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Rows that keep both defaults share one key per msisdn.
 */
@Entity(tableName = "chargesCategory", primaryKeys = ["period", "parentGroupCode", "msisdn"])
data class ChargeGroupDB(
    @ColumnInfo(name = "period") val period: String = "",
    @ColumnInfo(name = "parentGroupCode") val parentGroupCode: String = "",
    @ColumnInfo(name = "msisdn") val msisdn: String,
    @ColumnInfo(name = "charges") val charges: List<ChargeGroupDBEntity> = emptyList()
)
