/*
 * Shows one turbo service passed in through intent extras and lets the user activate or deactivate
 * it after confirming in a bottom popup. onCreate attaches the presenter, reads the extras in
 * initData and then binds the views in initViews. The confirm popup's result calls
 * activateDeactivateService, which sends the action flag and the service code to the presenter.
 * The presenter answers through the TurboServiceView callbacks below: progress, status popup,
 * errors and SSO logout. Every popup registers its result listener under a request key just before
 * it is shown and reads the boolean "IS_SUCCESSFUL" from the result bundle.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.databinding.ActivityTurboServiceBinding
import com.cysania.alrarel2.mvp.model.data.TurboServiceEntity
import com.cysania.alrarel2.mvp.presenter.TurboServicePresenter
import com.cysania.alrarel2.mvp.view.TurboServiceView
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.mapAsyncOperationCode
import com.cysania.alrarel2.utils.transformResponseCodeToMessage
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toPeriod
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TurboServiceActivity : Hilt_TurboServiceActivity(), TurboServiceView {

    companion object {
        /**
         * Opens the screen with no extras, so turboServiceEntity stays null and initViews only
         * sets up the toolbar.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TurboServiceActivity::class.java))
        }

        /**
         * The entity goes in as a Serializable extra, because initData reads it back with
         * getSerializableExtra.
         */
        fun start(context: Context, turboServiceEntity: TurboServiceEntity?, chargeDate: String, period: String) {
            Intent(context, TurboServiceActivity::class.java).putExtra(TAG_TURBO_SERVICE, turboServiceEntity)
                .putExtra(TAG_DATE, chargeDate)
                .putExtra(TAG_PERIOD, period)
                .also { context.startActivity(it) }
        }

        /**
         * Extra keys that start writes and initData reads back.
         */
        val TAG_TURBO_SERVICE = "TAG_TURBO_SERVICE"
        val TAG_NAME = "TAG_NAME"
        val TAG_DESCRIPTION = "TAG_DESCRIPTION"
        val TAG_DATE = "TAG_DATE"
        val TAG_ACTIVATED = "TAG_ACTIVATED"

        val PRICE_TAG = "PRICE_TAG"
        val TAG_ACTION = "TAG_ACTION"
        val TAG_CODE= "TAG_CODE"
        val TAG_PERIOD = "TAG_PERIOD"
    }

    @Inject
    lateinit var presenter: TurboServicePresenter

    /**
     * Filled from the intent in initData; chargeDate and period become null when their extras are
     * absent.
     */
    var turboServiceEntity: TurboServiceEntity? = null
    var chargeDate: String? = ""
    var period: String? = ""
    /**
     * Set in initViews to "0" for an active service, meaning deactivate, or "1" otherwise; it
     * keeps "" when there is no entity, but then activateDeactivateService sends nothing.
     */
    var action: String? = ""
    override val analyticsScreenName: String
        get() = "TurboServiceActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this@TurboServiceActivity)
        initData()
        initViews()
    }

    /**
     * Whether the expandable details text is open; it drives the arrow rotation direction.
     */
    var isMoreTextShown = false

    override val binding: ActivityTurboServiceBinding by viewBinding()

    override val layout = R.layout.activity_turbo_service

    private fun initData() {
        // The safe cast gives null for a missing or foreign extra, and then the whole entity block
        // in initViews is skipped.
        turboServiceEntity = intent.getSerializableExtra(TAG_TURBO_SERVICE) as? TurboServiceEntity
        chargeDate = intent.getStringExtra(TAG_DATE)
        period = intent.getStringExtra(TAG_PERIOD)
        buildDeactivateTitle(chargeDate, period)
    }

    /**
     * A null or empty chargeDate hides the title, the text and the container together, so no empty
     * date row is left behind.
     */
    private fun initDate() {
        if (chargeDate.isNullOrEmpty()) {
            binding.serviceDateTitle.visibility = View.GONE
            binding.serviceDateText.visibility = View.GONE
            binding.serviceDateContainer.visibility = View.GONE
        } else {
            binding.serviceDateTitle.visibility = View.VISIBLE
            binding.serviceDateText.visibility = View.VISIBLE
            binding.serviceDateContainer.visibility = View.VISIBLE
            binding.serviceDateText.text = chargeDate
        }
    }

    private fun initViews() {
        binding.turboToolbar.setNavigationIcon(resolveAttribute(R.attr.back_icon))
        binding.turboToolbar.setNavigationOnClickListener { finish() }
        turboServiceEntity?.let {
            action = if (it.isActivated) "0" else "1"
            binding.turboToolbar.title = it.serviceName
            initDate()
            if (it.isActivated) {
                binding.activateButton.setTextColor(ContextCompat.getColor(this, R.color.light_grey_color))
                binding.activateButton.background = ContextCompat.getDrawable(this, R.drawable.rounded_button_gray)
            } else {
                binding.activateButton.setTextColor(ContextCompat.getColor(this, R.color.black))
                binding.activateButton.background = ContextCompat.getDrawable(this, R.drawable.rounded_button_yellow)
            }

            // A service counts as paid when its status is "paid" or it is active; for example,
            // paid but inactive shows the paid text with no price while the button still reads
            // activate.
            if (it.turboPaymentStatus == "paid" || it.isActivated) {
                binding.serviceDescriptionText.text = this.getString(R.string.paid_turbo_service)
                binding.servicePriceContainer.visibility = View.GONE
            } else {
                binding.serviceDescriptionText.text = it.serviceDescription
                binding.servicePriceContainer.visibility = View.VISIBLE
            }

            binding.activateButton.text =
                    this.getString(
                        if (it.isActivated) {
                            R.string.deactivate_service_button
                        } else {
                            R.string.activate_service_button
                        },
                    )

            binding.servicePriceText.text = it.price
            // Expanding rotates the arrow by -180 and collapsing by +180, so each open and close
            // pair brings it back to where it started.
            binding.detailsTextContainer.setOnClickListener {
                if (isMoreTextShown) {
                    isMoreTextShown = false
                    binding.moreText.visibility = View.GONE
                    binding.arrowImage.animate().rotationBy(180f).start()
                } else {
                    isMoreTextShown = true
                    binding.moreText.visibility = View.VISIBLE
                    binding.arrowImage.animate().rotationBy(-180f).start()
                }
            }

            // Inside this lambda `it` is still the entity from the outer let, so isActivated is
            // read at click time to pick the popup text.
            binding.activateButton.setOnClickListener { _ ->
                val rootFuncName = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"

                // A new listener replaces any earlier one under the same key, so registering just
                // before showing ties the result to this popup's action.
                this.supportFragmentManager.setFragmentResultListener(
                    rootFuncName,
                    this,
                    FragmentResultListener { _, bundle ->
                        val result = bundle.getBoolean("IS_SUCCESSFUL")
                        if (result) {
                            activateDeactivateService()
                        }
                    },
                )
                PopupBottomFragment.Builder(rootFuncName, this.supportFragmentManager).apply {
                    if (it.isActivated) {
                        title(buildDeactivateTitle(chargeDate, period))
                        actionSubmit(getString(R.string.deactivate_ok))
                    } else {
                        title(this@TurboServiceActivity.getString(R.string.activate_turbo_service))
                        actionSubmit(getString(R.string.activation))
                    }
                    actionCancel(getString(R.string.cancel))
                }.buildAndShow()
            }
        }
    }

    /**
     * Joins the deactivate text, an optional date sentence and the period sentence with spaces; an
     * empty expirationDate drops the date part. A null period passes null as the format argument.
     */
    private fun buildDeactivateTitle(expirationDate: String?, period: String?): String {
        return buildString {
            append(this@TurboServiceActivity.getString(R.string.deactivate_turbo_service))
            append(" ")
            if (!expirationDate.isNullOrEmpty()) {
                append(String.format(this@TurboServiceActivity.getString(R.string.deactivate_turbo_service_date), chargeDate))
                append(" ")
            }
            append(String.format(this@TurboServiceActivity.getString(R.string.deactivate_turbo_service_period), period?.toPeriod(this@TurboServiceActivity)))
        }
    }

    /**
     * Restores the button first, then shows a popup that cannot be dismissed; OK reopens
     * MainActivity through startWithAuth.
     */
    override fun showSsoLogout() {
        hideProgressBar()
        val rootFuncName = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"
        this.supportFragmentManager.setFragmentResultListener(
            rootFuncName,
            this,
            FragmentResultListener { _, bundle ->
                val result = bundle.getBoolean("IS_SUCCESSFUL")
                if (result) {
                    MainActivity.startWithAuth(this@TurboServiceActivity)
                }
            },
        )
        PopupBottomFragment.Builder(rootFuncName, this.supportFragmentManager).apply {
            title(getString(R.string.sso_logout_exception))
            actionSubmit(getString(R.string.ok))
            cancelable(false)
        }.buildAndShow()
    }

    /**
     * Clearing the task makes MainActivity the only screen, so back cannot return here.
     */
    override fun navigateMain() {
        this.finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Hiding the button while a request runs keeps it from being pressed again until
     * hideProgressBar shows it.
     */
    override fun showProgressBar() {
        binding.activateButton.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.activateButton.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Shows only a short snackbar; nothing appears when the message is null or the layout has no
     * container view.
     */
    override fun showError(message: String?, listener: (DialogInterface, Int) -> Unit) {
        message?.let { text -> binding.container?.let { Snackbar.make(it, text, Snackbar.LENGTH_SHORT).show() } }
    }

    /**
     * Sends a request only when the network is up and both action and entity are non-null;
     * otherwise it does nothing, apart from a toast when offline.
     */
    internal fun activateDeactivateService() {
        if (this.isNetworkAvailable()) {
            this.action?.let {
                turboServiceEntity?.let { turboService -> presenter.activateDeactivateService(it, turboService.code) }
            }
        } else {
            this.toast(this.getString(R.string.internet_connection))
        }
    }

    /**
     * This status popup cannot be cancelled; OK goes through navigateMain, which restarts the app
     * at MainActivity.
     */
    override fun showChangeServiceStatus(responseCode: Int) {
        val rootFuncName = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"
        this.supportFragmentManager.setFragmentResultListener(
            rootFuncName,
            this,
            FragmentResultListener { _, bundle ->
                val result = bundle.getBoolean("IS_SUCCESSFUL")
                if (result) {
                    navigateMain()
                }
            },
        )
        PopupBottomFragment.Builder(rootFuncName, this.supportFragmentManager).apply {
            title(transformResponseCodeToMessage(responseCode, this@TurboServiceActivity))
            cancelable(false)
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }


    /**
     * On submit, logs the refill event with AppAnalytics and opens PayActivity; cancel only closes
     * the popup.
     */
    private fun showTopUpDialog(title: String) {
        val rootFuncName = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"
        this.supportFragmentManager.setFragmentResultListener(
            rootFuncName,
            this,
            FragmentResultListener { _, it ->
                val result = it.getBoolean("IS_SUCCESSFUL")
                if (result) {
                    val bundle = Bundle()
                    bundle.putString("event_refill_icon_clicked", "refill_icon_clicked")
                    AppAnalytics(this).logEvent("event_refill_icon_clicked", bundle)
                    PayActivity.start(this)
                }
            },
        )
        PopupBottomFragment.Builder(rootFuncName, this.supportFragmentManager).apply {
            title(title)
            actionSubmit(getString(R.string.topup))
            actionCancel(getString(android.R.string.cancel))
        }.buildAndShow()
        // Called after the popup is shown so the activate button comes back behind it.
        hideProgressBar()
    }

    /**
     * Shows the message with a single OK button and then restores the activate button.
     */
    private fun showErrorDialog(message: String) {
        val rootFuncName = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"
        // The no-op listener replaces any listener left under a matching key, so OK here cannot
        // run an earlier popup's action.
        this.supportFragmentManager.setFragmentResultListener(
            rootFuncName,
            this,
            FragmentResultListener { _, _ -> },
        )
        PopupBottomFragment.Builder(rootFuncName, this.supportFragmentManager).apply {
            message(message)
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
        hideProgressBar()
    }

    /**
     * The code is turned into text by mapAsyncOperationCode, and the caller's listener runs only
     * when OK reports success.
     */
    override fun showAsyncOperationSuccessResponse(responseCode: Int, listener: () -> Unit) {
        val message = mapAsyncOperationCode(this, responseCode)
        val rootFuncName = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"
        this.supportFragmentManager.setFragmentResultListener(
            rootFuncName,
            this,
            FragmentResultListener { _, bundle ->
                val result = bundle.getBoolean("IS_SUCCESSFUL")
                if (result) {
                    listener()
                }
            },
        )
        PopupBottomFragment.Builder(rootFuncName, this.supportFragmentManager).apply {
            title(message)
            actionSubmit(getString(R.string.ok))
            cancelable(false)
        }.buildAndShow()
    }

    /**
     * Both branches use the same text from transformResponseCodeToMessage; for example, -56 or -57
     * opens the top-up popup and any other code opens the plain error popup. The listener argument
     * is not used here.
     */
    override fun showErrorMessageByResponseCode(responseCode: Int, listener: (DialogInterface, Int) -> Unit) {
        val message = transformResponseCodeToMessage(responseCode, this)
        when (responseCode) {
            -56, -57 -> {
                showTopUpDialog(message)
            }
            else -> {
                showErrorDialog(message)
            }
        }
    }
}
