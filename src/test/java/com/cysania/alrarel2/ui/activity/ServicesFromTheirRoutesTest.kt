package com.cysania.alrarel2.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.view.View
import android.os.Parcelable
import android.widget.EditText
import androidx.room.Room
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.UserSteps
import com.cysania.alrarel2.UserSteps.await
import com.cysania.alrarel2.UserSteps.shown
import com.cysania.alrarel2.UserSteps.tap
import com.cysania.alrarel2.UserSteps.view
import com.cysania.alrarel2.UserSteps.waitFor
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.AccountTariffSubscriptionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances.AccountBalancesLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.promo.AccountPromoCompanyLinkHandler
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneActivity
import selfcare.Service
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesLinkHandled
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.payments.PayActivity
import com.google.android.material.textfield.TextInputLayout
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

/**
 * The services opened as the user opens them: a service without a web page on the app's own card, the turbo add-on from
 * the account tab, a tariff subscription for oneself and, from mobile care, as a gift, and a service ordered for another
 * number; each sent to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesFromTheirRoutesTest {

    private val line get() = SelfCareServer.shared().store.line(MSISDN)!!

    @Before
    fun setUp() = signIn()

    private fun link(handler: BaseLinkHandler, vararg params: Pair<String, String>): Intent {
        var target: Parcelable? = null
        handler.onAction(hashMapOf(*params)) { target = it }
        return target as Intent
    }

    @Suppress("UNCHECKED_CAST")
    private fun opened(intent: Intent) = open(intent, Class.forName(intent.component!!.className) as Class<Activity>)

    /** The screen [from] started, opened. */
    private fun next(from: Activity): Activity {
        await { shadowOf(from).peekNextStartedActivity() != null }
        return opened(shadowOf(from).nextStartedActivity ?: error("nothing opened from ${shown(from)}"))
    }

    /** The main screen on its account tab, as the sign-in leaves the phone (its line in the lines table, permissions answered). */
    private fun accountTab(): Activity {
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(phoneNumber = MSISDN, status = AccountType.MASTER.id)))
        }.close()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        return opened(link(AccountBalancesLinkHandler.AccountBalancesSectionLinkHandler))
    }

    @Test
    fun aServiceWithoutAWebPageOpensOnTheAppsOwnCardWhoseButtonSwitchesItOn() {
        val list = opened(link(HomeServicesLinkHandled.HomeServicesCallsLinkHandler))
        tap(list, "50 minutes")
        val card = next(list)
        assertEquals(ServiceDescriptionActivity::class.java, card.javaClass)

        tap(card, app.getString(R.string.activation)) // the card's button
        tap(card, app.getString(R.string.activation)) // the pop-up's

        waitFor(card, app.getString(R.string.select_phone_service_activated, "50 minutes"))
        assertEquals("active", line.services["SERVICE_MIN_50"])
    }

    @Test
    fun aServiceOpenedByItsCodeStaysShownWhenThePhoneTurns() {
        val card = Robolectric.buildActivity(ServiceDescriptionActivity::class.java,
            link(AccountPromoCompanyLinkHandler.PromoCompanyCompanyLinkHandler, "utm_campaign" to "SERVICE_MIN_50")).setup()
        waitFor(card.get(), "50 minutes to all networks")

        card.recreate() // the phone turned: the screen is made again from its saved state

        waitFor(card.get(), "50 minutes to all networks")
    }

    @Test
    fun theTurboAddOnOfTheAccountTabIsSwitchedOffOnItsScreen() {
        val account = accountTab()
        tap(account, "Turbo")
        val turbo = next(account)
        assertEquals(TurboServiceActivity::class.java, turbo.javaClass)

        tap(turbo, app.getString(R.string.deactivate_service_button))
        val period = app.getString(R.string.deactivate_turbo_service_period, app.resources.getQuantityString(R.plurals.days_services_plural, 30, 30))
        assertTrue(shown(turbo).toString(), shown(turbo).any { it.endsWith(period) }) // the tariff's period, as the summary gives it
        tap(turbo, app.getString(R.string.deactivate_ok)) // the pop-up offers what the button says

        await { line.services["S_VAS_TURBO"] == "inactive" }
        assertEquals("inactive", line.services["S_VAS_TURBO"])
    }

    @Test
    fun aTariffSubscriptionChosenFromItsLinkIsSubscribed() {
        accountTab() // which keeps the line's services on the phone
        val subscriptions = opened(AccountTariffSubscriptionLinkHandler().intent as Intent)
        tap(subscriptions, "Tariff for 6 months")
        tap(subscriptions, app.getString(R.string.activation))

        await { line.services["O_LTS_6M"] == "active" }
        assertEquals("active" to 20.5, line.services["O_LTS_6M"] to line.balance("Line_Main").amount)
    }

    @Test
    fun mobileCareReordersATariffForAnotherNumberShortOfMoneyThroughItsPayLink() {
        val care = mobileCare()
        tap(care, app.resources.getStringArray(R.array.mobile_care)[1])
        val reorder = next(care)
        view<EditText>(reorder, R.id.etReorder).append("630000002") // after the field's own 380
        tap(reorder, app.getString(R.string.send_request))
        tap(reorder, app.getString(R.string.ok_reorder))

        val pay = next(reorder)
        assertEquals(PayActivity::class.java, pay.javaClass) // its balance is short of its tariff
        val link = SelfCareServer.shared().requests.last { it.name == "getOplataLink" }
        assertEquals(listOf("TARIFF", "380630000002"), listOf(link.param("productType"), link.param("msisdnB")))

        OtherHosts.paid = true
        val other = SelfCareServer.shared().store.line("380630000002")!!.balance("Line_Main")
        val before = other.amount
        tap(pay, app.getString(R.string.card_pay)) // below the sum it pays
        UserSteps.press(view(pay, R.id.payButton)) // by the saved card
        assertTrue(await { other.amount == before + 90 }) // Start's price, paid onto that number
    }

    @Test
    fun mobileCareReordersAnotherNumbersOwnTariff() {
        val other = SelfCareServer.shared().store.line("380630000002")!!.apply { balance("Line_Main").amount = 200.0 } // enough for it
        val care = mobileCare()
        tap(care, app.resources.getStringArray(R.array.mobile_care)[1])
        val reorder = next(care)
        view<EditText>(reorder, R.id.etReorder).append("630000002") // after the field's own 380
        tap(reorder, app.getString(R.string.send_request))
        tap(reorder, app.getString(R.string.ok_reorder))

        waitFor(reorder, app.getString(R.string.tariff_reordered))
        assertEquals("TARIFF_START" to 110.0, other.tariff to other.balance("Line_Main").amount) // Start renewed, 90 paid
    }

    /** The mobile-care hub as the user reaches it: the main screen has read the line's abilities, its catalogue's group opens it. */
    private fun mobileCare(): Activity {
        val main = accountTab()
        AllServicesActivity.start(main) // the home tab's "all services"
        val list = next(main)
        tap(list, app.getString(R.string.mobile_care))
        return next(list)
    }

    /** Sends the shown offer's order for another number from the screen asking for it, confirmed on its pop-up. */
    private fun orderFor(screen: Activity, msisdn: String) {
        view<TextInputLayout>(screen, R.id.tiPhoneNumber).editText!!.setText(msisdn)
        tap(screen, app.getString(R.string.send_request))
        tap(screen, app.getString(R.string.activation))
    }

    @Test
    fun mobileCareGivesATariffSubscriptionToAnotherNumber() {
        val care = mobileCare()
        tap(care, app.resources.getStringArray(R.array.mobile_care)[0])
        val subscriptions = next(care)
        tap(subscriptions, "Tariff for 6 months as a gift")
        assertEquals(PixelFormat.OPAQUE, view<View>(subscriptions, R.id.rootView1).background?.opacity) // the form hides the list under it
        orderFor(subscriptions, "380630000002")

        await { shadowOf(subscriptions).peekNextStartedActivity() != null }
        val order = SelfCareServer.shared().requests.last { it.name == "offerAction" }
        assertEquals(listOf("O_LTS_6M_GIFT", "380630000002"), listOf(order.param("offerCode"), order.param("msisdnB")))
        assertEquals(PayActivity::class.java.name, shadowOf(subscriptions).nextStartedActivity.component!!.className) // its balance is short
    }

    @Test
    fun mobileCareOrdersAServiceForAnotherNumber() {
        val care = mobileCare()
        tap(care, app.resources.getStringArray(R.array.mobile_care)[2])
        val offers = next(care)
        tap(offers, "SMS")
        tap(offers, "300 SMS as a gift")
        orderFor(offers, "380630000002")

        val other = SelfCareServer.shared().store.line("380630000002")!!
        await { other.services["SERVICE_SMS_300_GIFT"] == "active" }
        assertEquals("active" to 5.0, other.services["SERVICE_SMS_300_GIFT"] to other.balance("Line_Main").amount)
    }

    @Test
    fun anOfferTheLineLacksIsShownForTheLinePicked() {
        SelfCareServer.shared().store.services += Service(code = "PROMO_10GB", name = "Promo 10 GB", group = "1", groupName = "Internet",
            description = "10 GB for a month", webPage = false, lines = listOf("380630000002")) // Taras's personal offer
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(phoneNumber = MSISDN, status = AccountType.MASTER.id, isMain = true),
                MultiAccountEntity(name = "Taras", phoneNumber = "380630000002", status = AccountType.FULL.id)))
        }.close()
        val card = opened(link(AccountPromoCompanyLinkHandler.PromoCompanyCompanyLinkHandler, "utm_campaign" to "PROMO_10GB"))
        tap(card, app.getString(R.string.select_phone_btn)) // on the pop-up: the offer is not for this line
        val request = shadowOf(card).nextStartedActivityForResult
        val picker = opened(request.intent)
        assertEquals(SelectAccountPhoneActivity::class.java, picker.javaClass)
        tap(picker, "Taras")
        shadowOf(card).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        waitFor(card, "10 GB for a month")
        assertTrue(SelfCareServer.shared().requests.any { it.name == "getServicesNew" && it.param("msisdnSlave") == "380630000002" })
    }
}
