/*
 * Checks that a supported app version gets the optional-update offer. setUp records the last
 * update prompt as two days earlier in the signed-in preferences, builds the presenter with the
 * splash, splash-test and update APIs, and attaches a fake view. The test collects every value
 * passed to the checkMinAppVersion callback and expects exactly one true. It then checks the
 * version sent in the most recent checkMinAppVersion request.
 */
package com.cysania.alrarel2.mvp.presenter

import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.view.SplashView
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job "splash": the minimum-version check; a supported version gets the optional update offer. */
@RunWith(RobolectricTestRunner::class)
class SplashPresenterTest {

    private lateinit var presenter: SplashPresenter

    @Before
    fun setUp() {
        ScreensTestSupport.synchronousRx()
        server.reset()
        // Last asked two days ago.
        val prefs = ScreensTestSupport.signedInPrefs()
            .apply { edit().putLong("LAST_ASKING_UPDATE_APP", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L).commit() }
        presenter = SplashPresenter(
            CompositeDisposable(), prefs,
            api<SplashApi>(), api<SplashTestApi>(), api<UpdateAppApi>()
        )
        presenter.attach(fakeView<SplashView>().view)
    }

    @Test
    fun aSupportedVersionIsOfferedTheOptionalUpdate() {
        // Collects each value the presenter passes to the callback, so an extra or missing call
        // changes the list.
        val offers = mutableListOf<Boolean>()

        presenter.checkMinAppVersion { offers += it }

        // Exactly one callback, and it offers the update.
        assertEquals(listOf(true), offers)
        assertEquals("5.6.9", server.requests.last { it.name == "checkMinAppVersion" }.param("version"))
    }
}
