/*
 * A screen where the user enters a one-time code sent by SMS. When the view is created it starts
 * the Play services SMS User Consent flow and registers a receiver whose consent intent is
 * launched for a result. The returned message is scanned for a six-digit code, which fills the OTP
 * field. The presenter is asked to send the code, and a two-minute countdown runs that can be
 * restarted with a retry link. Submitting either opens DiiaAcceptFragment with the code or asks
 * the presenter for a deeplink, which arrives back through redirectToDiia; a BLOCKED state arrives
 * through handleOtpState and shows a blocking popup.
 */
package com.cysania.alrarel2.ui.diya.fragment.otp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentDiyaOtpBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaDeeplinkEntity
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaOtpEntity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.replaceFragmentInActivityAnimated
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.receiver.SmsBroadcastReceiver
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class DiiaOtpFragment : Hilt_DiiaOtpFragment(), DiiaOtpView {

    companion object {
        @JvmStatic
        fun newInstance(flowType: String): DiiaOtpFragment {
            return DiiaOtpFragment().apply {
                arguments = bundleOf("flow_type" to flowType)
            }
        }
        /**
         * 120000 ms is two minutes, counted down in 1000 ms ticks by the timer below.
         */
        private const val OTP_TIMER: Long = 120000
        /**
         * Request code for the consent prompt; onActivityResult uses it to ignore other results.
         */
        private const val SMS_CONSENT_REQUEST = 2
    }

    @Inject
    lateinit var presenter: DiiaOtpPresenter

    override val layout = R.layout.fragment_diya_otp
    override val binding: FragmentDiyaOtpBinding by viewBinding()

    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    /**
     * A missing or non-string argument yields "", which sends submission down the deeplink branch.
     */
    private val flowType: String by lazy { arguments?.get("flow_type") as? String ?: "" }

    override val analyticsScreenName = "DiiaOtpFragment"

    override val baseContent: ViewGroup?
        get() {
            return binding.rootView
        }

    override val progressBar: ProgressBar? get() = binding.pBar

    override val basePresenter: BasePresenter? get() = presenter

    /**
     * Digit runs are checked in order and the first run of exactly six digits is used. For
     * example, "Code 123456, valid 2 min" gives runs "123456" and "2", so 123456 is filled in. A
     * seven-digit run is skipped, not cut down, and if no run matches the field is left as it was.
     */
    private fun parseOneTimeCode(message: String) {
        val pattern = Pattern.compile("\\d+")
        val matcher = pattern.matcher(message)
        while (matcher.find()) {
            if (matcher.group().length == 6) {
                binding.otpView.setOtpText(matcher.group())
                break
            }
        }
    }

    private fun registerToSmsBroadcastReceiver() {
        // The receiver reports the consent prompt intent, which is shown with
        // startActivityForResult; failures are ignored.
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            smsBroadcastReceiverListener = object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    intent?.let {
                        startActivityForResult(it, SMS_CONSENT_REQUEST)
                    }
                }

                override fun onFailure() {}
            }
        }

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 33 a receiver must declare whether it is exported. It is exported because the
        // broadcast comes from Play services, and SEND_PERMISSION limits which senders may deliver
        // it.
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

    /**
     * blockingTime is read as epoch milliseconds and formatted in the device's default time zone.
     */
    private fun showIncorrectOtpDialog(blockingTime: Long) {
        val sdf: DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US)
        val date = Date()
        date.time = blockingTime
        val blockedUntil = sdf.format(date)

        // A random key ties this listener to this popup's result only. Confirming finishes the
        // activity and starts MainActivity, and the popup cannot be dismissed otherwise.
        val requestKey = Random().nextInt().toString()

        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                requireActivity().finish()
                MainActivity.start(requireActivity())
            }
        }
        PopupBottomFragment.Builder(
            requestKey,
            parentFragmentManager
        ).run {
            title(getString(R.string.otp_input_incorrect, blockedUntil), 17f)
            actionSubmit(getString(R.string.to_the_main))
            cancelable(false)
            buildAndShow()
        }

    }

    /**
     * For example, 75000 ms gives 1 minute and 75 % 60 = 15 seconds, shown as "1:15"; 5000 ms
     * gives "0:05".
     */
    private fun updateTimeTicker(millisUntilFinished: Long) {
        val time = "${TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)}:" +
                "%02d".format(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
        binding.tvTimer.text = time
    }

    override fun showProgressBar() {
        // INVISIBLE keeps the content's layout space while the progress layout covers it.
        baseContent?.visibility = View.INVISIBLE
        binding.progressLayout.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        baseContent?.visibility = View.VISIBLE
        binding.progressLayout.visibility = View.GONE
    }

    /**
     * A single timer instance is reused, and each start() restarts it from the full two minutes.
     */
    private val timer = object : CountDownTimer(OTP_TIMER, 1000) {
        override fun onFinish() {
            showTimerExpired()
        }

        override fun onTick(millisUntilFinished: Long) {
            updateTimeTicker(millisUntilFinished)
        }
    }

    private fun showTimerExpired() {
        binding.ivTimer.hide()
        binding.tvTimer.hide()
        binding.tvNotReceiveCode.show()
        binding.tvTryAgain.show()
    }

    private fun startTimer() {
        binding.ivTimer.show()
        binding.tvTimer.show()
        binding.tvNotReceiveCode.hide()
        binding.tvTryAgain.hide()
        timer.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. If consent is refused and no message comes back, the empty
        // string parses to nothing.
        if (requestCode == SMS_CONSENT_REQUEST)
            try {
                val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                parseOneTimeCode(message)
            } catch (e: ActivityNotFoundException) {
            }
    }

    private fun startSmsUserConsent() {
        // No sender phone number is given, so messages from any sender are accepted. The empty
        // listeners make a failed start silent.
        SmsRetriever.getClient(requireActivity()).also {
            // No sender phone number is given, so messages from any sender are accepted
            it.startSmsUserConsent(null)
                .addOnSuccessListener { }
                .addOnFailureListener { }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before any view exists, so its callbacks can reach this
        // fragment from the first request on.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listening is set up before the OTP is requested, so the incoming SMS is not missed.
        startSmsUserConsent()
        registerToSmsBroadcastReceiver()

        presenter.sendOtpRegistration()

        startTimer()

        binding.otpView.onInputValidate { isValid ->
            binding.btnCheckOtp.setEnabledStylish(isValid)
        }

        // The button stays disabled until the OTP view reports valid input.
        binding.btnCheckOtp.setEnabledStylish(false)

        binding.btnCheckOtp.setOnClickListener {
            // The countdown is stopped, and the expired state with its retry link is shown at
            // once.
            timer.cancel()
            timer.onFinish()
            // The registration flow passes the code on to DiiaAcceptFragment, and every other flow
            // type sends it to the presenter for a deeplink.
            if (flowType == "POSSIBILITY_DIYA_REGISTRATION") {
                requireActivity().replaceFragmentInActivityAnimated(
                    R.id.container,
                    DiiaAcceptFragment.newInstance(
                        "mobileRegistration",
                        binding.otpView.otpCode
                    )
                )
            } else {
                presenter.getDiiaDeeplink(binding.otpView.otpCode)
            }
        }

        // Retry requests a new code and restarts the countdown from two minutes.
        binding.tvTryAgain.setOnClickListener {
            presenter.sendOtpRegistration()
            startTimer()
        }
    }

    override fun handleOtpState(otpResult: DiiaOtpEntity) {
        // SUCCESS does nothing, and states other than SUCCESS and BLOCKED are ignored.
        when (otpResult.otpState) {
            "SUCCESS" -> {}
            "BLOCKED" -> {
                showIncorrectOtpDialog(otpResult.blockingTime)
            }
        }
    }

    override fun redirectToDiia(deepLink: DiiaDeeplinkEntity) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(deepLink.deeplinkUrl)
            // The link opens in a new task that replaces any existing one. If no app handles the
            // URI, the error is only logged and the user stays here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.let {
            try {
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        // This matches the registration in onViewCreated. The timer is cancelled so later ticks do
        // not write to a destroyed binding.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
        timer.cancel()
        super.onDestroyView()
    }

    /**
     * A null message falls back to the otp_code_incorrect text. Confirming calls the listener with
     * BUTTON_POSITIVE.
     */
    override fun showErrorDialog(message: Any?, listener: (DialogInterface, Int) -> Unit) {
        val requestKey = Random().nextInt().toString()

        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) listener(popupDialogInterface, DialogInterface.BUTTON_POSITIVE)
        }
        PopupBottomFragment.Builder(
            requestKey,
            parentFragmentManager
        ).run {
            title(getString(message ?: getString(R.string.otp_code_incorrect)), 17f)
            actionSubmit(getString(R.string.ok))
            cancelable(false)
            buildAndShow()
        }
    }
}
