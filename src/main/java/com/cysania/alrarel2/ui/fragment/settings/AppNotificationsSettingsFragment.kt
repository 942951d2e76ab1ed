/*
 * Shows two switches, for push and in-app notifications, whose initial states come from the
 * presenter and whose changes are reported back to it. onViewCreated asks the presenter for the
 * stored state. onInitPermissionReceived then sets each switch and wires its listeners. The
 * permitted and rejected callbacks only show toasts.
 */
package com.cysania.alrarel2.ui.fragment.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentNotificationsAbilityBinding
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.settings.NotificationsSettingsPresenter
import com.cysania.alrarel2.mvp.view.NotificationsSettingsView
import com.cysania.alrarel2.utils.extensions.applyColors
import com.cysania.alrarel2.utils.extensions.toastLong
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppNotificationsSettingsFragment :
    Hilt_AppNotificationsSettingsFragment(), NotificationsSettingsView {

    companion object {
        @JvmStatic
        fun newInstance() = AppNotificationsSettingsFragment()
    }

    override val layout: Int = R.layout.fragment_notifications_ability
    override val analyticsScreenName: String = "AppNotificationsSettingsFragment"
    override val binding: FragmentNotificationsAbilityBinding by viewBinding()

    override val baseContent: ViewGroup?
        get() = binding.contentNotifications

    override val progressBar: ProgressBar?
        get() = binding.pBarNotifications

    /**
     * Injected by Hilt before onCreate, where it is attached to this view.
     */
    @Inject
    lateinit var presenter: NotificationsSettingsPresenter

    override val basePresenter: BasePresenter?
        get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Switch listeners are wired only when this request is answered through
        // onInitPermissionReceived, so until then toggling a switch sends nothing to the
        // presenter.
        presenter.receiveInitPermission()
        binding.switcherPush.applyColors()
        binding.switcherInApp.applyColors()
    }

    override fun onNotificationsPermitted() {
        requireActivity().toastLong(R.string.notification_activate_push)
    }

    override fun onNotificationsRejected() {
        requireActivity().toastLong(R.string.notification_activate_sms)
    }

    override fun onInitPermissionReceived(pushEnabled: String, inAppEnabled: String) {
        // Only the exact string "Y" checks the switch; any other value, including lowercase or
        // empty, leaves it off. The state is set before the listener is attached, so loading it
        // sends nothing to the presenter.
        binding.switcherPush.isChecked = pushEnabled == "Y"
        // Tapping the row flips the switch, which fires the checked-change listener, so the row
        // and the switch take the same path.
        binding.switchLayoutPush.setOnClickListener { binding.switcherPush.apply { isChecked = !isChecked } }
        binding.switcherPush.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Each change also passes the other switch's current state; for example, turning
                // push off while in-app is on calls onNotificationsRejected(true).
                presenter.onNotificationsPermitted(binding.switcherInApp.isChecked)
            } else {
                presenter.onNotificationsRejected(binding.switcherInApp.isChecked)
            }
        }
        // Setting in-app here does not fire the push listener, and like push it is set before its
        // own listener is attached.
        binding.switcherInApp.isChecked = inAppEnabled == "Y"
        binding.switchLayoutInApp.setOnClickListener { binding.switcherInApp.apply { isChecked = !isChecked } }
        binding.switcherInApp.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                presenter.onNotificationsInAppPermitted(binding.switcherPush.isChecked)
            } else {
                presenter.onNotificationsInAppRejected(binding.switcherPush.isChecked)
            }
        }
    }
}
