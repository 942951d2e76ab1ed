/*
 * Room entity holding one list of charge-group summaries for each period and msisdn pair.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * With this composite key, a second row with the same period and msisdn pair collides with the
 * first, while the list is kept in a single column.
 */
@Entity(tableName = "chargesSummary", primaryKeys = ["period", "msisdn"])
data class ChargeGroupSummaryDB(
    @ColumnInfo(name = "period")
    val period: String = "",
    @ColumnInfo(name = "msisdn")
    val msisdn: String,
    @ColumnInfo(name = "chargesSummary")
    val chargesSummary: List<ChargeGroupSummaryDBEntity> = listOf()
)
