/*
 * A screen offering two choices: one finishes the host activity, the other navigates through the
 * Navigation component to the become-subscribe fragment. It has no presenter. Its layout, progress
 * bar, content container and title are exposed through base-class overrides, and it is injected in
 * onAttach before the base class attaches.
 */
package com.cysania.alrarel2.ui.sso.omo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.NavHostFragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentOmoBinding
import com.cysania.alrarel2.mvp.commons.BaseNavigationCollapsedFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection

class OmoFragment : BaseNavigationCollapsedFragment() {

    override val analyticsScreenName: String = "OmoFragment"
    override val basePresenter: BasePresenter?
        get() = null
    override val layout: Int
        get() = R.layout.fragment_omo
    override val progressBar: ProgressBar
        get() = binding.pBar
    override val baseContent: ViewGroup
        get() = binding.content

    override val titleId: Int
        get() = R.string.omo_title

    override val binding: FragmentOmoBinding by viewBinding()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This finishes the entire host activity, not just this fragment, so every fragment it
        // hosts closes with it.
        binding.btnUseAnotherNumber.setOnClickListener { requireActivity().finish() }
        binding.btnBecomeSubscriber
            .setOnClickListener {
                // The generated action is resolved against the controller's current destination,
                // so navigation only succeeds while this fragment is still that destination.
                NavHostFragment.findNavController(this)
                    .navigate(OmoFragmentDirections.actionOmoFragmentToBecomeSubscribeFragment())
            }
    }
}
