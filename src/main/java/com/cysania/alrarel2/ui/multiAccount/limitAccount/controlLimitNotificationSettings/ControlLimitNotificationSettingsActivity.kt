/*
 * Hosts the notification settings screen for one phone number inside the shared blue container
 * layout. The static start method puts the number into the intent extras; onCreate reads it back
 * and passes it to the settings fragment. The setupToolbar override gives the toolbar its
 * notifications title and a theme-resolved back icon.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ControlLimitNotificationSettingsActivity : Hilt_ControlLimitNotificationSettingsActivity() {
    override val analyticsScreenName: String = "ControlLimitNotificationSettingsActivity"

    override val layout: Int
        get() = R.layout.activity_container_blue

    /**
     * Binds the first child of the window content view, so it is only valid after the layout has
     * been inflated into that view.
     */
    override val binding: ActivityContainerBlueBinding by lazy {
        ActivityContainerBlueBinding.bind(findViewById<ViewGroup>(android.R.id.content)[0])
    }

    /**
     * Yields null when the extra is absent or not a String, in which case the fragment receives an
     * empty string.
     */
    private val phoneNumber: String? by lazy {
        intent?.extras?.get("phoneNumber") as? String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.containerToolbar)
        setAppBarLayout(binding.containerAppBar)
        // On recreation the fragment manager restores the existing fragment, so returning here
        // keeps a second copy from being added.
        if(savedInstanceState != null) {
            return
        }
        addFragmentToActivity(R.id.container,
            ControlLimitNotificationSettingsFragment.newInstance(phoneNumber ?: ""))
    }

    /**
     * Runs the base setup first so its defaults are overwritten by this screen's title and the
     * back icon resolved from the current theme attribute.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.apply {
            setToolbarTitle(R.string.notifications_offers)
            setNavigationIcon(resolveAttribute(R.attr.back_icon))
        }
    }

    companion object {
        fun start(ctx: Context, phoneNumber: String) {
            Intent(ctx, ControlLimitNotificationSettingsActivity::class.java)
                .apply { putExtra("phoneNumber", phoneNumber) }
                .also { ctx.startActivity(it) }
        }
    }
}
