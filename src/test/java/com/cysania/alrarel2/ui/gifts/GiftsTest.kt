/*
 * Exercises the four gift presenters directly against a signed-in session and the SelfCareServer
 * store. Each presenter is attached to a view that records its calls by name and arguments. A
 * presenter's answer is read from the last recorded call of a name through arg(), and the server's
 * side through line, which looks the signed-in line up in the store on every access. Only the data
 * collection test waits before asserting; the other tests read the recorded calls right after
 * calling the presenter.
 */
package com.cysania.alrarel2.ui.gifts

import android.content.SharedPreferences
import com.cysania.alrarel2.data.repositories.FeatureAbilityRepositoryImpl
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftDetailsResponse
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftHistory
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftsResponse
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionPresenter
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionView
import com.cysania.alrarel2.ui.gifts.details.GiftDetailsPresenter
import com.cysania.alrarel2.ui.gifts.details.GiftDetailsView
import com.cysania.alrarel2.ui.gifts.history.GiftsHistoryPresenter
import com.cysania.alrarel2.ui.gifts.history.GiftsHistoryView
import com.cysania.alrarel2.ui.gifts.rewards.RewardsPresenter
import com.cysania.alrarel2.ui.gifts.rewards.RewardsView
import com.cysania.alrarel2.ui.payments.StandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareServer

/** My rewards: the available gifts, a gift's details and order, the history, and data collected for a gift. */
@RunWith(RobolectricTestRunner::class)
class GiftsTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var prefs: SharedPreferences
    /**
     * A getter, so every read goes to the store again and sees what the presenters changed; the !!
     * fails the test if the signed-in line is not in the store.
     */
    private val line get() = SelfCareServer.shared().store.line(StandIn.MSISDN)!!

    @Before
    fun setUp() {
        prefs = StandIn.signIn()
    }

    /**
     * A new analytics object for each presenter, each with its own CompositeDisposable.
     */
    private fun analytics() = AlrarelAnalytics(StandIn.selfCare(AnalyticsApi::class.java), CompositeDisposable(), prefs)

    /**
     * The first argument of the latest call with that name; calls.last throws when the view never
     * received it.
     */
    private fun arg(name: String) = calls.last { it.first == name }.second[0]

    @Test
    fun onlyTheGiftsNotYetReceivedAreOffered() {
        RewardsPresenter(CompositeDisposable(), StandIn.selfCare(HomeLoginApi::class.java), prefs, analytics(), StandIn.accounts(),
            StandIn.selfCare(ProfileApi::class.java), StandIn.context).apply {
            attach(StandIn.fakeView(RewardsView::class.java, calls))
            getAvailableGifts()
        }

        // The codes are compared as one ordered list, so a gift the line already holds must be
        // absent and the two offered ones must come in this order.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("GIFT_VOICE_50", "GIFT_DATA"), (arg("showGifts") as List<GiftsResponse.AvailableGift>).map { it.code })
    }

    @Test
    fun anOrderedGiftIsReceivedOnceAndASecondOrderIsRefused() {
        val presenter = GiftDetailsPresenter(CompositeDisposable(), StandIn.selfCare(HomeLoginApi::class.java), prefs,
            StandIn.selfCare(ServiceDetailApi::class.java), analytics(), FeatureAbilityRepositoryImpl(FirebaseRemoteConfig.getInstance()), StandIn.context)
        presenter.attach(StandIn.fakeView(GiftDetailsView::class.java, calls))

        presenter.getGiftDetails("GIFT_VOICE_50")
        // single requires the details call to carry exactly one gift.
        @Suppress("UNCHECKED_CAST")
        val gift = (arg("showGiftDetails") as List<GiftDetailsResponse.GiftInfo>).single()
        // The same gift ordered twice in a row: the first order must be accepted and the second
        // refused by the server.
        presenter.offerActivation(gift)
        presenter.offerActivation(gift)

        // arg reads the latest call of each name, so this check sees the success of the first
        // order and the next one sees the error code of the second.
        assertEquals("50 50 minutes for 7 days", arg("offerActivatedSuccess"))
        assertEquals(-2001, arg("showErrorMessageByResponseCode"))
        // The store holds one such gift after two orders, so the refusal granted nothing more.
        assertEquals(1, line.gifts.count { it.code == "GIFT_VOICE_50" })
    }

    @Test
    fun theHistoryListsTheGiftsReceived() {
        GiftsHistoryPresenter(CompositeDisposable(), StandIn.selfCare(HomeLoginApi::class.java), prefs).apply {
            attach(StandIn.fakeView(GiftsHistoryView::class.java, calls))
            getGiftsData(StandIn.context)
        }

        // Exactly two rows, so a single received gift is expected in the history for the line.
        @Suppress("UNCHECKED_CAST")
        // A month's header, then the gift received in it.
        assertEquals(listOf("", "GIFT_NET_1GB"), (arg("showHistoryGifts") as List<GiftHistory>).map { it.code })
    }

    @Test
    fun theDataForAGiftIsSavedOnTheProfileAndABadEmailIsMarked() {
        val presenter = GiftDataCollectionPresenter(StandIn.accounts(), prefs, CompositeDisposable(), StandIn.selfCare(ProfileApi::class.java), StandIn.context)
        presenter.attach(StandIn.fakeView(GiftDataCollectionView::class.java, calls))

        // A malformed address first: showEmailError must receive a non-null argument.
        presenter.updateEmail("olena.at.mail")
        assertNotNull(arg("showEmailError"))
        presenter.updateName("Olena")
        presenter.updateEmail("olena.k@mail.example")
        // The valid address clears the error with a null argument, and arg reads the latest call,
        // which is this one.
        assertNull(arg("showEmailError"))
        // Called once both the name and the e-mail hold valid values.
        presenter.saveData(false)
        StandIn.await { calls.any { it.first == "dataIsUpdated" } } // the phone's copy is written on Room's thread

        // The server's copy of the line holds the address typed second, not the one rejected
        // first.
        assertEquals("olena.k@mail.example", line.email)
        assertTrue(calls.any { it.first == "dataIsUpdated" })
    }
}
