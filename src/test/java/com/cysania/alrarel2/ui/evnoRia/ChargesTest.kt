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
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareServer
import java.util.Calendar

/** The charges of a period: every fee the line paid, filtered to the paid or free ones; none is an empty list. */
@RunWith(RobolectricTestRunner::class)
class ChargesTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var presenter: ChargesPresenter

    @Before
    fun setUp() {
        val prefs: SharedPreferences = StandIn.signIn()
        val db = DataStandIn.database()
        presenter = ChargesPresenter(CompositeDisposable(), prefs,
            EvnoRiaRepositoryImpl(prefs, StandIn.selfCare(EvnoRiaApi::class.java), db, ContactsRepositoryImpl(db, StandIn.context)),
            ServicesRepositoryImpl(db, prefs, StandIn.selfCare(ServiceDescriptionApi::class.java), StandIn.errors()),
            ReferralLinkUseCase(ReferralRepositoryImpl(prefs, StandIn.selfCare(ReferralApi::class.java), StandIn.errors())))
        presenter.attach(StandIn.fakeView(ChargesView::class.java, calls))
    }

    @Suppress("UNCHECKED_CAST")
    private fun shown() = calls.last { it.first == "setFilteredData" }.second[0] as List<EvnoRiaUiEntity>

    @Test
    fun theFeesPaidAreListedAndThePaidFilterKeepsThem() {
        SelfCareServer.shared().store.charges += listOf(Triple(StandIn.MSISDN, "Extra 5 GB", 50.0), Triple(StandIn.MSISDN, "Promo call", 0.0))

        presenter.chargesGroup(Calendar.getInstance(), 1, true)
        StandIn.await { calls.any { it.first == "setFilteredData" } } // kept in Room, which answers on its own thread
        assertEquals(listOf("Extra 5 GB", "Promo call"), shown().map { it.categoryName }.sorted())
        presenter.applyFilter(FilteringOption.PAID)

        assertEquals(listOf("Extra 5 GB"), shown().map { it.categoryName })
    }

    @Test
    fun aPeriodWithoutChargesIsAnEmptyListNotAnError() {
        presenter.chargesGroup(Calendar.getInstance(), 1, true)
        StandIn.await { calls.any { it.first == "setFilteredData" } }

        assertEquals(emptyList<EvnoRiaUiEntity>(), shown())
        assertEquals(0, calls.count { it.first == "showError" })
    }
}
