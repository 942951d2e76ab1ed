/*
 * Room access to the services table: bulk upsert, reads of all rows or rows filtered by tab_type,
 * group_id or id, and deletes of all rows or one tab type. Every method returns Single, so no
 * query runs until subscription.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysania.alrarel2.mvp.model.room.entity.ServiceDbModel
import io.reactivex.Single
import java.util.ArrayList

@Dao
interface ServicesDao {
    /**
     * REPLACE overwrites rows whose key already exists; the returned list holds one row id per
     * input item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateServices(services: List<ServiceDbModel>): Single<List<Long>>

    @Query("SELECT * FROM services")
    fun selectServices(): Single<List<ServiceDbModel>>

    @Query("SELECT * FROM services WHERE `tab_type`=:tabType")
    fun selectServicesByTabType(tabType: String): Single<List<ServiceDbModel>>

    @Query("SELECT * FROM services WHERE `group_id`=:groupId")
    fun selectServicesByGroup(groupId: String):Single<List<ServiceDbModel>>

    /**
     * Room expands the list into one IN placeholder per id; ids not in the table are simply absent
     * from the result.
     */
    @Query("SELECT * FROM services WHERE `id` in (:idList)")
    fun selectServicesById(idList: ArrayList<String>): Single<List<ServiceDbModel>>

    /**
     * With a Single of one row, Room signals an error instead of emitting null when no row
     * matches.
     */
    @Query("SELECT * FROM services WHERE `id` =:id")
    fun selectServiceById(id: String): Single<ServiceDbModel>

    @Query("DELETE FROM services")
    fun deleteServices(): Single<Int>

    @Query("DELETE FROM services WHERE `tab_type`=:tabType ")
    fun deleteServicesByTabType(tabType: String): Single<Int>
}
