/*
 * Fragment where the user picks full or limited access for a line being added. Tapping full access
 * checks the network and then asks the presenter to start SSO, while limited access and both
 * detail links go straight to the presenter. The overrides of SelectionAccountTypeView are the
 * callbacks the attached presenter can use to navigate, open a link or start the web login. The
 * web login's result comes back through addAccountResult to presenter.processResult. Navigation
 * arguments can disable either card when its maximum is reached, and can hide the limited card.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionAccountType

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSelectionAccountTypeBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.result.AddAccountResult
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.utils.extensions.disableControls
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.extensions.toastMaxLines
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectionAccountTypeFragment : Hilt_SelectionAccountTypeFragment(), SelectionAccountTypeView {

    override val binding: FragmentSelectionAccountTypeBinding by viewBinding()

    @Inject lateinit var presenter: SelectionAccountTypePresenter

    /**
     * The launcher is registered as a field initializer because Android requires result launchers
     * to be registered before the fragment is started. Every result it receives goes to
     * presenter.processResult.
     */
    private val addAccountResult =
        registerForActivityResult(AddAccountResult()) { presenter.processResult(it) }

    override val layout: Int
        get() = R.layout.fragment_selection_account_type

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val basePresenter: BasePresenter
        get() = presenter

    override val titleId: Int
        get() = R.string.adding_profile_title

    override val baseContent: ViewGroup?
        get() = binding.content

    override val analyticsScreenName: String
        get() = "SelectionAccountTypeFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached here, before the view exists, so it already holds this view
        // when any click listener set up in onViewCreated fires.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card restrictions are applied before the listeners are set. A disabled card keeps
        // its listener but no longer reacts to taps.
        getData()
        binding.cvFullAccess.setOnClickListener { launchSso() }
        binding.cvLimitedAccess.setOnClickListener { presenter.navigateToLimitedAccess() }
        binding.tvFullDetails.setOnClickListener { presenter.openDetails() }
        binding.tvLimitDetails.setOnClickListener { presenter.openDetails() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once. Nothing here makes the card visible again, so once
        // it is GONE it stays hidden for the life of the view.
        arguments?.let {
            val hideLimitAccess =
                SelectionAccountTypeFragmentArgs.fromBundle(it).shouldHideLimitAccess

            if (hideLimitAccess) {
                binding.cvLimitedAccess.visibility = View.GONE
            }
        }
    }

    override fun navigateToSelectionProfile() {
        findNavController().navigateUp()
    }

    override fun navigateToAddingAccount(phoneNumber: String, token: String, type: AccountType) {
        // The phone number, token and account type are passed on as navigation arguments to the
        // next fragment.
        val action = SelectionAccountTypeFragmentDirections
            .actionSelectionAccountTypeFragmentToAddingAccountFragment(
                phoneNumber,
                token,
                type,
            )
        findNavController().navigate(action)
    }

    override fun startWebActivity(authRequest: String) {
        // The web activity is started through the registered launcher, so its outcome reaches
        // processResult instead of being lost.
        WebActivity.startForResult(addAccountResult, getString(R.string.auth), authRequest, "")
    }

    override fun openDetails(link: String) {
        requireActivity().showCustomTabs(link)
    }

    private fun launchSso() {
        // Without a network connection the presenter is never called, and the user only sees a
        // snackbar.
        if (requireActivity().isNetworkAvailable()) {
            presenter.launchSso(requireActivity())
        } else {
            showSnackBarMessage(R.string.internet_connection)
        }
    }

    private fun getData() {
        arguments?.apply {
            // Each flag is checked on its own. If both are true, both cards are disabled and two
            // toasts are shown. fromBundle throws if any of the three keys is missing, so any
            // arguments passed in must contain all of them.
            if (SelectionAccountTypeFragmentArgs.fromBundle(this).isMaxFullAccess) {
                binding.cvFullAccess.isEnabled = false
                binding.clFullAccess.disableControls()
                requireActivity().toastMaxLines(
                    getString(R.string.multiaccount_full_access),
                    getString(R.string.multiaccount_max_line_message)
                )
            }
            if (SelectionAccountTypeFragmentArgs.fromBundle(this).isMaxLimitAccess) {
                binding.cvLimitedAccess.isEnabled = false
                binding.clLimitedAccess.disableControls()
                requireActivity().toastMaxLines(
                    getString(R.string.multiaccount_limit_access),
                    getString(R.string.multiaccount_max_line_message)
                )
            }
        }
    }

    companion object {
        /**
         * An instance made here has no arguments. Both getData and onResume then skip their
         * checks, so both cards stay enabled and visible.
         */
        fun newInstance() = SelectionAccountTypeFragment()
    }
}
