/*
 * Lets the user set up a new auto-payment for a contact's phone number, or change the extra sum of
 * an existing one. onViewCreated reads the flow, contact and existing item from the arguments.
 * initView then asks the presenter for fee info on the number, and showRopInfo fills in the tariff
 * cost. That cost plus the typed extra sum gives the total and drives whether the action button is
 * enabled. In the add flow the button opens a card picker whose result calls createAutoPayment; in
 * the edit flow it sends the changed item to changeAutoPay. The presenter answers through
 * showErrorBlock, hideErrorBlock, autoPayAddedSuccess and autoPayUpdated.
 */
package com.cysania.alrarel2.ui.autopay.autopay_add

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAutopayAddBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayAddedSuccessEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.domain.entities.autopay.RopInfoEntity
import com.cysania.alrarel2.mvp.commons.BaseNavigationCollapsedActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.card_picker.CardPickerActivity
import com.cysania.alrarel2.ui.card_picker.CardPickerActivityContract
import com.cysania.alrarel2.ui.contacts.ContactsActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivityContract
import com.cysania.alrarel2.utils.extensions.doOnTextChanged
import com.cysania.alrarel2.utils.extensions.getNotificationMsisdn
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setAutoHintFormatter
import com.cysania.alrarel2.utils.extensions.toDoubleOrZero
import com.cysania.alrarel2.utils.extensions.toIntOrFloatWithTwoDecimals
import com.cysania.alrarel2.utils.extensions.toIntOrZero
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class   AutoPayAddFragment : Hilt_AutoPayAddFragment(), AutoPayAddView {

    /**
     * Attached in onCreate, which runs before onViewCreated, so it can take the requests initView
     * makes.
     */
    @Inject
    lateinit var presenter: AutoPayAddPresenter

    override val analyticsScreenName: String = "AutoPayAddFragment"

    private var contactEntity: ContactEntity? = null
    private var autoPayItem: AutoPayEntity? = null
    /**
     * Inclusive upper bound on the parsed extra sum: 2000 passes, while 2001 disables the button
     * and shows the limit error.
     */
    private val EXTRA_AMOUNT_LIMIT: Int = 2000
    /**
     * Raw text of the extra sum field, replaced on every non-null text change and passed as a
     * string to createAutoPayment; it starts at "0.0".
     */
    private var extSum: String = "0.0"
    /**
     * Copied from the last RopInfoEntity in showRopInfo and used only when creating the payment.
     */
    private var fee: Double = 0.0
    /**
     * Whole-number extra sum of the item being edited, set in showRopInfo and used as the baseline
     * for detecting a change; 150.7 becomes 150.
     */
    private var editedExtraSum: Int = 0

    /**
     * Replaced from the arguments in onViewCreated before initView reads it.
     */
    private var stateFlow: StateFlow = StateFlow.ADD_FLOW

    enum class StateFlow {
        ADD_FLOW,
        EDIT_FLOW
    }

    override val binding: FragmentAutopayAddBinding by viewBinding()
    /**
     * Replaced by the contact name whenever the contact has one, and sent as the payment alias.
     */
    private var autoPayAlias: String = ""

    /**
     * Acts only when a card with a link is returned and the contact has at least one number; the
     * first number is used. Otherwise nothing happens and the screen stays as it was.
     */
    private val cardPickerResult =
        registerForActivityResult(
            CardPickerActivityContract.Builder()
                .titleRes(R.string.autopay_setup)
                .additionalTitleRes(R.string.autopay_select_card_title)
                .actionButtonTextRes(R.string.autopay_add_next)
                .analyticCallingRout(analyticsScreenName)
                .build()
        ) {
            it.toString()
            if (it?.cardLink != null) {
                contactEntity?.let { contact ->
                    if (contact.phoneNumbers.isNullOrEmpty().not()) {
                        presenter.createAutoPayment(
                            contact.phoneNumbers[0],
                            it.cardLink,
                            fee,
                            autoPayAlias,
                            extSum
                        )
                    }
                }
            }
        }

    /**
     * Launched from the error block's retry button, so the user can pick another number after a
     * rejected one.
     */
    private val contactResult =
        registerForActivityResult(
            ContactsActivityContract.Builder()
                .title(R.string.autopay_number_addition)
                .actionBtn(R.string.autopay_add_next)
                .notFoundTitle(R.string.autopay_no_found_title)
                .notFoundDescription(R.string.autopay_no_found_description)
                .build(),
        ) {
            // A null result clears the selected contact.
            contactEntity = it
            contactEntity?.name
                ?.let { name ->
                    autoPayAlias = name
                }

            contactEntity?.let { entity ->
                if (entity.phoneNumbers.isNullOrEmpty().not()) {
                    // The flag is true only in the add flow.
                    presenter.getRopInfoByMsisdn(entity.phoneNumbers[0], stateFlow == StateFlow.ADD_FLOW)
                }
            }
        }

    /**
     * Examples in the edit flow with editedExtraSum 100: "100" disables the button, "150" enables
     * it, "2500" disables it, and an empty field enables it. An empty field with a baseline of 0
     * disables it.
     */
    private fun checkEnabledButton() {
        with(binding) {
            actionPaymentBtn.isEnabled =
                addPaymentTariffCost.text.isNullOrEmpty().not()
                        &&
                        addPaymentExtraSum.text.toString().toIntOrZero() in 0..EXTRA_AMOUNT_LIMIT

            // When editing, saving is allowed only for a changed extra sum within the limit
            if (stateFlow == StateFlow.EDIT_FLOW) {
                // Overwrites the add-flow result, so in the edit flow the tariff cost check no
                // longer counts.
                actionPaymentBtn.isEnabled =
                    editedExtraSum.toString() !=  binding.addPaymentExtraSum.text.toString()
                    if(binding.addPaymentExtraSum.text.toString().isNotEmpty() && binding.addPaymentExtraSum.text.toString().toIntOrZero() > EXTRA_AMOUNT_LIMIT){
                        actionPaymentBtn.isEnabled  = false
                    }

                if(binding.addPaymentExtraSum.text.toString().isEmpty() && editedExtraSum.toString().equals("0")){
                    actionPaymentBtn.isEnabled  = false
                }

            }

        }
    }

    private fun initView() = with(binding) {
        // stateFlow is read when the button is clicked, not when the lambda is built.
        val action: () -> Unit = {
            when (stateFlow) {
                StateFlow.ADD_FLOW -> {
                    AnalyticsHelper.getInstance().logEvent("AUTO_PAY_SETTINGS_ADD_EXTRA_SUM_NEXT_CLICK")
                    CardPickerActivity.start(cardPickerResult)
                }
                StateFlow.EDIT_FLOW -> {
                    autoPayItem?.let {
                        presenter.changeAutoPay(it)
                    }
                }
            }

        }

        actionPaymentBtn.setOnClickListener {
            // Writes the typed extra sum into the item before the action runs, so changeAutoPay
            // receives the new value.
            autoPayItem?.let {
                it.extraSum = addPaymentExtraSum.text.toString().toDoubleOrZero()
            }
            action()
        }

        errorRetryBtn.setOnClickListener {
            ContactsActivity.start(contactResult)
        }
        addPaymentExtraSum.doOnTextChanged { text ->
            if (text != null) {
                extSum = text.toString()
                updateTotalSum()
                validateExtraSum()
            }
        }
        addPaymentExtraSum.setAutoHintFormatter()
        // Fetches the fee for the contact's first number. With no numbers, no request is made, the
        // tariff cost stays empty and the add-flow button stays disabled.
        contactEntity?.let { entity ->
            if (entity.phoneNumbers.isNullOrEmpty().not()){
                presenter.getRopInfoByMsisdn(entity.phoneNumbers[0], stateFlow == StateFlow.ADD_FLOW)
                }
            entity.name?.let { name ->
                autoPayAlias = name
            }
        }

        // The edit flow looks up the item's receiver instead; its flag is false. When both a
        // contact and an item are given, two requests are sent.
        if(stateFlow == StateFlow.EDIT_FLOW){
            autoPayItem?.let{ entity ->
                presenter.getRopInfoByMsisdn(entity.receiver, stateFlow == StateFlow.ADD_FLOW)
            }

            actionPaymentBtn.text = getString(R.string.save)
        }
        // Sets the button state before any fee has arrived.
        checkEnabledButton()
    }


    private fun updateTotalSum() {
        // Uses the shown tariff text rather than fee: a tariff of 50 and extSum "25" give 75.0,
        // which is then formatted.
        val totalSum = binding.addPaymentTariffCost.text.toString().toDoubleOrZero().plus(extSum.toDoubleOrZero())
        binding.addPaymentTotalCost.text = "$totalSum".toIntOrFloatWithTwoDecimals()
        checkEnabledButton()
    }

    private fun validateExtraSum() {
        // An empty field leaves the limit error's visibility as it was.
        if (binding.addPaymentExtraSum.text.toString().isEmpty()) return
        binding.amountLimitError.isVisible = binding.addPaymentExtraSum.text.toString().toIntOrZero() > EXTRA_AMOUNT_LIMIT
    }

    /**
     * Swaps the input group for the error group. Codes not listed here keep whatever title and
     * description were set before.
     */
    override fun showErrorBlock(code: Int): Unit = with(binding) {
        inputGroup.isVisible = false
        errorGroup.isVisible = true
        when (code) {
            -87, -2016 -> {
                AnalyticsHelper.getInstance().logEvent("AUTO_PAY_CONTACTS_IRRELEVANT_MSISDN")
                errorBlockTitle.text = getString(R.string.autopay_is_incompatible_title)
                errorBlockDescription.text =
                    getString(R.string.autopay_is_incompatible_description)
            }
            -85 -> {
                AnalyticsHelper.getInstance().logEvent("AUTO_PAY_CONTACTS_OMO_REJECT")
                errorBlockTitle.text = getString(R.string.autopay_is_not_life_subscriber_title)
                errorBlockDescription.text =
                    getString(R.string.autopay_is_not_life_subscriber_description)
            }
            -22 -> {
                AnalyticsHelper.getInstance().logEvent("AUTO_PAY_CONTACTS_ALREADY_AUTOPAYED")
                errorBlockTitle.text =
                    getString(R.string.autopay_is_activated_already_title)
                errorBlockDescription.text = ""
            }
            -23 -> {
                AnalyticsHelper.getInstance().logEvent("AUTO_PAY_AGENT_ERROR")
                errorBlockTitle.text =
                    getString(R.string.autopay_agent_error)
                errorBlockDescription.text = ""
            }
        }
    }

    /**
     * Passes the success entity and the notification form of the receiver number to the success
     * screen.
     */
    override fun autoPayAddedSuccess(addedSuccessEntity: AutoPayAddedSuccessEntity, receiverMsisdn: String) {
        findNavController().navigate(
            AutoPayAddFragmentDirections.actionAutoPayAddFragmentToAutoPaySuccessFragment(
                addedSuccessEntity,
                binding.root.context.getNotificationMsisdn(receiverMsisdn)
            )
        )
    }

    /**
     * Puts "changed_sum_result" = "success" into the previous back stack entry's saved state
     * before popping, so that screen can read it. Nothing happens if the activity's navController
     * is null.
     */
    override fun autoPayUpdated() {
        (requireActivity() as BaseNavigationCollapsedActivity).navController?.let { navController ->
            val backStackEntry = navController.previousBackStackEntry
            val savedState = backStackEntry?.savedStateHandle
            savedState?.set("changed_sum_result", "success")
            navController.popBackStack()
        }
    }

    override fun hideErrorBlock() = with(binding) {
        inputGroup.isVisible = true
        errorGroup.isVisible = false
    }

    /**
     * In the edit flow with a positive extra sum, setText prefills the field. That fires the text
     * listener, which updates the total and records the baseline used by checkEnabledButton.
     */
    override fun showRopInfo(ropInfo: RopInfoEntity) {
        binding.addPaymentTariffCost.text = ropInfo.fee.toString().toIntOrFloatWithTwoDecimals()
        autoPayItem?.let {
            if(it.extraSum > 0 && stateFlow == StateFlow.EDIT_FLOW)  {
                binding.addPaymentExtraSum.setText(it.extraSum.toString().toIntOrFloatWithTwoDecimals())
                editedExtraSum = it.extraSum.toInt()
            }
        }
        // Stored after the UI update, and read only when the card picker returns.
        fee = ropInfo.fee
        updateTotalSum()
        checkEnabledButton()
    }

    override val layout: Int = R.layout.fragment_autopay_add

    override val baseContent: ViewGroup get() = binding.rootView

    override val basePresenter: BasePresenter get() = presenter

    override val progressBar: ProgressBar get() = binding.pBar

    override val titleId: Int? = null

    /**
     * The back icon calls the activity's onBackPressed, and the collapsed toolbar does not scroll.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        with(requireActivity() as AppToolbarActivity) {
            setCollapsedTitle(getString(R.string.autopay_setup))
            setNavigationIcon(resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                onBackPressed()
            }
            scrollEnabled(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // valueOf throws if the stateFlow argument names no enum constant. Without arguments, the
        // defaults stay: add flow, no contact, no item.
        arguments?.let {
            contactEntity = AutoPayAddFragmentArgs.fromBundle(it).contactEntity
            autoPayItem = AutoPayAddFragmentArgs.fromBundle(it).autoPayItem
            stateFlow = StateFlow.valueOf(AutoPayAddFragmentArgs.fromBundle(it).stateFlow)
        }
        // Must run after the arguments are read, because initView chooses its requests and button
        // text from them.
        initView()
    }
}
