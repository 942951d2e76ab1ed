/*
 * Fills the expanded notifications card. bind() sets the header and icon, attaches the inner list
 * adapter and See all, then calls bindUpdate(). bindUpdate() can also run alone to refresh the
 * unread count, the empty state and the list. The inner adapter diffs by id and asks for the app
 * language each time it binds a row, so dates follow the current setting.
 */
package com.cysania.alrarel2.ui.adapter.account.holder.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardMenuAccountNotificationsBinding
import com.cysania.alrarel2.databinding.NotificationListItemBinding
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.activity.AllNotificationsActivity
import com.cysania.alrarel2.ui.adapter.account.AccountAdapter
import com.cysania.alrarel2.utils.extensions.asDate
import com.cysania.alrarel2.utils.extensions.getAppLanguage

/**
 * The expanded notifications card of the account tab: its header, the unread count, the
 * latest notifications and See all, which opens them all.
 */
class NotificationHolder(
    val binding: CardMenuAccountNotificationsBinding,
    val adapter: AccountAdapter
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder, so each submitted list is diffed against the previous one. The
     * language is read lazily through the presenter's shared preferences at bind time, not at
     * construction.
     */
    private val listAdapter = NotificationListAdapter { adapter.presenter.sharedPreferences.getAppLanguage() }

    fun bind(notifications: List<NotificationEntity>, item: MainMenuEntity, unreadAmount: Int) {
        binding.itemHeader.text = item.title
        binding.itemIcon.setImageResource(item.icon)
        // A new layout manager is set on every bind, but the adapter stays the same instance.
        binding.notificationRecycler.layoutManager = LinearLayoutManager(binding.root.context)
        binding.notificationRecycler.adapter = listAdapter
        // The activity is started from the clicked view's context.
        binding.seeAll.setOnClickListener { AllNotificationsActivity.start(it.context) }
        bindUpdate(notifications, unreadAmount)
    }

    fun bindUpdate(notifications: List<NotificationEntity>, unreadAmount: Int) {
        binding.notificationAmount.text = unreadAmount.toString()
        // The unread layout appears only for amounts above zero. For example, 0 hides it while the
        // count text still shows 0.
        binding.unreadLayout.visibility = if (unreadAmount > 0) View.VISIBLE else View.GONE
        // The empty text and the list are shown mutually exclusively. For example, an empty list
        // shows the text with the recycler GONE, and three items show the recycler with the text
        // GONE.
        binding.noNotificationText.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
        binding.notificationRecycler.visibility = if (notifications.isEmpty()) View.GONE else View.VISIBLE
        // submitList diffs against the last submitted list, so rows that NotificationDiffUtil
        // finds unchanged are not rebound.
        listAdapter.submitList(notifications)
    }

    private class NotificationListAdapter(private val language: () -> String) :
        ListAdapter<NotificationEntity, NotificationListAdapter.ItemHolder>(NotificationDiffUtil()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
            NotificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * language() is called for every row bound, so each row uses the preference as it stands
         * at that moment.
         */
        override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bind(getItem(position), language())

        class ItemHolder(val binding: NotificationListItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(notification: NotificationEntity, language: String) {
                // Only the exact string YES marks a notification as unread. Any other value hides
                // the dot with INVISIBLE, which keeps its space in the layout.
                binding.oval.visibility = if (notification.unread == "YES") View.VISIBLE else View.INVISIBLE
                binding.title.text = notification.title
                // The date is turned into a string and then formatted by asDate with the language
                // passed in.
                binding.date.text = notification.date.toString().asDate(language)
                binding.notificationDescription.text = notification.shortText
            }
        }
    }
}
