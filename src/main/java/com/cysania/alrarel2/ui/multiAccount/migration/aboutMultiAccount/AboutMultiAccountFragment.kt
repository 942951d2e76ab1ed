/*
 * Shows the introduction to multi-account migration and forwards its events to an injected
 * presenter, which answers through the view callbacks here. The presenter is attached and asked
 * for the account list in onCreate, before any view exists. Once the view is built, the fragment
 * asks it to check multi accounts, hands it the host activity's widget data and wires the click
 * handlers. The three callbacks that leave the activity refresh app widgets first; moving to the
 * migration step stays inside the graph.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAboutMultiAccountBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.extensions.updateWidgets
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutMultiAccountFragment : Hilt_AboutMultiAccountFragment(), AboutMultiAccountView {

    @Inject
    lateinit var presenter: AboutMultiAccountPresenter

    override val layout = R.layout.fragment_about_multi_account

    override val basePresenter: BasePresenter
        get() = presenter


    override val progressBar: ProgressBar?
        get() = binding.pBar
    override val baseContent: ViewGroup?
        get() = binding.content

    override val titleId: Int = R.string.migration_multiaccount_about_title

    override val binding: FragmentAboutMultiAccountBinding by viewBinding()

    override val analyticsScreenName: String
        get() = "AboutMultiAccountFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching first gives the presenter this view before its first request runs.
        presenter.attach(this)
        presenter.getAccountList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.checkMultiAccounts()
        (requireActivity() as MigrationMultiAccountActivity).apply {
            // The cast requires MigrationMultiAccountActivity as host, or it throws
            // ClassCastException; inside apply, the three names are that activity's lazy
            // properties.
            presenter.setWidgetData(widgetId, widgetType, phoneNumber)
        }
        with(binding) {
            // All three detail labels lead to the same presenter action.
            tvDetails1.setOnClickListener { presenter.openDetails() }
            tvDetails2.setOnClickListener { presenter.openDetails() }
            tvDetails3.setOnClickListener { presenter.openDetails() }
            btKnowAbout.setOnClickListener { presenter.onKnowAboutClick() }
        }
    }

    override fun openDetails(link: String) {
        requireActivity().showCustomTabs(link)
    }

    /**
     * Puts each limit into its own format string, so values 5 and 2 appear in the full-access and
     * limited-access descriptions respectively.
     */
    override fun showLinesCount(maxLineMultiaccount: Int, maxLineCurator: Int) {
        binding.tvDescription2.text = String.format(
            getString(R.string.migration_about_full_access_description),
            maxLineMultiaccount
        )
        binding.tvDescription3.text = String.format(
            getString(R.string.migration_about_limit_access_description),
            maxLineCurator
        )
    }

    /**
     * Stays within the navigation graph, so unlike the exits below it neither refreshes widgets
     * nor finishes the activity.
     */
    override fun navigateToMigration() {
        findNavController().navigate(
            AboutMultiAccountFragmentDirections.actionAboutMultiAccountFragmentToMigrationMultiAccountFragment()
        )
    }

    /**
     * Refreshes widgets, starts MainActivity with the widget data and addUser flag, then finishes
     * so Back does not return to this flow.
     */
    override fun navigateToMain(widgetId: Int, widgetType: Int, phoneNumber: String, addUser: Boolean) {
        updateWidgets()
        MainActivity.start(requireActivity(), widgetId, widgetType, phoneNumber, addUser)
        requireActivity().finish()
    }

    /**
     * Same order as navigateToMain: refresh widgets, start the next activity, finish this one.
     */
    override fun navigateToAccountSettings(fromWidget: Boolean) {
        updateWidgets()
        AccountSettingsActivity.start(requireActivity(), fromWidget)
        requireActivity().finish()
    }

    override fun finishActivity() {
        updateWidgets()
        requireActivity().finish()
    }

    /**
     * Calling through requireActivity() makes this resolve to the activity extension rather than
     * recursing into this private member.
     */
    private fun updateWidgets() = requireActivity().updateWidgets()
}
