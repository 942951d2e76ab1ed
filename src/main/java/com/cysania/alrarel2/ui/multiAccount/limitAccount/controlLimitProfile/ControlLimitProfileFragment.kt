/*
 * Shows one limited profile's name and initial and forwards taps to the injected presenter, which
 * onCreate attaches with this fragment as its view. onViewCreated reads the phone number from the
 * arguments and asks the presenter for that account. The navigation methods and setAccountName are
 * the ControlLimitProfileView side of the pair, where results reach the screen.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.NavHostFragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentControlLimitProfileBinding
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitInfo.ControlLimitInfoActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ControlLimitProfileFragment :
    Hilt_ControlLimitProfileFragment(), ControlLimitProfileView {

    override val analyticsScreenName: String = "ControlLimitProfileFragment"

    @Inject
    lateinit var presenter: ControlLimitProfilePresenter
    /**
     * The base class receives null here, while this fragment calls the injected presenter field
     * directly.
     */
    override val basePresenter: ControlLimitProfilePresenter?
        get() = null

    override val layout: Int
        get() = R.layout.fragment_control_limit_profile

    override val binding: FragmentControlLimitProfileBinding by viewBinding()

    override val baseContent: ViewGroup?
        get() = binding.content

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val titleId: Int?
        get() = R.string.profile_button_text

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated, means the presenter already holds the view when
        // getData requests the account.
        presenter.attach(this)
    }

    private fun getData() {
        // With no arguments, no account is requested; arguments that lack phoneNumber make
        // fromBundle throw IllegalArgumentException.
        arguments?.let {
            val args = ControlLimitProfileFragmentArgs.fromBundle(it)
            presenter.getAccount(args.phoneNumber)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
        binding.cvName.setOnClickListener {
            presenter.changeName()
        }
        binding.cvInfo.setOnClickListener {
            presenter.navigateToInfo()
        }
        binding.btnDeleteProfile.setOnClickListener {
            presenter.deleteProfile()
        }
    }

    override fun navigateToSelectionProfile() {
        // Uses the same action id that
        // ControlLimitProfileFragmentDirections.actionControlLimitProfileFragmentToSelectionProfile
        // wraps.
        NavHostFragment.findNavController(this).navigate(R.id.action_controlLimitProfileFragment_to_selectionProfile)
    }

    override fun navigateToChangingName(phoneNumber: String) {
        NavHostFragment.findNavController(this).navigate(
            ControlLimitProfileFragmentDirections.actionControlLimitProfileFragmentToControlLimitAccountNameFragment(
                phoneNumber
            )
        )
    }

    override fun navigateToInfo(phoneNumber: String) {
        // Leaves this navigation graph by starting a separate activity for the same number.
        ControlLimitInfoActivity.start(requireActivity(), phoneNumber)
    }

    override fun navigateToMainActivity() {
        with(requireActivity()) {
            // finish only schedules the activity's end, so requireActivity still returns it as the
            // context for starting MainActivity.
            finish()
            MainActivity.start(requireActivity())
        }
    }

    override fun setAccountName(name: String) {
        with(binding) {
            tvName.text = name
            // The guard keeps substring from throwing on an empty name; "Guest" gives "G".
            val firstSymbol = if (name.isEmpty()) "" else name.substring(0, 1)
            tvFirstSymbolMain.text = firstSymbol
        }
    }
}
