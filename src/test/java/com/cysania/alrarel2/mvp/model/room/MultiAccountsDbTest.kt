/*
 * Loads four lines of different AccountType into an in-memory MultiAccountsDB and checks the two
 * default DAO queries. getAccountMasterWithDefault must return the MASTER line.
 * getCuratorAccountsWithDefault must return the FULL, MASTER and LIMIT lines but not the WAITING
 * one. Each test instance gets its own database, closed afterwards.
 */
package com.cysania.alrarel2.mvp.model.room

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.model.room.dao.getCuratorAccountsWithDefault
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lines store the sign-out and line-control jobs read: the master line, and the curator lines
 * (master, full and limited access) without the ones still waiting.
 */
@RunWith(RobolectricTestRunner::class)
class MultiAccountsDbTest {

    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), MultiAccountsDB::class.java
    ).allowMainThreadQueries().build()
    private val dao = db.getMultiAccountsDao()

    @After
    fun tearDown() = db.close()

    /**
     * Stores the type's id as status, the only field besides phone and token that differs between
     * lines; each line gets its own token.
     */
    private fun line(phone: String, type: AccountType) =
        MultiAccountEntity(phoneNumber = phone, status = type.id, token = "t-$phone")

    @Test
    fun defaultQueriesPickTheMasterAndTheCuratorLines() {
        dao.addAccounts(
            listOf(
                line("380930000001", AccountType.FULL),
                line("380930000002", AccountType.MASTER),
                line("380930000003", AccountType.WAITING),
                line("380930000004", AccountType.LIMIT),
            )
        )

        assertEquals("380930000002", dao.getAccountMasterWithDefault().blockingGet().phoneNumber)
        // Sorted because the query's row order is not asserted.
        assertEquals(
            listOf("380930000001", "380930000002", "380930000004"),
            dao.getCuratorAccountsWithDefault().blockingGet().map { it.phoneNumber }.sorted()
        )
    }
}
