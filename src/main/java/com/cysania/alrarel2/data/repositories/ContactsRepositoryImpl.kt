/*
 * Serves contacts from two sources as Observables of Result: a cached Room table through
 * getContacts and the device phone book through getRefreshedContacts. Both paths need
 * READ_CONTACTS. Without it, getContacts emits an Error, while the phone-book path emits an empty
 * Success. retrieveAllContacts queries phone rows with an optional filter and paging, sorted by
 * name. It folds consecutive rows of one contact into a single ContactEntity, optionally looking
 * up an avatar for each row.
 */
package com.cysania.alrarel2.data.repositories

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.ContactsMapper
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.ContactsRepository
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ContactsRepositoryImpl @Inject constructor(
    private val database: AlrarelDBLegacy,
    private val context: Context
) : ContactsRepository {

    val gson = Gson()

    /**
     * retrieveAllContacts reads these columns by position (0, 2, 3 and 4), so reordering this
     * array changes which columns it reads.
     */
    private val CONTACT_PROJECTION = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY,
        ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    /**
     * Each list that the DAO source emits becomes one Success containing the mapped entities.
     */
    private fun getContactsFromDb(): Observable<Result<List<ContactEntity>>> {
        return database.getContactsDao().selectContacts()
            .toObservable()
            .flatMap {
                Observable.just(
                    Result.Success(
                        it.map { contact ->
                            ContactsMapper.mapToEntity(contact)
                        }
                    )
                )
            }
    }

    private fun getContactsFromPhoneBook(
        search: String?, limit: Int, offset: Int
    ): Observable<Result<List<ContactEntity>>> {
        // The phone-book query runs synchronously on whichever thread subscribes. An exception
        // thrown inside create reaches subscribers as onError.
        return Observable.create { emitter ->
            val result = if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // A null search becomes an empty pattern, which retrieveAllContacts treats as no
                // filter.
                retrieveAllContacts(
                    searchPattern = search ?: "",
                    retrieveAvatar = true,
                    limit = limit,
                    offset = offset,
                )
            } else {
                // Without the permission, this path emits an empty Success rather than the Error
                // that getContacts returns.
                listOf()
            }
            emitter.onNext(Result.Success(result))
        }
    }

    /**
     * Returns the contact's own content URI, not a photo URI, when at least one Photo data row
     * exists for the contact. It returns null when no such row exists or the query yields no
     * cursor.
     */
    private fun retrieveAvatar(contactId: Long): Uri? {
        var uri: Uri? = null
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            null,
            "${ContactsContract.Data.CONTACT_ID} =? AND ${ContactsContract.Data.MIMETYPE} = '${ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE}'",
            arrayOf(contactId.toString()),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(
                    ContactsContract.Contacts.CONTENT_URI, contactId
                )
            }
        }
        return uri
    }

    @SuppressLint("Range")
    private fun retrievePhoneNumber(contactId: Long): List<String> {
        val result = HashSet<String>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} =?",
            arrayOf(contactId.toString()),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    result.add(
                        cursor.getString(
                            cursor.getColumnIndex("data1")
                        )
                    )
                } while (cursor.moveToNext())
            }
        }
        return result.toList()
    }

    /**
     * Maps entities to DB models and runs the insert on io. The completion result is ignored.
     */
    private fun saveContactsIntoDb(contacts: List<ContactEntity>) {
        database.getContactsDao().insertOrUpdateContacts(
            contacts.map {
                ContactsMapper.mapToDbModel(it)
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }


    /**
     * Checks the permission even though this path reads only the cache. When denied, it emits a
     * single Error whose message is the denied-permission string.
     */
    override fun getContacts(): Observable<Result<List<ContactEntity>>> {
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return Observable.just(
                Result.Error(
                    ErrorEntity.Unknown.apply { message = context.getString(R.string.denied_permission_message) }
                )
            )
        }
        return getContactsFromDb()
    }

    override fun getRefreshedContacts(
        search: String?, limit: Int, offset: Int
    ): Observable<Result<List<ContactEntity>>> {
        return getContactsFromPhoneBook(search, limit, offset)
    }

    /**
     * Matches the number through the PhoneLookup filter URI. It returns true when at least one row
     * comes back, and false when there are no rows or no cursor.
     */
    @RequiresPermission(Manifest.permission.READ_CONTACTS)
    fun isContactExists(phoneNumber: String): Boolean {
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber)
        )
        val projection =
            arrayOf(ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME)

        context.contentResolver.query(uri, projection, null, null, null)
            ?.use { cursor ->
                return cursor.moveToFirst()
            }
        return false
    }

    /**
     * The search pattern is wrapped in % for substring LIKE matching on name or number. The paging
     * clause is appended to the sort order only when limit > 0 and offset >= 0. For example, limit
     * 20 with offset 40 sorts by name ascending with LIMIT 20 OFFSET 40. The limit counts phone
     * rows, not contacts, so one contact's numbers can be split across pages.
     */
    @SuppressLint("Range")
    @RequiresPermission(Manifest.permission.READ_CONTACTS)
    override fun retrieveAllContacts(
        searchPattern: String,
        retrieveAvatar: Boolean,
        limit: Int,
        offset: Int
    ): List<ContactEntity> {

        val resultList = ArrayList<ContactEntity>()
        val baseUri =
            if (searchPattern.isNotBlank()) ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI
            else ContactsContract.CommonDataKinds.Phone.CONTENT_URI

        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            CONTACT_PROJECTION,
            if (searchPattern.isNotBlank()) "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} LIKE ? OR ${ContactsContract.CommonDataKinds.Phone.NUMBER} LIKE ? AND ${ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER} = ?" else "${ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER} = ?",
            if (searchPattern.isNotBlank()) arrayOf(
                "%$searchPattern%",
                "%$searchPattern%",
                "1"
            ) else arrayOf("1"),
            if (limit > 0 && offset > -1) "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC LIMIT $limit OFFSET $offset" else "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
        )
        cursor?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    val id =
                        cursor.getLong(cursor.getColumnIndex(CONTACT_PROJECTION[0]))

                    val name =
                        cursor.getString(cursor.getColumnIndex(CONTACT_PROJECTION[2])).orEmpty()

                    val hasNum =
                        cursor.getString(cursor.getColumnIndex(CONTACT_PROJECTION[3])).toInt()
                    val number =
                        cursor.getString(cursor.getColumnIndex(CONTACT_PROJECTION[4]))

                    // With retrieveAvatar true, every phone row costs one extra query, including
                    // rows that are later merged into an existing entry.
                    val photoUri =
                        if (retrieveAvatar) this.retrieveAvatar(id) else null

                    // Rows of the same contact follow each other, so extra numbers join the last entry
                    if (resultList.isNotEmpty() && resultList.last().contactId == id) {
                        // The phone numbers are replaced by a fresh copy with this number
                        // appended. Duplicate numbers are kept here, unlike in
                        // retrievePhoneNumber.
                        resultList.last().phoneNumbers = resultList.last()
                            .phoneNumbers
                            .toMutableList()
                            .apply {
                                add(number)
                            }
                    } else {
                        // The avatar and name of a new entry come from the first row seen for that
                        // contact.
                        resultList.add(
                            ContactEntity(
                                contactId = id,
                                name = name,
                                phoneNumbers = listOf(number),
                                avatar = photoUri?.toString()
                            )
                        )
                    }
                } while (cursor.moveToNext())
            }
        }
        // Returns an empty list when the query yields no cursor or no rows.
        return resultList
    }
}
