package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.data.repositories.ContactsRepositoryImpl
import com.cysania.alrarel2.data.repositories.EvnoRiaRepositoryImpl
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.api.EvnoRiaApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Expenses: the month's summary and a group's charges from the server, kept in Room and shown from there offline. */
@RunWith(RobolectricTestRunner::class)
class EvnoRiaRepositoryTest {

    private val prefs = DataStandIn.signIn()
    private val db = DataStandIn.database()
    /**
     * The same db goes to the repository and to the contacts repository, so both read and write
     * one database.
     */
    private val repository = EvnoRiaRepositoryImpl(prefs, DataStandIn.api(EvnoRiaApi::class.java), db, ContactsRepositoryImpl(db, DataStandIn.context))
    private val month = Calendar.getInstance()

    /**
     * A Result.Error fails the test here with a ClassCastException instead of a failed assertion.
     */
    private fun <T> ok(result: Result<T>): T = (result as Result.Success).data

    @Test
    fun theSummaryAndAGroupFetchedOnceAreShownFromThePhoneOffline() {
        server.store.charges += Triple(MSISDN, "Extra 5 GB", 50.0)

        val summary = ok(repository.getChargesGroupSummary(month, true).blockingFirst())
        val fees = ok(repository.getChargesGroup(month, 1, true).blockingFirst())
        assertEquals(listOf("Fees" to 50.0), summary.map { it.parentGroupDesc to it.accountTotal })
        assertEquals(listOf("Extra 5 GB"), fees.map { it.categoryName })
        val asked = DataStandIn.request("getDetailExpensesParentGroupSummary")
        assertEquals("UA", asked.param("languageId"))
        DataStandIn.assertSigned("getDetailExpensesParentGroupSummary", asked, listOf("accessKeyCode", "msisdn", "languageId", "monthPeriod", "token"))

        // If either read with the flag set to false went to the server, this count would grow and
        // the last assertion would fail.
        val calls = server.requests.size
        assertEquals(summary, ok(repository.getChargesGroupSummary(month, false).blockingFirst()))
        assertEquals(fees, ok(repository.getChargesGroup(month, 1, false).blockingFirst()))
        assertEquals(calls, server.requests.size)
    }

    @Test
    fun aPhoneSetToPersianAsksForTheMonthInLatinDigits() {
        val device = Locale.getDefault()
        // The default locale is shared by the whole process, and the finally restores it even if
        // the call throws, so later tests keep the device's locale.
        Locale.setDefault(Locale.forLanguageTag("fa-IR"))
        try {
            repository.getChargesGroupSummary(month, true).blockingFirst()
        } finally {
            Locale.setDefault(device)
        }

        // The expected value is formatted with Locale.US, so it reads as a four-digit year, a
        // hyphen and a two-digit month, all in ASCII digits.
        assertEquals(SimpleDateFormat("yyyy-MM", Locale.US).format(month.time),
            DataStandIn.request("getDetailExpensesParentGroupSummary").param("monthPeriod"))
    }
}
