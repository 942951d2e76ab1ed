/*
 * Runs the two-step verification flow from a navigation graph. It opens the graph with "firstTime"
 * set to true and switches the collapsed toolbar logo as the user moves between destinations.
 */
package com.cysania.alrarel2.ui.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TwoStepVerificationActivity : Hilt_TwoStepVerificationActivity() {

    override val analyticsScreenName: String = "TwoStepVerificationActivity"

    /**
     * Unlike startBundle, this value is read once at construction instead of through a getter.
     */
    override val graphId = R.navigation.nav_two_step_verification

    override val startBundle: Bundle
        get() = bundleOf("firstTime" to true)

    /**
     * Each read returns a new lambda. On the main verification screen it shows the collapsed logo
     * and sets its info icon, and on the info screen it hides the logo. Any other destination
     * leaves the logo as it was.
     */
    override val destinationChangedListener: (NavController, NavDestination, Bundle?) -> Unit
        get() = { _, navDestination, _ ->
            when (navDestination.id) {
                R.id.twoStepVerificationFragment -> {
                    showCollapsedLogo()
                    setCollapsedLogo(this@TwoStepVerificationActivity.resolveAttribute(R.attr.two_step_info_icon))
                }
                R.id.twoStepVerificationInfoFragment -> {
                    hideCollapsedLogo()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.attr.bg_color_secondary_new)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.run {
            setNavigationIcon(this@TwoStepVerificationActivity.resolveAttribute(R.attr.back_icon))
        }
    }

    companion object {
        fun start(context: Context) {
            Intent(context, TwoStepVerificationActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
