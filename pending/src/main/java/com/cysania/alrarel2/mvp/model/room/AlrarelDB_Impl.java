/*
 * Builds and describes the on-device SQLite database behind AlrarelDB using the Room runtime.
 * createOpenHelper wires a RoomOpenHelper delegate that does four jobs: it creates the 21 entity
 * tables plus Room's bookkeeping table, drops them on destructive migration, forwards lifecycle
 * events to registered callbacks, and checks the live schema column by column against what each
 * entity expects. The same 21 table names recur in four lists: creation, dropping, invalidation
 * tracking and clearAllTables. Adding, removing or renaming a table therefore means touching each
 * list and its schema check together. DAO implementations are created on first request and then
 * reused for the life of this database object, guarded by double-checked locking on volatile
 * fields. No automatic migrations or migration specs are declared.
 */
package com.cysania.alrarel2.mvp.model.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cysania.alrarel2.mvp.model.room.dao.ChargesDao;
import com.cysania.alrarel2.mvp.model.room.dao.ChargesDao_Impl;
import com.cysania.alrarel2.mvp.model.room.dao.ContactsDao;
import com.cysania.alrarel2.mvp.model.room.dao.ContactsDao_Impl;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao_Impl;
import com.cysania.alrarel2.mvp.model.room.dao.ServicesDao;
import com.cysania.alrarel2.mvp.model.room.dao.ServicesDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the parent's abstract DAO accessors and the schema hooks the Room runtime calls when
 * it opens, creates, migrates or wipes the file. Each DAO handed out is bound to this very
 * instance.
 */
public final class AlrarelDB_Impl extends AlrarelDB {
  /**
   * Null until getRoomDao first runs. It is volatile so a thread reading it outside the
   * synchronized block sees either null or a fully constructed instance, never a half-published
   * reference.
   */
  private volatile RoomDao _roomDao;

  /**
   * Cached ServicesDao, filled lazily by getServicesDao under the same volatile and lock rules as
   * _roomDao.
   */
  private volatile ServicesDao _servicesDao;

  /**
   * Cached ContactsDao, filled lazily by getContactsDao under the same volatile and lock rules as
   * _roomDao.
   */
  private volatile ContactsDao _contactsDao;

  /**
   * Cached ChargesDao, filled lazily by getChargesDao under the same volatile and lock rules as
   * _roomDao.
   */
  private volatile ChargesDao _chargesDao;

