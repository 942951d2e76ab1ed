/*
 * Hosts the welcome step of the multi-account migration and passes user actions to
 * WelcomeMultiAccountPresenter, which picks the next screen and calls back through the
 * WelcomeMultiAccountView methods. The presenter is attached in onCreate, before any view exists.
 * onViewCreated then wires the cancel and "know about" clicks, starts loading stored accounts and
 * copies widget id, type and phone number from the host activity. Navigation either moves within
 * the nav graph or starts another activity, refreshing widgets first and then finishing the
 * current activity.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.navigation.fragment.findNavController

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentWelcomeMultiAccountBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.utils.extensions.updateWidgets
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WelcomeMultiAccountFragment :
    Hilt_WelcomeMultiAccountFragment(), WelcomeMultiAccountView {

    override val binding by viewBinding<FragmentWelcomeMultiAccountBinding>()

    @Inject
    lateinit var presenter: WelcomeMultiAccountPresenter

    override val layout
        get() = R.layout.fragment_welcome_multi_account

    override val analyticsScreenName = "WelcomeMultiAccountFragment"

    override val titleId
        get() = R.string.migration_multiaccount_about_title

    override val progressBar: ProgressBar?
        get() = null

    override val baseContent: ViewGroup?
        get() = binding.content

    override val basePresenter: BasePresenter?
        get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCancel.setOnClickListener {
            presenter.cancel()
        }

        binding.btKnowAbout.setOnClickListener {
            presenter.navigateToAboutMultiAccount()
        }

        // Loading starts on every view creation, so returning to this fragment reloads the account
        // list that cancel relies on.
        presenter.checkMultiAccounts()

        // The cast throws if any other activity hosts this fragment, since the widget values are
        // read only from MigrationMultiAccountActivity.
        val activity = requireActivity() as MigrationMultiAccountActivity

        presenter.setWidgetData(activity.widgetId, activity.widgetType, activity.phoneNumber)
    }

    override fun navigateToAboutMultiAccount() {
        findNavController().navigate(
            WelcomeMultiAccountFragmentDirections.actionWelcomeMultiAccountFragmentToAboutMultiAccountFragment()
        )
    }

    /**
     * Every exit that leaves the activity calls updateWidgets before finish, as navigateToMain and
     * navigateToAccountSettings also do.
     */
    override fun finishActivity() {
        updateWidgets()
        requireActivity().finish()
    }

    override fun navigateToMigration() {
        findNavController().navigate(
            WelcomeMultiAccountFragmentDirections.actionWelcomeMultiAccountFragmentToMigrationMultiAccountFragment()
        )
    }

    override fun navigateToMain(widgetId: Int, widgetType: Int, phoneNumber: String, addUser: Boolean) {
        updateWidgets()
        MainActivity.start(requireActivity(), widgetId, widgetType, phoneNumber, addUser)
        requireActivity().finish()
    }

    override fun navigateToAccountSettings(fromWidget: Boolean) {
        updateWidgets()
        AccountSettingsActivity.start(requireActivity(), fromWidget = fromWidget)
        requireActivity().finish()
    }

    private fun updateWidgets() {
        requireActivity().updateWidgets()
    }
}
