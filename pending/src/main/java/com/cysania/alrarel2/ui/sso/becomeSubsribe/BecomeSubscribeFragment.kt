/*
 * A screen with two cards offering ways to become a subscriber: one button opens the web shop
 * activity, the other opens a link from string resources in custom tabs. It has no presenter. Its
 * layout, progress bar, content container and title come from overrides that the base navigation
 * fragment reads, and it turns on toolbar scrolling whenever the toolbar is set up.
 */
package com.cysania.alrarel2.ui.sso.becomeSubsribe

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentBecomeSubscribeBinding
import com.cysania.alrarel2.mvp.commons.BaseNavigationCollapsedFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.activity.WebShopActivity
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection

class BecomeSubscribeFragment : BaseNavigationCollapsedFragment() {
    override val basePresenter: BasePresenter?
        get() = null
    override val layout: Int
        get() = R.layout.fragment_become_subscribe
    override val progressBar: ProgressBar?
        get() = binding.pBar
    override val baseContent: ViewGroup?
        get() = binding.content
    override val analyticsScreenName = "BecomeSubscribeFragment"

    override val binding: FragmentBecomeSubscribeBinding by viewBinding()

    override val titleId: Int
        get() = R.string.become_subsrcribe

    /**
     * Dependencies are injected before calling super, which is the order Dagger's Android support
     * expects for fragments.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.packageCardView.btnAction.setOnClickListener {
            // The 3 is passed to WebShopActivity.start unchanged; requireActivity throws
            // IllegalStateException if the click arrives after the fragment is detached.
            WebShopActivity.start(requireActivity(), 3)
        }
        binding.mnpCardView.btnAction.setOnClickListener{
            requireActivity().showCustomTabs(getString(R.string.mnpLinkNew))
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).scrollEnabled(true)
    }
}
