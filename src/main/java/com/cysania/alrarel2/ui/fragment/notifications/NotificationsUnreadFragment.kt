/*
 * Lists unread notifications in the same way as the read screen, but with its own presenter and
 * its own empty-state message. Loading starts in onActivityCreated and is repeated on each local
 * "notification_action" broadcast through NotificationsUnreadReceiver. That receiver is registered
 * for the view's lifetime, from onViewCreated to onDestroyView. notificationsLoaded feeds the
 * adapter and toggles between the list and the no_new_notifications text. A tapped notification
 * opens NotificationsInfoActivity.
 */
package com.cysania.alrarel2.ui.fragment.notifications

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentNotificationBinding
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.NotificationsUnreadPresenter
import com.cysania.alrarel2.mvp.view.AllNotificationView
import com.cysania.alrarel2.ui.activity.NotificationsInfoActivity
import com.cysania.alrarel2.ui.adapter.notifications.AllNotificationsAdapter
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class NotificationsUnreadFragment : Hilt_NotificationsUnreadFragment(), AllNotificationView {
    @Inject lateinit var presenter: NotificationsUnreadPresenter
    @Inject lateinit var broadcastManager: LocalBroadcastManager

    private lateinit var notificationsAdapter: AllNotificationsAdapter

    /**
     * Lazy and created once per fragment, so registration and unregistration use the same
     * instance.
     */
    private val receiver by lazy { NotificationsUnreadReceiver(this) }
    override val analyticsScreenName: String = "NotificationsUnreadFragment"
    override val basePresenter: BasePresenter?
        get() = presenter

    override val layout: Int = R.layout.fragment_notification

    override val binding: FragmentNotificationBinding by viewBinding()

    override val baseContent: ViewGroup?
        get() = binding.contentNotifications

    override val progressBar: ProgressBar?
        get() = binding.pBarNotifications

    /**
     * The list is always submitted; when it is empty, the RecyclerView is hidden and the
     * no_new_notifications message is shown instead.
     */
    override fun notificationsLoaded(notifications: List<NotificationEntity>) {
        notificationsAdapter.submitList(notifications)
        if (notifications.isEmpty()) {
            binding.noNotificationText.show()
            binding.notificationsRv.hide()
            binding.noNotificationText.text = getString(R.string.no_new_notifications)
        } else {
            binding.noNotificationText.hide()
            binding.notificationsRv.show()
        }
    }

    /**
     * Runs after onViewCreated, so the adapter is already set when loading starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.loadNotifications()
    }

    override fun onNotificationClicked(notification: NotificationEntity) {
        NotificationsInfoActivity.start(requireActivity(), notification)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationsAdapter = AllNotificationsAdapter(presenter)
        binding.notificationsRv.layoutManager = LinearLayoutManager(requireActivity())
        binding.notificationsRv.adapter = notificationsAdapter
        broadcastManager.registerReceiver(receiver, IntentFilter("notification_action"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration made in onViewCreated.
        broadcastManager.unregisterReceiver(receiver)
    }

    companion object {
        @JvmStatic
        fun newInstance() = NotificationsUnreadFragment()
    }
}
