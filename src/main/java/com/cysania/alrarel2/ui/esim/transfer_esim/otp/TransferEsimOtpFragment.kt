/*
 * Shows the eSIM-transfer code entry screen, fills in the code from an SMS read with the user's
 * consent, and counts down a two-minute window. onViewCreated starts the SMS consent listener and
 * registers a receiver. The receiver's consent intent is launched for result, and onActivityResult
 * pulls a six-digit run from the message into the OTP view. The presenter, attached in onCreate,
 * gets timer ticks and validation requests, and the view methods below are how it updates the
 * screen or publishes the activation link. The receiver and timer started in onViewCreated are
 * released in onDestroyView.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.otp

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentOtpSecretWordBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.receiver.SmsBroadcastReceiver
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class TransferEsimOtpFragment : Hilt_TransferEsimOtpFragment(), TransferEsimOtpView {

    override val analyticsScreenName: String = "TransferEsimOtpFragment"

    override val binding: FragmentOtpSecretWordBinding by viewBinding()

    /**
     * UI
     * */
    override val layout: Int get() = R.layout.fragment_otp_secret_word
    override val baseContent: ViewGroup get() = binding.content
    override val progressBar: ProgressBar get() = binding.pBar
    override val titleId: Int? get() = R.string.transfer_esim_title

    /**
     * DI
     * */
    @Inject
    lateinit var presenter: TransferEsimOtpPresenter
    override val basePresenter: BasePresenter get() = presenter

    /**
     * VAR | VAL
     * */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    /**
     * Read from the arguments on every access, with "" when the key is absent; requireArguments
     * throws if the fragment was built without arguments.
     */
    private val email: String get() = requireArguments().getString(EMAIL, "")

    companion object {

        fun newInstance(email: String): TransferEsimOtpFragment {
            // The email is kept in the arguments, so that the fragment the system rebuilds still
            // passes it on to validateOtp.
            return TransferEsimOtpFragment().apply { arguments = bundleOf(EMAIL to email) }
        }

        // 120000 ms is two minutes; with the 1000 ms interval below, onTick fires about once a
        // second.
        private const val OTP_TIMER: Long = 120000
        // Request code that onActivityResult matches to recognise the SMS consent result.
        private const val SMS_CONSENT_REQUEST = 2
        private const val EMAIL = "EMAIL"

        // OTP is the fragment-result key navigateToTransfer publishes under, and ACTIVATION_LINK
        // is the bundle key inside it, so the listening fragment must use these same constants.
        const val OTP = "OTP"
        const val ACTIVATION_LINK = "ACTIVATION_LINK"
    }

    /**
     * One timer object serves the whole view lifetime; startTimer and restartTimer start it again
     * from the full 120000 ms.
     */
    private val timer = object : CountDownTimer(OTP_TIMER, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // The raw milliseconds go to the presenter, which formats them and hands the text back
            // through updateTimeTicker.
            presenter.updateTimeTicker(millisUntilFinished)
        }

        override fun onFinish() {
            showTimerExpired()
        }
    }

    //--------------------------------------------------------------------------
    // region :: LIFECYCLE
    //--------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The consent listener is started before the receiver that handles its broadcast is
        // registered.
        startSmsUserConsent()
        registerToSmsBroadcastReceiver()
        startTimer()
        presenter.setPhoneNumber()
        // The callback flag tells whether the entered code is complete; it enables Confirm and
        // clears the "not received" hint once input is valid.
        binding.otpView.onInputValidate {
            binding.btnConfirm.isEnabled = it
            if (it && binding.tvNotReceiveCode.visibility == View.VISIBLE) {
                binding.tvNotReceiveCode.visibility = View.INVISIBLE
            }
        }

        binding.tvTryAgain.setOnClickListener {
            binding.otpView.setOtpText("")
            presenter.genericOtp()
        }

        binding.btnConfirm.setOnClickListener {
            // Runs the expired-state UI swap directly, hiding the timer views and showing Try
            // again while the code is validated.
            timer.onFinish()
            binding.tvNotReceiveCode.visibility = View.INVISIBLE
            presenter.validateOtp(binding.otpView.otpCode, email)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other request code is ignored here.
            SMS_CONSENT_REQUEST ->
                // Obtain the SMS text from the result
                try {
                    // A missing intent or extra becomes "", which matches no digits, so the OTP
                    // view stays unchanged.
                    val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                    parseOneTimeCode(message)
                } catch (e: ActivityNotFoundException) {
                    e.stackTrace
                }
        }
    }

    override fun onDestroyView() {
        // The receiver was registered on the activity, not the fragment, so it must be
        // unregistered there before the view goes away.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
        timer.cancel()
        super.onDestroyView()
    }

    //--------------------------------------------------------------------------
    // region :: BUSINESS LOGIC
    //--------------------------------------------------------------------------

    private fun startSmsUserConsent() {
        // Start the SMS listener
        SmsRetriever.getClient(requireActivity())
            .startSmsUserConsent(null)
            .addOnSuccessListener {
            }.addOnFailureListener {
                // Failure is ignored
            }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerToSmsBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver().also {
            it.smsBroadcastReceiverListener = (
                object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                    override fun onSuccess(intent: Intent?) {
                        // The intent is the system consent prompt; launching it with
                        // SMS_CONSENT_REQUEST routes the user's answer to onActivityResult.
                        intent?.let { startActivityForResult(it, SMS_CONSENT_REQUEST) }
                    }

                    override fun onFailure() {}
                })
        }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Android 13 and later require an explicit export flag; SEND_PERMISSION limits senders to
        // holders of that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                smsBroadcastReceiver, intentFilter,
                SmsRetriever.SEND_PERMISSION, null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                smsBroadcastReceiver, intentFilter,
                SmsRetriever.SEND_PERMISSION, null
            )
        }
    }

    private fun parseOneTimeCode(message: String) {
        val pattern = Pattern.compile("\\d+")
        val matcher = pattern.matcher(message)
        // Only a digit run of exactly six is accepted, and the loop stops at the first one; for
        // "Call 0800123, code 654321" the seven-digit run is skipped and 654321 is entered. Longer
        // runs are never cut down to six.
        while (matcher.find()) {
            val code = matcher.group()
            if (code.length == 6) {
                binding.otpView.setOtpText(code)

                break
            }
        }
    }

    private fun startTimer() {
        // Reverses showTimerExpired: the countdown views come back and the retry controls are
        // hidden.
        binding.ivTimer.show()
        binding.tvTimer.show()
        binding.tvNotReceiveCode.hide()
        binding.tvTryAgain.hide()
        timer.start()
    }

    private fun showTimerExpired() {
        binding.ivTimer.hide()
        binding.tvTimer.hide()
        binding.tvNotReceiveCode.show()
        binding.tvTryAgain.show()
    }

    override fun showWrongOtp() {
        binding.otpView.setError(getString(R.string.esim_otp_code_incorrect))
    }

    override fun restartTimer() {
        startTimer()
    }

    override fun showBlockedOtp() {
        // Adds the blocked screen into the host activity's R.id.container.
        requireActivity().addFragmentToActivity(R.id.container, TransferEsimOtpBlockedFragment())
    }

    override fun navigateToTransfer(activationLink: String) {
        setFragmentResult(
            OTP,
            bundleOf(ACTIVATION_LINK to activationLink)
        )
    }

    override fun updateTimeTicker(time: String) {
        binding.tvTimer.text = time
    }

    override fun setPhoneNumber(msisdn: String) {
        binding.tvDescription.text =
            getString(R.string.eim_otp_main_text, msisdn)
    }

    override fun showSupportError() {
        // A random request key gives each popup its own result channel, so the listener below only
        // hears from this popup.
        val uniqPopupListener = Random().nextInt().toString()
        setFragmentResultListener(uniqPopupListener) { _: String, bundle: Bundle ->
            bundle.getBoolean("IS_SUCCESSFUL")
        }
        PopupBottomFragment.Builder(uniqPopupListener, parentFragmentManager)
            .title(getString(R.string.blocking_sim_pop_up_error))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }
    //endregion
}
