/*
 * Declares Room access to the contacts table: a batch upsert that returns row ids, a full read and
 * a count; deleteServices clears the services table.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cysania.alrarel2.mvp.model.room.entity.ContactDbModel

import io.reactivex.Single

@Dao
interface ContactsDao {

    /**
     * REPLACE removes and reinserts any row whose key clashes, and the Single emits one row id per
     * list element, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateContacts(contacts: List<ContactDbModel>): Single<List<Long>>

    @Query("SELECT * FROM contacts")
    fun selectContacts(): Single<List<ContactDbModel>>

    @Query("SELECT COUNT(*) FROM contacts")
    fun getContactsCount(): Int

    @Query("DELETE FROM services")
    fun deleteServices(): Single<Int>
}
