/*
 * Exercises the main shell's unread dot and referral popup, and the notification inbox and detail
 * screens. It works over in-memory Room databases and a server that is reset for every test. setUp
 * seeds a master account for MSISDN and two notifications: n1 unread and newer, and n2 already
 * read. The tests then drive MainPresenter, the read and unread list presenters and
 * NotificationInfoPresenter over one shared push repository setup. So a change written by one
 * presenter, such as marking n1 read, must be visible to the next presenter's query.
 */
package com.cysania.alrarel2.mvp.presenter

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.entities.referral.ReferralStateEntity
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.repository.push.PushRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.model.room.entity.NotificationDBEntity
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.MSISDN
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.context
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.presenter.main.MainPresenter
import com.cysania.alrarel2.mvp.view.AllNotificationView
import com.cysania.alrarel2.mvp.view.MainView
import com.cysania.alrarel2.mvp.view.NotificationInfoView
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.utils.extensions.setRefLinkOwner
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs "3-tab shell" (unread dot, referral popup), "notification inbox" and "notification detail". */
@RunWith(RobolectricTestRunner::class)
class MainAndInboxTest {

    /**
     * JUnit creates a new instance for each test, so every test gets fresh in-memory databases.
     */
    private val db = ScreensTestSupport.database<AlrarelDBLegacy>()
    private val accounts = ScreensTestSupport.database<MultiAccountsDB>()
    /**
     * Prefs are lazy so that signedInPrefs opens its session only after setUp has reset the
     * server, which would otherwise drop that session.
     */
    private val prefs by lazy { ScreensTestSupport.signedInPrefs() }

    @Before
    fun setUp() {
        ScreensTestSupport.synchronousRx()
        server.reset()
        // The account is stored with the MASTER status id for the signed-in number.
        accounts.getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(phoneNumber = MSISDN, status = AccountType.MASTER.id)))
        // blockingGet waits for the Rx insert to finish, so both notifications exist before any
        // test runs.
        db.getRoomDao().addNotifications(listOf(
            notification("n1", unread = "YES", date = 2), notification("n2", unread = "NO", date = 1)
        )).blockingGet()
    }

    @After
    fun tearDown() = ScreensTestSupport.resetRx()

    /**
     * Every notification is stored for MSISDN in "uk" with type INFO. Only the id, the unread flag
     * and the date vary.
     */
    private fun notification(id: String, unread: String, date: Long) = NotificationDBEntity(
        id = id, title = "Title $id", language = "uk", msisdn = MSISDN, shortText = "", longText = "", description = "",
        type = "INFO", unread = unread, date = date
    )

    private fun main(view: FakeView<MainView>) = MainPresenter(
        CompositeDisposable(), accounts.getMultiAccountsDao(), prefs, db.getRoomDao(),
        LocalBroadcastManager.getInstance(context), api<ReferralApi>()
    ).apply { attach(view.view) }

    @Test
    fun theDotShowsWhileALineHasUnreadNotifications() {
        val view = fakeView<MainView>()
        val presenter = main(view)

        // The dot is checked twice: once while n1 is unread, and again after n1 is marked read
        // straight in the DAO. The expected arguments are true, then false.
        presenter.isThereUnreadNotification()
        db.getRoomDao().readNotificationById("n1").blockingGet()
        presenter.isThereUnreadNotification()

        assertEquals(listOf(listOf<Any?>(true), listOf<Any?>(false)), view.calls.filter { it.first == "displayDot" }.map { it.second })
    }

    @Test
    fun anInviteWhoseReferralIsUnderWayShowsTheReferralPopup() {
        // The inviter's line on the server is given the VERIFIED referral state, and prefs record
        // that line as the referral link owner.
        server.store.line("380630000003")!!.referralState = "VERIFIED"
        prefs.setRefLinkOwner("380630000003")
        val view = fakeView<MainView>()

        main(view).launchReferralProgram()

        // The dialog receives the server's state entity first and the owner's number second.
        assertEquals("VERIFIED", (view.args("showReferralProgramDialog")[0] as ReferralStateEntity).state)
        assertEquals("380630000003", view.args("showReferralProgramDialog")[1])
    }

    @Test
    fun aNewReferralShowsNoPopup() {
        prefs.setRefLinkOwner("380630000003")
        val view = fakeView<MainView>()

        main(view).launchReferralProgram()

        // Exactly one getReferralState request is made, yet no dialog is shown for a line whose
        // referral state was never set.
        assertEquals(1, server.requests.count { it.name == "getReferralState" })
        assertEquals(emptyList<String>(), view.names().filter { it == "showReferralProgramDialog" })
    }

    /**
     * Each call builds a new repository, but every one shares the same prefs, DAO and APIs. That
     * shared DAO is what lets a read made through one presenter change what the next one lists.
     */
    private fun push() = PushRepositoryImpl(prefs, api<PushApi>(), db.getRoomDao(), api<SettingsApi>())

    /**
     * Loads the unread or the read list with a fresh view and returns the ids of the last
     * notificationsLoaded call, in the order the presenter gave them.
     */
    private fun inbox(unread: Boolean): List<String> {
        val view = fakeView<AllNotificationView>()
        val presenter = if (unread) NotificationsUnreadPresenter(push(), prefs, CompositeDisposable())
        else NotificationsReadPresenter(push(), prefs, CompositeDisposable())
        presenter.attach(view.view)
        presenter.loadNotifications()
        @Suppress("UNCHECKED_CAST")
        return (view.args("notificationsLoaded")[0] as List<NotificationEntity>).map { it.id }
    }

    @Test
    fun aNotificationOpenedAndReadMovesFromTheUnreadToTheReadList() {
        // Before anything is opened, n1 is the only unread notification.
        assertEquals(listOf("n1"), inbox(unread = true))
        val view = fakeView<NotificationInfoView>()
        // The ServicesRepository passed in is a recording proxy, so every call to it answers null,
        // false or 0.
        val presenter = NotificationInfoPresenter(prefs, CompositeDisposable(), api<AccountApi>(), FakeView(ServicesRepository::class.java).view, push())
        presenter.attach(view.view)

        presenter.loadNotification("n1")
        // The notification is loaded first and marked read second. onNotificationRead must be the
        // last call the view receives.
        presenter.readNotification("n1")

        assertEquals("n1", (view.args("receiveNotification")[0] as NotificationEntity).id)
        assertEquals("onNotificationRead", view.names().last())
        assertEquals(emptyList<String>(), inbox(unread = true))
        // After the read, the read list holds n1 (date 2) before n2 (date 1).
        assertEquals(listOf("n1", "n2"), inbox(unread = false))
    }

    @Test
    fun aDismissedReferralPopupIsRecordedOnTheInvitersLine() {
        server.store.line("380630000003")!!.referralState = "VERIFIED"
        prefs.setRefLinkOwner("380630000003")

        // fakeView() infers MainView from main's parameter type. No view call is checked here,
        // only the server's state.
        main(fakeView()).updateReferralProgramState()

        assertEquals("NOT_DISTURB", server.store.line("380630000003")!!.referralState)
        // The last updateReferralState request names the inviter's number as refLinkOwner.
        assertEquals("380630000003", server.requests.last { it.name == "updateReferralState" }.param("refLinkOwner"))
    }
}
