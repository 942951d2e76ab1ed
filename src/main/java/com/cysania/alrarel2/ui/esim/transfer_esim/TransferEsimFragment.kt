/*
 * Runs the screen for transferring an eSIM to this device. newInstance puts the main balance and
 * an already-transferred flag into arguments, and onViewCreated hands them to the presenter. The
 * TransferEsimView callbacks, such as showAlerts and showEmail, then set the texts, alerts and
 * what the next button does. The email and OTP steps are separate fragments pushed onto the
 * activity's container, and their results come back through the "REQUEST" and "OTP"
 * fragment-result keys. A confirmed OTP starts the eSIM download, and a finished download shows
 * the success screen. Top-ups go through PayActivity, and its result is passed on to
 * presenter.updateMainBalance.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentTransferEsimBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.esim.transfer_esim.email.TransferEsimEmailFragment
import com.cysania.alrarel2.ui.esim.transfer_esim.otp.TransferEsimOtpFragment
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.payments.PayActivityContract
import com.cysania.alrarel2.ui.payments.PayInput
import com.cysania.alrarel2.ui.payments.PayOutput
import com.cysania.alrarel2.ui.view.ProgressAlertDialog
import com.cysania.alrarel2.ui.view.Type
import com.cysania.alrarel2.utils.addFragmentToActivityAnimated
import com.cysania.alrarel2.utils.extensions.appSnackbar
import com.cysania.alrarel2.utils.extensions.hideAllViews
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showAllViews
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Must be hosted by TransferEsimActivity, because the OTP result listener casts requireActivity()
 * to that type. It shows progress with a dialog rather than an inline bar.
 */
