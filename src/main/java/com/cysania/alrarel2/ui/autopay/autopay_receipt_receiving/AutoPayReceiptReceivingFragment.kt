/*
 * Fragment for choosing whether an autopay item's receipts are emailed, and for setting that
 * email. The item and page title come from navigation arguments and seed the presenter's email and
 * notify flag. A row opens the save-email activity, and a switch toggles notifications. The switch
 * may only turn on while an email exists. Changes go to the presenter, which answers through the
 * snackbar callbacks. initViews must run before initContract, because fetchStatus reads the
 * presenter email that initViews sets.
 */
package com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAutopayReceiptReceivingBinding
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.email.SaveEmailActivity
import com.cysania.alrarel2.ui.email.SaveEmailActivityContract
import com.cysania.alrarel2.utils.extensions.appSnackbar
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoPayReceiptReceivingFragment : Hilt_AutoPayReceiptReceivingFragment(), AutoPayReceiptReceivingView {

    override val binding: FragmentAutopayReceiptReceivingBinding by viewBinding()

    @Inject
    lateinit var presenter: AutoPayReceiptReceivingPresenter

    /**
     * Stays null when the fragment has no arguments; ids and emails derived from it then fall back
     * to empty strings.
     */
    private var userEntity: AutoPayEntity? = null

    private lateinit var saveEmailResult: ActivityResultLauncher<Unit>

    override val layout: Int
        get() = R.layout.fragment_autopay_receipt_receiving

    override val analyticsScreenName: String
        get() = "AutoPayReceiptRecF"

    override val basePresenter: BasePresenter
        get() = presenter

    override val baseContent: ViewGroup
        get() = binding.rootView

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val titleId: Int?
        get() = null

    private var pageTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here so the presenter already has its view when onViewCreated starts sending it
        // updates.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            userEntity = AutoPayReceiptReceivingFragmentArgs.fromBundle(it).AutoPayItem
            pageTitle = AutoPayReceiptReceivingFragmentArgs.fromBundle(it).ScreenName
        }
        initViews()
        initContract()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).apply {
            // A missing title argument shows an empty collapsed title.
            setCollapsedTitle(pageTitle.orEmpty())
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                onBackPressed()
            }
            scrollEnabled(false, false)
        }
    }

    private fun initContract() {
        fetchStatus()
        // Written again after fetchStatus, so the launcher below is built with the item's email as
        // the current value.
        presenter.email = userEntity?.email.orEmpty()
        saveEmailResult =
            registerForActivityResult(
                SaveEmailActivityContract.Builder()
                    .titleRes(R.string.email)
                    .currentEmail(presenter.email)
                    .build()
            ) {
                applyEmailResult(it)
            }
    }

    private fun applyEmailResult(email: String?) {
        if (email != null) {
            // A null item id is sent as an empty string.
            presenter.updateUserEmail(userEntity?.id?.toString().orEmpty(), email)
            showExistEmail(email)
            return
        }
        // A null result means nothing was saved, so the last saved email is shown again.
        showExistEmail(presenter.email)
    }

    private fun initViews() {
        presenter.email = userEntity?.email.orEmpty()
        binding.autoPaySendReceiptItem.apply {
            setLowerEndIconPosition()

            setOnClickListener {
                SaveEmailActivity.start(saveEmailResult)
            }
        }

        showExistEmail(userEntity?.email.orEmpty())

        // Seeds the presenter's flag before any switch listener exists, so setting the initial
        // state below does not trigger an update call.
        presenter.setNotifyStatus(userEntity?.isNotify ?: false)

        binding.receiveOnEmailSwitcher.apply {
            // With no email, the switch keeps its layout default rather than taking the item's
            // flag.
            if (presenter.email.isNotBlank()) {
                setChecked(userEntity?.isNotify ?: false)
            }
            setOnCheckedChangeListener { switcher, isChecked ->
                if(presenter.email.isBlank()) {
                    switcher.setChecked(!isChecked)
                    rootView.appSnackbar(getString(R.string.autopay_pop_up_receipt_hint))
                } else {
                    presenter.updateUserReceiptNotification(userEntity?.id?.toString().orEmpty(), isChecked)
                }
            }
        }
    }

    /**
     * Null or blank input shows the enter-email prompt instead of an address.
     */
    private fun showExistEmail(email: String? = null) {
        binding.autoPaySendReceiptItem.setDescriptionTitleText(
            if (email.isNullOrBlank()) getString(R.string.autopay_enter_email_text) else email
        )
    }

    private fun fetchStatus() {
        // An item flagged to notify but with no email is switched off on screen and in the
        // presenter. A flag of true with a blank email becomes false, while any other combination
        // is left alone.
        if (presenter.email.isBlank() && userEntity?.isNotify == true) {
            binding.receiveOnEmailSwitcher.setChecked(false)
            presenter.updateUserReceiptNotification(userEntity?.id?.toString().orEmpty(), false)
        }
    }

    /* CALLBACKS FROM PRESENTER */
    override fun showStateToast(isNotify: Boolean) {
        // With no email, the user gets no confirmation, matching the switch's refusal to enable.
        if (presenter.email.isNotBlank()) {
            binding.rootView.appSnackbar(
                if (isNotify) getString(R.string.autopay_send_receipt) else getString(R.string.autopay_dont_receive_receipt)
            )
        }
    }

    /**
     * Confirms that the presenter finished saving the email.
     */
    override fun showSuccessfullySavedPopup() {
        binding.rootView.appSnackbar(getString(R.string.autopay_email_saved_text))
    }
}
