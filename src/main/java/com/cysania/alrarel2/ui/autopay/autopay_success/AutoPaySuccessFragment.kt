/*
 * Shows the screen that follows a newly added autopay, where the user can pick an email for
 * receipts and toggle receipt delivery. onCreate attaches the presenter and registers the
 * email-picker launcher, then onViewCreated reads the navigation arguments and wires the buttons.
 * Each change of the switch is pushed onto a two-slot stack, and those entries are replayed as
 * analytics events when the user leaves. After the user leaves, the presenter answers through
 * emailUpdatedSuccess or showErrorDialog, which either pops the back stack or sends the same
 * update again.
 */
package com.cysania.alrarel2.ui.autopay.autopay_success

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAutopaySuccessBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.autopay.AutoPayAddedSuccessEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.email.SaveEmailActivity
import com.cysania.alrarel2.ui.email.SaveEmailActivityContract
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.data_structure.FixedSizeStack
import com.cysania.alrarel2.utils.extensions.appSnackbar
import com.cysania.alrarel2.utils.extensions.getNotificationMsisdn
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class AutoPaySuccessFragment : Hilt_AutoPaySuccessFragment(), AutoPaySuccessView {

    override val analyticsScreenName = "AutoPaySuccessFragment"

    @Inject
    lateinit var presenter: AutoPaySuccessPresenter

    private var addedSuccessEntity: AutoPayAddedSuccessEntity? = null
    private var receiverMsisdn: String = ""
    /**
     * Capacity two; the switch listener pushes 1 for on and 0 for off, and
     * invokeOnBackPressedAction logs whatever entries it still holds.
     */
    private val switcherActionsStack = FixedSizeStack<Int>(2)

    override val binding: FragmentAutopaySuccessBinding by viewBinding()

    override val layout = R.layout.fragment_autopay_success

    override val titleId: Int?
        get() = null

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val baseContent: ViewGroup
        get() = binding.rootView

    override val basePresenter: BasePresenter
        get() = presenter

    private lateinit var saveEmailResult: ActivityResultLauncher<Unit>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        // Activity-result launchers must be registered before the fragment is started, so this
        // happens in onCreate; the contract is built with presenter.email as read at this moment.
        saveEmailResult = registerForActivityResult(
            SaveEmailActivityContract.Builder()
                .titleRes(R.string.email)
                .currentEmail(presenter.email)
                .build()
        ) {
            applyEmailResult(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the entity stays null and receiverMsisdn stays empty, so the profile
        // update in invokeOnBackPressedAction and in the error dialog is skipped.
        val receivedArgs = arguments
        if (receivedArgs != null) {
            addedSuccessEntity =
                AutoPaySuccessFragmentArgs.fromBundle(receivedArgs).autoPayAddedSuccess
            receiverMsisdn = AutoPaySuccessFragmentArgs.fromBundle(receivedArgs).receiverMsisdn
        }
        initView()
    }

    /**
     * Sends the receipt-email choice for this autopay to the presenter, shows the saved snackbar
     * and logs analytics; it navigates only indirectly, through the presenter's later callback.
     */
    fun invokeOnBackPressedAction() {
        addedSuccessEntity?.let {
            presenter.updateProfileEmail(
                it.autoPaymentId,
                presenter.email,
                binding.receiveOnEmailSwitcher.isChecked
            )
        }

        binding.rootView.appSnackbar(
            getString(R.string.autopay_is_saved, binding.rootView.context.getNotificationMsisdn(receiverMsisdn))
        )

        // The held entries are reversed before logging, so a stack holding off then on produces
        // the ON event and then the OFF event.
        switcherActionsStack.getAll().reversed().forEach {
            when (it) {
                0 -> AnalyticsHelper.getInstance()
                    .logEvent("AUTO_PAY_RECEIPT_ON_EMAIL_SWITCHER_OFF")
                1 -> AnalyticsHelper.getInstance()
                    .logEvent("AUTO_PAY_RECEIPT_ON_EMAIL_SWITCHER_ON")
            }
        }
        AnalyticsHelper.getInstance().logEvent("AUTO_PAY_RECEIPT_ON_EMAIL_BTN_CLICK")
    }

    /**
     * The flag is ignored, so both outcomes leave the screen.
     */
    override fun emailUpdatedSuccess(isSuccess: Boolean) {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).run {
            setCollapsedTitle(this.getString(R.string.autopay_setup))

            setNavigationIcon(
                requireActivity().resolveAttribute(R.attr.back_icon))
            // Inside run the receiver is the activity, so this calls the activity's back handling
            // rather than invokeOnBackPressedAction.
            setNavigationOnClickListener {
                onBackPressed()
            }
            scrollEnabled(false)
        }
    }

    override fun showErrorDialog(message: Any?, listener: (dialog: DialogInterface, which: Int) -> Unit) {
        // A fresh random key ties the result listener to this dialog instance, so a result posted
        // for an earlier dialog does not trigger this callback.
        val request = Random().nextInt().toString()
        setFragmentResultListener(request) { _, bundle ->
            val returnValue = bundle.getBoolean("IS_SUCCESSFUL")
            // A true IS_SUCCESSFUL result retries the same profile update, which leads back to
            // emailUpdatedSuccess or to this dialog again; false leaves the screen without saving.
            if (returnValue) {
                addedSuccessEntity?.let {
                    presenter.updateProfileEmail(
                        it.autoPaymentId,
                        presenter.email,
                        binding.receiveOnEmailSwitcher.isChecked
                    )
                }
            } else {
                NavHostFragment.findNavController(this@AutoPaySuccessFragment).popBackStack()
            }
        }
        PopupBottomFragment.Builder(
            requestKey = request,
            fragmentManager = parentFragmentManager
        ).run {
            // When message is null, the generic payment-settings error text becomes the title.
            title(getString(message ?: getString(R.string.payment_settings_error)))

            actionSubmit(getString(R.string.ok))
            actionCancel(getString(R.string.cancel_bottom_sheet))
            buildAndShow()
        }
    }

    private fun initView() {
        showExistEmail(email = presenter.email)

        binding.getReceiptByEmailBtn.setOnClickListener {
            SaveEmailActivity.start(saveEmailResult)
        }

        binding.changeEmailBtn.setOnClickListener {
            SaveEmailActivity.start(saveEmailResult)
        }

        binding.toPaymentButton.setOnClickListener {
            invokeOnBackPressedAction()
        }

        // The stack records every toggle, including one that returns to the starting state, so off
        // then on leaves two entries.
        binding.receiveOnEmailSwitcher.setOnCheckedChangeListener { _, isChecked ->
            switcherActionsStack.add(if (isChecked) 1 else 0)
        }
    }

    private fun showExistEmail(email: String? = null) {
        // Either source being non-empty counts; with email null and presenter.email empty, only
        // groupWithoutEmail is shown.
        val isEmailExist = !email.isNullOrEmpty() || presenter.email.isNotEmpty()
        binding.groupWithEmail.isVisible = isEmailExist
        binding.groupWithoutEmail.isVisible = !isEmailExist
        // The explicit argument takes priority, and presenter.email is the fallback text.
        binding.emailTv.text = email ?: presenter.email
    }

    private fun applyEmailResult(email: String?) {
        // A null result keeps the current presenter.email and only redraws the groups with it.
        if (email != null) {
            presenter.email = email
            showExistEmail(email = email)
        } else {
            showExistEmail(email = presenter.email)
        }
    }
}
