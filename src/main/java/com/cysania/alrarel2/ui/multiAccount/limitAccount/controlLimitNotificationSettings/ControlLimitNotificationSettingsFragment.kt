/*
 * Shows a single switch that turns notifications on or off for one phone number and relays changes
 * to an injected presenter. The presenter is attached in onCreate. Once the view exists, getData
 * reads the number from the arguments and asks the presenter for the current state.
 * setNotification shows a state on the switch and then attaches the listener that sends user
 * changes back through presenter.setNotification. Tapping anywhere on the surrounding row flips
 * the switch, which goes through the same listener.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentControlLimitNotificationSettingsBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.utils.extensions.applyColors
import com.cysania.alrarel2.utils.extensions.toastLong
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class ControlLimitNotificationSettingsFragment : Hilt_ControlLimitNotificationSettingsFragment(), ControlLimitNotificationSettingsView {

    @Inject
    lateinit var presenter: ControlLimitNotificationSettingsPresenter

    override val basePresenter: BasePresenter
        get() = presenter

    override val baseContent: ViewGroup?
        get() = binding.contentNotifications

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val titleId: Int
        get() = R.string.notifications_offers

    override val layout: Int
        get() = R.layout.fragment_control_limit_notification_settings

    override val analyticsScreenName: String = "ControlLimitNotificationSettingsFragment"

    /**
     * Delegated binding for this fragment's own layout; it is only usable while the fragment's
     * view exists.
     */
    override val binding: FragmentControlLimitNotificationSettingsBinding by viewBinding()

    companion object {
        @JvmStatic
        fun newInstance(phoneNumber: String): ControlLimitNotificationSettingsFragment {
            val fragment = ControlLimitNotificationSettingsFragment()
            // The number is stored under the "phoneNumber" key, and getData later reads it back
            // through the generated args class.
            fragment.arguments = bundleOf("phoneNumber" to phoneNumber)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
        binding.switcher.applyColors()
        // Flipping the switch programmatically fires its change listener, so a row tap reaches the
        // presenter only after setNotification has attached that listener.
        binding.switchLayout.setOnClickListener {
            binding.switcher.isChecked = !binding.switcher.isChecked
        }
    }

    override fun setNotification(notification: Boolean) {
        with(binding.switcher) {
            // Clearing the listener first means showing a value received from outside does not
            // trigger a call back into presenter.setNotification.
            setOnCheckedChangeListener(null)
            isChecked = notification
            // The listener is attached only here, so changes made before the first setNotification
            // call are not reported to the presenter.
            setOnCheckedChangeListener { _, delivery -> presenter.setNotification(delivery) }
        }
    }

    override fun onNotificationsPermitted() {
        requireActivity().toastLong(R.string.control_limit_access_activate_notification)
    }

    private fun getData() {
        arguments?.also {
            it.let { ControlLimitNotificationSettingsFragmentArgs.fromBundle(it) }
                .phoneNumber
                .let { presenter.getNotification(it) }
        }
            ?: setNotification(false)
    }

}
