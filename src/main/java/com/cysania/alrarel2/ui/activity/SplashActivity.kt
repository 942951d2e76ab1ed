/*
 * Entry screen that decides on each start whether to finish at once or to pass the launch intent
 * to DeeplinkManager before showing the splash. onCreate first drops repeated launcher starts over
 * an existing task. It then initializes Firebase, requests the push token and branches on the
 * first-launch flag kept in the default preferences. Each DeeplinkManager call gets the app
 * language, the login state, a new intent back to this activity and a stats callback tagged by
 * launch kind. It also gets a closing lambda that shows SplashFragment or, on a re-open with the
 * splash turned off, opens MainActivity.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.get
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityNoToolbarBinding
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.fragment.SplashFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.callback.ActivitiesBackstackCallback
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.isFirstAppLaunch
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.receiveFcmToken
import com.google.firebase.FirebaseApp
import com.alrarel.deeplink_shared_library.DeeplinkManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    companion object {
        /**
         * Intent extra key read by addSplashScreen and written back into the return intent on
         * re-opens.
         */
        const val ADD_SPLASH_SCREEN = "addSplashScreen"
    }

    override val layout: Int
        get() = R.layout.activity_no_toolbar

    override val binding: ActivityNoToolbarBinding by lazy {
        // Binds to the first child of the content frame, which is the root of the inflated layout;
        // it is lazy so it is read only after the content view exists.
        ActivityNoToolbarBinding.bind(findViewById<ViewGroup>(android.R.id.content)[0])
    }

    override val analyticsScreenName: String
        get() = "SplashActivity"

    /**
     * Built from the application context, so it can be set at construction, before the activity
     * has a context of its own.
     */
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(AlrarelApp.context)

    private val addSplashScreen: Boolean by lazy {
        // A missing extra or a non-Boolean value both give true, so a plain launch shows the
        // splash fragment.
        intent?.extras?.get(ADD_SPLASH_SCREEN) as? Boolean ?: true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, which is why this comes
        // before super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Handles a launcher MAIN intent that arrives when this activity is not the task root. If
        // its query holds neither marker and WebActivity is the tracked current screen, this start
        // is dropped so that screen stays in front.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null && intent.action.equals(Intent.ACTION_MAIN)
        ) {
            val data: Uri? = intent.data
            var intentString: String? = data?.query
            if ((data == null
                        || intentString == null
                        || !intentString.contains("myoperator"))
                && (data == null
                        || intentString == null
                        || !intentString.contains("https://www.operator.example/"))
            ) {
                val className = ActivitiesBackstackCallback.currentActivityName
                if (className == WebActivity::class.java.name) {
                    finish()
                    return
                }
            }
        }

        // A language-change restart skips the launcher check below; the extra is removed so a
        // later pass does not see it again.
        if (intent.extras != null && intent.extras!!.getBoolean("LANGUAGE_CHANGE")) {
            intent.removeExtra("LANGUAGE_CHANGE")
        } else if (shouldFinishOnLauncherIntent()) {
            finish()
            return
        }
        // Firebase is initialized here, before the token request that follows.
        FirebaseApp.initializeApp(this)
        receivePushToken()
        // On first launch, intent data is handled as a link; without data the install referrer is
        // queried instead, and its stats also add app_install.
        if (preferences.isFirstAppLaunch()) {
            if (intent?.data != null) {
                DeeplinkManager.handleDeeplink(
                    preferences.getAppLanguage(),
                    intent,
                    Intent(AlrarelApp.context, SplashActivity::class.java),
                    preferences.isUserLogin(),
                    { shortLink ->
                        DeeplinkManager.sendStatsCallback(shortLink, listOf("click", "app_first_open"))
                    },
                    { addFragmentToActivity(R.id.container, SplashFragment.newInstance()) }
                )
            } else {
                DeeplinkManager.fetchInstallReferrer(
                    preferences.getAppLanguage(),
                    Intent(AlrarelApp.context, SplashActivity::class.java),
                    preferences.isUserLogin(),
                    { shortLink ->
                        DeeplinkManager.sendStatsCallback(
                            shortLink,
                            listOf("click", "app_install", "app_first_open")
                        )
                    },
                    { addFragmentToActivity(R.id.container, SplashFragment.newInstance()) }
                )
            }
        } else {
            DeeplinkManager.handleDeeplink(
                preferences.getAppLanguage(),
                intent,
                Intent(AlrarelApp.context, SplashActivity::class.java)
                    .apply {
                        // Carries the current flag, so an instance started from this intent keeps
                        // the same splash choice.
                        putExtra(ADD_SPLASH_SCREEN, addSplashScreen)
                    },
                preferences.isUserLogin(),
                { shortLink ->
                    DeeplinkManager.sendStatsCallback(shortLink, listOf("click", "app_re_open"))
                },
                {
                    // A false flag skips the splash and opens MainActivity without a transition.
                    if (addSplashScreen) {
                        addFragmentToActivity(R.id.container, SplashFragment.newInstance())
                    } else {
                        MainActivity.startWithoutAnimation(this)
                    }
                }
            )
        }
    }

    private fun receivePushToken() {
        receiveFcmToken(this, preferences)
    }

    // A launcher start over an existing task finishes only when the intent carries no query.
    private fun shouldFinishOnLauncherIntent(): Boolean {
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action.equals(Intent.ACTION_MAIN)
            && intent.data?.query?.contains("myoperator") == null
            && intent.data?.query?.contains("https://www.operator.example/") == null
        ) {
            return true
        }
        return false
    }
}
