/*
 * Confirmation screen shown after a SIM add request. It reads MultiSimRequestSentArgs from the
 * fragment arguments, picks its message from them and sets a collapsed toolbar with a back icon.
 * It declares no presenter, progress bar or content container. The submit button finishes the
 * current activity and then starts MainActivity.
 */
package com.cysania.alrarel2.ui.multiSim.add.success

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMultiSimRequestSentBinding
import com.cysania.alrarel2.mvp.commons.BaseNavigationFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class MultiSimRequestSentFragment : BaseNavigationFragment() {

    override val analyticsScreenName
        get() = "MultiSimRequestSentFragment"
    override val titleId = null
    override val layout = R.layout.fragment_multi_sim_request_sent
    override val baseContent: ViewGroup? = null
    override val progressBar: ProgressBar? = null
    override val basePresenter: BasePresenter? = null
    override val binding by viewBinding<FragmentMultiSimRequestSentBinding>()
    /**
     * Read lazily on first use, and null when the fragment has no arguments bundle.
     */
    val args: MultiSimRequestSentArgs? by lazy {
        arguments?.let { MultiSimRequestSentFragmentArgs.fromBundle(it).args }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Only a withPukCode of true selects the PUK text. False, or absent args, takes the branch
        // that formats the added number into the other string.
        val descriptionMessage = when {
            args?.withPukCode == true -> getString(R.string.multi_sim_request_descr_2)
            else -> String.format(getString(R.string.multi_sim_request_descr), args?.addedMsisdn)
        }
        binding.message.setText(descriptionMessage)

        binding.submitButton.setOnClickListener {
            // Ends the current activity and starts MainActivity from it.
            requireActivity().finish()
            MainActivity.start(requireActivity())
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedTitle(R.string.multi_sim_add_title)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                onBackPressed()
            }
            scrollEnabled(false)
        }
    }
}
