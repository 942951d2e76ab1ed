/*
 * Supplies the two tabs of the notifications pager. Position 0 builds the unread fragment and
 * position 1 the read fragment, using the shared position constants. getCount fixes the count at
 * 2, so the pager only asks for those positions. getItem throws for any other position, while
 * getPageTitle returns an empty title.
 */
package com.cysania.alrarel2.ui.adapter.notifications

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsReadFragment
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsUnreadFragment

class NotificationPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager) {
    /**
     * Called when the fragment manager holds no fragment for this position yet, so a fresh
     * instance is created here.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            NOTIFICATION_UNREAD_POSITION -> NotificationsUnreadFragment.newInstance()
            NOTIFICATION_READ_POSITION -> NotificationsReadFragment.newInstance()
            else -> throw IllegalStateException()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            NOTIFICATION_UNREAD_POSITION -> context.getString(R.string.new_notifications)
            NOTIFICATION_READ_POSITION -> context.getString(R.string.read_notifications)
            else -> ""
        }
    }

    /**
     * Must match the cases in getItem; raising it without adding a case makes getItem throw for
     * the new position.
     */
    override fun getCount() = 2
}
