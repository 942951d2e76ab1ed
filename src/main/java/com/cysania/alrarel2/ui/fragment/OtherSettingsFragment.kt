/*
 * Settings sub-screen that lists rows from a string-array resource and opens web content for the
 * row the user picks. The presenter is injected by Hilt and attached in onCreate, so it already
 * exists when onViewCreated passes it to the list adapter. onSettingsItemClicked, from the view
 * interface, maps a row position to its destination: two rows swap an in-app web fragment into the
 * activity's container, and one launches a separate web activity.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSettingsBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.settings.OtherSettingsPresenter
import com.cysania.alrarel2.mvp.view.OtherSettingsView
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.settings.OtherSettingsAdapter
import com.cysania.alrarel2.utils.buildRatingLink
import com.cysania.alrarel2.utils.replaceFragmentInActivity
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OtherSettingsFragment : Hilt_OtherSettingsFragment(), OtherSettingsView {

    companion object {
        fun newInstance(): OtherSettingsFragment = OtherSettingsFragment()
    }

    @Inject
    lateinit var presenter: OtherSettingsPresenter

    /**
     * The getter returns the injected presenter, so the base class works with the same instance
     * the adapter and click handler use.
     */
    override var basePresenter: BasePresenter? = null
        get() = presenter

    override val analyticsScreenName: String = "OtherSettingsFragment"

    /**
     * The call to super must stay, because the generated Hilt base performs field injection there
     * and presenter is read from onCreate onward.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override val binding: FragmentSettingsBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before onViewCreated, which hands the presenter to the adapter.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fixed size fits here because the item list is set once from resources and never
        // changes.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The array's order sets the row positions, so reordering this resource changes which
        // action onSettingsItemClicked runs for each row.
        val array = resources.getStringArray(R.array.other_settings_items).toList()
        binding.recyclerView.adapter = OtherSettingsAdapter(array, presenter)
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.other_settings_toolbar)
            // The icon comes from a theme attribute, so it follows the active theme.
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    override val layout: Int
        get() = R.layout.fragment_settings

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val baseContent: ViewGroup?
        get() = binding.content

    /**
     * Position 0 opens the privacy policy and position 1 the terms of use, both as
     * WebScreenFragment in R.id.container; position 2 starts WebActivity. Any other position does
     * nothing.
     */
    override fun onSettingsItemClicked(position: Int) {
        when (position) {
            0 -> {
                requireActivity().replaceFragmentInActivity(
                    R.id.container,
                    WebScreenFragment.newInstance(
                        getString(R.string.privacy_policy_toolbar),
                         getString(R.string.privacy_policy_link),
                        "test for web view"
                    ),
                    true
                )
            }
            1 -> {
                requireActivity().replaceFragmentInActivity(
                    R.id.container,
                    WebScreenFragment.newInstance(
                        getString(R.string.term_of_use_toolbar),
                        getString(R.string.user_agreement_link_2),
                        "test for web view"
                    ),
                    true
                )
            }
            2 -> {
                WebActivity.start(
                    requireActivity(),
                    getString(R.string.rating_app_form),
                    buildRatingLink(
                        "https://webview.mobile-operator.example/feedback/feedback_form/",
                        presenter.sharedPreferences.getAppLanguage(),
                        presenter.sharedPreferences.getUserPhoneNumber(),
                        Build.MODEL,
                        Build.VERSION.RELEASE,
                        "5.6.9"
                    ),
                    ""
                )
            }
        }
    }


}
