/*
 * Opens Activity3DS through Activity3DSContract's intent, which carries a bank form and a return
 * link. WebView page starts are played through the shadow's WebViewClient. parseResult turns the
 * activity's result code and intent into true only after a page start at the return link.
 * Robolectric's setup runs the activity through create, start and resume, so the page has loaded
 * its content before any check.
 */
package com.cysania.alrarel2.ui.payments.threeDS

import android.app.Activity
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The 3-D Secure page a card payment opens through its result contract: it shows the bank's form and
 * reports success once the bank sends the browser back to the payment's return link.
 */
@RunWith(RobolectricTestRunner::class)
class ThreeDSTest {

    /**
     * The HTML of a bank form; the page loads it as data rather than fetching a URL.
     */
    private val form = "<form action=\"https://bank.example/acs\" method=\"post\"><input name=\"PaReq\" value=\"x\"/></form>"
    private val link = "https://payments.carrier.example/3ds/return"

    /**
     * Defaults to the bank form; passing "" opens the page with no form.
     */
    private fun open(form: String = this.form): Activity3DS {
        val contract = Activity3DSContract()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), bundleOf(Activity3DS.HTML_FORM to form, Activity3DS.LINK to link))
        return Robolectric.buildActivity(Activity3DS::class.java, intent).setup().get()
    }

    @Test
    fun theBanksReturnToTheLinkReportsSuccess() {
        val page = open()
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals(form, shadowOf(web).lastLoadDataWithBaseURL.data)

        shadowOf(web).webViewClient.onPageStarted(web, "https://bank.example/acs", null)
        assertTrue(!page.isFinishing)
        // A URL that begins with the link, here with a query added, counts as the return.
        shadowOf(web).webViewClient.onPageStarted(web, "$link?orderId=1", null)

        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(true, Activity3DSContract().parseResult(shadowOf(page).resultCode, shadowOf(page).resultIntent))
    }

    @Test
    fun withNoFormTheLinkItOpensIsNoSuccess() {
        val page = open(form = "")
        val web = page.findViewById<WebView>(R.id.webView)
        // With an empty form the page loads the link itself as its URL.
        assertEquals(link, shadowOf(web).lastLoadedUrl)

        shadowOf(web).webViewClient.onPageStarted(web, link, null)

        // When the link was the page's own first load, a page start there leaves the activity
        // open, so no success is reported.
        assertTrue(!page.isFinishing)
    }

    @Test
    fun leavingThePageReportsNoSuccess() {
        val page = open()
        page.onBackPressed()
        // Going back without reaching the link gives a result that parseResult reads as false.
        assertEquals(false, Activity3DSContract().parseResult(shadowOf(page).resultCode, shadowOf(page).resultIntent))
    }
}
