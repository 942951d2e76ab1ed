package com.cysania.alrarel2.ui.multiSim

import com.cysania.alrarel2.UserSteps
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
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
import com.cysania.alrarel2.UserSteps.view
import com.cysania.alrarel2.UserSteps.waitFor
import com.cysania.alrarel2.UserSteps.tap
import com.cysania.alrarel2.data.ContactsRepositoryTest
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.ui.contacts.ContactsActivity
import org.junit.Assert.assertEquals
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
        return open(MultiSimActivityContract().createIntent(host, Unit), MultiSimActivity::class.java)
    }

    /** Adds a SIM: the add slot, [msisdn] picked on the contacts screen (as that screen answers) and its [puk] typed. */
    private fun addSim(screen: Activity, msisdn: String, puk: String) {
        tap(screen, app.getString(R.string.add_sim_title))
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("CONTACT", arrayListOf(ContactEntity(phoneNumbers = listOf(msisdn)))))
        assertEquals(app.getString(R.string.multi_sim_puk_hint), view<EditText>(screen, R.id.pukInput).hint.toString())
        view<EditText>(screen, R.id.pukInput).setText(puk)
        tap(screen, app.getString(R.string.add))
    }

    @Test
    fun aSimJoinsTheAccountWithItsPukAfterAWrongOne() {
        val screen = multiSim()
        waitFor(screen, "MultiSIM")

        addSim(screen, "380630000003", "00000000")
        waitFor(screen, app.getString(R.string.multi_sim_puk_error)) // the error screen says what went wrong
        tap(screen, app.getString(R.string.try_again)) // the error screen's, back to the list
        assertEquals(null, sim.master)
        addSim(screen, "380630000003", "12345678")

        waitFor(screen, app.getString(R.string.multi_sim_request_descr_2))
        assertEquals(MSISDN to "multisim_1", sim.master to sim.slaveType)
    }

    @Test
    fun theContactsListsLastRowIsPickedAboveItsButton() {
        Robolectric.buildContentProvider(ContactsRepositoryTest.PhoneBook::class.java).create(android.provider.ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS) // as the first visit leaves it
        val screen = multiSim()
        tap(screen, app.getString(R.string.add_sim_title))
        // The phone book answers before the picker's first frame: its Choose contact stays shown.
        val picker = Robolectric.buildActivity(ContactsActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).create().start().resume()
        idle(1000)
        val contacts = picker.visible().get().also { idle(500) }
        tap(contacts, "0671234567") // the last row's lower half
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).resultCode)
    }

    @Test
    fun aJoinedSimIsRenamedWithAnIconAndThenRefused() {
        sim.master = MSISDN // as adding it left it
        sim.slaveType = "multisim_1"
        val screen = multiSim()

        tap(screen, "380630000003")
        assertEquals(app.getString(R.string.sim_name), view<TextInputLayout>(screen, R.id.nameInputLayout).hint.toString())
        view<EditText>(screen, R.id.nameInput).setText("Tablet")
        UserSteps.press(view<RecyclerView>(screen, R.id.iconsRecycler).findViewHolderForAdapterPosition(2)!!.itemView)
        tap(screen, app.getString(R.string.save))
        waitFor(screen, app.getString(R.string.multi_sim_edit_chanes, "Tablet"))
        // Its snack bar goes before the next is asked for: one asked for while another shows waits, held only weakly.
        check(UserSteps.await { app.getString(R.string.multi_sim_edit_chanes, "Tablet") !in UserSteps.shown(screen) })
        assertEquals("Tablet" to "multisim_tablet_icon", sim.name to sim.avatar)

        tap(screen, "Tablet")
        tap(screen, app.getString(R.string.delete))
        tap(screen, app.getString(R.string.yes))

        waitFor(screen, app.getString(R.string.multi_sim_deleted))
        assertEquals(null, sim.master)
    }
}
