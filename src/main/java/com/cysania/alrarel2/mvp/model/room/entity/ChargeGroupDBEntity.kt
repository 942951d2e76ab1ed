/*
 * Describes a single charge record as a Room entity that also extends the network BaseResponse
 * type, so the same class can be held in its own table and inside ChargeGroupDB's charges list.
 * Its amounts are kept as Doubles, and its dates and times as Strings.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse

@Entity
data class ChargeGroupDBEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "categoryName") val categoryName: String,
    @ColumnInfo(name = "commonBonus") val commonBonus: Double,
    @ColumnInfo(name = "commonBonusAfter") val commonBonusAfter: Double,
    @ColumnInfo(name = "commonMain") val commonMain: Double,
    @ColumnInfo(name = "commonMainAfter") val commonMainAfter: Double,
    @ColumnInfo(name = "eventMeasure") val eventMeasure: String,
    @ColumnInfo(name = "eventStartDate") val eventStartDate: String,
    @ColumnInfo(name = "eventStartTime") val eventStartTime: String,
    @ColumnInfo(name = "lineBonus") val lineBonus: Double,
    @ColumnInfo(name = "lineBonusAfter") val lineBonusAfter: Double,
    @ColumnInfo(name = "lineMain") val lineMain: Double,
    @ColumnInfo(name = "lineMainAfter") val lineMainAfter: Double,
    @ColumnInfo(name = "msisdn") val msisdn: String,
    @ColumnInfo(name = "otherParty") val otherParty: String,
    @ColumnInfo(name = "parentGroupDesc") val parentGroupDesc: String,
    @ColumnInfo(name = "productCode") val productCode: String,
    @ColumnInfo(name = "subGroupDesc") val subGroupDesc: String,
    @ColumnInfo(name = "subGroupCode") val subGroupCode: String,
    @ColumnInfo(name = "sum") val sum: Double,
    @ColumnInfo(name = "volume") val volume: Double,
    @ColumnInfo(name = "contactName") val contactName: String = ""
) : BaseResponse()
