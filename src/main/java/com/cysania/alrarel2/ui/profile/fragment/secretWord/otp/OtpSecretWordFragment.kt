/*
 * Screen where the user confirms an SMS one-time code to continue the secret-word flow.
 * onViewCreated starts the SMS user-consent request, registers the broadcast receiver, starts a
 * two-minute countdown and passes the navigation arguments to the presenter. When a consent intent
 * arrives, it is launched for a result, and onActivityResult pulls the SMS text and fills the OTP
 * field. The presenter reports outcomes back through the view methods, which navigate, show errors
 * or open popups. The receiver and the timer are bound to the view's lifetime and are released in
 * onDestroyView.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.otp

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
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentOtpSecretWordBinding
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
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
class OtpSecretWordFragment : Hilt_OtpSecretWordFragment(), OtpSecretWordView {

    override val binding: FragmentOtpSecretWordBinding by viewBinding()

    @Inject
    lateinit var presenter: OtpSecretWordPresenter

    override val basePresenter: BasePresenter
        get() = presenter

    override val titleId: Int
        get() = R.string.otp_secret_word_title

    override val layout: Int
        get() = R.layout.fragment_otp_secret_word

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val baseContent: ViewGroup
        get() = binding.content

    override val analyticsScreenName: String = "OtpSecretWordFragment"

    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    /**
     * Counts down OTP_TIMER milliseconds with one tick per 1000 ms. Each tick goes to the
     * presenter, which sends a string back through updateTimeTicker. onFinish swaps the countdown
     * for the retry controls.
     */
    private val timer = object : CountDownTimer(OTP_TIMER, 1000) {
        override fun onTick(time: Long) {
            presenter.updateTimeTicker(time)
        }

        override fun onFinish() {
            showTimerExpired()
        }
    }

    override fun updateTimeTicker(time: String) {
        binding.tvTimer.text = time
    }

    /**
     * Restarts the same timer instance. startTimer also resets the timer and retry views first.
     */
    override fun restartTimer() {
        startTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached here, so it is ready before onViewCreated calls into it.
        presenter.attach(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SMS_CONSENT_REQUEST -> {
                try {
                    // A missing data intent or extra becomes an empty string. The parser then
                    // finds no digits and the field stays unchanged. resultCode is not checked.
                    val message: String = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                    parseOneTimeCode(message)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    override fun onDestroyView() {
        // Pairs with registerToSmsBroadcastReceiver in onViewCreated. Cancelling the timer keeps
        // ticks and onFinish from reaching the binding after the view is gone.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
        timer.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The consent request and the receiver are set up before the timer starts. getData then
        // hands the arguments to the presenter.
        startSmsUserConsent()
        registerToSmsBroadcastReceiver()
        startTimer()
        getData()

        presenter.setPhoneNumber()
        // The callback reports whether the entered code is valid and toggles the confirm button.
        // isInvisible hides the hint but keeps its layout space.
        binding.otpView.onInputValidate {
            binding.btnConfirm.isEnabled = it
            if (it && binding.tvNotReceiveCode.isVisible)
                binding.tvNotReceiveCode.isInvisible = true
        }

        // Clears the field and asks the presenter to send a new code.
        binding.tvTryAgain.setOnClickListener {
            binding.otpView.setOtpText("")
            presenter.genericOtp()
        }

        binding.btnConfirm.setOnClickListener {
            // Calls showTimerExpired through onFinish and then hides the hint, leaving only the
            // retry link before the code is submitted.
            timer.onFinish()
            binding.tvNotReceiveCode.isInvisible = true
            presenter.setGetSecretWord(binding.otpView.otpCode)
        }
    }

    override fun navigateToSecretWord(status: String) {
        findNavController().navigate(
            OtpSecretWordFragmentDirections
                .actionOtpSecretWordFragmentToSecretWordFragment(status)
        )
    }

    override fun navigateToRemindSecretWord(secretWord: String) {
        findNavController().navigate(
            OtpSecretWordFragmentDirections
                .actionOtpSecretWordFragmentToRemindSecretWordFragment(secretWord)
        )
    }

    override fun showWrongPasswordError() {
        binding.otpView.setError(getString(R.string.secret_word_otp_wrong_error))
    }

    /**
     * The secret-word screen receives the fixed status "BLOCKED" instead of a presenter-supplied
     * status.
     */
    override fun showBlockedOtp() {
        findNavController().navigate(
            OtpSecretWordFragmentDirections
                .actionOtpSecretWordFragmentToSecretWordFragment("BLOCKED")
        )
    }

    override fun showSupportError() {
        // A random key ties this listener to the popup's result. The listener takes no action for
        // either outcome, so the popup only informs the user.
        val key = Random().nextInt().toString()
        setFragmentResultListener(key) { _, bundle ->
            if (!bundle.getBoolean("IS_SUCCESSFUL"))
                return@setFragmentResultListener
        }

        PopupBottomFragment.Builder(key, parentFragmentManager)
            .title(getString(R.string.blocking_sim_pop_up_error))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun navigateToTheMain() {
        MainActivity.start(requireActivity())
    }

    override fun setPhoneNumber(msisdn: String) {
        binding.tvDescription.text = getString(R.string.otp_secret_word_description, msisdn)
    }

    override fun showNotFoundPopUp() {
        val key = Random().nextInt().toString()
        // A false IS_SUCCESSFUL, the cancel button, returns to the main screen. A true value, the
        // submit button, clears the field and requests a new code.
        setFragmentResultListener(key) { _, bundle ->
            if (!bundle.getBoolean("IS_SUCCESSFUL")) {
                presenter.navigateToTheMain()
            } else {
                binding.otpView.setOtpText("")
                presenter.genericOtp()
            }
        }

        PopupBottomFragment.Builder(key, parentFragmentManager)
            .title(getString(R.string.secret_word_otp_not_found_error))
            .actionSubmit(getString(R.string.secret_word_otp_not_found_button))
            .actionCancel(getString(R.string.to_the_main))
            .buildAndShow()
    }

    private fun getData() {
        // With no arguments, the presenter never receives the secret word or the next status.
        arguments?.let {
            val secretWordFragmentArgs = OtpSecretWordFragmentArgs.fromBundle(it)
            presenter.updateSecretWord(secretWordFragmentArgs.secretWord, secretWordFragmentArgs.nextStatus)
        }
    }

    // Fills the OTP field with the first six-digit number found in the SMS text
    private fun parseOneTimeCode(message: String) {
        // The pattern splits the text into digit runs and keeps the first run of exactly six. For
        // "Ref 42, code 123456", 42 is skipped and 123456 is set. For "code 1234567", no run
        // matches and nothing is set.
        val p = Pattern.compile("\\d+")
        val m = p.matcher(message)
        while (m.find()) {
            if (m.group().length == 6) {
                binding.otpView.setOtpText(m.group())
                break
            }
        }
    }

    private fun registerToSmsBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver().also {
            it.smsBroadcastReceiverListener = object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    // The consent intent is launched with SMS_CONSENT_REQUEST so onActivityResult
                    // can route its result. A null intent is ignored.
                    intent?.let { consentIntent -> startActivityForResult(consentIntent, SMS_CONSENT_REQUEST) }
                }

                override fun onFailure() {}
            }
        }

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Android 13 and later require an explicit export flag. The broadcast comes from outside
        // the app, so the receiver is exported, and SEND_PERMISSION limits senders to holders of
        // that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    private fun showTimerExpired() = with(binding) {
        ivTimer.hide()
        tvTimer.hide()
        tvNotReceiveCode.show()
        tvTryAgain.show()
    }

    private fun startSmsUserConsent() {
        SmsRetriever.getClient(requireActivity()).also {
            // A null sender means SMS from any number can trigger consent. Success and failure
            // listeners are empty, so a failed start is silently ignored.
            it.startSmsUserConsent(null)
                .addOnSuccessListener { }
                .addOnFailureListener { }
        }
    }

    private fun startTimer() {
        // Shows the countdown and hides the retry controls, undoing showTimerExpired before the
        // countdown restarts.
        with(binding) {
            ivTimer.show()
            tvTimer.show()
            tvNotReceiveCode.hide()
            tvTryAgain.hide()
        }

        timer.start()
    }

    companion object {
        /**
         * 120000 ms is two minutes.
         */
        private const val OTP_TIMER = 120000L
        /**
         * The request code must match the value checked in onActivityResult.
         */
        private const val SMS_CONSENT_REQUEST = 2
    }
}
