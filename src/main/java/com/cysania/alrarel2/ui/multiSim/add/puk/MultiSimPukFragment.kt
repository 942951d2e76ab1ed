/*
 * Shows a screen where the user types a PUK for a SIM being added, sends it to an injected
 * presenter together with the number and hierarchy type from the navigation arguments, and turns
 * the presenter's outcome into navigation. The presenter is attached in onCreate, before the view
 * exists, and the input listener and button handler are wired in onViewCreated. The add button is
 * enabled only while the input holds exactly the accepted number of characters. Each result
 * callback navigates to the success, error or no-money screen through the generated directions.
 */
package com.cysania.alrarel2.ui.multiSim.add.puk

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMultiSimPukBinding
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.multiSim.add.success.MultiSimRequestSentArgs
import com.cysania.alrarel2.utils.extensions.doOnTextChanged
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MultiSimPukFragment : Hilt_MultiSimPukFragment(), MultiSimPukView {

    override val analyticsScreenName: String = "MultiSimPukFragment"

    @Inject
    lateinit var presenter: MultiSimPukPresenter

    override val binding by viewBinding<FragmentMultiSimPukBinding>()

    override val basePresenter: BasePresenter
        get() = presenter

    override val layout: Int
        get() = R.layout.fragment_multi_sim_puk

    override val progressBar: ProgressBar
        get() = binding.pBar

    /**
     * Returns null, while setupToolbar sets the collapsed title directly on the hosting activity.
     */
    override val titleId: Int?
        get() = null

    override val baseContent: ViewGroup
        get() = binding.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated, means the presenter already has its view when
        // initView installs the click handler that calls it.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Assumes the hosting activity is an AppToolbarActivity; any other host makes this cast
        // throw ClassCastException.
        with(requireActivity() as AppToolbarActivity) {
            setCollapsedTitle(R.string.multi_sim_add_title)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
            scrollEnabled(false)
        }
    }

    /**
     * The request-sent screen receives the msisdn with its second flag fixed to true on this path.
     */
    override fun showSuccessAddingSim(msisdn: String, hierarchyTypeId: String) {
        val action = MultiSimPukFragmentDirections.openMultiSimRequestSentFragment(
            MultiSimRequestSentArgs(msisdn, true)
        )
        findNavController().navigate(action)
    }

    override fun showError() {
        findNavController().navigate(MultiSimPukFragmentDirections.openMultiSimErrorFragment())
    }

    override fun showNoMoney(msisdn: String) {
        val action = MultiSimPukFragmentDirections.openMultiSimNoMoneyFragment(msisdn)
        findNavController().navigate(action)
    }

    private fun initView() {
        binding.addButton.setOnClickListener {
            // With no arguments at all the click does nothing; arguments that lack "args" make
            // fromBundle throw IllegalArgumentException. The bundle is parsed twice, once for the
            // number and once for the hierarchy type.
            arguments?.let {
                presenter.addAccount(
                    MultiSimPukFragmentArgs.fromBundle(it).args.addedMsisdn,
                    binding.pukInput.text.toString(),
                    MultiSimPukFragmentArgs.fromBundle(it).args.hierarchyType
                )
            }
        }

        binding.pukInput.doOnTextChanged {
            // The length must match exactly: at 7 characters the button stays disabled, the 8th
            // enables it, hides the keyboard and drops focus, and deleting one disables it again.
            // Null and empty text fall to the else branch.
            if (!it.isNullOrEmpty() && it.length == AND_ACCEPTED_AMOUNT_OF_NUMBERS_IN_PUK) {
                binding.addButton.isEnabled = true
                binding.pukInput.clearFocus()
                // The cast is to a nullable type, so a null service result just skips hiding the
                // keyboard.
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(binding.pukInput.windowToken, 0)
            } else {
                binding.addButton.isEnabled = false
            }
        }
    }
}

/**
 * Exact input length required before the add button is enabled.
 */
private const val AND_ACCEPTED_AMOUNT_OF_NUMBERS_IN_PUK = 8
