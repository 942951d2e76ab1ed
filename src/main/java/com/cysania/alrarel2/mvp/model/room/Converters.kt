/*
 * Turns lists of charge group and charge summary entities into JSON text and back with Gson, so
 * Room can keep each list in a single text column.
 */
package com.cysania.alrarel2.mvp.model.room

import androidx.room.TypeConverter
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDBEntity
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDBEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {

    @TypeConverter
    fun chargeGroupFromJson(json: String): List<ChargeGroupDBEntity> {
        // The anonymous TypeToken subclass keeps the full element type, which a plain List class
        // would lose to erasure.
        val type = object : TypeToken<List<ChargeGroupDBEntity>>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun chargeGroupToJson(list: List<ChargeGroupDBEntity>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun chargeSummaryFromJson(json: String): List<ChargeGroupSummaryDBEntity> {
        val type = object : TypeToken<List<ChargeGroupSummaryDBEntity>>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun chargeSummaryToJson(list: List<ChargeGroupSummaryDBEntity>): String {
        return Gson().toJson(list)
    }
}
