/*
 * Shows whether two-step verification is on as a switch and sends each user toggle to the
 * presenter. The presenter is attached in onCreate. Once the view exists, the isActivated
 * navigation argument sets the switch. showSwitcher belongs to TwoStepVerificationView, so the
 * presenter can also call it to set the switch and optionally show a toast. Tapping the collapsed
 * toolbar logo opens the info screen with firstTime set to false.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.NavHostFragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentTwoStepVerificationBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TwoStepVerificationFragment : Hilt_TwoStepVerificationFragment(), TwoStepVerificationView {

    @Inject
    lateinit var presenter: TwoStepVerificationPresenter

    override val binding: FragmentTwoStepVerificationBinding by viewBinding()

    override val basePresenter: BasePresenter
        get() = presenter

    override val layout: Int
        get() = R.layout.fragment_two_step_verification

    override val analyticsScreenName: String = "TwoStepVerificationFragment"

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val baseContent: ViewGroup
        get() = binding.content

    override val titleId: Int
        get() = R.string.two_step_verification_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before onViewCreated, so a toggle from the switch listener
        // reaches a presenter that already holds this view.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as BaseActivity).setCollapsedLogoClickListener(::showInfo)
    }

    override fun showInfo() {
        // Passing false means the info screen's getData skips presenter.checkVerification when it
        // opens.
        NavHostFragment.findNavController(this).navigate(TwoStepVerificationFragmentDirections.actionTwoStepVerificationFragmentToTwoStepVerificationInfoFragment(false))
    }

    override fun showSwitcher(isActivated: Boolean, showToast: Boolean) {
        // The toast text follows the new state: true picks switcher_activate and false picks
        // switcher_deactivate.
        if (showToast) {
            requireActivity().toast(
                if (isActivated) R.string.switcher_activate else R.string.switcher_deactivate
            )
        }
        binding.activateSwitcher.apply {
            // Detach the listener so that setting the state does not send a change request
            setOnCheckedChangeListener(null)
            // If the listener were still attached, setting isChecked would fire
            // changeVerification, and a presenter that calls back into showSwitcher could loop.
            isChecked = isActivated
            // The listener is re-attached after every state update; each call replaces the
            // previous listener.
            setOnCheckedChangeListener { _, isChecked ->
                presenter.changeVerification(isChecked)
            }
        }
    }

    private fun getData() {
        // With no arguments Bundle the switch keeps its layout default. A Bundle without
        // isActivated makes fromBundle throw.
        arguments?.let {
            val isActivated = TwoStepVerificationFragmentArgs.fromBundle(it).isActivated
            showSwitcher(isActivated)
        }
    }
}
