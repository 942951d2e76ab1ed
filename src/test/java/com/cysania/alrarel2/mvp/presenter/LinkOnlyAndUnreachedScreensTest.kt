/*
 * Covers screens that are opened only by a link, or by nothing in the app: the daily-fee service,
 * LTE readiness, the super-password change, the gift pick and the contract summary. Each test
 * attaches a recording view to a real presenter, calls it once or twice on a server reset to the
 * seed data, and asserts on the recorded view calls or the server's stored line. Rx runs on the
 * calling thread during each test and is reset afterwards, so no call outlives its test.
 */
package com.cysania.alrarel2.mvp.presenter

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.Gift
import com.cysania.alrarel2.mvp.model.room.DBRoom
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.MSISDN
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.presenter.settings.SuperPassPresenter
import com.cysania.alrarel2.mvp.presenter.simagotchi.GiftPresenter
import com.cysania.alrarel2.mvp.view.ContractUserView
import com.cysania.alrarel2.mvp.view.GiftView
import com.cysania.alrarel2.mvp.view.LteView
import com.cysania.alrarel2.mvp.view.ManageDailyView
import com.cysania.alrarel2.mvp.view.SuperPassView
import com.cysania.alrarel2.utils.extensions.setLteStatus
import com.cysania.alrarel2.utils.extensions.setUsimType
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs of the screens only a link or nothing in the app opens: daily-fee service, LTE readiness,
 * super-password change, the old gift pick, and the contract-user summary.
 */
@RunWith(RobolectricTestRunner::class)
class LinkOnlyAndUnreachedScreensTest {

    @Before
    fun setUp() {
        ScreensTestSupport.synchronousRx()
        server.reset()
    }

    @After
    fun tearDown() = ScreensTestSupport.resetRx()

    @Test
    fun theDailyServiceIsFoundByItsCodeAmongTheLinesServices() {
        val view = fakeView<ManageDailyView>()
        val presenter = ManageDailyPresenter(api<ServiceDescriptionApi>(), ScreensTestSupport.signedInPrefs(), CompositeDisposable())
        presenter.attach(view.view)

        // Two lookups run on the same presenter: one code the line has and one it lacks, in that
        // order.
        presenter.loadService("SERVICE_ROAMING", MSISDN)
        presenter.loadService("SERVICE_NONE", MSISDN)

        // The serviceLoaded calls are kept in call order and their first argument is read as
        // nullable, because the code the line lacks is reported as null.
        val shown = view.calls.filter { it.first == "serviceLoaded" }.map { it.second[0] as ServiceAuthResponse.Services? }
        assertEquals(listOf("Roaming", "active"), listOf(shown[0]!!.name, shown[0]!!.serviceState))
        assertNull(shown[1])
    }

    @Test
    fun theLteScreenTellsWhatTheSimAndNetworkAllow() {
        val prefs = ScreensTestSupport.signedInPrefs()
        // Each case pairs the LTE status and USIM flag put in prefs with the one view method
        // expected. For example, "YES" with true gives dataOk, and "NO" with false gives dataNo.
        val cases = listOf(
            ("YES" to true) to "dataOk", ("NO" to true) to "mobileNo", ("YES" to false) to "simNo",
            ("UNDEFINED" to true) to "checkMobile2", ("UNDEFINED" to false) to "checkMobile", ("NO" to false) to "dataNo",
        )
        // Every case uses a fresh view, so names() holds only that case's calls. The presenter
        // takes just prefs, so it answers from the two values set here.
        val shown = cases.map { (state, _) ->
            prefs.setLteStatus(state.first)
            prefs.setUsimType(state.second)
            val view = fakeView<LteView>()
            LtePresenter(CompositeDisposable(), prefs).apply { attach(view.view) }.checkSimPhone()
            view.names()
        }
        // Each case must produce exactly one view call, and it must be the expected one.
        assertEquals(cases.map { listOf(it.second) }, shown)
    }

    /**
     * SuperPassPresenter takes no constructor arguments. The tests sign in prefs first, and the
     * server then shows the change on the seed line.
     */
    private fun superPass(view: FakeView<SuperPassView>) = SuperPassPresenter().apply { attach(view.view) }

    @Test
    fun theSuperPasswordIsChangedOnTheServer() {
        ScreensTestSupport.signedInPrefs()
        val view = fakeView<SuperPassView>()

        // The old password "1111" matches the seed line's password, as the failing test's
        // unchanged "1111" shows, so the server stores "2468".
        superPass(view).changeSP("1111", "2468")

        assertEquals("2468", server.store.line(MSISDN)!!.password)
        // The whole call sequence is compared, so an extra or reordered view call fails the test.
        assertEquals(listOf("showProgressBar", "popUpSuccess", "hideProgressBar"), view.names())
    }

    @Test
    fun aWrongOldSuperPasswordKeepsTheOldOneAndShowsTheError() {
        ScreensTestSupport.signedInPrefs()
        val view = fakeView<SuperPassView>()

        // "0000" does not match the stored "1111", so the password is left unchanged and
        // popUpError is shown in place of popUpSuccess.
        superPass(view).changeSP("0000", "2468")

        assertEquals("1111", server.store.line(MSISDN)!!.password)
        assertEquals(listOf("showProgressBar", "popUpError", "hideProgressBar"), view.names())
    }

    @Test
    fun theGiftsNotYetReceivedAreOfferedAndAPickedOneIsTheLines() {
        val view = fakeView<GiftView>()
        val presenter = GiftPresenter(ScreensTestSupport.signedInPrefs(), api<SimagotchiApi>(), CompositeDisposable())
        presenter.attach(view.view)

        // The seed line already holds GIFT_NET_1GB, so the only gift offered is the one it lacks.
        presenter.loadGifts()
        @Suppress("UNCHECKED_CAST")
        val offered = view.args("onGiftsLoaded")[0] as List<Gift>
        // single() fails if the server offers anything other than exactly one gift.
        presenter.getGift(offered.single().code)

        assertEquals(listOf("50 minutes"), offered.map { it.name })
        // takeLast(2) checks only the end of the call list, which is the apply callback followed
        // by the progress bar closing.
        assertEquals(listOf("onGiftApplied", "hideProgressBar"), view.names().takeLast(2))
        // The picked gift is appended after the gift the line already had.
        assertEquals(listOf("GIFT_NET_1GB", "GIFT_VOICE_50"), server.store.line(MSISDN)!!.gifts.map { it.code })
    }

    @Test
    fun theContractSummaryIsTheLines() {
        val view = fakeView<ContractUserView>()
        // The widget DAO comes from an in-memory DBRoom whose queries and transactions run on the
        // calling thread.
        ContractUserPresenter(CompositeDisposable(), api<ProfileApi>(), ScreensTestSupport.signedInPrefs(),
            ScreensTestSupport.database<DBRoom>().getRoomDaoWidget()).apply { attach(view.view) }.getSummaryData()

        val summary = view.args("receiveDataContract")[0] as SummaryDataResponse
        assertEquals("TARIFF_SMART", summary.subscriber.tariff.code)
        assertEquals(listOf("showProgressBar", "receiveDataContract", "hideProgressBar"), view.names())
    }
}
