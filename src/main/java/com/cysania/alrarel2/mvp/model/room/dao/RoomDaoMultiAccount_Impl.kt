/*
 * Stores and reads MultiAccountEntity rows in the multi_account table of a RoomDatabase, as an
 * implementation of RoomDaoMultiAccount, mapping seventeen columns onto each entity. Plain writes
 * run inside a write transaction through performBlocking or performSuspending, while the profile
 * updates that report a count go through RxRoom.createSingle. Reads come back directly, as RxJava
 * Single values that query only when subscribed, or as a Flowable that queries again whenever the
 * table changes. Whole-entity inserts and updates share two statement adapters built once in init,
 * and every other method prepares its own SQL and binds parameters from index 1. Rows are matched
 * mostly by phone_number, and booleans are stored as 0 or 1 and read back as nonzero tests.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity

import io.reactivex.Flowable
import io.reactivex.Single

import kotlin.reflect.KClass

/**
 * Holds only the database handle and the two reusable statement adapters, so there is no state
 * carried from one call to the next; each public method is an override of RoomDaoMultiAccount and
 * gets its connection from __db for the length of that one call.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
public class RoomDaoMultiAccount_Impl(
  private val __db: RoomDatabase,
) : RoomDaoMultiAccount {
  /**
   * Binds an entity to the 17-column INSERT statement and is shared by addAccount, addAccounts and
   * addAccountsSuspend. Those three differ only in whether they pass one entity or a list, and in
   * whether they block or suspend.
   */
  private val __insertAdapterOfMultiAccountEntity: EntityInsertAdapter<MultiAccountEntity>

  /**
   * Binds an entity to the UPDATE statement keyed on id; the single-argument updateAccount is its
   * only user.
   */
  private val __updateAdapterOfMultiAccountEntity: EntityDeleteOrUpdateAdapter<MultiAccountEntity>
  /**
   * Both adapters are assigned here, so the non-null fields are set before any DAO method can run.
   * In each adapter, the order of the bind calls must match the column order of its SQL string,
   * position by position.
   */
  init {
    this.__insertAdapterOfMultiAccountEntity = object : EntityInsertAdapter<MultiAccountEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, and on an INTEGER PRIMARY KEY column SQLite then
      // assigns the next id itself; any other id, such as 42, is stored as given. OR IGNORE skips
      // a row that clashes with an existing key or constraint without raising an error, so
      // inserting id 42 a second time leaves the stored row unchanged.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `multi_account` (`id`,`name`,`phone_number`,`status`,`adding_date`,`notification`,`token`,`is_main`,`sub_id`,`needAuth`,`gender`,`birthday`,`email`,`name_is_editable`,`gender_is_editable`,`birthday_is_editable`,`email_is_editable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes are 1-based and follow the column list in createQuery exactly. Most
      // values are bound as text, so swapping two bind calls would store values in the wrong
      // columns with no error at all.
      protected override fun bind(statement: SQLiteStatement, entity: MultiAccountEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.phoneNumber)
        statement.bindText(4, entity.status)
        statement.bindText(5, entity.addingDate)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; every reader in this
        // class turns any nonzero value back into true.
        val _tmp: Int = if (entity.notification) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.token)
        val _tmp_1: Int = if (entity.isMain) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        statement.bindText(9, entity.subId)
        val _tmp_2: Int = if (entity.isNeedAuth) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        statement.bindText(11, entity.gender)
        statement.bindText(12, entity.birthday)
        statement.bindText(13, entity.email)
        val _tmp_3: Int = if (entity.nameIsEditable) 1 else 0
        statement.bindLong(14, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.genderIsEditable) 1 else 0
        statement.bindLong(15, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.birthdayIsEditable) 1 else 0
        statement.bindLong(16, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.emailIsEditable) 1 else 0
        statement.bindLong(17, _tmp_6.toLong())
      }
    }
    this.__updateAdapterOfMultiAccountEntity = object : EntityDeleteOrUpdateAdapter<MultiAccountEntity>() {
      // Every column, id included, is rewritten from the entity, and an 18th parameter repeats the
      // id for the WHERE clause. OR ABORT makes a constraint failure abort this statement and
      // raise an error instead of skipping the row. If no row has that id, nothing changes and no
      // error is raised.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `multi_account` SET `id` = ?,`name` = ?,`phone_number` = ?,`status` = ?,`adding_date` = ?,`notification` = ?,`token` = ?,`is_main` = ?,`sub_id` = ?,`needAuth` = ?,`gender` = ?,`birthday` = ?,`email` = ?,`name_is_editable` = ?,`gender_is_editable` = ?,`birthday_is_editable` = ?,`email_is_editable` = ? WHERE `id` = ?"

      // Binds parameters 1 to 17 in the same order as the insert adapter, then binds the key used
      // by the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: MultiAccountEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.phoneNumber)
        statement.bindText(4, entity.status)
        statement.bindText(5, entity.addingDate)
        val _tmp: Int = if (entity.notification) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.token)
        val _tmp_1: Int = if (entity.isMain) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        statement.bindText(9, entity.subId)
        val _tmp_2: Int = if (entity.isNeedAuth) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        statement.bindText(11, entity.gender)
        statement.bindText(12, entity.birthday)
        statement.bindText(13, entity.email)
        val _tmp_3: Int = if (entity.nameIsEditable) 1 else 0
        statement.bindLong(14, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.genderIsEditable) 1 else 0
        statement.bindLong(15, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.birthdayIsEditable) 1 else 0
        statement.bindLong(16, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.emailIsEditable) 1 else 0
        statement.bindLong(17, _tmp_6.toLong())
        // Because this repeats entity.id, the SET of id writes the same value back to the matched
        // row, so this adapter cannot move an existing row to a new id.
        statement.bindLong(18, entity.id)
      }
    }
  }

  /**
   * Runs the insert as a write (isReadOnly false) inside a transaction and blocks the calling
   * thread until it finishes. A row that conflicts is dropped silently by OR IGNORE.
   */
  public override fun addAccount(itemAccount: MultiAccountEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfMultiAccountEntity.insert(_connection, itemAccount)
  }

  /**
   * Inserts the whole list in one transaction. A row rejected by OR IGNORE is skipped while the
   * other rows are still written, and an empty list writes nothing.
   */
  public override fun addAccounts(items: List<MultiAccountEntity>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfMultiAccountEntity.insert(_connection, items)
  }

  /**
   * Performs the same insert as addAccounts, but suspends the caller instead of blocking its
   * thread.
   */
  public override suspend fun addAccountsSuspend(items: List<MultiAccountEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMultiAccountEntity.insert(_connection, items)
  }

  /**
   * Returns how many rows were removed, read with getTotalChangedRows right after the single step.
   * For example, two rows sharing the number give 2, and an unknown number gives 0.
   */
  public override fun deleteAccountByPhone(phone_number: String): Int = performBlocking(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM multi_account WHERE phone_number = ?"
    // use closes the prepared statement even when binding or stepping throws, and the other
    // methods follow the same pattern.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, phone_number)
      _stmt.step()
      // This call must come after step() on the same connection and must be the lambda's last
      // expression. It reports the changes made by the most recent statement, and that count is
      // what performBlocking returns.
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Keeps exactly one row per phone_number, the one with the lowest id, and deletes the rest.
   * Example: ids 3 and 7 share one number and id 5 has another, so the subquery yields {3, 5} and
   * only row 7 is deleted.
   */
  public override fun deleteDuplicateAccounts(): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM multi_account WHERE id NOT IN (SELECT MIN(id) FROM multi_account GROUP BY phone_number)"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Looks up one account by phone_number without running anything yet. The query runs only when
   * the returned Single is subscribed, as a read-only statement (true) outside a transaction
   * (false).
   */
  public override fun getAccountByPhone(phone_number: String): Single<MultiAccountEntity> {
    val _sql: String = "SELECT * FROM multi_account WHERE phone_number = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, phone_number)
        // Columns are found by name because SELECT * does not list them in the SQL text.
        // getColumnIndexOrThrow throws when a name is missing from the result, so a renamed column
        // fails here instead of producing wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAddingDate: Int = getColumnIndexOrThrow(_stmt, "adding_date")
        val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "notification")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "is_main")
        val _columnIndexOfSubId: Int = getColumnIndexOrThrow(_stmt, "sub_id")
        val _columnIndexOfIsNeedAuth: Int = getColumnIndexOrThrow(_stmt, "needAuth")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNameIsEditable: Int = getColumnIndexOrThrow(_stmt, "name_is_editable")
        val _columnIndexOfGenderIsEditable: Int = getColumnIndexOrThrow(_stmt, "gender_is_editable")
        val _columnIndexOfBirthdayIsEditable: Int = getColumnIndexOrThrow(_stmt,
            "birthday_is_editable")
        val _columnIndexOfEmailIsEditable: Int = getColumnIndexOrThrow(_stmt, "email_is_editable")
        // Only the first matching row is read. If several rows share the phone number, the rest
        // are ignored, and which row comes first is left to SQLite because there is no ORDER BY.
        val _result: MultiAccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpAddingDate: String
          _tmpAddingDate = _stmt.getText(_columnIndexOfAddingDate)
          val _tmpNotification: Boolean
          val _tmp: Int
          // The stored integer is narrowed to Int and compared with zero, so stored values of 1 or
          // 2 both read as true and only 0 reads as false. A value of 2^32 would truncate to 0 and
          // read as false, though the writers in this class only ever store 0 or 1.
          _tmp = _stmt.getLong(_columnIndexOfNotification).toInt()
          _tmpNotification = _tmp != 0
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpIsMain: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsMain).toInt()
          _tmpIsMain = _tmp_1 != 0
          val _tmpSubId: String
          _tmpSubId = _stmt.getText(_columnIndexOfSubId)
          val _tmpIsNeedAuth: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsNeedAuth).toInt()
          _tmpIsNeedAuth = _tmp_2 != 0
          val _tmpGender: String
          _tmpGender = _stmt.getText(_columnIndexOfGender)
          val _tmpBirthday: String
          _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpNameIsEditable: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfNameIsEditable).toInt()
          _tmpNameIsEditable = _tmp_3 != 0
          val _tmpGenderIsEditable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfGenderIsEditable).toInt()
          _tmpGenderIsEditable = _tmp_4 != 0
          val _tmpBirthdayIsEditable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfBirthdayIsEditable).toInt()
          _tmpBirthdayIsEditable = _tmp_5 != 0
          val _tmpEmailIsEditable: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfEmailIsEditable).toInt()
          _tmpEmailIsEditable = _tmp_6 != 0
          // Arguments go to the MultiAccountEntity constructor by position, so their order must
          // match its parameter list. The compiler catches a swap only between neighbours of
          // different types, not between two Strings or two Booleans.
          _result =
              MultiAccountEntity(_tmpId,_tmpName,_tmpPhoneNumber,_tmpStatus,_tmpAddingDate,_tmpNotification,_tmpToken,_tmpIsMain,_tmpSubId,_tmpIsNeedAuth,_tmpGender,_tmpBirthday,_tmpEmail,_tmpNameIsEditable,_tmpGenderIsEditable,_tmpBirthdayIsEditable,_tmpEmailIsEditable)
        } else {
          // RxJava 2 does not allow null items, so a null here cannot become the Single's success
          // value. When the phone number is missing, the Single ends with an error instead of a
          // value.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Performs the same lookup as getAccountByPhone but runs at once on the calling thread,
   * read-only and outside a transaction. A missing number comes back as null here instead of as an
   * error.
   */
  public override fun getAccountByPhoneBlocking(phone_number: String): MultiAccountEntity? =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM multi_account WHERE phone_number = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, phone_number)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfAddingDate: Int = getColumnIndexOrThrow(_stmt, "adding_date")
      val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "notification")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "is_main")
      val _columnIndexOfSubId: Int = getColumnIndexOrThrow(_stmt, "sub_id")
      val _columnIndexOfIsNeedAuth: Int = getColumnIndexOrThrow(_stmt, "needAuth")
      val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
      val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
      val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
      val _columnIndexOfNameIsEditable: Int = getColumnIndexOrThrow(_stmt, "name_is_editable")
      val _columnIndexOfGenderIsEditable: Int = getColumnIndexOrThrow(_stmt, "gender_is_editable")
      val _columnIndexOfBirthdayIsEditable: Int = getColumnIndexOrThrow(_stmt,
          "birthday_is_editable")
      val _columnIndexOfEmailIsEditable: Int = getColumnIndexOrThrow(_stmt, "email_is_editable")
      // Stays null when step() finds no row; otherwise only the first matching row is used, as in
      // getAccountByPhone.
      val _result: MultiAccountEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpPhoneNumber: String
        _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpAddingDate: String
        _tmpAddingDate = _stmt.getText(_columnIndexOfAddingDate)
        val _tmpNotification: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfNotification).toInt()
        _tmpNotification = _tmp != 0
        val _tmpToken: String
        _tmpToken = _stmt.getText(_columnIndexOfToken)
        val _tmpIsMain: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsMain).toInt()
        _tmpIsMain = _tmp_1 != 0
        val _tmpSubId: String
        _tmpSubId = _stmt.getText(_columnIndexOfSubId)
        val _tmpIsNeedAuth: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsNeedAuth).toInt()
        _tmpIsNeedAuth = _tmp_2 != 0
        val _tmpGender: String
        _tmpGender = _stmt.getText(_columnIndexOfGender)
        val _tmpBirthday: String
        _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
        val _tmpEmail: String
        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
        val _tmpNameIsEditable: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfNameIsEditable).toInt()
        _tmpNameIsEditable = _tmp_3 != 0
        val _tmpGenderIsEditable: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfGenderIsEditable).toInt()
        _tmpGenderIsEditable = _tmp_4 != 0
        val _tmpBirthdayIsEditable: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfBirthdayIsEditable).toInt()
        _tmpBirthdayIsEditable = _tmp_5 != 0
        val _tmpEmailIsEditable: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfEmailIsEditable).toInt()
        _tmpEmailIsEditable = _tmp_6 != 0
        _result =
            MultiAccountEntity(_tmpId,_tmpName,_tmpPhoneNumber,_tmpStatus,_tmpAddingDate,_tmpNotification,_tmpToken,_tmpIsMain,_tmpSubId,_tmpIsNeedAuth,_tmpGender,_tmpBirthday,_tmpEmail,_tmpNameIsEditable,_tmpGenderIsEditable,_tmpBirthdayIsEditable,_tmpEmailIsEditable)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Finds an account whose status column equals the text passed in, and returns the first matching
   * row. As with getAccountByPhone, when no row matches, the Single fails instead of emitting a
   * value.
   */
  public override fun getAccountMaster(master: String): Single<MultiAccountEntity> {
    val _sql: String = "SELECT * FROM multi_account WHERE status = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, master)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAddingDate: Int = getColumnIndexOrThrow(_stmt, "adding_date")
        val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "notification")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "is_main")
        val _columnIndexOfSubId: Int = getColumnIndexOrThrow(_stmt, "sub_id")
        val _columnIndexOfIsNeedAuth: Int = getColumnIndexOrThrow(_stmt, "needAuth")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNameIsEditable: Int = getColumnIndexOrThrow(_stmt, "name_is_editable")
        val _columnIndexOfGenderIsEditable: Int = getColumnIndexOrThrow(_stmt, "gender_is_editable")
        val _columnIndexOfBirthdayIsEditable: Int = getColumnIndexOrThrow(_stmt,
            "birthday_is_editable")
        val _columnIndexOfEmailIsEditable: Int = getColumnIndexOrThrow(_stmt, "email_is_editable")
        val _result: MultiAccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpAddingDate: String
          _tmpAddingDate = _stmt.getText(_columnIndexOfAddingDate)
          val _tmpNotification: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfNotification).toInt()
          _tmpNotification = _tmp != 0
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpIsMain: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsMain).toInt()
          _tmpIsMain = _tmp_1 != 0
          val _tmpSubId: String
          _tmpSubId = _stmt.getText(_columnIndexOfSubId)
          val _tmpIsNeedAuth: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsNeedAuth).toInt()
          _tmpIsNeedAuth = _tmp_2 != 0
          val _tmpGender: String
          _tmpGender = _stmt.getText(_columnIndexOfGender)
          val _tmpBirthday: String
          _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpNameIsEditable: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfNameIsEditable).toInt()
          _tmpNameIsEditable = _tmp_3 != 0
          val _tmpGenderIsEditable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfGenderIsEditable).toInt()
          _tmpGenderIsEditable = _tmp_4 != 0
          val _tmpBirthdayIsEditable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfBirthdayIsEditable).toInt()
          _tmpBirthdayIsEditable = _tmp_5 != 0
          val _tmpEmailIsEditable: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfEmailIsEditable).toInt()
          _tmpEmailIsEditable = _tmp_6 != 0
          _result =
              MultiAccountEntity(_tmpId,_tmpName,_tmpPhoneNumber,_tmpStatus,_tmpAddingDate,_tmpNotification,_tmpToken,_tmpIsMain,_tmpSubId,_tmpIsNeedAuth,_tmpGender,_tmpBirthday,_tmpEmail,_tmpNameIsEditable,_tmpGenderIsEditable,_tmpBirthdayIsEditable,_tmpEmailIsEditable)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Suspending version of getAccountMaster that returns the first row with the given status
   * directly instead of wrapping it in a Single.
   */
  public override suspend fun getAccountMasterSuspend(master: String): MultiAccountEntity? =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM multi_account WHERE status = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, master)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfAddingDate: Int = getColumnIndexOrThrow(_stmt, "adding_date")
      val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "notification")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "is_main")
      val _columnIndexOfSubId: Int = getColumnIndexOrThrow(_stmt, "sub_id")
      val _columnIndexOfIsNeedAuth: Int = getColumnIndexOrThrow(_stmt, "needAuth")
      val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
      val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
      val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
      val _columnIndexOfNameIsEditable: Int = getColumnIndexOrThrow(_stmt, "name_is_editable")
      val _columnIndexOfGenderIsEditable: Int = getColumnIndexOrThrow(_stmt, "gender_is_editable")
      val _columnIndexOfBirthdayIsEditable: Int = getColumnIndexOrThrow(_stmt,
          "birthday_is_editable")
      val _columnIndexOfEmailIsEditable: Int = getColumnIndexOrThrow(_stmt, "email_is_editable")
      val _result: MultiAccountEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpPhoneNumber: String
        _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpAddingDate: String
        _tmpAddingDate = _stmt.getText(_columnIndexOfAddingDate)
        val _tmpNotification: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfNotification).toInt()
        _tmpNotification = _tmp != 0
        val _tmpToken: String
        _tmpToken = _stmt.getText(_columnIndexOfToken)
        val _tmpIsMain: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsMain).toInt()
        _tmpIsMain = _tmp_1 != 0
        val _tmpSubId: String
        _tmpSubId = _stmt.getText(_columnIndexOfSubId)
        val _tmpIsNeedAuth: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsNeedAuth).toInt()
        _tmpIsNeedAuth = _tmp_2 != 0
        val _tmpGender: String
        _tmpGender = _stmt.getText(_columnIndexOfGender)
        val _tmpBirthday: String
        _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
        val _tmpEmail: String
        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
        val _tmpNameIsEditable: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfNameIsEditable).toInt()
        _tmpNameIsEditable = _tmp_3 != 0
        val _tmpGenderIsEditable: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfGenderIsEditable).toInt()
        _tmpGenderIsEditable = _tmp_4 != 0
        val _tmpBirthdayIsEditable: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfBirthdayIsEditable).toInt()
        _tmpBirthdayIsEditable = _tmp_5 != 0
        val _tmpEmailIsEditable: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfEmailIsEditable).toInt()
        _tmpEmailIsEditable = _tmp_6 != 0
        _result =
            MultiAccountEntity(_tmpId,_tmpName,_tmpPhoneNumber,_tmpStatus,_tmpAddingDate,_tmpNotification,_tmpToken,_tmpIsMain,_tmpSubId,_tmpIsNeedAuth,_tmpGender,_tmpBirthday,_tmpEmail,_tmpNameIsEditable,_tmpGenderIsEditable,_tmpBirthdayIsEditable,_tmpEmailIsEditable)
      } else {
        // When no row has the given status, this produces null.
        _result = null
      }
      _result
    }
  }

  /**
   * Emits every row once for each subscription. Rows arrive in whatever order SQLite returns them,
   * since there is no ORDER BY, and an empty table gives an empty list rather than an error.
   */
  public override fun getAllAccounts(): Single<List<MultiAccountEntity>> {
    // Listing the columns with aliases fixes their positions, so the loop below reads them by
    // index 0 to 16 without any name lookup. Reordering this list means renumbering every read.
    val _sql: String =
        "SELECT `multi_account`.`id` AS `id`, `multi_account`.`name` AS `name`, `multi_account`.`phone_number` AS `phone_number`, `multi_account`.`status` AS `status`, `multi_account`.`adding_date` AS `adding_date`, `multi_account`.`notification` AS `notification`, `multi_account`.`token` AS `token`, `multi_account`.`is_main` AS `is_main`, `multi_account`.`sub_id` AS `sub_id`, `multi_account`.`needAuth` AS `needAuth`, `multi_account`.`gender` AS `gender`, `multi_account`.`birthday` AS `birthday`, `multi_account`.`email` AS `email`, `multi_account`.`name_is_editable` AS `name_is_editable`, `multi_account`.`gender_is_editable` AS `gender_is_editable`, `multi_account`.`birthday_is_editable` AS `birthday_is_editable`, `multi_account`.`email_is_editable` AS `email_is_editable` FROM multi_account"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<MultiAccountEntity> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, and each pass
        // builds one entity.
        while (_stmt.step()) {
          val _item: MultiAccountEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(2)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(3)
          val _tmpAddingDate: String
          _tmpAddingDate = _stmt.getText(4)
          val _tmpNotification: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(5).toInt()
          _tmpNotification = _tmp != 0
          val _tmpToken: String
          _tmpToken = _stmt.getText(6)
          val _tmpIsMain: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(7).toInt()
          _tmpIsMain = _tmp_1 != 0
          val _tmpSubId: String
          _tmpSubId = _stmt.getText(8)
          val _tmpIsNeedAuth: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(9).toInt()
          _tmpIsNeedAuth = _tmp_2 != 0
          val _tmpGender: String
          _tmpGender = _stmt.getText(10)
          val _tmpBirthday: String
          _tmpBirthday = _stmt.getText(11)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(12)
          val _tmpNameIsEditable: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(13).toInt()
          _tmpNameIsEditable = _tmp_3 != 0
          val _tmpGenderIsEditable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(14).toInt()
          _tmpGenderIsEditable = _tmp_4 != 0
          val _tmpBirthdayIsEditable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(15).toInt()
          _tmpBirthdayIsEditable = _tmp_5 != 0
          val _tmpEmailIsEditable: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(16).toInt()
          _tmpEmailIsEditable = _tmp_6 != 0
          _item =
              MultiAccountEntity(_tmpId,_tmpName,_tmpPhoneNumber,_tmpStatus,_tmpAddingDate,_tmpNotification,_tmpToken,_tmpIsMain,_tmpSubId,_tmpIsNeedAuth,_tmpGender,_tmpBirthday,_tmpEmail,_tmpNameIsEditable,_tmpGenderIsEditable,_tmpBirthdayIsEditable,_tmpEmailIsEditable)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns one row per distinct phone_number. The other columns are not aggregated, so SQLite
   * takes their values from one row of each group that it chooses. That row need not be the lowest
   * id that deleteDuplicateAccounts keeps: with ids 3 and 7 sharing a number, either one may be
   * returned.
   */
  public override fun getAllGroupedAccounts(): Single<List<MultiAccountEntity>> {
    val _sql: String =
        "SELECT `multi_account`.`id` AS `id`, `multi_account`.`name` AS `name`, `multi_account`.`phone_number` AS `phone_number`, `multi_account`.`status` AS `status`, `multi_account`.`adding_date` AS `adding_date`, `multi_account`.`notification` AS `notification`, `multi_account`.`token` AS `token`, `multi_account`.`is_main` AS `is_main`, `multi_account`.`sub_id` AS `sub_id`, `multi_account`.`needAuth` AS `needAuth`, `multi_account`.`gender` AS `gender`, `multi_account`.`birthday` AS `birthday`, `multi_account`.`email` AS `email`, `multi_account`.`name_is_editable` AS `name_is_editable`, `multi_account`.`gender_is_editable` AS `gender_is_editable`, `multi_account`.`birthday_is_editable` AS `birthday_is_editable`, `multi_account`.`email_is_editable` AS `email_is_editable` FROM multi_account GROUP BY phone_number"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<MultiAccountEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MultiAccountEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(2)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(3)
          val _tmpAddingDate: String
          _tmpAddingDate = _stmt.getText(4)
          val _tmpNotification: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(5).toInt()
          _tmpNotification = _tmp != 0
          val _tmpToken: String
          _tmpToken = _stmt.getText(6)
          val _tmpIsMain: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(7).toInt()
          _tmpIsMain = _tmp_1 != 0
          val _tmpSubId: String
          _tmpSubId = _stmt.getText(8)
          val _tmpIsNeedAuth: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(9).toInt()
          _tmpIsNeedAuth = _tmp_2 != 0
          val _tmpGender: String
          _tmpGender = _stmt.getText(10)
          val _tmpBirthday: String
          _tmpBirthday = _stmt.getText(11)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(12)
          val _tmpNameIsEditable: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(13).toInt()
          _tmpNameIsEditable = _tmp_3 != 0
          val _tmpGenderIsEditable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(14).toInt()
          _tmpGenderIsEditable = _tmp_4 != 0
          val _tmpBirthdayIsEditable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(15).toInt()
          _tmpBirthdayIsEditable = _tmp_5 != 0
          val _tmpEmailIsEditable: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(16).toInt()
          _tmpEmailIsEditable = _tmp_6 != 0
          _item =
              MultiAccountEntity(_tmpId,_tmpName,_tmpPhoneNumber,_tmpStatus,_tmpAddingDate,_tmpNotification,_tmpToken,_tmpIsMain,_tmpSubId,_tmpIsNeedAuth,_tmpGender,_tmpBirthday,_tmpEmail,_tmpNameIsEditable,_tmpGenderIsEditable,_tmpBirthdayIsEditable,_tmpEmailIsEditable)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns every row whose status matches any of the given strings. The IN list is built when the
   * method is called, with one placeholder per entry.
   */
  public override fun getCuratorAccounts(filterStatus: List<String>): Single<List<MultiAccountEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM multi_account WHERE status IN (")
    val _inputSize: Int = filterStatus.size
    // For ["a", "b"] this appends "?,?", giving IN (?,?) with "a" bound at index 1 and "b" at
    // index 2. An empty list appends nothing, SQLite treats IN () as false, and the Single then
    // emits an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The SQL text is fixed now, but binding happens on subscription by walking filterStatus
    // again. The list should keep the same size until then, because each entry fills the next
    // placeholder.
    val _sql: String = _stringBuilder.toString()
    return RxRoom.createSingle(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // _argIndex moves forward once per entry, so each status fills the next placeholder in
        // list order.
        for (_item: String in filterStatus) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Name lookups are needed here because the query uses SELECT * instead of a fixed column
        // list.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAddingDate: Int = getColumnIndexOrThrow(_stmt, "adding_date")
        val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "notification")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "is_main")
        val _columnIndexOfSubId: Int = getColumnIndexOrThrow(_stmt, "sub_id")
        val _columnIndexOfIsNeedAuth: Int = getColumnIndexOrThrow(_stmt, "needAuth")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNameIsEditable: Int = getColumnIndexOrThrow(_stmt, "name_is_editable")
        val _columnIndexOfGenderIsEditable: Int = getColumnIndexOrThrow(_stmt, "gender_is_editable")
        val _columnIndexOfBirthdayIsEditable: Int = getColumnIndexOrThrow(_stmt,
            "birthday_is_editable")
        val _columnIndexOfEmailIsEditable: Int = getColumnIndexOrThrow(_stmt, "email_is_editable")
        val _result: MutableList<MultiAccountEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: MultiAccountEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpAddingDate: String
          _tmpAddingDate = _stmt.getText(_columnIndexOfAddingDate)
          val _tmpNotification: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfNotification).toInt()
          _tmpNotification = _tmp != 0
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpIsMain: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsMain).toInt()
          _tmpIsMain = _tmp_1 != 0
          val _tmpSubId: String
          _tmpSubId = _stmt.getText(_columnIndexOfSubId)
          val _tmpIsNeedAuth: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsNeedAuth).toInt()
          _tmpIsNeedAuth = _tmp_2 != 0
          val _tmpGender: String
          _tmpGender = _stmt.getText(_columnIndexOfGender)
          val _tmpBirthday: String
          _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpNameIsEditable: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfNameIsEditable).toInt()
          _tmpNameIsEditable = _tmp_3 != 0
          val _tmpGenderIsEditable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfGenderIsEditable).toInt()
          _tmpGenderIsEditable = _tmp_4 != 0
          val _tmpBirthdayIsEditable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfBirthdayIsEditable).toInt()
          _tmpBirthdayIsEditable = _tmp_5 != 0
          val _tmpEmailIsEditable: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfEmailIsEditable).toInt()
          _tmpEmailIsEditable = _tmp_6 != 0
          _item_1 =
              MultiAccountEntity(_tmpId,_tmpName,_tmpPhoneNumber,_tmpStatus,_tmpAddingDate,_tmpNotification,_tmpToken,_tmpIsMain,_tmpSubId,_tmpIsNeedAuth,_tmpGender,_tmpBirthday,_tmpEmail,_tmpNameIsEditable,_tmpGenderIsEditable,_tmpBirthdayIsEditable,_tmpEmailIsEditable)
          _result.add(_item_1)
        }
        _result
      }
    }
  }

  /**
   * Returns the row with is_main = 1. If more than one row is marked, only the first one SQLite
   * returns is used. If none is marked, the Single fails instead of emitting, as in
   * getAccountByPhone.
   */
  public override fun getMainAccount(): Single<MultiAccountEntity> {
    val _sql: String =
        "SELECT `multi_account`.`id` AS `id`, `multi_account`.`name` AS `name`, `multi_account`.`phone_number` AS `phone_number`, `multi_account`.`status` AS `status`, `multi_account`.`adding_date` AS `adding_date`, `multi_account`.`notification` AS `notification`, `multi_account`.`token` AS `token`, `multi_account`.`is_main` AS `is_main`, `multi_account`.`sub_id` AS `sub_id`, `multi_account`.`needAuth` AS `needAuth`, `multi_account`.`gender` AS `gender`, `multi_account`.`birthday` AS `birthday`, `multi_account`.`email` AS `email`, `multi_account`.`name_is_editable` AS `name_is_editable`, `multi_account`.`gender_is_editable` AS `gender_is_editable`, `multi_account`.`birthday_is_editable` AS `birthday_is_editable`, `multi_account`.`email_is_editable` AS `email_is_editable` FROM multi_account WHERE is_main = 1"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MultiAccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(2)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(3)
          val _tmpAddingDate: String
          _tmpAddingDate = _stmt.getText(4)
          val _tmpNotification: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(5).toInt()
          _tmpNotification = _tmp != 0
          val _tmpToken: String
          _tmpToken = _stmt.getText(6)
          val _tmpIsMain: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(7).toInt()
          _tmpIsMain = _tmp_1 != 0
          val _tmpSubId: String
          _tmpSubId = _stmt.getText(8)
          val _tmpIsNeedAuth: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(9).toInt()
          _tmpIsNeedAuth = _tmp_2 != 0
          val _tmpGender: String
          _tmpGender = _stmt.getText(10)
          val _tmpBirthday: String
          _tmpBirthday = _stmt.getText(11)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(12)
          val _tmpNameIsEditable: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(13).toInt()
          _tmpNameIsEditable = _tmp_3 != 0
          val _tmpGenderIsEditable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(14).toInt()
          _tmpGenderIsEditable = _tmp_4 != 0
          val _tmpBirthdayIsEditable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(15).toInt()
          _tmpBirthdayIsEditable = _tmp_5 != 0
          val _tmpEmailIsEditable: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(16).toInt()
          _tmpEmailIsEditable = _tmp_6 != 0
          _result =
              MultiAccountEntity(_tmpId,_tmpName,_tmpPhoneNumber,_tmpStatus,_tmpAddingDate,_tmpNotification,_tmpToken,_tmpIsMain,_tmpSubId,_tmpIsNeedAuth,_tmpGender,_tmpBirthday,_tmpEmail,_tmpNameIsEditable,_tmpGenderIsEditable,_tmpBirthdayIsEditable,_tmpEmailIsEditable)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Unlike getAllAccounts, this keeps delivering results. RxRoom.createFlowable runs the query at
   * once and again each time the multi_account table is reported as changed, emitting a fresh full
   * list every time.
   */
  public override fun refreshAllAccounts(): Flowable<List<MultiAccountEntity>> {
    val _sql: String =
        "SELECT `multi_account`.`id` AS `id`, `multi_account`.`name` AS `name`, `multi_account`.`phone_number` AS `phone_number`, `multi_account`.`status` AS `status`, `multi_account`.`adding_date` AS `adding_date`, `multi_account`.`notification` AS `notification`, `multi_account`.`token` AS `token`, `multi_account`.`is_main` AS `is_main`, `multi_account`.`sub_id` AS `sub_id`, `multi_account`.`needAuth` AS `needAuth`, `multi_account`.`gender` AS `gender`, `multi_account`.`birthday` AS `birthday`, `multi_account`.`email` AS `email`, `multi_account`.`name_is_editable` AS `name_is_editable`, `multi_account`.`gender_is_editable` AS `gender_is_editable`, `multi_account`.`birthday_is_editable` AS `birthday_is_editable`, `multi_account`.`email_is_editable` AS `email_is_editable` FROM multi_account"
    // The array names the table to watch, and false is the inTransaction flag, so each query runs
    // without a transaction. Writes to multi_account through this DAO, such as updateToken or
    // removeAccounts, therefore lead to a new emission.
    return RxRoom.createFlowable(__db, false, arrayOf("multi_account")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<MultiAccountEntity> = mutableListOf()
        // Reads by fixed position, which relies on the aliased column list above; every emission
        // is a new list built from scratch.
        while (_stmt.step()) {
          val _item: MultiAccountEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(2)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(3)
          val _tmpAddingDate: String
          _tmpAddingDate = _stmt.getText(4)
          val _tmpNotification: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(5).toInt()
          _tmpNotification = _tmp != 0
          val _tmpToken: String
          _tmpToken = _stmt.getText(6)
          val _tmpIsMain: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(7).toInt()
          _tmpIsMain = _tmp_1 != 0
          val _tmpSubId: String
          _tmpSubId = _stmt.getText(8)
          val _tmpIsNeedAuth: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(9).toInt()
          _tmpIsNeedAuth = _tmp_2 != 0
          val _tmpGender: String
          _tmpGender = _stmt.getText(10)
          val _tmpBirthday: String
          _tmpBirthday = _stmt.getText(11)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(12)
          val _tmpNameIsEditable: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(13).toInt()
          _tmpNameIsEditable = _tmp_3 != 0
          val _tmpGenderIsEditable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(14).toInt()
          _tmpGenderIsEditable = _tmp_4 != 0
          val _tmpBirthdayIsEditable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(15).toInt()
          _tmpBirthdayIsEditable = _tmp_5 != 0
          val _tmpEmailIsEditable: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(16).toInt()
          _tmpEmailIsEditable = _tmp_6 != 0
          _item =
              MultiAccountEntity(_tmpId,_tmpName,_tmpPhoneNumber,_tmpStatus,_tmpAddingDate,_tmpNotification,_tmpToken,_tmpIsMain,_tmpSubId,_tmpIsNeedAuth,_tmpGender,_tmpBirthday,_tmpEmail,_tmpNameIsEditable,_tmpGenderIsEditable,_tmpBirthdayIsEditable,_tmpEmailIsEditable)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Deletes every row of multi_account in a blocking write transaction, since there is no WHERE
   * clause. Any refreshAllAccounts subscriber then receives an empty list.
   */
  public override fun removeAccounts(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM multi_account"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Suspending form of removeAccounts, using the same statement inside a write transaction.
   */
  public override suspend fun removeAccountsSuspend(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM multi_account"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Marks every row with this phone number as main but clears no other row, so calling
   * uncheckMainAccount first is what leaves a single marked account. The two calls run as separate
   * transactions.
   */
  public override fun setMainAccount(phoneNumber: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE multi_account SET is_main = 1 WHERE phone_number = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, phoneNumber)
      _stmt.step()
    }
  }

  /**
   * Clears the main flag on every marked row. The WHERE clause limits the write to rows that are
   * set, so with none set nothing changes.
   */
  public override fun uncheckMainAccount(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE multi_account SET is_main = 0 WHERE is_main = 1"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Rewrites the row whose id matches itemAccount.id. handle returns the number of rows changed,
   * but this Unit method drops it, so an unknown id goes unnoticed.
   */
  public override fun updateAccount(itemAccount: MultiAccountEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __updateAdapterOfMultiAccountEntity.handle(_connection, itemAccount)
  }

  /**
   * Sets needAuth on every row with the phone number, without blocking the caller's thread. The
   * boolean is bound as 1 or 0 at index 1 and the number at index 2, in the order of the ? marks.
   */
  public override suspend fun updateAccountSuspend(phone_number: String, isNeedAuth: Boolean):
      Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE multi_account SET needAuth= ? WHERE phone_number = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (isNeedAuth) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, phone_number)
      _stmt.step()
    }
  }

  /**
   * Runs only on subscription, as a write inside a transaction, and emits the number of rows
   * changed. That number is 0 when the phone number is unknown, and more than 1 when several rows
   * share the number.
   */
  public override fun updateProfileBirthday(
    birthday: String,
    birthdayIsEditable: Boolean,
    phoneNumber: String,
  ): Single<Int> {
    val _sql: String = "UPDATE multi_account SET birthday = ?, birthday_is_editable= ? WHERE phone_number = ?"
    return RxRoom.createSingle(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, birthday)
        _argIndex = 2
        val _tmp: Int = if (birthdayIsEditable) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, phoneNumber)
        _stmt.step()
        // Read right after step() on the same connection, so the count belongs to this UPDATE and
        // becomes the Single's value.
        getTotalChangedRows(_connection)
      }
    }
  }

  /**
   * Follows the same pattern as updateProfileBirthday for the email and its editable flag, and
   * emits the changed-row count once subscribed.
   */
  public override fun updateProfileEmail(
    email: String,
    emailIsEditable: Boolean,
    phoneNumber: String,
  ): Single<Int> {
    val _sql: String = "UPDATE multi_account SET email = ?, email_is_editable= ? WHERE phone_number = ?"
    return RxRoom.createSingle(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, email)
        _argIndex = 2
        val _tmp: Int = if (emailIsEditable) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, phoneNumber)
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }
  }

  /**
   * Follows the same pattern for gender and gender_is_editable. The flag is bound as 1 or 0, and
   * the Single emits how many rows matched the number.
   */
  public override fun updateProfileGender(
    gender: String,
    genderIsEditable: Boolean,
    phoneNumber: String,
  ): Single<Int> {
    val _sql: String = "UPDATE multi_account SET gender = ?, gender_is_editable= ? WHERE phone_number = ?"
    return RxRoom.createSingle(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, gender)
        _argIndex = 2
        val _tmp: Int = if (genderIsEditable) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, phoneNumber)
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }
  }

  /**
   * Blocking overload that changes only name and leaves name_is_editable as it was; it returns
   * nothing, so a missing number goes unnoticed. Its first argument is phone_number, the reverse
   * of the Single overload, and since both are Strings a swapped call still compiles.
   */
  public override fun updateProfileName(phone_number: String, name: String): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE multi_account SET name= ? WHERE phone_number = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, name)
      _argIndex = 2
      _stmt.bindText(_argIndex, phone_number)
      _stmt.step()
    }
  }

  /**
   * Sets the notification flag to 1 or 0 on every row with this number, blocking until the write
   * transaction ends.
   */
  public override fun updateProfileNotification(phone_number: String, notification: Boolean): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE multi_account SET notification= ? WHERE phone_number = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (notification) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, phone_number)
      _stmt.step()
    }
  }

  /**
   * Replaces token on every row with this number. The new token is bound before the number because
   * its ? comes first in the SQL.
   */
  public override fun updateToken(phoneNumber: String, token: String): Unit = performBlocking(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE multi_account SET token= ? WHERE phone_number = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, token)
      _argIndex = 2
      _stmt.bindText(_argIndex, phoneNumber)
      _stmt.step()
    }
  }

  /**
   * Blocking counterpart of updateAccountSuspend, with the same SQL and bindings, run inside a
   * write transaction on the calling thread.
   */
  public override fun updateAccount(phone_number: String, isNeedAuth: Boolean): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE multi_account SET needAuth= ? WHERE phone_number = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (isNeedAuth) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, phone_number)
      _stmt.step()
    }
  }

  /**
   * Overload of updateProfileName that also sets name_is_editable and emits the changed-row count
   * on subscription. Here name comes first and phone_number last, the reverse of the blocking
   * overload.
   */
  public override fun updateProfileName(
    name: String,
    nameIsEditable: Boolean,
    phone_number: String,
  ): Single<Int> {
    val _sql: String = "UPDATE multi_account SET name= ?, name_is_editable= ? WHERE phone_number = ?"
    return RxRoom.createSingle(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        val _tmp: Int = if (nameIsEditable) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, phone_number)
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }
  }

  /**
   * Updates needAuth, sub_id and token in one statement for rows with this number, so all three
   * fields change together in the same transaction.
   */
  public override fun updateAccount(
    phone_number: String,
    isNeedAuth: Boolean,
    subId: String,
    token: String,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE multi_account SET needAuth= ?, sub_id = ?, token = ? WHERE phone_number = ?"
    // Bind indexes 1 to 4 follow the ? marks from left to right: the flag, subId, token, and then
    // the phone number in the WHERE clause.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (isNeedAuth) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, subId)
      _argIndex = 3
      _stmt.bindText(_argIndex, token)
      _argIndex = 4
      _stmt.bindText(_argIndex, phone_number)
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Lists no type converter classes; every column in this class is bound and read with the plain
     * long and text calls, and booleans use the 0 or 1 mapping.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
