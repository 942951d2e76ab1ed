/*
 * Shows notifications in a tabbed pager and can open on a chosen page. onCreate attaches
 * NotificationPagerAdapter to the pager, links the tab strip to it, then moves to the page index
 * taken from the NOTIFICATION_POSITION extra. setupToolbar extends the base toolbar setup with a
 * title and a back icon that calls onBackPressed.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityAllNotificationsBinding
import com.cysania.alrarel2.ui.adapter.notifications.NotificationPagerAdapter
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllNotificationsActivity : Hilt_AllNotificationsActivity() {

    override val analyticsScreenName: String = "AllNotificationsActivity"

    override val layout: Int
        get() = R.layout.activity_all_notifications

    override val binding: ActivityAllNotificationsBinding by lazy {
        ActivityAllNotificationsBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
    }

    /**
     * Defaults to page 0 when the extra is missing or not an Int.
     */
    private val position: Int by lazy {
        (intent?.extras?.get(NOTIFICATION_POSITION) as? Int) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        binding.vpNotifications.adapter = NotificationPagerAdapter(supportFragmentManager, this)
        // Tabs are linked after the adapter is set, so they are filled from the adapter's pages
        // straight away.
        binding.tabs.setupWithViewPager(binding.vpNotifications)
        binding.vpNotifications.currentItem = position
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.apply {
            setToolbarTitle(R.string.notifications)
            // The back icon comes from a theme attribute, so it follows the active theme.
            setNavigationIcon(this@AllNotificationsActivity.resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    companion object {
        const val NOTIFICATION_POSITION = "NOTIFICATION_POSITION"
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, AllNotificationsActivity::class.java))
        }
    }
}
