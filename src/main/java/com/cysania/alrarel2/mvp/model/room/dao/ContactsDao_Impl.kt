/*
 * Implements the contacts DAO on top of a Room database: an insert adapter writes contact rows,
 * and hand-written statements count, read and delete rows. Writes go through RxRoom singles
 * flagged as writable and transactional, the list read goes through a read-only single, and the
 * count runs blocking on the caller's thread. Each statement is prepared on the connection Room
 * passes to the block and closed in a finally clause, so a failing step still releases it. Column
 * positions in the insert and the select are fixed numbers that must track the SQL text.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.cysania.alrarel2.mvp.model.room.entity.ContactDbModel
import io.reactivex.Single
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ContactsDao_Impl(
  __db: RoomDatabase,
) : ContactsDao {
  private val __db: RoomDatabase
  /**
   * Built once in init and reused for every insert; it holds the SQL and the binding of one
   * ContactDbModel.
   */
  private val __insertAdapterOfContactDbModel: EntityInsertAdapter<ContactDbModel>
  init {
    this.__db = __db
    this.__insertAdapterOfContactDbModel = object : EntityInsertAdapter<ContactDbModel>() {
      // OR REPLACE makes a row that conflicts with a stored one delete and replace it instead of
      // failing the insert; placeholders 1 to 4 follow the column list id, name, avatarUri,
      // phones.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `contacts` (`id`,`name`,`avatarUri`,`phones`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ContactDbModel) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        // avatarUri is the only field here handled as nullable, so it is bound as SQL NULL rather
        // than text when absent.
        val _tmpAvatarUri: String? = entity.avatarUri
        if (_tmpAvatarUri == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAvatarUri)
        }
        statement.bindText(4, entity.phones)
      }
    }
  }

  /**
   * Emits one row id per contact, in the order of the input list.
   */
  public override fun insertOrUpdateContacts(contacts: List<ContactDbModel>): Single<List<Long>> =
    RxRoom.createSingle(__db, false, true) { _connection ->
      __insertAdapterOfContactDbModel.insertAndReturnIdsList(_connection, contacts)
    }

  public override fun deleteServices(): Single<Int> {
    val _sql: String = "DELETE FROM services"
    return RxRoom.createSingle(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        // Read right after step, so it reports the rows removed by this DELETE, and the Single
        // emits that count.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getContactsCount(): Int = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM contacts")
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        // COUNT(*) arrives as a Long; toInt would wrap a count above Int.MAX_VALUE.
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun selectContacts(): Single<List<ContactDbModel>> {
    val _sql: String = "SELECT `contacts`.`id` AS `id`, `contacts`.`name` AS `name`, `contacts`.`avatarUri` AS `avatarUri`, `contacts`.`phones` AS `phones` FROM contacts"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes follow the column order of the SELECT above: id 0, name 1, avatarUri 2, phones
        // 3.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfName: Int = 1
        val _columnIndexOfAvatarUri: Int = 2
        val _columnIndexOfPhones: Int = 3
        val _result: MutableList<ContactDbModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContactDbModel
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAvatarUri: String?
          if (_stmt.isNull(_columnIndexOfAvatarUri)) {
            // The isNull check keeps a NULL avatarUri as null instead of reading it as text.
            _tmpAvatarUri = null
          } else {
            _tmpAvatarUri = _stmt.getText(_columnIndexOfAvatarUri)
          }
          val _tmpPhones: String
          _tmpPhones = _stmt.getText(_columnIndexOfPhones)
          _item = ContactDbModel(_tmpId,_tmpName,_tmpAvatarUri,_tmpPhones)
          _result.add(_item)
        }
        // An empty table yields an empty list, not an error.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column is bound and read as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
