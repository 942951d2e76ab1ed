/*
 * Drives the charges and payments presenters directly, with no screen, against a signed-in session
 * and the shared SelfCareServer store. Each presenter reports to a view built by StandIn.fakeView,
 * which fills calls with one entry per method it receives: the method's name and its arguments.
 * setUp builds one EvnoRiaRepositoryImpl over the signed-in preferences and a database and gives
 * it to the charges presenter. The payments test builds its own presenter over that same
 * repository. Each test waits until either a data call or showError has been recorded, and only
 * then reads the recorded calls.
 */
package com.cysania.alrarel2.ui.evnoRia

import android.content.SharedPreferences
import com.cysania.alrarel2.data.DataStandIn
import com.cysania.alrarel2.data.repositories.ContactsRepositoryImpl
import com.cysania.alrarel2.data.repositories.EvnoRiaRepositoryImpl
import com.cysania.alrarel2.data.repositories.ServicesRepositoryImpl
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.mvp.model.network.api.EvnoRiaApi
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.redesign.data.repositories.ReferralRepositoryImpl
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralLinkUseCase
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesPresenter
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesView
import com.cysania.alrarel2.ui.evnoRia.payments.PaymentsPresenter
import com.cysania.alrarel2.ui.evnoRia.payments.PaymentsView
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareServer
import java.util.Calendar

/**
 * Charges and payments of a period: the fees the line paid (an entry of no sum and no volume left out);
 * a period with nothing in it (the server's -40) is an empty list, not "service unavailable".
 */
@RunWith(RobolectricTestRunner::class)
class ChargesTest {

    /**
     * Every call the attached views received, in arrival order, as the method's name and its
     * argument list; the assertions pick the last or the single entry with a given name.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var prefs: SharedPreferences
    private lateinit var repository: EvnoRiaRepositoryImpl
    private lateinit var presenter: ChargesPresenter

    @Before
    fun setUp() {
        // The preferences returned by the sign-in are handed to the repository and to every
        // presenter built here, so all of them read the same session.
        prefs = StandIn.signIn()
        val db = DataStandIn.database()
        repository = EvnoRiaRepositoryImpl(prefs, StandIn.selfCare(EvnoRiaApi::class.java), db, ContactsRepositoryImpl(db, StandIn.context))
        presenter = ChargesPresenter(CompositeDisposable(), prefs, repository,
            ServicesRepositoryImpl(db, prefs, StandIn.selfCare(ServiceDescriptionApi::class.java), StandIn.errors()),
            ReferralLinkUseCase(ReferralRepositoryImpl(prefs, StandIn.selfCare(ReferralApi::class.java), StandIn.errors())))
        // The view is attached before charges() calls chargesGroup, so every call the presenter
        // makes after this lands in calls.
        presenter.attach(StandIn.fakeView(ChargesView::class.java, calls))
    }

    /**
     * Casts the first argument of the latest setFilteredData call; calls.last throws
     * NoSuchElementException when no such call was recorded, which is why charges() waits first.
     */
    @Suppress("UNCHECKED_CAST")
    private fun shown() = calls.last { it.first == "setFilteredData" }.second[0] as List<EvnoRiaUiEntity>

    private fun charges() {
        // The period is built from the current moment; the other two arguments are passed as they
        // stand.
        presenter.chargesGroup(Calendar.getInstance(), 1, true)
        // The wait ends on either name, so a failure still reaches the assertions below instead of
        // leaving no recorded call to read.
        StandIn.await { calls.any { it.first == "setFilteredData" || it.first == "showError" } } // kept in Room, which answers on its own thread
    }

    @Test
    fun theFeesPaidAreListedWithoutEmptyEntries() {
        // Two entries for the signed-in line, one of 50.0 and one of 0.0; the view must receive
        // only the first, so the entry with no sum is the one left out.
        SelfCareServer.shared().store.charges += listOf(Triple(StandIn.MSISDN, "Extra 5 GB", 50.0), Triple(StandIn.MSISDN, "Promo call", 0.0))

        charges()

        assertEquals(listOf("Extra 5 GB"), shown().map { it.categoryName })
    }

    @Test
    fun aPeriodWithoutChargesIsAnEmptyListNotAnError() {
        charges()

        // An empty period must still produce a setFilteredData call carrying an empty list; if
        // only showError had come, shown() would throw instead of comparing.
        assertEquals(emptyList<EvnoRiaUiEntity>(), shown())
        // Counted rather than assumed absent, so even one error call alongside the empty list
        // fails the test.
        assertEquals(0, calls.count { it.first == "showError" })
    }

    @Test
    fun aPeriodWithoutPaymentsIsAnEmptyListNotAnError() {
        // A second presenter over the same repository and preferences, recording into the same
        // calls list as the charges presenter.
        PaymentsPresenter(CompositeDisposable(), prefs, repository).apply {
            attach(StandIn.fakeView(PaymentsView::class.java, calls))
            loadPayments()
        }
        // Either name ends the wait, so the error path is still checked by the assertions below.
        StandIn.await { calls.any { it.first == "updatePeriod" || it.first == "showError" } }

        // single fails if updatePeriod came more than once or never; the list is its second
        // argument, not its first.
        assertEquals(emptyList<EvnoRiaUiEntity>(), calls.single { it.first == "updatePeriod" }.second[1])
        assertEquals(0, calls.count { it.first == "showError" })
    }
}
