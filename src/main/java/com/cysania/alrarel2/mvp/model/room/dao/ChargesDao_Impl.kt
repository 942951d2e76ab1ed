/*
 * Implements ChargesDao on top of a RoomDatabase. Two insert adapters write chargesCategory and
 * chargesSummary rows with INSERT OR REPLACE, and two queries read them back as Rx Singles. The
 * charge lists in each row are stored as one JSON text column: Converters serializes them on write
 * and parses them on read, so the two directions must agree. Inserts block the calling thread
 * inside a write transaction, while a fetch runs only when its Single is subscribed.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.cysania.alrarel2.mvp.model.room.Converters
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDB
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDBEntity
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDB
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDBEntity

import io.reactivex.Single

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ChargesDao_Impl(
  __db: RoomDatabase,
) : ChargesDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfChargeGroupDB: EntityInsertAdapter<ChargeGroupDB>

  private val __insertAdapterOfChargeGroupSummaryDB: EntityInsertAdapter<ChargeGroupSummaryDB>

  /**
   * One instance serves both adapters and both fetches. It is created here directly, which is why
   * getRequiredConverters returns nothing for the builder to supply.
   */
  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    this.__insertAdapterOfChargeGroupDB = object : EntityInsertAdapter<ChargeGroupDB>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chargesCategory` (`period`,`parentGroupCode`,`msisdn`,`charges`) VALUES (?,?,?,?)"

      // Indices 1 to 4 follow the column order in createQuery, and charges goes in as the JSON
      // text from chargeGroupToJson.
      public override fun bind(statement: SQLiteStatement, entity: ChargeGroupDB) {
        statement.bindText(1, entity.period)
        statement.bindText(2, entity.parentGroupCode)
        statement.bindText(3, entity.msisdn)
        statement.bindText(4, __converters.chargeGroupToJson(entity.charges))
      }
    }
    this.__insertAdapterOfChargeGroupSummaryDB = object :
        EntityInsertAdapter<ChargeGroupSummaryDB>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chargesSummary` (`period`,`msisdn`,`chargesSummary`) VALUES (?,?,?)"

      // Indices follow the three columns of createQuery, and the summary list is stored as text
      // from chargeSummaryToJson.
      public override fun bind(statement: SQLiteStatement, entity: ChargeGroupSummaryDB) {
        statement.bindText(1, entity.period)
        statement.bindText(2, entity.msisdn)
        statement.bindText(3, __converters.chargeSummaryToJson(entity.chargesSummary))
      }
    }
  }

  /**
   * performBlocking(db, isReadOnly = false, inTransaction = true) runs the insert in a write
   * transaction on the caller's thread and returns once it commits.
   */
  public override fun insertChargeCategory(chargeCategory: ChargeGroupDB): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfChargeGroupDB.insert(_connection, chargeCategory)
  }

  public override fun insertSummary(summary: ChargeGroupSummaryDB): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfChargeGroupSummaryDB.insert(_connection, summary)
  }

  public override fun fetchChargesCategory(
    parentGroupCode: String,
    period: String,
    msisdn: String,
  ): Single<List<ChargeGroupDB>> {
    val _sql: String =
        "SELECT * FROM chargesCategory WHERE period = ? AND parentGroupCode = ? AND msisdn = ?"
    // createSingle(db, isReadOnly = true, inTransaction = false) runs this lambda on each
    // subscription and emits its return value. An exception thrown inside, such as a missing
    // column, reaches the subscriber as onError.
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are bound in SQL order, not parameter order: with parentGroupCode "A" and
        // period "P", slot 1 gets "P" and slot 2 gets "A".
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, period)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentGroupCode)
        _argIndex = 3
        _stmt.bindText(_argIndex, msisdn)
        // Indices are looked up by name once, before stepping, so a table missing any of these
        // columns throws before any row is read.
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfParentGroupCode: Int = getColumnIndexOrThrow(_stmt, "parentGroupCode")
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _columnIndexOfCharges: Int = getColumnIndexOrThrow(_stmt, "charges")
        val _result: MutableList<ChargeGroupDB> = mutableListOf()
        // Each step yields one row. With no match the loop never runs, and the Single emits an
        // empty list rather than an error.
        while (_stmt.step()) {
          val _item: ChargeGroupDB
          val _tmpPeriod: String
          _tmpPeriod = _stmt.getText(_columnIndexOfPeriod)
          val _tmpParentGroupCode: String
          _tmpParentGroupCode = _stmt.getText(_columnIndexOfParentGroupCode)
          val _tmpMsisdn: String
          _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          val _tmpCharges: List<ChargeGroupDBEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCharges)
          // Must parse exactly the format that chargeGroupToJson writes in the insert adapter.
          _tmpCharges = __converters.chargeGroupFromJson(_tmp)
          _item = ChargeGroupDB(_tmpPeriod,_tmpParentGroupCode,_tmpMsisdn,_tmpCharges)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when binding, lookup or parsing throws, so the prepared statement is always
        // closed.
        _stmt.close()
      }
    }
  }

  public override fun fetchChargesSummary(period: String,
      msisdn: String): Single<List<ChargeGroupSummaryDB>> {
    val _sql: String = "SELECT * FROM chargesSummary WHERE period = ? AND msisdn = ?"
    // Same flow as fetchChargesCategory, with two filters and the summary converter.
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, period)
        _argIndex = 2
        _stmt.bindText(_argIndex, msisdn)
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _columnIndexOfChargesSummary: Int = getColumnIndexOrThrow(_stmt, "chargesSummary")
        val _result: MutableList<ChargeGroupSummaryDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChargeGroupSummaryDB
          val _tmpPeriod: String
          _tmpPeriod = _stmt.getText(_columnIndexOfPeriod)
          val _tmpMsisdn: String
          _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          val _tmpChargesSummary: List<ChargeGroupSummaryDBEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfChargesSummary)
          _tmpChargesSummary = __converters.chargeSummaryFromJson(_tmp)
          _item = ChargeGroupSummaryDB(_tmpPeriod,_tmpMsisdn,_tmpChargesSummary)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
