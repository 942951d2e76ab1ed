/*
 * Declares the app's Room database: the entity classes listed in the annotation become its tables,
 * and Converters handles field types the tables cannot store directly. Callers reach the data only
 * through the four abstract DAO getters, which Room implements when the database is built. The
 * schema version is kept in the companion object so the annotation and any other code read the
 * same number.
 */
package com.cysania.alrarel2.mvp.model.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cysania.alrarel2.mvp.model.room.dao.ChargesDao
import com.cysania.alrarel2.mvp.model.room.dao.ContactsDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.ServicesDao
import com.cysania.alrarel2.mvp.model.room.entity.BalanceEntity
import com.cysania.alrarel2.mvp.model.room.entity.BalanceTotalEntity
import com.cysania.alrarel2.mvp.model.room.entity.BannersEntity
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDB
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDBEntity
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDB
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDBEntity
import com.cysania.alrarel2.mvp.model.room.entity.ContactDbModel
import com.cysania.alrarel2.mvp.model.room.entity.CurrentTariffEntity
import com.cysania.alrarel2.mvp.model.room.entity.DeviceEntity
import com.cysania.alrarel2.mvp.model.room.entity.NotificationDBEntity
import com.cysania.alrarel2.mvp.model.room.entity.ServiceDbModel
import com.cysania.alrarel2.mvp.model.room.entity.ServiceGroupDataEntity
import com.cysania.alrarel2.mvp.model.room.entity.TariffDataEntity
import com.cysania.alrarel2.mvp.model.room.entity.entity2.BannersEntity2
import com.cysania.alrarel2.mvp.model.room.entity.entity2.CurrentTariffEntity2
import com.cysania.alrarel2.mvp.model.room.entity.entity2.DeviceEntity2
import com.cysania.alrarel2.mvp.model.room.entity.entity2.ServiceGroupEntity2
import com.cysania.alrarel2.mvp.model.room.entity.entity2.TariffDataEntity2

/**
 * Each class listed here becomes a table, including the nested ServicesEntity and ServicesEntity2
 * classes, which must be listed on their own. Adding, removing or reshaping any of them changes
 * the schema, so VERSION has to be raised, or Room will refuse to open an existing database
 * without a migration.
 */
@Database(
    entities = [
        TariffDataEntity::class,
        ServiceGroupDataEntity::class,
        ServiceGroupDataEntity.ServicesEntity::class,
        BannersEntity::class,
        DeviceEntity::class,
        CurrentTariffEntity::class,
        BalanceEntity::class,
        BalanceTotalEntity::class,
        BannersEntity2::class,
        CurrentTariffEntity2::class,
        DeviceEntity2::class,
        ServiceGroupEntity2::class,
        TariffDataEntity2::class,
        ServiceGroupEntity2.ServicesEntity2::class,
        NotificationDBEntity::class,
        ServiceDbModel::class,
        ContactDbModel::class,
        ChargeGroupSummaryDBEntity::class,
        ChargeGroupSummaryDB::class,
        ChargeGroupDBEntity::class,
        ChargeGroupDB::class
    ],
    version = AlrarelDB.VERSION
)
/**
 * These converters apply to every entity and DAO in this database, not only to one table.
 */
@TypeConverters(Converters::class)
abstract class AlrarelDB : RoomDatabase() {

    abstract fun getRoomDao(): RoomDao

    abstract fun getServicesDao(): ServicesDao

    abstract fun getContactsDao(): ContactsDao

    abstract fun getChargesDao(): ChargesDao

    companion object {
        const val VERSION = 25
    }
}
