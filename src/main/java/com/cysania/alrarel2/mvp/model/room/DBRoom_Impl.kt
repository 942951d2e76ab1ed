/*
 * Implements DBRoom for Room's runtime by creating, dropping and checking the widgetMultiTable and
 * BalanceEntity tables, and by wiring up the DAO and change tracking. When a connection opens,
 * Room uses the delegate from createOpenDelegate to build the tables in a fresh file, compare the
 * stored identity hash, run migrations between the pre and post hooks, and validate the live
 * schema. The SQL in createAllTables, the TableInfo descriptions in onValidateSchema and the table
 * names in the tracker and clear calls must all describe the same two tables, or opening or
 * clearing fails.
 */
package com.cysania.alrarel2.mvp.model.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget_Impl
import kotlin.reflect.KClass

@Suppress(
    names = [
        "CAST_NEVER_SUCCEEDS",
        "UNCHECKED_CAST",
    ],
)
public class DBRoom_Impl : DBRoom() {
    /**
     * Built on the first getRoomDaoWidget call and reused for the life of this database object;
     * Kotlin's default lazy makes that first build thread-safe.
     */
    private val _roomDaoWidget: Lazy<RoomDaoWidget> = lazy {
        RoomDaoWidget_Impl(this)
    }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
            "f3b232f019efdacbf53d00974cd36939", "4d6839ddcc0eb0c0ec513230fd1499f0") {
            // Builds the schema; IF NOT EXISTS keeps a repeated run from failing on tables that
            // are already there.
            public override fun createAllTables(connection: SQLiteConnection) {
                // Every column is NOT NULL and id is an autoincrementing key, matching the notNull
                // flag and key position given for each column in onValidateSchema.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `widgetMultiTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widgetSystemId` INTEGER NOT NULL, `account_name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `widget_type` INTEGER NOT NULL, `code` TEXT NOT NULL, `position` INTEGER NOT NULL, `theme` TEXT NOT NULL, `transparency` INTEGER NOT NULL)")
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `BalanceEntity` (`code` TEXT NOT NULL, `amount` TEXT NOT NULL, `measure` TEXT NOT NULL, `name` TEXT NOT NULL, `granted_amount` TEXT NOT NULL, `percentage` TEXT NOT NULL, `renew_date` TEXT NOT NULL, `is_unlim` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `isAdded` INTEGER NOT NULL, `position` INTEGER NOT NULL, `widgetId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Room reads the identity hash back from this table on later opens to tell whether
                // the schema changed without a version bump.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps one row under the fixed id, so running it again
                // overwrites the hash instead of adding a row.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3b232f019efdacbf53d00974cd36939')")
            }

            // Removes the two entity tables but leaves room_master_table, whose row
            // createAllTables overwrites when it runs again.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `widgetMultiTable`")
                connection.execSQL("DROP TABLE IF EXISTS `BalanceEntity`")
            }

            // No extra work is done after the tables are first created.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Sets up the invalidation tracker on this connection; without it, observers of
                // the two tables would not learn of writes.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Clears full-text-search sync triggers before migrations change the tables.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected description of each table and compares it with what
            // TableInfo.read finds in the file; widgetMultiTable is checked first, and the first
            // mismatch returns false with both descriptions, which Room reports as an error.
            public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val _columnsWidgetMultiTable: MutableMap<String, TableInfo.Column> =
                    mutableMapOf()
                // TableInfo.Column takes the name, SQL type, notNull flag, primary key position (1
                // for id, 0 for ordinary columns) and default value; null means no default, as in
                // the CREATE statement.
                _columnsWidgetMultiTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWidgetMultiTable.put("widgetSystemId",
                    TableInfo.Column("widgetSystemId", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWidgetMultiTable.put("account_name",
                    TableInfo.Column("account_name", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWidgetMultiTable.put("phone_number",
                    TableInfo.Column("phone_number", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWidgetMultiTable.put("widget_type",
                    TableInfo.Column("widget_type", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWidgetMultiTable.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWidgetMultiTable.put("position",
                    TableInfo.Column("position", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWidgetMultiTable.put("theme", TableInfo.Column("theme", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWidgetMultiTable.put("transparency",
                    TableInfo.Column("transparency", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // No foreign keys or indices are expected, so adding an index to the entity needs
                // a matching entry here and in createAllTables.
                val _foreignKeysWidgetMultiTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesWidgetMultiTable: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoWidgetMultiTable: TableInfo = TableInfo("widgetMultiTable",
                    _columnsWidgetMultiTable, _foreignKeysWidgetMultiTable, _indicesWidgetMultiTable)
                val _existingWidgetMultiTable: TableInfo =
                    TableInfo.read(connection, "widgetMultiTable")
                // Equality covers the name, columns, foreign keys and indices, so an extra or
                // altered column in the file fails validation.
                if (!_infoWidgetMultiTable.equals(_existingWidgetMultiTable)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found descriptions.
                    return ValidationResult(false,
                        """
                            |widgetMultiTable(com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity).
                            | Expected:
                            |""".trimMargin() + _infoWidgetMultiTable + """
                            |
                            | Found:
                            |""".trimMargin() + _existingWidgetMultiTable)
                }
                // This table is described by WidgetBalanceEntity, so the table name, not the class
                // name, is what the file holds.
                val _columnsBalanceEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsBalanceEntity.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceEntity.put("amount", TableInfo.Column("amount", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceEntity.put("measure", TableInfo.Column("measure", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceEntity.put("granted_amount",
                    TableInfo.Column("granted_amount", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceEntity.put("percentage",
                    TableInfo.Column("percentage", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceEntity.put("renew_date",
                    TableInfo.Column("renew_date", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceEntity.put("is_unlim",
                    TableInfo.Column("is_unlim", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceEntity.put("isSelected",
                    TableInfo.Column("isSelected", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceEntity.put("isAdded", TableInfo.Column("isAdded", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceEntity.put("position",
                    TableInfo.Column("position", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceEntity.put("widgetId",
                    TableInfo.Column("widgetId", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // id is added last but is still key position 1; the map is keyed by name, so its
                // order does not affect the comparison.
                _columnsBalanceEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBalanceEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesBalanceEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBalanceEntity: TableInfo = TableInfo("BalanceEntity",
                    _columnsBalanceEntity, _foreignKeysBalanceEntity, _indicesBalanceEntity)
                val _existingBalanceEntity: TableInfo = TableInfo.read(connection, "BalanceEntity")
                if (!_infoBalanceEntity.equals(_existingBalanceEntity)) {
                    return ValidationResult(false,
                        """
                            |BalanceEntity(com.cysania.alrarel2.mvp.model.room.entity.entity2.WidgetBalanceEntity).
                            | Expected:
                            |""".trimMargin() + _infoBalanceEntity + """
                            |
                            | Found:
                            |""".trimMargin() + _existingBalanceEntity)
                }
                // Both tables match, so opening continues.
                return ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * There are no shadow tables or views, so the tracker watches just the two named tables;
     * writes to a table left out of this list would not reach observers.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "widgetMultiTable",
            "BalanceEntity")
    }

    public override fun clearAllTables() {
        // Deletes all rows from both tables; false tells performClear there are no foreign keys to
        // account for while clearing.
        super.performClear(false, "widgetMultiTable", "BalanceEntity")
    }

    /**
     * Room uses this map to check that every converter the DAO needs was supplied to the builder;
     * the list comes from RoomDaoWidget_Impl.
     */
    public override fun getRequiredTypeConverterClasses(): MutableMap<KClass<out Any>,
            MutableList<KClass<out Any>>> {
        val _typeConvertersMap: MutableMap<KClass<out Any>, MutableList<KClass<out Any>>> =
            mutableMapOf()
        _typeConvertersMap.put(RoomDaoWidget::class, RoomDaoWidget_Impl.getRequiredConverters().toMutableList())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations are declared, so both the spec set and the migration list are empty.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out
    AutoMigrationSpec>> = mutableSetOf()

    public override fun createAutoMigrations(autoMigrationSpecs:
            Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> =
        mutableListOf()

    /**
     * Returns the lazily built DAO, the same object on every call.
     */
    public override fun getRoomDaoWidget(): RoomDaoWidget = _roomDaoWidget.value
}
