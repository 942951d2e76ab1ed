package com.cysania.alrarel2.ui.multiAccount

import android.content.SharedPreferences
import android.os.Looper
import com.cysania.alrarel2.data.DataStandIn
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountBalancesValue
import com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountPresenter
import com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountView
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesPresenter
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesView
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName.ControlLimitChangingNamePresenter
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName.ControlLimitChangingNameView
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.payments.StandIn
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.network.api.SignInApi
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.ui.adapter.multiAccount.MigrationItem
import com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount.MigrationMultiAccountPresenter
import com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount.MigrationMultiAccountView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareServer

/**
 * The lines of an account: adding one (confirmed by its own sign-in), moving old saved lines under a
 * master, the balances of the other lines, and renaming a line with limited access. Room answers on its own thread, so each step waits.
 */
@RunWith(RobolectricTestRunner::class)
class MultiAccountTest {

    /**
     * Recorded view calls in arrival order, each a method name plus its arguments. The fake views
     * append to it, and shown reads it under a lock on the list itself.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * A getter, so each use fetches the store of the current shared server instead of keeping one
     * captured at construction.
     */
    private val store get() = SelfCareServer.shared().store
    private lateinit var prefs: SharedPreferences
    private lateinit var dao: RoomDaoMultiAccount
    private lateinit var lines: MultiAccountRepositoryImpl

    @Before
    fun setUp() {
        prefs = StandIn.signIn()
        // Room answers on its own thread: its answers come back through the main looper, as in the app.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        // Seeds the master from the signed-in preferences plus one limited line, 380630000002
        // named Taras. The rename, adding and balances tests all rely on this row.
        dao = StandIn.accounts(StandIn.master(prefs), MultiAccountEntity(name = "Taras", phoneNumber = "380630000002",
            status = "limit", addingDate = "01.12.2026 10:00:00"))
        lines = MultiAccountRepositoryImpl(StandIn.selfCare(MultiAccountApi::class.java), dao, prefs)
        // The repository initializes asynchronously, so presenters built before this wait could
        // read it while it is still unready.
        StandIn.await { lines.isInitialized }
    }

    /**
     * True once any recorded call carries this name, and the await conditions poll it. Presence is
     * all it checks, so an earlier call with the same name also satisfies it.
     */
    private fun shown(name: String) = synchronized(calls) { calls.any { it.first == name } }

    /**
     * Waiting for setUserName ensures the presenter has loaded the seeded line before a test calls
     * changeName on it.
     */
    private fun renaming() = ControlLimitChangingNamePresenter(CompositeDisposable(), lines, prefs).apply {
        attach(StandIn.fakeView(ControlLimitChangingNameView::class.java, calls))
        getAccount("380630000002")
        StandIn.await { shown("setUserName") }
    }

    /**
     * The proof goes to setData along with FULL, and the adding tests pass either a real session
     * for the new line or an invalid string.
     */
    private fun adding(proof: String) = AddingAccountPresenter(StandIn.context, CompositeDisposable(), prefs, lines).apply {
        attach(StandIn.fakeView(AddingAccountView::class.java, calls))
        setData(proof, AccountType.FULL)
    }

    @Test
    fun aLimitedLineRenamedIsRenamedOnTheServerAndThePhone() {
        renaming().changeName("Tarasyk")
        StandIn.await { shown("navigateToProfile") }

        // The first setUserName carries the name loaded before the change, so it still shows
        // Taras.
        assertEquals("Taras", calls.first { it.first == "setUserName" }.second[0])
        assertEquals("Tarasyk", store.line("380630000002")!!.name)
        assertEquals("Tarasyk", dao.getAccountByPhone("380630000002").blockingGet().name)
    }

    @Test
    fun anEndedSessionKeepsTheOldNameAndShowsTheCode() {
        val presenter = renaming()
        // Tokens expire after the account has loaded, so only the rename request meets the ended
        // session.
        store.expireTokens()

        presenter.changeName("Tarasyk")
        StandIn.await { shown("showErrorMessageByResponseCode") }

        // The view receives -12 as its first argument, and the phone's copy of the name stays
        // Taras.
        assertEquals(-12, calls.single { it.first == "showErrorMessageByResponseCode" }.second[0])
        assertEquals("Taras", dao.getAccountByPhone("380630000002").blockingGet().name)
    }

