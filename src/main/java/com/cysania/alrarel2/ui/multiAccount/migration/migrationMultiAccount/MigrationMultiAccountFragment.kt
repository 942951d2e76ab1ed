/*
 * Shows the accounts to migrate and passes every user action to the injected presenter, then
 * carries out the presenter's callbacks as navigation, list updates or confirmation popups. The
 * presenter is attached in onCreate, before onViewCreated asks it for accounts and hands it the
 * widget data read from the hosting MigrationMultiAccountActivity. Each confirmation shows a
 * PopupBottomFragment under a random key, and a fragment result listener on that key runs the
 * presenter action only when the result's IS_SUCCESSFUL flag is true. The web sign-in result comes
 * back through the addAccountResult launcher into presenter.processResult.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMigrationMultiAccountBinding
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.result.AddAccountResult
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.multiAccount.MigrationItem
import com.cysania.alrarel2.ui.adapter.multiAccount.MigrationMultiAccountAdapter
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.updateWidgets
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class MigrationMultiAccountFragment : Hilt_MigrationMultiAccountFragment(), MigrationMultiAccountView {

    @Inject
    lateinit var presenter: MigrationMultiAccountPresenter

    override val layout: Int
        get() = R.layout.fragment_migration_multi_account

    override val analyticsScreenName: String
        get() = "MigrationMultiAccountFragment"

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val basePresenter: BasePresenter?
        get() = presenter

    override val baseContent: ViewGroup?
        get() = binding.content

    override val titleId: Int?
        get() = R.string.migration_multiaccount_title

    override val binding: FragmentMigrationMultiAccountBinding by viewBinding()

    internal val adapter = MigrationMultiAccountAdapter()

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val addAccountResult = registerForActivityResult(AddAccountResult()) { result ->
        presenter.processResult(result = result)
    }

    // ---------- BaseFragment ----------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here so the presenter is bound to this view before onViewCreated asks it for
        // accounts and widget data.
        presenter.attach(view = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        binding.btRefuse.setOnClickListener {
            // The popup text depends on whether any listed account is authorised, so a count of 0
            // picks the title without auth.
            val titleId = if (adapter.authAccountsCount() > 0) {
                R.string.migration_refuse_popup_title
            } else {
                R.string.migration_refuse_popup_title_without_auth
            }
            // Each click creates a new key, so the listener below answers only to the popup shown
            // by this click.
            val key = Random().nextInt().toString()
            setFragmentResultListener(key) { _, result ->
                val isSuccessful = result.getBoolean("IS_SUCCESSFUL")
                if (isSuccessful) {
                    // Reads the adapter's main item when the popup is confirmed, not when it was
                    // opened.
                    presenter.refuse(adapter.getMainItem())
                }
            }
            PopupBottomFragment.Builder(key, parentFragmentManager)
                .message(getString(titleId))
                .actionSubmit(getString(R.string.ok))
                .actionCancel(getString(R.string.migration_refuse_popup_cancel))
                .buildAndShow()
        }
        // get accounts
        presenter.getAccounts()
        // set widget property
        val activity = requireActivity() as MigrationMultiAccountActivity
        presenter.setWidgetData(
            widgetId = activity.widgetId,
            widgetType = activity.widgetType,
            phoneNumber = activity.phoneNumber
        )
    }

    // ---------- MigrationMultiAccountView ----------
    override fun navigateToAccountSettings(mistakes: String, fromWidget: Boolean) {
        // Refreshes widgets before leaving, then finishes the hosting activity so that going back
        // does not return to the migration screen.
        updateWidgets()
        AccountSettingsActivity.startWithMistakes(
            context = requireActivity(),
            mistakes = mistakes,
            fromWidget = fromWidget
        )
        requireActivity().finish()
    }

    override fun navigateToMain(widgetId: Int, widgetType: Int, phoneNumber: String) {
        // Same exit as navigateToAccountSettings, but opens the main screen with addUser set to
        // true.
        updateWidgets()
        MainActivity.start(
            context = requireActivity(),
            widgetId = widgetId,
            widgetType = widgetType,
            phoneNumber = phoneNumber,
            addUser = true
        )
        requireActivity().finish()
    }

    override fun setAccounts(accounts: List<MigrationItem>) {
        adapter.setData(accounts)
    }

    override fun setMasterLine(item: MigrationItem) {
        // Uses the phone number when the name is empty, so an item with name "" and phone "123"
        // shows "123" in the popup.
        val message = item.name.ifEmpty { item.phoneNumber }
        val key = Random().nextInt().toString()
        setFragmentResultListener(key) { _, result ->
            val isSuccessful = result.getBoolean("IS_SUCCESSFUL")
            if (isSuccessful) {
                // Sends the chosen item together with the adapter's items as they stand when the
                // popup is confirmed.
                presenter.setMasterLine(mainItem = item, items = adapter.getItems())
            }
        }
        PopupBottomFragment.Builder(key, parentFragmentManager)
            .message(getString(R.string.migration_chose_main_line_popup_title, message))
            .actionSubmit(getString(R.string.ok))
            .actionCancel(getString(R.string.cancel))
            .buildAndShow()
    }

    override fun updateItem(phoneNumber: String, subId: String) {
        adapter.updateItem(phoneNumber, subId)
    }

    override fun startWebActivity(authRequest: String) {
        WebActivity.startForResult(
            result = addAccountResult,
            title = getString(R.string.auth),
            link = authRequest,
            linkNoParam = ""
        )
    }

    override fun navigateToSignIn(phoneNumber: String) {
        // Checks the network first; when offline only a snackbar is shown and the presenter is not
        // called.
        if (requireActivity().isNetworkAvailable()) {
            presenter.launchSso(context = requireActivity(), phoneNumber = phoneNumber)
        } else {
            showSnackBarMessage(R.string.internet_connection)
        }
    }

    private fun setAdapter() {
        binding.rvAccounts.adapter = adapter
        // Item clicks go straight to the presenter, which decides whether to sign in, confirm a
        // main line or update an item.
        adapter.onItemClick = { item -> presenter.onItemClick(item) }
    }

    private fun updateWidgets() {
        requireActivity().updateWidgets()
    }
}
