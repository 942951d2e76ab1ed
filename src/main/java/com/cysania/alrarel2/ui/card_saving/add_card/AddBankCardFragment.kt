/*
 * Collects a bank card's number, expiry date, CVV and optional name. Each field is mirrored on a
 * card preview and checked, and the values go to the presenter, with the number and CVV encrypted.
 * Text watchers and focus listeners drive the checks: each validator sets or clears its input
 * layout's error and then calls checkEnabledButton, which enables the accept button only when
 * every required field is complete and no layout shows an error. A Google Pay card scan can fill
 * the number and expiry; setting that text fires the same watchers. The presenter answers through
 * the view callbacks at the bottom: design list, progress, 3-D Secure, success result and error
 * dialogs.
 */
package com.cysania.alrarel2.ui.card_saving.add_card

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAddBankCardBinding
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.adapter.GridSpacingDecoration
import com.cysania.alrarel2.ui.adapter.card_saving.BankCardColorAdapter
import com.cysania.alrarel2.ui.card_saving.BankCardView
import com.cysania.alrarel2.ui.card_saving.EncryptUtil
import com.cysania.alrarel2.ui.payments.base.PayPresenter
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DS
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DSContract
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.LifeTextWatcherAdapter
import com.cysania.alrarel2.utils.LuhnCardValidator
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.gms.wallet.PaymentCardRecognitionResult
import com.google.android.gms.wallet.PaymentsClient
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class AddBankCardFragment: Hilt_AddBankCardFragment(), AddBankCardView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before any view exists. Calls that touch views, such as
        // loading designs, are started only from initView, after the binding is ready.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        const val ADD_CARD_RESULT = "addCardResult"
        const val ADDED_CARD_NAME = "addedCardName"
        const val ADDED_CARD_PAN = "addedCardPan"

        /**
         * 16 digits plus 3 separating spaces, as in "1234 5678 9012 3456", gives 19 characters.
         */
        private const val PAN_LENGTH_WITH_DELIMITER = 19
        /**
         * "MM / YY" is 2 + 3 + 2 = 7 characters.
         */
        private const val EXP_DATE_LENGTH_WITH_DELIMITER = 7
        private const val PAN_LENGTH_WITHOUT_DELIMITER = 16
        /**
         * The CVV must be exactly this long for the accept button to enable.
         */
        private const val SVV_LENGTH = 3
        /**
         * Two-digit years from 22 to 99 inclusive pass the expiry check.
         */
        private const val START_VALID_YEAR = 22
        private const val END_VALID_YEAR = 99

        @JvmStatic
        fun newInstance() = AddBankCardFragment()
    }

    @Inject
    lateinit var presenter: AddBankCardPresenter

    private lateinit var focusListener : OnFocusChangeListener
    private lateinit var colorAdapter : BankCardColorAdapter
    private lateinit var paymentsClient: PaymentsClient

    override val binding : FragmentAddBankCardBinding by viewBinding()
    override val baseContent: ViewGroup
        get() = binding.rootView
    override val analyticsScreenName: String
        get() = "AddBankCardFragment"
    override val basePresenter: BasePresenter
        get() = presenter
    override val layout: Int
        get() = R.layout.fragment_add_bank_card

    override val progressBar: ProgressBar
        get() = binding.pBar

    /**
     * Casts the host activity to BaseActivity, so the host must be one. The back arrow only
     * delegates to onBackPressed. Scrolling is enabled here and turned off again by
     * showErrorInputDialog.
     */
    override fun setupToolbar() {
        val toolbarActivity = requireActivity() as BaseActivity

        toolbarActivity.setCollapsedTitle(R.string.card_addition_title)

        toolbarActivity.setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        toolbarActivity.setNavigationOnClickListener {
            toolbarActivity.onBackPressed()
        }
        toolbarActivity.scrollEnabled(true)
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. Only RESULT_OK is handled. A missing intent or a null
     * recognition result leaves the inputs untouched.
     */
    private val startScannerForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult())
        { activityResult ->
            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {
                    activityResult.data?.let { intent ->
                        PaymentCardRecognitionResult.getFromIntent(intent)
                            ?.let { creditCard ->
                                CardScannerHelper.getCardRecognitionSuccess(creditCard) { pan, exp ->
                                    applyScannerData(pan, exp)
                                }
                            }
                    }
                }
            }
        }

    /**
     * The 3-D Secure outcome is handed straight back to the presenter in ADD_CARD mode, which
     * finishes the card addition.
     */
    private val threeDSResult = registerForActivityResult(Activity3DSContract()) { result ->
        presenter.confirmPayment(result, true, PayPresenter.PaymentMode.ADD_CARD)
    }

    /**
     * Setting the text triggers the number and expiry watchers, so the preview, validation and
     * button state all update. A null expiry clears the field.
     */
    private fun applyScannerData(pan: String, expireDate: String?) {
        binding.numberInput.setText(pan)
        binding.expiredDateInput.setText(expireDate ?: "")
    }

    private fun initView() {
        // Runs first so the accept button starts disabled while the fields are empty.
        checkEnabledButton()
        initOnFocusChangeListeners()
        initOnTextChangedListener()
        initRecycler()

        // The scan icon at the end of the number field is shown only if the device reports that
        // card recognition is available.
        paymentsClient = CardScannerHelper.createPaymentsClient(requireActivity())
        CardScannerHelper.isPossibleShowPaymentCardOcr(paymentsClient) { isPossible ->
            view ?: return@isPossibleShowPaymentCardOcr
            // The availability callback can arrive after the view has been destroyed. The
            // null-view return above keeps the binding from being touched then.
            binding.numberInputLayout.setEndIconVisible(isPossible)
        }

        binding.card.setOnClickListener {
            // Tapping the preview toggles between its front and back.
            binding.card.flipCard(if (binding.card.isFront()) BankCardView.Companion.FlipType.FLIP_BACK else BankCardView.Companion.FlipType.FLIP_FRONT)
        }

        binding.acceptBtn.setOnClickListener {
            // Expiry date is entered as "MM / YY"
            val expDate = binding.expiredDateInput.text.toString().split(" / ")
            val month = expDate[0]
            val year = expDate[1]
            val bankDesign = colorAdapter.getSelectedItem()

            // Spaces inserted for display are stripped, so a 16-digit string is encrypted.
            val encryptedPan = EncryptUtil.encrypt(requireContext(), binding.numberInput.text.toString().replace(" ", ""))

            presenter.addBankCard(
                "PAN",
                encryptedPan,
                EncryptUtil.encrypt(requireContext(), binding.cvvInput.text.toString()),
                "$month-$year",
                bankDesign.type,
                false,
                binding.cardNameInput.text.toString())
        }

        presenter.getPaySettings()
    }

    private fun initRecycler() {
        // Picking a design repaints the preview. Clearing focus fires the focus listeners with
        // hasFocus false, which validates whichever field was being edited.
        colorAdapter = BankCardColorAdapter() { bankCardDesignEntity ->
            binding.card.updateDesign(bankCardDesignEntity)
            clearFocus()
            requireActivity().hideKeyboard()
        }
        binding.cardColorList.adapter = colorAdapter
        binding.cardColorList.addItemDecoration(GridSpacingDecoration(6, resources.getDimensionPixelSize(R.dimen._16dp), false, 0))

        // Designs are requested only after colorAdapter is assigned, because updateCardDesignList
        // writes into it.
        presenter.getBankCardDesign()
    }

    private fun initOnTextChangedListener() {
        binding.numberInput.addTextChangedListener(object: LifeTextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                binding.card.fillCardNumber(editable.toString())
                if (!binding.card.isFront()) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_FRONT)
                checkEnabledButton()

                // Only a fully typed number is checked while typing. Any shorter text clears the
                // error, so partial input shows an error only on focus loss. validatePanInput
                // re-runs checkEnabledButton, so the button reflects the new error.
                if (editable?.length == PAN_LENGTH_WITH_DELIMITER) validatePanInput()
                else binding.numberInputLayout.error = null
            }
        })

        binding.expiredDateInput.addTextChangedListener(object: LifeTextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                // Reads the field itself rather than the editable; both hold the same text here.
                binding.card.fillExpiredDate(binding.expiredDateInput.text.toString())
                if (!binding.card.isFront()) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_FRONT)
                checkEnabledButton()

                // The expiry follows the same rule as the number: it is validated once complete,
                // and its error is cleared otherwise.
                if (editable?.length == EXP_DATE_LENGTH_WITH_DELIMITER) validateExpireDateField()
                else binding.expiredInputLayout.error = null
            }
        })

        binding.cardNameInput.addTextChangedListener(object: LifeTextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                binding.card.fillCardName(editable.toString())
                if (!binding.card.isFront()) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_FRONT)
                // Unlike the other fields, the name is validated on every change. The validator
                // also refreshes the button.
                validateCardNameField()
            }
        })

        binding.cvvInput.addTextChangedListener(object: LifeTextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                binding.card.fillCardCvv(editable.toString())
                // The CVV sits on the back of the preview, so typing in it turns the card over.
                if(binding.card.isFront()) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_BACK)
                checkEnabledButton()
            }
        })

        binding.numberInputLayout.setEndIconOnClickListener {
            startPaymentCardOcr()
        }

        // Local flag captured by the toggle listener. It starts hidden each time the view is
        // built, matching the default password transformation.
        var isShowCVV = false
        binding.cvvInputLayout.setEndIconOnClickListener {
            // Changing the transformation method can move the cursor, so the selection end is
            // saved and restored after the switch.
            val selection = binding.cvvInput.selectionEnd
            if (isShowCVV) {
                // The preview's CVV is masked or revealed together with the input.
                binding.card.setCvvTransformation(PasswordTransformationMethod.getInstance())
                binding.cvvInput.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.cvvInputLayout.setEndIconDrawable(requireActivity().resolveAttribute(R.attr.pass_toggle_show))
            } else {
                binding.card.setCvvTransformation(HideReturnsTransformationMethod.getInstance())
                binding.cvvInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.cvvInputLayout.setEndIconDrawable(requireActivity().resolveAttribute(R.attr.pass_toggle_hide))
            }
            isShowCVV = !isShowCVV
            binding.cvvInput.setSelection(selection)
        }
    }

    private fun checkEnabledButton() {
        // The name is optional: only its error counts, not its content. The empty checks are
        // implied by the exact-length checks but are kept alongside them.
        val isButtonEnable = !binding.numberInput.text.isNullOrEmpty() &&
                !binding.expiredDateInput.text.isNullOrEmpty() &&
                binding.cvvInput.text.toString().isNotEmpty() &&
                binding.numberInput.text.toString().length == PAN_LENGTH_WITH_DELIMITER &&
                binding.expiredDateInput.text.toString().length == EXP_DATE_LENGTH_WITH_DELIMITER &&
                binding.cvvInput.text.toString().length == SVV_LENGTH &&
                binding.numberInputLayout.error.isNullOrEmpty() &&
                binding.expiredInputLayout.error.isNullOrEmpty() &&
                binding.cvvInputLayout.error.isNullOrEmpty() &&
                binding.cardNameInputLayout.error.isNullOrEmpty()

        binding.acceptBtn.isEnabled = isButtonEnable
    }

    private fun clearFocus() {
        // Each clearFocus call can fire the shared focus listener with hasFocus false, running
        // that field's validator.
        binding.numberInput.clearFocus()
        binding.expiredDateInput.clearFocus()
        binding.cardNameInput.clearFocus()
        binding.cvvInput.clearFocus()
    }

    private fun initOnFocusChangeListeners() {
        // One listener serves all four inputs and branches on the view id. Focusing a front-side
        // field turns the preview to the front, and leaving one validates that field. The CVV has
        // no validator here; focusing it only turns the card to the back.
        focusListener = OnFocusChangeListener { view, hasFocus ->
            when(view.id) {
                binding.numberInput.id, binding.expiredDateInput.id, binding.cardNameInput.id -> {
                    if (hasFocus) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_FRONT)
                    else {
                        if (view.id == binding.numberInput.id) validatePanInput()
                        if (view.id == binding.expiredDateInput.id) validateExpireDateField()
                        if (view.id == binding.cardNameInput.id) validateCardNameField()
                    }
                }
                binding.cvvInput.id -> if (hasFocus) binding.card.flipCard(BankCardView.Companion.FlipType.FLIP_BACK)
            }
        }

        binding.numberInput.onFocusChangeListener = focusListener
        binding.expiredDateInput.onFocusChangeListener = focusListener
        binding.cardNameInput.onFocusChangeListener = focusListener
        binding.cvvInput.onFocusChangeListener = focusListener
    }

    private fun startPaymentCardOcr() {
        // The helper supplies a task whose intentSender opens the card scanner.
        CardScannerHelper.getCardRecognitionIntent(paymentsClient) { task ->

            val intentSenderRequest =
                IntentSenderRequest.Builder(task.intentSender).build()
            try {
                // If the launch throws IllegalStateException, the exception is caught and printed,
                // so a failed scan does not crash the screen.
                startScannerForResult.launch(intentSenderRequest)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    private fun validatePanInput() {
        // For example, "4111 1111 111" has 11 digits and gets the length error. Sixteen digits
        // failing the Luhn check get the PAN error. An empty field gets "", which
        // checkEnabledButton treats as no error.
        val pan = binding.numberInput.text.toString().replace(" ", "")

        val error = if (pan.isNotEmpty() && pan.length < PAN_LENGTH_WITHOUT_DELIMITER)
            getString(R.string.validate_error_pan_length)
        else if (pan.isNotEmpty() && !LuhnCardValidator.isValidCreditCardNumber(pan))
            getString(R.string.validate_error_pan)
        else
            ""

        binding.numberInputLayout.setError(error)
        checkEnabledButton()
    }

    private fun validateCardNameField() {
        val cardName = binding.cardNameInput.text.toString()
        // Accepts letters from any script, digits, spaces and the punctuation listed in the
        // character class. An empty name gets no error.
        val pattern = "^[\\p{L} ,.'\\d-_()*]+$"

        if (cardName.isNotEmpty() && !Regex(pattern).matches(cardName))
            binding.cardNameInputLayout.setError(getString(R.string.validate_error_name))
        else binding.cardNameInputLayout.setError(null)
        checkEnabledButton()
    }

    private fun validateExpireDateField() {
        // Months must be two-digit strings, so "5" is rejected while "05" passes.
        val validMonths = listOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        val validYears = IntRange(START_VALID_YEAR, END_VALID_YEAR)
        val expireDate = binding.expiredDateInput.text.toString()

        when {
            expireDate.length == EXP_DATE_LENGTH_WITH_DELIMITER -> {
                // For example, "13 / 25" fails on the month and "05 / 21" fails on the year (21 <
                // 22), while "05 / 27" clears the error. Any non-empty text of another length,
                // such as "05 /", is an error.
                val (month, year) = expireDate.split(" / ")
                if (month !in validMonths || year.toInt() !in validYears) binding.expiredInputLayout.error =
                    getString(R.string.validate_error_date)
                else binding.expiredInputLayout.error = null
            }
            expireDate.isNotEmpty() -> binding.expiredInputLayout.error = getString(R.string.validate_error_date)
            else -> binding.expiredInputLayout.error = null
        }
        checkEnabledButton()
    }

    override fun updateCardDesignList(cardList: List<BankCardDesignEntity>) {
        // Replaces the design choices shown in the color list.
        colorAdapter.setData(cardList)
    }

    /**
     * Swaps the input group and preview for the error group, stops toolbar scrolling, and
     * stretches the container to fill the parent with 16dp margins on every side. The button on
     * the error screen just goes back.
     */
    override fun showErrorInputDialog() {
        binding.groupInput.visibility = View.GONE
        binding.card.visibility = View.GONE
        binding.groupError.visibility = View.VISIBLE
        binding.containerView.visibility = View.VISIBLE
        binding.goToMainBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }

        (requireActivity() as BaseActivity).scrollEnabled(false)
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins(
            resources.getDimensionPixelSize(R.dimen._16dp),
            resources.getDimensionPixelSize(R.dimen._16dp),
            resources.getDimensionPixelSize(R.dimen._16dp),
            resources.getDimensionPixelSize(R.dimen._16dp)
        )
        binding.containerView.layoutParams = params
    }

    override fun show3DSecure(
        url: String?,
        buildPostForm: String
    ) {
        // A null URL is passed on as an empty string.
        Activity3DS.start(threeDSResult, buildPostForm, url ?: "")
    }

    override fun showProgressDialog(title: String) {
        // While loading, the preview, inputs and container are hidden and only the progress bar is
        // shown. hideProgressDialog reverses each of these.
        binding.card.visibility = View.GONE
        binding.groupInput.visibility = View.GONE
        binding.containerView.visibility = View.GONE
        binding.pBar.visibility = View.VISIBLE
    }

    override fun hideProgressDialog() {
        binding.card.visibility = View.VISIBLE
        binding.groupInput.visibility = View.VISIBLE
        binding.containerView.visibility = View.VISIBLE
        binding.pBar.visibility = View.GONE
    }

    override fun addCardSuccess(cardPan: String?, cardName: String?) {
        // A listener registered for ADD_CARD_RESULT on the same fragment manager receives the
        // added card's name and PAN before this screen is closed.
        setFragmentResult(ADD_CARD_RESULT,
            bundleOf(ADDED_CARD_NAME to cardName,
                ADDED_CARD_PAN to cardPan))
        requireActivity().onBackPressed()
    }

    override fun showErrorDialog(message: Any?, listener: (DialogInterface, Int) -> Unit) {
        // A null message falls back to the payment-settings error text.
        val errorMessage = message ?: getString(R.string.payment_settings_error)
        // A random request key ties this listener to this dialog alone. If the popup reports
        // IS_SUCCESSFUL as true, the screen is closed.
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, data ->
            if (data.getBoolean("IS_SUCCESSFUL")) requireActivity().onBackPressed()
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager)
            .title(getString(errorMessage))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }
}
