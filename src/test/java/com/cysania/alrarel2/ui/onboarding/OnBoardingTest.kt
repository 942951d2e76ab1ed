package com.cysania.alrarel2.ui.onboarding

import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingPresenter
import com.cysania.alrarel2.mvp.view.WelcomeView
import com.cysania.alrarel2.ui.payments.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The welcome pages on a first run: with no line saved on the phone, they lead to sign-in. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    @Test
    fun withNoLineSavedTheWelcomePagesLeadToSignIn() {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        MainOnBoardingPresenter(StandIn.signIn(), StandIn.accounts()).apply {
            attach(StandIn.fakeView(WelcomeView::class.java, calls))
            getAccountMaster()
        }
        StandIn.await { calls.isNotEmpty() } // Room answers on its own thread

        assertEquals(listOf("showSignInScreen"), calls.map { it.first })
    }
}
