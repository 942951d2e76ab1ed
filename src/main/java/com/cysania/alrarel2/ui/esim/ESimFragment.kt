/*
 * Base fragment that installs an eSIM through the platform EuiccManager and reports each step to
 * analytics. The presenter calls eSimActivationLinkSuccess, which shows a confirm popup and then
 * runs downloadESim: it registers two broadcast receivers, builds two callback PendingIntents and
 * asks the manager to download the profile. The LPA's result arrives at receiver; a resolvable
 * error is handed to startResolutionActivity, whose outcome comes back to resolvableReceiver and
 * is handled the same way. isTransfer and isProfileInstallation are set in downloadESim and read
 * later by the receivers and eSimDownloaded. onDetach unregisters both receivers.
 */
package com.cysania.alrarel2.ui.esim

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.ESim
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.esim.install.SuccessESimActivity
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.utils.extensions.getTemporaryESim
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import kotlin.streams.asSequence

@AndroidEntryPoint
abstract class ESimFragment : BaseFragment(), ESimView {
    private var isTransfer = false
    private var isProfileInstallation = false
    private var eSim: ESim? = null
    private var webViewUrl = ""

    @Inject
    lateinit var eSimPresenter: ESimPresenterImpl
    /**
     * Built once per fragment instance, so every analytics event of one install flow shares the
     * same six-letter id, such as KXPAMB; below API 24 the id stays empty.
     */
    private val flowId: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        generateFlowId()
    } else {
        ""
    }
    private var resolvableCallbackIntent: PendingIntent? = null

    @RequiresApi(Build.VERSION_CODES.N)
    private fun generateFlowId(outputStrLength: Long = 6): String {
        val source = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        // Random.ints yields outputStrLength indices in 0 until 26, each mapped to its letter and
        // joined, so the default length gives six uppercase letters.
        return java.util.Random().ints(outputStrLength, 0, source.length)
            .asSequence()
            .map(source::get)
            .joinToString("")
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            // Both extras fall back to 0 when absent; if intent itself is null the values are null
            // and are sent to analytics as the text "null".
            val resultCode = intent?.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE, 0)
            val errorCode = intent?.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_ERROR_CODE, 0)
            AnalyticsHelper.getInstance().sendInstallESimEvent(flowId, INSTALL_CALLBACK, resultCode.toString(), errorCode.toString(), intent?.extras, "init_install_flow")
            // Broadcasts with null or empty extras only produce the analytics event above and
            // change no UI.
            if (intent?.extras?.keySet() != null) {
                intent.extras?.keySet()?.takeIf { it.isNotEmpty() }?.let {
                    // This branch runs once per broadcast, over the whole set of extras keys.
                    when (it.contains(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION)) {
                        true -> {
                            hideProgressDialog()
                            // The downloadable-subscription extra is taken as success, and the
                            // number handed on is the one the presenter's preferences return
                            // through getTemporaryESim.
                            eSimDownloaded(eSimPresenter.sharedPreferences.getTemporaryESim())
                        }

                        false -> {
                            // Resolvable error result: continue through the resolution activity
                            if (this.resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                                showProgressDialog(
                                    getString(R.string.esim_installing)
                                )
                                try {
                                    // Request code 1 and the received intent are passed through;
                                    // resolvableCallbackIntent was created in downloadESim before
                                    // the download started, so the resolution outcome is broadcast
                                    // to resolvableReceiver.
                                    manager?.startResolutionActivity(requireActivity(), 1, intent, resolvableCallbackIntent)
                                } catch (e: Exception) {
                                    // Any failure to start the resolution UI closes the dialog and
                                    // is logged with the exception message, leaving the user on
                                    // this screen.
                                    hideProgressDialog()
                                    e.printStackTrace()
                                    AnalyticsHelper.getInstance().sendInstallESimEvent(flowId, INSTALL_CALLBACK, resultCode.toString(), errorCode.toString(), intent.extras, "INSTALL_CALLBACK catch Exception ${e.message}")
                                }
                            } else {
                                hideProgressDialog()
                                AnalyticsHelper.getInstance().sendInstallESimEvent(flowId, INSTALL_CALLBACK, resultCode.toString(), errorCode.toString(), intent.extras)
                            }
                        }
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private val resolvableReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            val resultCode = intent?.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE, 0)
            val errorCode = intent?.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_ERROR_CODE, 0)
            AnalyticsHelper.getInstance().sendInstallESimEvent(flowId, RESOLVABLE_CALLBACK, resultCode.toString(), errorCode.toString(), intent?.extras, "init_resolvable_flow")
            if (intent?.extras?.keySet() != null) {
                intent.extras?.keySet()?.takeIf { it.isNotEmpty() }?.let {
                    when (it.contains(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION)) {
                        true -> {
                            hideProgressDialog()
                            eSimDownloaded(eSimPresenter.sharedPreferences.getTemporaryESim())
                        }

                        false -> {
                            // Here the resolution path is chosen by the presence of the
                            // resolution-intent extra key rather than by the receiver's result
                            // code.
                            if (it.contains("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_RESOLUTION_INTENT")) {
                                showProgressDialog(
                                    getString(R.string.esim_installing)
                                )
                                try {
                                    manager?.startResolutionActivity(requireActivity(), 1, intent, resolvableCallbackIntent)
                                } catch (e: Exception) {
                                    hideProgressDialog()
                                    e.printStackTrace()
                                    AnalyticsHelper.getInstance().sendInstallESimEvent(flowId, RESOLVABLE_CALLBACK, resultCode.toString(), errorCode.toString(), intent.extras, "RESOLVABLE_CALLBACK catch Exception ${e.message}")
                                }
                            } else {
                                hideProgressDialog()
                                AnalyticsHelper.getInstance().sendInstallESimEvent(flowId, RESOLVABLE_CALLBACK, resultCode.toString(), errorCode.toString(), intent.extras)
                            }
                        }
                    }
                }
            }
            // Separate from the branch above: a callback with no extras ends the progress dialog,
            // and only a transfer flow treats it as a finished download.
            if (intent?.extras?.keySet().isNullOrEmpty()) {
                hideProgressDialog()
                if (isTransfer) {
                    eSimDownloaded(eSimPresenter.sharedPreferences.getTemporaryESim())
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun registerReceivers() {
        // The actions must equal those of the PendingIntents built in downloadESim, or the
        // callbacks never reach these receivers.
        val intentFilter = IntentFilter(ACTION_DOWNLOAD_SUBSCRIPTION)
        val resolvableIntentFilter = IntentFilter(ACTION_RESOLVABLE_ACTIVITY)

        // From API 33 a runtime-registered receiver must declare an export flag; RECEIVER_EXPORTED
        // lets the system LPA deliver, while LPA_DECLARED_PERMISSION limits senders to holders of
        // that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                receiver,
                intentFilter,
                LPA_DECLARED_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
            requireContext().registerReceiver(
                resolvableReceiver,
                resolvableIntentFilter,
                LPA_DECLARED_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                receiver,
                intentFilter,
                LPA_DECLARED_PERMISSION,
                null
            )
            requireContext().registerReceiver(
                resolvableReceiver,
                resolvableIntentFilter,
                LPA_DECLARED_PERMISSION,
                null
            )
        }
    }

    private fun showErrorPopUp(
        successListener: () -> Unit = {},
        cancelListener: () -> Unit = {},
    ) {
        // A fresh random key per popup ties this listener to this popup's result, since the same
        // key is given to the builder on the same parentFragmentManager.
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { _, bundle ->
            val result = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (result) {
                successListener()
            } else {
                cancelListener()
            }
        }
        LifUPopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        )
            .title(getString(R.string.eSIM_something_went_wrong))
            .message(getString(R.string.eSIM_something_went_wrong_message))
            .actionSubmit(getString(R.string.try_again))
            .actionCancel(getString(R.string.cancel_bottom_sheet))
            .buildAndShow()
    }

    private fun showInstallPopUp(
        successListener: () -> Unit = {},
        cancelListener: () -> Unit = {},
    ) {
        val resultKey = Random().nextInt().toString()
        // Same result wiring as showErrorPopUp, with a per-popup random key shared by listener and
        // builder.
        setFragmentResultListener(resultKey) { _, bundle ->
            val result = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (result) {
                successListener()
            } else {
                cancelListener()
            }
        }
        LifUPopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        )
            .title(getString(R.string.you_are_about_install_eSIM))
            .message(getString(R.string.you_are_about_install_eSIM_message))
            .actionSubmit(getString(R.string.continue_txt))
            .actionCancel(getString(R.string.cancel_bottom_sheet))
            .buildAndShow()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun downloadESim(
        activationLink: String,
        isTransfer: Boolean = false,
        isProfileInstallation: Boolean = false,
    ) {
        // Stored before anything else because the receivers and eSimDownloaded read these flags
        // when the asynchronous callback arrives.
        this.isTransfer = isTransfer
        this.isProfileInstallation = isProfileInstallation
        registerReceivers()
        showProgressDialog(
            getString(R.string.esim_installing)
        )

        // The LPA adds result extras to the callback, so the PendingIntent must be mutable from
        // API 31; from API 34 a mutable implicit intent also needs
        // FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT or creation throws.
        val flags: Int = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                PendingIntent.FLAG_MUTABLE or
                    PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_MUTABLE
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Kept in a field because the receivers pass it to startResolutionActivity later.
        resolvableCallbackIntent = PendingIntent.getBroadcast(
            requireContext(),
            1,
            Intent(ACTION_RESOLVABLE_ACTIVITY),
            flags
        )

        val callbackIntent = PendingIntent.getBroadcast(
            requireContext(),
            0,
            Intent(ACTION_DOWNLOAD_SUBSCRIPTION),
            flags
        )
        val downloadableSubscription = DownloadableSubscription.forActivationCode(
            activationLink
        )
        // The true argument asks the system to switch to the new profile once downloaded; the
        // result is delivered through callbackIntent to receiver.
        manager?.downloadSubscription(
            downloadableSubscription,
            true,
            callbackIntent
        )
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun eSimActivationLinkSuccess(
        eSim: ESim?,
        isProfileInstallation: Boolean,
    ) {
        // The eSim is stored even when null, but a null value shows no popup and starts no
        // download.
        this.eSim = eSim
        eSim?.let {
            // Only the confirm action is wired; cancelling does nothing, and isTransfer keeps its
            // default of false.
            showInstallPopUp({
                downloadESim(it.activationLink, isProfileInstallation = isProfileInstallation)
            })
        }
    }

    override fun eSimActivationLinkTryAgain(
        eSimMsisdn: String,
        token: String,
        msisdn: String,
    ) {
        // Below API 28 the try-again request is dropped without showing anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            showErrorPopUp({
                // Confirming asks the presenter for a new activation link, which comes back
                // through eSimActivationLinkSuccess or this method again.
                eSimPresenter.downloadESimActivationLink(eSimMsisdn, token, msisdn)
            })
        }
    }

    override fun eSimDownloaded(eSimMsisdn: String?) {
        // finish only schedules the activity's end, so requireActivity still returns it for
        // starting the success screen on the next line.
        requireActivity().finish()
        SuccessESimActivity.start(requireActivity(), eSimMsisdn, isProfileInstallation)
    }

    /**
     * Looked up again on every access; null below API 28, which the safe calls elsewhere rely on.
     */
    val manager: EuiccManager?
        get() {
            var result: EuiccManager? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                result = requireContext().getSystemService(Context.EUICC_SERVICE) as EuiccManager
            }
            return result
        }

    @RequiresApi(Build.VERSION_CODES.P)
    fun isEnabled(): Boolean {
        // Reports false whenever no manager is available.
        return manager?.isEnabled ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Exceptions are swallowed, as unregistering throws when downloadESim never registered the
     * receivers.
     */
    override fun onDetach() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                requireContext().unregisterReceiver(receiver)
                requireContext().unregisterReceiver(resolvableReceiver)
            } catch (e: Exception) {
            }
        }
        super.onDetach()
    }

    override fun getMyESimSuccess(myESim: ESim) {
    }

    override fun updateWebViewUrl(webViewUrl: String) {
        this.webViewUrl = webViewUrl
        // The URL is kept even when empty; only a non-empty one opens the web screen.
        if (webViewUrl.isNotEmpty()) {
            WebActivity.start(requireContext(), getString(R.string.my_esim), webViewUrl, "")
        }
    }

    companion object {
        const val LPA_DECLARED_PERMISSION = "com.cysania.alrarel2.lpa.permission.BROADCAST"
        /**
         * Both action strings are shared by the callback intents in downloadESim and the filters
         * in registerReceivers.
         */
        const val ACTION_DOWNLOAD_SUBSCRIPTION = "com.cysania.alrarel2.ui.esim.download_subscription"
        const val ACTION_RESOLVABLE_ACTIVITY = "com.cysania.alrarel2.ui.esim.resolvable_activity"
        /**
         * Labels sent with analytics events to tell which receiver produced them.
         */
        const val INSTALL_CALLBACK = "INSTALL_CALLBACK"
        const val RESOLVABLE_CALLBACK = "RESOLVABLE_CALLBACK"
    }
}
