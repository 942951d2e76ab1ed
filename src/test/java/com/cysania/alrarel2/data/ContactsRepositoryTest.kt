/*
 * Checks ContactsRepositoryImpl against PhoneBook, an in-memory SQLite content provider registered
 * under the contacts authority. Each test registers the provider and grants or denies
 * READ_CONTACTS before asking. The contacts helper blocks for the first result and reduces each
 * contact to its name and sorted numbers, so the comparisons do not depend on row order.
 */
package com.cysania.alrarel2.data

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract.AUTHORITY
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Photo
import com.cysania.alrarel2.data.repositories.ContactsRepositoryImpl
import com.cysania.alrarel2.domain.entities.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The phone book as the contact picker pages and searches it. */
@RunWith(RobolectricTestRunner::class)
class ContactsRepositoryTest {

    /** The device's contacts: one data table, whose phone rows the phone URI shows. */
    class PhoneBook : ContentProvider() {
        /**
         * The null path makes an in-memory database, filled once when the provider is made. Ivan
         * has two phone rows under contact_id 1, and Olha has one phone row and one photo row
         * under contact_id 2.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE data (contact_id INTEGER, lookup TEXT, display_name TEXT, has_phone_number TEXT, data1 TEXT, mimetype TEXT)")
            listOf(Triple(1, "Ivan", "+380 63 000 0002"), Triple(1, "Ivan", "0630000003"), Triple(2, "Olha", "0671234567")).forEach { (id, name, number) ->
                execSQL("INSERT INTO data VALUES (?, ?, ?, '1', ?, ?)", arrayOf(id, "k$id", name, number, Phone.CONTENT_ITEM_TYPE))
            }
            execSQL("INSERT INTO data VALUES (2, 'k2', 'Olha', '1', 'photo', ?)", arrayOf(Photo.CONTENT_ITEM_TYPE))
        }

        /**
         * The phone URI reads through a subquery that keeps only phone rows, while any other URI
         * reads the whole table, photo row included. Projection, selection, arguments and sort
         * order pass through unchanged, with no grouping.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
            db.query(if (uri == Phone.CONTENT_URI) "(SELECT * FROM data WHERE mimetype = '${Phone.CONTENT_ITEM_TYPE}')" else "data",
                projection, selection, args, null, null, sortOrder)

        /**
         * Only queries are served; the write methods change nothing and report nothing affected.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val context = DataStandIn.context
    private val repository = ContactsRepositoryImpl(DataStandIn.database(), context)

    private fun contacts(search: String?, limit: Int, offset: Int) =
        (repository.getRefreshedContacts(search, limit, offset).blockingFirst() as Result.Success).data.map { it.name to it.phoneNumbers.sorted() }

    @Test
    fun theContactsArePagedAndSearchedWithTheirNumbersAndPhoto() {
        Robolectric.buildContentProvider(PhoneBook::class.java).create(AUTHORITY)
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_CONTACTS)

        assertEquals(listOf("Ivan" to listOf("+380 63 000 0002", "0630000003"), "Olha" to listOf("0671234567")), contacts(null, 20, 0))
        // With a limit of 1, Ivan comes back with just one number, so the limit counts phone rows,
        // not contacts.
        assertEquals(listOf("Ivan" to listOf("+380 63 000 0002")), contacts(null, 1, 0))
        // Searching by the digits "067" matches only Olha's number.
        assertEquals(listOf("Olha" to listOf("0671234567")), contacts("067", 20, 0))
        // Olha's avatar is the contact URI built from her contact_id, 2.
        assertEquals("content://com.android.contacts/contacts/2",
            (repository.getRefreshedContacts("Olh", 20, 0).blockingFirst() as Result.Success).data.single().avatar)
    }

    @Test
    fun withoutThePermissionThePickerGetsNoContacts() {
        Robolectric.buildContentProvider(PhoneBook::class.java).create(AUTHORITY)
        // With the permission denied, the result is still a Success, carrying an empty list.
        shadowOf(context as Application).denyPermissions(Manifest.permission.READ_CONTACTS)

        assertEquals(emptyList<Any>(), contacts(null, 20, 0))
    }
}
