package com.cysania.alrarel2.data

import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.payments.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account's lines as the account screens ask for them (hierarchy, another line's summary and
 * balances, a MultiSIM line refused) and the lines kept on the phone (main line, duplicates).
 */
@RunWith(RobolectricTestRunner::class)
class MultiAccountRepositoryTest {

    private val prefs = StandIn.signIn()
    private val second = "380630000002"
    /**
     * The DAO starts with the master line from the preferences and the second line with status
     * "full" and subId "1002".
     */
    private val dao = StandIn.accounts(StandIn.master(prefs), MultiAccountEntity(phoneNumber = second, status = "full", subId = "1002"))
    /**
     * The tests run only after StandIn.await has seen isInitialized become true, so no test reads
     * the repository before it is set up.
     */
    private val lines = MultiAccountRepositoryImpl(StandIn.selfCare(MultiAccountApi::class.java), dao, prefs).also { repository ->
        StandIn.await { repository.isInitialized }
    }

    @Test
    fun theHierarchyListsTheAccountsLinesUnderTheMaster() {
        val hierarchy = lines.getAccountList().blockingFirst()

        // The hierarchy is expected to list the master first, then the second line.
        assertEquals(listOf(StandIn.MSISDN, second), hierarchy.multiaccountLines!!.lines.map { it.msisdn })
        // StandIn.requests filters the requests by name, and single() asserts that exactly one was
        // made.
        val request = StandIn.requests("getMultiaccountHierarchy").single()
        assertEquals(StandIn.MSISDN, request.param("msisdnMaster"))
        DataStandIn.assertSigned("getMultiaccountHierarchy", request)
    }

    @Test
    fun anotherLinesSummaryAndBalancesAreAskedAsTheMastersSlave() {
        assertEquals("TARIFF_START", lines.getSummaryData(second).blockingFirst().subscriber.tariff.code)
        assertTrue(lines.getBalances(second).blockingFirst().balanceDetails.isNotEmpty())

        for (name in listOf("getSummaryData", "getBalancesNew")) {
            val request = StandIn.requests(name).single()
            // For both calls, msisdn carries the master and msisdnSlave carries the line that was
            // asked about.
            assertEquals(listOf(StandIn.MSISDN, second), listOf(request.param("msisdn"), request.param("msisdnSlave")))
            DataStandIn.assertSigned(name, request)
        }
    }

    @Test
    fun aRefusedLineLeavesTheAccount() {
        assertEquals(0, lines.refuseMultiSimAccount(second, "multisim_1").blockingFirst().responseCode)

        assertEquals(null, DataStandIn.server.store.line(second)!!.master)
        DataStandIn.assertSigned("refuseMultisimSlave", StandIn.requests("refuseMultisimSlave").single())
    }

    @Test
    fun theMainLineMovesAndASecondCopyOfALineIsDropped() {
        var moved = false
        // The result comes back through the callback, so the test waits on the flag before it
        // reads the main account from the repository and from the DAO.
        lines.setMainAccountToDB(second) { moved = true }
        StandIn.await { moved }

        assertEquals(second, lines.getAccountMain().phoneNumber)
        assertEquals(second, dao.getMainAccount().blockingGet().phoneNumber)

        // A second row for the same number is added first, so that deleteDuplicateAccounts has a
        // duplicate to remove; one row per number must remain, master first.
        lines.addAccountDB(MultiAccountEntity(phoneNumber = second, status = "full")).blockingGet()
        lines.deleteDuplicateAccounts().blockingGet()
        assertEquals(listOf(StandIn.MSISDN, second), dao.getAllAccounts().blockingGet().map { it.phoneNumber })
    }

    @Test
    fun aLinesNotificationSwitchIsSentInItsAttributesThenKeptOnThePhone() {
        assertEquals(0, lines.changeLineAttribute(second, "Taras", "full", true).blockingFirst().responseCode)
        val request = StandIn.requests("changeMultiaccontAttributes").single()
        assertEquals(second, request.param("operableMsisdnSlave"))
        // attributeMap is sent as a JSON string, and the true notification switch goes in it as
        // "1" under notif_one_day_to_fee.
        assertTrue(request.param("attributeMap")!!.contains("\"notif_one_day_to_fee\":\"1\""))
        DataStandIn.assertSigned("changeMultiaccontAttributes", request)

        // This second call writes only to the phone's DAO, and the flag read back from there must
        // be true.
        lines.changeAccountNotification(second, true).blockingGet()
        assertTrue(dao.getAccountByPhone(second).blockingGet().notification)
    }
}
