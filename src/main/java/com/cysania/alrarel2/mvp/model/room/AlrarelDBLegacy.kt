/*
 * Declares a Room database whose tables cover tariffs, service groups and their services, banners,
 * devices, current tariffs, balances, notifications, services, contacts and charge groups, with a
 * second set of entity classes registered beside the first. Room supplies the concrete class,
 * which hands out DAOs through the four abstract getters and uses Converters for fields that hold
 * lists of charge entities. The schema version is read from the companion constant.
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
 * Each class here becomes a table, nested classes included; adding, removing or changing one
 * alters the schema, so VERSION has to move with it.
 */
@Database(
    entities = arrayOf(
        TariffDataEntity::class, ServiceGroupDataEntity::class,
        ServiceGroupDataEntity.ServicesEntity::class, BannersEntity::class, DeviceEntity::class,
        CurrentTariffEntity::class, BalanceEntity::class, BalanceTotalEntity::class,
        BannersEntity2::class, CurrentTariffEntity2::class, DeviceEntity2::class,
        ServiceGroupEntity2::class, TariffDataEntity2::class,
        ServiceGroupEntity2.ServicesEntity2::class, NotificationDBEntity::class,
        ServiceDbModel::class, ContactDbModel::class, ChargeGroupSummaryDBEntity::class,
        ChargeGroupSummaryDB::class, ChargeGroupDBEntity::class,
        ChargeGroupDB::class
    ),
    version = AlrarelDBLegacy.VERSION
)
/**
 * Converters applies to every entity and DAO of this database.
 */
@TypeConverters(value = [Converters::class])
abstract class AlrarelDBLegacy: RoomDatabase() {

    /**
     * Room supplies the bodies of these four getters when the database is built.
     */
    abstract fun getRoomDao(): RoomDao

    abstract fun getServicesDao(): ServicesDao

    abstract fun getContactsDao(): ContactsDao

    abstract fun getChargesDao(): ChargesDao

    companion object {
        /**
         * Room compares this with the version stored in an existing file, and a raised value needs
         * a migration path or destructive fallback on the builder before that file can be opened.
         */
        const val VERSION: Int = 27
    }


}
