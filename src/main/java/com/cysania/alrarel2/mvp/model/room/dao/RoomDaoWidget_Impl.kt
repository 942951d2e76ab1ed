/*
 * Stores and reads home-screen widget settings in `widgetMultiTable` and per-widget balance rows
 * in `BalanceEntity` through a RoomDatabase. Every SQL method follows the same pattern. It
 * prepares a statement on a connection supplied by Room, binds arguments by 1-based placeholder
 * index, steps it, and closes it in a finally block. Reads look up column indexes by name once,
 * then map each row to an entity. Methods returning Single do nothing until subscribed, through
 * RxRoom.createSingle; the others run at once on the calling thread through performBlocking. The
 * three adapters built in init hold the insert and update SQL and are shared by the insert and
 * update methods.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.mvp.model.room.entity.entity2.WidgetBalanceEntity

import io.reactivex.Single

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
@StabilityInferred(parameters = 0)
public class RoomDaoWidget_Impl(
  __db: RoomDatabase,
) : RoomDaoWidget {
  /**
   * Database that supplies a connection to every method; assigned once in init from the
   * constructor argument.
   */
  private val __db: RoomDatabase

  /**
   * Writes balances with INSERT OR REPLACE, so a row that conflicts with an existing one replaces
   * it instead of failing; used only by insertOrUpdateBalances.
   */
  private val __insertAdapterOfWidgetBalanceEntity: EntityInsertAdapter<WidgetBalanceEntity>

  /**
   * Writes widget rows with INSERT OR IGNORE, so a row that hits a constraint conflict is skipped
   * without an error; shared by addMultiWidgetItems and insertOneWidgetItem.
   */
  private val __insertAdapterOfWidgetMultiEntity: EntityInsertAdapter<WidgetMultiEntity>

  /**
   * Full-row update keyed on id; used only by deleteMultiWidgetBalanceByIdAndCode.
   */
  private val __updateAdapterOfWidgetMultiEntity: EntityDeleteOrUpdateAdapter<WidgetMultiEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfWidgetBalanceEntity = object : EntityInsertAdapter<WidgetBalanceEntity>() {
      // The 13 placeholders follow the column list in order, and bind below must use the same
      // numbering. The wrapper nullif(?, 0) turns an id of 0 into NULL, so 0 is never written as a
      // literal key, while an id of 7 is written as 7.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `BalanceEntity` (`code`,`amount`,`measure`,`name`,`granted_amount`,`percentage`,`renew_date`,`is_unlim`,`isSelected`,`isAdded`,`position`,`widgetId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: WidgetBalanceEntity) {
        statement.bindText(1, entity.code)
        statement.bindText(2, entity.amount)
        statement.bindText(3, entity.measure)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.granted_amount)
        statement.bindText(6, entity.percentage)
        statement.bindText(7, entity.renew_date)
        statement.bindText(8, entity.unlim)
        // Booleans are stored as 1 or 0; selectBalances reads any nonzero value back as true.
        val _tmp: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmp_1: Int = if (entity.isAdded) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
        // SQLiteStatement binds only Long for integers, so Int fields are widened here; the reads
        // narrow them again with toInt.
        statement.bindLong(11, entity.position.toLong())
        statement.bindLong(12, entity.widgetId.toLong())
        statement.bindLong(13, entity.id.toLong())
      }
    }
    this.__insertAdapterOfWidgetMultiEntity = object : EntityInsertAdapter<WidgetMultiEntity>() {
      // Here id comes first in the column list, so placeholder 1 carries the nullif(?, 0) wrapper,
      // and an entity with id 0 is inserted with a NULL id.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `widgetMultiTable` (`id`,`widgetSystemId`,`account_name`,`phone_number`,`widget_type`,`code`,`position`,`theme`,`transparency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WidgetMultiEntity) {
        // The id field is already a Long, so it is bound without conversion, unlike the other
        // numeric fields.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.widgetSystemId.toLong())
        statement.bindText(3, entity.account_name)
        statement.bindText(4, entity.phone_number)
        statement.bindLong(5, entity.widget_type.toLong())
        statement.bindText(6, entity.code)
        statement.bindLong(7, entity.position.toLong())
        statement.bindText(8, entity.theme)
        statement.bindLong(9, entity.transparency.toLong())
      }
    }
    this.__updateAdapterOfWidgetMultiEntity = object : EntityDeleteOrUpdateAdapter<WidgetMultiEntity>() {
      // With UPDATE OR ABORT, a constraint violation stops the statement and undoes its changes.
      // The same id is bound in SET and in WHERE, so the update rewrites the key with its current
      // value and never moves a row to a new id.
      protected override fun createQuery(): String = "UPDATE OR ABORT `widgetMultiTable` SET `id` = ?,`widgetSystemId` = ?,`account_name` = ?,`phone_number` = ?,`widget_type` = ?,`code` = ?,`position` = ?,`theme` = ?,`transparency` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WidgetMultiEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.widgetSystemId.toLong())
        statement.bindText(3, entity.account_name)
        statement.bindText(4, entity.phone_number)
        statement.bindLong(5, entity.widget_type.toLong())
        statement.bindText(6, entity.code)
        statement.bindLong(7, entity.position.toLong())
        statement.bindText(8, entity.theme)
        statement.bindLong(9, entity.transparency.toLong())
        // Placeholder 10 is the WHERE id. An entity whose id matches no row changes nothing and
        // raises no error.
        statement.bindLong(10, entity.id)
      }
    }
  }

  /**
   * Inserts the whole list in one write transaction, since createSingle is called as not read-only
   * and in transaction. It emits the returned ids in the order of the items.
   */
  public override fun addMultiWidgetItems(items: List<WidgetMultiEntity>): Single<List<Long>> =
      RxRoom.createSingle(__db, false, true) { _connection ->
    __insertAdapterOfWidgetMultiEntity.insertAndReturnIdsList(_connection, items)
  }

  /**
   * Removes every row of widgetMultiTable at once on the calling thread and returns no count;
   * BalanceEntity rows are left in place.
   */
  public override fun deleteAllMultiWidgetSettings(): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM widgetMultiTable")
      try {
        // A single step runs the DELETE; the finally block closes the statement even if step
        // throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the balances of one widget and emits how many rows went; for example, a widget 5 with
   * three balance rows emits 3.
   */
  public override fun deleteBalances(widgetId: Int): Single<Int> = RxRoom.createSingle(__db, false,
      true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM BalanceEntity WHERE widgetId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetId.toLong())
      _stmt.step()
      // The changed-row count is read on the same connection right after step, and it becomes the
      // Single's value.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes all widget rows with this system id and emits the count. deleteWidgetBySystemId runs
   * the same SQL, but blocking and without a count.
   */
  public override fun deleteMiltiWidgetItemsById(widgetSystemId: Int): Single<Int> =
      RxRoom.createSingle(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM widgetMultiTable WHERE widgetSystemId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetSystemId.toLong())
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the update adapter, not a DELETE. The row whose id equals item.id is overwritten with all
   * of item's fields, and the method returns nothing.
   */
  public override fun deleteMultiWidgetBalanceByIdAndCode(item: WidgetMultiEntity): Unit {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfWidgetMultiEntity.handle(_connection, item)
    }
  }

  /**
   * Removes every widget row whose phone_number equals the given string exactly, on the calling
   * thread.
   */
  public override fun deleteMultiWidgetByPhone(phone: String): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM widgetMultiTable WHERE phone_number = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, phone)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A row is deleted only when both the system id and the code match; a row matching just one is
   * kept.
   */
  public override fun deleteMultiWidgetItemsByIdAndCode(widgetSystemId: Int, balance_code: String):
      Unit {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM widgetMultiTable WHERE widgetSystemId = ? AND code = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, widgetSystemId.toLong())
        // The code is bound to the second placeholder, after the system id.
        _argIndex = 2
        _stmt.bindText(_argIndex, balance_code)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes all widget rows for the system id, immediately and without returning how many.
   */
  public override fun deleteWidgetBySystemId(widgetId: Int): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM widgetMultiTable WHERE widgetSystemId = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, widgetId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs read-only and outside a transaction on the calling thread. LIMIT 1 has no ORDER BY, so
   * when several rows share the system id, the query does not fix which one comes back.
   */
  public override fun getTopNumberWidgetMultiById(widgetSystemId: Int): WidgetMultiEntity =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM widgetMultiTable WHERE widgetSystemId = ? LIMIT 1 "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetSystemId.toLong())
      // Indexes are resolved by column name before stepping, so the column order of SELECT * does
      // not matter. A missing column throws here, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfWidgetSystemId: Int = getColumnIndexOrThrow(_stmt, "widgetSystemId")
      val _columnIndexOfAccountName: Int = getColumnIndexOrThrow(_stmt, "account_name")
      val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
      val _columnIndexOfWidgetType: Int = getColumnIndexOrThrow(_stmt, "widget_type")
      val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
      val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
      val _columnIndexOfTransparency: Int = getColumnIndexOrThrow(_stmt, "transparency")
      val _result: WidgetMultiEntity
      // Only one step is made. When no row matches, error throws IllegalStateException, so callers
      // get an exception rather than null.
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpWidgetSystemId: Int
        // toInt keeps only the low 32 bits, so a stored value beyond the Int range comes back
        // altered.
        _tmpWidgetSystemId = _stmt.getLong(_columnIndexOfWidgetSystemId).toInt()
        val _tmpAccount_name: String
        _tmpAccount_name = _stmt.getText(_columnIndexOfAccountName)
        val _tmpPhone_number: String
        _tmpPhone_number = _stmt.getText(_columnIndexOfPhoneNumber)
        val _tmpWidget_type: Int
        _tmpWidget_type = _stmt.getLong(_columnIndexOfWidgetType).toInt()
        val _tmpCode: String
        _tmpCode = _stmt.getText(_columnIndexOfCode)
        val _tmpPosition: Int
        _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
        val _tmpTheme: String
        _tmpTheme = _stmt.getText(_columnIndexOfTheme)
        val _tmpTransparency: Int
        _tmpTransparency = _stmt.getLong(_columnIndexOfTransparency).toInt()
        // The constructor arguments are positional and must keep the entity's parameter order.
        _result = WidgetMultiEntity(_tmpId,_tmpWidgetSystemId,_tmpAccount_name,_tmpPhone_number,_tmpWidget_type,_tmpCode,_tmpPosition,_tmpTheme,_tmpTransparency)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity'.")
      }
      // The entity becomes the value of the lambda, which performBlocking returns as the method
      // result.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits every widget row for the system id; no match gives an empty list, not an error.
   */
  public override fun getWidgetMultiById(widgetSystemId: Int): Single<List<WidgetMultiEntity>> =
      RxRoom.createSingle(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM widgetMultiTable WHERE widgetSystemId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetSystemId.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfWidgetSystemId: Int = getColumnIndexOrThrow(_stmt, "widgetSystemId")
      val _columnIndexOfAccountName: Int = getColumnIndexOrThrow(_stmt, "account_name")
      val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
      val _columnIndexOfWidgetType: Int = getColumnIndexOrThrow(_stmt, "widget_type")
      val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
      val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
      val _columnIndexOfTransparency: Int = getColumnIndexOrThrow(_stmt, "transparency")
      val _result: MutableList<WidgetMultiEntity> = mutableListOf()
      // Each step advances one row until it returns false, and one entity is added per row.
      while (_stmt.step()) {
        val _item: WidgetMultiEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpWidgetSystemId: Int
        _tmpWidgetSystemId = _stmt.getLong(_columnIndexOfWidgetSystemId).toInt()
        val _tmpAccount_name: String
        _tmpAccount_name = _stmt.getText(_columnIndexOfAccountName)
        val _tmpPhone_number: String
        _tmpPhone_number = _stmt.getText(_columnIndexOfPhoneNumber)
        val _tmpWidget_type: Int
        _tmpWidget_type = _stmt.getLong(_columnIndexOfWidgetType).toInt()
        val _tmpCode: String
        _tmpCode = _stmt.getText(_columnIndexOfCode)
        val _tmpPosition: Int
        _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
        val _tmpTheme: String
        _tmpTheme = _stmt.getText(_columnIndexOfTheme)
        val _tmpTransparency: Int
        _tmpTransparency = _stmt.getLong(_columnIndexOfTransparency).toInt()
        _item = WidgetMultiEntity(_tmpId,_tmpWidgetSystemId,_tmpAccount_name,_tmpPhone_number,_tmpWidget_type,_tmpCode,_tmpPosition,_tmpTheme,_tmpTransparency)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches phone_number exactly and emits all such rows, possibly none.
   */
  public override fun getWidgetMultiByPhone(phone_number: String): Single<List<WidgetMultiEntity>> =
      RxRoom.createSingle(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM widgetMultiTable WHERE phone_number= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, phone_number)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfWidgetSystemId: Int = getColumnIndexOrThrow(_stmt, "widgetSystemId")
      val _columnIndexOfAccountName: Int = getColumnIndexOrThrow(_stmt, "account_name")
      val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
      val _columnIndexOfWidgetType: Int = getColumnIndexOrThrow(_stmt, "widget_type")
      val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
      val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
      val _columnIndexOfTransparency: Int = getColumnIndexOrThrow(_stmt, "transparency")
      val _result: MutableList<WidgetMultiEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: WidgetMultiEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpWidgetSystemId: Int
        _tmpWidgetSystemId = _stmt.getLong(_columnIndexOfWidgetSystemId).toInt()
        val _tmpAccount_name: String
        _tmpAccount_name = _stmt.getText(_columnIndexOfAccountName)
        val _tmpPhone_number: String
        _tmpPhone_number = _stmt.getText(_columnIndexOfPhoneNumber)
        val _tmpWidget_type: Int
        _tmpWidget_type = _stmt.getLong(_columnIndexOfWidgetType).toInt()
        val _tmpCode: String
        _tmpCode = _stmt.getText(_columnIndexOfCode)
        val _tmpPosition: Int
        _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
        val _tmpTheme: String
        _tmpTheme = _stmt.getText(_columnIndexOfTheme)
        val _tmpTransparency: Int
        _tmpTransparency = _stmt.getLong(_columnIndexOfTransparency).toInt()
        _item = WidgetMultiEntity(_tmpId,_tmpWidgetSystemId,_tmpAccount_name,_tmpPhone_number,_tmpWidget_type,_tmpCode,_tmpPosition,_tmpTheme,_tmpTransparency)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Inserts one row immediately. A conflicting row is ignored, and the new id is not returned.
   */
  public override fun insertOneWidgetItem(item: WidgetMultiEntity): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfWidgetMultiEntity.insert(_connection, item)
    }
  }

  /**
   * Inserts or replaces all balances in one write transaction and emits their ids in list order.
   */
  public override fun insertOrUpdateBalances(items: List<WidgetBalanceEntity>): Single<List<Long>> =
      RxRoom.createSingle(__db, false, true) { _connection ->
    __insertAdapterOfWidgetBalanceEntity.insertAndReturnIdsList(_connection, items)
  }

  /**
   * Reads every balance of a widget, read-only and without a transaction; a widget with no
   * balances emits an empty list.
   */
  public override fun selectBalances(widgetId: Int): Single<List<WidgetBalanceEntity>> =
      RxRoom.createSingle(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM BalanceEntity WHERE widgetId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, widgetId.toLong())
      val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
      val _columnIndexOfMeasure: Int = getColumnIndexOrThrow(_stmt, "measure")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfGrantedAmount: Int = getColumnIndexOrThrow(_stmt, "granted_amount")
      val _columnIndexOfPercentage: Int = getColumnIndexOrThrow(_stmt, "percentage")
      val _columnIndexOfRenewDate: Int = getColumnIndexOrThrow(_stmt, "renew_date")
      // The `is_unlim` column feeds the entity's unlim field and is read as text, the same way
      // insert binds it.
      val _columnIndexOfUnlim: Int = getColumnIndexOrThrow(_stmt, "is_unlim")
      val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
      val _columnIndexOfIsAdded: Int = getColumnIndexOrThrow(_stmt, "isAdded")
      val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
      val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "widgetId")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _result: MutableList<WidgetBalanceEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: WidgetBalanceEntity
        val _tmpCode: String
        _tmpCode = _stmt.getText(_columnIndexOfCode)
        val _tmpAmount: String
        _tmpAmount = _stmt.getText(_columnIndexOfAmount)
        val _tmpMeasure: String
        _tmpMeasure = _stmt.getText(_columnIndexOfMeasure)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpGranted_amount: String
        _tmpGranted_amount = _stmt.getText(_columnIndexOfGrantedAmount)
        val _tmpPercentage: String
        _tmpPercentage = _stmt.getText(_columnIndexOfPercentage)
        val _tmpRenew_date: String
        _tmpRenew_date = _stmt.getText(_columnIndexOfRenewDate)
        val _tmpUnlim: String
        _tmpUnlim = _stmt.getText(_columnIndexOfUnlim)
        val _tmpIsSelected: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
        // Any nonzero value counts as true, so a stored 2 reads as true, and the 1 or 0 written by
        // insert round-trips to the original flag.
        _tmpIsSelected = _tmp != 0
        val _tmpIsAdded: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsAdded).toInt()
        _tmpIsAdded = _tmp_1 != 0
        val _tmpPosition: Int
        _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
        val _tmpWidgetId: Int
        _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        // Arguments are passed in the positional order of the WidgetBalanceEntity constructor,
        // which differs from the order of the column indexes above.
        _item = WidgetBalanceEntity(_tmpCode,_tmpAmount,_tmpMeasure,_tmpName,_tmpGranted_amount,_tmpPercentage,_tmpRenew_date,_tmpUnlim,_tmpIsSelected,_tmpIsAdded,_tmpPosition,_tmpWidgetId,_tmpId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets the phone number on every row with the system id, on the calling thread, and returns no
   * count.
   */
  public override fun updatePhoneWidgetMultiById(phone_number: String, widgetSystemId: Int): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE widgetMultiTable SET phone_number= ? WHERE widgetSystemId = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, phone_number)
        _argIndex = 2
        _stmt.bindLong(_argIndex, widgetSystemId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of rows whose theme was set; it is 0 when no row has this system id.
   */
  public override fun updateThemeWidgetMultiById(theme: String, widgetSystemId: Int): Single<Int> =
      RxRoom.createSingle(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE widgetMultiTable SET theme= ? WHERE widgetSystemId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, theme)
      _argIndex = 2
      _stmt.bindLong(_argIndex, widgetSystemId.toLong())
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets transparency on all rows for the system id in a write transaction and emits the updated
   * row count.
   */
  public override fun updateTransparencyWidgetMultiById(transparency: Int, widgetSystemId: Int):
      Single<Int> = RxRoom.createSingle(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE widgetMultiTable SET transparency= ? WHERE widgetSystemId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, transparency.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, widgetSystemId.toLong())
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, because no field here needs a type converter; all are bound and read
     * directly as text or integers.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
