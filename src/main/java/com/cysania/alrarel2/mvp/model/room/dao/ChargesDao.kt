/*
 * Declares the Room access to cached charge data, which is kept per period and msisdn in two
 * tables: charge groups, which also filter by parent group code, and summaries. Both inserts
 * replace any row they conflict with, so writing the same keys again overwrites the row instead of
 * failing, and the fetches return Single lists read with the same filters.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDB
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDB

import io.reactivex.Single

@Dao
interface ChargesDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChargeCategory(chargeCategory: ChargeGroupDB)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSummary(summary: ChargeGroupSummaryDB)

    /**
     * Bound by name, so the parameter order may differ from the SQL; when nothing matches all
     * three values the result is an empty list.
     */
    @Query("SELECT * FROM chargesCategory WHERE period = :period AND parentGroupCode = :parentGroupCode AND msisdn = :msisdn")
    fun fetchChargesCategory(parentGroupCode: String, period: String, msisdn: String): Single<List<ChargeGroupDB>>

    @Query("SELECT * FROM chargesSummary WHERE period = :period AND msisdn = :msisdn")
    fun fetchChargesSummary(period: String, msisdn: String): Single<List<ChargeGroupSummaryDB>>


}
