/*
 * Declares Room access to the multi_account table, where each row is a stored account, addressed
 * in most queries by phone_number. Inserts ignore rows that clash with an existing key, so adding
 * an account already present keeps the old row; changes go through updateAccount or the targeted
 * UPDATE statements. The main account is tracked by the is_main flag: uncheckMainAccount clears it
 * everywhere and setMainAccount sets it for one phone, so switching takes both calls in that order
 * to leave a single main row. Blocking, Single, Flowable and suspend variants sit side by side for
 * callers on different threads.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface RoomDaoMultiAccount {

    /**
     * IGNORE drops a conflicting row silently and leaves the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addAccount(itemAccount: MultiAccountEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addAccounts(items: List<MultiAccountEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addAccountsSuspend(items: List<MultiAccountEntity>)

    /**
     * Matches the stored row by primary key; nothing changes if no row matches.
     */
    @Update
    fun updateAccount(itemAccount: MultiAccountEntity)

    @Query("UPDATE multi_account SET token= :token WHERE phone_number = :phoneNumber")
    fun updateToken(phoneNumber: String, token: String)

    @Query("UPDATE multi_account SET is_main = 0 WHERE is_main = 1")
    fun uncheckMainAccount()

    @Query("UPDATE multi_account SET is_main = 1 WHERE phone_number = :phoneNumber")
    fun setMainAccount(phoneNumber: String)

    /**
     * SQLite returns one row per phone_number here, and which duplicate supplies the other columns
     * is not fixed by the query.
     */
    @Query("SELECT * FROM multi_account GROUP BY phone_number")
    fun getAllGroupedAccounts(): Single<List<MultiAccountEntity>>

    @Query("SELECT * FROM multi_account")
    fun getAllAccounts(): Single<List<MultiAccountEntity>>

    /**
     * Keeps rows whose status equals any of the given values.
     */
    @Query("SELECT * FROM multi_account WHERE status IN (:filterStatus)")
    fun getCuratorAccounts(filterStatus: List<String>): Single<List<MultiAccountEntity>>

    /**
     * The Single fails when no row has is_main = 1.
     */
    @Query("SELECT * FROM multi_account WHERE is_main = 1")
    fun getMainAccount(): Single<MultiAccountEntity>

    @Query("SELECT * FROM multi_account WHERE phone_number = :phone_number")
    fun getAccountByPhone(phone_number: String): Single<MultiAccountEntity>

    @Query("SELECT * FROM multi_account WHERE status = :master")
    fun getAccountMaster(master: String): Single<MultiAccountEntity>

    /**
     * Returns null instead of failing when no account has that status.
     */
    @Query("SELECT * FROM multi_account WHERE status = :master")
    suspend fun getAccountMasterSuspend(master: String): MultiAccountEntity?

    @Query("SELECT * FROM multi_account")
    fun refreshAllAccounts(): Flowable<List<MultiAccountEntity>>

    @Query("DELETE FROM multi_account")
    fun removeAccounts()

    @Query("DELETE FROM multi_account")
    suspend fun removeAccountsSuspend()

    /**
     * Returns the number of rows removed, 0 if the phone is not stored.
     */
    @Query("DELETE FROM multi_account WHERE phone_number = :phone_number")
    fun deleteAccountByPhone(phone_number: String): Int

    /**
     * Keeps the lowest id per phone number and deletes the rest; for example, ids 1 and 4 for one
     * phone and 2 for another leave 1 and 2.
     */
    @Query("DELETE FROM multi_account WHERE id NOT IN (SELECT MIN(id) FROM multi_account GROUP BY phone_number)")
    fun deleteDuplicateAccounts()

    @Query("UPDATE multi_account SET needAuth= :isNeedAuth WHERE phone_number = :phone_number")
    fun updateAccount(phone_number: String, isNeedAuth: Boolean)

    @Query("UPDATE multi_account SET needAuth= :isNeedAuth WHERE phone_number = :phone_number")
    suspend fun updateAccountSuspend(phone_number: String, isNeedAuth: Boolean)

    /**
     * This overload also rewrites sub_id and token along with needAuth.
     */
    @Query("UPDATE multi_account SET needAuth= :isNeedAuth, sub_id = :subId, token = :token WHERE phone_number = :phone_number")
    fun updateAccount(
        phone_number: String,
        isNeedAuth: Boolean,
        subId: String,
        token: String
    )

    /**
     * Runs on the calling thread and returns null when the phone is not stored.
     */
    @Query("SELECT * FROM multi_account WHERE phone_number = :phone_number")
    fun getAccountByPhoneBlocking(phone_number: String): MultiAccountEntity?

    @Query("UPDATE multi_account SET name= :name, name_is_editable= :nameIsEditable WHERE phone_number = :phone_number")
    fun updateProfileName(name: String, nameIsEditable: Boolean, phone_number: String): Single<Int>

    /**
     * Each profile update emits the number of rows changed, 0 when the phone is not stored.
     */
    @Query("UPDATE multi_account SET email = :email, email_is_editable= :emailIsEditable WHERE phone_number = :phoneNumber")
    fun updateProfileEmail(email: String, emailIsEditable: Boolean, phoneNumber: String): Single<Int>

    @Query("UPDATE multi_account SET gender = :gender, gender_is_editable= :genderIsEditable WHERE phone_number = :phoneNumber")
    fun updateProfileGender(gender: String, genderIsEditable: Boolean, phoneNumber: String): Single<Int>

    @Query("UPDATE multi_account SET birthday = :birthday, birthday_is_editable= :birthdayIsEditable WHERE phone_number = :phoneNumber")
    fun updateProfileBirthday(birthday: String, birthdayIsEditable: Boolean, phoneNumber: String): Single<Int>

    /**
     * Unlike the Single overload, this writes only the name, leaves name_is_editable as stored and
     * returns nothing.
     */
    @Query("UPDATE multi_account SET name= :name WHERE phone_number = :phone_number")
    fun updateProfileName(phone_number: String, name: String)

    @Query("UPDATE multi_account SET notification= :notification WHERE phone_number = :phone_number")
    fun updateProfileNotification(phone_number: String, notification: Boolean)
}
