/*
 * Declares the Room queries for tariffs, the current tariff, balances, total balances, services,
 * service groups, devices, notifications and banners; Room generates the implementation. Most of
 * these data sets live in two parallel tables, one plain and one suffixed 2, each with its own
 * add, get and delete methods taking the matching entity type. Inserts replace rows whose key
 * already exists, so re-adding a refreshed list overwrites it in place. Methods returning Single
 * run when subscribed, while methods returning nothing run synchronously on the calling thread.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysania.alrarel2.mvp.model.room.entity.BalanceEntity
import com.cysania.alrarel2.mvp.model.room.entity.BalanceTotalEntity
import com.cysania.alrarel2.mvp.model.room.entity.CurrentTariffEntity
import com.cysania.alrarel2.mvp.model.room.entity.DeviceEntity
import com.cysania.alrarel2.mvp.model.room.entity.NotificationDBEntity
import com.cysania.alrarel2.mvp.model.room.entity.ServiceGroupDataEntity
import com.cysania.alrarel2.mvp.model.room.entity.TariffDataEntity
import com.cysania.alrarel2.mvp.model.room.entity.entity2.CurrentTariffEntity2
import com.cysania.alrarel2.mvp.model.room.entity.entity2.DeviceEntity2
import com.cysania.alrarel2.mvp.model.room.entity.entity2.ServiceGroupEntity2
import com.cysania.alrarel2.mvp.model.room.entity.entity2.TariffDataEntity2
import io.reactivex.Single

@Dao
interface RoomDao {
    /**
     * On a key conflict the incoming tariff overwrites the stored row rather than aborting the
     * whole list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTariffs(tariffs: List<TariffDataEntity>)

    @Query("SELECT * FROM tariffTable")
    fun getTariffs(): Single<List<TariffDataEntity>>

    @Query("SELECT * FROM tariffTable2")
    fun getTariffs2(): Single<List<TariffDataEntity2>>

    /**
     * Clearing and then refilling a table takes two separate calls; nothing in this interface
     * groups them into one transaction.
     */
    @Query("DELETE FROM tariffTable")
    fun deleteTariffs()

    @Query("DELETE FROM tariffTable2")
    fun deleteTariffs2()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTariffs2(tariffs: List<TariffDataEntity2>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCurrentTariff(currentTariffEntity: CurrentTariffEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCurrentTariff2(currentTariffEntity: CurrentTariffEntity2)

    /**
     * Room makes a Single over one entity fail when the table has no row, instead of emitting
     * null; with several rows the first one is emitted.
     */
    @Query("SELECT *  FROM currentTariffTable")
    fun getCurrentTariff(): Single<CurrentTariffEntity>

    @Query("SELECT * FROM currentTariffTable2")
    fun getCurrentTariff2(): Single<CurrentTariffEntity2>

    @Query("DELETE FROM currentTariffTable")
    fun deleteCurrentTariff()

    @Query("DELETE FROM currentTariffTable2")
    fun deleteCurrentTariff2()

    /**
     * Emits the row id of each inserted balance, in the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBalances(balances: List<BalanceEntity>): Single<List<Long>>

    /**
     * Counts the balance rows stored for one phone; zero means nothing is cached for it.
     */
    @Query("SELECT COUNT(*) FROM `balances`  WHERE `phone`=:phone")
    fun countSelectedBalances(phone: String): Single<Int>

    /**
     * Any value above 0 means a balance with that code exists for that phone.
     */
    @Query("SELECT COUNT(*) FROM `balances` WHERE `code`=:balanceCode AND `phone`=:phone")
    fun containsBalance(balanceCode: String, phone: String): Single<Int>

    @Query("SELECT * FROM balances WHERE `phone`=:phone")
    fun getBalances(phone: String): Single<List<BalanceEntity>>

    /**
     * Emits how many rows were removed, so 0 when the phone had none stored.
     */
    @Query("DELETE FROM balances WHERE `phone`=:phone")
    fun deleteBalances(phone: String): Single<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTotalBalances(balances: List<BalanceTotalEntity>): Single<List<Long>>

    @Query("DELETE FROM `balancesInfo`")
    fun deleteTotalBalances(): Single<Int>

    @Query("SELECT * FROM `balancesInfo`")
    fun getTotalBalances(): Single<List<BalanceTotalEntity>>

    /**
     * LIMIT 1 keeps the list to at most one item; a missing code gives an empty list rather than a
     * failed Single.
     */
    @Query("SELECT * FROM `balancesInfo` WHERE `code`=:code LIMIT 1")
    fun getBalanceByCode(code: String): Single<List<BalanceTotalEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addServices(services: List<ServiceGroupDataEntity.ServicesEntity>)

    /**
     * Filters on the id column only; the list holds every stored service with that id.
     */
    @Query("SELECT * FROM servicesTable WHERE id =:id_services")
    fun getServiceWithCategory(id_services: Long): Single<List<ServiceGroupDataEntity.ServicesEntity>>

    @Query("SELECT * FROM servicesTable")
    fun getServices(): Single<List<ServiceGroupDataEntity.ServicesEntity>>

    @Query("DELETE FROM servicesTable")
    fun deleteServices()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addServices2(services: List<ServiceGroupEntity2.ServicesEntity2>)

    @Query("SELECT * FROM servicesTable2 WHERE id =:id_services")
    fun getServiceWithCategory2(id_services: Long): Single<List<ServiceGroupEntity2.ServicesEntity2>>

    @Query("SELECT * FROM servicesTable2")
    fun getServices2(): Single<List<ServiceGroupEntity2.ServicesEntity2>>

    @Query("DELETE FROM servicesTable2")
    fun deleteServices2()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addServicesGroup(servicesGroup: List<ServiceGroupDataEntity>)

    @Query("SELECT * FROM servicesGroupTable")
    fun getServicesGroup(): Single<List<ServiceGroupDataEntity>>

    @Query("DELETE FROM servicesGroupTable")
    fun deleteServicesGroup()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addServicesGroup2(servicesGroup: List<ServiceGroupEntity2>)

    @Query("SELECT * FROM servicesGroupTable2")
    fun getServicesGroup2(): Single<List<ServiceGroupEntity2>>

    @Query("DELETE FROM servicesGroupTable2")
    fun deleteServicesGroup2()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDevices(devices: List<DeviceEntity>)

    @Query("SELECT * FROM deviceTable")
    fun getDevices(): Single<List<DeviceEntity>>

    @Query("DELETE FROM deviceTable")
    fun deleteDevices()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDevices2(devices: List<DeviceEntity2>)

    @Query("SELECT * FROM deviceTable2")
    fun getDevices2(): Single<List<DeviceEntity2>>

    @Query("DELETE FROM deviceTable2")
    fun deleteDevices2()

    /**
     * Emits the row id of the stored notification.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNotification(notification: NotificationDBEntity): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNotifications(notifications: List<NotificationDBEntity>): Single<List<Long>>

    /**
     * The 'CVM_inapp' type is left out of this and most other notification queries; results come
     * newest date first.
     */
    @Query("SELECT * FROM notifications WHERE msisdn = :msisdn AND type != 'CVM_inapp' ORDER BY date DESC")
    fun getAllNotifications(msisdn: String): Single<List<NotificationDBEntity>>

    /**
     * Removes rows by the primary key of each passed entity and emits how many rows went; entities
     * not in the table add nothing to the count.
     */
    @Delete
    fun deleteNotifications(ids: List<NotificationDBEntity>): Single<Int>

    /**
     * Counts unread notifications across every msisdn, whereas countUnreadNotificationByNumber
     * limits the count to one number.
     */
    @Query("SELECT COUNT(*) FROM notifications WHERE unread = 'YES' AND type != 'CVM_inapp'")
    fun countAllUnreadNotification(): Single<Int>

    @Query("SELECT COUNT(*) FROM notifications WHERE msisdn = :msisdn AND type != 'CVM_inapp' AND unread = 'YES'")
    fun countUnreadNotificationByNumber(msisdn: String): Single<Int>

    /**
     * Same filter as getAllNotifications, cut to the three newest rows.
     */
    @Query("SELECT * FROM notifications WHERE  msisdn = :msisdn AND type != 'CVM_inapp' ORDER BY date DESC LIMIT 3")
    fun getNotificationsLimited(msisdn: String): Single<List<NotificationDBEntity>>

    /**
     * unread is compared and written as the text 'YES' or 'NO'; the Single emits the rows marked,
     * so 0 when the id is unknown.
     */
    @Query("UPDATE notifications SET unread = 'NO' WHERE id = :id")
    fun readNotificationById(id: String): Single<Int>

    /**
     * Fails rather than emitting null when no notification has that id.
     */
    @Query("SELECT * FROM notifications WHERE id = :id")
    fun getNotificationById(id: String): Single<NotificationDBEntity>

    /**
     * Neither the msisdn filter nor the CVM_inapp exclusion applies here, so passing 'CVM_inapp'
     * returns those rows.
     */
    @Query("SELECT * FROM notifications WHERE type = :type ORDER BY date DESC")
    fun getNotificationByType(type: String): Single<List<NotificationDBEntity>>

    @Query("SELECT * FROM notifications WHERE msisdn = :msisdn AND unread = 'YES' AND type != 'CVM_inapp' ORDER BY date DESC")
    fun getUnreadNotifications(msisdn: String): Single<List<NotificationDBEntity>>

    @Query("SELECT * FROM notifications WHERE msisdn = :msisdn AND unread = 'NO' AND type != 'CVM_inapp' ORDER BY date DESC")
    fun getReadNotifications(msisdn: String): Single<List<NotificationDBEntity>>

    /**
     * Only deletes are declared here for the banner tables.
     */
    @Query("DELETE FROM bannersTable")
    fun deleteBanners()

    @Query("DELETE FROM bannersTable2")
    fun deleteBanners2()
}
