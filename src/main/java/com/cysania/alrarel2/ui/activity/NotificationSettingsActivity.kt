/*
 * Shows the notification settings screen, built with Compose, in a layout that has no toolbar.
 * onCreate builds a ComposeView that wraps NotificationSettingsScreen in BaseLibTheme and adds it
 * to the layout's container. The screen receives an optional deep-link string taken from the
 * intent extras.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityNoToolbarBinding
import com.cysania.alrarel2.ui.compose.notification_settings.NotificationSettingsScreen
import dagger.hilt.android.AndroidEntryPoint
import ua.alrarel.android.ui.theme.BaseLibTheme

@AndroidEntryPoint
class NotificationSettingsActivity: Hilt_NotificationSettingsActivity() {

    companion object {
        private const val TAG = "NotificationSettingsActivity"
        /**
         * Puts no extras, so deepLink is null for screens started this way.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationSettingsActivity::class.java))
        }
    }

    override val layout: Int = R.layout.activity_no_toolbar
    // Binds the layout view that was set into the content frame
    override val binding by lazy {
        // The static bind is invoked reflectively on the root view of activity_no_toolbar, which
        // must already be set.
        ActivityNoToolbarBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, (findViewById<View>(android.R.id.content) as ViewGroup)[0]) as ActivityNoToolbarBinding
    }
    override val analyticsScreenName: String = NotificationSettingsActivity::class.java.simpleName
    private val deepLink: String? by lazy {
        // Null when the extras or the key are missing, or when the value is not a String.
        intent?.extras?.get("deeplinkNavigation") as? String?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val composeView = ComposeView(this).apply {
            setContent {
                BaseLibTheme {
                    NotificationSettingsScreen(deepLink)
                }
            }
        }
        // Unlike the fragment hosts, this step has no savedInstanceState check, so a new
        // ComposeView is built and added on every onCreate.
        binding.container.addView(composeView)
    }
}
