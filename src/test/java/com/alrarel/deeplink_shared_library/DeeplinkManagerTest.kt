/*
 * Runs DeeplinkManager under Robolectric with a real Retrofit client and the SimpleXml converter
 * against a local MockWebServer standing in for the short-link service. RecordingHandler keeps
 * every parameter map it gets and opens TargetActivity. Each test reads its outcome from
 * successLink, the defaults counter, the handlers' records and the activities the shadow
 * application saw started. DeeplinkManager keeps its state between tests, so setUp clears its
 * parameters and its sign-in pop-up flag.
 */
package com.alrarel.deeplink_shared_library

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import com.alrarel.deeplink_shared_library.handlers.HandleManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import java.net.InetAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeeplinkManagerTest {

    /**
     * BackActivity is registered with the package manager in setUp so the back intent resolves.
     * Tests check both activities only by class name.
     */
    private class BackActivity : Activity()
    private class TargetActivity : Activity()

    /**
     * The constructor exposes the BaseLinkHandler properties tests vary: the path it answers,
     * whether it needs summary data and its delay.
     */
    private class RecordingHandler(
        override val deeplinkPath: String,
        override val openWithoutSummaryData: Boolean = true,
        override val delay: Int = 0,
    ) : BaseLinkHandler {
        /**
         * Each entry is one call of onAction, in call order.
         */
        val received = mutableListOf<Map<String, String>>()
        /**
         * The map is copied, so later changes to the passed map cannot alter what was recorded.
         */
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit = { params, openScreen ->
            received += HashMap(params)
            openScreen(Intent(RuntimeEnvironment.getApplication(), TargetActivity::class.java))
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * This is the link the view intent carries, and the value expected in the shortLink query
     * parameter.
     */
    private val shortLink = "https://s.example/abc"
    private val topUpPath = "app://app/deeplinks/main/details/topUpBlock"
    /**
     * The success callback sets successLink; the default callback increments defaults.
     */
    private var successLink: String? = null
    private var defaults = 0

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Parameters left by an earlier test would otherwise show up in a later handler's map.
        DeeplinkManager.linkParameters.clear()
        DeeplinkManager.requiredAuthorizationHandlePopUp = false
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, BackActivity::class.java))
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The long link is escaped to &amp; because a raw & in its query string is not valid XML. A
     * responseCode other than 0 lets a test send an error answer.
     */
    private fun longLinkAnswer(longLink: String, responseCode: Int = 0) = MockResponse().setBody(
        "<response method=\"longLink\"><responseCode>$responseCode</responseCode>" +
            "<longLink>${longLink.replace("&", "&amp;")}</longLink></response>"
    )

    /**
     * The path is URL-encoded into app_link. extra is appended as it stands, for example
     * "&utm_campaign=spring".
     */
    private fun appLinkOf(path: String, extra: String = "") =
        "https://l.example/x?app_link=${Uri.encode(path)}$extra"

    /** Runs the whole handling in a blocking scope on the test thread, server call included. */
    private fun handle(manager: HandleManager, isAuthorized: Boolean, data: Uri? = Uri.parse(shortLink)) = runBlocking {
        // A new client per call points at this test's server port.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(SimpleXmlConverterFactory.create()).build()
        // runBlocking's own scope is passed in, and runBlocking waits for that scope's children,
        // so work launched there finishes before handle returns.
        DeeplinkManager.initialize(app, retrofit, this, "salt", null, manager)
        // The arguments are the language id, a view intent with the link, the back intent, the
        // sign-in state, then the success and default callbacks.
        DeeplinkManager.handleDeeplink(
            "uk", Intent(Intent.ACTION_VIEW, data), Intent(app, BackActivity::class.java), isAuthorized,
            { successLink = it }, { defaults++ }
        )
    }

    /** Started activities, oldest first (the shadow hands out the newest first). */
    private fun startedActivities() = generateSequence { shadowOf(app).nextStartedActivity }
        .map { it.component?.className }.toList().asReversed()

    /**
     * A signed-out user's short link is expanded by the server and routed to the matching handler
     * in the second list.
     */
    @Test
    fun shortLinkIsExpandedAndOpensTheMatchingHandlersScreenOverTheBackIntent() {
        server.enqueue(longLinkAnswer(appLinkOf(topUpPath, "&utm_campaign=spring")))
        val unauthorized = RecordingHandler(topUpPath)
        val authorized = RecordingHandler(topUpPath)

        handle(HandleManager(listOf(authorized), listOf(RecordingHandler("app://other"), unauthorized)), false)

        val request = server.takeRequest().requestUrl!!
        assertEquals("/mobile/longLink", request.encodedPath)
        assertEquals(shortLink, request.queryParameter("shortLink"))
        assertEquals("uk", request.queryParameter("languageId"))
        assertEquals("android", request.queryParameter("platform"))
        // The map holds every query parameter of the expanded link, app_link included.
        assertEquals(listOf(mapOf("app_link" to topUpPath, "utm_campaign" to "spring")), unauthorized.received)
        assertTrue(authorized.received.isEmpty())
        assertEquals(shortLink, successLink)
        assertEquals(0, defaults)
        // The back intent is started before the handler's screen.
        assertEquals(listOf(BackActivity::class.java.name, TargetActivity::class.java.name), startedActivities())
    }

    /**
     * A link whose only handler needs sign-in opens the default screen first; calling the sign-in
     * hook twice still runs the handler once.
     */
    @Test
    fun authorizedOnlyLinkWaitsForSignInAndRunsOnce() {
        server.enqueue(longLinkAnswer(appLinkOf(topUpPath)))
        val authorized = RecordingHandler(topUpPath)

        handle(HandleManager(authorizedHandlers = listOf(authorized)), false)

        assertEquals(1, defaults)
        assertTrue(authorized.received.isEmpty())
        assertTrue(DeeplinkManager.isRequiredAuthorizationHandleAction())
        assertTrue(DeeplinkManager.requiredAuthorizationHandlePopUp)

        DeeplinkManager.onRequiredAuthorizationHandleAction()
        DeeplinkManager.onRequiredAuthorizationHandleAction()
        // Draining the main looper lets work the hook posted run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, authorized.received.size)
        assertEquals(shortLink, successLink)
        assertFalse(DeeplinkManager.isRequiredAuthorizationHandleAction())
        assertEquals(TargetActivity::class.java.name, startedActivities().last())
    }

    /**
     * A handler needing summary data stays idle, even past five seconds, until
     * onDelayedHandleAction. Then delay = 3 is waited for as three seconds.
     */
    @Test
    fun handlerNeedingSummaryDataWaitsForDelayedActionThenItsDelayInSeconds() {
        server.enqueue(longLinkAnswer(appLinkOf(topUpPath)))
        val handler = RecordingHandler(topUpPath, openWithoutSummaryData = false, delay = 3)

        handle(HandleManager(authorizedHandlers = listOf(handler)), true)
        assertEquals(1, defaults)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(handler.received.isEmpty())

        DeeplinkManager.onDelayedHandleAction()
        DeeplinkManager.onDelayedHandleAction()
        // At 2999 ms nothing has opened; 1 ms more reaches 3000 ms and the handler runs once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999))
        assertTrue(handler.received.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))

        assertEquals(1, handler.received.size)
        assertEquals(shortLink, successLink)
    }

    /**
     * Matching is exact: a longer path, a trailing slash or a change of letter case fails.
     */
    @Test
    fun pathsMatchOnlyWhenEqual() {
        val handler = RecordingHandler("app://app/deeplinks/main/account/details/mobileCare")

        assertTrue(handler.handlePath("app://app/deeplinks/main/account/details/mobileCare"))
        assertFalse(handler.handlePath("app://app/deeplinks/main/account/details/mobileCare/refill"))
        assertFalse(handler.handlePath("app://app/deeplinks/main/account/details/mobileCare/"))
        assertFalse(handler.handlePath("app://app/deeplinks/main/account/details/MobileCare"))
    }

    /**
     * Five links reach the default action: an unknown path, responseCode -1, HTTP 500, a long link
     * without app_link, and no data at all.
     */
    @Test
    fun unhandledLinksFallBackToTheDefaultAction() {
        val handler = RecordingHandler(topUpPath)
        val manager = HandleManager(listOf(handler), listOf(handler))
        server.enqueue(longLinkAnswer(appLinkOf("app://app/deeplinks/unknown")))
        server.enqueue(longLinkAnswer(appLinkOf(topUpPath), responseCode = -1))
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(longLinkAnswer("https://l.example/x?utm_source=web"))

        repeat(4) { handle(manager, true) }
        handle(manager, true, data = null)

        assertEquals(5, defaults)
        // Only four requests arrive because the intent without data never reaches the server.
        assertEquals(4, server.requestCount)
        assertTrue(handler.received.isEmpty())
        assertFalse(DeeplinkManager.isRequiredAuthorizationHandleAction())
        assertNull(successLink)
        assertTrue(startedActivities().isEmpty())
    }

    /**
     * The first answer is not XML and fails to parse; the second event is still sent afterwards.
     */
    @Test
    fun statsEventsAreSentOneByOneEvenWhenOneFails() {
        server.enqueue(MockResponse().setBody("not xml"))
        server.enqueue(MockResponse().setBody("<response><responseCode>0</responseCode></response>"))

        runBlocking {
            DeeplinkManager.initialize(
                app, Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(SimpleXmlConverterFactory.create()).build(),
                this, "salt", null, HandleManager()
            )
            DeeplinkManager.sendStatsCallback(shortLink, listOf("click", "app_install"))
        }

        // takeRequest blocks until each request arrives, so the list is in send order.
        val sent = List(2) { server.takeRequest().requestUrl!! }
        assertEquals(listOf("click", "app_install"), sent.map { it.queryParameter("state") })
        assertTrue(sent.all { it.encodedPath == "/mobile/statsCallback" && it.queryParameter("shortLink") == shortLink })
    }

    /**
     * With the server shut down the expansion request cannot connect, and the default action runs
     * instead.
     */
    @Test
    fun aLinkOpenedWhileTheLinkHostIsUnreachableOpensTheDefaultScreen() {
        server.shutdown()

        handle(HandleManager(listOf(RecordingHandler(topUpPath)), listOf(RecordingHandler(topUpPath))), true)

        assertEquals(1, defaults)
        assertNull(successLink)
    }

    /**
     * The first expanded link adds amount=100; the second link's map must not carry it over.
     */
    @Test
    fun aSecondLinkGetsOnlyItsOwnParameters() {
        val handler = RecordingHandler(topUpPath)
        server.enqueue(longLinkAnswer(appLinkOf(topUpPath, "&amount=100")))
        server.enqueue(longLinkAnswer(appLinkOf(topUpPath)))

        repeat(2) { handle(HandleManager(listOf(handler), listOf(handler)), true) }

        assertEquals(listOf(mapOf("app_link" to topUpPath, "amount" to "100"), mapOf("app_link" to topUpPath)), handler.received)
    }
}
