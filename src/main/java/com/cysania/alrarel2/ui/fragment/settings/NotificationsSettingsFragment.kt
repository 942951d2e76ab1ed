/*
 * Shows two switches, for push and in-app notifications, and reports each change to a presenter.
 * The presenter is injected in onAttach and attached in onCreate. onViewCreated then asks it for
 * the stored settings. It answers through onInitPermissionReceived, which sets both switches and
 * installs their listeners, and it confirms push changes by calling onNotificationsPermitted or
 * onNotificationsRejected, which show a toast.
 */
package com.cysania.alrarel2.ui.fragment.settings

import android.content.Context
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
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NotificationsSettingsFragment : BaseFragment(), NotificationsSettingsView {

    companion object {
        @JvmStatic
        fun newInstance() = NotificationsSettingsFragment()
    }

    @Inject
    lateinit var presenter: NotificationsSettingsPresenter

    override val baseContent: ViewGroup?
        get() = binding.contentNotifications

    override val basePresenter: BasePresenter?
        get() = presenter

    override val progressBar: ProgressBar?
        get() = binding.pBarNotifications

    override val layout: Int
        get() = R.layout.fragment_notifications_ability

    override val binding: FragmentNotificationsAbilityBinding by viewBinding()

    override val analyticsScreenName: String = "NotificationsSettingsFragment"

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach because the base class reads basePresenter, and
        // reading the lateinit presenter before it is set throws.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached here, so it is in place before onViewCreated requests the initial
        // settings.
        presenter.attach(this)
    }

    override fun onInitPermissionReceived(pushEnabled: String, inAppEnabled: String) {
        // Only the exact string "Y" checks the switch; any other value, including "y", leaves it
        // off. On the first call the state is set before a listener exists, so it is not reported
        // back.
        binding.switcherPush.isChecked = pushEnabled == "Y"
        // Tapping the whole row flips the switch, which fires the checked-change listener below.
        binding.switchLayoutPush.setOnClickListener {
            binding.switcherPush.isChecked = !binding.switcherPush.isChecked
        }
        binding.switcherPush.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                // Each callback also passes the other switch's current state, so the presenter
                // always gets both flags.
                true -> presenter.onNotificationsPermitted(binding.switcherInApp.isChecked)
                else -> presenter.onNotificationsRejected(binding.switcherInApp.isChecked)
            }
        }
        binding.switcherInApp.isChecked = inAppEnabled == "Y"
        binding.switchLayoutInApp.setOnClickListener {
            binding.switcherInApp.isChecked = !binding.switcherInApp.isChecked
        }
        binding.switcherInApp.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> presenter.onNotificationsInAppPermitted(binding.switcherPush.isChecked)
                else -> presenter.onNotificationsInAppRejected(binding.switcherPush.isChecked)
            }
        }
    }

    override fun onNotificationsPermitted() {
        requireActivity().toastLong(R.string.notification_activate_push)
    }

    override fun onNotificationsRejected() {
        requireActivity().toastLong(R.string.notification_activate_sms)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The answer comes back through onInitPermissionReceived.
        presenter.receiveInitPermission()
        binding.switcherPush.applyColors()
        binding.switcherInApp.applyColors()
    }

}
