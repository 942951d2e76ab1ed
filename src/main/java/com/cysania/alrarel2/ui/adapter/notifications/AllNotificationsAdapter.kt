/*
 * Shows notifications in a list whose contents are replaced by submitting new lists, with
 * NotificationDiffUtil deciding which rows changed. onCreateViewHolder inflates a row and gives
 * the holder the same presenter, whose shared preferences supply the language used to format the
 * date. onBindViewHolder fills the row and then sets a click listener that sends the bound entity
 * back to the presenter.
 */
package com.cysania.alrarel2.ui.adapter.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.NotificationListItemBinding
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.mvp.presenter.NotificationsPresenter
import com.cysania.alrarel2.ui.adapter.account.holder.notifications.NotificationDiffUtil
import com.cysania.alrarel2.utils.extensions.asDate
import com.cysania.alrarel2.utils.extensions.getAppLanguage

class AllNotificationsAdapter(private val presenter: NotificationsPresenter) :
    ListAdapter<NotificationEntity, AllNotificationsAdapter.AllNotificationViewHolder>(
        NotificationDiffUtil()
    ) {
    override fun onBindViewHolder(holder: AllNotificationViewHolder, position: Int) {
        // Inside apply, this is the notification itself, so the listener captures that entity
        // rather than a position; it is set again on every bind because holders are reused for
        // other rows.
        getItem(position).apply {
            holder.bind(this)
            holder.itemView.setOnClickListener {
                presenter.onNotificationClicked(this)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllNotificationsAdapter.AllNotificationViewHolder {
        val binding = NotificationListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AllNotificationViewHolder(binding, presenter)
    }


    class AllNotificationViewHolder(
        val binding: NotificationListItemBinding,
        private val presenter: NotificationsPresenter
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: NotificationEntity) {
            // Only the exact string "YES" shows the unread dot; INVISIBLE keeps its space, so the
            // title and date do not shift between read and unread rows.
            binding.oval.visibility = if (notification.unread == "YES") View.VISIBLE else View.INVISIBLE
            binding.title.text = notification.title
            // The date is turned into its string form and formatted by asDate with the app
            // language stored in the presenter's preferences.
            binding.date.text =
                notification.date.toString().asDate(presenter.sharedPreferences.getAppLanguage())
            binding.notificationDescription.text = notification.longText
        }
    }
}
