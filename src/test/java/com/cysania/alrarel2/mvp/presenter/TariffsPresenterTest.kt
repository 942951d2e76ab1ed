/*
 * Checks the change-tariff presenter against the shared test server. setUp resets the server,
 * builds the presenter on signed-in preferences and attaches the fake view created with the test
 * instance. An affordable tariff moves the line, is paid from the main balance, sends the new
 * tariff code in a signed request and reports code 0 to the view. A tariff the balance cannot pay
 * leaves the line on TARIFF_SMART, passes the server's code -29 to the view, hides the progress
 * and reports no success.
 */
package com.cysania.alrarel2.mvp.presenter

import com.cysania.alrarel2.mvp.model.network.api.TariffsApi
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.MSISDN
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.view.TariffsView
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job "change tariff": the tariff card asks the server to move the line to another tariff. */
@RunWith(RobolectricTestRunner::class)
class TariffsPresenterTest {

    /**
     * JUnit 4 creates a new instance per test, so each test gets a fresh fake view with an empty
     * call log.
     */
    private val view = fakeView<TariffsView>()
    private lateinit var presenter: TariffsPresenter

    @Before
    fun setUp() {
        ScreensTestSupport.synchronousRx()
        server.reset()
        presenter = TariffsPresenter(CompositeDisposable(), ScreensTestSupport.signedInPrefs(), api<TariffsApi>())
        presenter.attach(view.view)
    }

    @Test
    fun changeTariffMovesTheLineAndPaysFromTheMainBalance() {
        presenter.changeTariff("TARIFF_START")

        val line = server.store.line(MSISDN)!!
        assertEquals("TARIFF_START", line.tariff)
        // The main balance after the change, compared within 0.001 because it is a Double.
        assertEquals(30.5, line.balance("Line_Main").amount, 0.001)
        // The view gets 0 as the first argument of the success call.
        assertEquals(0, view.args("showAsyncOperationSuccessResponse")[0])
        // The signed request names the new tariff.
        val request = server.requests.last { it.name == "asyncChangeTariff" }
        assertEquals("TARIFF_START", request.param("newTariffCode"))
        // orEmpty turns a missing signature into an empty string, so a missing one fails the check
        // instead of throwing.
        assertTrue(request.param("signature").orEmpty().isNotEmpty())
    }

    @Test
    fun aTariffTheBalanceCannotPayShowsTheServerCodeAndKeepsTheLine() {
        presenter.changeTariff("TARIFF_MAX")

        // The line keeps the tariff it started with.
        assertEquals("TARIFF_SMART", server.store.line(MSISDN)!!.tariff)
        // The code the server returned is passed to the view unchanged.
        assertEquals(-29, view.args("showErrorMessageByResponseCode")[0])
        assertTrue("hideProgressBar" in view.names())
        assertTrue("showAsyncOperationSuccessResponse" !in view.names())
    }
}
