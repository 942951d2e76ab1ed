/*
 * Hosts the multi-account navigation graph and picks one startup path from flags in its launching
 * intent: a widget popup, a jump to account-type selection, or a popup for each reported migration
 * mistake. The companion start functions build the intents that set those flags. The same flags
 * steer back handling: they decide whether to pop normally, restart MainActivity or finish. Each
 * flag is read lazily from the intent on first use and keeps that value afterwards.
 */
package com.cysania.alrarel2.ui.multiAccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSettingsActivity : Hilt_AccountSettingsActivity() {

    /**
     * A missing extra, or one that is not a Boolean, yields false.
     */
    val fromAccountTypeSelection: Boolean by lazy {
        (intent?.extras?.get(FROM_ACCOUNT_TYPE_SELECTION) as? Boolean) ?: false
    }

    val updateMainActivity: Boolean by lazy {
        (intent?.extras?.get(UPDATE_MAIN_ACTIVITY) as? Boolean) ?: false
    }

    override val graphId: Int
        get() = R.navigation.nav_multi_account

    override val startBundle: Bundle?
        get() = null
    override val destinationChangedListener: (NavController, NavDestination, Bundle?) -> Unit
        get() = { _, _, _ ->
        }

    /**
     * An absent extra gives an empty string, so checkMigrationMistakes shows nothing.
     */
    private val mistakesParam: String by lazy {
        (intent?.extras?.get(MISTAKE_LIST) as? String) ?: ""
    }

    private val fromWidget: Boolean by lazy {
        (intent?.extras?.get(FROM_WIDGET) as? Boolean) ?: false
    }

    private val isMaxFullAccess: Boolean by lazy {
        (intent?.extras?.get(IS_MAX_FULL_ACCESS_PARAM) as? Boolean) ?: false
    }

    /**
     * Unlike the other flags this defaults to true when absent, but startFromAccountTypeSelection
     * always writes it, and its default there is false.
     */
    private val shouldHideLimitAccess: Boolean by lazy {
        (intent?.extras?.get(SHOULD_HIDE_LIMIT_ACCESS_PARAM) as? Boolean) ?: true
    }

    override val analyticsScreenName: String = "AccountSettingsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fromWidget) {
            // The key is the method name from frame 1 of the current stack trace, or "popup" if
            // that frame is missing. The listener and the builder must use the same key so the
            // popup's result reaches this listener.
            var fragmentRequestKey = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"
            // A successful result closes every activity in the task. Any other result falls back
            // to showing migration mistakes, so the widget path still reports them.
            supportFragmentManager.setFragmentResultListener(fragmentRequestKey, this) { _, bundle ->
                if (bundle.getBoolean("IS_SUCCESSFUL")) {
                    finishAffinity()
                } else {
                    checkMigrationMistakes()
                }
            }
            PopupBottomFragment.Builder(fragmentRequestKey, supportFragmentManager).apply {
                message(getString(R.string.migration_ended))
                actionSubmit(getString(R.string.migration_back_to_widget))
                actionCancel(getString(R.string.cancel_bottom_sheet))
            }.buildAndShow()
        } else {
            if (fromAccountTypeSelection) {
                navigateToSelectionAccountType()
            } else {
                checkMigrationMistakes()
            }
        }
    }

    private fun checkMigrationMistakes() {
        if (mistakesParam.isNotEmpty()) {
            // The list is split on semicolon plus space: "A; B" gives two popups titled "A" and
            // "B", while "A;B" gives one titled "A;B".
            val list = mistakesParam.split("; ")
            list.forEach {
                // Every pass takes its key from the same frame, so all popups share one key, and
                // each registration replaces the previous listener for that key.
                var fragmentRequestKey = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"
                supportFragmentManager.setFragmentResultListener(fragmentRequestKey, this) { _, bundle ->
                    // The popup result needs no handling here
                    if (bundle.getBoolean("IS_SUCCESSFUL")) {
                    }
                }
                PopupBottomFragment.Builder(fragmentRequestKey, supportFragmentManager).apply {
                    title(it)
                    actionSubmit(getString(R.string.ok))
                }.buildAndShow()
            }
        }
    }

    private fun navigateToSelectionAccountType() {
        val bundle = Bundle()
        bundle.putBoolean(IS_MAX_FULL_ACCESS_PARAM, isMaxFullAccess)
        // The limit-access flag is always sent as false, whatever the caller passed.
        bundle.putBoolean(IS_MAX_LIMIT_ACCESS_PARAM, false)
        bundle.putBoolean(SHOULD_HIDE_LIMIT_ACCESS_PARAM, shouldHideLimitAccess)
        // The cast throws unless the layout holds a NavHostFragment with this id, so this needs
        // setContentView from the base class to have run.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_account) as NavHostFragment
        val navController = host.navController
        navController.navigate(R.id.action_selectionProfile_to_selectionAccountTypeFragment, bundle)
    }

    /**
     * Trace: with fromAccountTypeSelection false, super pops and the selection handler does
     * nothing. With updateMainActivity true, the task is cleared and MainActivity is started. With
     * fromAccountTypeSelection true, back is handed to the handler instead of super.
     */
    override fun onBackPressed() {
        if (!fromAccountTypeSelection) {
            super.onBackPressed()
        }
        if (updateMainActivity) {
            finishAffinity()
            MainActivity.start(this)
        }
        handleAccountSelectionBackNavigation {
            super.onBackPressed()
        }
    }

    private fun handleAccountSelectionBackNavigation(navigateBack: () -> Unit) {
        if (fromAccountTypeSelection) {
            val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_account)
            // If the fragment is missing the count is null, which is not 1, so navigateBack runs.
            val count = fragment?.childFragmentManager?.backStackEntryCount
            // A child back stack count of 1 means only one entry is left, so the activity is
            // closed rather than popped.
            if (count == 1) {
                finish()
            } else {
                navigateBack()
            }
        }
    }

    companion object {

        const val FROM_ACCOUNT_TYPE_SELECTION: String = "FROM_ACCOUNT_TYPE_SELECTION"
        private const val UPDATE_MAIN_ACTIVITY: String = "UPDATE_MAIN_ACTIVITY"
        private const val MISTAKE_LIST: String = "MISTAKE_LIST"
        private const val FROM_WIDGET: String = "FROM_WIDGET"
        /**
         * This key is used both as an intent extra and as a navigation argument for the
         * account-type destination.
         */
        const val IS_MAX_FULL_ACCESS_PARAM = "isMaxFullAccess"
        private const val IS_MAX_LIMIT_ACCESS_PARAM = "isMaxLimitAccess"
        private const val SHOULD_HIDE_LIMIT_ACCESS_PARAM = "shouldHideLimitAccess"

        fun start(context: Context) {
            context.startActivity(
                Intent(context, AccountSettingsActivity::class.java)
            )
        }

        fun start(context: Context, fromWidget: Boolean) {
            val intent = Intent(context, AccountSettingsActivity::class.java)
            intent.putExtra(FROM_WIDGET, fromWidget)
            context.startActivity(intent)
        }

        /**
         * Setting UPDATE_MAIN_ACTIVITY makes back clear the task and restart MainActivity.
         */
        fun startWithMistakes(context: Context, mistakes: String, fromWidget: Boolean) {
            val intent = Intent(context, AccountSettingsActivity::class.java)
            intent.putExtra(MISTAKE_LIST, mistakes)
            intent.putExtra(UPDATE_MAIN_ACTIVITY, true)
            intent.putExtra(FROM_WIDGET, fromWidget)
            context.startActivity(intent)
        }

        fun startFromAccountTypeSelection(
            context: Context,
            isFullAccessLimitReached: Boolean = false,
            shouldHideLimitAccess: Boolean = false
        ) {
            val intent = Intent(context, AccountSettingsActivity::class.java)
            intent.putExtra(FROM_ACCOUNT_TYPE_SELECTION, true)
            // isFullAccessLimitReached is stored under the key that isMaxFullAccess reads back.
            intent.putExtra(IS_MAX_FULL_ACCESS_PARAM, isFullAccessLimitReached)
            intent.putExtra(SHOULD_HIDE_LIMIT_ACCESS_PARAM, shouldHideLimitAccess)
            context.startActivity(intent)
        }

        /** Opens the account list, where the number just added now stands. */
        fun startWithNewProfile(context: Context, @Suppress("UNUSED_PARAMETER") phoneNumber: String) = start(context)

        /**
         * If an instance already exists in the task, the activities above it are cleared and that
         * instance receives onNewIntent. No extras are sent, so every flag takes its default.
         */
        fun startSingleTop(context: Context) {
            val intent = Intent(context, AccountSettingsActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            context.startActivity(intent)
        }
    }

}
