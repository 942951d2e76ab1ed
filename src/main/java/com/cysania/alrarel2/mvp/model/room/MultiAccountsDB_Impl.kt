/*
 * Backs the multi-account Room database with one table, multi_account. The open delegate creates
 * or drops that table, writes the identity hash into room_master_table and, on open, checks the
 * live table against the expected column list before the database is used. onOpen hands each
 * connection to the invalidation tracker, which watches only multi_account, and clearAllTables
 * empties that same table. The DAO is built on the first getMultiAccountsDao call and reused after
 * that, sharing this database instance. No auto-migrations or auto-migration specs come from this
 * class.
 */
package com.cysania.alrarel2.mvp.model.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount_Impl

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MultiAccountsDB_Impl : MultiAccountsDB() {
  /**
   * Kotlin lazy uses synchronized initialization by default, so concurrent first calls still
   * produce a single DAO bound to this database.
   */
  private val _roomDaoMultiAccount: Lazy<RoomDaoMultiAccount> = lazy {
    RoomDaoMultiAccount_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 3, then the identity hash that Room compares with the row stored in
    // room_master_table, then the legacy identity hash it also accepts from older files.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "bd095f6956d02421c96df350b6da7be4", "fddda49d5ac601a480881a7f3812aa51") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this run without error against a file that already has the table.
        // Every column is NOT NULL, and email_is_editable has no DEFAULT, so each insert must give
        // it a value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `multi_account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `status` TEXT NOT NULL, `adding_date` TEXT NOT NULL, `notification` INTEGER NOT NULL, `token` TEXT NOT NULL, `is_main` INTEGER NOT NULL, `sub_id` TEXT NOT NULL, `needAuth` INTEGER NOT NULL, `gender` TEXT NOT NULL DEFAULT '', `birthday` TEXT NOT NULL DEFAULT '', `email` TEXT NOT NULL DEFAULT '', `name_is_editable` INTEGER NOT NULL DEFAULT 1, `gender_is_editable` INTEGER NOT NULL DEFAULT 1, `birthday_is_editable` INTEGER NOT NULL DEFAULT 1, `email_is_editable` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The row always uses the same fixed id, so INSERT OR REPLACE overwrites the stored hash
        // instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd095f6956d02421c96df350b6da7be4')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only multi_account is dropped; room_master_table stays, and createAllTables rewrites its
        // hash when the schema is rebuilt.
        connection.execSQL("DROP TABLE IF EXISTS `multi_account`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Has to run on each open so the tracker can set up change tracking for multi_account;
        // without it, observers of DAO queries would not see writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Removes FTS sync triggers before migrations run; this schema declares no FTS tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Reads the live table with read(connection, ...) and compares it with the expected
      // TableInfo built here; a mismatch returns false along with both descriptions, and Room
      // reports that as a failed schema check.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsMultiAccount: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, type, notNull, primary-key position (1 only for id, 0 for
        // all others), default value and created-from. Each must match createAllTables, so
        // gender's "''" pairs with DEFAULT ''.
        _columnsMultiAccount.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMultiAccount.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsMultiAccount.put("phone_number", TableInfo.Column("phone_number", "TEXT", true, 0,
            null, 1))
        _columnsMultiAccount.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsMultiAccount.put("adding_date", TableInfo.Column("adding_date", "TEXT", true, 0,
            null, 1))
        _columnsMultiAccount.put("notification", TableInfo.Column("notification", "INTEGER", true,
            0, null, 1))
        _columnsMultiAccount.put("token", TableInfo.Column("token", "TEXT", true, 0, null, 1))
        _columnsMultiAccount.put("is_main", TableInfo.Column("is_main", "INTEGER", true, 0, null,
            1))
        _columnsMultiAccount.put("sub_id", TableInfo.Column("sub_id", "TEXT", true, 0, null, 1))
        _columnsMultiAccount.put("needAuth", TableInfo.Column("needAuth", "INTEGER", true, 0, null,
            1))
        _columnsMultiAccount.put("gender", TableInfo.Column("gender", "TEXT", true, 0, "''", 1))
        _columnsMultiAccount.put("birthday", TableInfo.Column("birthday", "TEXT", true, 0, "''", 1))
        _columnsMultiAccount.put("email", TableInfo.Column("email", "TEXT", true, 0, "''", 1))
        _columnsMultiAccount.put("name_is_editable", TableInfo.Column("name_is_editable", "INTEGER",
            true, 0, "1", 1))
        _columnsMultiAccount.put("gender_is_editable", TableInfo.Column("gender_is_editable",
            "INTEGER", true, 0, "1", 1))
        _columnsMultiAccount.put("birthday_is_editable", TableInfo.Column("birthday_is_editable",
            "INTEGER", true, 0, "1", 1))
        _columnsMultiAccount.put("email_is_editable", TableInfo.Column("email_is_editable",
            "INTEGER", true, 0, null, 1))
        // Both sets are empty because the expected table has no foreign keys and no indices.
        val _foreignKeysMultiAccount: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMultiAccount: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMultiAccount: TableInfo = TableInfo("multi_account", _columnsMultiAccount,
            _foreignKeysMultiAccount, _indicesMultiAccount)
        val _existingMultiAccount: TableInfo = read(connection, "multi_account")
        // Any difference, such as a column missing after a migration, returns an invalid result
        // whose message lists Expected and then Found.
        if (!_infoMultiAccount.equals(_existingMultiAccount)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |multi_account(com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity).
              | Expected:
              |""".trimMargin() + _infoMultiAccount + """
              |
              | Found:
              |""".trimMargin() + _existingMultiAccount)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no FTS shadow tables or views, and multi_account is the only tracked table, so
    // observers fire only on writes to it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "multi_account")
  }

  public override fun clearAllTables() {
    // false means there are no foreign keys to handle. The table list has to name every table that
    // createAllTables makes.
    super.performClear(false, "multi_account")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Maps the DAO class to the converter classes it needs, so the builder can check that each one
    // has been supplied.
    _typeConvertersMap.put(RoomDaoMultiAccount::class, RoomDaoMultiAccount_Impl.requiredConverters)
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
      {
    // Empty, because this schema declares no auto-migrations.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getMultiAccountsDao(): RoomDaoMultiAccount = _roomDaoMultiAccount.value
}
