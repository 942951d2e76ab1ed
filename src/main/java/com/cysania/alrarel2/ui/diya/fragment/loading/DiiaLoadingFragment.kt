/*
 * Shows a loading screen: the fragment supplies its layout, root view and progress bar to the base
 * class through getters, and attaches the injected presenter as its view in onCreate.
 */
package com.cysania.alrarel2.ui.diya.fragment.loading

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentDiiaLoadingBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiiaLoadingFragment : Hilt_DiiaLoadingFragment(), DiiaLoadingView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; Hilt injects fragments during attach, so the lateinit
        // presenter is already set here.
        presenter.attach(this)
    }

    @Inject
    lateinit var presenter: DiiaLoadingPresenter

    override val baseContent: ViewGroup?
        get() = binding.rootView
    override val basePresenter: BasePresenter?
        get() = presenter
    override val layout: Int
        get() = R.layout.fragment_diia_loading
    override val binding: FragmentDiiaLoadingBinding by viewBinding()
    /**
     * A fixed string, so renaming the class leaves the analytics screen name unchanged.
     */
    override val analyticsScreenName: String = "DiiaLoadingFragment"
    override val progressBar: ProgressBar?
        get() = binding.pBar

    companion object {
        @JvmStatic
        fun newInstance() = DiiaLoadingFragment()
    }
}
