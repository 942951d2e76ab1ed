/*
 * Shows a refreshable list of account balances and turns user actions into presenter calls. The
 * injected presenter is attached in onCreate, and onViewCreated then asks it to load accounts, so
 * it already has its view when loading starts. Outcomes come back through the overridden view
 * methods, which fill the adapter, open a balances screen or show popups and dialogs. Each popup
 * reports its choice through a fragment result keyed by a random request key and registered on the
 * parent fragment manager that shows the popup.
 */
package com.cysania.alrarel2.ui.multiAccount.controlBalances

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentControlBalancesBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.AllBalancesActivity
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountBalancesValue
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.adapter.multiAccount.ControlBalancesAdapter
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class ControlBalancesFragment :
    Hilt_ControlBalancesFragment(), ControlBalancesView {

    @Inject
    lateinit var presenter: ControlBalancesPresenter

    override val basePresenter: BasePresenter?
        get() = presenter

    override val analyticsScreenName: String
        get() = "ControlBalancesFragment"

    override val layout: Int
        get() = R.layout.fragment_control_balances

    override val binding: FragmentControlBalancesBinding by viewBinding()

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val baseContent: ViewGroup?
        get() = binding.content

    /**
     * Created once per fragment instance, so it outlives view recreation and keeps its data;
     * setAdapter attaches it to each new RecyclerView.
     */
    private val adapter = ControlBalancesAdapter()

    companion object {
        @JvmStatic
        fun newInstance(): ControlBalancesFragment {
            return ControlBalancesFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated, ensures the presenter has its view when
        // initMultiAccounts runs.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        presenter.initMultiAccounts()
        // Pull to refresh reloads through the same call as the first load; hideProgressBar stops
        // the refresh indicator afterwards.
        binding.refreshBalances.setOnRefreshListener { presenter.initMultiAccounts() }
    }

    /**
     * Also clears the swipe refresh indicator, so both the first load and a pull to refresh end
     * their spinners when the progress bar is hidden.
     */
    override fun hideProgressBar() {
        super.hideProgressBar()
        binding.refreshBalances.isRefreshing = false
    }

    private fun setAdapter() {
        binding.rvBalances.adapter = adapter
        // Clicked profiles go to the presenter unchanged.
        adapter.onProfileClickListener = { presenter.onProfileClick(it) }
    }

    override fun openBalances(phoneNumber: String) {
        AllBalancesActivity.start(requireActivity(), phoneNumber)
    }

    override fun setBalances(balances: List<AccountBalancesValue>) {
        adapter.setData(balances)
    }

    override fun setWaitingAccessAccount(accountItem: AccountItem) {
        val requestKey = Random().nextInt().toString()
        // A true IS_SUCCESSFUL sends the invitation again; any other result, including a bundle
        // without the flag, cancels the invitation.
        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                presenter.sendInvitationAgain(accountItem)
            } else {
                presenter.cancelInvitation(accountItem)
            }
        }
        // Phone number and name are joined by one space, so "5551234" and "Home" give "5551234
        // Home".
        PopupBottomFragment.Builder(requestKey, parentFragmentManager)
            .message(
                getString(
                    R.string.multiaccount_waiting_access_popup_message,
                    "${accountItem.phoneNumber} ${accountItem.name}"
                )
            )
            .actionSubmit(getString(R.string.multiaccount_waiting_access_popup_send_again))
            .actionCancel(getString(R.string.multiaccount_waiting_access_popup_cancel_invitation))
            .buildAndShow()
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws. The back arrow is taken from
     * the theme's back_icon attribute and triggers the activity's back handling.
     */
    override fun setupToolbar() {
        (requireActivity() as BaseActivity)
            .also {
                it.setToolbarTitle(R.string.control_other_numbers)
                it.setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
                it.setNavigationOnClickListener { requireActivity().onBackPressed() }
            }
    }

    /**
     * Same flow as AddAccountBaseFragment: only a true IS_SUCCESSFUL result opens the link in
     * custom tabs.
     */
    override fun showErrorMessage71(phoneNumber: String, link: String) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            bundle.takeIf { it.getBoolean("IS_SUCCESSFUL") }?.apply {
                requireActivity().showCustomTabs(link)
            }
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager)
            .title(getString(R.string.response_code_71, phoneNumber))
            .actionSubmit(getString(R.string.response_code_71_details))
            .actionCancel(getString(R.string.cancel_bottom_sheet))
            .buildAndShow()
    }

    override fun showErrorMessage76(phoneNumber: String) {
        showErrorDialog(getString(R.string.response_code_76, phoneNumber))
    }
}
