/*
 * Checks the loyalty programme's screens against SelfCareServer: the intro after recreation,
 * joining through SimagotchiRegistrationPresenter and the main screen's status after joining. It
 * also covers a refused join, a refused cashout and the list of steps. Presenters are built over
 * repositories on the self-care host and DataStandIn's database, with recording views. Changes to
 * the server's line record made before a call decide what the server answers.
 */
package com.cysania.alrarel2.ui.simagotchi

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cysania.alrarel2.R
import com.cysania.alrarel2.UserSteps
import com.cysania.alrarel2.ui.onboarding.simagotchi.SimagotchiOnBoardingActivity
import androidx.core.os.bundleOf
import com.cysania.alrarel2.data.DataStandIn
import com.cysania.alrarel2.data.repositories.ServicesRepositoryImpl
import com.cysania.alrarel2.data.repositories.SimagotchiRepositoryImpl
import com.cysania.alrarel2.domain.entities.SimagotchiStatusEntity
import com.cysania.alrarel2.domain.entities.SimagotchiStepEntity
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi
import com.cysania.alrarel2.ui.payments.StandIn
import com.cysania.alrarel2.ui.simagotchi.process.SimagotchiProcessPresenter
import com.cysania.alrarel2.ui.simagotchi.process.SimagotchiProcessView
import com.cysania.alrarel2.ui.simagotchi.registration.SimagotchiRegistrationPresenter
import com.cysania.alrarel2.ui.simagotchi.registration.SimagotchiRegistrationView
import com.cysania.alrarel2.ui.simagotchi.status.SimagotchiStatusPresenter
import com.cysania.alrarel2.ui.simagotchi.status.SimagotchiStatusView
import com.cysania.alrarel2.utils.extensions.setSimagotchiAbility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selfcare.SelfCareServer

/** The loyalty programme: joining it (its service switched on) and the steps, the last one reached marked. */
@RunWith(RobolectricTestRunner::class)
class SimagotchiTest {

    /**
     * Recorded view calls; the main-screen test keeps its own list so the registration presenter's
     * calls do not mix with the screen's.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var prefs: SharedPreferences
    private val store get() = SelfCareServer.shared().store

    @Before
    fun setUp() {
        prefs = StandIn.signIn()
    }

    /**
     * A new registration presenter, attached to calls, on each use.
     */
    private fun registration() = SimagotchiRegistrationPresenter(prefs,
        ServicesRepositoryImpl(DataStandIn.database(), prefs, StandIn.selfCare(ServiceDescriptionApi::class.java), StandIn.errors()))
        .apply { attach(StandIn.fakeView(SimagotchiRegistrationView::class.java, calls)) }

    @Test
    fun afterARotationOnTheLastIntroPageItsBeginStillClosesTheIntro() {
        val intro = Robolectric.buildActivity(SimagotchiOnBoardingActivity::class.java).setup()
        // Jumps straight to page index 2, without the scroll animation.
        intro.get().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
        // Lets the pager settle on that page before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = intro.recreate().get() // the pages come back from the saved state
        // Lets the recreated pager restore its page before the press.
        shadowOf(Looper.getMainLooper()).idle()

        // After recreation, the begin button on the restored page still finishes the intro.
        UserSteps.press(screen.findViewById<View>(R.id.beginView))

        assertTrue(screen.isFinishing)
    }

    @Test
    fun joiningSwitchesTheProgrammesServiceOn() {
        registration().registerOnSimagotchi()

        assertEquals("active", store.line(StandIn.MSISDN)!!.services["S_VAS_SIMAGOTCHI"])
        // Either call counts as the screen going on after joining.
        assertTrue(calls.any { it.first == "showSimagotchi" || it.first == "showIntroAnimation" })
    }

    @Test
    fun afterJoiningTheMainScreenShowsTheJoinedStatus() {
        // Stored in prefs before the presenter that reads them is built.
        prefs.setSimagotchiAbility(true)
        val shown = mutableListOf<Pair<String, List<Any?>>>()
        val screen = SimagotchiPresenterNew(prefs,
            SimagotchiRepositoryImpl(DataStandIn.database(), prefs, StandIn.selfCare(SimagotchiApi::class.java), StandIn.errors()), StandIn.context)
            .apply { attach(StandIn.fakeView(SimagotchiView::class.java, shown)); getSimagotchiInfo() }

        registration().registerOnSimagotchi()
        // getSimagotchiInfo ran before joining, so the last showSimagotchi call, the one after
        // registrationCompleted(true), must carry "ACT".
        screen.registrationCompleted(true)

        assertEquals("ACT", (shown.last { it.first == "showSimagotchi" }.second[0] as SimagotchiStatusEntity).simagotchiStatus)
    }

    @Test
    fun aRefusedJoinShowsTheServersText() {
        store.line(StandIn.MSISDN)!!.services["S_VAS_SIMAGOTCHI"] = "active" // joined already

        registration().registerOnSimagotchi()

        // The server's refusal text reaches the view unchanged through a single showError.
        assertEquals("Already active", calls.single { it.first == "showError" }.second[0])
    }

    @Test
    fun aRefusedCashoutShowsTheServersText() {
        store.line(StandIn.MSISDN)!!.cashback = 0.0 // nothing to withdraw
        SimagotchiStatusPresenter(StandIn.context, prefs,
            SimagotchiRepositoryImpl(DataStandIn.database(), prefs, StandIn.selfCare(SimagotchiApi::class.java), StandIn.errors())).apply {
            attach(StandIn.fakeView(SimagotchiStatusView::class.java, calls))
            // The bundle marks the withdrawal as submitted; with no cashback the server refuses
            // it.
            cashbackWithdraw(bundleOf("IS_WITHDRAW_SUBMITTED" to true))
        }

        assertEquals("No cashback to withdraw", calls.single { it.first == "showError" }.second[0])
    }

    @Test
    fun theStepsRunFromTheLastAndTheHighestReachedIsActive() {
        // The level reached on the server decides which step comes back active.
        store.line(StandIn.MSISDN)!!.simagotchiLevel = 3
        SimagotchiProcessPresenter(StandIn.context,
            SimagotchiRepositoryImpl(DataStandIn.database(), prefs, StandIn.selfCare(SimagotchiApi::class.java), StandIn.errors())).apply {
            attach(StandIn.fakeView(SimagotchiProcessView::class.java, calls))
            getSimagotchiProcess()
        }

        val shown = calls.single { it.first == "showSimagotchiProcess" }.second
        @Suppress("UNCHECKED_CAST")
        val steps = shown[0] as List<SimagotchiStepEntity>
        // Steps arrive from the highest number down.
        assertEquals(listOf(4, 3, 2, 1), steps.map { it.stepNumber })
        assertEquals(1, shown[1])
        // Only the step reached is active, not the ones below it.
        assertEquals(listOf(3), steps.filter { it.isActive }.map { it.stepNumber })
    }
}
