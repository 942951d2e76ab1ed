/*
 * Drives the theme and push-language settings presenters against fake views and the shared test
 * server. Each test first switches Rx to synchronous running and resets the server, so every
 * presenter call has finished before the assertions read the server's request log or the view's
 * call log. The theme test checks order: the chosen theme must already be in the preferences when
 * the view is told to apply it. The language test checks the request and then the view's calls:
 * the language sent for the signed-in line, the language applied, and the progress hidden last.
 */
package com.cysania.alrarel2.mvp.presenter

import com.cysania.alrarel2.mvp.model.network.api.LanguageApi
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.presenter.settings.ChangeThemePresenter
import com.cysania.alrarel2.mvp.presenter.settings.LanguageAppPresenter
import com.cysania.alrarel2.mvp.view.ChangeThemeView
import com.cysania.alrarel2.mvp.view.LanguageAppView
import com.cysania.alrarel2.utils.extensions.getCurrentTheme
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job "settings": the app theme and the language of the app's pushes. */
@RunWith(RobolectricTestRunner::class)
class SettingsPresentersTest {

    @Before
    fun setUp() {
        ScreensTestSupport.synchronousRx()
        server.reset()
    }

    @Test
    fun aChosenThemeIsStoredBeforeTheScreenApplies() {
        val prefs = ScreensTestSupport.signedInPrefs()
        // Stays -1 if the view's changeTheme is never called, so the assertion also catches a
        // missing callback.
        var storedWhenApplied = -1
        val view = fakeView<ChangeThemeView>()
        val presenter = ChangeThemePresenter(CompositeDisposable(), prefs)
        presenter.attach(object : ChangeThemeView by view.view {
            // Reads the stored theme inside the callback itself. If the presenter stored the theme
            // only after calling the view, this would capture the old value and the test would
            // fail.
            override fun changeTheme(theme: Int) { storedWhenApplied = prefs.getCurrentTheme() }
        })

        presenter.changeTheme(2)

        assertEquals(2, storedWhenApplied)
    }

    @Test
    fun thePushLanguageIsSentForTheLineAndThenApplied() {
        val view = fakeView<LanguageAppView>()
        val presenter = LanguageAppPresenter(ScreensTestSupport.signedInPrefs(), CompositeDisposable(), api<LanguageApi>())
        presenter.attach(view.view)

        presenter.changeLanguageApp("en")

        // last takes the most recent pushLang request, so earlier requests in the log cannot
        // affect the checks.
        val request = server.requests.last { it.name == "pushLang" }
        assertEquals("en", request.param("languageId"))
        assertEquals(ScreensTestSupport.MSISDN, request.param("msisdn"))
        assertEquals(listOf<Any?>("en"), view.args("changeLanguageApp"))
        // Hiding the progress must be the final view call, after the language has been applied.
        assertEquals("hideProgressBar", view.names().last())
    }
}
