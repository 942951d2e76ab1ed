/*
 * Shows the Diia identification screen: a register button that is enabled only while a terms
 * checkbox is ticked, and checkbox text with two clickable links that open in a web screen. The
 * presenter is attached in onCreate, and the UI is wired in onViewCreated once the binding exists.
 * When the button is tapped and the Diia app package is installed, the activity's container is
 * replaced with the OTP fragment. Otherwise a non-cancelable bottom popup asks the user to install
 * it. Its result, sent under a random request key, finishes this activity and starts the main
 * screen when it reports success.
 */
package com.cysania.alrarel2.ui.diya.fragment.identification

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentDiyaIdentificationBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.replaceFragmentInActivityAnimated
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.isAppInstalled
import com.cysania.alrarel2.utils.extensions.setCustomSpan
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.span.CustomClickSpan
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class DiiaIdentificationFragment : Hilt_DiiaIdentificationFragment(), DiiaIdentificationView {
    @Inject
    lateinit var presenter: DiiaIdentificationPresenter
    override val binding: FragmentDiyaIdentificationBinding by viewBinding()
    override val analyticsScreenName: String = "DiiaIdentificationFragment"

    override val layout: Int
        get() {
            return R.layout.fragment_diya_identification
        }

    override val baseContent: ViewGroup?
        get() {
            return binding.rootView
        }

    override val progressBar: ProgressBar?
        get() {
            return binding.pBar
        }
    override val basePresenter: BasePresenter?
        get() {
            return presenter
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt field injection happens in onAttach, so the presenter is already set here, before
        // any view callback can reach it.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    private fun initView() {

        // Syncs the button with the checkbox at start, so a box that is unchecked on first show
        // leaves the button disabled.
        binding.btnRegisterDiia.setEnabledStylish(binding.cbOtpTerms.isChecked)

        binding.btnRegisterDiia.setOnClickListener {

            // Checks for the Diia app by its package name, and picks between the OTP flow and the
            // install prompt on every tap.
            if (requireActivity().packageManager.isAppInstalled("ua.gov.diia.app")) {

                requireActivity().replaceFragmentInActivityAnimated(
                    R.id.container,
                    DiiaOtpFragment.newInstance("POSSIBILITY_DIYA_IDENTIFICATION")
                )
            } else {
                // Diia app is missing: ask the user to install it and offer a way back to the main screen
                val requestKey = Random().nextInt().toString()

                // The listener is registered before the popup is shown, under a fresh random key,
                // so the popup's result is routed only to this listener.
                setFragmentResultListener(requestKey) { _, bundle ->

                    val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL")

                    // getBoolean returns false when the key is missing, so a result without
                    // IS_SUCCESSFUL leaves the user on this screen.
                    if (isSuccessful) {
                        requireActivity().finish()
                        MainActivity.start(requireActivity())
                    }
                }

                // Uses parentFragmentManager, the same manager that setFragmentResultListener
                // registers on, so the popup's result under requestKey reaches the listener above.
                PopupBottomFragment.Builder(requestKey, parentFragmentManager)
                    .title(
                        title = getString(R.string.diia_please_install_app),
                        fontSize = 17f
                    )
                    .actionSubmit(
                        btnText = getString(R.string.to_the_main)
                    )
                    .cancelable(false)
                    .buildAndShow()
            }

        }

        // Resolved once and shared by both link spans so they have the same colour.
        val textColorIdCustomClickSpan = requireContext().getAttrColor(R.styleable.dark_colors_textColor)

        // Two spans are chained on one SpannableString, and each one targets its own resource
        // string inside the agreement text.
        binding.cbOtpTerms.text =
            SpannableString(getString(R.string.diia_personal_info_agreement)).setCustomSpan(
                str = getString(R.string.diia_agreement_num),
                span = CustomClickSpan(
                    clickEvent = { navigateToWebScreen("https://zakon.rada.gov.ua/laws/show/z0145-18") }
                ),
                color = textColorIdCustomClickSpan
            ).setCustomSpan(
                str = getString(R.string.diia_terms_data_processing),
                span = CustomClickSpan(
                    clickEvent = { navigateToWebScreen("https://www.alrarel.ua/uk/zgoda-na-obrobku-personalnih-danih/") }
                ),
                color = textColorIdCustomClickSpan
            )

        // Without LinkMovementMethod the TextView does not pass touches to the click spans, so the
        // links would not respond.
        binding.cbOtpTerms.movementMethod = LinkMovementMethod.getInstance()

        // A CompoundButton toggles before its click listener runs, so isChecked already holds the
        // new state here.
        binding.cbOtpTerms.setOnClickListener {

            binding.btnRegisterDiia.setEnabledStylish(binding.cbOtpTerms.isChecked)
        }
    }

    /**
     * Opens the URL in WebActivity, with the localized back label and a fixed "no params" value as
     * the third argument.
     */
    private fun navigateToWebScreen(ulr: String) {

        WebActivity.start(
            requireActivity(),
            getString(R.string.back),
            ulr,
            "no params"
        )
    }

    companion object {

        /**
         * The no-argument factory is marked JvmStatic so Java code can call it without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(): DiiaIdentificationFragment {
            return DiiaIdentificationFragment()
        }
    }
}
