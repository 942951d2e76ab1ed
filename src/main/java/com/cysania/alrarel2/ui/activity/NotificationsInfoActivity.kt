/*
 * Shows the details of a single notification by hosting NotificationInfoFragment under a toolbar
 * that has a back arrow. Both starters put a "notificationId" extra: one takes it from a
 * NotificationEntity, together with its title, and the other takes a push id string. onCreate
 * passes only that id to the fragment, and only on first creation, so a recreated activity keeps
 * the fragment that was restored.
 */
package com.cysania.alrarel2.ui.activity

import com.cysania.alrarel2.mvp.commons.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityNotificationBinding
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.ui.fragment.notifications.NotificationInfoFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsInfoActivity : Hilt_NotificationsInfoActivity() {
    companion object {
        fun start(context: Context, notification: NotificationEntity) =
            context.startActivity(Intent(context, NotificationsInfoActivity::class.java)
                .putExtra("notificationId", notification.id)
                .putExtra("title", notification.title))
        /**
         * Starting from a push id puts no "title" extra.
         */
        fun start(context: Context, pushId: String) =
            context.startActivity(Intent(context, NotificationsInfoActivity::class.java)
                .putExtra("notificationId", pushId))
    }

    override val analyticsScreenName: String = NotificationsInfoActivity::class.java.simpleName
    override val layout = R.layout.activity_notification
    // Binds the layout view that was set into the content frame
    override val binding by lazy {
        // Reflective call to the static bind on the first child of the content frame, which must
        // be this activity's layout.
        ActivityNotificationBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, (findViewById<View>(android.R.id.content) as ViewGroup)[0]) as ActivityNotificationBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        if (savedInstanceState == null) {
            // getStringExtra returns null for a missing key, so the fragment then receives "".
            addFragmentToActivity(R.id.container, NotificationInfoFragment
                .newInstance(intent.getStringExtra("notificationId") ?: ""))
        }
    }

    /**
     * No title is set here; the toolbar gets only the back icon and the back action.
     */
    override fun setupToolbar() {
        toolbar?.apply {
            setNavigationIcon(this@NotificationsInfoActivity.resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener{ onBackPressed() }
        }
    }
}
