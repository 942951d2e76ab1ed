/*
 * A navigation-component screen with no presenter whose one submit button moves to the multi-SIM
 * main destination, while the toolbar's back arrow calls onBackPressed. Its toolbar setup casts
 * the host activity, so it must run inside an AppToolbarActivity.
 */
package com.cysania.alrarel2.ui.multiSim.add.error

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMultiSimErrorBinding
import com.cysania.alrarel2.mvp.commons.BaseNavigationFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class MultiSimErrorFragment : BaseNavigationFragment() {

    override val analyticsScreenName: String = "MultiSimErrorFragment"

    override val binding: FragmentMultiSimErrorBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_multi_sim_error

    /**
     * Title, base content, presenter and progress bar are all null here; the visible title is set
     * in setupToolbar through setCollapsedTitle instead.
     */
    override val titleId: Int?
        get() = null

    override val baseContent: ViewGroup?
        get() = null

    override val basePresenter: BasePresenter?
        get() = null

    override val progressBar: ProgressBar?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after super.onViewCreated, so the base fragment finishes its own view
        // setup before the click listener is attached.
        initView()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedTitle(R.string.adding_sim)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                onBackPressed()
            }
            scrollEnabled(false)
        }
    }

    private fun initView() {
        binding.submitButton.setOnClickListener {
            // The action id comes from MultiSimErrorFragmentDirections; navigate throws if the
            // current destination has no action with that id.
            findNavController().navigate(MultiSimErrorFragmentDirections.openMultiSimMainFragment())
        }
    }
}
