/*
 * Shows the about screen: a version label, a two-row list of legal documents and a row that opens
 * the account identifier screen. The fragment is the view of an injected presenter. List clicks
 * pass the item's type code to the presenter, and onSettingsItemClicked takes the same codes and
 * swaps in a web screen built from string resources. The presenter is attached in onCreate, before
 * any of these clicks can arrive. Toolbar setup needs the host activity to be a BaseActivity.
 */
package com.cysania.alrarel2.ui.fragment.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAboutBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.data.ItemSettingsMenu
import com.cysania.alrarel2.mvp.presenter.settings.OtherSettingsPresenter
import com.cysania.alrarel2.mvp.view.OtherSettingsView
import com.cysania.alrarel2.ui.activity.UUIDActivity
import com.cysania.alrarel2.ui.adapter.settings.SettingsGroupAdapter
import com.cysania.alrarel2.ui.fragment.WebScreenFragment
import com.cysania.alrarel2.utils.replaceFragmentInActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.uuid.UUIDType
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_AboutFragment base, which injects the presenter during attachment, so it
 * is ready by onCreate.
 */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment(), OtherSettingsView {

    companion object {
        fun newInstance() = AboutFragment()
    }

    /**
     * Set by Hilt field injection, so it is only usable from onAttach onward; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: OtherSettingsPresenter

    override val binding: FragmentAboutBinding by viewBinding()
    override val layout = R.layout.fragment_about
    override val basePresenter: BasePresenter?
        get() = presenter

    /**
     * Both views resolve through the view binding, so they are only meaningful while the
     * fragment's view exists.
     */
    override val baseContent: ViewGroup?
        get() = binding.content

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val analyticsScreenName = "AboutFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    /**
     * The cast throws ClassCastException if any other kind of activity hosts this fragment.
     */
    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.setting_about_app)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvVersion.text = "5.6.9"
        // Item types: 0 = privacy policy, 1 = terms of use
        val items = listOf(
            ItemSettingsMenu(
                getString(R.string.privacy_policy_toolbar),
                0,
                requireActivity().resolveAttribute(R.attr.personal_data)
            ),
            ItemSettingsMenu(
                getString(R.string.term_of_use_toolbar),
                1,
                requireActivity().resolveAttribute(R.attr.terms_of_use)
            )
        )
        // Each row click hands only the item's type code to the presenter, not the item itself.
        binding.group.settingsGroupRv.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = SettingsGroupAdapter(items) { menuItem ->
                presenter.onItemClicked(menuItem.type)
            }
        }
        // Starts the identifier screen for the account type and then logs the open event.
        binding.uuidLayout.setOnClickListener {
            UUIDActivity.start(requireActivity(), UUIDType.ACCOUNT)
            AnalyticsHelper.getInstance().logEvent("Settings_ApplicationID_open")
        }
    }

    override fun onSettingsItemClicked(type: Int) {
        // Types other than 0 and 1 match no branch and do nothing; the two branches differ only in
        // their title and link resources.
        when (type) {
            0 -> requireActivity().replaceFragmentInActivity(
                R.id.container, WebScreenFragment.newInstance(
                    getString(R.string.privacy_policy_toolbar),
                    getString(R.string.privacy_policy_link),
                    "test for web view"
                ), true
            )
            1 -> requireActivity().replaceFragmentInActivity(
                R.id.container, WebScreenFragment.newInstance(
                    getString(R.string.term_of_use_toolbar),
                    getString(R.string.user_agreement_link_2),
                    "test for web view"
                ), true
            )
        }
    }

}
