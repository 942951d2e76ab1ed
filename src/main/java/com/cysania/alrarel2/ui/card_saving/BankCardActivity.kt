/*
 * Hosts the bank card screens inside a collapsing-toolbar layout and picks the first fragment from
 * an optional intent extra. onCreate sets up the status bar and toolbar pieces, then
 * navigateToScreen reads REDIRECT_FLOW and adds either the card list or the main card fragment to
 * R.id.container. Back presses use the fragment currently in that container and the previous
 * activity name from ActivitiesBackstackCallback. From the card fragment, they can send the user
 * to MainActivity instead of plain back navigation.
 */
package com.cysania.alrarel2.ui.card_saving

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityCollapsingToolbarBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.card_saving.card_list.BankCardListFragment
import com.cysania.alrarel2.ui.card_saving.card_main.BankCardFragment
import com.cysania.alrarel2.ui.notification.NotificationServiceActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.callback.ActivitiesBackstackCallback
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.DispatchingAndroidInjector
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankCardActivity : Hilt_BankCardActivity() {

    /** Written only by the kept BankCardActivity_MembersInjector (dagger-android form); Hilt injects this screen. */
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override val layout: Int
        get() = R.layout.activity_collapsing_toolbar
    override val binding: ActivityCollapsingToolbarBinding by viewBinding()
    /**
     * Screen name handed to the base class for analytics reporting.
     */
    override val analyticsScreenName = "BankCardActivity"

    companion object {
        /**
         * Intent extra key whose string value selects the opening fragment in navigateToScreen.
         */
        const val REDIRECT_FLOW = "redirectFlow"

        /**
         * Puts no REDIRECT_FLOW extra, so a screen opened this way takes the null branch and logs
         * the screen event.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BankCardActivity::class.java))
        }
    }

    private fun navigateToScreen(intentArguments: Bundle?) {
        // The safe call makes a missing extras Bundle behave like a missing key. For example,
        // "cardExpiredFlow" opens the list, no value opens the main fragment with the event, and
        // any other string such as "x" opens the main fragment silently.
        when (intentArguments?.getString(REDIRECT_FLOW)) {
            "cardExpiredFlow" -> {
                addFragmentToActivity(R.id.container, BankCardListFragment.newInstance())
                return
            }
            // Analytics is only logged when no redirect flow was passed
            null -> {
                AnalyticsHelper.getInstance().logEvent("AUTO_PAY_AND_BANK_CARDS_SCREEN")
                addFragmentToActivity(R.id.container, BankCardFragment.newInstance())
            }
            else -> {
                addFragmentToActivity(R.id.container, BankCardFragment.newInstance())
            }
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Compares exact class names, so only BankCardFragment itself (not a subclass or the list
        // fragment) gets the special handling below.
        if (fragment != null && fragment::class.java.name == BankCardFragment::class.java.name) {
            when (ActivitiesBackstackCallback.previousActivityName) {
                NotificationServiceActivity::class.java.name -> {
                    // Coming from the notification screen, the app is asked whether
                    // BankCardListFragment is recorded as current; if so, back goes to a fresh
                    // MainActivity rather than popping.
                    val appResumedFragment =
                        (applicationContext as AlrarelApp).isCurrentFragmentIs(BankCardListFragment::class.java.name)
                    if (appResumedFragment) {
                        MainActivity.start(this)
                        finish()
                    } else super.onBackPressed()
                }
                // Coming from payment, back always replaces this screen with MainActivity.
                PayActivity::class.java.name -> {
                    MainActivity.start(this)
                    finish()
                }
                else -> super.onBackPressed()
            }
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.attr.bg_color_secondary_new)
        setAppBarLayout(binding.appToolbar.containerAppBar)
        setToolbar(binding.appToolbar.containerToolbar)
        setToolbarCollapsingLayout(binding.appToolbar.toolbarLayout)
        // Runs last, after the toolbar views are registered, so the added fragment finds them set
        // up.
        navigateToScreen(intent.extras)
    }
}
