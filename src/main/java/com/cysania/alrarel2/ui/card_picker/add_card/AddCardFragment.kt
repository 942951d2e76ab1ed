/*
 * Collects a new bank card's number, expiry date, name and CVV, mirrors each keystroke onto a
 * BankCardView preview, and flips that preview to whichever side shows the field being edited.
 * Each field is checked when it reaches full length, loses focus or changes, depending on the
 * field. The accept button is re-evaluated after every check. On accept, the number and CVV are
 * encrypted and handed to the presenter. The presenter may answer with show3DSecure, whose result
 * goes back to it through confirmPayment, and addCardSuccess finally returns the card to the
 * previous screen. Google Pay card recognition can fill the number and date by scanning.
 */
package com.cysania.alrarel2.ui.card_picker.add_card

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAddBankCardBinding
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.domain.entities.card_saving.SelectedBankCardEntity
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseNavigationCollapsedActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.adapter.GridSpacingDecoration
import com.cysania.alrarel2.ui.adapter.card_saving.BankCardColorAdapter
import com.cysania.alrarel2.ui.card_saving.BankCardView
import com.cysania.alrarel2.ui.card_saving.EncryptUtil
import com.cysania.alrarel2.ui.card_saving.add_card.CardScannerHelper
import com.cysania.alrarel2.ui.payments.base.PayPresenter
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DS
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DSContract
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.LifeTextWatcherAdapter
import com.cysania.alrarel2.utils.LuhnCardValidator
import com.cysania.alrarel2.utils.extensions.getIntOrDefault
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.gms.wallet.PaymentCardRecognitionResult
import com.google.android.gms.wallet.PaymentsClient
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class AddCardFragment : Hilt_AddCardFragment(), AddCardView {

    /**
     * Attached in onCreate; initView asks it for card designs and pay settings, and it answers
     * through the AddCardView methods below.
     */
    @Inject
    lateinit var presenter: AddCardPresenter

    override val basePresenter: BasePresenter
        get() = presenter

    override val binding: FragmentAddBankCardBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_add_bank_card

    override val progressBar: ProgressBar
        get() {
            return binding.pBar
        }
    override val baseContent: ViewGroup
        get() {
            return binding.rootView
        }
    override val titleId: Int?
        get() = null

    override val analyticsScreenName: String = "AddCardFragment"

    /**
     * Defaults are replaced from the fragment arguments in onCreate; pageTitleRes becomes the
     * collapsed toolbar title in setupToolbar.
     */
    private var pageTitleRes: Int = R.string.autopay_list_title
    private var additionalTitleRes: Int = 0

    /**
     * One listener is shared by all four inputs and branches on view id. Gaining focus on a
     * front-side field flips the preview to the front, and losing it validates that field. The CVV
     * field only flips the preview to the back and is never validated on focus loss.
     */
    private val focusListener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, isFocus: Boolean) {
            when (view.id) {
                binding.numberInput.id, binding.expiredDateInput.id, binding.cardNameInput.id -> {
                    if (isFocus) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_FRONT)
                    else {
                        if (view.id == binding.numberInput.id) validatePanInput()
                        if (view.id == binding.expiredDateInput.id) validateExpireDateField()
                        if (view.id == binding.cardNameInput.id) validateCardNameField()
                    }
                }
                binding.cvvInput.id -> {
                    if (isFocus) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_BACK)
                }
            }
        }
    }

    /**
     * The number is shown as four space-separated groups of four, so 16 digits plus 3 spaces gives
     * 19. The date is "MM / YY", which is 2 + 3 + 2 = 7 characters.
     */
    private val PAN_LENGTH_WITH_DELIMITER = 19
    private val PAN_LENGTH_WITHOUT_DELIMITER = 16
    private val EXP_DATE_LENGTH_WITH_DELIMITER = 7
    /**
     * checkEnabledButton requires the CVV text to be exactly this many characters.
     */
    private val SVV_LENGTH = 3
    /**
     * Two-digit years accepted by validateExpireDateField, both ends inclusive, so "05 / 22" and
     * "05 / 99" pass and "05 / 21" fails.
     */
    private val START_VALID_YEAR = 22
    private val END_VALID_YEAR = 99

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts; the
     * returned bundle goes straight to the presenter in ADD_CARD mode.
     */
    private val threeDSResult =
        registerForActivityResult(Activity3DSContract()) { bundle_result ->
            presenter.confirmPayment(bundle_result, true, PayPresenter.PaymentMode.ADD_CARD)
        }
    /**
     * Only a RESULT_OK with data and a parsable recognition result reaches applyScannerData;
     * cancelled or failed scans leave the inputs untouched.
     */
    private val startScannerForResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                PaymentCardRecognitionResult.getFromIntent(intent)?.let { result ->
                    CardScannerHelper.getCardRecognitionSuccess(result) { cardNumber, exDate ->
                        applyScannerData(cardNumber, exDate)
                    }
                }
            }
        }
    }
    private lateinit var colorAdapter: BankCardColorAdapter
    private lateinit var paymentsClient: PaymentsClient

    /**
     * The presenter is attached here, before onViewCreated, so it is ready when initView calls
     * getBankCardDesign and getPaySettings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        arguments?.let { bundle ->
            pageTitleRes = bundle.getIntOrDefault("card_picker_title", R.string.autopay_list_title)
            additionalTitleRes = bundle.getIntOrDefault("additional_title_res", 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The host activity must be an AppToolbarActivity, or the cast throws.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedTitle(pageTitleRes)
            setNavigationIcon(requireActivity().resolveAttribute( R.attr.back_icon))
            setNavigationOnClickListener {onBackPressed() }
            scrollEnabled(true)
        }
    }

    /**
     * The card is written under "added_card_result" into the previous back stack entry's
     * savedStateHandle before popping, so that screen can read it on return. Without a
     * navController nothing is stored and the fragment stays.
     */
    override fun addCardSuccess(card: SelectedBankCardEntity) {
        (requireActivity() as BaseNavigationCollapsedActivity).navController?.let { controller ->
            controller.previousBackStackEntry?.savedStateHandle?.set("added_card_result", card)
            controller.popBackStack()
        }
    }

    /**
     * A null url is passed on as an empty string.
     */
    override fun show3DSecure(url: String?, buildPostForm: String) {
        Activity3DS.start(threeDSResult, buildPostForm, url.orEmpty())
    }

    override fun updateCardDesignList(cardList: List<BankCardDesignEntity>) {
        colorAdapter.setData(cardList)
    }

    /**
     * Replaces the inputs and preview with the error group and disables scrolling. containerView
     * gets brand-new ConstraintLayout params filling the parent with 16dp margins, so any
     * constraints it had before are dropped.
     */
    override fun showErrorInputDialog() {
        binding.groupInput.visibility = View.GONE
        binding.card.visibility = View.GONE
        binding.groupError.visibility = View.VISIBLE
        binding.containerView.visibility = View.VISIBLE
        binding.goToMainBtn.setOnClickListener({ requireActivity().onBackPressed() })
        (requireActivity() as BaseActivity).scrollEnabled(false)

        val marginLayoutParams: ViewGroup.MarginLayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        marginLayoutParams.setMargins(
            resources.getDimensionPixelSize(R.dimen._16dp),
            resources.getDimensionPixelSize(R.dimen._16dp),
            resources.getDimensionPixelSize(R.dimen._16dp),
            resources.getDimensionPixelSize(R.dimen._16dp),
        )

        binding.containerView.layoutParams = marginLayoutParams
    }

    /**
     * Restores the views hidden by showProgressDialog.
     */
    override fun hideProgressDialog() {
        binding.card.visibility = View.VISIBLE
        binding.groupInput.visibility = View.VISIBLE
        binding.containerView.visibility = View.VISIBLE
        binding.pBar.visibility = View.GONE
    }

    override fun showProgressDialog(title: String) {
        binding.card.visibility = View.GONE
        binding.groupInput.visibility = View.GONE
        binding.containerView.visibility = View.GONE
        binding.pBar.visibility = View.VISIBLE
    }

    /**
     * A random request key keeps this dialog's result listener apart from earlier ones. The
     * listener is registered before the popup is shown, and a result with IS_SUCCESSFUL true
     * leaves the screen through a back press.
     */
    override fun showErrorDialog(message: Any?, listener: (DialogInterface, Int) -> Unit) {
        val text = message ?: getString(R.string.payment_settings_error)
        val requestKey = Random().nextInt().toString()

        setFragmentResultListener(requestKey) { _, bundle ->
            bundle.getBoolean("IS_SUCCESSFUL").let { isSuccess ->
                if (isSuccess) requireActivity().onBackPressed()
            }
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(text))
            actionSubmit(getString(R.string.ok))
            buildAndShow()
        }
    }

    /**
     * Clearing focus fires focusListener for the field that had it, so that field is validated as
     * a side effect.
     */
    private fun clearFocus() {
        binding.numberInput.clearFocus()
        binding.expiredDateInput.clearFocus()
        binding.cardNameInput.clearFocus()
        binding.cvvInput.clearFocus()
    }

    /**
     * Setting the text runs the text watchers, which fill the preview and validate. A null date
     * empties the expiry field.
     */
    private fun applyScannerData(cardNumber: String, exDate: String?) {
        binding.numberInput.setText(cardNumber)
        binding.expiredDateInput.setText(exDate ?: "")
    }

    /**
     * Enabled only when number, date and CVV have their exact formatted lengths and no layout
     * shows an error; the card name may be empty. For example, "1234 5678 9012 345" has 18
     * characters, so the button stays off. validatePanInput sets an empty string for "no error",
     * which isNullOrEmpty accepts.
     */
    private fun checkEnabledButton() {
        binding.acceptBtn.isEnabled =
            !binding.numberInput.text.isNullOrEmpty() &&
                    !binding.expiredDateInput.text.isNullOrEmpty() &&
                    binding.cvvInput.text.toString().isNotEmpty() &&
                    binding.numberInput.text.toString().length == PAN_LENGTH_WITH_DELIMITER &&
                    binding.expiredDateInput.text.toString().length == EXP_DATE_LENGTH_WITH_DELIMITER &&
                    binding.cvvInput.text.toString().length == SVV_LENGTH &&
                    binding.numberInputLayout.error.isNullOrEmpty() &&
                    binding.expiredInputLayout.error.isNullOrEmpty() &&
                    binding.cvvInputLayout.error.isNullOrEmpty() &&
                    binding.cardNameInputLayout.error.isNullOrEmpty()
    }

    private fun initOnFocusChangeListeners() {
        binding.numberInput.onFocusChangeListener = focusListener
        binding.expiredDateInput.onFocusChangeListener = focusListener
        binding.cardNameInput.onFocusChangeListener = focusListener
        binding.cvvInput.onFocusChangeListener = focusListener
    }

    /**
     * Each watcher mirrors its text onto the preview and turns the preview to the side that shows
     * the field.
     */
    private fun initOnTextChangedListener() {
        binding.numberInput.addTextChangedListener(object : LifeTextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                binding.card.fillCardNumber(s.toString())
                if (!binding.card.isFront()) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_FRONT)
                checkEnabledButton()
                // The number is validated only at full length; a shorter one has its error cleared
                // so partial typing is not flagged.
                if(s?.length == PAN_LENGTH_WITH_DELIMITER) validatePanInput()
                else binding.numberInputLayout.error = null
            }
        })
        binding.expiredDateInput.addTextChangedListener(object : LifeTextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                binding.card.fillExpiredDate(binding.expiredDateInput.text.toString())
                if (!binding.card.isFront()) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_FRONT)
                checkEnabledButton()
                // The error is cleared while the date is incomplete.
                if(s?.length == EXP_DATE_LENGTH_WITH_DELIMITER) validateExpireDateField()
                else binding.expiredInputLayout.error = null
            }
        })
        // The name is validated on every change, and validateCardNameField itself refreshes the
        // button.
        binding.cardNameInput.addTextChangedListener(object : LifeTextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                binding.card.fillCardName(s.toString())
                if (!binding.card.isFront()) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_FRONT)
                validateCardNameField()
            }
        })
        // CVV content is not validated here; only its length counts, in checkEnabledButton.
        binding.cvvInput.addTextChangedListener(object : LifeTextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                binding.card.fillCardCvv(s.toString())
                if (binding.card.isFront()) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_BACK)
                checkEnabledButton()
            }
        })

        // Captured by the end-icon lambda below to track whether the CVV is currently shown in
        // plain text; it starts hidden.
        var cvvVisibility = false
        // Launches card scanning; initView shows or hides this icon depending on whether scanning
        // is available.
        binding.numberInputLayout.setEndIconOnClickListener { startPaymentCardOcr() }
        binding.cvvInputLayout.setEndIconOnClickListener {
            // The cursor position is saved before the transformation method is swapped and
            // restored afterwards with setSelection.
            val start = binding.cvvInput.selectionEnd
            if (cvvVisibility) {
                binding.card.setCvvTransformation(PasswordTransformationMethod.getInstance())
                binding.cvvInput.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.cvvInputLayout.setEndIconDrawable(requireActivity().resolveAttribute(R.attr.pass_toggle_show))
            } else {
                binding.card.setCvvTransformation(HideReturnsTransformationMethod.getInstance())
                binding.cvvInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.cvvInputLayout.setEndIconDrawable(requireActivity().resolveAttribute(R.attr.pass_toggle_hide))
            }
            cvvVisibility = !cvvVisibility
            binding.cvvInput.setSelection(start)
        }
    }

    /**
     * Picking a design updates the preview, drops focus (validating the focused field) and hides
     * the keyboard. The list uses a 6-column spacing decoration, and the designs arrive later
     * through updateCardDesignList.
     */
    private fun initRecycler() {
        colorAdapter = BankCardColorAdapter { card ->
            binding.card.updateDesign(card)
            clearFocus()
            requireActivity().hideKeyboard()
        }
        binding.cardColorList.adapter = colorAdapter
        binding.cardColorList.addItemDecoration(
            GridSpacingDecoration(
                6,
                resources.getDimensionPixelSize(R.dimen._16dp),
                false,
                0
            )
        )
        presenter.getBankCardDesign()
    }

    private fun initView() {
        // Run first so the button starts disabled while all inputs are empty.
        checkEnabledButton()
        initOnFocusChangeListeners()
        initOnTextChangedListener()
        initRecycler()

        paymentsClient = CardScannerHelper.createPaymentsClient(requireActivity())
        // The availability answer may arrive after the view is destroyed; the view null check
        // keeps the binding from being touched then.
        CardScannerHelper.isPossibleShowPaymentCardOcr(paymentsClient) { pos ->
            if(view == null) return@isPossibleShowPaymentCardOcr
            binding.numberInputLayout.isEndIconVisible = pos
        }

        binding.card.setOnClickListener {
            binding.card.flipCard(
                when {
                    binding.card.isFront() -> BankCardView.Companion.FlipType.FLIP_BACK
                    else -> BankCardView.Companion.FlipType.FLIP_FRONT
                }
            )
        }

        binding.acceptBtn.setOnClickListener {
            // "05 / 27" splits into ["05", "27"], which becomes expiresEnd "05-27".
            val date = binding.expiredDateInput.text.toString().split(" / ")

            // Spaces are removed before encryption, so "1234 5678 9012 3456" is sent as 16 digits.
            // colorType comes from the design currently selected in colorAdapter.
            presenter.createBankCard(
                paymentType = "PAN",
                cardNumber = EncryptUtil.encrypt(
                    requireContext(),
                    binding.numberInput.text.toString().replace(" ", "")
                ),
                cvv = EncryptUtil.encrypt(requireContext(), binding.cvvInput.text.toString()),
                expiresEnd = "${date[0]}-${date[1]}",
                colorType = colorAdapter.getSelectedItem().type,
                byDefault = false,
                alias = binding.cardNameInput.text.toString()
            )
        }

        presenter.getPaySettings()
    }

    /**
     * The helper supplies a PendingIntent, whose sender is launched; the outcome is handled by
     * startScannerForResult.
     */
    private fun startPaymentCardOcr() {
        CardScannerHelper.getCardRecognitionIntent(paymentsClient) { pendingIntent ->
            startScannerForResult.launch(
                IntentSenderRequest.Builder(pendingIntent.intentSender).build()
            )
        }
    }

    /**
     * An empty name is allowed. Otherwise every character must belong to the regex class: Unicode
     * letters, digits, spaces and the listed punctuation.
     */
    private fun validateCardNameField() {
        val value = binding.cardNameInput.text.toString()
        binding.cardNameInputLayout.error = when {
            value.isNotEmpty() && !"^[\\p{L} ,.'\\d-_()*]+\$".toRegex().matches(value) -> getString(
                R.string.validate_error_name
            )
            else -> null
        }
        checkEnabledButton()
    }

    /**
     * For example, "13 / 25" fails on the month list, "05 / 21" fails on the year range and "05 /
     * 27" clears the error.
     */
    private fun validateExpireDateField() {
        val month_list = listOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        val year_list = START_VALID_YEAR..END_VALID_YEAR

        val date = binding.expiredDateInput.text.toString()
        val input_length = date.length
        // Only a 7-character date is split and checked. A valid one clears the error. Any other
        // non-empty length is marked as an error.
        if(input_length == EXP_DATE_LENGTH_WITH_DELIMITER) {
            val split_date = date.split(" / ")
            if(!month_list.contains(split_date[0]) || !year_list.contains(split_date[1].toInt()))
                binding.expiredInputLayout.error = getString(R.string.validate_error_date)
            else binding.expiredInputLayout.error = null
        } else
            binding.expiredInputLayout.error = when {
                date.isNotEmpty() -> getString(R.string.validate_error_date)
                else -> null
            }
        checkEnabledButton()
    }

    /**
     * With spaces stripped, fewer than 16 digits gives the length error, and a number failing the
     * Luhn check gives the PAN error. Otherwise the error is set to an empty string, which
     * checkEnabledButton treats as no error.
     */
    private fun validatePanInput() {
        val value = binding.numberInput.text.toString().replace(" ", "")
        binding.numberInputLayout.error = when {
            value.isNotEmpty() && value.length < PAN_LENGTH_WITHOUT_DELIMITER -> getString(R.string.validate_error_pan_length)
            value.isNotEmpty() && !LuhnCardValidator.isValidCreditCardNumber(value) -> getString(R.string.validate_error_pan)
            else -> ""
        }
        checkEnabledButton()
    }
}
