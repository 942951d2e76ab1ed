/*
 * Hosts the secret-word flow as a navigation-graph screen. It supplies the graph, a start bundle
 * holding a "status" key and a listener that ignores destination changes. It then themes the
 * status bar and the toolbar back icon, and start() opens it with no extras.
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
class SecretWordActivity : Hilt_SecretWordActivity() {

    override val analyticsScreenName: String = "SecretWordActivity"

    override val graphId: Int
        get() = R.navigation.nav_secret_word

    /**
     * A getter, so every read builds a fresh bundle instead of sharing one instance.
     */
    override val startBundle: Bundle
        get() = bundleOf("status" to "")

    override val destinationChangedListener: (NavController, NavDestination, Bundle?) -> Unit
        get() = { _, _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.attr.bg_color_secondary_new)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.run {
            // The icon is a theme attribute resolved at runtime, so it follows whichever theme is
            // active.
            setNavigationIcon(this@SecretWordActivity.resolveAttribute(R.attr.back_icon))
        }
    }

    companion object {
        fun start(context: Context) {
            Intent(context, SecretWordActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
