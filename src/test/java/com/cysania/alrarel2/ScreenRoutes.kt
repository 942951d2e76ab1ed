package com.cysania.alrarel2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.data.push.PushMessagingService
import com.cysania.alrarel2.domain.push.base.PushBaseHandler
import com.cysania.alrarel2.ui.activity.WebActivity
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selfcare.SelfCareServer

/** Screens opened from their routes in tests: the signed-in line, the activity an intent names, what it shows and asks, the SSO page. */
object ScreenRoutes {
    const val MSISDN = "380630000001"

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Resets the stand-in server and leaves [MSISDN] signed in, as the sign-in leaves the preferences. */
    fun signIn() {
        val server = SelfCareServer.shared().apply { reset() }
        val token = server.store.newSession(server.store.line(MSISDN)!!)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false)
            .putString("USER_PHONE_NUMBER", MSISDN).putString("MASTER_PHONE_NUMBER", MSISDN)
            .putString("MASTER_TOKEN", token).putBoolean("USER_IS_LOGIN", true).commit()
    }

    /** Starts [intent]'s activity (checked to be [screen]) and runs the main looper for [millis]. */
    fun <T : Activity> open(intent: Intent, screen: Class<T>, millis: Long = 2000): T {
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle(millis) }
    }

    fun fragments(screen: FragmentActivity): List<String> = screen.supportFragmentManager.fragments.map { it.javaClass.simpleName }

    /** Whether the stand-in server was asked for the path ending in [name]. */
    fun requested(name: String) = SelfCareServer.shared().requests.any { it.path.trimEnd('/').endsWith(name) }

    /** The texts shown in [view] and the views inside it. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(screen: Activity) = texts(screen.window.decorView)

    /** An in-app message ("5 GB for you", its buttons Get it and Later) pushed to the app, until it shows. The push handlers,
     *  kept for the process (which here outlives a test), start from this test's app, as a new process's do. */
    fun pushInApp() {
        (PushBaseHandler::class.java.getDeclaredField("notificationList").apply { isAccessible = true }.get(null) as List<*>).forEach {
            PushBaseHandler::class.java.getDeclaredField("context\$delegate").apply { isAccessible = true }.set(it, lazyOf(app)) }
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(
            "notificationId" to "i1", "type" to "CVM_inapp", "msisdn" to MSISDN, "title" to "5 GB for you",
            "description" to "Extra 5 GB for 7 days", "expiredDate" to "2099-01-01T00:00:00+02:00",
            "buttons" to """[{"name":"Get it","action":"openService","parameter":"SERVICE_GB_5"},{"name":"Later","action":"noInterest","parameter":""}]""")))
        idle(6000) // shown a moment after it comes
    }

    /**
     * Runs the main looper for [millis] in real time, so answers from other threads come in. Robolectric's
     * windows have no surface, so nothing draws: each tick lays out the windows' Compose views as a device's
     * next frame does (Compose lays out what changed, a lazy list's rows among it, in its draw pass).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun idle(millis: Long) = repeat((millis / 20).toInt()) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.forEach { composeViews(windows.getRootView(it)).forEach(RootForTest::measureAndLayoutForTest) }
    }

    /** The SSO page [page] with its form sent (number and super-password) as the user fills it: a redirect, or the page again. */
    fun ssoForm(page: String, number: String, password: String) = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(okhttp3.Request.Builder().url("$page&login_hint=$number&password=$password").build()).execute()

    /** The web view of [web] is sent to [url], as the page's redirect sends it. */
    fun redirect(web: Activity, url: String) {
        val view = web.findViewById<WebView>(R.id.webView)
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /** The SSO page [from] opened for its result, signed in there as [number], its result handed back to [from]. */
    fun signInOnTheSsoPage(from: Activity, number: String, password: String) {
        val request = shadowOf(from).nextStartedActivityForResult
        val web = open(request.intent, WebActivity::class.java)
        val page = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // A wrong super-password: the page says so and stays, nothing is handed back.
        ssoForm(page, number, "0000").use { assertTrue(it.body!!.string().contains("Invalid number or super-password")) }
        redirect(web, ssoForm(page, number, password).use { it.header("Location")!! })
        shadowOf(from).receiveResult(request.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        idle(3000)
    }

    private fun composeViews(view: View): List<RootForTest> = if (view is RootForTest) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } }.orEmpty()
}
