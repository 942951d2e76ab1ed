/*
 * Implements the RoomDao interface on a Room database by turning each call into prepared SQLite
 * statements. The statements cover tariff, current-tariff, device, service-group, service,
 * balance, notification and banner tables, most of which come as a plain table and a parallel
 * table ending in 2. Writes that return Unit run at once through performBlocking inside a
 * read-write transaction. Reads, and the writes that report ids or row counts, are wrapped in
 * RxJava Singles whose block runs only when subscribed. Inserts go through private adapter classes
 * created once in the constructor, and reads step through rows and copy columns into entity
 * constructors.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.cysania.alrarel2.mvp.model.room.entity.BalanceEntity
import com.cysania.alrarel2.mvp.model.room.entity.BalanceTotalEntity
import com.cysania.alrarel2.mvp.model.room.entity.CurrentTariffEntity
import com.cysania.alrarel2.mvp.model.room.entity.DeviceEntity
import com.cysania.alrarel2.mvp.model.room.entity.NotificationDBEntity
import com.cysania.alrarel2.mvp.model.room.entity.ServiceGroupDataEntity
import com.cysania.alrarel2.mvp.model.room.entity.ServiceGroupDataEntity.ServicesEntity
import com.cysania.alrarel2.mvp.model.room.entity.TariffDataEntity
import com.cysania.alrarel2.mvp.model.room.entity.entity2.CurrentTariffEntity2
import com.cysania.alrarel2.mvp.model.room.entity.entity2.DeviceEntity2
import com.cysania.alrarel2.mvp.model.room.entity.entity2.ServiceGroupEntity2
import com.cysania.alrarel2.mvp.model.room.entity.entity2.ServiceGroupEntity2.ServicesEntity2
import com.cysania.alrarel2.mvp.model.room.entity.entity2.TariffDataEntity2

import io.reactivex.Single

import kotlin.reflect.KClass

/**
 * Silences Kotlin style and redundancy warnings for this class, such as locals named with a
 * leading underscore and a variable that is assigned but never read again. It has no effect at run
 * time.
 */
@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "LocalVariableName", "MayBeConstant",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "REDUNDANT_PROJECTION",
    "REDUNDANT_NULLABLE", "REMOVAL_OF_IMPLEMENT_INTERFACE_WARNING")
/**
 * The only constructor argument is the Room database. Every query and write in the class goes
 * through it, so an instance is usable as soon as the constructor returns.
 */
