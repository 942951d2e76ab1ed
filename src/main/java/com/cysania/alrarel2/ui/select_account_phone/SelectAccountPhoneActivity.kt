/*
 * Hosts the phone-selection navigation graph in a Hilt activity. Its overridden properties give
 * the base class the graph, the analytics name and the intent extras as start arguments. onCreate
 * paints the status bar from the theme, and every destination change hides the collapsed logo.
 */
package com.cysania.alrarel2.ui.select_account_phone

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectAccountPhoneActivity : Hilt_SelectAccountPhoneActivity() {
    override val analyticsScreenName: String
        get() = "SelectAccountPhoneActivity"
    override val graphId: Int
        get() = R.navigation.nav_select_account_phone

    /**
     * Passes the launching intent's extras through unchanged, so keys such as CURRENT_PHONE and
     * TITLE set by the caller are what the base class receives as start arguments; null when there
     * is no intent or no extras.
     */
    override val startBundle: Bundle?
        get() = intent?.extras

    /**
     * Key strings shared with callers for the extras and the phone result.
     */
    companion object {
        const val CURRENT_PHONE = "current_phone"
        const val TITLE = "select_phone_title"
        const val PHONE_RESULT = "phone_result"

        /**
         * Only forwards to the launcher; which intent is built and how PHONE_RESULT is read depend
         * on the contract the launcher was registered with.
         */
        fun start(launcher: ActivityResultLauncher<Unit>) {
            launcher.launch(Unit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor()
    }


    /**
     * Clearing translucent status and enabling system bar background drawing are both needed for
     * statusBarColor to take effect. The color comes from the theme attribute
     * bg_color_secondary_new, so it follows the active theme.
     */
    private fun setStatusBarColor() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(
                this@SelectAccountPhoneActivity,
                this@SelectAccountPhoneActivity.resolveAttribute(R.attr.bg_color_secondary_new),
            )
        }
    }

    /**
     * The when has only an else branch, so every destination hides the collapsed logo; the getter
     * builds a new lambda on each access.
     */
    override val destinationChangedListener: (NavController, NavDestination, Bundle?) -> Unit
        get() = { _, destination, _ ->
            when (destination.id) {
                else -> hideCollapsedLogo()
            }
        }

}
