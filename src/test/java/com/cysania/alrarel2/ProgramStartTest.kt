package com.cysania.alrarel2

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.activity.LanguageActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.SplashActivity
import com.cysania.alrarel2.ui.fragment.SignInFragment
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageActivity
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import selfcare.SelfCareServer
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The program's start as Android runs it: Robolectric creates the manifest's Application, then the
 * launcher activity is launched from the package's launch intent, and each activity it starts is
 * created in turn while the main looper runs in step with the clock, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** The activities the start opened, the launcher's first. */
    private val opened = mutableListOf<Activity>()

    @Before
    fun setUp() {
        SelfCareServer.shared().reset()
        // Animation frames follow the clock (as the display's frames follow real time), instead of
        // each frame moving the clock on.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun storeOffersNoUpdateAgain() = AppUpdateManager.setUpdateAvailable(false)

    /** The README's start command: a fresh install's first screen, its texts printed and a PNG of it. */
    @Test
    fun firstScreen() {
        val screen = start(ChooseLanguageActivity::class.java)
        println("First screen: ${screen.javaClass.simpleName}")
        visibleTexts(screen).forEach { println("  $it") }
        File("target/first-screen.png").outputStream().use { screenshot(screen).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(visibleTexts(screen).isNotEmpty())
        // The language choices and the button carry their words.
        val controls = listOf(R.id.ukrBtn, R.id.engBtn, R.id.acceptBtn).map { screen.findViewById<TextView>(it).text.toString() }
        assertTrue(controls.toString(), controls.none { it.isBlank() })
        // It reads from its title to the languages, then Continue.
        val tops = listOf(R.id.title, R.id.additionalTitle, R.id.ukrBtn, R.id.engBtn, R.id.acceptBtn)
            .map { IntArray(2).also(screen.findViewById<View>(it)::getLocationOnScreen)[1] }
        assertEquals(tops.sorted().distinct(), tops)
        assertFalse(screen.findViewById<View>(R.id.pBar).isShown) // nothing loads
        assertTheSplashOpenedOnly(ChooseLanguageActivity::class.java)
    }

    /** The splash's animation may end before its timer does (a slow timer thread): the timer still routes, once. */
    @Test
    fun theSplashAnimationEndingFirstLeavesTheRouteToItsTimer() {
        val timer = TestScheduler() // the splash's timer moves only when told
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val animation = opened.single().findViewById<LottieAnimationView>(R.id.splashAnimationView)
        try { idleUntil("the splash animation's end") { animation.progress > 0f && !animation.isAnimating } }
        finally { RxJavaPlugins.setComputationSchedulerHandler(null) }
        timer.advanceTimeBy(2, TimeUnit.SECONDS)
        follow(ChooseLanguageActivity::class.java)
        assertTheSplashOpenedOnly(ChooseLanguageActivity::class.java)
    }

    @Test
    fun aNewUserReadsTheWelcomePagesAndBeginsAtSignIn() {
        val language = start(ChooseLanguageActivity::class.java)
        // Ukrainian is chosen at first; the radios name the languages (in the phone's language).
        assertTrue(visibleTexts(language).toString(), visibleTexts(language).containsAll(listOf("Виберіть мову", "Ukrainian", "English")))
        UserSteps.press(language.findViewById<View>(R.id.engBtn))
        assertTrue(visibleTexts(language).toString(), app.getString(R.string.choose_lang_title) in visibleTexts(language))
        UserSteps.press(language.findViewById<View>(R.id.acceptBtn))
        val welcome = follow(MainOnBoardingActivity::class.java)
        val pager = welcome.findViewById<ViewPager>(R.id.viewPager)
        listOf(R.string.onboarding_welcome_title_1, R.string.onboarding_welcome_title_2, R.string.onboarding_welcome_title_3,
            R.string.onboarding_welcome_title_4, R.string.onboarding_welcome_title_5).forEachIndexed { page, title ->
            pager.setCurrentItem(page, false) // a swipe settles in its next frames, which nothing draws here
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue(visibleTexts(welcome).toString(), app.getString(title) in visibleTexts(welcome))
        }
        val begin = welcome.findViewById<TextView>(R.id.beginView)
        assertEquals(app.getString(R.string.onboarding_welcome_begin), begin.text)
        UserSteps.press(begin)
        idleUntil("sign-in after Begin") { welcome.supportFragmentManager.fragments.any { it is SignInFragment && it.requireView().isShown } }
    }

    @Test
    fun theLanguageChosenInTheSettingsChangesTheScreensWords() {
        ScreenRoutes.signIn()
        start(MainActivity::class.java)
        LanguageActivity.start(opened.last()) // as the settings screen opens it
        val settings = follow(LanguageActivity::class.java)
        assertTrue(visibleTexts(settings).toString(), visibleTexts(settings).containsAll(listOf("English", "Ukrainian")))
        UserSteps.press(settings.findViewById<View>(R.id.rbUkApp)) // the app language card's "Ukrainian"
        UserSteps.press(settings.findViewById<View>(R.id.btnChangeLang))
        idleUntil("the language pop-up") { settings.supportFragmentManager.fragments.any { it is PopupBottomFragment } }
        UserSteps.press(settings.supportFragmentManager.fragments.filterIsInstance<PopupBottomFragment>().single().requireView().findViewById<View>(R.id.submitButton))
        val main = follow(MainActivity::class.java) // the app starts again in Ukrainian
        assertEquals(listOf("Акаунт", "Головна", "Підтримка"), visibleTexts(main.findViewById<TabLayout>(R.id.tabsMenu)))
        assertTrue(SelfCareServer.shared().requests.any { it.name == "pushLang" })
    }

    @Test
    fun signedOutStartReachesTheMainScreen() {
        preferences.edit().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit()
        val screen = start(MainActivity::class.java)
        UserSteps.waitFor(screen, app.resources.getStringArray(R.array.item_no_login).first()) // the list comes after three answers
        val texts = visibleTexts(screen)
        assertTrue(texts.toString(), texts.containsAll(app.resources.getStringArray(R.array.item_no_login).toList()))
        assertTheSplashOpenedOnly(MainActivity::class.java)
        val tabs = screen.findViewById<TabLayout>(R.id.tabsMenu)
        assertEquals(listOf(R.string.account, R.string.home, R.string.support).map { app.getString(it) }, visibleTexts(tabs))
        // The guest's first tab shows the sign-in icon's shape, not the account's.
        assertFalse(shape(tabs.getTabAt(0)!!.icon!!).sameAs(shape(screen.getDrawable(screen.resolveAttribute(R.attr.tab_account_icon))!!)))
    }

    @Test
    fun aGuestsLinkThatNeedsSignInLandsOnTheSignInTab() {
        preferences.edit().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit()
        val link = "mylifecell://app/promo/settings-guest"
        SelfCareServer.shared().store.deepLinks[link] = "https://www.operator.example/app?app_link=mylifecell://app/deeplinks/details/settings"
        launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link), app, SplashActivity::class.java))
        var next: Intent? = null
        idleUntil("the main screen") { next = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }; next != null }
        val main = launch(next!!)
        idleUntil("its pages laid out") { main.findViewById<View?>(R.id.vpMenuScreens)?.isLaidOut == true }
        answerPermissionRequest(main) // the user answers the system's dialog over the laid-out screen
        follow(MainActivity::class.java)
        assertEquals(0, main.findViewById<ViewPager>(R.id.vpMenuScreens).currentItem)
        assertTrue(main.findViewById<View>(R.id.tvTermUse).isShown) // the sign-in page's
    }

    @Test
    fun anUpdateTheStoreOffersIsProposedOnTheSplash() {
        AppUpdateManager.setUpdateAvailable(true)
        // Last offered two days ago (the framework's "today" here is Robolectric's clock, at 1970).
        preferences.edit().putLong("LAST_ASKING_UPDATE_APP", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L).commit()
        start(ChooseLanguageActivity::class.java)
        val splash = opened.first() as FragmentActivity
        idleUntil("the update pop-up") { splash.supportFragmentManager.fragments.any { it is PopupBottomFragment } }
        val popup = splash.supportFragmentManager.fragments.filterIsInstance<PopupBottomFragment>().single()
        val texts = visibleTexts(popup.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf(R.string.available_new_app_version_title,
            R.string.available_new_app_version_update, R.string.available_new_app_version_remind_later).map { app.getString(it) }))
        assertTrue(SelfCareServer.shared().requests.any { it.name == "checkMinAppVersion" })
    }

    @Test
    fun signedInStartShowsTheSubscribersData() {
        val server = SelfCareServer.shared()
        val token = server.store.newSession(server.store.line(MSISDN)!!)
        preferences.edit().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).putString("USER_PHONE_NUMBER", MSISDN)
            .putString("MASTER_PHONE_NUMBER", MSISDN).putString("MASTER_TOKEN", token).putBoolean("USER_IS_LOGIN", true).commit()
        val screen = start(MainActivity::class.java)
        // The account tab shows as soon as the screen does; its data follows the stand-in's answers.
        idleUntil("subscriber's number and balance") { visibleTexts(screen).let { MSISDN in it && it.any { t -> t.startsWith("120.50") } } }
    }

    /**
     * Launches the launcher activity and follows the activities it starts until one of [screen]'s
     * class shows; the main looper's clock moves with real time, so timers and animations run.
     */
    private fun <T : Activity> start(screen: Class<T>): T {
        assertEquals(AlrarelApp::class.java, app.javaClass)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return follow(screen)
    }

    /** Follows the activities started from the last one opened until one of [screen]'s class shows. */
    private fun <T : Activity> follow(screen: Class<T>): T {
        var activity = opened.last()
        val deadline = System.currentTimeMillis() + 30_000
        while (!screen.isInstance(activity) || !activity.window.decorView.isShown) {
            assertTrue("stuck on ${activity.javaClass.simpleName}", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            answerPermissionRequest(activity)
            // The permission dialog's intent names no activity of the app; the user answers it above.
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { activity = launch(it) }
        }
        // The screen has settled when its texts stay the same for a second (data that comes later, a test waits for).
        var texts = visibleTexts(activity)
        var since = System.currentTimeMillis()
        val settled = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() - since < 1_000 && System.currentTimeMillis() < settled) {
            answerPermissionRequest(activity)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            visibleTexts(activity).takeIf { it != texts }?.let { texts = it; since = System.currentTimeMillis() }
        }
        return screen.cast(activity)
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("no $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun launch(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { opened += it }

    /** The splash opened [screen] and nothing else, once (its timer routes; its animation outlasts it). */
    private fun assertTheSplashOpenedOnly(screen: Class<out Activity>) {
        val later = generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertEquals(listOf(SplashActivity::class.java, screen), opened.map { it.javaClass })
        assertEquals(emptyList<String>(), later)
    }

    /** The user answers the system's permission dialog: "Don't allow". */
    private fun answerPermissionRequest(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (!answered.add(request)) return
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    }

    private val answered = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())

    private fun visibleTexts(activity: Activity) = visibleTexts(activity.window.decorView)

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The icon's outline (its alpha), whatever colour the tab tints it. */
    private fun shape(icon: android.graphics.drawable.Drawable) =
        Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).also { icon.setBounds(0, 0, 24, 24); icon.draw(Canvas(it)) }.extractAlpha()

    private fun screenshot(activity: Activity): Bitmap {
        val view = activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    private companion object {
        const val MSISDN = "380630000001"
    }
}
