/*
 * Explains two-step verification, offers an activate button, and forwards to the switch screen.
 * The presenter is attached in onCreate. If the firstTime argument is true, the presenter is asked
 * to check the current state. The shared view callbacks have different effects here: showInfo
 * hides the progress bar and reveals the button, and showSwitcher navigates to the switch screen
 * with the given state instead of drawing a switch.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.NavHostFragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentTwoStepVerificationInfoBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TwoStepVerificationInfoFragment : Hilt_TwoStepVerificationInfoFragment(), TwoStepVerificationView {

    @Inject
    lateinit var presenter: TwoStepVerificationPresenter

    override val binding: FragmentTwoStepVerificationInfoBinding by viewBinding()

    override val basePresenter: BasePresenter
        get() = presenter

    override val layout: Int
        get() = R.layout.fragment_two_step_verification_info

    override val analyticsScreenName: String = "TwoStepVerificationInfoFragment"

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val baseContent: ViewGroup
        get() = binding.content

    override val titleId: Int
        get() = R.string.two_step_verification_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
    }

    override fun showInfo() {
        // hideProgressBar comes from the base class and clears any loading state left by
        // checkVerification.
        hideProgressBar()
        binding.btnActivate.visibility = View.VISIBLE
        binding.btnActivate.setOnClickListener {
            // Each tap sends a new activation request; nothing here disables the button between
            // taps.
            presenter.changeVerification(true, true)
        }
    }

    override fun showSwitcher(isActivated: Boolean, showToast: Boolean) {
        // showToast is ignored; only isActivated is passed on, as the switch screen's required
        // argument.
        NavHostFragment.findNavController(this).navigate(
            TwoStepVerificationInfoFragmentDirections.actionTwoStepVerificationInfoFragmentToTwoStepVerificationFragment(isActivated)
        )
    }

    private fun getData() {
        arguments?.let {
            val firstTime = TwoStepVerificationInfoFragmentArgs.fromBundle(it).firstTime
            // With firstTime false, as when this screen is opened from the switch screen's logo,
            // nothing is requested. The button then keeps its layout visibility until showInfo
            // runs.
            if (firstTime) presenter.checkVerification()
        }
    }
}
