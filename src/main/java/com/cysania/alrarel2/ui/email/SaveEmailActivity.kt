/*
 * Hosts the save-email navigation flow. Its overridden properties supply the nav graph, the
 * launching Intent's extras as start arguments, and a screen name. The destination listener
 * toggles the collapsed logo as screens change. The companion keys are shared with
 * SaveEmailActivityContract, which writes them into the Intent and reads EMAIL_RESULT back.
 */
package com.cysania.alrarel2.ui.email

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector

@AndroidEntryPoint
class SaveEmailActivity : Hilt_SaveEmailActivity() {

    /** Not injected: kept for the generated members injector; no fragment here uses dagger-android. */
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Exposes the extras that SaveEmailActivityContract.createIntent wrote (TITLE, CURRENT_EMAIL
     * and the rest) unchanged, as the graph's start arguments.
     */
    override val startBundle: Bundle?
        get() = intent?.extras

    override val graphId: Int
        get() = R.navigation.nav_save_email

    override val analyticsScreenName: String = "SaveEmailActivity"

    override val destinationChangedListener:
            (
            NavController, NavDestination, Bundle?,
        ) -> Unit
        get() = { _, destination, _ ->
            if (destination.id == R.id.saveEmailFragment) {
                showCollapsedLogo()
            } else {
                hideCollapsedLogo()
            }
        }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor()
    }


    private fun setStatusBarColor() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Clearing translucency and turning on system bar background drawing is what lets the
            // statusBarColor assignment below take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The theme attribute is resolved to a resource id first, because
            // ContextCompat.getColor needs an id, not an attribute.
            statusBarColor = ContextCompat.getColor(this@SaveEmailActivity, this@SaveEmailActivity.resolveAttribute(R.attr.bg_color_secondary_new))
        }
    }

    companion object {
        const val TITLE = "save_email_title"
        const val EMAIL_RESULT = "email_result"
        const val CURRENT_EMAIL = "current_email"
        const val SUB_TITLE = "SUB_TITLE"
        const val DESCRIPTION = "DESCRIPTION"
        const val LEGACY_INFO = "LEGACY_INFO"
        const val BUTTON_TEXT = "LEGACY_BUTTON_TEXTINFO"
        /**
         * No arguments pass through here: the input is Unit, so any extras come from the contract
         * this launcher was registered with.
         */
        fun start(launcher: ActivityResultLauncher<Unit>) {
            launcher.launch(Unit)
        }
    }

}
