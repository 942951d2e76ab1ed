/*
 * Covers the campus flow on a signed-in line: CampusPresenter's institution search,
 * CampusRepositoryImpl's registration and read-back, and the presenter's number change. The
 * presenter helper wires the repository to the directory Retrofit and the self-care APIs. It adds
 * a multi-account repository over the line's accounts. Its view records each call for the
 * assertions.
 */
package com.cysania.alrarel2.ui.campus

import com.cysania.alrarel2.data.repositories.CampusRepositoryImpl
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.campus.CampusUserToRegister
import com.cysania.alrarel2.mvp.model.network.api.CampusApi
import com.cysania.alrarel2.mvp.model.network.api.LifeCampApi
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepositoryImpl
import com.cysania.alrarel2.ui.campus.models.EducationalInstitution
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The student programme: the university picker searches the directory by what is typed; registering keeps the student card. */
@RunWith(RobolectricTestRunner::class)
class CampusTest {

    // The directory host's Retrofit as RetrofitModule builds it: Gson alone.
    private val directory = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl("https://camp.carrier.example/").build()
        .create(LifeCampApi::class.java)

    // The campus presenter as the app builds it, on the signed-in line's accounts, reporting to [calls].
    private fun presenter(prefs: android.content.SharedPreferences, calls: MutableList<Pair<String, List<Any?>>>) =
        StandIn.accounts(StandIn.master(prefs)).let { dao ->
            CampusPresenter(CompositeDisposable(), prefs, dao, StandIn.selfCare(ProfileApi::class.java), StandIn.context,
                CampusRepositoryImpl(directory, StandIn.selfCare(CampusApi::class.java), StandIn.errors(), prefs),
                MultiAccountRepositoryImpl(StandIn.selfCare(MultiAccountApi::class.java), dao, prefs))
                .apply { attach(StandIn.fakeView(CampusView::class.java, calls)) }
        }

    @Test
    fun theUniversitiesMatchingTheTypedTextAreOffered() {
        // Each test signs in afresh and passes the same prefs to every collaborator it builds.
        val prefs = StandIn.signIn()
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        presenter(prefs, calls).apply {
            searchInstitution("poly")
        }

        // single fails if the search reported more than once. The list must hold only the one
        // institution whose name matches the typed text.
        @Suppress("UNCHECKED_CAST")
        val offered = calls.single { it.first == "setEducationalInstitution" }.second[0] as List<EducationalInstitution>
        assertEquals(listOf("Polytechnic Institute"), offered.map { it.name })
    }

    @Test
    fun aRegisteredStudentReadsBackWithTheStudentCardSent() {
        val prefs = StandIn.signIn()
        val repository = CampusRepositoryImpl(directory, StandIn.selfCare(CampusApi::class.java), StandIn.errors(), prefs)

        // blockingFirst waits for the first result of each call, so the read below runs only after
        // registration has finished.
        val registered = repository.createUser(CampusUserToRegister("f", "2001-03-05T00:00:00+02:00", "Olena", "", "Koval", "KB", "123456")).blockingFirst()
        // The cast throws if the read did not succeed, which fails the test before the asserts.
        val user = (repository.getUser("").blockingFirst() as Result.Success).data

        assertTrue(registered is Result.Success)
        // The last two fields sent come back joined as the student id: KB and 123456 read as KB
        // №123456.
        assertEquals(listOf(true, "Koval", "KB №123456"), listOf(user.userRegistered, user.familyName, user.studentId))
        // A card just registered must not count as expired.
        assertFalse(repository.isStudentIdExpired())
    }

    @Test
    fun aNumberChangeIsReportedWhenTheNewNumbersProfileCannotBeRead() {
        val prefs = StandIn.signIn()
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        presenter(prefs, calls).apply {
            changePhoneNumber("380990000099") // not a student yet, and a number the operator does not know
        }

        // There must be exactly one setNumberChanged report, and it must carry false.
        assertEquals(listOf(false), calls.filter { it.first == "setNumberChanged" }.map { it.second[0] })
    }
}
