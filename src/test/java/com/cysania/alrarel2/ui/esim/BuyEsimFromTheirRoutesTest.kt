package com.cysania.alrarel2.ui.esim

import android.app.Activity
import android.content.Intent
import android.telephony.euicc.EuiccManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.UserSteps.shown
import com.cysania.alrarel2.UserSteps.tap
import com.cysania.alrarel2.UserSteps.type
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.esim.install.SuccessESimActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selfcare.OtherHosts
import selfcare.SelfCareServer

/** Buying an eSIM from its start (the home and sign-in screens'): pack, number, tariff, payment, install. */
@RunWith(RobolectricTestRunner::class)
class BuyEsimFromTheirRoutesTest {

    private val store get() = SelfCareServer.shared().store

    @Before
    fun setUp() {
        signIn()
        OtherHosts.paid = false
    }

    private fun <T : Activity> next(from: Activity, screen: Class<T>): T = open(shadowOf(from).nextStartedActivity!!, screen, 3000)

    @Test
    fun theBonusPackBuysTheNumberFoundByMaskWithATariffOncePaidAndInstallsIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BuyEsimActivity.start(host)
        val buy = next(host, BuyEsimActivity::class.java)
        tap(buy, "Your number and 100 UAH off your first tariff")
        type(buy, "numberMaskInput", "000")
        tap(buy, "063 000 01 77")
        tap(buy, app.getString(R.string.next_button_text))
        assertTrue(store.reserved.containsKey("380630000177"))
        tap(buy, app.getString(R.string.switch_tariff)) // the first tariff's, Smart
        assertTrue(shown(buy).toString(), shown(buy).containsAll(listOf("Smart", "olena@mail.example")))

        tap(buy, app.getString(R.string.accept_esim_rules))
        tap(buy, app.getString(R.string.card))
        buy.findViewById<android.view.View>(R.id.payButton).performClick() // the line's saved card
        idle(3000)
        assertEquals(null, store.line("380630000177")) // unpaid: nothing is activated

        OtherHosts.paid = true
        idle(5000)
        val success = next(buy, SuccessESimActivity::class.java)
        assertEquals(true to "TARIFF_SMART", store.line("380630000177")!!.let { it.esim to it.tariff })

        tap(success, app.getString(R.string.installESim))
        // The device's eSIM manager answers the download as the system does, by the broadcast the screen asked for.
        success.sendBroadcast(Intent(ESimFragment.ACTION_DOWNLOAD_SUBSCRIPTION)
            .putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION, "done"), ESimFragment.LPA_DECLARED_PERMISSION)
        idle(500)
        val installed = next(success, SuccessESimActivity::class.java)
        assertTrue(shown(installed).toString(), app.getString(R.string.esim_success_installed) in shown(installed))
    }
}
