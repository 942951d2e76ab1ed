/*
 * Room data-access interface for two widget tables: widgetMultiTable, whose rows are grouped by
 * widgetSystemId and carry phone_number, code, theme and transparency, and BalanceEntity, whose
 * rows are grouped by widgetId. Methods that return Single run only when subscribed. The plain
 * methods run at once on the calling thread, which Room refuses on the main thread unless
 * main-thread queries are allowed.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.mvp.model.room.entity.entity2.WidgetBalanceEntity
import io.reactivex.Single

@Dao
interface RoomDaoWidget {
    /***MultiWidget***/
    @Query("SELECT * FROM widgetMultiTable WHERE widgetSystemId = :widgetSystemId LIMIT 1 ")
    fun getTopNumberWidgetMultiById(widgetSystemId: Int): WidgetMultiEntity

    /**
     * Emits every row for the widget, or an empty list when none match.
     */
    @Query("SELECT * FROM widgetMultiTable WHERE widgetSystemId = :widgetSystemId")
    fun getWidgetMultiById(widgetSystemId: Int): Single<List<WidgetMultiEntity>>

    /**
     * IGNORE skips an insert whose primary key already exists, leaving the stored row untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOneWidgetItem(item: WidgetMultiEntity)

    @Query("SELECT * FROM widgetMultiTable WHERE phone_number= :phone_number")
    fun getWidgetMultiByPhone(phone_number: String): Single<List<WidgetMultiEntity>>

    /**
     * Sets the phone on every row of that widget, not on just one row.
     */
    @Query("UPDATE widgetMultiTable SET phone_number= :phone_number WHERE widgetSystemId = :widgetSystemId")
    fun updatePhoneWidgetMultiById(phone_number: String,widgetSystemId: Int)

    /**
     * Emits the number of rows changed, which is zero if the widget has no rows.
     */
    @Query("UPDATE widgetMultiTable SET theme= :theme WHERE widgetSystemId = :widgetSystemId")
    fun updateThemeWidgetMultiById(theme: String,widgetSystemId: Int): Single<Int>

    @Query("UPDATE widgetMultiTable SET transparency= :transparency WHERE widgetSystemId = :widgetSystemId")
    fun updateTransparencyWidgetMultiById(transparency: Int,widgetSystemId: Int): Single<Int>

    @Query("DELETE FROM widgetMultiTable")
    fun deleteAllMultiWidgetSettings()

    @Query("DELETE FROM widgetMultiTable WHERE phone_number = :phone")
    fun deleteMultiWidgetByPhone(phone: String)


    /**
     * Removes only rows matching both the widget and the code, so other codes of the same widget
     * stay.
     */
    @Query("DELETE FROM widgetMultiTable WHERE widgetSystemId = :widgetSystemId AND code = :balance_code")
    fun deleteMultiWidgetItemsByIdAndCode(widgetSystemId: Int, balance_code: String)

    @Update
    fun deleteMultiWidgetBalanceByIdAndCode(item: WidgetMultiEntity)

    /**
     * Same condition as deleteWidgetBySystemId, but deferred until subscription and reporting the
     * deleted row count.
     */
    @Query("DELETE FROM widgetMultiTable WHERE widgetSystemId = :widgetSystemId")
    fun deleteMiltiWidgetItemsById(widgetSystemId: Int): Single<Int>

    /**
     * Rows skipped by IGNORE come back as -1 in the returned id list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addMultiWidgetItems(items: List<WidgetMultiEntity>): Single<List<Long>>


    @Query("DELETE FROM widgetMultiTable WHERE widgetSystemId = :widgetId")
    fun deleteWidgetBySystemId(widgetId: Int)

    /***MultiWidget***/


    /***Widget2***/
    @Query("SELECT * FROM BalanceEntity WHERE widgetId = :widgetId")
    fun selectBalances(widgetId: Int): Single<List<WidgetBalanceEntity>>

    /**
     * The Single emits the count of deleted rows for that widget.
     */
    @Query("DELETE FROM BalanceEntity WHERE widgetId = :widgetId")
    fun deleteBalances(widgetId: Int): Single<Int>

    /**
     * REPLACE removes a conflicting row and inserts the new one, so resending existing keys
     * overwrites them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateBalances(items: List<WidgetBalanceEntity>): Single<List<Long>>

    /***Widget2***/
}
