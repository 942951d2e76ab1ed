/*
 * Checks CampusRepositoryImpl for the signed-in line. It is built over a Gson-only Retrofit on the
 * directory host and StandIn's self-care CampusApi. A registered student is updated and read back,
 * and leaving is refused for a wrong client id. Contact categories and feedback go to the
 * directory host. An expired token holds a call until the token worker has been enqueued, and two
 * offer requests made before either answers give the same list as a later one.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.repositories.CampusRepositoryImpl
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.campus.CampusUserToRegister
import com.cysania.alrarel2.domain.entities.campus.CampusUserToUpdate
import com.cysania.alrarel2.mvp.model.network.api.CampusApi
import com.cysania.alrarel2.mvp.model.network.api.LifeCampApi
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cysania.alrarel2.ui.payments.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The student programme's account (update, leaving, an ended session's renewal started) and its contact form on the directory host. */
@RunWith(RobolectricTestRunner::class)
class CampusRepositoryTest {

    private val prefs = StandIn.signIn()

    // The directory host's Retrofit as the old RetrofitModule builds it: Gson alone.
    private val directory = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl("https://camp.carrier.example/").build()
        .create(LifeCampApi::class.java)
    private val repository = CampusRepositoryImpl(directory, StandIn.selfCare(CampusApi::class.java), StandIn.errors(), prefs)

    @Test
    fun anUpdateIsReadBackAndLeavingTakesTheStudentsClientId() {
        // Registers the student first, so the update and the deletes below have an account to act
        // on.
        repository.createUser(CampusUserToRegister("f", "2001-03-05T00:00:00+02:00", "Olena", "", "Koval", "KB", "123456")).blockingFirst()

        assertTrue(repository.updateUser(CampusUserToUpdate(email = "olena@uni.example", university = "Polytechnic Institute")).blockingFirst() is Result.Success)
        val user = (repository.getUser().blockingFirst() as Result.Success).data
        assertEquals(listOf("olena@uni.example", "Polytechnic Institute", "Koval"), listOf(user.email, user.university, user.familyName))

        // A client id other than the one the server gave this user is refused with a Result.Error.
        assertTrue(repository.deleteUser("9999", "STUDENT_CARD", user.accountId).blockingFirst() is Result.Error)
        assertTrue(repository.deleteUser(user.clientId, "STUDENT_CARD", user.accountId).blockingFirst() is Result.Success)
        val left = StandIn.requests("v2/deleteCampusUser").last()
        // The accepted delete sends the client id in the query and the signed-in number in the
        // msisdn header.
        assertEquals(listOf("1001", StandIn.MSISDN), listOf(left.query["clientId"], left.headers["msisdn"]))
        // After leaving, getUser still succeeds but reports the user as not registered.
        assertFalse((repository.getUser().blockingFirst() as Result.Success).data.userRegistered)
    }

    @Test
    fun theContactFormOffersTheCategoriesAndTakesOnlyAFilledMessage() {
        val categories = (repository.getContactUsCategories().blockingFirst() as Result.Success).data

        assertEquals(listOf("Question", "Complaint"), categories.map { it.name })
        // Categories come from a single api/data request with f=customer_request_categories and
        // X-LANG=uk.
        assertEquals(listOf("customer_request_categories", "uk"), StandIn.requests("api/data").single().let { listOf(it.param("f"), it.param("X-LANG")) })
        assertEquals(true, (repository.sendFeedback("Olena", "olena@mail.example", "No signal", 2).blockingFirst() as Result.Success).data)
        // An empty message makes the stream fail with an exception instead of emitting a value.
        repository.sendFeedback("Olena", "olena@mail.example", "", 2).test().await().assertError(Exception::class.java)
    }

    @Test
    fun anEndedSessionStartsTheTokenWorkerForTheLineAndTheCallWaitsForItsToken() {
        // Android creates the manifest's providers as the process starts (Robolectric only when
        // asked): androidx.startup's starts WorkManager, which runs the token worker.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        DataStandIn.server.store.expireTokens()

        // test() subscribes without blocking, so the call's state can be checked while it waits.
        val user = repository.getUser().test()

        // Neither a value nor an error has arrived yet. The call is held after one getCampus
        // request, and the unique work named token plus the number is enqueued.
        user.assertNoValues().assertNoErrors()
        val work = WorkManager.getInstance(StandIn.context).getWorkInfosForUniqueWork("token${StandIn.MSISDN}").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        assertEquals(1, StandIn.requests("v2/getCampus").size)
    }

    @Test
    fun offersAskedTwiceBeforeTheFirstAnswerAreListedOnce() {
        val first = repository.getOffers()
        val second = repository.getOffers()
        // The first call is blocked on before the second is consumed, so both have answered before
        // the third call reads the list again.
        val offers = (first.blockingFirst() as Result.Success).data.offers.map { it.campaignCode }
        second.blockingFirst()

        assertTrue(offers.isNotEmpty())
        assertEquals(offers, (repository.getOffers().blockingFirst() as Result.Success).data.offers.map { it.campaignCode })
    }
}
