/*
 * Declares a Room database, at schema version 3, with one multi-account table reached through a
 * single DAO getter.
 */
package com.cysania.alrarel2.mvp.model.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity

@Database(entities = [MultiAccountEntity::class], version = 3)
abstract class MultiAccountsDB: RoomDatabase() {

    abstract fun getMultiAccountsDao(): RoomDaoMultiAccount
}
