/*
 * Checks that the e-mail screen's presenter, built over a fresh sign-in with a view that logs its
 * calls, hands the profile's e-mail to the view once.
 */
package com.cysania.alrarel2.ui.email

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The e-mail screen starts from the profile's e-mail. */
@RunWith(RobolectricTestRunner::class)
class SaveEmailTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private fun presenter(): SaveEmailPresenter {
        val prefs = StandIn.signIn()
        return SaveEmailPresenter(StandIn.accounts(), prefs, CompositeDisposable(), StandIn.selfCare(ProfileApi::class.java), StandIn.context)
            .apply { attach(StandIn.fakeView(SaveEmailView::class.java, calls)) }
    }

    @Test
    fun theProfilesEmailIsOffered() {
        presenter().getEmail()

        // single() also fails if showEmail was called more than once.
        assertEquals("olena@mail.example", calls.single { it.first == "showEmail" }.second[0])
    }
}