public class RoomDao_Impl(
    __db: RoomDatabase,
) : RoomDao {
    /**
     * Shared by every method. Each method hands it to performBlocking or createSingle, which take
     * a connection from it for the length of one block; no connection is kept open between calls.
     */
    private val __db: RoomDatabase

    /**
     * Reused for every addTariffs call. Its statement writes into tariffTable with INSERT OR
     * REPLACE, so an incoming row whose id matches a stored row overwrites that row.
     */
    private val __insertAdapterOfTariffDataEntity: EntityInsertAdapter<TariffDataEntity>

    /**
     * Writes single CurrentTariffEntity rows into currentTariffTable for addCurrentTariff.
     */
    private val __insertAdapterOfCurrentTariffEntity: EntityInsertAdapter<CurrentTariffEntity>

    /**
     * Backs addDevices and writes deviceTable rows, turning a zero id into a freshly assigned one.
     */
    private val __insertAdapterOfDeviceEntity: EntityInsertAdapter<DeviceEntity>

    /**
     * Backs addBalances. Unlike most adapters here, it binds no numeric id, so a stored row is
     * replaced only when code and phone collide with the key the balances table declares.
     */
    private val __insertAdapterOfBalanceEntity: EntityInsertAdapter<BalanceEntity>

    /**
     * Backs insertTotalBalances and writes balancesInfo rows, including the boolean that is stored
     * as 1 or 0 in the isAdded column.
     */
    private val __insertAdapterOfBalanceTotalEntity: EntityInsertAdapter<BalanceTotalEntity>

    /**
     * Backs addServicesGroup and writes servicesGroupTable, where the entity id lands in the
     * id_group_pk column.
     */
    private val __insertAdapterOfServiceGroupDataEntity: EntityInsertAdapter<ServiceGroupDataEntity>

    /**
     * Backs addServices. It stores the entity's id in id_service_pk and its id_service in the id
     * column, which is the column getServiceWithCategory filters on.
     */
    private val __insertAdapterOfServicesEntity: EntityInsertAdapter<ServiceGroupDataEntity.ServicesEntity>

    /**
     * Counterpart of the tariff adapter for addTariffs2, aimed at tariffTable2 instead of
     * tariffTable.
     */
    private val __insertAdapterOfTariffDataEntity2: EntityInsertAdapter<TariffDataEntity2>

    /**
     * Counterpart of the current-tariff adapter for addCurrentTariff2, aimed at
     * currentTariffTable2.
     */
    private val __insertAdapterOfCurrentTariffEntity2: EntityInsertAdapter<CurrentTariffEntity2>

    /**
     * Counterpart of the device adapter for addDevices2, aimed at deviceTable2.
     */
    private val __insertAdapterOfDeviceEntity2: EntityInsertAdapter<DeviceEntity2>

    /**
     * Counterpart of the service-group adapter for addServicesGroup2, aimed at
     * servicesGroupTable2.
     */
    private val __insertAdapterOfServiceGroupEntity2: EntityInsertAdapter<ServiceGroupEntity2>

    /**
     * Counterpart of the services adapter for addServices2, with the same id_service_pk and id
     * column mapping, aimed at servicesTable2.
     */
    private val __insertAdapterOfServicesEntity2: EntityInsertAdapter<ServiceGroupEntity2.ServicesEntity2>

    /**
     * Shared by addNotifications and addNotification. Both run the same INSERT OR REPLACE and
     * differ only in whether a list of row ids or a single row id comes back.
     */
    private val __insertAdapterOfNotificationDBEntity: EntityInsertAdapter<NotificationDBEntity>

    /**
     * Used only by deleteNotifications. Its statement matches rows by the text id alone, so the
     * other fields of the entities passed in play no part in choosing rows.
     */
    private val __deleteAdapterOfNotificationDBEntity: EntityDeleteOrUpdateAdapter<NotificationDBEntity>

    /**
     * Each adapter holds only its SQL text and binding code, so building them once here and
     * reusing them on every call is enough. The order of assignment does not matter, since no
     * adapter depends on another or on the database.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfTariffDataEntity = TariffDataEntityInsertAdapter()
        this.__insertAdapterOfCurrentTariffEntity = CurrentTariffEntityInsertAdapter()
        this.__insertAdapterOfDeviceEntity = DeviceEntityInsertAdapter()
        this.__insertAdapterOfBalanceEntity = BalanceEntityInsertAdapter()
        this.__insertAdapterOfBalanceTotalEntity = BalanceTotalEntityInsertAdapter()
        this.__insertAdapterOfServiceGroupDataEntity = ServiceGroupDataEntityInsertAdapter()
        this.__insertAdapterOfServicesEntity = ServicesEntityInsertAdapter()
        this.__insertAdapterOfTariffDataEntity2 = TariffDataEntity2InsertAdapter()
        this.__insertAdapterOfCurrentTariffEntity2 = CurrentTariffEntity2InsertAdapter()
        this.__insertAdapterOfDeviceEntity2 = DeviceEntity2InsertAdapter()
        this.__insertAdapterOfServiceGroupEntity2 = ServiceGroupEntity2InsertAdapter()
        this.__insertAdapterOfServicesEntity2 = ServicesEntity2InsertAdapter()
        this.__insertAdapterOfNotificationDBEntity = NotificationDBEntityInsertAdapter()
        this.__deleteAdapterOfNotificationDBEntity = NotificationDBEntityDeleteAdapter()
    }

    /**
     * performBlocking(__db, false, true) asks for a writable connection and a transaction, so the
     * whole list is committed together. If binding or inserting the seventh of ten tariffs throws,
     * the first six are rolled back and the exception reaches the caller. The call blocks the
     * current thread, and Room rejects it on the main thread unless the database allows
     * main-thread queries.
     */
    public override fun addTariffs(tariffs: List<TariffDataEntity>): Unit = performBlocking(__db,
            false, true) { _connection ->
        __insertAdapterOfTariffDataEntity.insert(_connection, tariffs)
    }

    /**
     * Inserts one entity synchronously. With an id of 0 the row gets a new key and sits beside any
     * earlier row, so getCurrentTariff, which reads only the first row, sees a single tariff only
     * if deleteCurrentTariff ran before this call.
     */
    public override fun addCurrentTariff(currentTariffEntity: CurrentTariffEntity): Unit = performBlocking(__db,
            false, true) { _connection ->
        __insertAdapterOfCurrentTariffEntity.insert(_connection, currentTariffEntity)
    }

    /**
     * Blocking, transactional batch insert into deviceTable. An empty list opens and commits a
     * transaction that writes nothing.
     */
    public override fun addDevices(devices: List<DeviceEntity>): Unit = performBlocking(__db, false,
            true) { _connection ->
        __insertAdapterOfDeviceEntity.insert(_connection, devices)
    }

    /**
     * Nothing is written until the returned Single is subscribed, and each subscription runs the
     * insert again. The emitted list holds one row id per entity in input order, so two balances
     * give a list of two ids. A failing insert makes the Single signal an error instead of a list.
     */
    public override fun addBalances(balances: List<BalanceEntity>): Single<List<Long>> =
            createSingle(__db, false, true) { _connection ->
        __insertAdapterOfBalanceEntity.insertAndReturnIdsList(_connection, balances)
    }

    /**
     * Same deferred pattern as addBalances but into balancesInfo. Because the insert replaces on
     * conflict, writing a code that is already stored yields a row id for the new row rather than
     * an error.
     */
    public override fun insertTotalBalances(balances: List<BalanceTotalEntity>): Single<List<Long>> =
            createSingle(__db, false, true) { _connection ->
        __insertAdapterOfBalanceTotalEntity.insertAndReturnIdsList(_connection, balances)
    }

    /**
     * Blocking, transactional batch insert into servicesGroupTable. The method returns no ids, so
     * callers that need the assigned id_group_pk must read the table back through
     * getServicesGroup.
     */
    public override fun addServicesGroup(servicesGroup: List<ServiceGroupDataEntity>): Unit =
            performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfServiceGroupDataEntity.insert(_connection, servicesGroup)
    }

    /**
     * Blocking, transactional batch insert into servicesTable. Rows whose entity id is 0 each get
     * a new id_service_pk, while their id column keeps the id_service value they carried in.
     */
    public override fun addServices(services: List<ServicesEntity>): Unit =
            performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfServicesEntity.insert(_connection, services)
    }

    /**
     * Same as addTariffs but against tariffTable2. The two tables are written independently, so
     * filling one leaves the other untouched.
     */
    public override fun addTariffs2(tariffs: List<TariffDataEntity2>): Unit =
            performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfTariffDataEntity2.insert(_connection, tariffs)
    }

    /**
     * Same as addCurrentTariff but against currentTariffTable2, whose only reader is
     * getCurrentTariff2.
     */
    public override fun addCurrentTariff2(currentTariffEntity: CurrentTariffEntity2): Unit =
            performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfCurrentTariffEntity2.insert(_connection, currentTariffEntity)
    }

    /**
     * Same as addDevices but against deviceTable2.
     */
    public override fun addDevices2(devices: List<DeviceEntity2>): Unit =
            performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfDeviceEntity2.insert(_connection, devices)
    }

    /**
     * Same as addServicesGroup but against servicesGroupTable2.
     */
    public override fun addServicesGroup2(servicesGroup: List<ServiceGroupEntity2>): Unit =
            performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfServiceGroupEntity2.insert(_connection, servicesGroup)
    }

    /**
     * Same as addServices but against servicesTable2, with the same id column mapping.
     */
    public override fun addServices2(services: List<ServicesEntity2>): Unit =
            performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfServicesEntity2.insert(_connection, services)
    }

    /**
     * Deferred batch insert into notifications that emits one row id per entity in input order. A
     * notification whose text id is already stored replaces the old row, so its unread flag takes
     * the value carried by the new entity.
     */
    public override fun addNotifications(notifications: List<NotificationDBEntity>):
            Single<List<Long>> = createSingle(__db, false, true) { _connection ->
        __insertAdapterOfNotificationDBEntity.insertAndReturnIdsList(_connection, notifications)
    }

    /**
     * Single-row form of addNotifications. The emitted value is the SQLite row id of the inserted
     * row, which is separate from the entity's text id.
     */
    public override fun addNotification(notification: NotificationDBEntity): Single<Long> =
            createSingle(__db, false, true) { _connection ->
        __insertAdapterOfNotificationDBEntity.insertAndReturnId(_connection, notification)
    }

    /**
     * The adapter runs its delete once per entity, binding only entity.id, and the Single emits
     * the total number of rows removed. Passing three entities of which two are stored emits 2; an
     * empty list emits 0.
     */
    public override fun deleteNotifications(ids: List<NotificationDBEntity>):
            Single<Int> = createSingle(__db, false, true) { _connection ->
        __deleteAdapterOfNotificationDBEntity.handleMultiple(_connection, ids)
    }

    /**
     * DELETE without a WHERE clause empties bannersTable. It runs in a write transaction and
     * returns nothing, so callers cannot tell how many rows were removed.
     */
    public override fun deleteBanners(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM bannersTable")
        // The finally block closes the statement even when step throws, so a failed delete does
        // not hold the prepared statement open on the connection.
        try {
            // For a DELETE, the first step executes the whole statement and returns false because
            // no result rows follow; the return value is not needed here.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties bannersTable2 only, leaving bannersTable unchanged.
     */
    public override fun deleteBanners2(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM bannersTable2")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties currentTariffTable. Running this before addCurrentTariff leaves exactly the newly
     * added row for getCurrentTariff to read.
     */
    public override fun deleteCurrentTariff(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM currentTariffTable")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties currentTariffTable2, the table read by getCurrentTariff2.
     */
    public override fun deleteCurrentTariff2(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM currentTariffTable2")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties deviceTable. Because addDevices replaces only rows with matching ids, a device list
     * is replaced wholesale by calling this first and then adding the new list.
     */
    public override fun deleteDevices(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM deviceTable")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties deviceTable2 in the same blocking, transactional way.
     */
    public override fun deleteDevices2(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM deviceTable2")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties servicesGroupTable without touching servicesTable, so the two tables are cleared by
     * separate calls.
     */
    public override fun deleteServicesGroup(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM servicesGroupTable")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties servicesGroupTable2 alone.
     */
    public override fun deleteServicesGroup2(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM servicesGroupTable2")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties servicesTable. Afterwards getServiceWithCategory returns an empty list for every id
     * until addServices writes again.
     */
    public override fun deleteServices(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM servicesTable")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties servicesTable2 alone.
     */
    public override fun deleteServices2(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM servicesTable2")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties tariffTable. getTariffs then emits an empty list rather than an error.
     */
    public override fun deleteTariffs(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM tariffTable")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties tariffTable2 alone.
     */
    public override fun deleteTariffs2(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM tariffTable2")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Unlike the table-wide deletes, this one is filtered and deferred: it removes only balance
     * rows for the given phone and emits how many went. With three rows stored for that phone and
     * one for another, it emits 3 and leaves the fourth row.
     */
    public override fun deleteBalances(phone: String): Single<Int> =
            createSingle(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM balances WHERE `phone`=?")
        try {
            // Placeholders are numbered from 1, so the single ? in the WHERE clause is index 1.
            var _argIndex: Int = 1
            // Binding the phone as a parameter keeps its text out of the SQL string, so quotes or
            // other characters in it are matched literally.
            _stmt.bindText(_argIndex, phone)
            _stmt.step()
            // getTotalChangedRows asks SQLite how many rows the latest statement on this
            // connection changed. It must come straight after step, before any other statement
            // runs on the same connection, or it would report that statement's count instead.
            return@createSingle getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }

    /**
     * Clears every row of balancesInfo and emits the number removed, for example 5 when five codes
     * were stored and 0 when the table was already empty.
     */
    public override fun deleteTotalBalances(): Single<Int> = createSingle(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM `balancesInfo`")
        try {
            _stmt.step()
            return@createSingle getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }

    /**
     * createSingle(__db, true, false) runs on a read-only connection without a transaction. Each
     * subscription runs the query again, so a later subscriber sees rows written in between.
     */
    public override fun getTariffs(): Single<List<TariffDataEntity>> = createSingle(__db, true, false) {
            _connection ->
        val _sql: String = "SELECT `tariffTable`.`id` AS `id`, `tariffTable`.`order_no` AS `order_no`, `tariffTable`.`type` AS `type`, `tariffTable`.`optimal` AS `optimal`, `tariffTable`.`code` AS `code`, `tariffTable`.`name` AS `name`, `tariffTable`.`description` AS `description`, `tariffTable`.`cost` AS `cost`, `tariffTable`.`desc_link` AS `desc_link`, `tariffTable`.`price` AS `price`, `tariffTable`.`priority` AS `priority`, `tariffTable`.`period` AS `period`, `tariffTable`.`picture_url` AS `picture_url`, `tariffTable`.`webview_url` AS `webview_url`, `tariffTable`.`short_description` AS `short_description` FROM tariffTable"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // A table with no rows leaves this list empty, and the Single emits the empty list as
            // a normal value.
            val _result: MutableList<TariffDataEntity> = mutableListOf()
            // step returns true while a row is available and false after the last one, so the loop
            // visits each row once, in whatever order SQLite returns them, since the query has no
            // ORDER BY.
            while (_stmt.step()) {
                val _item: TariffDataEntity
                val _tmpId: Long
                // The SELECT names its columns explicitly, so their positions are fixed at 0 to 14
                // in the order listed, and reading by number needs no name lookup.
                _tmpId = _stmt.getLong(0)
                val _tmpOrder_no: String
                _tmpOrder_no = _stmt.getText(1)
                val _tmpType: String
                _tmpType = _stmt.getText(2)
                val _tmpOptimal: String
                _tmpOptimal = _stmt.getText(3)
                val _tmpCode: String
                _tmpCode = _stmt.getText(4)
                val _tmpName: String
                _tmpName = _stmt.getText(5)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(6)
                val _tmpCost: String
                _tmpCost = _stmt.getText(7)
                val _tmpDesc_link: String
                _tmpDesc_link = _stmt.getText(8)
                val _tmpPrice: String
                _tmpPrice = _stmt.getText(9)
                val _tmpPriority: Long
                // priority is read as a long here and bound with bindLong on insert, unlike the
                // device tables, where priority is text.
                _tmpPriority = _stmt.getLong(10)
                val _tmpPeriod: String
                _tmpPeriod = _stmt.getText(11)
                val _tmpPicture_url: String
                _tmpPicture_url = _stmt.getText(12)
                val _tmpWebview_url: String
                _tmpWebview_url = _stmt.getText(13)
                val _tmpShort_description: String
                _tmpShort_description = _stmt.getText(14)
                // The constructor arguments follow the same order as the SELECT list. Adding,
                // removing or moving a column in the SQL means shifting every index after it and
                // this argument list together.
                _item = TariffDataEntity(_tmpId,_tmpOrder_no,_tmpType,_tmpOptimal,_tmpCode,_tmpName,_tmpDescription,_tmpCost,_tmpDesc_link,_tmpPrice,_tmpPriority,_tmpPeriod,_tmpPicture_url,_tmpWebview_url,_tmpShort_description)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads tariffTable2 with the same fixed fifteen-column layout as getTariffs, so the two
     * methods must change together if that layout changes.
     */
    public override fun getTariffs2(): Single<List<TariffDataEntity2>> = createSingle(__db, true, false) {
            _connection ->
        val _sql: String = "SELECT `tariffTable2`.`id` AS `id`, `tariffTable2`.`order_no` AS `order_no`, `tariffTable2`.`type` AS `type`, `tariffTable2`.`optimal` AS `optimal`, `tariffTable2`.`code` AS `code`, `tariffTable2`.`name` AS `name`, `tariffTable2`.`description` AS `description`, `tariffTable2`.`cost` AS `cost`, `tariffTable2`.`desc_link` AS `desc_link`, `tariffTable2`.`price` AS `price`, `tariffTable2`.`priority` AS `priority`, `tariffTable2`.`period` AS `period`, `tariffTable2`.`picture_url` AS `picture_url`, `tariffTable2`.`webview_url` AS `webview_url`, `tariffTable2`.`short_description` AS `short_description` FROM tariffTable2"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: MutableList<TariffDataEntity2> = mutableListOf()
            while (_stmt.step()) {
                val _item: TariffDataEntity2
                val _tmpId: Long
                _tmpId = _stmt.getLong(0)
                val _tmpOrder_no: String
                _tmpOrder_no = _stmt.getText(1)
                val _tmpType: String
                _tmpType = _stmt.getText(2)
                val _tmpOptimal: String
                _tmpOptimal = _stmt.getText(3)
                val _tmpCode: String
                _tmpCode = _stmt.getText(4)
                val _tmpName: String
                _tmpName = _stmt.getText(5)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(6)
                val _tmpCost: String
                _tmpCost = _stmt.getText(7)
                val _tmpDesc_link: String
                _tmpDesc_link = _stmt.getText(8)
                val _tmpPrice: String
                _tmpPrice = _stmt.getText(9)
                val _tmpPriority: Long
                _tmpPriority = _stmt.getLong(10)
                val _tmpPeriod: String
                _tmpPeriod = _stmt.getText(11)
                val _tmpPicture_url: String
                _tmpPicture_url = _stmt.getText(12)
                val _tmpWebview_url: String
                _tmpWebview_url = _stmt.getText(13)
                val _tmpShort_description: String
                _tmpShort_description = _stmt.getText(14)
                _item = TariffDataEntity2(_tmpId,_tmpOrder_no,_tmpType,_tmpOptimal,_tmpCode,_tmpName,_tmpDescription,_tmpCost,_tmpDesc_link,_tmpPrice,_tmpPriority,_tmpPeriod,_tmpPicture_url,_tmpWebview_url,_tmpShort_description)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Read-only query that keeps just one row. Without ORDER BY, SQL does not define which row
     * comes first, so if currentTariffTable holds several rows the returned tariff is not
     * predictable.
     */
    public override fun getCurrentTariff(): Single<CurrentTariffEntity> = createSingle(__db, true, false) {
            _connection ->
        val _sql: String = "SELECT `currentTariffTable`.`id` AS `id`, `currentTariffTable`.`order_no` AS `order_no`, `currentTariffTable`.`type` AS `type`, `currentTariffTable`.`optimal` AS `optimal`, `currentTariffTable`.`code` AS `code`, `currentTariffTable`.`name` AS `name`, `currentTariffTable`.`description` AS `description`, `currentTariffTable`.`cost` AS `cost`, `currentTariffTable`.`desc_link` AS `desc_link`, `currentTariffTable`.`price` AS `price`, `currentTariffTable`.`priority` AS `priority`, `currentTariffTable`.`period` AS `period`, `currentTariffTable`.`picture_url` AS `picture_url`, `currentTariffTable`.`webview_url` AS `webview_url`, `currentTariffTable`.`short_description` AS `short_description`  FROM currentTariffTable"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Nullable because the table may be empty; the if below picks between a built entity
            // and null.
            val _result: CurrentTariffEntity?
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(0)
                val _tmpOrder_no: String
                _tmpOrder_no = _stmt.getText(1)
                val _tmpType: String
                _tmpType = _stmt.getText(2)
                val _tmpOptimal: String
                _tmpOptimal = _stmt.getText(3)
                val _tmpCode: String
                _tmpCode = _stmt.getText(4)
                val _tmpName: String
                _tmpName = _stmt.getText(5)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(6)
                val _tmpCost: String
                _tmpCost = _stmt.getText(7)
                val _tmpDesc_link: String
                _tmpDesc_link = _stmt.getText(8)
                val _tmpPrice: String
                _tmpPrice = _stmt.getText(9)
                val _tmpPriority: Long
                _tmpPriority = _stmt.getLong(10)
                val _tmpPeriod: String
                _tmpPeriod = _stmt.getText(11)
                val _tmpPicture_url: String
                _tmpPicture_url = _stmt.getText(12)
                val _tmpWebview_url: String
                _tmpWebview_url = _stmt.getText(13)
                val _tmpShort_description: String
                _tmpShort_description = _stmt.getText(14)
                // All fifteen values come from the first row only; later rows are never stepped
                // to.
                _result = CurrentTariffEntity(_tmpId,_tmpOrder_no,_tmpType,_tmpOptimal,_tmpCode,_tmpName,_tmpDescription,_tmpCost,_tmpDesc_link,_tmpPrice,_tmpPriority,_tmpPeriod,_tmpPicture_url,_tmpWebview_url,_tmpShort_description)
            } else {
                // An RxJava Single cannot emit null, and Room's Single reports this case as an
                // error, so an empty currentTariffTable reaches subscribers through onError rather
                // than as a value.
                _result = null
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same single-row read as getCurrentTariff but over currentTariffTable2. An empty table again
     * ends in an error on the Single, not a null value.
     */
    public override fun getCurrentTariff2(): Single<CurrentTariffEntity2> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT `currentTariffTable2`.`id` AS `id`, `currentTariffTable2`.`order_no` AS `order_no`, `currentTariffTable2`.`type` AS `type`, `currentTariffTable2`.`optimal` AS `optimal`, `currentTariffTable2`.`code` AS `code`, `currentTariffTable2`.`name` AS `name`, `currentTariffTable2`.`description` AS `description`, `currentTariffTable2`.`cost` AS `cost`, `currentTariffTable2`.`desc_link` AS `desc_link`, `currentTariffTable2`.`price` AS `price`, `currentTariffTable2`.`priority` AS `priority`, `currentTariffTable2`.`period` AS `period`, `currentTariffTable2`.`picture_url` AS `picture_url`, `currentTariffTable2`.`webview_url` AS `webview_url`, `currentTariffTable2`.`short_description` AS `short_description` FROM currentTariffTable2"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: CurrentTariffEntity2?
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(0)
                val _tmpOrder_no: String
                _tmpOrder_no = _stmt.getText(1)
                val _tmpType: String
                _tmpType = _stmt.getText(2)
                val _tmpOptimal: String
                _tmpOptimal = _stmt.getText(3)
                val _tmpCode: String
                _tmpCode = _stmt.getText(4)
                val _tmpName: String
                _tmpName = _stmt.getText(5)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(6)
                val _tmpCost: String
                _tmpCost = _stmt.getText(7)
                val _tmpDesc_link: String
                _tmpDesc_link = _stmt.getText(8)
                val _tmpPrice: String
                _tmpPrice = _stmt.getText(9)
                val _tmpPriority: Long
                _tmpPriority = _stmt.getLong(10)
                val _tmpPeriod: String
                _tmpPeriod = _stmt.getText(11)
                val _tmpPicture_url: String
                _tmpPicture_url = _stmt.getText(12)
                val _tmpWebview_url: String
                _tmpWebview_url = _stmt.getText(13)
                val _tmpShort_description: String
                _tmpShort_description = _stmt.getText(14)
                // Built only when step found a row, so a present tariff always arrives with all
                // fifteen fields filled from that row.
                _result = CurrentTariffEntity2(_tmpId,_tmpOrder_no,_tmpType,_tmpOptimal,_tmpCode,_tmpName,_tmpDescription,_tmpCost,_tmpDesc_link,_tmpPrice,_tmpPriority,_tmpPeriod,_tmpPicture_url,_tmpWebview_url,_tmpShort_description)
            } else {
                _result = null
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fixed six-column read of deviceTable. The id comes back as a long, while the other five
     * columns, including priority and price, come back as text.
     */
    public override fun getDevices(): Single<List<DeviceEntity>> = createSingle(__db, true, false) {
            _connection ->
        val _sql: String =
                "SELECT `deviceTable`.`id` AS `id`, `deviceTable`.`name` AS `name`, `deviceTable`.`picture_url` AS `picture_url`, `deviceTable`.`webview_url` AS `webview_url`, `deviceTable`.`priority` AS `priority`, `deviceTable`.`price` AS `price` FROM deviceTable"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: MutableList<DeviceEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: DeviceEntity
                val _tmpId: Long
                _tmpId = _stmt.getLong(0)
                val _tmpName: String
                _tmpName = _stmt.getText(1)
                val _tmpPictureUrl: String
                _tmpPictureUrl = _stmt.getText(2)
                val _tmpWebviewUrl: String
                _tmpWebviewUrl = _stmt.getText(3)
                val _tmpPriority: String
                // Read as text here, so any ordering by priority done on these values compares
                // strings, where "10" sorts before "9".
                _tmpPriority = _stmt.getText(4)
                val _tmpPrice: String
                _tmpPrice = _stmt.getText(5)
                // Arguments follow column positions 0 to 5 of the SELECT list above.
                _item = DeviceEntity(_tmpId,_tmpName,_tmpPictureUrl,_tmpWebviewUrl,_tmpPriority,_tmpPrice)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Six-column read of deviceTable2, mapped exactly like getDevices.
     */
    public override fun getDevices2(): Single<List<DeviceEntity2>> = createSingle(__db, true, false) {
            _connection ->
        val _sql: String =
                "SELECT `deviceTable2`.`id` AS `id`, `deviceTable2`.`name` AS `name`, `deviceTable2`.`picture_url` AS `picture_url`, `deviceTable2`.`webview_url` AS `webview_url`, `deviceTable2`.`priority` AS `priority`, `deviceTable2`.`price` AS `price` FROM deviceTable2"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: MutableList<DeviceEntity2> = mutableListOf()
            while (_stmt.step()) {
                val _item: DeviceEntity2
                val _tmpId: Long
                _tmpId = _stmt.getLong(0)
                val _tmpName: String
                _tmpName = _stmt.getText(1)
                val _tmpPictureUrl: String
                _tmpPictureUrl = _stmt.getText(2)
                val _tmpWebviewUrl: String
                _tmpWebviewUrl = _stmt.getText(3)
                val _tmpPriority: String
                _tmpPriority = _stmt.getText(4)
                val _tmpPrice: String
                _tmpPrice = _stmt.getText(5)
                _item = DeviceEntity2(_tmpId,_tmpName,_tmpPictureUrl,_tmpWebviewUrl,_tmpPriority,_tmpPrice)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads servicesGroupTable with four fixed positions: the long key id_group_pk at 0, then
     * three text columns.
     */
    public override fun getServicesGroup(): Single<List<ServiceGroupDataEntity>> = createSingle(__db, true, false)
            { _connection ->
        val _sql: String = "SELECT `servicesGroupTable`.`id_group_pk` AS `id_group_pk`, `servicesGroupTable`.`id_services_group` AS `id_services_group`, `servicesGroupTable`.`order_no_group` AS `order_no_group`, `servicesGroupTable`.`name_group` AS `name_group` FROM servicesGroupTable"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: MutableList<ServiceGroupDataEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: ServiceGroupDataEntity
                val _tmpId_group_pk: Long
                // id_group_pk is the key that the insert adapter fills from entity.id through
                // nullif, so after an insert with id 0 this holds the id SQLite assigned.
                _tmpId_group_pk = _stmt.getLong(0)
                val _tmpId_services_group: String
                _tmpId_services_group = _stmt.getText(1)
                val _tmpOrder_no_group: String
                _tmpOrder_no_group = _stmt.getText(2)
                val _tmpName_group: String
                _tmpName_group = _stmt.getText(3)
                _item =
                        ServiceGroupDataEntity(_tmpId_group_pk,_tmpId_services_group,_tmpOrder_no_group,_tmpName_group)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Four-column read of servicesGroupTable2, mapped like getServicesGroup.
     */
    public override fun getServicesGroup2(): Single<List<ServiceGroupEntity2>> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT `servicesGroupTable2`.`id_group_pk` AS `id_group_pk`, `servicesGroupTable2`.`id_services_group` AS `id_services_group`, `servicesGroupTable2`.`order_no_group` AS `order_no_group`, `servicesGroupTable2`.`name_group` AS `name_group` FROM servicesGroupTable2"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: MutableList<ServiceGroupEntity2> = mutableListOf()
            while (_stmt.step()) {
                val _item: ServiceGroupEntity2
                val _tmpId_group_pk: Long
                _tmpId_group_pk = _stmt.getLong(0)
                val _tmpId_services_group: String
                _tmpId_services_group = _stmt.getText(1)
                val _tmpOrder_no_group: String
                _tmpOrder_no_group = _stmt.getText(2)
                val _tmpName_group: String
                _tmpName_group = _stmt.getText(3)
                _item =
                        ServiceGroupEntity2(_tmpId_group_pk,_tmpId_services_group,_tmpOrder_no_group,_tmpName_group)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fourteen fixed positions. Two numeric ids come first, id_service_pk at 0 and id at 1, so the
     * first two constructor arguments must not be swapped.
     */
    public override fun getServices(): Single<List<ServicesEntity>> = createSingle(__db, true, false) {
            _connection ->
        val _sql: String = "SELECT `servicesTable`.`id_service_pk` AS `id_service_pk`, `servicesTable`.`id` AS `id`, `servicesTable`.`order_no` AS `order_no`, `servicesTable`.`name` AS `name`, `servicesTable`.`code` AS `code`, `servicesTable`.`type` AS `type`, `servicesTable`.`service_state` AS `service_state`, `servicesTable`.`description` AS `description`, `servicesTable`.`service_info` AS `service_info`, `servicesTable`.`webview_url` AS `webview_url`, `servicesTable`.`picture_url` AS `picture_url`, `servicesTable`.`short_description` AS `short_description`, `servicesTable`.`date_to` AS `date_to`, `servicesTable`.`trigger_date` AS `trigger_date` FROM servicesTable"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: MutableList<ServicesEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: ServicesEntity
                val _tmpId_service_pk: Long
                // The row's own key, written by the insert adapter from entity.id.
                _tmpId_service_pk = _stmt.getLong(0)
                val _tmpId: Long
                // The id column, written from entity.id_service, so several rows may share this
                // value.
                _tmpId = _stmt.getLong(1)
                val _tmpOrder_no: String
                _tmpOrder_no = _stmt.getText(2)
                val _tmpName: String
                _tmpName = _stmt.getText(3)
                val _tmpCode: String
                _tmpCode = _stmt.getText(4)
                val _tmpType: String
                _tmpType = _stmt.getText(5)
                val _tmpService_state: String
                _tmpService_state = _stmt.getText(6)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(7)
                val _tmpService_info: String
                _tmpService_info = _stmt.getText(8)
                val _tmpWebview_url: String
                _tmpWebview_url = _stmt.getText(9)
                val _tmpImage_url: String
                // The picture_url column at position 10 is held in a local named for an image URL;
                // only the name differs, and the value goes into the same constructor slot.
                _tmpImage_url = _stmt.getText(10)
                val _tmpShort_description: String
                _tmpShort_description = _stmt.getText(11)
                val _tmpDate_to: String
                _tmpDate_to = _stmt.getText(12)
                val _tmpTrigger_date: String
                _tmpTrigger_date = _stmt.getText(13)
                // The argument order mirrors the SELECT list, with the key first and trigger_date
                // last at position 13.
                _item =
                        ServicesEntity(_tmpId_service_pk,_tmpId,_tmpOrder_no,_tmpName,_tmpCode,_tmpType,_tmpService_state,_tmpDescription,_tmpService_info,_tmpWebview_url,_tmpImage_url,_tmpShort_description,_tmpDate_to,_tmpTrigger_date)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fourteen-column read of servicesTable2, mapped like getServices.
     */
    public override fun getServices2(): Single<List<ServicesEntity2>> = createSingle(__db, true, false) {
            _connection ->
        val _sql: String = "SELECT `servicesTable2`.`id_service_pk` AS `id_service_pk`, `servicesTable2`.`id` AS `id`, `servicesTable2`.`order_no` AS `order_no`, `servicesTable2`.`name` AS `name`, `servicesTable2`.`code` AS `code`, `servicesTable2`.`type` AS `type`, `servicesTable2`.`service_state` AS `service_state`, `servicesTable2`.`description` AS `description`, `servicesTable2`.`service_info` AS `service_info`, `servicesTable2`.`webview_url` AS `webview_url`, `servicesTable2`.`picture_url` AS `picture_url`, `servicesTable2`.`short_description` AS `short_description`, `servicesTable2`.`date_to` AS `date_to`, `servicesTable2`.`trigger_date` AS `trigger_date` FROM servicesTable2"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: MutableList<ServicesEntity2> = mutableListOf()
            while (_stmt.step()) {
                val _item: ServicesEntity2
                val _tmpId_service_pk: Long
                _tmpId_service_pk = _stmt.getLong(0)
                val _tmpId: Long
                _tmpId = _stmt.getLong(1)
                val _tmpOrder_no: String
                _tmpOrder_no = _stmt.getText(2)
                val _tmpName: String
                _tmpName = _stmt.getText(3)
                val _tmpCode: String
                _tmpCode = _stmt.getText(4)
                val _tmpType: String
                _tmpType = _stmt.getText(5)
                val _tmpService_state: String
                _tmpService_state = _stmt.getText(6)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(7)
                val _tmpService_info: String
                _tmpService_info = _stmt.getText(8)
                val _tmpWebview_url: String
                _tmpWebview_url = _stmt.getText(9)
                val _tmpImage_url: String
                _tmpImage_url = _stmt.getText(10)
                val _tmpShort_description: String
                _tmpShort_description = _stmt.getText(11)
                val _tmpDate_to: String
                _tmpDate_to = _stmt.getText(12)
                val _tmpTrigger_date: String
                _tmpTrigger_date = _stmt.getText(13)
                _item =
                        ServicesEntity2(_tmpId_service_pk,_tmpId,_tmpOrder_no,_tmpName,_tmpCode,_tmpType,_tmpService_state,_tmpDescription,_tmpService_info,_tmpWebview_url,_tmpImage_url,_tmpShort_description,_tmpDate_to,_tmpTrigger_date)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Filters on the id column, which holds entity.id_service rather than the id_service_pk key,
     * so it can return several services. With id_services 7 it emits every row whose id is 7, and
     * an empty list when none match.
     */
    public override fun getServiceWithCategory(id_services: Long):
            Single<List<ServicesEntity>> = createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM servicesTable WHERE id =?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Bound as a long, matching the bindLong used for this column on insert.
            _stmt.bindLong(_argIndex, id_services)
            // The lookups run once, before the loop, and throw if the table has no column by that
            // name, so a renamed column fails the whole query instead of mixing up fields.
            val _columnIndexOfIdServicePk: Int = getColumnIndexOrThrow(_stmt, "id_service_pk")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfOrderNo: Int = getColumnIndexOrThrow(_stmt, "order_no")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfServiceState: Int = getColumnIndexOrThrow(_stmt, "service_state")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfServiceInfo: Int = getColumnIndexOrThrow(_stmt, "service_info")
            val _columnIndexOfWebviewUrl: Int = getColumnIndexOrThrow(_stmt, "webview_url")
            val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "picture_url")
            val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
            val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "date_to")
            val _columnIndexOfTriggerDate: Int = getColumnIndexOrThrow(_stmt, "trigger_date")
            // Filled per matching row; the order of services follows whatever order SQLite
            // returns, because the query sorts nothing.
            val _result: MutableList<ServicesEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: ServicesEntity
                val _tmpId_service_pk: Long
                _tmpId_service_pk = _stmt.getLong(_columnIndexOfIdServicePk)
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpOrder_no: String
                _tmpOrder_no = _stmt.getText(_columnIndexOfOrderNo)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpCode: String
                _tmpCode = _stmt.getText(_columnIndexOfCode)
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpService_state: String
                _tmpService_state = _stmt.getText(_columnIndexOfServiceState)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                val _tmpService_info: String
                _tmpService_info = _stmt.getText(_columnIndexOfServiceInfo)
                val _tmpWebview_url: String
                _tmpWebview_url = _stmt.getText(_columnIndexOfWebviewUrl)
                val _tmpImage_url: String
                _tmpImage_url = _stmt.getText(_columnIndexOfPictureUrl)
                val _tmpShort_description: String
                _tmpShort_description = _stmt.getText(_columnIndexOfShortDescription)
                val _tmpDate_to: String
                _tmpDate_to = _stmt.getText(_columnIndexOfDateTo)
                val _tmpTrigger_date: String
                _tmpTrigger_date = _stmt.getText(_columnIndexOfTriggerDate)
                // Same constructor order as getServices, so both paths build services identically
                // from the same table.
                _item =
                        ServicesEntity(_tmpId_service_pk,_tmpId,_tmpOrder_no,_tmpName,_tmpCode,_tmpType,_tmpService_state,_tmpDescription,_tmpService_info,_tmpWebview_url,_tmpImage_url,_tmpShort_description,_tmpDate_to,_tmpTrigger_date)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same filter as getServiceWithCategory but on servicesTable2's id column, with names resolved
     * the same way.
     */
    public override fun getServiceWithCategory2(id_services: Long):
            Single<List<ServicesEntity2>> = createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM servicesTable2 WHERE id =?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // One bound parameter, at index 1.
            _stmt.bindLong(_argIndex, id_services)
            val _columnIndexOfIdServicePk: Int = getColumnIndexOrThrow(_stmt, "id_service_pk")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfOrderNo: Int = getColumnIndexOrThrow(_stmt, "order_no")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfServiceState: Int = getColumnIndexOrThrow(_stmt, "service_state")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfServiceInfo: Int = getColumnIndexOrThrow(_stmt, "service_info")
            val _columnIndexOfWebviewUrl: Int = getColumnIndexOrThrow(_stmt, "webview_url")
            val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "picture_url")
            val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
            val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "date_to")
            val _columnIndexOfTriggerDate: Int = getColumnIndexOrThrow(_stmt, "trigger_date")
            val _result: MutableList<ServicesEntity2> = mutableListOf()
            while (_stmt.step()) {
                val _item: ServicesEntity2
                val _tmpId_service_pk: Long
                _tmpId_service_pk = _stmt.getLong(_columnIndexOfIdServicePk)
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpOrder_no: String
                _tmpOrder_no = _stmt.getText(_columnIndexOfOrderNo)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpCode: String
                _tmpCode = _stmt.getText(_columnIndexOfCode)
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpService_state: String
                _tmpService_state = _stmt.getText(_columnIndexOfServiceState)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                val _tmpService_info: String
                _tmpService_info = _stmt.getText(_columnIndexOfServiceInfo)
                val _tmpWebview_url: String
                _tmpWebview_url = _stmt.getText(_columnIndexOfWebviewUrl)
                val _tmpImage_url: String
                _tmpImage_url = _stmt.getText(_columnIndexOfPictureUrl)
                val _tmpShort_description: String
                _tmpShort_description = _stmt.getText(_columnIndexOfShortDescription)
                val _tmpDate_to: String
                _tmpDate_to = _stmt.getText(_columnIndexOfDateTo)
                val _tmpTrigger_date: String
                _tmpTrigger_date = _stmt.getText(_columnIndexOfTriggerDate)
                _item =
                        ServicesEntity2(_tmpId_service_pk,_tmpId,_tmpOrder_no,_tmpName,_tmpCode,_tmpType,_tmpService_state,_tmpDescription,_tmpService_info,_tmpWebview_url,_tmpImage_url,_tmpShort_description,_tmpDate_to,_tmpTrigger_date)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Counts balance rows whose code and phone both match rather than returning a boolean. A pair
     * stored once yields 1, and an absent pair yields 0 as a value, not an error.
     */
    public override fun containsBalance(balanceCode: String, phone: String): Single<Int> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT COUNT(*) FROM `balances` WHERE `code`=? AND `phone`=?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Code goes to the first placeholder and phone to the second, in the order they appear
            // in the WHERE clause.
            _stmt.bindText(_argIndex, balanceCode)
            _argIndex = 2
            _stmt.bindText(_argIndex, phone)
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    // The count arrives as a long and is narrowed to Int to fit the Single<Int>
                    // return type.
                    _tmp = _stmt.getLong(0).toInt()
                }
                _result = _tmp
            } else {
                _result = null
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * SELECT * filtered by phone, with the two columns located by name. Each row becomes a
     * BalanceEntity of code and phone, so the list holds the codes stored for that phone.
     */
    public override fun getBalances(phone: String): Single<List<BalanceEntity>> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM balances WHERE `phone`=?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, phone)
            val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
            val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
            val _result: MutableList<BalanceEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: BalanceEntity
                val _tmpCode: String
                _tmpCode = _stmt.getText(_columnIndexOfCode)
                val _tmpPhone: String
                _tmpPhone = _stmt.getText(_columnIndexOfPhone)
                // Only two fields exist, so the entity carries the matched phone back alongside
                // each code.
                _item = BalanceEntity(_tmpCode,_tmpPhone)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fixed nine-column read of balancesInfo. Three column names differ from the entity's property
     * names on the write side: is_unlim comes from unlim, isAdded from isSavedLocally, and
     * isDayOff from dayOff.
     */
    public override fun getTotalBalances(): Single<List<BalanceTotalEntity>> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT `balancesInfo`.`code` AS `code`, `balancesInfo`.`amount` AS `amount`, `balancesInfo`.`measure` AS `measure`, `balancesInfo`.`name` AS `name`, `balancesInfo`.`granted_amount` AS `granted_amount`, `balancesInfo`.`renew_date` AS `renew_date`, `balancesInfo`.`is_unlim` AS `is_unlim`, `balancesInfo`.`isAdded` AS `isAdded`, `balancesInfo`.`isDayOff` AS `isDayOff` FROM `balancesInfo`"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: MutableList<BalanceTotalEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: BalanceTotalEntity
                val _tmpCode: String
                _tmpCode = _stmt.getText(0)
                val _tmpAmount: String
                _tmpAmount = _stmt.getText(1)
                val _tmpMeasure: String
                _tmpMeasure = _stmt.getText(2)
                val _tmpName: String
                _tmpName = _stmt.getText(3)
                val _tmpGrantedAmount: String
                _tmpGrantedAmount = _stmt.getText(4)
                val _tmpRenewDate: String
                _tmpRenewDate = _stmt.getText(5)
                val _tmpIsUnlim: String
                // is_unlim is stored as text, so it stays a string here rather than becoming a
                // boolean.
                _tmpIsUnlim = _stmt.getText(6)
                val _tmpIsAdded: Boolean
                // The insert adapter stores the boolean as 1 or 0, and any nonzero value reads
                // back as true, so 1 becomes true and 0 becomes false.
                _tmpIsAdded = _stmt.getLong(7).toInt() != 0
                val _tmpIsDayOff: String
                // isDayOff is text in both directions, unlike isAdded just above.
                _tmpIsDayOff = _stmt.getText(8)
                _item =
                        BalanceTotalEntity(_tmpCode,_tmpAmount,_tmpMeasure,_tmpName,_tmpGrantedAmount,_tmpRenewDate,_tmpIsUnlim,_tmpIsAdded,_tmpIsDayOff)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * LIMIT 1 caps the result, so the emitted list is empty when the code is unknown and holds one
     * element otherwise; a list is used where a missing code should not become an error.
     */
    public override fun getBalanceByCode(code: String): Single<List<BalanceTotalEntity>> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM `balancesInfo` WHERE `code`=? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, code)
            val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
            val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
            val _columnIndexOfMeasure: Int = getColumnIndexOrThrow(_stmt, "measure")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfGrantedAmount: Int = getColumnIndexOrThrow(_stmt, "granted_amount")
            val _columnIndexOfRenewDate: Int = getColumnIndexOrThrow(_stmt, "renew_date")
            val _columnIndexOfIsUnlim: Int = getColumnIndexOrThrow(_stmt, "is_unlim")
            // The boolean column is found by its stored name isAdded, not by the entity property
            // isSavedLocally.
            val _columnIndexOfIsAdded: Int = getColumnIndexOrThrow(_stmt, "isAdded")
            val _columnIndexOfIsDayOff: Int = getColumnIndexOrThrow(_stmt, "isDayOff")
            val _result: MutableList<BalanceTotalEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: BalanceTotalEntity
                val _tmpCode: String
                _tmpCode = _stmt.getText(_columnIndexOfCode)
                val _tmpAmount: String
                _tmpAmount = _stmt.getText(_columnIndexOfAmount)
                val _tmpMeasure: String
                _tmpMeasure = _stmt.getText(_columnIndexOfMeasure)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpGrantedAmount: String
                _tmpGrantedAmount = _stmt.getText(_columnIndexOfGrantedAmount)
                val _tmpRenewDate: String
                _tmpRenewDate = _stmt.getText(_columnIndexOfRenewDate)
                val _tmpIsUnlim: String
                _tmpIsUnlim = _stmt.getText(_columnIndexOfIsUnlim)
                val _tmpIsAdded: Boolean
                // Same nonzero-means-true rule as getTotalBalances, so both readers agree on what
                // isAdded holds.
                _tmpIsAdded = _stmt.getLong(_columnIndexOfIsAdded).toInt() != 0
                val _tmpIsDayOff: String
                _tmpIsDayOff = _stmt.getText(_columnIndexOfIsDayOff)
                _item =
                        BalanceTotalEntity(_tmpCode,_tmpAmount,_tmpMeasure,_tmpName,_tmpGrantedAmount,_tmpRenewDate,_tmpIsUnlim,_tmpIsAdded,_tmpIsDayOff)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns a phone number's notifications newest first by the numeric date column, leaving out
     * every row whose type is exactly CVM_inapp.
     */
    public override fun getAllNotifications(msisdn: String): Single<List<NotificationDBEntity>> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM notifications WHERE msisdn = ? AND type != 'CVM_inapp' ORDER BY date DESC"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // One placeholder for msisdn; the type filter is a literal in the SQL and needs no
            // binding.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, msisdn)
            // Twenty-four column indexes are resolved by name once per query. Every notification
            // read in this class repeats the same lookup and mapping, so a new column must be
            // handled in all six readers.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
            val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
            val _columnIndexOfShortText: Int = getColumnIndexOrThrow(_stmt, "shortText")
            val _columnIndexOfLongText: Int = getColumnIndexOrThrow(_stmt, "longText")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfReorder: Int = getColumnIndexOrThrow(_stmt, "reorder")
            val _columnIndexOfServiceType: Int = getColumnIndexOrThrow(_stmt, "serviceType")
            val _columnIndexOfPushCode: Int = getColumnIndexOrThrow(_stmt, "pushCode")
            val _columnIndexOfOtp: Int = getColumnIndexOrThrow(_stmt, "otp")
            val _columnIndexOfPushShow: Int = getColumnIndexOrThrow(_stmt, "pushShow")
            val _columnIndexOfOplata: Int = getColumnIndexOrThrow(_stmt, "oplata")
            val _columnIndexOfOplataLight: Int = getColumnIndexOrThrow(_stmt, "oplataLight")
            val _columnIndexOfServiceCode: Int = getColumnIndexOrThrow(_stmt, "serviceCode")
            val _columnIndexOfMsisdnSlave: Int = getColumnIndexOrThrow(_stmt, "msisdnSlave")
            val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
            val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
            val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
            val _columnIndexOfButtons: Int = getColumnIndexOrThrow(_stmt, "buttons")
            val _columnIndexOfExpiredDate: Int = getColumnIndexOrThrow(_stmt, "expiredDate")
            val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _result: MutableList<NotificationDBEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: NotificationDBEntity
                val _tmpId: String
                // The id is text, the same value the delete adapter matches and
                // getNotificationById looks up.
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpLanguage: String
                _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                val _tmpMsisdn: String
                _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
                val _tmpShortText: String
                _tmpShortText = _stmt.getText(_columnIndexOfShortText)
                val _tmpLongText: String
                _tmpLongText = _stmt.getText(_columnIndexOfLongText)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                // From here, thirteen columns may hold NULL. Each is checked with isNull first, so
                // a NULL becomes Kotlin null rather than going through getText.
                val _tmpReorder: String?
                if (_stmt.isNull(_columnIndexOfReorder)) {
                    _tmpReorder = null
                } else {
                    _tmpReorder = _stmt.getText(_columnIndexOfReorder)
                }
                val _tmpServiceType: String?
                if (_stmt.isNull(_columnIndexOfServiceType)) {
                    _tmpServiceType = null
                } else {
                    _tmpServiceType = _stmt.getText(_columnIndexOfServiceType)
                }
                val _tmpPushCode: String
                // pushCode sits among the nullable columns but is read without an isNull check,
                // matching the non-null bindText used for it on insert.
                _tmpPushCode = _stmt.getText(_columnIndexOfPushCode)
                val _tmpOtp: String?
                if (_stmt.isNull(_columnIndexOfOtp)) {
                    _tmpOtp = null
                } else {
                    _tmpOtp = _stmt.getText(_columnIndexOfOtp)
                }
                val _tmpPushShow: String?
                if (_stmt.isNull(_columnIndexOfPushShow)) {
                    _tmpPushShow = null
                } else {
                    _tmpPushShow = _stmt.getText(_columnIndexOfPushShow)
                }
                val _tmpOplata: String?
                if (_stmt.isNull(_columnIndexOfOplata)) {
                    _tmpOplata = null
                } else {
                    _tmpOplata = _stmt.getText(_columnIndexOfOplata)
                }
                val _tmpOplataLight: String?
                if (_stmt.isNull(_columnIndexOfOplataLight)) {
                    _tmpOplataLight = null
                } else {
                    _tmpOplataLight = _stmt.getText(_columnIndexOfOplataLight)
                }
                val _tmpServiceCode: String?
                if (_stmt.isNull(_columnIndexOfServiceCode)) {
                    _tmpServiceCode = null
                } else {
                    _tmpServiceCode = _stmt.getText(_columnIndexOfServiceCode)
                }
                val _tmpMsisdnSlave: String?
                if (_stmt.isNull(_columnIndexOfMsisdnSlave)) {
                    _tmpMsisdnSlave = null
                } else {
                    _tmpMsisdnSlave = _stmt.getText(_columnIndexOfMsisdnSlave)
                }
                val _tmpImage: String?
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage)
                }
                val _tmpAction: String?
                if (_stmt.isNull(_columnIndexOfAction)) {
                    _tmpAction = null
                } else {
                    _tmpAction = _stmt.getText(_columnIndexOfAction)
                }
                val _tmpParams: String?
                if (_stmt.isNull(_columnIndexOfParams)) {
                    _tmpParams = null
                } else {
                    _tmpParams = _stmt.getText(_columnIndexOfParams)
                }
                val _tmpButtons: String?
                if (_stmt.isNull(_columnIndexOfButtons)) {
                    _tmpButtons = null
                } else {
                    _tmpButtons = _stmt.getText(_columnIndexOfButtons)
                }
                val _tmpExpiredDate: String?
                if (_stmt.isNull(_columnIndexOfExpiredDate)) {
                    _tmpExpiredDate = null
                } else {
                    _tmpExpiredDate = _stmt.getText(_columnIndexOfExpiredDate)
                }
                // unread holds text such as YES or NO; the unread and read queries test those
                // exact strings.
                val _tmpUnread: String
                _tmpUnread = _stmt.getText(_columnIndexOfUnread)
                val _tmpDate: Long
                // The date is a long and is the sort key for every ordered notification query
                // here.
                _tmpDate = _stmt.getLong(_columnIndexOfDate)
                // The twenty-four arguments follow the column order of the insert statement, which
                // is how a stored row comes back as an equal entity.
                _item =
                        NotificationDBEntity(_tmpId,_tmpTitle,_tmpLanguage,_tmpMsisdn,_tmpShortText,_tmpLongText,_tmpDescription,_tmpType,_tmpReorder,_tmpServiceType,_tmpPushCode,_tmpOtp,_tmpPushShow,_tmpOplata,_tmpOplataLight,_tmpServiceCode,_tmpMsisdnSlave,_tmpImage,_tmpAction,_tmpParams,_tmpButtons,_tmpExpiredDate,_tmpUnread,_tmpDate)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same filters and order as getAllNotifications, plus unread = 'YES', so it lists unread
     * notifications for one msisdn newest first.
     */
    public override fun getUnreadNotifications(msisdn: String): Single<List<NotificationDBEntity>> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String =
                "SELECT * FROM notifications WHERE msisdn = ? AND unread = 'YES' AND type != 'CVM_inapp' ORDER BY date DESC"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Binds only the msisdn; the YES and CVM_inapp literals are part of the SQL text.
            _stmt.bindText(_argIndex, msisdn)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
            val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
            val _columnIndexOfShortText: Int = getColumnIndexOrThrow(_stmt, "shortText")
            val _columnIndexOfLongText: Int = getColumnIndexOrThrow(_stmt, "longText")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfReorder: Int = getColumnIndexOrThrow(_stmt, "reorder")
            val _columnIndexOfServiceType: Int = getColumnIndexOrThrow(_stmt, "serviceType")
            val _columnIndexOfPushCode: Int = getColumnIndexOrThrow(_stmt, "pushCode")
            val _columnIndexOfOtp: Int = getColumnIndexOrThrow(_stmt, "otp")
            val _columnIndexOfPushShow: Int = getColumnIndexOrThrow(_stmt, "pushShow")
            val _columnIndexOfOplata: Int = getColumnIndexOrThrow(_stmt, "oplata")
            val _columnIndexOfOplataLight: Int = getColumnIndexOrThrow(_stmt, "oplataLight")
            val _columnIndexOfServiceCode: Int = getColumnIndexOrThrow(_stmt, "serviceCode")
            val _columnIndexOfMsisdnSlave: Int = getColumnIndexOrThrow(_stmt, "msisdnSlave")
            val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
            val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
            val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
            val _columnIndexOfButtons: Int = getColumnIndexOrThrow(_stmt, "buttons")
            val _columnIndexOfExpiredDate: Int = getColumnIndexOrThrow(_stmt, "expiredDate")
            val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _result: MutableList<NotificationDBEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: NotificationDBEntity
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpLanguage: String
                _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                val _tmpMsisdn: String
                _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
                val _tmpShortText: String
                _tmpShortText = _stmt.getText(_columnIndexOfShortText)
                val _tmpLongText: String
                _tmpLongText = _stmt.getText(_columnIndexOfLongText)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                // Same thirteen nullable columns as in getAllNotifications, each guarded by isNull
                // before reading.
                val _tmpReorder: String?
                if (_stmt.isNull(_columnIndexOfReorder)) {
                    _tmpReorder = null
                } else {
                    _tmpReorder = _stmt.getText(_columnIndexOfReorder)
                }
                val _tmpServiceType: String?
                if (_stmt.isNull(_columnIndexOfServiceType)) {
                    _tmpServiceType = null
                } else {
                    _tmpServiceType = _stmt.getText(_columnIndexOfServiceType)
                }
                val _tmpPushCode: String
                _tmpPushCode = _stmt.getText(_columnIndexOfPushCode)
                val _tmpOtp: String?
                if (_stmt.isNull(_columnIndexOfOtp)) {
                    _tmpOtp = null
                } else {
                    _tmpOtp = _stmt.getText(_columnIndexOfOtp)
                }
                val _tmpPushShow: String?
                if (_stmt.isNull(_columnIndexOfPushShow)) {
                    _tmpPushShow = null
                } else {
                    _tmpPushShow = _stmt.getText(_columnIndexOfPushShow)
                }
                val _tmpOplata: String?
                if (_stmt.isNull(_columnIndexOfOplata)) {
                    _tmpOplata = null
                } else {
                    _tmpOplata = _stmt.getText(_columnIndexOfOplata)
                }
                val _tmpOplataLight: String?
                if (_stmt.isNull(_columnIndexOfOplataLight)) {
                    _tmpOplataLight = null
                } else {
                    _tmpOplataLight = _stmt.getText(_columnIndexOfOplataLight)
                }
                val _tmpServiceCode: String?
                if (_stmt.isNull(_columnIndexOfServiceCode)) {
                    _tmpServiceCode = null
                } else {
                    _tmpServiceCode = _stmt.getText(_columnIndexOfServiceCode)
                }
                val _tmpMsisdnSlave: String?
                if (_stmt.isNull(_columnIndexOfMsisdnSlave)) {
                    _tmpMsisdnSlave = null
                } else {
                    _tmpMsisdnSlave = _stmt.getText(_columnIndexOfMsisdnSlave)
                }
                val _tmpImage: String?
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage)
                }
                val _tmpAction: String?
                if (_stmt.isNull(_columnIndexOfAction)) {
                    _tmpAction = null
                } else {
                    _tmpAction = _stmt.getText(_columnIndexOfAction)
                }
                val _tmpParams: String?
                if (_stmt.isNull(_columnIndexOfParams)) {
                    _tmpParams = null
                } else {
                    _tmpParams = _stmt.getText(_columnIndexOfParams)
                }
                val _tmpButtons: String?
                if (_stmt.isNull(_columnIndexOfButtons)) {
                    _tmpButtons = null
                } else {
                    _tmpButtons = _stmt.getText(_columnIndexOfButtons)
                }
                val _tmpExpiredDate: String?
                if (_stmt.isNull(_columnIndexOfExpiredDate)) {
                    _tmpExpiredDate = null
                } else {
                    _tmpExpiredDate = _stmt.getText(_columnIndexOfExpiredDate)
                }
                val _tmpUnread: String
                // For every row here this is YES, since the WHERE clause filters on it.
                _tmpUnread = _stmt.getText(_columnIndexOfUnread)
                val _tmpDate: Long
                _tmpDate = _stmt.getLong(_columnIndexOfDate)
                _item =
                        NotificationDBEntity(_tmpId,_tmpTitle,_tmpLanguage,_tmpMsisdn,_tmpShortText,_tmpLongText,_tmpDescription,_tmpType,_tmpReorder,_tmpServiceType,_tmpPushCode,_tmpOtp,_tmpPushShow,_tmpOplata,_tmpOplataLight,_tmpServiceCode,_tmpMsisdnSlave,_tmpImage,_tmpAction,_tmpParams,_tmpButtons,_tmpExpiredDate,_tmpUnread,_tmpDate)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Mirror of getUnreadNotifications with unread = 'NO'. A row whose unread text is neither YES
     * nor NO appears in neither list but still shows in getAllNotifications.
     */
    public override fun getReadNotifications(msisdn: String): Single<List<NotificationDBEntity>> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String =
                "SELECT * FROM notifications WHERE msisdn = ? AND unread = 'NO' AND type != 'CVM_inapp' ORDER BY date DESC"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The single msisdn parameter, bound at index 1.
            _stmt.bindText(_argIndex, msisdn)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
            val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
            val _columnIndexOfShortText: Int = getColumnIndexOrThrow(_stmt, "shortText")
            val _columnIndexOfLongText: Int = getColumnIndexOrThrow(_stmt, "longText")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfReorder: Int = getColumnIndexOrThrow(_stmt, "reorder")
            val _columnIndexOfServiceType: Int = getColumnIndexOrThrow(_stmt, "serviceType")
            val _columnIndexOfPushCode: Int = getColumnIndexOrThrow(_stmt, "pushCode")
            val _columnIndexOfOtp: Int = getColumnIndexOrThrow(_stmt, "otp")
            val _columnIndexOfPushShow: Int = getColumnIndexOrThrow(_stmt, "pushShow")
            val _columnIndexOfOplata: Int = getColumnIndexOrThrow(_stmt, "oplata")
            val _columnIndexOfOplataLight: Int = getColumnIndexOrThrow(_stmt, "oplataLight")
            val _columnIndexOfServiceCode: Int = getColumnIndexOrThrow(_stmt, "serviceCode")
            val _columnIndexOfMsisdnSlave: Int = getColumnIndexOrThrow(_stmt, "msisdnSlave")
            val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
            val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
            val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
            val _columnIndexOfButtons: Int = getColumnIndexOrThrow(_stmt, "buttons")
            val _columnIndexOfExpiredDate: Int = getColumnIndexOrThrow(_stmt, "expiredDate")
            val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _result: MutableList<NotificationDBEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: NotificationDBEntity
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpLanguage: String
                _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                val _tmpMsisdn: String
                _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
                val _tmpShortText: String
                _tmpShortText = _stmt.getText(_columnIndexOfShortText)
                val _tmpLongText: String
                _tmpLongText = _stmt.getText(_columnIndexOfLongText)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpReorder: String?
                if (_stmt.isNull(_columnIndexOfReorder)) {
                    _tmpReorder = null
                } else {
                    _tmpReorder = _stmt.getText(_columnIndexOfReorder)
                }
                val _tmpServiceType: String?
                if (_stmt.isNull(_columnIndexOfServiceType)) {
                    _tmpServiceType = null
                } else {
                    _tmpServiceType = _stmt.getText(_columnIndexOfServiceType)
                }
                val _tmpPushCode: String
                _tmpPushCode = _stmt.getText(_columnIndexOfPushCode)
                val _tmpOtp: String?
                if (_stmt.isNull(_columnIndexOfOtp)) {
                    _tmpOtp = null
                } else {
                    _tmpOtp = _stmt.getText(_columnIndexOfOtp)
                }
                val _tmpPushShow: String?
                if (_stmt.isNull(_columnIndexOfPushShow)) {
                    _tmpPushShow = null
                } else {
                    _tmpPushShow = _stmt.getText(_columnIndexOfPushShow)
                }
                val _tmpOplata: String?
                if (_stmt.isNull(_columnIndexOfOplata)) {
                    _tmpOplata = null
                } else {
                    _tmpOplata = _stmt.getText(_columnIndexOfOplata)
                }
                val _tmpOplataLight: String?
                if (_stmt.isNull(_columnIndexOfOplataLight)) {
                    _tmpOplataLight = null
                } else {
                    _tmpOplataLight = _stmt.getText(_columnIndexOfOplataLight)
                }
                val _tmpServiceCode: String?
                if (_stmt.isNull(_columnIndexOfServiceCode)) {
                    _tmpServiceCode = null
                } else {
                    _tmpServiceCode = _stmt.getText(_columnIndexOfServiceCode)
                }
                val _tmpMsisdnSlave: String?
                if (_stmt.isNull(_columnIndexOfMsisdnSlave)) {
                    _tmpMsisdnSlave = null
                } else {
                    _tmpMsisdnSlave = _stmt.getText(_columnIndexOfMsisdnSlave)
                }
                val _tmpImage: String?
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage)
                }
                val _tmpAction: String?
                if (_stmt.isNull(_columnIndexOfAction)) {
                    _tmpAction = null
                } else {
                    _tmpAction = _stmt.getText(_columnIndexOfAction)
                }
                val _tmpParams: String?
                if (_stmt.isNull(_columnIndexOfParams)) {
                    _tmpParams = null
                } else {
                    _tmpParams = _stmt.getText(_columnIndexOfParams)
                }
                val _tmpButtons: String?
                if (_stmt.isNull(_columnIndexOfButtons)) {
                    _tmpButtons = null
                } else {
                    _tmpButtons = _stmt.getText(_columnIndexOfButtons)
                }
                val _tmpExpiredDate: String?
                if (_stmt.isNull(_columnIndexOfExpiredDate)) {
                    _tmpExpiredDate = null
                } else {
                    _tmpExpiredDate = _stmt.getText(_columnIndexOfExpiredDate)
                }
                val _tmpUnread: String
                // Always NO for rows from this query.
                _tmpUnread = _stmt.getText(_columnIndexOfUnread)
                val _tmpDate: Long
                _tmpDate = _stmt.getLong(_columnIndexOfDate)
                _item =
                        NotificationDBEntity(_tmpId,_tmpTitle,_tmpLanguage,_tmpMsisdn,_tmpShortText,_tmpLongText,_tmpDescription,_tmpType,_tmpReorder,_tmpServiceType,_tmpPushCode,_tmpOtp,_tmpPushShow,_tmpOplata,_tmpOplataLight,_tmpServiceCode,_tmpMsisdnSlave,_tmpImage,_tmpAction,_tmpParams,_tmpButtons,_tmpExpiredDate,_tmpUnread,_tmpDate)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Filters only on type, with no msisdn condition and no CVM_inapp exclusion. Asking for type
     * CVM_inapp therefore returns those rows for every number, newest first.
     */
    public override fun getNotificationByType(type: String):
            Single<List<NotificationDBEntity>> = createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM notifications WHERE type = ? ORDER BY date DESC"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The requested type is bound as text and compared for exact equality.
            _stmt.bindText(_argIndex, type)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
            val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
            val _columnIndexOfShortText: Int = getColumnIndexOrThrow(_stmt, "shortText")
            val _columnIndexOfLongText: Int = getColumnIndexOrThrow(_stmt, "longText")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfReorder: Int = getColumnIndexOrThrow(_stmt, "reorder")
            val _columnIndexOfServiceType: Int = getColumnIndexOrThrow(_stmt, "serviceType")
            val _columnIndexOfPushCode: Int = getColumnIndexOrThrow(_stmt, "pushCode")
            val _columnIndexOfOtp: Int = getColumnIndexOrThrow(_stmt, "otp")
            val _columnIndexOfPushShow: Int = getColumnIndexOrThrow(_stmt, "pushShow")
            val _columnIndexOfOplata: Int = getColumnIndexOrThrow(_stmt, "oplata")
            val _columnIndexOfOplataLight: Int = getColumnIndexOrThrow(_stmt, "oplataLight")
            val _columnIndexOfServiceCode: Int = getColumnIndexOrThrow(_stmt, "serviceCode")
            val _columnIndexOfMsisdnSlave: Int = getColumnIndexOrThrow(_stmt, "msisdnSlave")
            val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
            val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
            val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
            val _columnIndexOfButtons: Int = getColumnIndexOrThrow(_stmt, "buttons")
            val _columnIndexOfExpiredDate: Int = getColumnIndexOrThrow(_stmt, "expiredDate")
            val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _result: MutableList<NotificationDBEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: NotificationDBEntity
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpLanguage: String
                _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                val _tmpMsisdn: String
                _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
                val _tmpShortText: String
                _tmpShortText = _stmt.getText(_columnIndexOfShortText)
                val _tmpLongText: String
                _tmpLongText = _stmt.getText(_columnIndexOfLongText)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                // The nullable mapping is identical to the other notification readers.
                val _tmpReorder: String?
                if (_stmt.isNull(_columnIndexOfReorder)) {
                    _tmpReorder = null
                } else {
                    _tmpReorder = _stmt.getText(_columnIndexOfReorder)
                }
                val _tmpServiceType: String?
                if (_stmt.isNull(_columnIndexOfServiceType)) {
                    _tmpServiceType = null
                } else {
                    _tmpServiceType = _stmt.getText(_columnIndexOfServiceType)
                }
                val _tmpPushCode: String
                _tmpPushCode = _stmt.getText(_columnIndexOfPushCode)
                val _tmpOtp: String?
                if (_stmt.isNull(_columnIndexOfOtp)) {
                    _tmpOtp = null
                } else {
                    _tmpOtp = _stmt.getText(_columnIndexOfOtp)
                }
                val _tmpPushShow: String?
                if (_stmt.isNull(_columnIndexOfPushShow)) {
                    _tmpPushShow = null
                } else {
                    _tmpPushShow = _stmt.getText(_columnIndexOfPushShow)
                }
                val _tmpOplata: String?
                if (_stmt.isNull(_columnIndexOfOplata)) {
                    _tmpOplata = null
                } else {
                    _tmpOplata = _stmt.getText(_columnIndexOfOplata)
                }
                val _tmpOplataLight: String?
                if (_stmt.isNull(_columnIndexOfOplataLight)) {
                    _tmpOplataLight = null
                } else {
                    _tmpOplataLight = _stmt.getText(_columnIndexOfOplataLight)
                }
                val _tmpServiceCode: String?
                if (_stmt.isNull(_columnIndexOfServiceCode)) {
                    _tmpServiceCode = null
                } else {
                    _tmpServiceCode = _stmt.getText(_columnIndexOfServiceCode)
                }
                val _tmpMsisdnSlave: String?
                if (_stmt.isNull(_columnIndexOfMsisdnSlave)) {
                    _tmpMsisdnSlave = null
                } else {
                    _tmpMsisdnSlave = _stmt.getText(_columnIndexOfMsisdnSlave)
                }
                val _tmpImage: String?
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage)
                }
                val _tmpAction: String?
                if (_stmt.isNull(_columnIndexOfAction)) {
                    _tmpAction = null
                } else {
                    _tmpAction = _stmt.getText(_columnIndexOfAction)
                }
                val _tmpParams: String?
                if (_stmt.isNull(_columnIndexOfParams)) {
                    _tmpParams = null
                } else {
                    _tmpParams = _stmt.getText(_columnIndexOfParams)
                }
                val _tmpButtons: String?
                if (_stmt.isNull(_columnIndexOfButtons)) {
                    _tmpButtons = null
                } else {
                    _tmpButtons = _stmt.getText(_columnIndexOfButtons)
                }
                val _tmpExpiredDate: String?
                if (_stmt.isNull(_columnIndexOfExpiredDate)) {
                    _tmpExpiredDate = null
                } else {
                    _tmpExpiredDate = _stmt.getText(_columnIndexOfExpiredDate)
                }
                val _tmpUnread: String
                _tmpUnread = _stmt.getText(_columnIndexOfUnread)
                val _tmpDate: Long
                _tmpDate = _stmt.getLong(_columnIndexOfDate)
                _item =
                        NotificationDBEntity(_tmpId,_tmpTitle,_tmpLanguage,_tmpMsisdn,_tmpShortText,_tmpLongText,_tmpDescription,_tmpType,_tmpReorder,_tmpServiceType,_tmpPushCode,_tmpOtp,_tmpPushShow,_tmpOplata,_tmpOplataLight,_tmpServiceCode,_tmpMsisdnSlave,_tmpImage,_tmpAction,_tmpParams,_tmpButtons,_tmpExpiredDate,_tmpUnread,_tmpDate)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Looks up one notification by its text id on a read-only connection. Only the first matching
     * row is read, and no match makes the Single fail, as with the current-tariff readers.
     */
    public override fun getNotificationById(id: String): Single<NotificationDBEntity> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM notifications WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The id is bound as text, matching how the insert and delete adapters bind it.
            _stmt.bindText(_argIndex, id)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
            val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
            val _columnIndexOfShortText: Int = getColumnIndexOrThrow(_stmt, "shortText")
            val _columnIndexOfLongText: Int = getColumnIndexOrThrow(_stmt, "longText")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfReorder: Int = getColumnIndexOrThrow(_stmt, "reorder")
            val _columnIndexOfServiceType: Int = getColumnIndexOrThrow(_stmt, "serviceType")
            val _columnIndexOfPushCode: Int = getColumnIndexOrThrow(_stmt, "pushCode")
            val _columnIndexOfOtp: Int = getColumnIndexOrThrow(_stmt, "otp")
            val _columnIndexOfPushShow: Int = getColumnIndexOrThrow(_stmt, "pushShow")
            val _columnIndexOfOplata: Int = getColumnIndexOrThrow(_stmt, "oplata")
            val _columnIndexOfOplataLight: Int = getColumnIndexOrThrow(_stmt, "oplataLight")
            val _columnIndexOfServiceCode: Int = getColumnIndexOrThrow(_stmt, "serviceCode")
            val _columnIndexOfMsisdnSlave: Int = getColumnIndexOrThrow(_stmt, "msisdnSlave")
            val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
            val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
            val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
            val _columnIndexOfButtons: Int = getColumnIndexOrThrow(_stmt, "buttons")
            val _columnIndexOfExpiredDate: Int = getColumnIndexOrThrow(_stmt, "expiredDate")
            val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _result: NotificationDBEntity?
            if (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpLanguage: String
                _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                val _tmpMsisdn: String
                _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
                val _tmpShortText: String
                _tmpShortText = _stmt.getText(_columnIndexOfShortText)
                val _tmpLongText: String
                _tmpLongText = _stmt.getText(_columnIndexOfLongText)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpReorder: String?
                if (_stmt.isNull(_columnIndexOfReorder)) {
                    _tmpReorder = null
                } else {
                    _tmpReorder = _stmt.getText(_columnIndexOfReorder)
                }
                val _tmpServiceType: String?
                if (_stmt.isNull(_columnIndexOfServiceType)) {
                    _tmpServiceType = null
                } else {
                    _tmpServiceType = _stmt.getText(_columnIndexOfServiceType)
                }
                val _tmpPushCode: String
                _tmpPushCode = _stmt.getText(_columnIndexOfPushCode)
                val _tmpOtp: String?
                if (_stmt.isNull(_columnIndexOfOtp)) {
                    _tmpOtp = null
                } else {
                    _tmpOtp = _stmt.getText(_columnIndexOfOtp)
                }
                val _tmpPushShow: String?
                if (_stmt.isNull(_columnIndexOfPushShow)) {
                    _tmpPushShow = null
                } else {
                    _tmpPushShow = _stmt.getText(_columnIndexOfPushShow)
                }
                val _tmpOplata: String?
                if (_stmt.isNull(_columnIndexOfOplata)) {
                    _tmpOplata = null
                } else {
                    _tmpOplata = _stmt.getText(_columnIndexOfOplata)
                }
                val _tmpOplataLight: String?
                if (_stmt.isNull(_columnIndexOfOplataLight)) {
                    _tmpOplataLight = null
                } else {
                    _tmpOplataLight = _stmt.getText(_columnIndexOfOplataLight)
                }
                val _tmpServiceCode: String?
                if (_stmt.isNull(_columnIndexOfServiceCode)) {
                    _tmpServiceCode = null
                } else {
                    _tmpServiceCode = _stmt.getText(_columnIndexOfServiceCode)
                }
                val _tmpMsisdnSlave: String?
                if (_stmt.isNull(_columnIndexOfMsisdnSlave)) {
                    _tmpMsisdnSlave = null
                } else {
                    _tmpMsisdnSlave = _stmt.getText(_columnIndexOfMsisdnSlave)
                }
                val _tmpImage: String?
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage)
                }
                val _tmpAction: String?
                if (_stmt.isNull(_columnIndexOfAction)) {
                    _tmpAction = null
                } else {
                    _tmpAction = _stmt.getText(_columnIndexOfAction)
                }
                val _tmpParams: String?
                if (_stmt.isNull(_columnIndexOfParams)) {
                    _tmpParams = null
                } else {
                    _tmpParams = _stmt.getText(_columnIndexOfParams)
                }
                val _tmpButtons: String?
                if (_stmt.isNull(_columnIndexOfButtons)) {
                    _tmpButtons = null
                } else {
                    _tmpButtons = _stmt.getText(_columnIndexOfButtons)
                }
                val _tmpExpiredDate: String?
                if (_stmt.isNull(_columnIndexOfExpiredDate)) {
                    _tmpExpiredDate = null
                } else {
                    _tmpExpiredDate = _stmt.getText(_columnIndexOfExpiredDate)
                }
                val _tmpUnread: String
                _tmpUnread = _stmt.getText(_columnIndexOfUnread)
                val _tmpDate: Long
                _tmpDate = _stmt.getLong(_columnIndexOfDate)
                _result =
                        NotificationDBEntity(_tmpId,_tmpTitle,_tmpLanguage,_tmpMsisdn,_tmpShortText,_tmpLongText,_tmpDescription,_tmpType,_tmpReorder,_tmpServiceType,_tmpPushCode,_tmpOtp,_tmpPushShow,_tmpOplata,_tmpOplataLight,_tmpServiceCode,_tmpMsisdnSlave,_tmpImage,_tmpAction,_tmpParams,_tmpButtons,_tmpExpiredDate,_tmpUnread,_tmpDate)
            } else {
                // No notification has that id, and Room turns this null into an error on the
                // Single, so subscribers must handle onError for a missing id.
                _result = null
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same filters and newest-first order as getAllNotifications, cut to the three most recent
     * rows. With five matching notifications dated 1, 5, 3, 9 and 7 it emits those dated 9, 7 and
     * 5.
     */
    public override fun getNotificationsLimited(msisdn: String): Single<List<NotificationDBEntity>> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM notifications WHERE  msisdn = ? AND type != 'CVM_inapp' ORDER BY date DESC LIMIT 3"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Only msisdn is bound; the LIMIT is a fixed literal.
            _stmt.bindText(_argIndex, msisdn)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
            val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
            val _columnIndexOfShortText: Int = getColumnIndexOrThrow(_stmt, "shortText")
            val _columnIndexOfLongText: Int = getColumnIndexOrThrow(_stmt, "longText")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfReorder: Int = getColumnIndexOrThrow(_stmt, "reorder")
            val _columnIndexOfServiceType: Int = getColumnIndexOrThrow(_stmt, "serviceType")
            val _columnIndexOfPushCode: Int = getColumnIndexOrThrow(_stmt, "pushCode")
            val _columnIndexOfOtp: Int = getColumnIndexOrThrow(_stmt, "otp")
            val _columnIndexOfPushShow: Int = getColumnIndexOrThrow(_stmt, "pushShow")
            val _columnIndexOfOplata: Int = getColumnIndexOrThrow(_stmt, "oplata")
            val _columnIndexOfOplataLight: Int = getColumnIndexOrThrow(_stmt, "oplataLight")
            val _columnIndexOfServiceCode: Int = getColumnIndexOrThrow(_stmt, "serviceCode")
            val _columnIndexOfMsisdnSlave: Int = getColumnIndexOrThrow(_stmt, "msisdnSlave")
            val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
            val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
            val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
            val _columnIndexOfButtons: Int = getColumnIndexOrThrow(_stmt, "buttons")
            val _columnIndexOfExpiredDate: Int = getColumnIndexOrThrow(_stmt, "expiredDate")
            val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _result: MutableList<NotificationDBEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: NotificationDBEntity
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpLanguage: String
                _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                val _tmpMsisdn: String
                _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
                val _tmpShortText: String
                _tmpShortText = _stmt.getText(_columnIndexOfShortText)
                val _tmpLongText: String
                _tmpLongText = _stmt.getText(_columnIndexOfLongText)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpReorder: String?
                if (_stmt.isNull(_columnIndexOfReorder)) {
                    _tmpReorder = null
                } else {
                    _tmpReorder = _stmt.getText(_columnIndexOfReorder)
                }
                val _tmpServiceType: String?
                if (_stmt.isNull(_columnIndexOfServiceType)) {
                    _tmpServiceType = null
                } else {
                    _tmpServiceType = _stmt.getText(_columnIndexOfServiceType)
                }
                val _tmpPushCode: String
                _tmpPushCode = _stmt.getText(_columnIndexOfPushCode)
                val _tmpOtp: String?
                if (_stmt.isNull(_columnIndexOfOtp)) {
                    _tmpOtp = null
                } else {
                    _tmpOtp = _stmt.getText(_columnIndexOfOtp)
                }
                val _tmpPushShow: String?
                if (_stmt.isNull(_columnIndexOfPushShow)) {
                    _tmpPushShow = null
                } else {
                    _tmpPushShow = _stmt.getText(_columnIndexOfPushShow)
                }
                val _tmpOplata: String?
                if (_stmt.isNull(_columnIndexOfOplata)) {
                    _tmpOplata = null
                } else {
                    _tmpOplata = _stmt.getText(_columnIndexOfOplata)
                }
                val _tmpOplataLight: String?
                if (_stmt.isNull(_columnIndexOfOplataLight)) {
                    _tmpOplataLight = null
                } else {
                    _tmpOplataLight = _stmt.getText(_columnIndexOfOplataLight)
                }
                val _tmpServiceCode: String?
                if (_stmt.isNull(_columnIndexOfServiceCode)) {
                    _tmpServiceCode = null
                } else {
                    _tmpServiceCode = _stmt.getText(_columnIndexOfServiceCode)
                }
                val _tmpMsisdnSlave: String?
                if (_stmt.isNull(_columnIndexOfMsisdnSlave)) {
                    _tmpMsisdnSlave = null
                } else {
                    _tmpMsisdnSlave = _stmt.getText(_columnIndexOfMsisdnSlave)
                }
                val _tmpImage: String?
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage)
                }
                val _tmpAction: String?
                if (_stmt.isNull(_columnIndexOfAction)) {
                    _tmpAction = null
                } else {
                    _tmpAction = _stmt.getText(_columnIndexOfAction)
                }
                val _tmpParams: String?
                if (_stmt.isNull(_columnIndexOfParams)) {
                    _tmpParams = null
                } else {
                    _tmpParams = _stmt.getText(_columnIndexOfParams)
                }
                val _tmpButtons: String?
                if (_stmt.isNull(_columnIndexOfButtons)) {
                    _tmpButtons = null
                } else {
                    _tmpButtons = _stmt.getText(_columnIndexOfButtons)
                }
                val _tmpExpiredDate: String?
                if (_stmt.isNull(_columnIndexOfExpiredDate)) {
                    _tmpExpiredDate = null
                } else {
                    _tmpExpiredDate = _stmt.getText(_columnIndexOfExpiredDate)
                }
                val _tmpUnread: String
                _tmpUnread = _stmt.getText(_columnIndexOfUnread)
                val _tmpDate: Long
                _tmpDate = _stmt.getLong(_columnIndexOfDate)
                _item =
                        NotificationDBEntity(_tmpId,_tmpTitle,_tmpLanguage,_tmpMsisdn,_tmpShortText,_tmpLongText,_tmpDescription,_tmpType,_tmpReorder,_tmpServiceType,_tmpPushCode,_tmpOtp,_tmpPushShow,_tmpOplata,_tmpOplataLight,_tmpServiceCode,_tmpMsisdnSlave,_tmpImage,_tmpAction,_tmpParams,_tmpButtons,_tmpExpiredDate,_tmpUnread,_tmpDate)
                _result.add(_item)
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Marks one notification read by setting unread to NO in a write transaction, then emits the
     * changed-row count: 1 when the id is stored and 0 when it is not.
     */
    public override fun readNotificationById(id: String): Single<Int> = createSingle(__db, false,
            true) { _connection ->
        val _sql: String = "UPDATE notifications SET unread = 'NO' WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The text id goes to the single placeholder in the WHERE clause.
            _stmt.bindText(_argIndex, id)
            _stmt.step()
            // Read straight after step, so the count belongs to this UPDATE and not to an earlier
            // statement on the connection.
            return@createSingle getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }

    /**
     * Counts unread notifications across every msisdn, unlike countUnreadNotificationByNumber,
     * while still skipping CVM_inapp rows.
     */
    public override fun countAllUnreadNotification(): Single<Int> = createSingle(__db, true, false)
            { _connection ->
        val _sql: String = "SELECT COUNT(*) FROM notifications WHERE unread = 'YES' AND type != 'CVM_inapp'"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    // The long count is narrowed to Int for Single<Int>.
                    _tmp = _stmt.getLong(0).toInt()
                }
                _result = _tmp
            } else {
                _result = null
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same count restricted to one msisdn, so its value never exceeds countAllUnreadNotification
     * taken at the same moment.
     */
    public override fun countUnreadNotificationByNumber(msisdn: String): Single<Int> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT COUNT(*) FROM notifications WHERE msisdn = ? AND type != 'CVM_inapp' AND unread = 'YES'"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The msisdn is the only bound value; the YES and CVM_inapp conditions are literals.
            _stmt.bindText(_argIndex, msisdn)
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(0).toInt()
                }
                _result = _tmp
            } else {
                _result = null
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Counts balance rows for a phone whatever their code, giving the size of the list getBalances
     * would emit for the same phone.
     */
    public override fun countSelectedBalances(phone: String): Single<Int> =
            createSingle(__db, true, false) { _connection ->
        val _sql: String = "SELECT COUNT(*) FROM `balances`  WHERE `phone`=?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The phone is bound at index 1.
            _stmt.bindText(_argIndex, phone)
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(0).toInt()
                }
                _result = _tmp
            } else {
                _result = null
            }
            return@createSingle _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Supplies the SQL and binding that EntityInsertAdapter runs for each TariffDataEntity. Room
     * prepares createQuery once per insert call and applies bind before each row is stepped.
     */
    private class TariffDataEntityInsertAdapter : EntityInsertAdapter<TariffDataEntity>() {
        /**
         * nullif(?, 0) turns a bound id of 0 into NULL, which makes SQLite pick a new key. An
         * entity with id 0 gets a fresh id, while one with id 12 overwrites any row already keyed
         * 12 because of OR REPLACE.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tariffTable` (`id`,`order_no`,`type`,`optimal`,`code`,`name`,`description`,`cost`,`desc_link`,`price`,`priority`,`period`,`picture_url`,`webview_url`,`short_description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Parameter numbers must match the placeholder order in createQuery; shifting one column
         * means renumbering every bind after it.
         */
        override fun bind(statement: SQLiteStatement, entity: TariffDataEntity) {
            // The value bound here is the one nullif compares to 0.
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.order_no)
            statement.bindText(3, entity.type)
            statement.bindText(4, entity.optimal)
            statement.bindText(5, entity.code)
            statement.bindText(6, entity.name)
            statement.bindText(7, entity.description)
            statement.bindText(8, entity.cost)
            statement.bindText(9, entity.desc_link)
            statement.bindText(10, entity.price)
            // Bound as a long because the tariff priority is numeric, matching getLong(10) on
            // read.
            statement.bindLong(11, entity.priority)
            statement.bindText(12, entity.period)
            statement.bindText(13, entity.picture_url)
            statement.bindText(14, entity.webview_url)
            statement.bindText(15, entity.short_description)
        }
    }

    /**
     * Same column list and nullif handling as the tariff adapter, targeting currentTariffTable.
     */
    private class CurrentTariffEntityInsertAdapter : EntityInsertAdapter<CurrentTariffEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `currentTariffTable` (`id`,`order_no`,`type`,`optimal`,`code`,`name`,`description`,`cost`,`desc_link`,`price`,`priority`,`period`,`picture_url`,`webview_url`,`short_description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Same fifteen bindings in the same order as TariffDataEntityInsertAdapter.
         */
        override fun bind(statement: SQLiteStatement, entity: CurrentTariffEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.order_no)
            statement.bindText(3, entity.type)
            statement.bindText(4, entity.optimal)
            statement.bindText(5, entity.code)
            statement.bindText(6, entity.name)
            statement.bindText(7, entity.description)
            statement.bindText(8, entity.cost)
            statement.bindText(9, entity.desc_link)
            statement.bindText(10, entity.price)
            statement.bindLong(11, entity.priority)
            statement.bindText(12, entity.period)
            statement.bindText(13, entity.picture_url)
            statement.bindText(14, entity.webview_url)
            statement.bindText(15, entity.short_description)
        }
    }

    /**
     * Inserts into deviceTable's six columns, with nullif on the id.
     */
    private class DeviceEntityInsertAdapter : EntityInsertAdapter<DeviceEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `deviceTable` (`id`,`name`,`picture_url`,`webview_url`,`priority`,`price`) VALUES (nullif(?, 0),?,?,?,?,?)"

        /**
         * Only the id is bound as a long; priority and price go in as text and come back as text
         * in getDevices.
         */
        override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.picture_url)
            statement.bindText(4, entity.webview_url)
            statement.bindText(5, entity.priority)
            statement.bindText(6, entity.price)
        }
    }

    /**
     * Binds only code and phone and uses no nullif, so the row key comes from the table definition
     * rather than an id handed in.
     */
    private class BalanceEntityInsertAdapter : EntityInsertAdapter<BalanceEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `balances` (`code`,`phone`) VALUES (?,?)"

        /**
         * Code goes to placeholder 1 and phone to placeholder 2.
         */
        override fun bind(statement: SQLiteStatement, entity: BalanceEntity) {
            statement.bindText(1, entity.code)
            statement.bindText(2, entity.phone)
        }
    }

    /**
     * Writes balancesInfo rows, whose columns are all text except the boolean isAdded.
     */
    private class BalanceTotalEntityInsertAdapter : EntityInsertAdapter<BalanceTotalEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `balancesInfo` (`code`,`amount`,`measure`,`name`,`granted_amount`,`renew_date`,`is_unlim`,`isAdded`,`isDayOff`) VALUES (?,?,?,?,?,?,?,?,?)"

        /**
         * The column list in createQuery uses stored names, while the entity uses unlim,
         * isSavedLocally and dayOff; the binding positions carry the link between them.
         */
        override fun bind(statement: SQLiteStatement, entity: BalanceTotalEntity) {
            statement.bindText(1, entity.code)
            statement.bindText(2, entity.amount)
            statement.bindText(3, entity.measure)
            statement.bindText(4, entity.name)
            statement.bindText(5, entity.granted_amount)
            statement.bindText(6, entity.renew_date)
            // unlim feeds the is_unlim column at placeholder 7.
            statement.bindText(7, entity.unlim)
            // The boolean becomes 1L or 0L, so true is stored as 1 and read back as true by the
            // nonzero test in the readers.
            statement.bindLong(8, if (entity.isSavedLocally) 1L else 0L)
            // dayOff feeds the isDayOff column and stays text.
            statement.bindText(9, entity.dayOff)
        }
    }

    /**
     * Inserts service groups, with entity.id passed through nullif into the id_group_pk key.
     */
    private class ServiceGroupDataEntityInsertAdapter : EntityInsertAdapter<ServiceGroupDataEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `servicesGroupTable` (`id_group_pk`,`id_services_group`,`order_no_group`,`name_group`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ServiceGroupDataEntity) {
            // An id of 0 gives a new id_group_pk, and a nonzero id replaces the group stored under
            // that key.
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.id_services_group)
            statement.bindText(3, entity.order_no_group)
            statement.bindText(4, entity.name_group)
        }
    }

    /**
     * Inserts services. The first placeholder, the key id_service_pk, goes through nullif, while
     * the second, the id column, is taken as given.
     */
    private class ServicesEntityInsertAdapter : EntityInsertAdapter<ServiceGroupDataEntity.ServicesEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `servicesTable` (`id_service_pk`,`id`,`order_no`,`name`,`code`,`type`,`service_state`,`description`,`service_info`,`webview_url`,`picture_url`,`short_description`,`date_to`,`trigger_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ServiceGroupDataEntity.ServicesEntity) {
            // entity.id feeds the key column id_service_pk, not the column named id.
            statement.bindLong(1, entity.id)
            // id_service feeds the column named id, which getServiceWithCategory filters on; it is
            // not passed through nullif, so 0 is stored as 0.
            statement.bindLong(2, entity.id_service)
            statement.bindText(3, entity.order_no)
            statement.bindText(4, entity.name)
            statement.bindText(5, entity.code)
            statement.bindText(6, entity.type)
            statement.bindText(7, entity.service_state)
            statement.bindText(8, entity.description)
            statement.bindText(9, entity.service_info)
            statement.bindText(10, entity.webview_url)
            statement.bindText(11, entity.picture_url)
            statement.bindText(12, entity.short_description)
            // date_to and trigger_date are bound as plain text, so no date conversion happens on
            // the way in.
            statement.bindText(13, entity.date_to)
            statement.bindText(14, entity.trigger_date)
        }
    }

    /**
     * Same fifteen-column layout and nullif handling as the tariff adapter, targeting
     * tariffTable2.
     */
    private class TariffDataEntity2InsertAdapter : EntityInsertAdapter<TariffDataEntity2>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tariffTable2` (`id`,`order_no`,`type`,`optimal`,`code`,`name`,`description`,`cost`,`desc_link`,`price`,`priority`,`period`,`picture_url`,`webview_url`,`short_description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Bindings match TariffDataEntityInsertAdapter one for one.
         */
        override fun bind(statement: SQLiteStatement, entity: TariffDataEntity2) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.order_no)
            statement.bindText(3, entity.type)
            statement.bindText(4, entity.optimal)
            statement.bindText(5, entity.code)
            statement.bindText(6, entity.name)
            statement.bindText(7, entity.description)
            statement.bindText(8, entity.cost)
            statement.bindText(9, entity.desc_link)
            statement.bindText(10, entity.price)
            statement.bindLong(11, entity.priority)
            statement.bindText(12, entity.period)
            statement.bindText(13, entity.picture_url)
            statement.bindText(14, entity.webview_url)
            statement.bindText(15, entity.short_description)
        }
    }

    /**
     * Same as CurrentTariffEntityInsertAdapter, targeting currentTariffTable2.
     */
    private class CurrentTariffEntity2InsertAdapter : EntityInsertAdapter<CurrentTariffEntity2>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `currentTariffTable2` (`id`,`order_no`,`type`,`optimal`,`code`,`name`,`description`,`cost`,`desc_link`,`price`,`priority`,`period`,`picture_url`,`webview_url`,`short_description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Same fifteen bindings in the same order.
         */
        override fun bind(statement: SQLiteStatement, entity: CurrentTariffEntity2) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.order_no)
            statement.bindText(3, entity.type)
            statement.bindText(4, entity.optimal)
            statement.bindText(5, entity.code)
            statement.bindText(6, entity.name)
            statement.bindText(7, entity.description)
            statement.bindText(8, entity.cost)
            statement.bindText(9, entity.desc_link)
            statement.bindText(10, entity.price)
            statement.bindLong(11, entity.priority)
            statement.bindText(12, entity.period)
            statement.bindText(13, entity.picture_url)
            statement.bindText(14, entity.webview_url)
            statement.bindText(15, entity.short_description)
        }
    }

    /**
     * Same as DeviceEntityInsertAdapter, targeting deviceTable2.
     */
    private class DeviceEntity2InsertAdapter : EntityInsertAdapter<DeviceEntity2>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `deviceTable2` (`id`,`name`,`picture_url`,`webview_url`,`priority`,`price`) VALUES (nullif(?, 0),?,?,?,?,?)"

        /**
         * Id as a long, the remaining five as text.
         */
        override fun bind(statement: SQLiteStatement, entity: DeviceEntity2) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.picture_url)
            statement.bindText(4, entity.webview_url)
            statement.bindText(5, entity.priority)
            statement.bindText(6, entity.price)
        }
    }

    /**
     * Same as ServiceGroupDataEntityInsertAdapter, targeting servicesGroupTable2.
     */
    private class ServiceGroupEntity2InsertAdapter : EntityInsertAdapter<ServiceGroupEntity2>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `servicesGroupTable2` (`id_group_pk`,`id_services_group`,`order_no_group`,`name_group`) VALUES (nullif(?, 0),?,?,?)"

        /**
         * entity.id feeds id_group_pk through nullif here as well.
         */
        override fun bind(statement: SQLiteStatement, entity: ServiceGroupEntity2) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.id_services_group)
            statement.bindText(3, entity.order_no_group)
            statement.bindText(4, entity.name_group)
        }
    }

    /**
     * Same as ServicesEntityInsertAdapter, targeting servicesTable2, with the same swap between
     * id_service_pk and id.
     */
    private class ServicesEntity2InsertAdapter : EntityInsertAdapter<ServiceGroupEntity2.ServicesEntity2>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `servicesTable2` (`id_service_pk`,`id`,`order_no`,`name`,`code`,`type`,`service_state`,`description`,`service_info`,`webview_url`,`picture_url`,`short_description`,`date_to`,`trigger_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ServiceGroupEntity2.ServicesEntity2) {
            // entity.id goes to the key column; the next line sends id_service to the id column.
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.id_service)
            statement.bindText(3, entity.order_no)
            statement.bindText(4, entity.name)
            statement.bindText(5, entity.code)
            statement.bindText(6, entity.type)
            statement.bindText(7, entity.service_state)
            statement.bindText(8, entity.description)
            statement.bindText(9, entity.service_info)
            statement.bindText(10, entity.webview_url)
            statement.bindText(11, entity.picture_url)
            statement.bindText(12, entity.short_description)
            statement.bindText(13, entity.date_to)
            statement.bindText(14, entity.trigger_date)
        }
    }

    /**
     * No nullif here, because the notification id is text, so OR REPLACE overwrites a stored
     * notification with the same id instead of adding a duplicate.
     */
    private class NotificationDBEntityInsertAdapter : EntityInsertAdapter<NotificationDBEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`language`,`msisdn`,`shortText`,`longText`,`description`,`type`,`reorder`,`serviceType`,`pushCode`,`otp`,`pushShow`,`oplata`,`oplataLight`,`serviceCode`,`msisdnSlave`,`image`,`action`,`params`,`buttons`,`expiredDate`,`unread`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * All twenty-four placeholders are bound in createQuery's column order, which the
         * notification readers also follow when building entities.
         */
        override fun bind(statement: SQLiteStatement, entity: NotificationDBEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.language)
            statement.bindText(4, entity.msisdn)
            statement.bindText(5, entity.shortText)
            statement.bindText(6, entity.longText)
            statement.bindText(7, entity.description)
            statement.bindText(8, entity.type)
            // For each nullable field the value is read once into a local and bound as NULL or as
            // text. This keeps a missing value as SQL NULL, which the readers turn back into
            // Kotlin null.
            val _tmp9 = entity.reorder
            if (_tmp9 == null) statement.bindNull(9) else statement.bindText(9, _tmp9)
            val _tmp10 = entity.serviceType
            if (_tmp10 == null) statement.bindNull(10) else statement.bindText(10, _tmp10)
            // pushCode is bound as non-null text, matching the readers, which call getText on it
            // without an isNull check.
            statement.bindText(11, entity.pushCode)
            val _tmp12 = entity.otp
            if (_tmp12 == null) statement.bindNull(12) else statement.bindText(12, _tmp12)
            val _tmp13 = entity.pushShow
            if (_tmp13 == null) statement.bindNull(13) else statement.bindText(13, _tmp13)
            val _tmp14 = entity.oplata
            if (_tmp14 == null) statement.bindNull(14) else statement.bindText(14, _tmp14)
            val _tmp15 = entity.oplataLight
            if (_tmp15 == null) statement.bindNull(15) else statement.bindText(15, _tmp15)
            val _tmp16 = entity.serviceCode
            if (_tmp16 == null) statement.bindNull(16) else statement.bindText(16, _tmp16)
            val _tmp17 = entity.msisdnSlave
            if (_tmp17 == null) statement.bindNull(17) else statement.bindText(17, _tmp17)
            val _tmp18 = entity.image
            if (_tmp18 == null) statement.bindNull(18) else statement.bindText(18, _tmp18)
            val _tmp19 = entity.action
            if (_tmp19 == null) statement.bindNull(19) else statement.bindText(19, _tmp19)
            val _tmp20 = entity.params
            if (_tmp20 == null) statement.bindNull(20) else statement.bindText(20, _tmp20)
            val _tmp21 = entity.buttons
            if (_tmp21 == null) statement.bindNull(21) else statement.bindText(21, _tmp21)
            val _tmp22 = entity.expiredDate
            if (_tmp22 == null) statement.bindNull(22) else statement.bindText(22, _tmp22)
            // unread is stored as given, so only an entity carrying exactly YES or NO appears in
            // the unread or read lists.
            statement.bindText(23, entity.unread)
            // The date is bound as a long; the notification queries sort on this value.
            statement.bindLong(24, entity.date)
        }
    }

    /**
     * Room runs this statement once per entity and adds up the affected rows, which is the total
     * deleteNotifications emits.
     */
    private class NotificationDBEntityDeleteAdapter : EntityDeleteOrUpdateAdapter<NotificationDBEntity>() {
        /**
         * Only the id decides which row is deleted, so an entity with stale fields still removes
         * the stored row that has the same id.
         */
        override fun createQuery(): String = "DELETE FROM `notifications` WHERE `id` = ?"

        /**
         * Binds just the text id to the single placeholder.
         */
        override fun bind(statement: SQLiteStatement, entity: NotificationDBEntity) {
            statement.bindText(1, entity.id)
        }
    }


    /**
     * Each column in this class is bound and read with plain text, long or null calls, so
     * getRequiredConverters returns an empty list and no type converter needs registering for
     * these queries.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
