/*
 * Defines the concrete Room database behind AlrarelDBLegacy. It describes 21 tables, creates and
 * drops them, checks an opened file's schema against the expected layout, and hands out four
 * lazily built DAOs. When Room opens a file, the open delegate does one of two things. For a new
 * file it creates every table and records the identity hash. For an existing file it validates
 * each table column by column and reports the first mismatch. onOpen then wires the invalidation
 * tracker, which watches the same 21 table names that clearAllTables empties and dropAllTables
 * removes.
 */
package com.cysania.alrarel2.mvp.model.room

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import com.cysania.alrarel2.mvp.model.room.dao.ChargesDao
import com.cysania.alrarel2.mvp.model.room.dao.ChargesDao_Impl
import com.cysania.alrarel2.mvp.model.room.dao.ContactsDao
import com.cysania.alrarel2.mvp.model.room.dao.ContactsDao_Impl
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao_Impl
import com.cysania.alrarel2.mvp.model.room.dao.ServicesDao
import com.cysania.alrarel2.mvp.model.room.dao.ServicesDao_Impl

import kotlin.reflect.KClass

/**
 * Each abstract hook of AlrarelDBLegacy is filled in here. The table list appears in four places:
 * the tracker, create, drop and clear. Each table also has its own validation block. Adding,
 * renaming or removing a table therefore means editing all of these in step, or one of them will
 * disagree with the others.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
public class AlrarelDBLegacy_Impl : AlrarelDBLegacy() {
  /**
   * Built on the first getRoomDao call, with this database passed in as the owner. Kotlin's
   * default lazy is synchronized, so concurrent first calls still produce a single RoomDao_Impl,
   * and every later call reuses it.
   */
  private val _roomDao: Lazy<RoomDao> = lazy {
    RoomDao_Impl(this)
  }

  /**
   * Same once-only, synchronized construction as _roomDao, backing getServicesDao.
   */
  private val _servicesDao: Lazy<ServicesDao> = lazy {
    ServicesDao_Impl(this)
  }

  /**
   * Same once-only construction, backing getContactsDao.
   */
  private val _contactsDao: Lazy<ContactsDao> = lazy {
    ContactsDao_Impl(this)
  }

  /**
   * Same once-only construction, backing getChargesDao.
   */
  private val _chargesDao: Lazy<ChargesDao> = lazy {
    ChargesDao_Impl(this)
  }

  /**
   * Lists the tables whose writes the tracker watches. Observers registered through the DAOs only
   * hear about changes to the names given here, so a new table left out of this list would never
   * trigger a refresh for queries reading it.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no full-text table is declared, so no shadow table name has to be mapped back
    // to an owning table.
    val shadowTablesMap = mutableMapOf<String, String>()
    // Empty because no database view is declared. If there were a view, its name would map to the
    // set of base tables whose changes invalidate it.
    val viewTables = mutableMapOf<String, Set<String>>()
    // These 21 names match, in spelling and case, those used in createAllTables, dropAllTables and
    // clearAllTables, for example ChargeGroupSummaryDBEntity with its capitals.
    return InvalidationTracker(this, shadowTablesMap, viewTables,
        "tariffTable",
        "servicesGroupTable",
        "servicesTable",
        "bannersTable",
        "deviceTable",
        "currentTariffTable",
        "balances",
        "balancesInfo",
        "bannersTable2",
        "currentTariffTable2",
        "deviceTable2",
        "servicesGroupTable2",
        "tariffTable2",
        "servicesTable2",
        "notifications",
        "services",
        "contacts",
        "ChargeGroupSummaryDBEntity",
        "chargesSummary",
        "ChargeGroupDBEntity",
        "chargesCategory")
  }

  /**
   * Builds the delegate Room drives while opening the file. Its hooks run in a fixed order: create
   * or validate, then open, with pre- and post-migrate calls around any migration. It is the only
   * place that ties table creation, schema checking and the identity hash together.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // 27 is the schema version. The first hash is the identity hash, also written to
    // room_master_table. The second is a legacy hash that an older file may carry instead. If the
    // stored hash matches neither, Room refuses to open the file as this schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(27, "0c5e2dde348a13e07852b88e02cd5b18", "e5b0d6311eed9ef8bd54d6bac751e23f") {
      // Runs when the file has no schema yet, or after dropAllTables has cleared it. Every
      // statement uses IF NOT EXISTS, so a table that is already present is left as it is, rows
      // included, instead of aborting the whole sequence.
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out ids that only grow and
        // never reuses one from a deleted row. For example, with rows 1 to 5, deleting row 5 still
        // leaves 6 as the next id. Every other column is NOT NULL, so an entity field holding null
        // makes the insert fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tariffTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_no` TEXT NOT NULL, `type` TEXT NOT NULL, `optimal` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cost` TEXT NOT NULL, `desc_link` TEXT NOT NULL, `price` TEXT NOT NULL, `priority` INTEGER NOT NULL, `period` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `short_description` TEXT NOT NULL)")
        // id_group_pk is the surrogate key. id_services_group is plain TEXT with no uniqueness, so
        // the same group id can be stored twice under two different surrogate keys.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `servicesGroupTable` (`id_group_pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_services_group` TEXT NOT NULL, `order_no_group` TEXT NOT NULL, `name_group` TEXT NOT NULL)")
        // id_service_pk is the surrogate key, while id is an ordinary INTEGER column, so duplicate
        // service ids are allowed. No foreign key ties these rows to servicesGroupTable, so
        // deleting a group leaves its services in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `servicesTable` (`id_service_pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `order_no` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `service_state` TEXT NOT NULL, `description` TEXT NOT NULL, `service_info` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `short_description` TEXT NOT NULL, `date_to` TEXT NOT NULL, `trigger_date` TEXT NOT NULL)")
        // priority is INTEGER here, so ordering by it is numeric: 2 comes before 10.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bannersTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `priority` INTEGER NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL)")
        // priority and price are TEXT in this table, so ordering by priority compares strings:
        // '10' sorts before '2'. That differs from the INTEGER priority in bannersTable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `deviceTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `priority` TEXT NOT NULL, `price` TEXT NOT NULL)")
        // Same columns and types as tariffTable, but a separate table with its own rows and
        // AUTOINCREMENT counter. A column change here needs its own matching change in the
        // validation block for currentTariffTable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `currentTariffTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_no` TEXT NOT NULL, `type` TEXT NOT NULL, `optimal` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cost` TEXT NOT NULL, `desc_link` TEXT NOT NULL, `price` TEXT NOT NULL, `priority` INTEGER NOT NULL, `period` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `short_description` TEXT NOT NULL)")
        // Composite key (code, phone), so there is one row per code per phone. ('A','1') and
        // ('A','2') coexist, while a second ('A','1') conflicts with the first.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `balances` (`code` TEXT NOT NULL, `phone` TEXT NOT NULL, PRIMARY KEY(`code`, `phone`))")
        // Keyed by code alone, so each code has a single row, with no phone involved. isAdded is
        // INTEGER, while the other is-named columns, is_unlim and isDayOff, are TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `balancesInfo` (`code` TEXT NOT NULL, `amount` TEXT NOT NULL, `measure` TEXT NOT NULL, `name` TEXT NOT NULL, `granted_amount` TEXT NOT NULL, `renew_date` TEXT NOT NULL, `is_unlim` TEXT NOT NULL, `isAdded` INTEGER NOT NULL, `isDayOff` TEXT NOT NULL, PRIMARY KEY(`code`))")
        // This and the following tables ending in 2 repeat the layout of their unsuffixed
        // counterparts. Each is still a separate table with its own rows and its own AUTOINCREMENT
        // sequence.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bannersTable2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `priority` INTEGER NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL)")
        // Same layout as currentTariffTable, stored and validated independently.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `currentTariffTable2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_no` TEXT NOT NULL, `type` TEXT NOT NULL, `optimal` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cost` TEXT NOT NULL, `desc_link` TEXT NOT NULL, `price` TEXT NOT NULL, `priority` INTEGER NOT NULL, `period` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `short_description` TEXT NOT NULL)")
        // Mirrors deviceTable, including TEXT priority and price.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `deviceTable2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `priority` TEXT NOT NULL, `price` TEXT NOT NULL)")
        // Mirrors servicesGroupTable, with its own id_group_pk sequence.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `servicesGroupTable2` (`id_group_pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_services_group` TEXT NOT NULL, `order_no_group` TEXT NOT NULL, `name_group` TEXT NOT NULL)")
        // Mirrors tariffTable column for column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tariffTable2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_no` TEXT NOT NULL, `type` TEXT NOT NULL, `optimal` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cost` TEXT NOT NULL, `desc_link` TEXT NOT NULL, `price` TEXT NOT NULL, `priority` INTEGER NOT NULL, `period` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `short_description` TEXT NOT NULL)")
        // Mirrors servicesTable, with id_service_pk as the key and id as a plain INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `servicesTable2` (`id_service_pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `order_no` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `service_state` TEXT NOT NULL, `description` TEXT NOT NULL, `service_info` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `short_description` TEXT NOT NULL, `date_to` TEXT NOT NULL, `trigger_date` TEXT NOT NULL)")
        // id is TEXT and is the only key column, so the caller must supply it rather than the
        // database assigning it. Only the columns written without NOT NULL, from reorder through
        // expiredDate, accept null. date is INTEGER, unlike the other date-like columns here,
        // which are TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `language` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `shortText` TEXT NOT NULL, `longText` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `reorder` TEXT, `serviceType` TEXT, `pushCode` TEXT NOT NULL, `otp` TEXT, `pushShow` TEXT, `oplata` TEXT, `oplataLight` TEXT, `serviceCode` TEXT, `msisdnSlave` TEXT, `image` TEXT, `action` TEXT, `params` TEXT, `buttons` TEXT, `expiredDate` TEXT, `unread` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The key is (id, group_id, tab_type), so one service id may appear once per group and
        // tab. For example, id 'x' in group 'g1' under two tab types gives two rows. Unlike
        // servicesTable, this table has no surrogate key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` TEXT NOT NULL, `order_no` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `service_state` TEXT NOT NULL, `description` TEXT NOT NULL, `service_info` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `short_description` TEXT NOT NULL, `date_to` TEXT NOT NULL, `trigger_date` TEXT NOT NULL, `service_price` TEXT NOT NULL, `service_period` TEXT NOT NULL, `turbo_payment_status` TEXT NOT NULL, `paid_period_end_algoritm` TEXT NOT NULL, `next_payment_date` TEXT NOT NULL, `waiting_till` TEXT NOT NULL, `h_p_priority` TEXT NOT NULL, `oplata` TEXT NOT NULL, `tab_type` TEXT NOT NULL, `group_id` TEXT NOT NULL, `group_order_no` TEXT NOT NULL, `group_name` TEXT NOT NULL, PRIMARY KEY(`id`, `group_id`, `tab_type`))")
        // Only avatarUri may be null. phones is a single TEXT column, so all of a contact's
        // numbers have to fit into that one value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarUri` TEXT, `phones` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // id is INTEGER PRIMARY KEY without AUTOINCREMENT, which makes it the rowid alias. An
        // insert without an id gets the current maximum plus one, and an id freed by deleting the
        // top row can be handed out again. accountTotal is REAL, but the other amount columns here
        // are TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChargeGroupSummaryDBEntity` (`id` INTEGER NOT NULL, `accountTotal` REAL NOT NULL, `commonBonus` TEXT NOT NULL, `commonMain` TEXT NOT NULL, `lineBonus` TEXT NOT NULL, `lineMain` TEXT NOT NULL, `measure` TEXT NOT NULL, `parentGroupCode` INTEGER NOT NULL, `parentGroupDesc` TEXT NOT NULL, `volume` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // One row per (period, msisdn) pair. The chargesSummary column shares the table's name and
        // holds the whole summary as one TEXT value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chargesSummary` (`period` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `chargesSummary` TEXT NOT NULL, PRIMARY KEY(`period`, `msisdn`))")
        // Uses the same rowid-alias id as ChargeGroupSummaryDBEntity. The bonus and main amounts,
        // sum and volume are REAL here, whereas the same-named columns in
        // ChargeGroupSummaryDBEntity are TEXT. Code reading both tables cannot assume one type for
        // these columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChargeGroupDBEntity` (`id` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `commonBonus` REAL NOT NULL, `commonBonusAfter` REAL NOT NULL, `commonMain` REAL NOT NULL, `commonMainAfter` REAL NOT NULL, `eventMeasure` TEXT NOT NULL, `eventStartDate` TEXT NOT NULL, `eventStartTime` TEXT NOT NULL, `lineBonus` REAL NOT NULL, `lineBonusAfter` REAL NOT NULL, `lineMain` REAL NOT NULL, `lineMainAfter` REAL NOT NULL, `msisdn` TEXT NOT NULL, `otherParty` TEXT NOT NULL, `parentGroupDesc` TEXT NOT NULL, `productCode` TEXT NOT NULL, `subGroupDesc` TEXT NOT NULL, `subGroupCode` TEXT NOT NULL, `sum` REAL NOT NULL, `volume` REAL NOT NULL, `contactName` TEXT NOT NULL, `responseCode` INTEGER NOT NULL, `resultText` TEXT NOT NULL, `method` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Three-part key (period, parentGroupCode, msisdn). parentGroupCode is TEXT here but
        // INTEGER in ChargeGroupSummaryDBEntity, so matching rows across the two tables needs a
        // conversion.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chargesCategory` (`period` TEXT NOT NULL, `parentGroupCode` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `charges` TEXT NOT NULL, PRIMARY KEY(`period`, `parentGroupCode`, `msisdn`))")
        // Bookkeeping table that Room reads on later opens, to compare the stored identity hash
        // with the delegate's hashes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so rerunning createAllTables
        // overwrites the hash instead of adding a second row. This string must stay identical to
        // the identity hash given to the delegate, or the next open fails the hash check.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c5e2dde348a13e07852b88e02cd5b18')")
      }

      // Removes the 21 entity tables and their data when the schema is rebuilt from scratch;
      // createAllTables then recreates them. room_master_table is not dropped here, and
      // createAllTables rewrites its row. IF EXISTS keeps a table that is already missing from
      // aborting the remaining drops.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // No table declares a foreign key, so the order of these drops carries no dependency.
        connection.execSQL("DROP TABLE IF EXISTS `tariffTable`")
        connection.execSQL("DROP TABLE IF EXISTS `servicesGroupTable`")
        connection.execSQL("DROP TABLE IF EXISTS `servicesTable`")
        connection.execSQL("DROP TABLE IF EXISTS `bannersTable`")
        connection.execSQL("DROP TABLE IF EXISTS `deviceTable`")
        connection.execSQL("DROP TABLE IF EXISTS `currentTariffTable`")
        connection.execSQL("DROP TABLE IF EXISTS `balances`")
        connection.execSQL("DROP TABLE IF EXISTS `balancesInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `bannersTable2`")
        connection.execSQL("DROP TABLE IF EXISTS `currentTariffTable2`")
        connection.execSQL("DROP TABLE IF EXISTS `deviceTable2`")
        connection.execSQL("DROP TABLE IF EXISTS `servicesGroupTable2`")
        connection.execSQL("DROP TABLE IF EXISTS `tariffTable2`")
        connection.execSQL("DROP TABLE IF EXISTS `servicesTable2`")
        connection.execSQL("DROP TABLE IF EXISTS `notifications`")
        connection.execSQL("DROP TABLE IF EXISTS `services`")
        connection.execSQL("DROP TABLE IF EXISTS `contacts`")
        connection.execSQL("DROP TABLE IF EXISTS `ChargeGroupSummaryDBEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `chargesSummary`")
        connection.execSQL("DROP TABLE IF EXISTS `ChargeGroupDBEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `chargesCategory`")
      }

      // Nothing is seeded after the tables are created. Anything added here would run once, after
      // createAllTables on a new file.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, after creation or validation.
      public override fun onOpen(connection: SQLiteConnection) {
        // Lets the tracker set up its change bookkeeping on this connection before any DAO query
        // or observer depends on it. Skipping this would leave observers of the 21 tables without
        // notifications.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step touches the tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes the triggers that keep full-text tables in sync, so a migration can alter tables
        // without those triggers firing. None of the 21 tables declared here is a full-text table.
        dropFtsSyncTriggers(connection)
      }

      // Nothing is rebuilt after a migration, because no full-text sync triggers are declared and
      // so none need recreating.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Confirms that an existing file matches the expected layout. For each of the 21 tables it
      // builds the expected TableInfo, reads the actual one from the connection, and compares the
      // two. The first mismatch returns a failed result with a message. Success comes only after
      // every table passes, so a broken table later in the list stays hidden until the earlier
      // ones match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Columns are keyed by name, so their order in the file does not matter. Each column's
        // name, type, NOT NULL flag and key position take part in the comparison.
        val _columnsTariffTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are: name, declared type, NOT NULL flag, position in the primary key (0
        // for none, 1 for the first key column), default value (null here), and a marker saying
        // the expectation comes from an entity.
        _columnsTariffTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("order_no", TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("optimal", TableInfo.Column("optimal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("cost", TableInfo.Column("cost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("desc_link", TableInfo.Column("desc_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("period", TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("webview_url", TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable.put("short_description", TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // An empty set means no foreign keys are expected. The set is part of the comparison, so
        // one found in the file makes the table fail.
        val _foreignKeysTariffTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Likewise, no indices are expected. An index added to this table by other means would
        // show up as a mismatch.
        val _indicesTariffTable: MutableSet<TableInfo.Index> = mutableSetOf()
        // Combines the name, column map and both empty sets. Its string form is what follows
        // 'Expected:' in a failure message.
        val _infoTariffTable: TableInfo = TableInfo("tariffTable", _columnsTariffTable, _foreignKeysTariffTable, _indicesTariffTable)
        // Reads the live table's columns, foreign keys and indices through the connection. A table
        // that does not exist reads back with no columns and so fails the comparison below.
        val _existingTariffTable: TableInfo = read(connection, "tariffTable")
        // Column types are compared by SQLite affinity, so a file declaring VARCHAR for a column
        // expected as TEXT still matches. INTEGER against TEXT does not.
        if (!_infoTariffTable.equals(_existingTariffTable)) {
          // The message reads 'tariffTable(<entity class>).', then ' Expected:' with the built
          // info, a blank line, and ' Found:' with the read info. trimMargin strips each line up
          // to and including its leading '|'.
          return RoomOpenDelegate.ValidationResult(false, """
              |tariffTable(com.cysania.alrarel2.mvp.model.room.entity.TariffDataEntity).
              | Expected:
              |""".trimMargin() + _infoTariffTable + """
              |
              | Found:
              |""".trimMargin() + _existingTariffTable)
        }
        // Same build, read and compare step for servicesGroupTable: id_group_pk takes key position
        // 1, and the other three columns are NOT NULL TEXT.
        val _columnsServicesGroupTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsServicesGroupTable.put("id_group_pk", TableInfo.Column("id_group_pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesGroupTable.put("id_services_group", TableInfo.Column("id_services_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesGroupTable.put("order_no_group", TableInfo.Column("order_no_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesGroupTable.put("name_group", TableInfo.Column("name_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServicesGroupTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesServicesGroupTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoServicesGroupTable: TableInfo = TableInfo("servicesGroupTable", _columnsServicesGroupTable, _foreignKeysServicesGroupTable, _indicesServicesGroupTable)
        val _existingServicesGroupTable: TableInfo = read(connection, "servicesGroupTable")
        if (!_infoServicesGroupTable.equals(_existingServicesGroupTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |servicesGroupTable(com.cysania.alrarel2.mvp.model.room.entity.ServiceGroupDataEntity).
              | Expected:
              |""".trimMargin() + _infoServicesGroupTable + """
              |
              | Found:
              |""".trimMargin() + _existingServicesGroupTable)
        }
        // Expects id_service_pk as the only key column and id as an ordinary INTEGER, matching
        // createAllTables. A file using id as the key would fail here even though the column names
        // agree.
        val _columnsServicesTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsServicesTable.put("id_service_pk", TableInfo.Column("id_service_pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("order_no", TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("service_state", TableInfo.Column("service_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("service_info", TableInfo.Column("service_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("webview_url", TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("short_description", TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("date_to", TableInfo.Column("date_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable.put("trigger_date", TableInfo.Column("trigger_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServicesTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesServicesTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoServicesTable: TableInfo = TableInfo("servicesTable", _columnsServicesTable, _foreignKeysServicesTable, _indicesServicesTable)
        val _existingServicesTable: TableInfo = read(connection, "servicesTable")
        if (!_infoServicesTable.equals(_existingServicesTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |servicesTable(com.cysania.alrarel2.mvp.model.room.entity.ServiceGroupDataEntity.ServicesEntity).
              | Expected:
              |""".trimMargin() + _infoServicesTable + """
              |
              | Found:
              |""".trimMargin() + _existingServicesTable)
        }
        // Expects priority as INTEGER. A file holding it as TEXT differs in affinity and fails.
        val _columnsBannersTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBannersTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBannersTable.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBannersTable.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBannersTable.put("webview_url", TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBannersTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBannersTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBannersTable: TableInfo = TableInfo("bannersTable", _columnsBannersTable, _foreignKeysBannersTable, _indicesBannersTable)
        val _existingBannersTable: TableInfo = read(connection, "bannersTable")
        if (!_infoBannersTable.equals(_existingBannersTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |bannersTable(com.cysania.alrarel2.mvp.model.room.entity.BannersEntity).
              | Expected:
              |""".trimMargin() + _infoBannersTable + """
              |
              | Found:
              |""".trimMargin() + _existingBannersTable)
        }
        // Expects priority and price as TEXT. A file storing priority as INTEGER would fail, even
        // though bannersTable uses INTEGER for its priority.
        val _columnsDeviceTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDeviceTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceTable.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceTable.put("webview_url", TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceTable.put("priority", TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceTable.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeviceTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDeviceTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDeviceTable: TableInfo = TableInfo("deviceTable", _columnsDeviceTable, _foreignKeysDeviceTable, _indicesDeviceTable)
        val _existingDeviceTable: TableInfo = read(connection, "deviceTable")
        if (!_infoDeviceTable.equals(_existingDeviceTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |deviceTable(com.cysania.alrarel2.mvp.model.room.entity.DeviceEntity).
              | Expected:
              |""".trimMargin() + _infoDeviceTable + """
              |
              | Found:
              |""".trimMargin() + _existingDeviceTable)
        }
        // Checks the same fifteen-column layout as tariffTable, against the currentTariffTable
        // name.
        val _columnsCurrentTariffTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCurrentTariffTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("order_no", TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("optimal", TableInfo.Column("optimal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("cost", TableInfo.Column("cost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("desc_link", TableInfo.Column("desc_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("period", TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("webview_url", TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable.put("short_description", TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCurrentTariffTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCurrentTariffTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCurrentTariffTable: TableInfo = TableInfo("currentTariffTable", _columnsCurrentTariffTable, _foreignKeysCurrentTariffTable, _indicesCurrentTariffTable)
        val _existingCurrentTariffTable: TableInfo = read(connection, "currentTariffTable")
        if (!_infoCurrentTariffTable.equals(_existingCurrentTariffTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |currentTariffTable(com.cysania.alrarel2.mvp.model.room.entity.CurrentTariffEntity).
              | Expected:
              |""".trimMargin() + _infoCurrentTariffTable + """
              |
              | Found:
              |""".trimMargin() + _existingCurrentTariffTable)
        }
        // Key positions 1 and 2 fix the order (code, phone). A file keyed as (phone, code) has the
        // same columns with swapped positions and fails.
        val _columnsBalances: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBalances.put("code", TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBalances.put("phone", TableInfo.Column("phone", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBalances: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBalances: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBalances: TableInfo = TableInfo("balances", _columnsBalances, _foreignKeysBalances, _indicesBalances)
        val _existingBalances: TableInfo = read(connection, "balances")
        if (!_infoBalances.equals(_existingBalances)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |balances(com.cysania.alrarel2.mvp.model.room.entity.BalanceEntity).
              | Expected:
              |""".trimMargin() + _infoBalances + """
              |
              | Found:
              |""".trimMargin() + _existingBalances)
        }
        // code alone holds key position 1. isAdded is the only INTEGER column expected here.
        val _columnsBalancesInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBalancesInfo.put("code", TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBalancesInfo.put("amount", TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBalancesInfo.put("measure", TableInfo.Column("measure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBalancesInfo.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBalancesInfo.put("granted_amount", TableInfo.Column("granted_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBalancesInfo.put("renew_date", TableInfo.Column("renew_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBalancesInfo.put("is_unlim", TableInfo.Column("is_unlim", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBalancesInfo.put("isAdded", TableInfo.Column("isAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBalancesInfo.put("isDayOff", TableInfo.Column("isDayOff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBalancesInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBalancesInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBalancesInfo: TableInfo = TableInfo("balancesInfo", _columnsBalancesInfo, _foreignKeysBalancesInfo, _indicesBalancesInfo)
        val _existingBalancesInfo: TableInfo = read(connection, "balancesInfo")
        if (!_infoBalancesInfo.equals(_existingBalancesInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |balancesInfo(com.cysania.alrarel2.mvp.model.room.entity.BalanceTotalEntity).
              | Expected:
              |""".trimMargin() + _infoBalancesInfo + """
              |
              | Found:
              |""".trimMargin() + _existingBalancesInfo)
        }
        // The blocks ending in 2 from here on repeat their unsuffixed counterparts' checks against
        // their own table names. Each failure message names the entity class ending in 2, so the
        // report points at the right table.
        val _columnsBannersTable2: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBannersTable2.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBannersTable2.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBannersTable2.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBannersTable2.put("webview_url", TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBannersTable2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBannersTable2: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBannersTable2: TableInfo = TableInfo("bannersTable2", _columnsBannersTable2, _foreignKeysBannersTable2, _indicesBannersTable2)
        val _existingBannersTable2: TableInfo = read(connection, "bannersTable2")
        if (!_infoBannersTable2.equals(_existingBannersTable2)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |bannersTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.BannersEntity2).
              | Expected:
              |""".trimMargin() + _infoBannersTable2 + """
              |
              | Found:
              |""".trimMargin() + _existingBannersTable2)
        }
        // Fifteen columns, identical in name and type to currentTariffTable.
        val _columnsCurrentTariffTable2: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCurrentTariffTable2.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("order_no", TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("optimal", TableInfo.Column("optimal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("cost", TableInfo.Column("cost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("desc_link", TableInfo.Column("desc_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("period", TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("webview_url", TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentTariffTable2.put("short_description", TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCurrentTariffTable2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCurrentTariffTable2: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCurrentTariffTable2: TableInfo = TableInfo("currentTariffTable2", _columnsCurrentTariffTable2, _foreignKeysCurrentTariffTable2, _indicesCurrentTariffTable2)
        val _existingCurrentTariffTable2: TableInfo = read(connection, "currentTariffTable2")
        if (!_infoCurrentTariffTable2.equals(_existingCurrentTariffTable2)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |currentTariffTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.CurrentTariffEntity2).
              | Expected:
              |""".trimMargin() + _infoCurrentTariffTable2 + """
              |
              | Found:
              |""".trimMargin() + _existingCurrentTariffTable2)
        }
        // Mirrors the deviceTable expectations, TEXT priority included.
        val _columnsDeviceTable2: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDeviceTable2.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceTable2.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceTable2.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceTable2.put("webview_url", TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceTable2.put("priority", TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceTable2.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeviceTable2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDeviceTable2: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDeviceTable2: TableInfo = TableInfo("deviceTable2", _columnsDeviceTable2, _foreignKeysDeviceTable2, _indicesDeviceTable2)
        val _existingDeviceTable2: TableInfo = read(connection, "deviceTable2")
        if (!_infoDeviceTable2.equals(_existingDeviceTable2)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |deviceTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.DeviceEntity2).
              | Expected:
              |""".trimMargin() + _infoDeviceTable2 + """
              |
              | Found:
              |""".trimMargin() + _existingDeviceTable2)
        }
        // Mirrors the servicesGroupTable expectations.
        val _columnsServicesGroupTable2: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsServicesGroupTable2.put("id_group_pk", TableInfo.Column("id_group_pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesGroupTable2.put("id_services_group", TableInfo.Column("id_services_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesGroupTable2.put("order_no_group", TableInfo.Column("order_no_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesGroupTable2.put("name_group", TableInfo.Column("name_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServicesGroupTable2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesServicesGroupTable2: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoServicesGroupTable2: TableInfo = TableInfo("servicesGroupTable2", _columnsServicesGroupTable2, _foreignKeysServicesGroupTable2, _indicesServicesGroupTable2)
        val _existingServicesGroupTable2: TableInfo = read(connection, "servicesGroupTable2")
        if (!_infoServicesGroupTable2.equals(_existingServicesGroupTable2)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |servicesGroupTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.ServiceGroupEntity2).
              | Expected:
              |""".trimMargin() + _infoServicesGroupTable2 + """
              |
              | Found:
              |""".trimMargin() + _existingServicesGroupTable2)
        }
        // Mirrors the tariffTable expectations.
        val _columnsTariffTable2: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTariffTable2.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("order_no", TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("optimal", TableInfo.Column("optimal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("cost", TableInfo.Column("cost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("desc_link", TableInfo.Column("desc_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("period", TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("webview_url", TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTariffTable2.put("short_description", TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTariffTable2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTariffTable2: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTariffTable2: TableInfo = TableInfo("tariffTable2", _columnsTariffTable2, _foreignKeysTariffTable2, _indicesTariffTable2)
        val _existingTariffTable2: TableInfo = read(connection, "tariffTable2")
        if (!_infoTariffTable2.equals(_existingTariffTable2)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tariffTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.TariffDataEntity2).
              | Expected:
              |""".trimMargin() + _infoTariffTable2 + """
              |
              | Found:
              |""".trimMargin() + _existingTariffTable2)
        }
        // Mirrors servicesTable: id_service_pk is key position 1, and id is not a key column.
        val _columnsServicesTable2: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsServicesTable2.put("id_service_pk", TableInfo.Column("id_service_pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("order_no", TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("service_state", TableInfo.Column("service_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("service_info", TableInfo.Column("service_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("webview_url", TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("short_description", TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("date_to", TableInfo.Column("date_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesTable2.put("trigger_date", TableInfo.Column("trigger_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServicesTable2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesServicesTable2: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoServicesTable2: TableInfo = TableInfo("servicesTable2", _columnsServicesTable2, _foreignKeysServicesTable2, _indicesServicesTable2)
        val _existingServicesTable2: TableInfo = read(connection, "servicesTable2")
        if (!_infoServicesTable2.equals(_existingServicesTable2)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |servicesTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.ServiceGroupEntity2.ServicesEntity2).
              | Expected:
              |""".trimMargin() + _infoServicesTable2 + """
              |
              | Found:
              |""".trimMargin() + _existingServicesTable2)
        }
        // Nullable columns pass false as the NOT NULL flag. A file where, say, otp were NOT NULL
        // would fail even though its type matches.
        val _columnsNotifications: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotifications.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("msisdn", TableInfo.Column("msisdn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("shortText", TableInfo.Column("shortText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("longText", TableInfo.Column("longText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("reorder", TableInfo.Column("reorder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("serviceType", TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("pushCode", TableInfo.Column("pushCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("otp", TableInfo.Column("otp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("pushShow", TableInfo.Column("pushShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("oplata", TableInfo.Column("oplata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("oplataLight", TableInfo.Column("oplataLight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("serviceCode", TableInfo.Column("serviceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("msisdnSlave", TableInfo.Column("msisdnSlave", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("action", TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("params", TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("buttons", TableInfo.Column("buttons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("expiredDate", TableInfo.Column("expiredDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("unread", TableInfo.Column("unread", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotifications: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotifications: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications)
        val _existingNotifications: TableInfo = read(connection, "notifications")
        if (!_infoNotifications.equals(_existingNotifications)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |notifications(com.cysania.alrarel2.mvp.model.room.entity.NotificationDBEntity).
              | Expected:
              |""".trimMargin() + _infoNotifications + """
              |
              | Found:
              |""".trimMargin() + _existingNotifications)
        }
        // Key positions follow PRIMARY KEY(id, group_id, tab_type): id is 1, group_id is 2,
        // tab_type is 3. The map lists tab_type before group_id, but entry order is irrelevant;
        // only the positions count.
        val _columnsServices: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsServices.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("order_no", TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("service_state", TableInfo.Column("service_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("service_info", TableInfo.Column("service_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("webview_url", TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("short_description", TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("date_to", TableInfo.Column("date_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("trigger_date", TableInfo.Column("trigger_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("service_price", TableInfo.Column("service_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("service_period", TableInfo.Column("service_period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("turbo_payment_status", TableInfo.Column("turbo_payment_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("paid_period_end_algoritm", TableInfo.Column("paid_period_end_algoritm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("next_payment_date", TableInfo.Column("next_payment_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("waiting_till", TableInfo.Column("waiting_till", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("h_p_priority", TableInfo.Column("h_p_priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("oplata", TableInfo.Column("oplata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("tab_type", TableInfo.Column("tab_type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("group_id", TableInfo.Column("group_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("group_order_no", TableInfo.Column("group_order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("group_name", TableInfo.Column("group_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServices: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesServices: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoServices: TableInfo = TableInfo("services", _columnsServices, _foreignKeysServices, _indicesServices)
        val _existingServices: TableInfo = read(connection, "services")
        if (!_infoServices.equals(_existingServices)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |services(com.cysania.alrarel2.mvp.model.room.entity.ServiceDbModel).
              | Expected:
              |""".trimMargin() + _infoServices + """
              |
              | Found:
              |""".trimMargin() + _existingServices)
        }
        // Only avatarUri is expected to be nullable. id is the only key column.
        val _columnsContacts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContacts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("avatarUri", TableInfo.Column("avatarUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("phones", TableInfo.Column("phones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContacts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContacts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContacts: TableInfo = TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts)
        val _existingContacts: TableInfo = read(connection, "contacts")
        if (!_infoContacts.equals(_existingContacts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |contacts(com.cysania.alrarel2.mvp.model.room.entity.ContactDbModel).
              | Expected:
              |""".trimMargin() + _infoContacts + """
              |
              | Found:
              |""".trimMargin() + _existingContacts)
        }
        // Expects accountTotal as REAL and parentGroupCode as INTEGER, with the remaining amounts
        // as TEXT.
        val _columnsChargeGroupSummaryDBEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChargeGroupSummaryDBEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupSummaryDBEntity.put("accountTotal", TableInfo.Column("accountTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupSummaryDBEntity.put("commonBonus", TableInfo.Column("commonBonus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupSummaryDBEntity.put("commonMain", TableInfo.Column("commonMain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupSummaryDBEntity.put("lineBonus", TableInfo.Column("lineBonus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupSummaryDBEntity.put("lineMain", TableInfo.Column("lineMain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupSummaryDBEntity.put("measure", TableInfo.Column("measure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupSummaryDBEntity.put("parentGroupCode", TableInfo.Column("parentGroupCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupSummaryDBEntity.put("parentGroupDesc", TableInfo.Column("parentGroupDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupSummaryDBEntity.put("volume", TableInfo.Column("volume", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChargeGroupSummaryDBEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChargeGroupSummaryDBEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChargeGroupSummaryDBEntity: TableInfo = TableInfo("ChargeGroupSummaryDBEntity", _columnsChargeGroupSummaryDBEntity, _foreignKeysChargeGroupSummaryDBEntity, _indicesChargeGroupSummaryDBEntity)
        val _existingChargeGroupSummaryDBEntity: TableInfo = read(connection, "ChargeGroupSummaryDBEntity")
        if (!_infoChargeGroupSummaryDBEntity.equals(_existingChargeGroupSummaryDBEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ChargeGroupSummaryDBEntity(com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDBEntity).
              | Expected:
              |""".trimMargin() + _infoChargeGroupSummaryDBEntity + """
              |
              | Found:
              |""".trimMargin() + _existingChargeGroupSummaryDBEntity)
        }
        // period holds key position 1 and msisdn position 2, matching the table's PRIMARY KEY
        // clause.
        val _columnsChargesSummary: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChargesSummary.put("period", TableInfo.Column("period", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargesSummary.put("msisdn", TableInfo.Column("msisdn", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargesSummary.put("chargesSummary", TableInfo.Column("chargesSummary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChargesSummary: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChargesSummary: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChargesSummary: TableInfo = TableInfo("chargesSummary", _columnsChargesSummary, _foreignKeysChargesSummary, _indicesChargesSummary)
        val _existingChargesSummary: TableInfo = read(connection, "chargesSummary")
        if (!_infoChargesSummary.equals(_existingChargesSummary)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |chargesSummary(com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDB).
              | Expected:
              |""".trimMargin() + _infoChargesSummary + """
              |
              | Found:
              |""".trimMargin() + _existingChargesSummary)
        }
        // Expects twenty-five columns, with amounts, sum and volume as REAL and responseCode as
        // INTEGER. A single differing type in any of them fails the whole table.
        val _columnsChargeGroupDBEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChargeGroupDBEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("categoryName", TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("commonBonus", TableInfo.Column("commonBonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("commonBonusAfter", TableInfo.Column("commonBonusAfter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("commonMain", TableInfo.Column("commonMain", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("commonMainAfter", TableInfo.Column("commonMainAfter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("eventMeasure", TableInfo.Column("eventMeasure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("eventStartDate", TableInfo.Column("eventStartDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("eventStartTime", TableInfo.Column("eventStartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("lineBonus", TableInfo.Column("lineBonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("lineBonusAfter", TableInfo.Column("lineBonusAfter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("lineMain", TableInfo.Column("lineMain", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("lineMainAfter", TableInfo.Column("lineMainAfter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("msisdn", TableInfo.Column("msisdn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("otherParty", TableInfo.Column("otherParty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("parentGroupDesc", TableInfo.Column("parentGroupDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("productCode", TableInfo.Column("productCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("subGroupDesc", TableInfo.Column("subGroupDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("subGroupCode", TableInfo.Column("subGroupCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("sum", TableInfo.Column("sum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("volume", TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("contactName", TableInfo.Column("contactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("responseCode", TableInfo.Column("responseCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("resultText", TableInfo.Column("resultText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeGroupDBEntity.put("method", TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChargeGroupDBEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChargeGroupDBEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChargeGroupDBEntity: TableInfo = TableInfo("ChargeGroupDBEntity", _columnsChargeGroupDBEntity, _foreignKeysChargeGroupDBEntity, _indicesChargeGroupDBEntity)
        val _existingChargeGroupDBEntity: TableInfo = read(connection, "ChargeGroupDBEntity")
        if (!_infoChargeGroupDBEntity.equals(_existingChargeGroupDBEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ChargeGroupDBEntity(com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDBEntity).
              | Expected:
              |""".trimMargin() + _infoChargeGroupDBEntity + """
              |
              | Found:
              |""".trimMargin() + _existingChargeGroupDBEntity)
        }
        // Last table checked. Its three key positions run in the order period, parentGroupCode,
        // msisdn, and parentGroupCode is expected as TEXT.
        val _columnsChargesCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChargesCategory.put("period", TableInfo.Column("period", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargesCategory.put("parentGroupCode", TableInfo.Column("parentGroupCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargesCategory.put("msisdn", TableInfo.Column("msisdn", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChargesCategory.put("charges", TableInfo.Column("charges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChargesCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChargesCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChargesCategory: TableInfo = TableInfo("chargesCategory", _columnsChargesCategory, _foreignKeysChargesCategory, _indicesChargesCategory)
        val _existingChargesCategory: TableInfo = read(connection, "chargesCategory")
        if (!_infoChargesCategory.equals(_existingChargesCategory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |chargesCategory(com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDB).
              | Expected:
              |""".trimMargin() + _infoChargesCategory + """
              |
              | Found:
              |""".trimMargin() + _existingChargesCategory)
        }
        // Reached only when all 21 comparisons have passed. Success carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // Each call builds a new delegate object. The delegate keeps no fields of its own and works
    // only through the connection each hook receives and the enclosing database.
    return _openDelegate
  }

  /**
   * Returns an empty list because no automatic migrations are declared. The spec map passed in is
   * not consulted, so moving an older file to version 27 relies on migrations or fallback
   * configured when the database is built.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. This lets
   * the database check at setup that those converters were registered. All four DAOs appear here,
   * matching the four getters below.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RoomDao::class, RoomDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ServicesDao::class, ServicesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactsDao::class, ContactsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChargesDao::class, ChargesDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration spec classes are required, which is consistent with the empty list from
   * createAutoMigrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Empties the data without touching the schema or room_master_table.
   */
  public override fun clearAllTables() {
    // Deletes every row from each of the 21 tables. false tells performClear that no foreign keys
    // are declared, so it need not relax foreign key enforcement around the deletes. AUTOINCREMENT
    // counters are not reset: if tariffTable held ids 1 to 3, the next insert after clearing gets
    // 4.
    super.performClear(false, "tariffTable", "servicesGroupTable", "servicesTable", "bannersTable",
        "deviceTable", "currentTariffTable", "balances", "balancesInfo", "bannersTable2",
        "currentTariffTable2", "deviceTable2", "servicesGroupTable2", "tariffTable2",
        "servicesTable2", "notifications", "services", "contacts", "ChargeGroupSummaryDBEntity",
        "chargesSummary", "ChargeGroupDBEntity", "chargesCategory")
  }

  /**
   * The first call constructs the DAO through _roomDao, and every later call returns that same
   * instance.
   */
  public override fun getRoomDao(): RoomDao = _roomDao.value

  public override fun getServicesDao(): ServicesDao = _servicesDao.value

  public override fun getContactsDao(): ContactsDao = _contactsDao.value

  /**
   * Like the other three getters, this returns the single lazily built instance for its DAO.
   */
  public override fun getChargesDao(): ChargesDao = _chargesDao.value
}
