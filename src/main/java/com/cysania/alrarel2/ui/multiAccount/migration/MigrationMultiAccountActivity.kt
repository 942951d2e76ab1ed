/*
 * Hosts the multi-account migration navigation graph and exposes the widget id, widget type and
 * phone number, read lazily from the launching intent's extras. Fragments in the graph read these
 * values by casting their host activity to this class.
 */
package com.cysania.alrarel2.ui.multiAccount.migration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cysania.alrarel2.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MigrationMultiAccountActivity : Hilt_MigrationMultiAccountActivity() {
    override val startBundle: Bundle? = null
    override val graphId: Int
        get() = R.navigation.nav_migration_multi_account
    override val analyticsScreenName: String
        get() = "MigrationMultiAccountActivity"

    /**
     * Empty listener, so destination changes trigger nothing here.
     */
    override val destinationChangedListener: (controller: NavController, destination: NavDestination, args: Bundle?) -> Unit =
        { controller, destination, arguments -> }


    /**
     * Falls back to 0 when the extra is missing or is not an Int; the value is read on first
     * access and then kept.
     */
    val widgetId by lazy {
        (intent?.extras?.get("selected_widget_id") as? Int) ?: 0
    }

    val widgetType by lazy {
        (intent?.extras?.get("selected_widget_type") as? Int) ?: 0
    }

    val phoneNumber by lazy {
        (intent?.extras?.get("selected_phone") as? String) ?: ""
    }

    companion object {

        /**
         * Starts the activity without extras, so all three properties take their fallbacks.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MigrationMultiAccountActivity::class.java))
        }
    }
}
