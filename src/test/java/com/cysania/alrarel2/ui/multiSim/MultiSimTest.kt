package com.cysania.alrarel2.ui.multiSim

import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepositoryImpl
import com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukPresenter
import com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukView
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareServer

/** Adding a data SIM to the account with its PUK: the right PUK joins it, a wrong one is refused. */
@RunWith(RobolectricTestRunner::class)
class MultiSimTest {

    /**
     * Each view method the presenter calls, as its name and argument list, in call order; the
     * tests find entries by name.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var presenter: MultiSimPukPresenter
    /**
     * A getter, so every read looks the line up in the store again and sees what addAccount left
     * there.
     */
    private val sim get() = SelfCareServer.shared().store.line("380630000003")!!

    @Before
    fun setUp() {
        val prefs = StandIn.signIn()
        // The one PUK the server will accept; aWrongPukLeavesTheSimOut depends on 00000000 being
        // different.
        sim.puk = "12345678"
        val lines = MultiAccountRepositoryImpl(StandIn.selfCare(MultiAccountApi::class.java), StandIn.accounts(StandIn.master(prefs)), prefs)
        // Blocks until isInitialized turns true, so the presenter never runs before the main and
        // master lines are known.
        StandIn.await { lines.isInitialized } // main and master lines read from Room on its thread
        presenter = MultiSimPukPresenter(StandIn.context, CompositeDisposable(), prefs, lines)
        presenter.attach(StandIn.fakeView(MultiSimPukView::class.java, calls))
    }

    @Test
    fun theSimWithItsPukJoinsTheAccountAsAMultiSim() {
        presenter.addAccount("380630000003", "12345678", "multisim_1")

        // single fails if showSuccessAddingSim was called zero times or more than once.
        assertEquals(listOf<Any?>("380630000003", "multisim_1"), calls.single { it.first == "showSuccessAddingSim" }.second)
        assertEquals(StandIn.MSISDN, sim.master)
        assertEquals("multisim_1", sim.slaveType)
    }

    @Test
    fun aWrongPukLeavesTheSimOut() {
        presenter.addAccount("380630000003", "00000000", "multisim_1")

        assertTrue(calls.any { it.first == "showError" })
        assertEquals(null, sim.master)
    }
}
