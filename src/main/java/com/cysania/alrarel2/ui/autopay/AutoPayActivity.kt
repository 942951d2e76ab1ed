/*
 * Hosts the autopay navigation graph, adjusts the collapsing toolbar for each screen and decides
 * what the back key does. The overridden graphId, startBundle and destinationChangedListener are
 * hooks read by the base activity. Back presses are routed by the current destination. On the list
 * screen, the choice also uses the previous and current activity names kept by
 * ActivitiesBackstackCallback and the extra written by delayedStartFromPayActivity.
 */
package com.cysania.alrarel2.ui.autopay

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.preference.PreferenceManager
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.autopay.autopay_success.AutoPaySuccessFragment
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.utils.callback.ActivitiesBackstackCallback
import com.cysania.alrarel2.utils.extensions.getAutoPayAccount
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.android.DispatchingAndroidInjector
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutoPayActivity : Hilt_AutoPayActivity() {

    /** Written only by the kept AutoPayActivity_MembersInjector (dagger-android form); Hilt injects this screen. */
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Evaluated once on first use. Missing extras or a non-Boolean value give false, so only
     * delayedStartFromPayActivity makes this true.
     */
    private val isStartFromPayActivity: Boolean by lazy {
        intent?.extras?.get(START_FROM_PAY_ACTIVITY) as? Boolean ?: false
    }

    override val graphId: Int = R.navigation.nav_autopay

    override val analyticsScreenName: String = "AutoPayActivity"

    override val startBundle: Bundle? = null

    /**
     * Runs on every destination change. The list screen brings back the collapsible themed toolbar
     * with the about icon as its logo, and every other screen hides the collapsed logo.
     */
    override val destinationChangedListener: (NavController, NavDestination, Bundle?) -> Unit =
        { _, destination, _ ->
            when (destination.id) {
                R.id.autoPayListFragment -> {
                    showAppToolBar()
                    showCollapsedLogo()
                    // The icon comes from a theme attribute, so it follows the active theme rather
                    // than a fixed drawable.
                    setCollapsedLogo(resolveAttribute(R.attr.autopay_about_icon))
                }
                R.id.autoPayAboutFragment -> {
                    hideCollapsedLogo()
                }
                else -> {
                    hideCollapsedLogo()
                }
            }
        }

    /**
     * Counterpart of showAppToolBar. It stops collapsing and paints the toolbar and status bar in
     * a fixed colour resource instead of a theme attribute.
     */
    private fun hideAppToolbar() {
        disableCollapse()
        setNavigationIcon(R.drawable.ic_back_icon)
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.lifeU_primary_button_color))
        window.statusBarColor = ContextCompat.getColor(this,  R.color.lifeU_primary_button_color)
        // A light status bar appearance makes the system draw dark status bar icons over that
        // colour.
        ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = true
    }

    /**
     * The checks run in order. If both the previous and current recorded names are this activity,
     * it pops normally. If the previous one is MainActivity, the extra picks the target: false
     * reopens MainActivity and true reopens PayActivity top-up. Any other case falls back to the
     * default back behaviour.
     */
    private fun navigateBack() {
        if (ActivitiesBackstackCallback.previousActivityName == AutoPayActivity::class.java.name &&
        ActivitiesBackstackCallback.currentActivityName == AutoPayActivity::class.java.name) {
            super.onBackPressed()
        } else if (ActivitiesBackstackCallback.previousActivityName == MainActivity::class.java.name &&
        !isStartFromPayActivity) {
            MainActivity.start(this)
        } else if(ActivitiesBackstackCallback.previousActivityName == MainActivity::class.java.name &&
        isStartFromPayActivity) {
            PayActivity.startTopUp(this, 300)
        }else {
            super.onBackPressed()
        }
    }

    /**
     * Restores collapsing and takes the toolbar and status bar colours from theme attributes, so
     * the list screen matches the current theme.
     */
    private fun showAppToolBar() {
        enableCollapse()
        setNavigationIcon(resolveAttribute(R.attr.back_icon))
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, resolveAttribute(R.attr.lifeU_background_color)))
        window.statusBarColor = ContextCompat.getColor(this, resolveAttribute(R.attr.lifeU_background_color))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Back handling depends on the destination shown in navController. A null controller or
     * destination falls to the default branch.
     */
    override fun onBackPressed() {
        val preferences:SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        when(navController?.currentDestination?.id) {
            R.id.autoPayAboutFragment -> {
                // The stored autopay account decides the result. If the rules were accepted, back
                // returns within the graph; otherwise the whole activity is finished.
                val autopayAccept = preferences.getAutoPayAccount().acceptedRule
                if(autopayAccept) {
                    super.onBackPressed()
                }else {
                    finish()
                }
            }
            R.id.autoPaySuccessFragment -> {
                // Takes the first child of the nav host fragment. If that child is not an
                // AutoPaySuccessFragment, the safe cast gives null and the back press does
                // nothing.
                val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_account_collapsed)
                    ?.childFragmentManager?.fragments?.get(0) as? AutoPaySuccessFragment
                // The success screen owns its back action, so super.onBackPressed is not called
                // here.
                fragment?.invokeOnBackPressedAction()
            }
            R.id.autoPayListFragment -> {
                navigateBack()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    companion object {

        /**
         * Private key, so callers can set it only through delayedStartFromPayActivity.
         */
        private const val START_FROM_PAY_ACTIVITY = "startFromPayActivity"

        const val SUCCESS = "success"

        const val ERROR = "error"

        const val CHANGED_SUM_RESULT = "changed_sum_result"

        /**
         * Starts without the extra, so isStartFromPayActivity reads false.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AutoPayActivity::class.java))
        }

        /**
         * Sets the extra to true. Backing out of the list screen with MainActivity recorded as the
         * previous activity then leads to PayActivity top-up instead of MainActivity.
         */
        fun delayedStartFromPayActivity(context: Context) {
            val intent = Intent(context, AutoPayActivity::class.java).apply {
                putExtra(START_FROM_PAY_ACTIVITY, true)
            }
            context.startActivity(intent)
        }
    }
}
