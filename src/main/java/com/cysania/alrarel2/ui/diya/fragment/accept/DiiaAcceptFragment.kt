/*
 * Shows a client's data loaded through the presenter and lets the user confirm registration.
 * newInstance packs a registration type and an otp into the arguments, and onCreate attaches the
 * presenter. onViewCreated then asks the presenter to load the client data with those two values.
 * The presenter answers through the view callbacks: progress toggling, showClientInfo after
 * loading, and showSuccess after the register button's request. The close button leaves the flow
 * by restarting MainActivity.
 */
package com.cysania.alrarel2.ui.diya.fragment.accept

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentDiiaAcceptBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaClientEntity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.diya.fragment.success.DiiaSuccessFragment
import com.cysania.alrarel2.utils.replaceFragmentInActivityAnimated
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiiaAcceptFragment : Hilt_DiiaAcceptFragment(), DiiaAcceptView {

    @get:LayoutRes
    override val layout = R.layout.fragment_diia_accept

    override val binding by viewBinding<FragmentDiiaAcceptBinding>()

    @Inject
    lateinit var presenter: DiiaAcceptPresenter

    /**
     * Falls back to an empty string when there are no arguments or the value is not a String; that
     * empty value is still sent to the presenter, as is the otp below.
     */
    private val registrationType by lazy { arguments?.get("registrationType") as? String ?: "" }

    private val otp by lazy { arguments?.get("otp") as? String ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated, gives the presenter its view before
        // getDiiaClientData calls showProgressBar.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.getDiiaClientData(registrationType, otp)

        binding.btnRegisterDocs.setOnClickListener {
            // clientData stays null until a load succeeds, so a tap before that, or after a failed
            // load, sends nothing.
            presenter.clientData?.let {
                presenter.changeClientRegistration(it.tokenRegistration)
            }
        }

        binding.closeButton.setOnClickListener {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the current task and makes MainActivity
            // its new root, so Back cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

    }

    override fun showClientInfo(data: DiiaClientEntity) {
        with(binding) {
            tvNumber.text = data.phone
            tvSurname.text = data.surname
            tvFirstName.text = data.name
            tvMiddleName.text = data.fathername
            tvDocType.text = data.passportType
            tvDocNumber.text = data.passportCode
            tvAddress.text = data.addressUsual
        }

    }

    /**
     * The content and the spinner are switched in opposite directions; hideProgressBar reverses
     * both.
     */
    override fun showProgressBar() {
        binding.otpRoot.visibility = View.GONE
        binding.pBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.otpRoot.visibility = View.VISIBLE
        binding.pBar.visibility = View.GONE
    }

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val baseContent: ViewGroup
        get() = binding.rootView

    override val basePresenter: BasePresenter?
        get() = presenter

    /**
     * The success screen gets the first name as it is currently shown, which is the text set by
     * showClientInfo.
     */
    override fun showSuccess() {
        requireActivity().replaceFragmentInActivityAnimated(
            R.id.container,
            DiiaSuccessFragment.newInstance(
                binding.tvFirstName.text.toString(),
            )
        )

    }

    override val analyticsScreenName: String = "DiiaAcceptFragment"

    companion object {

        /**
         * These keys must match the ones the lazy argument properties read.
         */
        @JvmStatic
        fun newInstance(type: String, otp: String) = DiiaAcceptFragment().apply {
            arguments = bundleOf(
                "registrationType" to type,
                "otp" to otp
            )
        }
    }
}
