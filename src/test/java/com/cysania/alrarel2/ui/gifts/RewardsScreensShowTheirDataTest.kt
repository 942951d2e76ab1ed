/*
 * Opens the rewards screens as the app reaches them, presses their controls and checks both the
 * texts shown and the SelfCareServer store's line afterwards. link() turns a deep-link handler
 * into the intent it would start, unwrapping a PendingIntent when the handler hands one over. The
 * gift tests then walk from the rewards list to a gift's details and its bottom sheet through
 * tapRow() and sheet(); sheet() and rewards() search every fragment, nested ones included, through
 * all(). Steps that depend on a server answer are separated by idle calls, and line is read from
 * the store again on each use.
 */
package com.cysania.alrarel2.ui.gifts

import com.cysania.alrarel2.UserSteps
import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.fragments
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.requested
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.texts
import com.cysania.alrarel2.UserSteps.tap
import com.google.android.material.textfield.TextInputLayout
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.MyRewordsLinkHandled
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.simagotchi.HomeSimagotchiLinkHandler
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.ShakeAndWinActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.email.SaveEmailActivity
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionActivity
import com.cysania.alrarel2.ui.gifts.rewards.RewardsFragment
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSensor
import selfcare.SelfCareServer

/**
 * The rewards part's screens opened from their routes (the links' handlers, the start functions and the
 * result contracts as their callers build them): a gift's details and order, the profile data and the
 * e-mail a gift asks for, the loyalty programme (Simagotchi) from its home link, and shake and win.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsScreensShowTheirDataTest {

    /**
     * Read from the store on every access, so each assertion sees the server's state at that
     * moment.
     */
    private val line get() = SelfCareServer.shared().store.line(MSISDN)!!

    @Before
    fun setUp() = signIn()

    /** The intent a link's handler opens (a navigation link's pending intent holds one). */
    private fun link(handler: BaseLinkHandler): Intent {
        // Filled by the callback handed to onAction; if the handler never calls it, it stays null
        // and the cast below throws.
        var target: Parcelable? = null
        // An empty parameter map: no values are passed with the link.
        handler.onAction(hashMapOf()) { target = it }
        // A PendingIntent is unwrapped to the Intent Robolectric saved in it; anything else must
        // already be an Intent, or the cast fails.
        return (target as? PendingIntent)?.let { shadowOf(it).savedIntent } ?: target as Intent
    }

    /** Taps the first row of the list [list] shows, on its view [id]. */
    private fun tapRow(screen: Activity, list: Int, id: Int) =
        UserSteps.press(screen.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id))

    /** The fragments [screen] holds, those inside them included. */
    private fun all(screen: FragmentActivity): List<Fragment> {
        // Each fragment comes before the fragments it holds, so the list runs parent first, then
        // its children, depth first.
        fun inside(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::inside)
        // The walk starts from the activity's top-level fragments only; each one is expanded
        // through inside().
        return screen.supportFragmentManager.fragments.flatMap(::inside)
    }

    /** The bottom sheet [screen] shows last. */
    private fun sheet(screen: FragmentActivity) = all(screen).filterIsInstance<DialogFragment>().last().requireView()

    /**
     * single fails if the rewards page is missing or present twice.
     */
    private fun rewards(screen: FragmentActivity) = all(screen).filterIsInstance<RewardsFragment>().single()

    @Test
    fun aGiftTappedShowsItsDetailsAndIsOrdered() {
        com.google.firebase.FirebaseApp.initializeApp(app) // as the app's start does: the top-up gift campaign runs
        val gifts = open(link(MyRewordsLinkHandled.HomeMyRewardsRewardsLinkHandler), GiftsActivity::class.java)

        tapRow(gifts, R.id.rewardRecycler, R.id.card) // "50 minutes", the gift not yet received
        // The details request is answered before the options list is read.
        idle(1500)
        tapRow(gifts, R.id.giftsRecyclerView, R.id.cardDetails) // its option
        idle(300)
        UserSteps.press(sheet(gifts).findViewById<View>(R.id.submitButton)) // "yes", order it
        idle(1500)

        // The fragment names are the failure message.
        assertTrue(fragments(gifts).toString(), "GiftDetailsFragment" in fragments(gifts))
        // The ordered gift is now in the store, so the press reached the server.
        assertTrue(line.gifts.toString(), line.gifts.any { it.code == "GIFT_VOICE_50" })
        // Formatted with an empty argument and trimmed, the string keeps only its fixed words; the
        // check passes for a shown text that starts with them, which holds when the argument
        // stands after those words.
        assertTrue(texts(sheet(gifts)).any { it.startsWith(app.getString(R.string.select_phone_offer_activated, "").trim()) })
    }

    @Test
    fun theDataAGiftAsksForIsSavedOnTheProfile() {
        val gifts = open(link(MyRewordsLinkHandled.HomeMyRewardsRewardsLinkHandler), GiftsActivity::class.java)
        tap(gifts, "A gift for your details") // the gift whose action is the data collection form
        // The form is started for a result; the request is kept so that the result can be
        // delivered back to the gifts screen below.
        val asked = shadowOf(gifts).nextStartedActivityForResult
        val form = open(asked.intent, GiftDataCollectionActivity::class.java)
        // Both fields still show their hints, so neither is filled when the form opens.
        assertEquals(listOf(R.string.type_birthday_hint, R.string.type_gender_hint).map(app::getString),
            listOf(R.id.birthInputLayout, R.id.genderInputLayout).map { form.findViewById<TextInputLayout>(it).hint.toString() })

        form.findViewById<EditText>(R.id.nameInput).setText("Olena K")
        UserSteps.press(form.findViewById<View>(R.id.birthInput)) // the first tap opens the picker
        UserSteps.pickDate(org.robolectric.shadows.ShadowDialog.getLatestDialog(), 17, 3, 1994) // the year through the header
        UserSteps.press(form.findViewById<View>(R.id.genderInput))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        UserSteps.press(dialog.findViewById<View>(R.id.female_radio))
        UserSteps.press(dialog.findViewById<View>(R.id.apply_date))
        UserSteps.press(form.findViewById<View>(R.id.saveButton))
        idle(1500)
        // The form's result code and intent are delivered to the gifts screen with the original
        // request, as the system does when the form closes.
        shadowOf(gifts).receiveResult(asked.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle(1500)

        // The picked day 17, month 3, year 1994 is stored day first with dots and two-digit day
        // and month, and the female choice as the letter F.
        assertEquals("F" to "17.03.1994", line.gender to line.birthday)
        assertTrue(line.gifts.toString(), line.gifts.any { it.code == "GIFT_DATA" }) // the data given grants the gift
        assertTrue(texts(sheet(gifts)).toString(), app.getString(R.string.gift_email_dialog_title) in texts(sheet(gifts))) // and says so
    }

    @Test
    fun theToolbarsHistoryButtonOpensTheGiftsHistory() {
        val gifts = open(link(MyRewordsLinkHandled.HomeMyRewardsRewardsLinkHandler), GiftsActivity::class.java)
        // The view with this id is the history icon; its content description names the history
        // action.
        var button = gifts.findViewById<View>(R.id.simagotchi_rules_icon)
        assertTrue(button.isShown && button.contentDescription == app.getString(R.string.gifts_history_toolbar_title))

        // The icon itself may not listen for clicks, so the loop climbs to the nearest ancestor
        // that does; at the root the parent is no View and the cast throws.
        while (!button.hasOnClickListeners()) button = button.parent as View
        UserSteps.press(button)
        idle(1500)

        assertTrue(fragments(gifts).toString(), "GiftsHistoryFragment" in fragments(gifts))
        assertTrue(texts(gifts).toString(), "1 GB" in texts(gifts)) // the gift received
    }

    @Test
    fun theGiftsTabsStopUnderTheHistoryAndShowAgainOnBack() {
        val gifts = open(link(MyRewordsLinkHandled.HomeMyRewardsRewardsLinkHandler), GiftsActivity::class.java)
        var button = gifts.findViewById<View>(R.id.simagotchi_rules_icon)
        while (!button.hasOnClickListeners()) button = button.parent as View
        UserSteps.press(button)
        idle(1500)
        assertTrue(all(gifts).filterIsInstance<RewardsFragment>().none { it.isResumed }) // the tab's page stops with the screen it sits in

        // Back pops the history and returns to the rewards page.
        gifts.onBackPressed()
        idle(1500)
        // The rewards fragment is resumed again and its list redrawn with the gift not yet
        // received.
        assertTrue(rewards(gifts).isResumed)
        assertTrue(texts(gifts).toString(), "50 minutes" in texts(gifts))
    }

    @Test
    fun theGiftsAreAskedForAgainWhenTheScreenComesBackAfterTheHistory() {
        // Built through a controller so its lifecycle can be driven step by step later in the
        // test.
        val screen = Robolectric.buildActivity(GiftsActivity::class.java, link(MyRewordsLinkHandled.HomeMyRewardsRewardsLinkHandler)).setup()
        idle(2000)
        var button = screen.get().findViewById<View>(R.id.simagotchi_rules_icon)
        while (!button.hasOnClickListeners()) button = button.parent as View
        UserSteps.press(button)
        idle(1500)
        screen.get().onBackPressed()
        idle(1500)
        // Counts every getAvailableGifts request in the server's log, those made while opening
        // included; only the difference before and after is checked.
        fun asked() = SelfCareServer.shared().requests.count { it.name == "getAvailableGifts" }
        val before = asked()

        screen.pause().stop().restart().start().resume() // back from another app's screen
        idle(1500)
        // Exactly one new request: coming back must ask once, neither zero times nor twice.
        assertEquals(before + 1, asked())
    }

    @Test
    fun theEmailAGiftAsksForIsSavedAndAWrongOneRefused() {
        val gifts = open(link(MyRewordsLinkHandled.HomeMyRewardsRewardsLinkHandler), GiftsActivity::class.java)
        // Called straight on the fragment instead of through a row of the list.
        rewards(gifts).showEmailCollectGift() // a gift whose action is the e-mail form
        val asked = shadowOf(gifts).nextStartedActivityForResult
        val form = open(asked.intent, SaveEmailActivity::class.java)
        val email = form.findViewById<EditText>(R.id.emailInput)

        email.setText("olena@mail")
        // A partial address shows the error and keeps the button disabled.
        assertTrue(texts(form).toString(), app.getString(R.string.autopay_email_error) in texts(form))
        assertTrue(!form.findViewById<View>(R.id.toPaymentButton).isEnabled)

        email.setText("olena.k@mail.example")
        UserSteps.press(form.findViewById<View>(R.id.toPaymentButton))
        // The form's result is delivered to the gifts screen with the request it was started for.
        shadowOf(gifts).receiveResult(asked.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle(1500)

        // The store's line now holds the address typed second.
        assertEquals("olena.k@mail.example", line.email)
    }

    @Test
    fun theHomeLinkJoinsTheLoyaltyProgrammeAndItsCashbackIsWithdrawn() {
        // Signed in as the sign-in leaves it; the home screen loads the line's summary.
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            // The signed-in line as MASTER, written to the same Room file the app opens by name,
            // before the main screen reads it.
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(phoneNumber = MSISDN, status = AccountType.MASTER.id)))
        }.close()
        // Granted before MainActivity opens, so its start finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        // Opened only for its start-up work; the activity returned is not kept.
        open(Intent(app, MainActivity::class.java), MainActivity::class.java, 3000)
        // Set just before the loyalty screen opens; the screen's texts must then contain 37.5.
        line.cashback = 37.5

        val screen = open(link(HomeSimagotchiLinkHandler.HomeSimagotchiSimagotchiLinkHandler), SimagotchiActivityNew::class.java)
        // Set directly on the checkbox, without a press, before the register button is pressed.
        screen.findViewById<CheckBox>(R.id.acceptCheckBox).isChecked = true
        UserSteps.press(screen.findViewById<View>(R.id.registerButton))
        idle(2500)
        // The loyalty service's state in the store after registering.
        assertEquals("active", line.services["S_VAS_SIMAGOTCHI"])
        assertTrue(texts(screen).toString(), texts(screen).any { "37.5" in it })

        UserSteps.press(screen.findViewById<View>(R.id.cashbackButton))
        idle(300)
        UserSteps.press(sheet(screen).findViewById<View>(R.id.withdrawBtnBottomSheet))
        idle(1500)
        // 158.0 fits a main balance of 120.50, shown elsewhere in these tests, plus the 37.5
        // cashback withdrawn; the tolerance absorbs floating rounding.
        assertEquals(158.0, line.balance("Line_Main").amount, 0.001)

        assertTrue(requested("simaghotchiProgramStatus")) // the steps tab
        assertTrue(app.getString(R.string.perks) in texts(screen.findViewById<View>(R.id.processRecyclerView))) // a gift step's title
        val steps = screen.findViewById<RecyclerView>(R.id.processRecyclerView)
        assertTrue(steps.childCount > 0 && (0 until steps.childCount).all { steps.getChildAt(it).height > 0 }) // each step's row is laid out
        // Fires the toolbar's info item by its id, as a tap on it would.
        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.infoItem, 0)
        idle(500)
        assertTrue(fragments(screen).toString(), "SimagotchiRulesFragment" in fragments(screen))
    }

    /** Native graphics: Robolectric marks a shown window visible only then, and the game's animation plays only in one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aShakeGetsTheGamesResultPage() {
        // A plain host activity from which the game is started.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShakeAndWinActivity.start(home) // as the home screen starts it
        // Its endless Compose animations would keep an idling looper busy: frames come only as the clock is stepped.
        ShadowChoreographer.setPaused(true)
        // Created but not started, so the accelerometer is added to the sensor manager before the
        // remaining lifecycle steps run.
        val opening = Robolectric.buildActivity(ShakeAndWinActivity::class.java, shadowOf(home).nextStartedActivity).create()
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER) // the phone's
        val sensors = shadowOf(opening.get().getSystemService(SensorManager::class.java)).apply { addSensor(accelerometer) }
        // Started, resumed and made visible only now, after the sensor is in place.
        val screen = opening.start().postCreate(null).resume().visible().get()
        idle(1500)
        assertTrue(requested("shake.json"))

        // A single reading of 25 on the z axis is the only event sent.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 25f)).build()) // a shake
        idle(3000)

        // 15.0 fits the common bonus of 10, shown elsewhere in these tests, plus the 5 that the
        // result link carries.
        assertEquals(15.0, line.balance("Line_Bonus").amount, 0.001)
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(WebActivity::class.java.name, result.component!!.className)
        // The result page's link carries the won bonus as its query parameter.
        assertEquals("https://www.operator.example/shake-and-win?bonus=5", result.getStringExtra(WebActivity.LINK))
        // The game screen finishes once it hands over to the result page.
        assertTrue(screen.isFinishing)
    }
}
