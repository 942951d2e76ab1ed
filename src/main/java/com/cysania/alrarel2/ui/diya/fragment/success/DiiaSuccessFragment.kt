/*
 * Shows the Diia success screen, which greets the user by the name given to newInstance and leads
 * back to the main screen. The name is passed as the "name" fragment argument and read lazily
 * through BundleExtraString, so a missing argument gives an empty string. Hilt injects the
 * presenter, onCreate attaches it, and the base class reaches it through basePresenter.
 */
package com.cysania.alrarel2.ui.diya.fragment.success

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.os.bundleOf

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentDiiaSuccessBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DiiaSuccessFragment : Hilt_DiiaSuccessFragment(), DiiaSuccessView {

    companion object {
        @JvmStatic
        fun newInstance(name: String): DiiaSuccessFragment {
            return DiiaSuccessFragment().apply {
                arguments = bundleOf(
                    "name" to name
                )
            }
        }
    }

    override val analyticsScreenName: String = "DiiaSuccessFragment"

    override val layout: Int
        get() = R.layout.fragment_diia_success


    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val baseContent: ViewGroup?
        get() = binding.rootView

    private val name: String by lazy(BundleExtraString(this, "name", ""))

    override val binding: FragmentDiiaSuccessBinding by viewBinding()

    @Inject
    lateinit var presenter: DiiaSuccessPresenter

    override val basePresenter: BasePresenter?
        get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name fills the diia_congrats format string. Without the argument, the greeting gets
        // an empty name.
        binding.tvSuccessTitle.text = getString(R.string.diia_congrats, name)

        binding.btnRegisterDocs.setOnClickListener {
            // finish() only schedules the activity's teardown, so the requireActivity() call after
            // it still returns the same activity, which then serves as the context for starting
            // MainActivity.
            requireActivity().finish()
            MainActivity.start(requireActivity())
        }
    }

}
