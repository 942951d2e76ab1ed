package com.cysania.alrarel2.ui.multiSim

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.UserSteps.shown
import com.cysania.alrarel2.UserSteps.tap
import com.cysania.alrarel2.domain.entities.ContactEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selfcare.SelfCareServer

/** MultiSIM opened from its result contract (the services catalogue's, the account tab's): adding a SIM by its PUK, renaming it with an icon, refusing it. */
@RunWith(RobolectricTestRunner::class)
class MultiSimFromTheirRoutesTest {

    private val sim get() = SelfCareServer.shared().store.line("380630000003")!!

    @Before
    fun setUp() {
        signIn()
        // The master line in the lines table, as the sign-in leaves it: the calls name it.
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(phoneNumber = MSISDN, status = AccountType.MASTER.id, isMain = true,
                token = PreferenceManager.getDefaultSharedPreferences(app).getString("MASTER_TOKEN", "")!!)))
        }.close()
    }

    private fun multiSim(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        return open(MultiSimActivityContract().createIntent(host, Unit), MultiSimActivity::class.java, 3000)
    }

    /** Picks [msisdn] on the contacts screen the add slot opened, as that screen answers. */
    private fun pickContact(screen: Activity, msisdn: String) {
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("CONTACT", ContactEntity(phoneNumbers = listOf(msisdn))))
        idle(1000)
    }

    private fun enterPuk(screen: Activity, puk: String) {
        screen.findViewById<EditText>(R.id.pukInput).setText(puk)
        screen.findViewById<android.view.View>(R.id.addButton).performClick()
        idle(1000)
    }

    @Test
    fun aSimJoinsTheAccountWithItsPukAfterAWrongOne() {
        val screen = multiSim()
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("MultiSIM", app.getString(R.string.add_sim_title))))

        tap(screen, app.getString(R.string.add_sim_title))
        pickContact(screen, "380630000003")
        enterPuk(screen, "00000000")
        assertEquals(null, sim.master)
        screen.findViewById<android.view.View>(R.id.submitButton).performClick() // the error screen's, back to the list
        idle(1000)
        tap(screen, app.getString(R.string.add_sim_title))
        pickContact(screen, "380630000003")
        enterPuk(screen, "12345678")

        assertEquals(MSISDN to "multisim_1", sim.master to sim.slaveType)
        assertTrue(shown(screen).toString(), app.getString(R.string.multi_sim_request_descr_2) in shown(screen))
    }

    @Test
    fun aJoinedSimIsRenamedWithAnIconAndThenRefused() {
        sim.master = MSISDN // as adding it left it
        sim.slaveType = "multisim_1"
        val screen = multiSim()

        tap(screen, "380630000003")
        screen.findViewById<EditText>(R.id.nameInput).setText("Tablet")
        screen.findViewById<RecyclerView>(R.id.iconsRecycler).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        screen.findViewById<android.view.View>(R.id.submitButton).performClick()
        idle(1000)
        assertEquals("Tablet" to "multisim_tablet_icon", sim.name to sim.avatar)
        assertTrue(shown(screen).toString(), "Tablet" in shown(screen))

        tap(screen, "Tablet")
        screen.findViewById<android.view.View>(R.id.deleteBtn).performClick()
        idle(500)
        tap(screen, app.getString(R.string.yes))

        assertEquals(null, sim.master)
        assertTrue(shown(screen).toString(), "Tablet" !in shown(screen))
    }
}