@AndroidEntryPoint
class TransferEsimFragment :
    Hilt_TransferEsimFragment(), TransferEsimView {

    override val layout: Int get() = R.layout.fragment_transfer_esim

    @Inject
    lateinit var presenter: TransferEsimPresenter

    /**
     * Created in initViews, so showProgressDialog and hideProgressDialog do nothing through the
     * safe calls until onViewCreated has run.
     */
    private var progressAlert: ProgressAlertDialog? = null

    override val analyticsScreenName: String = "TransferEsimFragment"

    override val binding: FragmentTransferEsimBinding by viewBinding()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. Every PayOutput is forwarded to the presenter, whatever its
     * outcome.
     */
    private val payActivityLauncher = registerForActivityResult(PayActivityContract()) { payResult: PayOutput ->
        presenter.updateMainBalance(payResult)
    }

    override val basePresenter: BasePresenter?
        get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated, means the presenter already holds the view when
        // setMainBalance is called.
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopListenNetworkState in onPause, so network changes are only tracked while
        // the fragment is resumed.
        presenter.listenNetworkState()
    }

    override fun onPause() {
        super.onPause()
        presenter.stopListenNetworkState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // Missing arguments fall back to a 0.0 balance and false, so a fragment built without
        // newInstance acts as an untransferred line with no balance.
        presenter.setMainBalance(
            arguments?.getDouble(LINE_MAIN_AMOUNT, 0.0) ?: 0.0,
            arguments?.getBoolean(IS_ALREADY_TRANSFER, false) ?: false
        )
    }

    private fun initViews() {
        progressAlert = ProgressAlertDialog(requireContext(), R.style.TransparentDialogTheme, getString(R.string.please_wait))
        // The literal 50 here is the same value passed as price in topUp, so the two must change
        // together.
        binding.subTitleTransferEsim.text = getString(R.string.subtitle_transfer_esim, "50")
    }

    private fun initListeners() {
        // Result of the email fragment started by acceptEmail. A bundle without "mail" passes an
        // empty string to setupEmail.
        setFragmentResultListener("REQUEST") { key, bundle ->
            presenter.setupEmail(bundle.getString("mail", ""))
        }

        // Continues only if popBackStackImmediate actually removed an entry. It then marks the OTP
        // as confirmed on the host activity and starts installation with the "ACTIVATION_LINK"
        // value, which is empty if absent.
        setFragmentResultListener("OTP") { key, bundle ->
            if (requireActivity().supportFragmentManager.popBackStackImmediate()) {
                (requireActivity() as TransferEsimActivity).setOtpConfirmed()
                // Content stays hidden during the download, and
                // showSuccessTransferWithoutActivation makes it visible again.
                baseContent?.hideAllViews()
                showEsimInstallation(bundle.getString("ACTIVATION_LINK", ""))
            }
        }
    }

    /**
     * Picks alerts and the next button's action from three flags. Already-transferred lines ignore
     * the balance. Example: not transferred, low balance, Wi-Fi on, and state not EMAIL shows the
     * balance alert and a top-up button that calls topUp. With state EMAIL, the same inputs hide
     * the Wi-Fi alert and the button jumps straight to the OTP step.
     */
    override fun showAlerts(isWifiConnected: Boolean, isEnoughBalance: Boolean, isAlreadyTransfer: Boolean) {
        with(binding) {
            // Shown up front. Only the State.EMAIL branches hide it again.
            wifiAlertView.isVisible = true
            if (isAlreadyTransfer) {
                subTitleTransferEsim.text = getString(R.string.transfer_esim_already_done)
                if (isWifiConnected) {
                    binding.apply {
                        balanceAlertView.isVisible = false
                        wifiAlertView.setInfoType(
                            Type.INFO.apply {
                                icon = requireActivity().resolveAttribute(R.attr.wifi_icon)
                            },
                        )
                        nextButton.text = getString(R.string.proceed)
                        nextButton.isEnabled = true
                        // State.EMAIL skips the email step and opens the OTP fragment with
                        // presenter.email, or an empty string if it is null.
                        when (presenter.state) {
                            State.EMAIL -> {
                                wifiAlertView.isVisible = false
                                nextButton.text = getString(R.string.transfer)
                                nextButton.setOnClickListener {
                                    requireActivity().addFragmentToActivityAnimated(
                                        R.id.container,
                                        TransferEsimOtpFragment.newInstance(
                                            presenter.email ?: "",
                                        ),
                                    )
                                }
                            }

                            else -> nextButton.setOnClickListener { acceptEmail() }
                        }
                    }
                } else {
                    balanceAlertView.isVisible = false
                    wifiAlertView.setInfoType(
                        Type.ERROR.apply {
                            icon = requireActivity().resolveAttribute(R.attr.no_wifi_icon)
                        },
                    )
                    nextButton.text = getString(R.string.proceed)
                    // The listener is still set, but a disabled button cannot be clicked, so
                    // without Wi-Fi nothing proceeds.
                    nextButton.isEnabled = false
                    nextButton.setOnClickListener { acceptEmail() }
                }
            } else {
                // These four branches cover every combination of balance and Wi-Fi.
                if (isEnoughBalance && isWifiConnected) {
                    balanceAlertView.isVisible = false
                    wifiAlertView.setInfoType(
                        Type.INFO.apply {
                            icon = requireActivity().resolveAttribute(R.attr.wifi_icon)
                        },
                    )
                    nextButton.text = getString(R.string.proceed)
                    nextButton.isEnabled = true
                    when (presenter.state) {
                        State.EMAIL -> {
                            wifiAlertView.isVisible = false
                            nextButton.text = getString(R.string.transfer)
                            nextButton.setOnClickListener {
                                requireActivity().addFragmentToActivityAnimated(
                                    R.id.container,
                                    TransferEsimOtpFragment.newInstance(
                                        presenter.email ?: "",
                                    ),
                                )
                            }
                        }

                        else -> nextButton.setOnClickListener { acceptEmail() }
                    }
                } else if (isEnoughBalance && !isWifiConnected) {
                    balanceAlertView.isVisible = false
                    wifiAlertView.setInfoType(
                        Type.ERROR.apply {
                            icon = requireActivity().resolveAttribute(R.attr.no_wifi_icon)
                        },
                    )
                    nextButton.text = getString(R.string.proceed)
                    nextButton.isEnabled = false
                    nextButton.setOnClickListener { acceptEmail() }
                } else if (!isEnoughBalance && isWifiConnected) {
                    balanceAlertView.isVisible = true
                    wifiAlertView.setInfoType(
                        Type.INFO.apply {
                            icon = requireActivity().resolveAttribute(R.attr.wifi_icon)
                        },
                    )
                    nextButton.text = getString(R.string.top_up_esim)
                    nextButton.isEnabled = true
                    when (presenter.state) {
                        State.EMAIL -> {
                            wifiAlertView.isVisible = false
                            nextButton.text = getString(R.string.transfer)
                            nextButton.setOnClickListener {
                                requireActivity().addFragmentToActivityAnimated(
                                    R.id.container,
                                    TransferEsimOtpFragment.newInstance(
                                        presenter.email ?: "",
                                    ),
                                )
                            }
                        }

                        else -> nextButton.setOnClickListener { topUp() }
                    }
                } else if (!isEnoughBalance && !isWifiConnected) {
                    balanceAlertView.isVisible = true
                    wifiAlertView.setInfoType(
                        Type.ERROR.apply {
                            icon = requireActivity().resolveAttribute(R.attr.no_wifi_icon)
                        },
                    )
                    nextButton.text = getString(R.string.top_up_esim)
                    // Unlike the offline case with enough balance, this button stays enabled,
                    // because topUp does not go through the email step.
                    nextButton.isEnabled = true
                    nextButton.setOnClickListener { topUp() }
                }
            }
        }
    }

    /**
     * Logs the click and then pushes the email fragment. Its answer arrives through the "REQUEST"
     * listener.
     */
    private fun acceptEmail() {
        AnalyticsHelper.getInstance()
            .logEvent("TRANSFER_SIM_EMAIL_CLICK")

        requireActivity().addFragmentToActivityAnimated(R.id.container, TransferEsimEmailFragment.newInstance())
    }

    /**
     * The email is now known, so the next button leads directly to the OTP step.
     */
    override fun showEmail() {
        binding.titleEsim.text = getString(R.string.ready_to_transfer)
        binding.subTitleTransferEsim.isVisible = false
        binding.nextButton.text = getString(R.string.transfer)
        binding.image.setImageResource(R.drawable.ic_esim_chip_complete)
        binding.nextButton.setOnClickListener {
            requireActivity().addFragmentToActivityAnimated(
                R.id.container,
                TransferEsimOtpFragment.newInstance(
                    presenter.email ?: "",
                ),
            )
        }
    }

    /**
     * Always requests a fixed payment of 50 for the presenter's phone number. The result returns
     * through payActivityLauncher.
     */
    private fun topUp() {
        AnalyticsHelper.getInstance()
            .logEvent("TRANSFER_SIM_TOP_UP_CLICK")

        payActivityLauncher.launch(
            PayInput(
                payFlow = PayActivity.PayFlow.FIX_PAYMENT,
                phoneNumber = presenter.phoneNumber,
                price = 50,
            ),
        )
    }

    override fun showSuccessTransferWithoutActivation() {
        // Reverses the hideAllViews call made when the OTP was confirmed.
        baseContent?.showAllViews()
        binding.titleEsim.text = getString(R.string.success_transfer)
        binding.subTitleTransferEsim.text = getString(R.string.success_transfer_install_subtitle)
        binding.subTitleTransferEsim.isVisible = true
        binding.nextButton.text = getString(R.string.thanks)
        binding.image.setImageResource(R.drawable.ic_transfer_esim_success)
        // Finishes this activity first and then starts MainActivity from it.
        binding.nextButton.setOnClickListener {
            requireActivity().finish()
            MainActivity.start(requireActivity())
        }
        binding.wifiAlertView.isVisible = false
    }

    /**
     * With too little balance, the message formats lineMainAmount into the string's placeholder.
     */
    override fun showBalanceChanging(lineMainAmount: Double, enoughBalance: Boolean) {
        if (enoughBalance) {
            binding.root.appSnackbar(getString(R.string.transfer_esim_top_up_success),
            )
        } else {
            binding.root.appSnackbar(String.format(
                    getString(R.string.transfer_esim_top_up_not_enough),
                    lineMainAmount,
                ),
            )
        }
    }

    override fun showEsimInstallation(activationLink: String) {
        // downloadESim is only called on API 28 (P) or newer. Older versions get a generic error
        // snackbar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            downloadESim(activationLink, true)
        } else {
            binding.root.appSnackbar(getString(R.string.something_wrong))
        }
    }

    override fun closeActivity() {
        requireActivity().finish()
    }

    override val baseContent: ViewGroup
        get() = binding.content

    /**
     * Returning null leaves progress to the dialog behind showProgressBar and hideProgressBar.
     */
    override val progressBar: ProgressBar?
        get() = null

    /**
     * Any finished download leads to the same success screen, whatever the MSISDN value.
     */
    override fun eSimDownloaded(eSimMsisdn: String?) {
        showSuccessTransferWithoutActivation()
    }

    override fun showProgressBar() {
        showProgressDialog(getString(R.string.please_wait))
    }

    override fun hideProgressBar() {
        hideProgressDialog()
    }

    override fun showProgressDialog(title: String) {
        progressAlert?.setTitle(title)
        progressAlert?.show()
    }

    override fun hideProgressDialog() {
        progressAlert?.dismiss()
    }

    companion object {
        const val IS_ALREADY_TRANSFER = "IS_ALREADY_TRANSFER"
        const val IS_ALREADY_TRANSFER_RESPONSE_CODE = -22
        const val LINE_MAIN_AMOUNT = "LINE_MAIN_AMOUNT"

        /**
         * The keys written here are the ones onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(lineMainAmount: Double, isAlreadyTransfer: Boolean) = TransferEsimFragment().apply {
            arguments = bundleOf(
                LINE_MAIN_AMOUNT to lineMainAmount,
                IS_ALREADY_TRANSFER to isAlreadyTransfer,
            )
        }
    }
}
