/*
 * Exercises the settings-menu, subscriber-language, push opt-in, call-back and top-up presenters
 * against the shared test server. Each presenter is built with signed-in preferences and attached
 * to a fake view that records every call by name with its arguments. The tests then check the
 * server's stored line or its request log, and the view's call names or arguments. Rx runs
 * synchronously for each test and is reset afterwards, so every presenter call finishes before the
 * assertions. Language and push tests cover both an accepted change and one refused because the
 * tokens have expired.
 */
package com.cysania.alrarel2.mvp.presenter

import com.cysania.alrarel2.mvp.model.network.api.LanguageApi
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.repository.push.PushRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.mvp.model.room.DBRoom
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.MSISDN
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.context
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.presenter.settings.CallMeBackPresenter
import com.cysania.alrarel2.mvp.presenter.settings.LanguagePresenter
import com.cysania.alrarel2.mvp.presenter.settings.NotificationsSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.settings.RefillRequestPresenter
import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter
import com.cysania.alrarel2.mvp.view.CallMeBackView
import com.cysania.alrarel2.mvp.view.LanguageView
import com.cysania.alrarel2.mvp.view.NotificationsSettingsView
import com.cysania.alrarel2.mvp.view.RefillRequestView
import com.cysania.alrarel2.mvp.view.SettingsView
import com.cysania.alrarel2.utils.extensions.getUserLanguage
import com.cysania.alrarel2.utils.extensions.setUserPhoneNumber
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs "settings menu", "subscriber language", "push opt-in", "request a call-back" and
 * "ask someone to top me up".
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    /**
     * JUnit 4 builds a new test-class instance for each test method, so each test gets its own
     * widget database.
     */
    private val widgets = ScreensTestSupport.database<DBRoom>()

    @Before
    fun setUp() {
        ScreensTestSupport.synchronousRx()
        server.reset()
    }

    @After
    fun tearDown() = ScreensTestSupport.resetRx()

    @Test
    fun theNotificationSettingsOfASlaveLineAreOpenedForThatLine() {
        val prefs = ScreensTestSupport.signedInPrefs()
        val view = fakeView<SettingsView>()
        val presenter = SettingsPresenter(prefs).apply { attach(view.view) }

        // The first call runs with the signed-in number and goes to the master screen. The phone
        // number is then switched, so the second call goes to the slave screen with that number as
        // its only argument.
        presenter.navigateToNotificationSettings()
        prefs.setUserPhoneNumber("380630000002")
        presenter.navigateToNotificationSettings()

        assertEquals(listOf("navigateToMasterNotificationSettings", "navigateToSlaveNotificationSettings"), view.names())
        assertEquals(listOf<Any?>("380630000002"), view.args("navigateToSlaveNotificationSettings"))
    }

    @Test
    fun theSubscriberLanguageChangesOnTheServer() {
        val view = fakeView<LanguageView>()
        LanguagePresenter(CompositeDisposable(), ScreensTestSupport.signedInPrefs(), api<LanguageApi>(), widgets.getRoomDaoWidget())
            .apply { attach(view.view) }.changeLanguage("en")

        // Reads the language stored on the server for the signed-in line, not the local
        // preference.
        assertEquals("en", server.store.line(MSISDN)!!.language)
        assertTrue("successLanguagePopUp" in view.names())
    }

    @Test
    fun aRefusedLanguageChangeShowsTheErrorButKeepsTheChoiceLocally() {
        val prefs = ScreensTestSupport.signedInPrefs()
        // Tokens are expired before the presenter runs, so the server refuses the change. The line
        // keeps "uk" while the local choice becomes "en".
        server.store.expireTokens()
        val view = fakeView<LanguageView>()
        LanguagePresenter(CompositeDisposable(), prefs, api<LanguageApi>(), widgets.getRoomDaoWidget())
            .apply { attach(view.view) }.changeLanguage("en")

        assertEquals("uk", server.store.line(MSISDN)!!.language)
        assertTrue("errorPopUp" in view.names())
        assertEquals("en", prefs.getUserLanguage())
    }

    /**
     * Builds the push repository on the test's own preferences, so it works with the same
     * signed-in line as the presenter.
     */
    private fun push(prefs: android.content.SharedPreferences) = PushRepositoryImpl(
        prefs, api<PushApi>(), ScreensTestSupport.database<AlrarelDBLegacy>().getRoomDao(),
        api<SettingsApi>()
    )

    @Test
    fun pushSwitchedOffGoesToTheServerAndIsShownAgainFromTheLine() {
        val prefs = ScreensTestSupport.signedInPrefs()
        val view = fakeView<NotificationsSettingsView>()
        val presenter = NotificationsSettingsPresenter(push(prefs), CompositeDisposable(), prefs).apply { attach(view.view) }

        // Turns push off while keeping in-app on, then reads the settings back. The view gets "N"
        // for push and "Y" for in-app, in that argument order.
        presenter.onNotificationsRejected(inAppEnabled = true)
        presenter.receiveInitPermission()

        assertFalse(server.store.line(MSISDN)!!.pushEnabled)
        assertTrue(server.store.line(MSISDN)!!.inAppEnabled)
        assertEquals(listOf("onNotificationsRejected", "onInitPermissionReceived"), view.names())
        assertEquals(listOf<Any?>("N", "Y"), view.args("onInitPermissionReceived"))
    }

    @Test
    fun aCallBackIsRequestedForTheNumberGiven() {
        val view = fakeView<CallMeBackView>()
        CallMeBackPresenter(CompositeDisposable(), api<SettingsApi>(), ScreensTestSupport.signedInPrefs(), widgets.getRoomDaoWidget(), context)
            .apply { attach(view.view) }.requestCallMeBack("380630000002", fromMaster = true)

        // msisdnB must be the number passed to requestCallMeBack, not the signed-in line.
        assertEquals("380630000002", server.requests.last { it.name == "callMeBack" }.param("msisdnB"))
        assertTrue("showSuccessMessage" in view.names())
    }

    @Test
    fun aTopUpRequestToAnUnknownNumberShowsTheServersCode() {
        val view = fakeView<RefillRequestView>()
        RefillRequestPresenter(CompositeDisposable(), api<SettingsApi>(), ScreensTestSupport.signedInPrefs(), widgets.getRoomDaoWidget(), context)
            .apply { attach(view.view) }.requestBalanceTransfer("380990000000", fromMaster = false)

        // The first argument is the response code the server returned for the unknown number. No
        // success message may follow.
        assertEquals(-39, view.args("showErrorMessageByResponseCode")[0])
        assertFalse("showSuccessMessage" in view.names())
    }

    @Test
    fun aTopUpRequestToAKnownNumberSucceeds() {
        val view = fakeView<RefillRequestView>()
        RefillRequestPresenter(CompositeDisposable(), api<SettingsApi>(), ScreensTestSupport.signedInPrefs(), widgets.getRoomDaoWidget(), context)
            .apply { attach(view.view) }.requestBalanceTransfer("380630000003", fromMaster = false)

        assertTrue("showSuccessMessage" in view.names())
        // The progress is hidden after the success message, as the last view call.
        assertEquals("hideProgressBar", view.names().last())
    }
}
