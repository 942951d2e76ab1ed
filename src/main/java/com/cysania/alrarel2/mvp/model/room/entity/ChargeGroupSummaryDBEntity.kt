/*
 * Room entity for one charge group line: an account total, bonus and main amounts, a measure, a
 * volume and the parent group it belongs to.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Without a tableName, Room names the table ChargeGroupSummaryDBEntity, and the id key allows only
 * one stored row per id; copies nested inside ChargeGroupSummaryDB lists sit in that column and
 * are not keyed here.
 */
@Entity
data class ChargeGroupSummaryDBEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "accountTotal")
    val accountTotal: Double,
    @ColumnInfo(name = "commonBonus")
    val commonBonus: String,
    @ColumnInfo(name = "commonMain")
    val commonMain: String,
    @ColumnInfo(name = "lineBonus")
    val lineBonus: String,
    @ColumnInfo(name = "lineMain")
    val lineMain: String,
    @ColumnInfo(name = "measure")
    val measure: String,
    @ColumnInfo(name = "parentGroupCode")
    val parentGroupCode: Int,
    @ColumnInfo(name = "parentGroupDesc")
    val parentGroupDesc: String,
    @ColumnInfo(name = "volume")
    val volume: String
)
