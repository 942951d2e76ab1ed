/*
 * Declares a second Room database, at schema version 3, holding the widget and widget balance
 * tables and exposing them through one DAO.
 */
package com.cysania.alrarel2.mvp.model.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.mvp.model.room.entity.entity2.WidgetBalanceEntity

/**
 * Changing either entity means raising this version and providing a migration for existing files.
 */
@Database(entities = [WidgetMultiEntity::class, WidgetBalanceEntity::class], version = 3)
abstract class DBRoom: RoomDatabase() {

    abstract fun getRoomDaoWidget(): RoomDaoWidget


}