    @Test
    fun aLineConfirmedByItsOwnSignInJoinsWithFullAccess() {
        // The proof is a fresh server session for the very line being added, which is what lets it
        // join under the master.
        adding(store.newSession(store.line("380630000003")!!)).addAccount("380630000003", "Iryna")
        StandIn.await { shown("navigateToSelectionProfile") }

        assertEquals(StandIn.MSISDN, store.line("380630000003")!!.master)
        assertEquals("full", dao.getAccountByPhone("380630000003").blockingGet().status)
    }

    @Test
    fun aLineAlreadyOnThePhoneOrUnconfirmedIsNotAdded() {
        // The first number is already on the phone from setUp, and the second is backed only by a
        // string that is not a session. One await condition waits for both error calls.
        adding("not-a-session").apply {
            addAccount("380630000002", "Taras")
            addAccount("380630000003", "Iryna")
        }
        StandIn.await { shown("showExistingLineErrorDialog") && shown("showErrorMessageByResponseCode") }

        assertEquals(-11, calls.single { it.first == "showErrorMessageByResponseCode" }.second[0])
        // The unconfirmed line gains no master on the server.
        assertEquals(null, store.line("380630000003")!!.master)
    }

    @Test
    fun theBalancesScreenListsTheAccountsOtherLinesWithTheirBalances() {
        ControlBalancesPresenter(CompositeDisposable(), prefs, lines, DataStandIn.database().getRoomDao()).apply {
            attach(StandIn.fakeView(ControlBalancesView::class.java, calls))
            initMultiAccounts()
        }
        StandIn.await { shown("setBalances") }

        @Suppress("UNCHECKED_CAST")
        val others = calls.single { it.first == "setBalances" }.second[0] as List<AccountBalancesValue>
        // Only the seeded line is listed, without the master, and it is expected with status FULL.
        assertEquals(listOf("380630000002" to AccountType.FULL), others.map { it.phoneNumber to it.status })
        assertEquals(2, others.single().balanceList.size)
    }

    @Test
    fun oldSavedLinesMoveUnderTheChosenMasterAndOnesNeedingSignInWait() {
        val presenter = MigrationMultiAccountPresenter(CompositeDisposable(), StandIn.context, prefs, lines,
            StandIn.selfCare(SignInApi::class.java), StandIn.selfCare(TokenApi::class.java), StandIn.selfCare(SettingsApi::class.java))
        presenter.attach(StandIn.fakeView(MigrationMultiAccountView::class.java, calls))
        val me = MigrationItem("Olena", StandIn.MSISDN, "1001", isNeedAuth = false, isMain = true)
        // Clearing the master makes Taras look like an old saved line that has not been moved yet.
        store.line("380630000002")!!.master = null

        // The master item also appears in the list. Taras is marked as needing sign-in, while
        // Iryna is not.
        presenter.setMasterLine(me, listOf(me, MigrationItem("Iryna", "380630000003", "1003", isNeedAuth = false, isMain = false),
            MigrationItem("Taras", "380630000002", "1002", isNeedAuth = true, isMain = false)))
        StandIn.await { shown("navigateToAccountSettings") }

        assertEquals("", calls.single { it.first == "navigateToAccountSettings" }.second[0]) // no line failed
        assertEquals(StandIn.MSISDN, store.line("380630000003")!!.master)
        // The line needing sign-in is left without a master, waiting.
        assertEquals(null, store.line("380630000002")!!.master)
        // The local row can be written after navigation has already happened, so the test waits
        // for it to appear before reading it.
        StandIn.await { dao.getAccountByPhone("380630000003").blockingGet() != null }
        assertEquals("1003", dao.getAccountByPhone("380630000003").blockingGet().subId) // the moved line keeps its subId
    }
}