  /**
   * Called by the Room runtime while the database instance is being set up. It wraps a schema
   * delegate in a RoomOpenHelper callback and hands that callback to the SQLite helper factory
   * from the builder configuration. The returned helper later invokes the delegate's hooks
   * whenever a connection is opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 25 passed to the delegate is the schema version recorded in the file. When an existing
    // file holds a different version, Room runs the migrations registered on the builder, or falls
    // back to destructive recreation, before validating. The two strings closing this call are the
    // identity hash and a legacy hash. On open, RoomOpenHelper compares them with the hash stored
    // in room_master_table. The first string must therefore equal the value that createAllTables
    // inserts, or a freshly created file is rejected on its next open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(25) {
      // Runs when the file has no schema yet, including right after dropAllTables during a
      // destructive migration. Each statement uses IF NOT EXISTS, so a table that is already
      // present is left untouched rather than raising an error. Each column list here must match
      // its TableInfo map in onValidateSchema exactly (name, declared type, NOT NULL and
      // primary-key order), or validation rejects the table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses an id, even after the
        // rows holding the highest ids are deleted. Every other column is NOT NULL, so an insert
        // that binds NULL to any of them fails with a constraint error instead of storing NULL.
        // Apart from id, priority is the only numeric column; price, cost and order_no are stored
        // as TEXT, so sorting on them compares strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariffTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_no` TEXT NOT NULL, `type` TEXT NOT NULL, `optimal` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cost` TEXT NOT NULL, `desc_link` TEXT NOT NULL, `price` TEXT NOT NULL, `priority` INTEGER NOT NULL, `period` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `short_description` TEXT NOT NULL)");
        // The key is the surrogate id_group_pk, so nothing stops id_services_group from repeating.
        // Inserting the same group twice yields two rows with different id_group_pk values, not a
        // conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `servicesGroupTable` (`id_group_pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_services_group` TEXT NOT NULL, `order_no_group` TEXT NOT NULL, `name_group` TEXT NOT NULL)");
        // The column named id is an ordinary INTEGER NOT NULL, not the key. Uniqueness rests only
        // on the autoincrementing id_service_pk, so two rows may carry the same id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `servicesTable` (`id_service_pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `order_no` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `service_state` TEXT NOT NULL, `description` TEXT NOT NULL, `service_info` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `short_description` TEXT NOT NULL, `date_to` TEXT NOT NULL, `trigger_date` TEXT NOT NULL)");
        // priority is INTEGER here, so ORDER BY priority sorts numerically: 2 comes before 10.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bannersTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `priority` INTEGER NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL)");
        // Unlike bannersTable, priority is declared TEXT, so ORDER BY priority compares strings:
        // '10' sorts before '2' because '1' precedes '2'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deviceTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `priority` TEXT NOT NULL, `price` TEXT NOT NULL)");
        // Has the same fifteen columns and types as tariffTable but is a separate table, so rows
        // in one never appear in the other. A column change to either one has to be repeated in
        // its own CREATE statement and its own validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currentTariffTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_no` TEXT NOT NULL, `type` TEXT NOT NULL, `optimal` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cost` TEXT NOT NULL, `desc_link` TEXT NOT NULL, `price` TEXT NOT NULL, `priority` INTEGER NOT NULL, `period` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `short_description` TEXT NOT NULL)");
        // There is no surrogate key; the pair (code, phone) is the primary key. The same code may
        // appear once per phone, and a second insert of an existing pair hits a uniqueness
        // conflict unless the DAO's conflict strategy handles it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balances` (`code` TEXT NOT NULL, `phone` TEXT NOT NULL, PRIMARY KEY(`code`, `phone`))");
        // Keyed by code alone, so this table holds at most one row per code, independent of any
        // phone. isAdded is the only INTEGER column; is_unlim, isDayOff and the amounts are stored
        // as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balancesInfo` (`code` TEXT NOT NULL, `amount` TEXT NOT NULL, `measure` TEXT NOT NULL, `name` TEXT NOT NULL, `granted_amount` TEXT NOT NULL, `renew_date` TEXT NOT NULL, `is_unlim` TEXT NOT NULL, `isAdded` INTEGER NOT NULL, `isDayOff` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // Structural twin of bannersTable under its own name. Both names must appear separately in
        // every table list in this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bannersTable2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `priority` INTEGER NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL)");
        // Structural twin of currentTariffTable, with the same fifteen columns, types and
        // autoincrementing id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currentTariffTable2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_no` TEXT NOT NULL, `type` TEXT NOT NULL, `optimal` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cost` TEXT NOT NULL, `desc_link` TEXT NOT NULL, `price` TEXT NOT NULL, `priority` INTEGER NOT NULL, `period` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `short_description` TEXT NOT NULL)");
        // Structural twin of deviceTable, including priority declared as TEXT rather than INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deviceTable2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `priority` TEXT NOT NULL, `price` TEXT NOT NULL)");
        // Structural twin of servicesGroupTable, keyed by its own autoincrementing id_group_pk.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `servicesGroupTable2` (`id_group_pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_services_group` TEXT NOT NULL, `order_no_group` TEXT NOT NULL, `name_group` TEXT NOT NULL)");
        // Structural twin of tariffTable, with the same fifteen columns and types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariffTable2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_no` TEXT NOT NULL, `type` TEXT NOT NULL, `optimal` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cost` TEXT NOT NULL, `desc_link` TEXT NOT NULL, `price` TEXT NOT NULL, `priority` INTEGER NOT NULL, `period` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `short_description` TEXT NOT NULL)");
        // Structural twin of servicesTable. As there, id is a plain column and id_service_pk is
        // the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `servicesTable2` (`id_service_pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `order_no` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `service_state` TEXT NOT NULL, `description` TEXT NOT NULL, `service_info` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `short_description` TEXT NOT NULL, `date_to` TEXT NOT NULL, `trigger_date` TEXT NOT NULL)");
        // Keyed by a TEXT id with no autoincrement, so the caller supplies the id and inserting an
        // existing id conflicts. The table mixes required and optional columns. reorder,
        // dailyService, serviceType, otp and everything from pushShow through expiredDate omit NOT
        // NULL and may hold NULL. pushCode, unread and the leading text columns stay required.
        // date is the only INTEGER column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `language` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `shortText` TEXT NOT NULL, `longText` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `reorder` TEXT, `dailyService` TEXT, `serviceType` TEXT, `pushCode` TEXT NOT NULL, `otp` TEXT, `pushShow` TEXT, `oplata` TEXT, `oplataLight` TEXT, `fishkaLink` TEXT, `serviceCode` TEXT, `msisdnSlave` TEXT, `image` TEXT, `action` TEXT, `params` TEXT, `buttons` TEXT, `expiredDate` TEXT, `unread` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is (id, group_id, tab_type) in that order, so one service id may be stored once
        // per group and tab combination. For example, id '7' can have one row with tab_type 'A'
        // and another with tab_type 'B' in the same group. All 25 columns are TEXT NOT NULL,
        // including the price and date fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` TEXT NOT NULL, `order_no` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `service_state` TEXT NOT NULL, `description` TEXT NOT NULL, `service_info` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `short_description` TEXT NOT NULL, `date_to` TEXT NOT NULL, `trigger_date` TEXT NOT NULL, `service_price` TEXT NOT NULL, `service_period` TEXT NOT NULL, `turbo_payment_status` TEXT NOT NULL, `paid_period_end_algoritm` TEXT NOT NULL, `next_payment_date` TEXT NOT NULL, `waiting_till` TEXT NOT NULL, `h_p_priority` TEXT NOT NULL, `oplata` TEXT NOT NULL, `tab_type` TEXT NOT NULL, `group_id` TEXT NOT NULL, `group_order_no` TEXT NOT NULL, `group_name` TEXT NOT NULL, PRIMARY KEY(`id`, `group_id`, `tab_type`))");
        // Keyed by a TEXT id. avatarUri is the only nullable column. phones is a single TEXT
        // value, so several numbers can only be held here encoded as one string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarUri` TEXT, `phones` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may hand out a previously
        // used id after the highest row is deleted. accountTotal is REAL, but commonBonus,
        // commonMain, lineBonus, lineMain and volume are TEXT here. The same-named columns in
        // ChargeGroupDBEntity are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChargeGroupSummaryDBEntity` (`id` INTEGER NOT NULL, `accountTotal` REAL NOT NULL, `commonBonus` TEXT NOT NULL, `commonMain` TEXT NOT NULL, `lineBonus` TEXT NOT NULL, `lineMain` TEXT NOT NULL, `measure` TEXT NOT NULL, `parentGroupCode` INTEGER NOT NULL, `parentGroupDesc` TEXT NOT NULL, `volume` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per (period, msisdn) pair. The whole summary sits in the single TEXT column
        // chargesSummary, so its inner structure cannot be filtered on in SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chargesSummary` (`period` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `chargesSummary` TEXT NOT NULL, PRIMARY KEY(`period`, `msisdn`))");
        // Holds 25 columns: REAL amounts in pairs such as commonBonus and commonBonusAfter, plus
        // sum, volume, TEXT descriptors and an INTEGER responseCode. As in
        // ChargeGroupSummaryDBEntity, id is INTEGER PRIMARY KEY without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChargeGroupDBEntity` (`id` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `commonBonus` REAL NOT NULL, `commonBonusAfter` REAL NOT NULL, `commonMain` REAL NOT NULL, `commonMainAfter` REAL NOT NULL, `eventMeasure` TEXT NOT NULL, `eventStartDate` TEXT NOT NULL, `eventStartTime` TEXT NOT NULL, `lineBonus` REAL NOT NULL, `lineBonusAfter` REAL NOT NULL, `lineMain` REAL NOT NULL, `lineMainAfter` REAL NOT NULL, `msisdn` TEXT NOT NULL, `otherParty` TEXT NOT NULL, `parentGroupDesc` TEXT NOT NULL, `productCode` TEXT NOT NULL, `subGroupDesc` TEXT NOT NULL, `subGroupCode` TEXT NOT NULL, `sum` REAL NOT NULL, `volume` REAL NOT NULL, `contactName` TEXT NOT NULL, `responseCode` INTEGER NOT NULL, `resultText` TEXT NOT NULL, `method` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Uses a three-part key (period, parentGroupCode, msisdn), so one period can hold one row
        // per group code and msisdn. parentGroupCode is TEXT here but INTEGER in
        // ChargeGroupSummaryDBEntity, so values carried between the two tables change storage
        // type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chargesCategory` (`period` TEXT NOT NULL, `parentGroupCode` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `charges` TEXT NOT NULL, PRIMARY KEY(`period`, `parentGroupCode`, `msisdn`))");
        // Room's own bookkeeping table. It is not among the entity tables, so dropAllTables, the
        // invalidation tracker and clearAllTables all leave it alone, and the stored identity
        // survives both a wipe and a destructive drop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary-key value keeps exactly one row. Re-running
        // createAllTables after a destructive migration therefore overwrites the previous hash
        // instead of failing on a duplicate key. The literal must stay equal to the identity hash
        // passed to RoomOpenHelper, because that is the value checked on every later open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '495c2b8fc261be0c536002387aa802f1')");
      }

      // Called by Room when it falls back to destructive migration; createAllTables follows it, so
      // every name dropped here needs a matching CREATE statement. Each drop uses IF EXISTS, so a
      // file lacking some of these tables still has the rest dropped instead of aborting on the
      // first missing one.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are independent, with no foreign keys, so the drop order carries no meaning; it
        // just mirrors the creation order.
        _db.execSQL("DROP TABLE IF EXISTS `tariffTable`");
        _db.execSQL("DROP TABLE IF EXISTS `servicesGroupTable`");
        _db.execSQL("DROP TABLE IF EXISTS `servicesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `bannersTable`");
        _db.execSQL("DROP TABLE IF EXISTS `deviceTable`");
        _db.execSQL("DROP TABLE IF EXISTS `currentTariffTable`");
        _db.execSQL("DROP TABLE IF EXISTS `balances`");
        _db.execSQL("DROP TABLE IF EXISTS `balancesInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `bannersTable2`");
        _db.execSQL("DROP TABLE IF EXISTS `currentTariffTable2`");
        _db.execSQL("DROP TABLE IF EXISTS `deviceTable2`");
        _db.execSQL("DROP TABLE IF EXISTS `servicesGroupTable2`");
        _db.execSQL("DROP TABLE IF EXISTS `tariffTable2`");
        _db.execSQL("DROP TABLE IF EXISTS `servicesTable2`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `services`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `ChargeGroupSummaryDBEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `chargesSummary`");
        _db.execSQL("DROP TABLE IF EXISTS `ChargeGroupDBEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `chargesCategory`");
        // User callbacks hear about the destruction only after all 21 tables are gone. The null
        // check covers a database built with no callbacks registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It does no schema work itself and only
      // forwards the event to each callback in list order, which is the first point where a
      // callback can seed the empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the RoomDatabase base class so its later queries and
        // transactions go through it.
        mDatabase = _db;
        // Binds the invalidation tracker to this connection before user callbacks run, so the
        // tracker is ready by the time any callback touches the tables.
        internalInitInvalidationTracker(_db);
        // Callbacks are notified only after the connection and tracker are in place, so they can
        // query the database safely.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; it removes any FTS synchronisation triggers so migrations
      // can alter tables without them firing. This schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migrations, since no FTS tables or views are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the open file table by table, in the same order as createAllTables. It returns on
      // the first mismatch with a message naming the table, its entity class, and the expected and
      // found descriptions, and reports success only when all 21 tables pass. A failed result
      // makes the open fail, so a migration that leaves even one column with the wrong type,
      // nullability or key position stops the database from being used.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 15 equals tariffTable's column count. The map is keyed by column
        // name, so insertion order has no effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsTariffTable = new HashMap<String, TableInfo.Column>(15);
        // The Column arguments are name, declared type, notNull, primaryKeyPosition, default value
        // and origin. Here id is position 1, the first and only key column, while 0 on every other
        // column means it is not part of the key.
        _columnsTariffTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("optimal", new TableInfo.Column("optimal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("cost", new TableInfo.Column("cost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("desc_link", new TableInfo.Column("desc_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("period", new TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("webview_url", new TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets declare that tariffTable has no foreign keys and no indices. An index added
        // to the table by a migration would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffTable = new TableInfo("tariffTable", _columnsTariffTable, _foreignKeysTariffTable, _indicesTariffTable);
        // Reads the real columns, foreign keys and indices of tariffTable from the open file. If
        // the table is missing, the result has no columns and cannot equal the expected
        // description.
        final TableInfo _existingTariffTable = TableInfo.read(_db, "tariffTable");
        // Equality covers the table name, every column's type, nullability and key position, plus
        // the foreign-key and index sets, so any one difference is enough to reject.
        if (!_infoTariffTable.equals(_existingTariffTable)) {
          // The message carries the entity class name, which points directly to the entity whose
          // fields and this table disagree.
          return new RoomOpenHelper.ValidationResult(false, "tariffTable(com.cysania.alrarel2.mvp.model.room.entity.TariffDataEntity).\n"
                  + " Expected:\n" + _infoTariffTable + "\n"
                  + " Found:\n" + _existingTariffTable);
        }
        // servicesGroupTable check. The capacity of 4 matches its four columns, with id_group_pk
        // as the single key column.
        final HashMap<String, TableInfo.Column> _columnsServicesGroupTable = new HashMap<String, TableInfo.Column>(4);
        _columnsServicesGroupTable.put("id_group_pk", new TableInfo.Column("id_group_pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesGroupTable.put("id_services_group", new TableInfo.Column("id_services_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesGroupTable.put("order_no_group", new TableInfo.Column("order_no_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesGroupTable.put("name_group", new TableInfo.Column("name_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesGroupTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesGroupTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesGroupTable = new TableInfo("servicesGroupTable", _columnsServicesGroupTable, _foreignKeysServicesGroupTable, _indicesServicesGroupTable);
        final TableInfo _existingServicesGroupTable = TableInfo.read(_db, "servicesGroupTable");
        if (!_infoServicesGroupTable.equals(_existingServicesGroupTable)) {
          return new RoomOpenHelper.ValidationResult(false, "servicesGroupTable(com.cysania.alrarel2.mvp.model.room.entity.ServiceGroupDataEntity).\n"
                  + " Expected:\n" + _infoServicesGroupTable + "\n"
                  + " Found:\n" + _existingServicesGroupTable);
        }
        // servicesTable check, with fourteen columns and id_service_pk as key position 1.
        final HashMap<String, TableInfo.Column> _columnsServicesTable = new HashMap<String, TableInfo.Column>(14);
        _columnsServicesTable.put("id_service_pk", new TableInfo.Column("id_service_pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id is expected as INTEGER with key position 0, matching the CREATE statement where it is
        // a plain NOT NULL column.
        _columnsServicesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("service_state", new TableInfo.Column("service_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("service_info", new TableInfo.Column("service_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("webview_url", new TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("date_to", new TableInfo.Column("date_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("trigger_date", new TableInfo.Column("trigger_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesTable = new TableInfo("servicesTable", _columnsServicesTable, _foreignKeysServicesTable, _indicesServicesTable);
        final TableInfo _existingServicesTable = TableInfo.read(_db, "servicesTable");
        if (!_infoServicesTable.equals(_existingServicesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "servicesTable(com.cysania.alrarel2.mvp.model.room.entity.ServiceGroupDataEntity.ServicesEntity).\n"
                  + " Expected:\n" + _infoServicesTable + "\n"
                  + " Found:\n" + _existingServicesTable);
        }
        // bannersTable check. Four columns, priority expected INTEGER.
        final HashMap<String, TableInfo.Column> _columnsBannersTable = new HashMap<String, TableInfo.Column>(4);
        _columnsBannersTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannersTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannersTable.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannersTable.put("webview_url", new TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannersTable = new TableInfo("bannersTable", _columnsBannersTable, _foreignKeysBannersTable, _indicesBannersTable);
        final TableInfo _existingBannersTable = TableInfo.read(_db, "bannersTable");
        if (!_infoBannersTable.equals(_existingBannersTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bannersTable(com.cysania.alrarel2.mvp.model.room.entity.BannersEntity).\n"
                  + " Expected:\n" + _infoBannersTable + "\n"
                  + " Found:\n" + _existingBannersTable);
        }
        // deviceTable check with six columns.
        final HashMap<String, TableInfo.Column> _columnsDeviceTable = new HashMap<String, TableInfo.Column>(6);
        _columnsDeviceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("webview_url", new TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // priority is expected as TEXT here while bannersTable expects INTEGER. Changing one
        // entity's field type alters only that table's expectation and its CREATE statement.
        _columnsDeviceTable.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceTable = new TableInfo("deviceTable", _columnsDeviceTable, _foreignKeysDeviceTable, _indicesDeviceTable);
        final TableInfo _existingDeviceTable = TableInfo.read(_db, "deviceTable");
        if (!_infoDeviceTable.equals(_existingDeviceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "deviceTable(com.cysania.alrarel2.mvp.model.room.entity.DeviceEntity).\n"
                  + " Expected:\n" + _infoDeviceTable + "\n"
                  + " Found:\n" + _existingDeviceTable);
        }
        // currentTariffTable check. It is identical column for column to the tariffTable check
        // except for the table and entity names.
        final HashMap<String, TableInfo.Column> _columnsCurrentTariffTable = new HashMap<String, TableInfo.Column>(15);
        _columnsCurrentTariffTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("optimal", new TableInfo.Column("optimal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("cost", new TableInfo.Column("cost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("desc_link", new TableInfo.Column("desc_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("period", new TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("webview_url", new TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentTariffTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentTariffTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentTariffTable = new TableInfo("currentTariffTable", _columnsCurrentTariffTable, _foreignKeysCurrentTariffTable, _indicesCurrentTariffTable);
        final TableInfo _existingCurrentTariffTable = TableInfo.read(_db, "currentTariffTable");
        if (!_infoCurrentTariffTable.equals(_existingCurrentTariffTable)) {
          return new RoomOpenHelper.ValidationResult(false, "currentTariffTable(com.cysania.alrarel2.mvp.model.room.entity.CurrentTariffEntity).\n"
                  + " Expected:\n" + _infoCurrentTariffTable + "\n"
                  + " Found:\n" + _existingCurrentTariffTable);
        }
        // balances check. It has only two columns, and both form the key.
        final HashMap<String, TableInfo.Column> _columnsBalances = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 encode the order in PRIMARY KEY(code, phone). Declaring the key as
        // (phone, code) instead would swap these positions and fail validation.
        _columnsBalances.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("phone", new TableInfo.Column("phone", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalances = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalances = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalances = new TableInfo("balances", _columnsBalances, _foreignKeysBalances, _indicesBalances);
        final TableInfo _existingBalances = TableInfo.read(_db, "balances");
        if (!_infoBalances.equals(_existingBalances)) {
          return new RoomOpenHelper.ValidationResult(false, "balances(com.cysania.alrarel2.mvp.model.room.entity.BalanceEntity).\n"
                  + " Expected:\n" + _infoBalances + "\n"
                  + " Found:\n" + _existingBalances);
        }
        // balancesInfo check with nine columns and code as the only key column.
        final HashMap<String, TableInfo.Column> _columnsBalancesInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsBalancesInfo.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesInfo.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesInfo.put("measure", new TableInfo.Column("measure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesInfo.put("granted_amount", new TableInfo.Column("granted_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesInfo.put("renew_date", new TableInfo.Column("renew_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesInfo.put("is_unlim", new TableInfo.Column("is_unlim", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isAdded is the only column of this table expected as INTEGER.
        _columnsBalancesInfo.put("isAdded", new TableInfo.Column("isAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesInfo.put("isDayOff", new TableInfo.Column("isDayOff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalancesInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalancesInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalancesInfo = new TableInfo("balancesInfo", _columnsBalancesInfo, _foreignKeysBalancesInfo, _indicesBalancesInfo);
        final TableInfo _existingBalancesInfo = TableInfo.read(_db, "balancesInfo");
        if (!_infoBalancesInfo.equals(_existingBalancesInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "balancesInfo(com.cysania.alrarel2.mvp.model.room.entity.BalanceTotalEntity).\n"
                  + " Expected:\n" + _infoBalancesInfo + "\n"
                  + " Found:\n" + _existingBalancesInfo);
        }
        // bannersTable2 check, mirroring the bannersTable check under the second table name.
        final HashMap<String, TableInfo.Column> _columnsBannersTable2 = new HashMap<String, TableInfo.Column>(4);
        _columnsBannersTable2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannersTable2.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannersTable2.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannersTable2.put("webview_url", new TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannersTable2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannersTable2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannersTable2 = new TableInfo("bannersTable2", _columnsBannersTable2, _foreignKeysBannersTable2, _indicesBannersTable2);
        final TableInfo _existingBannersTable2 = TableInfo.read(_db, "bannersTable2");
        if (!_infoBannersTable2.equals(_existingBannersTable2)) {
          return new RoomOpenHelper.ValidationResult(false, "bannersTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.BannersEntity2).\n"
                  + " Expected:\n" + _infoBannersTable2 + "\n"
                  + " Found:\n" + _existingBannersTable2);
        }
        // currentTariffTable2 check, mirroring currentTariffTable with fifteen columns.
        final HashMap<String, TableInfo.Column> _columnsCurrentTariffTable2 = new HashMap<String, TableInfo.Column>(15);
        _columnsCurrentTariffTable2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("optimal", new TableInfo.Column("optimal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("cost", new TableInfo.Column("cost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("desc_link", new TableInfo.Column("desc_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("period", new TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("webview_url", new TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentTariffTable2.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentTariffTable2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentTariffTable2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentTariffTable2 = new TableInfo("currentTariffTable2", _columnsCurrentTariffTable2, _foreignKeysCurrentTariffTable2, _indicesCurrentTariffTable2);
        final TableInfo _existingCurrentTariffTable2 = TableInfo.read(_db, "currentTariffTable2");
        if (!_infoCurrentTariffTable2.equals(_existingCurrentTariffTable2)) {
          return new RoomOpenHelper.ValidationResult(false, "currentTariffTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.CurrentTariffEntity2).\n"
                  + " Expected:\n" + _infoCurrentTariffTable2 + "\n"
                  + " Found:\n" + _existingCurrentTariffTable2);
        }
        // deviceTable2 check, mirroring deviceTable, including TEXT priority.
        final HashMap<String, TableInfo.Column> _columnsDeviceTable2 = new HashMap<String, TableInfo.Column>(6);
        _columnsDeviceTable2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable2.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable2.put("webview_url", new TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable2.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable2.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceTable2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceTable2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceTable2 = new TableInfo("deviceTable2", _columnsDeviceTable2, _foreignKeysDeviceTable2, _indicesDeviceTable2);
        final TableInfo _existingDeviceTable2 = TableInfo.read(_db, "deviceTable2");
        if (!_infoDeviceTable2.equals(_existingDeviceTable2)) {
          return new RoomOpenHelper.ValidationResult(false, "deviceTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.DeviceEntity2).\n"
                  + " Expected:\n" + _infoDeviceTable2 + "\n"
                  + " Found:\n" + _existingDeviceTable2);
        }
        // servicesGroupTable2 check, mirroring servicesGroupTable.
        final HashMap<String, TableInfo.Column> _columnsServicesGroupTable2 = new HashMap<String, TableInfo.Column>(4);
        _columnsServicesGroupTable2.put("id_group_pk", new TableInfo.Column("id_group_pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesGroupTable2.put("id_services_group", new TableInfo.Column("id_services_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesGroupTable2.put("order_no_group", new TableInfo.Column("order_no_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesGroupTable2.put("name_group", new TableInfo.Column("name_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesGroupTable2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesGroupTable2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesGroupTable2 = new TableInfo("servicesGroupTable2", _columnsServicesGroupTable2, _foreignKeysServicesGroupTable2, _indicesServicesGroupTable2);
        final TableInfo _existingServicesGroupTable2 = TableInfo.read(_db, "servicesGroupTable2");
        if (!_infoServicesGroupTable2.equals(_existingServicesGroupTable2)) {
          return new RoomOpenHelper.ValidationResult(false, "servicesGroupTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.ServiceGroupEntity2).\n"
                  + " Expected:\n" + _infoServicesGroupTable2 + "\n"
                  + " Found:\n" + _existingServicesGroupTable2);
        }
        // tariffTable2 check, mirroring tariffTable with fifteen columns.
        final HashMap<String, TableInfo.Column> _columnsTariffTable2 = new HashMap<String, TableInfo.Column>(15);
        _columnsTariffTable2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("optimal", new TableInfo.Column("optimal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("cost", new TableInfo.Column("cost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("desc_link", new TableInfo.Column("desc_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("period", new TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("webview_url", new TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable2.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffTable2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffTable2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffTable2 = new TableInfo("tariffTable2", _columnsTariffTable2, _foreignKeysTariffTable2, _indicesTariffTable2);
        final TableInfo _existingTariffTable2 = TableInfo.read(_db, "tariffTable2");
        if (!_infoTariffTable2.equals(_existingTariffTable2)) {
          return new RoomOpenHelper.ValidationResult(false, "tariffTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.TariffDataEntity2).\n"
                  + " Expected:\n" + _infoTariffTable2 + "\n"
                  + " Found:\n" + _existingTariffTable2);
        }
        // servicesTable2 check, mirroring servicesTable with id_service_pk as the key.
        final HashMap<String, TableInfo.Column> _columnsServicesTable2 = new HashMap<String, TableInfo.Column>(14);
        _columnsServicesTable2.put("id_service_pk", new TableInfo.Column("id_service_pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("service_state", new TableInfo.Column("service_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("service_info", new TableInfo.Column("service_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("webview_url", new TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("date_to", new TableInfo.Column("date_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable2.put("trigger_date", new TableInfo.Column("trigger_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesTable2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesTable2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesTable2 = new TableInfo("servicesTable2", _columnsServicesTable2, _foreignKeysServicesTable2, _indicesServicesTable2);
        final TableInfo _existingServicesTable2 = TableInfo.read(_db, "servicesTable2");
        if (!_infoServicesTable2.equals(_existingServicesTable2)) {
          return new RoomOpenHelper.ValidationResult(false, "servicesTable2(com.cysania.alrarel2.mvp.model.room.entity.entity2.ServiceGroupEntity2.ServicesEntity2).\n"
                  + " Expected:\n" + _infoServicesTable2 + "\n"
                  + " Found:\n" + _existingServicesTable2);
        }
        // notifications check. The capacity of 26 matches its 26 columns, and id is the single
        // TEXT key.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(26);
        _columnsNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("shortText", new TableInfo.Column("shortText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("longText", new TableInfo.Column("longText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the missing NOT NULL on reorder in the CREATE statement. The flag
        // and the DDL must change together or the check fails; the same holds for every nullable
        // column below.
        _columnsNotifications.put("reorder", new TableInfo.Column("reorder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("dailyService", new TableInfo.Column("dailyService", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("pushCode", new TableInfo.Column("pushCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("otp", new TableInfo.Column("otp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("pushShow", new TableInfo.Column("pushShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("oplata", new TableInfo.Column("oplata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("oplataLight", new TableInfo.Column("oplataLight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("fishkaLink", new TableInfo.Column("fishkaLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("serviceCode", new TableInfo.Column("serviceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("msisdnSlave", new TableInfo.Column("msisdnSlave", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("buttons", new TableInfo.Column("buttons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("expiredDate", new TableInfo.Column("expiredDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("unread", new TableInfo.Column("unread", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.cysania.alrarel2.mvp.model.room.entity.NotificationDBEntity).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // services check, with 25 TEXT columns and a three-part key.
        final HashMap<String, TableInfo.Column> _columnsServices = new HashMap<String, TableInfo.Column>(25);
        _columnsServices.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("service_state", new TableInfo.Column("service_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("service_info", new TableInfo.Column("service_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("webview_url", new TableInfo.Column("webview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("date_to", new TableInfo.Column("date_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("trigger_date", new TableInfo.Column("trigger_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("service_price", new TableInfo.Column("service_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("service_period", new TableInfo.Column("service_period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("turbo_payment_status", new TableInfo.Column("turbo_payment_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("paid_period_end_algoritm", new TableInfo.Column("paid_period_end_algoritm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("next_payment_date", new TableInfo.Column("next_payment_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("waiting_till", new TableInfo.Column("waiting_till", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("h_p_priority", new TableInfo.Column("h_p_priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("oplata", new TableInfo.Column("oplata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tab_type gets key position 3 and group_id gets 2, even though tab_type is put first.
        // Positions follow PRIMARY KEY(id, group_id, tab_type), not column order, giving id=1,
        // group_id=2, tab_type=3.
        _columnsServices.put("tab_type", new TableInfo.Column("tab_type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("group_order_no", new TableInfo.Column("group_order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServices = new TableInfo("services", _columnsServices, _foreignKeysServices, _indicesServices);
        final TableInfo _existingServices = TableInfo.read(_db, "services");
        if (!_infoServices.equals(_existingServices)) {
          return new RoomOpenHelper.ValidationResult(false, "services(com.cysania.alrarel2.mvp.model.room.entity.ServiceDbModel).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
        // contacts check with four columns.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(4);
        _columnsContacts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // avatarUri is the single contacts column expected to accept NULL.
        _columnsContacts.put("avatarUri", new TableInfo.Column("avatarUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("phones", new TableInfo.Column("phones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (!_infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(com.cysania.alrarel2.mvp.model.room.entity.ContactDbModel).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // ChargeGroupSummaryDBEntity check with ten columns and id as the key.
        final HashMap<String, TableInfo.Column> _columnsChargeGroupSummaryDBEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsChargeGroupSummaryDBEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // accountTotal is expected REAL, while the other amount-like columns of this table are
        // expected TEXT.
        _columnsChargeGroupSummaryDBEntity.put("accountTotal", new TableInfo.Column("accountTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupSummaryDBEntity.put("commonBonus", new TableInfo.Column("commonBonus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupSummaryDBEntity.put("commonMain", new TableInfo.Column("commonMain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupSummaryDBEntity.put("lineBonus", new TableInfo.Column("lineBonus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupSummaryDBEntity.put("lineMain", new TableInfo.Column("lineMain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupSummaryDBEntity.put("measure", new TableInfo.Column("measure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupSummaryDBEntity.put("parentGroupCode", new TableInfo.Column("parentGroupCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupSummaryDBEntity.put("parentGroupDesc", new TableInfo.Column("parentGroupDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupSummaryDBEntity.put("volume", new TableInfo.Column("volume", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeGroupSummaryDBEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeGroupSummaryDBEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeGroupSummaryDBEntity = new TableInfo("ChargeGroupSummaryDBEntity", _columnsChargeGroupSummaryDBEntity, _foreignKeysChargeGroupSummaryDBEntity, _indicesChargeGroupSummaryDBEntity);
        final TableInfo _existingChargeGroupSummaryDBEntity = TableInfo.read(_db, "ChargeGroupSummaryDBEntity");
        if (!_infoChargeGroupSummaryDBEntity.equals(_existingChargeGroupSummaryDBEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChargeGroupSummaryDBEntity(com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDBEntity).\n"
                  + " Expected:\n" + _infoChargeGroupSummaryDBEntity + "\n"
                  + " Found:\n" + _existingChargeGroupSummaryDBEntity);
        }
        // chargesSummary check, with three columns of which the first two form the key.
        final HashMap<String, TableInfo.Column> _columnsChargesSummary = new HashMap<String, TableInfo.Column>(3);
        // period is key position 1 and msisdn is position 2, matching PRIMARY KEY(period, msisdn).
        _columnsChargesSummary.put("period", new TableInfo.Column("period", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargesSummary.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargesSummary.put("chargesSummary", new TableInfo.Column("chargesSummary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargesSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargesSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargesSummary = new TableInfo("chargesSummary", _columnsChargesSummary, _foreignKeysChargesSummary, _indicesChargesSummary);
        final TableInfo _existingChargesSummary = TableInfo.read(_db, "chargesSummary");
        if (!_infoChargesSummary.equals(_existingChargesSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "chargesSummary(com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDB).\n"
                  + " Expected:\n" + _infoChargesSummary + "\n"
                  + " Found:\n" + _existingChargesSummary);
        }
        // ChargeGroupDBEntity check. The capacity of 25 matches its 25 columns, most of them REAL
        // amounts.
        final HashMap<String, TableInfo.Column> _columnsChargeGroupDBEntity = new HashMap<String, TableInfo.Column>(25);
        _columnsChargeGroupDBEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("commonBonus", new TableInfo.Column("commonBonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("commonBonusAfter", new TableInfo.Column("commonBonusAfter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("commonMain", new TableInfo.Column("commonMain", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("commonMainAfter", new TableInfo.Column("commonMainAfter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("eventMeasure", new TableInfo.Column("eventMeasure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("eventStartDate", new TableInfo.Column("eventStartDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("eventStartTime", new TableInfo.Column("eventStartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("lineBonus", new TableInfo.Column("lineBonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("lineBonusAfter", new TableInfo.Column("lineBonusAfter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("lineMain", new TableInfo.Column("lineMain", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("lineMainAfter", new TableInfo.Column("lineMainAfter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("otherParty", new TableInfo.Column("otherParty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("parentGroupDesc", new TableInfo.Column("parentGroupDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("subGroupDesc", new TableInfo.Column("subGroupDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("subGroupCode", new TableInfo.Column("subGroupCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("sum", new TableInfo.Column("sum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // responseCode is the only INTEGER column besides id in this table.
        _columnsChargeGroupDBEntity.put("responseCode", new TableInfo.Column("responseCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("resultText", new TableInfo.Column("resultText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeGroupDBEntity.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeGroupDBEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeGroupDBEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeGroupDBEntity = new TableInfo("ChargeGroupDBEntity", _columnsChargeGroupDBEntity, _foreignKeysChargeGroupDBEntity, _indicesChargeGroupDBEntity);
        final TableInfo _existingChargeGroupDBEntity = TableInfo.read(_db, "ChargeGroupDBEntity");
        if (!_infoChargeGroupDBEntity.equals(_existingChargeGroupDBEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChargeGroupDBEntity(com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDBEntity).\n"
                  + " Expected:\n" + _infoChargeGroupDBEntity + "\n"
                  + " Found:\n" + _existingChargeGroupDBEntity);
        }
        // chargesCategory check, with four columns, three of them in the key.
        final HashMap<String, TableInfo.Column> _columnsChargesCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsChargesCategory.put("period", new TableInfo.Column("period", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // parentGroupCode is expected as TEXT at key position 2, between period (1) and msisdn
        // (3).
        _columnsChargesCategory.put("parentGroupCode", new TableInfo.Column("parentGroupCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargesCategory.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargesCategory.put("charges", new TableInfo.Column("charges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargesCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargesCategory = new TableInfo("chargesCategory", _columnsChargesCategory, _foreignKeysChargesCategory, _indicesChargesCategory);
        final TableInfo _existingChargesCategory = TableInfo.read(_db, "chargesCategory");
        if (!_infoChargesCategory.equals(_existingChargesCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "chargesCategory(com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDB).\n"
                  + " Expected:\n" + _infoChargesCategory + "\n"
                  + " Found:\n" + _existingChargesCategory);
        }
        // Reached only when all 21 tables matched; no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "495c2b8fc261be0c536002387aa802f1", "cd056bb0d4b7221c479081ae1c90bbd3");
    // Builds the helper configuration from the builder's context and file name, with the
    // RoomOpenHelper as callback. This callback is how the delegate hooks above get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so this class supplies only the
    // configuration, not the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Creates the tracker that tells observers which tables changed after writes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables, so the mapping is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views, so no view-to-table mapping is needed.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The observed names must match the CREATE statements exactly, including case, as in
    // ChargeGroupDBEntity. A table left out here would change without notifying any observer of
    // queries on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tariffTable","servicesGroupTable","servicesTable","bannersTable","deviceTable","currentTariffTable","balances","balancesInfo","bannersTable2","currentTariffTable2","deviceTable2","servicesGroupTable2","tariffTable2","servicesTable2","notifications","services","contacts","ChargeGroupSummaryDBEntity","chargesSummary","ChargeGroupDBEntity","chargesCategory");
  }

  /**
   * Deletes every row from all 21 entity tables in one transaction, then compacts the file. The
   * schema and room_master_table remain, so the next open succeeds without re-creation.
   * sqlite_sequence is not cleared, so AUTOINCREMENT ids continue from the old maximum: after
   * deleting tariffTable rows 1 to 5, the next insert gets id 6.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take noticeable time.
    super.assertNotMainThread();
    // Getting the writable database may itself run create, migration and validation if the file
    // has not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the RoomDatabase transaction methods rather than _db directly, so the
      // invalidation tracker takes part in the transaction.
      super.beginTransaction();
      // The deletion order carries no meaning, because no foreign keys link these tables.
      _db.execSQL("DELETE FROM `tariffTable`");
      _db.execSQL("DELETE FROM `servicesGroupTable`");
      _db.execSQL("DELETE FROM `servicesTable`");
      _db.execSQL("DELETE FROM `bannersTable`");
      _db.execSQL("DELETE FROM `deviceTable`");
      _db.execSQL("DELETE FROM `currentTariffTable`");
      _db.execSQL("DELETE FROM `balances`");
      _db.execSQL("DELETE FROM `balancesInfo`");
      _db.execSQL("DELETE FROM `bannersTable2`");
      _db.execSQL("DELETE FROM `currentTariffTable2`");
      _db.execSQL("DELETE FROM `deviceTable2`");
      _db.execSQL("DELETE FROM `servicesGroupTable2`");
      _db.execSQL("DELETE FROM `tariffTable2`");
      _db.execSQL("DELETE FROM `servicesTable2`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `services`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `ChargeGroupSummaryDBEntity`");
      _db.execSQL("DELETE FROM `chargesSummary`");
      _db.execSQL("DELETE FROM `ChargeGroupDBEntity`");
      _db.execSQL("DELETE FROM `chargesCategory`");
      // Success is marked only after all 21 deletes. If any of them throws, endTransaction rolls
      // everything back and no table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete failed, so the checkpoint and VACUUM below also run after a
      // rollback.
      super.endTransaction();
      // Forces the write-ahead log's contents into the main database file. The returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. It is skipped while an outer transaction is
      // still open, for example when clearAllTables runs within a caller's transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation reports needing. Room
   * uses this map when the database is initialised to check that each required converter was
   * supplied to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RoomDao's converter needs come from RoomDao_Impl; the next three entries follow the same
    // pattern for the other DAOs.
    _typeConvertersMap.put(RoomDao.class, RoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicesDao.class, ServicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactsDao.class, ContactsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChargesDao.class, ChargesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so the set is empty and the builder is given nothing to
   * instantiate.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations are declared. Any version change must be covered by migrations added on the
   * builder or by destructive fallback; otherwise an existing file at another version cannot be
   * opened.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * Uses double-checked lazy creation. The unsynchronised read returns the cached DAO on the fast
   * path. On first use, the lock on this database serialises construction, so two racing threads
   * still share one RoomDao_Impl.
   */
  @Override
  public RoomDao getRoomDao() {
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        // The second check inside the lock catches a thread that built the instance while this one
        // was waiting, preventing a second construction.
        if(_roomDao == null) {
          _roomDao = new RoomDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets exactly the instance stored in
        // the field.
        return _roomDao;
      }
    }
  }

  /**
   * Follows the same double-checked pattern as getRoomDao and locks on the same object, so
   * construction of different DAOs is also serialised.
   */
  @Override
  public ServicesDao getServicesDao() {
    if (_servicesDao != null) {
      return _servicesDao;
    } else {
      synchronized(this) {
        if(_servicesDao == null) {
          _servicesDao = new ServicesDao_Impl(this);
        }
        return _servicesDao;
      }
    }
  }

  /**
   * Follows the same double-checked pattern as getRoomDao; the first caller creates
   * ContactsDao_Impl bound to this database and later callers reuse it.
   */
  @Override
  public ContactsDao getContactsDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }

  /**
   * Follows the same double-checked pattern as getRoomDao; the first caller creates
   * ChargesDao_Impl bound to this database and later callers reuse it.
   */
  @Override
  public ChargesDao getChargesDao() {
    if (_chargesDao != null) {
      return _chargesDao;
    } else {
      synchronized(this) {
        if(_chargesDao == null) {
          _chargesDao = new ChargesDao_Impl(this);
        }
        return _chargesDao;
      }
    }
  }
}
