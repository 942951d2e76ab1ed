/*
 * Shows the signed-in user's own profile above a list of linked accounts, and lets the user open
 * their profile or settings, add, delete or re-invite accounts, and pull to refresh. The fragment
 * only displays data and forwards input: clicks and adapter callbacks go to the injected
 * presenter, which calls back through the SelectionProfileView methods to fill the list, set user
 * data, show popups or navigate. The presenter is attached in onCreate, which the lifecycle runs
 * before onViewCreated makes the first load request. Coming back from settings reloads with
 * updateDB true; coming back from the profile screen reloads without it.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionProfile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.launch
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSelectionProfileBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.adapter.multiAccount.SelectionProfileAdapter
import com.cysania.alrarel2.ui.contract.ProfileActivityContract
import com.cysania.alrarel2.ui.contract.SettingsActivityContract
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.ui.profile.activity.ProfileActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.extensions.updateWidgets
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class SelectionProfileFragment :
    Hilt_SelectionProfileFragment(), SelectionProfileView {

    @Inject
    lateinit var presenter: SelectionProfilePresenter
    override val binding by viewBinding<FragmentSelectionProfileBinding>()
    override val titleId: Int
        get() = R.string.change_profile_title
    override val layout: Int
        get() = R.layout.fragment_selection_profile
    override val analyticsScreenName: String = "SelectionProfileFragment"

    override val basePresenter: BasePresenter
        get() = presenter
    override val progressBar: ProgressBar?
        get() = binding.pBar
    override val baseContent: ViewGroup?
        get() = binding.content

    override fun hideProgressBar() {
        super.hideProgressBar()
        // The swipe-refresh spinner is also stopped here, so a pull-to-refresh ends when the
        // presenter hides the progress bar after loading.
        binding.refreshHierarchy.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here means the presenter already holds this view when onViewCreated calls
        // loadData and sets the click listeners.
        presenter.attach(this)
    }

    /**
     * Launchers are created as property initializers, during construction, because the Activity
     * Result API requires registration before the fragment is started.
     */
    private val settingsActivityLauncher =
        registerForActivityResult(SettingsActivityContract()) {
            loadData(updateDB = true)
        }
    private val profileActivityLauncher =
        registerForActivityResult(ProfileActivityContract()) {
            loadData()
        }

    /**
     * Kept as a field, so the adapter and its data outlive a destroyed view and are set on the new
     * RecyclerView in setAdapter.
     */
    private val accountAdapter = SelectionProfileAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setAdapter()
            loadData()
            setSeparatorVisibility()
            btProfile.setOnClickListener {
                presenter.navigateToAccount()
            }
            btSettings.setOnClickListener {
                presenter.navigateToSettings()
            }
            tvAddAccount.setOnClickListener {
                presenter.navigateToAddingNewAccount()
            }
            refreshHierarchy.setOnRefreshListener {
                loadData()
            }
            ivQuestion.setOnClickListener {
                presenter.navigateToMigration()
            }
        }
    }

    private fun loadData(updateDB: Boolean = false) {
        presenter.initMultiAccounts(updateDB)
    }

    private fun setAdapter() = binding.apply {
        // Vertical scrolling is turned off in the layout manager, so the RecyclerView never
        // scrolls its own items.
        rvMultiAccounts.layoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean = false
        }
        rvMultiAccounts.adapter = accountAdapter
        // Deleting asks for confirmation first; the presenter removes the item only from the
        // confirm action of the choice dialog.
        accountAdapter.onDeleteListener = { item ->
            val message = getString(R.string.message_delete_account, item.name)
            showPopUpChoiceDialog(message) {
                presenter.deleteAccountFromList(item)
            }
        }
        accountAdapter.onProfileClickListener = { account ->
            presenter.onProfileClick(account)
        }
    }

    private fun setSeparatorVisibility() {
        // The separator is shown only when the adapter holds at least one account. It is
        // recomputed after each setAccountList, because the first call in onViewCreated can run
        // before the presenter has delivered any items.
        binding.separator.isVisible = accountAdapter.itemCount != 0
    }

    override fun setAccountList(items: List<AccountItem>) {
        accountAdapter.setData(items)
        setSeparatorVisibility()
    }

    override fun setUserData(name: String, phoneNumber: String) {
        binding.apply {
            tvNameAccount.text = name
            tvPhoneNumberAccount.text = phoneNumber
            // The first character becomes the avatar letter, so "Anna" gives "A". An empty name
            // gives empty text instead of the exception that substring(0, 1) would throw.
            tvFirstSymbolMain.text = if (name.isNotEmpty()) name.substring(0, 1) else ""
        }
    }

    override fun navigateToAddingNewAccount(
        isMaxFullAccess: Boolean,
        isMaxLimitAccess: Boolean,
        shouldHideLimitAccess: Boolean,
    ) {
        // The three limit flags come from the presenter and are passed on unchanged as navigation
        // arguments to the account type screen.
        findNavController().navigate(
            SelectionProfileFragmentDirections
                .actionSelectionProfileToSelectionAccountTypeFragment(
                    isMaxFullAccess,
                    isMaxLimitAccess,
                    shouldHideLimitAccess,
                )
        )
    }

    override fun navigateToControlLimit(phoneNumber: String, hierarchyType: String) {
        findNavController().navigate(
            SelectionProfileFragmentDirections
                .actionSelectionProfileToControlLimitAccessAccountFragment(
                    phoneNumber,
                    hierarchyType
                )
        )

    }

    override fun navigateToMainActivity() {
        MainActivity.start(requireActivity())
    }

    override fun navigateToSettings() {
        settingsActivityLauncher.launch()
    }

    override fun navigateToMigration() {
        MigrationMultiAccountActivity.start(requireActivity())
    }

    override fun navigateToProfile(masterPhoneNumber: String, hierarchyType: String) {
        // The profile screen is started through profileActivityLauncher, so its result triggers
        // loadData without a database update.
        ProfileActivity.startWithMaster(profileActivityLauncher, masterPhoneNumber, hierarchyType)
    }

    override fun setWaitingAccessAccount(accountItem: AccountItem) {
        // A random request key ties the popup's result to this listener
        val requestKey = Random().nextInt().toString()
        // The listener is registered on the parent fragment manager under the same key that the
        // popup builder gets below. A true IS_SUCCESSFUL flag resends the invitation. Any other
        // result, including a bundle without the flag, which reads as false, deletes the pending
        // account.
        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                presenter.sendInvitationAgain(accountItem)
            } else {
                presenter.deleteAccountFromList(accountItem)
            }
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            message(
                getString(R.string.multiaccount_waiting_access_popup_message, "${accountItem.phoneNumber} ${accountItem.name}")
            )
            actionSubmit(getString(R.string.multiaccount_waiting_access_popup_send_again))
            actionCancel(getString(R.string.multiaccount_waiting_access_popup_cancel_invitation))
            buildAndShow()
        }
    }

    override fun navigateToSlaveProfile(phoneNumber: String, name: String, hierarchyType: String) {
        findNavController().navigate(
            SelectionProfileFragmentDirections
                .actionSelectionProfileToControlLimitProfileFragment(phoneNumber)
        )
    }

    override fun updateWidgets() {
        requireActivity().updateWidgets()
    }

    override fun showToast(stringId: Int) {
        requireActivity().toast(stringId)
    }
}
