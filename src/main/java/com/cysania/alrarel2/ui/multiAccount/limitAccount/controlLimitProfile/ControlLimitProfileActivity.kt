/*
 * Hosts the limited-profile navigation graph for one phone number: start puts the number into the
 * launching intent, the lazy phoneNumber reads it back, and startBundle passes it on under the
 * same "phoneNumber" key that ControlLimitProfileFragmentArgs.fromBundle requires.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cysania.alrarel2.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ControlLimitProfileActivity :
    Hilt_ControlLimitProfileActivity() {

    override val analyticsScreenName: String = "ControlLimitProfileActivity"

    companion object {
        /**
         * Example: start(context, "123") launches this activity with the extra phoneNumber =
         * "123".
         */
        fun start(context: Context, phoneNumber: String) {
            val intent = Intent(context, ControlLimitProfileActivity::class.java)
            intent.putExtra("phoneNumber", phoneNumber)
            context.startActivity(intent)
        }
    }

    override val graphId: Int
        get() = R.navigation.nav_limit_access_profile

    private val phoneNumber: String by lazy {
        // A missing intent, a missing extra or a non-String value all fall back to an empty
        // string, so startBundle always holds a non-null phoneNumber.
        intent?.extras?.get("phoneNumber") as? String ?: String()
    }

    override val startBundle: Bundle
        get() = bundleOf("phoneNumber" to phoneNumber)

    /**
     * Ignores every destination change.
     */
    override val destinationChangedListener: (
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) -> Unit = { _, _, _ -> }
}
