/*
 * Hosts the notifications and offers settings: onCreate binds the app bar and toolbar of the blue
 * container layout and, on first creation only, adds AppNotificationsSettingsFragment to
 * R.id.container. setupToolbar titles the bar with the notifications_offers string and adds a back
 * arrow that calls onBackPressed.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.settings.AppNotificationsSettingsFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppNotificationsSettingsActivity : Hilt_AppNotificationsSettingsActivity() {

    override val analyticsScreenName: String = "AppNotificationsSettingsActivity"

    override val binding: ActivityContainerBlueBinding by viewBinding()

    override val layout = R.layout.activity_container_blue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // Guarded so a configuration change or process restore does not put a second settings
        // fragment over the restored one.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, AppNotificationsSettingsFragment.newInstance())
        }
    }

    override fun setupToolbar() {
        toolbar?.let {
            it.setToolbarTitle(R.string.notifications_offers)
            it.setNavigationIcon(resolveAttribute(R.attr.back_icon))
            it.setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {
        /**
         * The intent carries no NEW_TASK flag, so the context passed in must be able to start
         * activities by itself, as an Activity context can.
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, AppNotificationsSettingsActivity::class.java))
        }
    }
}
