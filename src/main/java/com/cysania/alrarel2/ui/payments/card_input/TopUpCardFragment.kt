/*
 * Collects a bank card for a top-up payment, either by picking a saved card from a list or by
 * typing or scanning a new card number, expiry and CVV. The amount comes in through the arguments,
 * and the presenter is attached in onCreate and asked for the saved cards once the view exists.
 * Text and focus listeners validate the fields and recompute the pay button state after each
 * change. The presenter then calls back to show or hide the new-card form, or to finish. Finishing
 * sends the chosen card data to the caller as a CARD_REQUEST fragment result and leaves the screen
 * by a back press.
 */
package com.cysania.alrarel2.ui.payments.card_input

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentTopUpCardBinding
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.card_saving.add_card.CardScannerHelper
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.view.ProgressAlertDialog
import com.cysania.alrarel2.utils.LifeTextWatcherAdapter
import com.cysania.alrarel2.utils.LuhnCardValidator
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toAmountAppDesign
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.gms.wallet.PaymentCardRecognitionResult
import com.google.android.gms.wallet.PaymentsClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TopUpCardFragment : Hilt_TopUpCardFragment(), TopUpCardView {

    @Inject
    lateinit var presenter: TopUpCardPresenter

    companion object {
        const val TAG = "TopUpCardFragment"
        /**
         * Bundle keys: AMOUNT is the argument key, CVV_REQUEST and CARD_REQUEST are
         * fragment-result request keys, and the CARD_ ones are the result fields.
         */
        const val AMOUNT = "AMOUNT"
        const val CVV_REQUEST = "CVV_REQUEST"
        const val CARD_CVV = "CARD_CVV"
        const val CARD_REQUEST = "CARD_REQUEST"
        const val CARD_LINK = "CARD_LINK"
        const val CARD_NUMBER = "CARD_NUMBER"
        const val CARD_DATE = "CARD_DATE"

        /**
         * Accepted two-digit expiry years, inclusive: 22..99.
         */
        private const val START_VALID_YEAR = 22
        private const val END_VALID_YEAR = 99
        /**
         * 19 characters is 16 digits plus the 3 spaces that validatePanInput strips before
         * checking.
         */
        private const val PAN_LENGTH_WITH_DELIMITER = 19
        private const val PAN_LENGTH_WITHOUT_DELIMITER = 16
        /**
         * Seven characters fits the "MM / YY" form that the expiry code splits on " / ".
         */
        private const val EXP_DATE_LENGTH_WITH_DELIMITER = 7
        private const val SVV_LENGTH = 3

        /**
         * The amount is stored in the arguments, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(amount: Double) =
            TopUpCardFragment().apply {
                arguments = bundleOf(
                    AMOUNT to amount,
                )
            }
    }

    override val analyticsScreenName: String = TAG

    override val layout: Int
        get() {
            return R.layout.fragment_top_up_card
        }

    override val baseContent: ViewGroup get() = binding.content

    override val basePresenter: BasePresenter? get() = presenter
    override val progressBar: ProgressBar? get() = null
    override val binding: FragmentTopUpCardBinding by viewBinding()

    private lateinit var focusListener: View.OnFocusChangeListener
    private lateinit var paymentsClient: PaymentsClient
    private var progressAlert: ProgressAlertDialog? = null

    private val topUpAmount by lazy {
        // Falls back to 0.0 when the argument is missing or is not a Double.
        arguments?.get(AMOUNT) as? Double ?: 0.0
    }

    /**
     * A tap on a list row only hands the card to the presenter, and the row's second callback
     * value is ignored.
     */
    var adapter = PayCardsAdapter(listOf()) { card, _ ->
        presenter.selectCard(card)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here, before onViewCreated, so the presenter is bound by the time initData asks
        // it for cards.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first so the adapter and listeners exist before the card list or
        // presenter callbacks arrive.
        initViews()
        initData()
    }

    private fun initData() {
        presenter.getPaymentAccountCards()
        binding.receiptTitle.text = binding.root.context.toAmountAppDesign(topUpAmount)
    }

    private fun initOnFocusChangeListeners() {
        // Only the number and expiry fields validate when they lose focus; the CVV field gets the
        // same listener but no branch matches it.
        focusListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v.id == binding.numberInput.id || v.id == binding.expiredDateInput.id) {
                if (!hasFocus) {
                    if (v.id == binding.numberInput.id) {
                        validatePanInput()
                    }
                    if (v.id == binding.expiredDateInput.id) {
                        validateExpireDateField()
                    }
                }
            }
        }

        binding.numberInput.onFocusChangeListener = focusListener
        binding.expiredDateInput.onFocusChangeListener = focusListener
        binding.cvvInput.onFocusChangeListener = focusListener
    }

    private fun initOnTextChangedListener() {
        binding.numberInput.addTextChangedListener(object : LifeTextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                checkEnabledButton()
                // Validates only once the PAN is full length, and clears the error while the user
                // is still typing, so partial input shows no error.
                if (s?.length == PAN_LENGTH_WITH_DELIMITER) {
                    validatePanInput()
                } else {
                    binding.numberInputLayout.error = null
                }
            }
        })
        binding.expiredDateInput.addTextChangedListener(object : LifeTextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                checkEnabledButton()
                // Same pattern as the PAN: "05 / 2" clears the error, and "05 / 27" triggers
                // validation.
                if (s?.length == EXP_DATE_LENGTH_WITH_DELIMITER) {
                    validateExpireDateField()
                } else {
                    binding.expiredInputLayout.error = null
                }
            }
        })
        binding.cvvInput.addTextChangedListener(object : LifeTextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                checkEnabledButton()
            }
        })

        // Held in this local and captured by the icon click lambda, so the mask state lasts as
        // long as the listener.
        var passwordMasked = false
        binding.cvvInputLayout.setEndIconOnClickListener {
            // Saved and restored after the swap so the cursor stays where it was when the
            // transformation method changes.
            val cursorStart = binding.cvvInput.selectionEnd
            if (passwordMasked) {
                binding.cvvInput.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.cvvInputLayout.setEndIconDrawable(requireActivity().resolveAttribute(R.attr.pass_toggle_show))
            } else {
                binding.cvvInput.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.cvvInputLayout.setEndIconDrawable(requireActivity().resolveAttribute(R.attr.pass_toggle_hide))
            }
            passwordMasked = !passwordMasked
            binding.cvvInput.setSelection(cursorStart)
        }

        binding.numberInputLayout.setEndIconOnClickListener {
            startPaymentCardOcr()
        }
    }

    private fun validateExpireDateField() {
        // Holds the two-digit month strings; a single-digit "5" does not match.
        val validYears = listOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        val validYearsInt = START_VALID_YEAR..END_VALID_YEAR

        val cardExpireText = binding.expiredDateInput.text.toString()
        if (cardExpireText.length == EXP_DATE_LENGTH_WITH_DELIMITER) {
            // Example: "05 / 27" splits to ["05", "27"]; 05 is a listed month and 27 is within
            // 22..99, so the error clears. "13 / 27" sets the error.
            val cardExpireItem = cardExpireText.split(" / ")

            if (validYears.contains(cardExpireItem[0]) && validYearsInt.contains(
                    cardExpireItem[1].toInt()
                )
            ) {
                //ok
                binding.expiredInputLayout.error = null
            } else {
                binding.expiredInputLayout.error = getString(R.string.validate_error_date)
            }
        } else if (cardExpireText.isNotEmpty()) {
            binding.expiredInputLayout.error = getString(R.string.validate_error_date)
        } else {
            binding.expiredInputLayout.error = null
        }
        checkEnabledButton()
    }


    private fun validatePanInput() {
        // Spaces are removed so that only the digits are measured and passed to the Luhn check.
        val pan = binding.numberInput.text.toString().replace(" ", "")

        binding.numberInputLayout.error =
            if (pan.isNotEmpty() && pan.length < PAN_LENGTH_WITHOUT_DELIMITER) {
                getString(R.string.validate_error_pan_length)
            } else if (pan.isNotEmpty() && !LuhnCardValidator.isValidCreditCardNumber(pan)) {
                getString(R.string.validate_error_pan)
            } else {
                ""
            }

        checkEnabledButton()
    }

    private fun checkEnabledButton() {
        val button = binding.payButton
        // && binds tighter than ||, so the button is enabled either when every new-card field is
        // full and error-free, or when the presenter holds a card with a non-empty id.
        button.isEnabled =
            binding.numberInput.text?.isNotEmpty() == true
                    && binding.expiredDateInput.text?.isNotEmpty() == true
                    && binding.cvvInput.text.toString().isNotEmpty()
                    && binding.numberInput.text.toString().length == PAN_LENGTH_WITH_DELIMITER
                    && binding.expiredDateInput.text.toString().length == EXP_DATE_LENGTH_WITH_DELIMITER
                    && binding.cvvInput.text.toString().length == SVV_LENGTH
                    && binding.numberInputLayout.error.isNullOrEmpty()
                    && binding.expiredInputLayout.error.isNullOrEmpty()
                    && binding.cvvInputLayout.error.isNullOrEmpty()
                    || presenter.card?.id.isNullOrEmpty().not()
    }

    override fun showAddingCvvToExistingCard() {
        // The listener is registered before the CVV screen is shown so its result is not missed.
        // When the result arrives, the selected card's link and the entered CVV are passed on
        // together as CARD_REQUEST.
        setFragmentResultListener(CVV_REQUEST) { _, bundle ->
            setFragmentResult(
                CARD_REQUEST,
                bundleOf(
                    CARD_LINK to presenter.card?.cardLink,
                    CARD_CVV to bundle.getString(CARD_CVV, "")
                )
            )
            requireActivity().onBackPressed()
        }
        // Only these two host activities can show the CVV step; under any other host nothing is
        // shown.
        when (val activity = requireActivity()) {
            is PayActivity -> activity.showTopUpCardCvv()
            is BuyEsimActivity -> activity.showTopUpCardCvv()
        }
    }

    override fun showAddingNewCard() {
        binding.containerView.visibility = View.VISIBLE
        // Recomputed because the button rule depends on whether a saved card is selected or the
        // form is filled.
        checkEnabledButton()
    }

    override fun hideAddingNewCard() {
        binding.containerView.visibility = View.GONE
        checkEnabledButton()
    }

    override fun showResultAddCard() {
        // Example: expiry "05 / 27" becomes CARD_DATE "05-27". The card number is sent with its
        // spaces as typed.
        val date = binding.expiredDateInput.text.toString().split(" / ")
        val month = date[0]
        val year = date[1]
        setFragmentResult(
            CARD_REQUEST,
            bundleOf(
                CARD_NUMBER to binding.numberInput.text.toString(),
                CARD_DATE to "$month-$year",
                CARD_CVV to binding.cvvInput.text.toString()
            )
        )
        requireActivity().onBackPressed()
    }

    override fun showResultExistingCard(cardEntity: BankCardEntity) {
        setFragmentResult(
            CARD_REQUEST,
            bundleOf(
                CARD_LINK to cardEntity.cardLink
            )
        )
        requireActivity().onBackPressed()
    }

    override fun updateBankCardList(list: List<BankCardEntity>) {
        adapter.setNewData(list)
        // The whole list is redrawn, and the button is rechecked since the presenter's selected
        // card may have changed.
        adapter.notifyDataSetChanged()
        checkEnabledButton()
    }

    private fun startPaymentCardOcr() {
        // paymentsClient must already be set by initViews, because the scan icon only gets its
        // click listener after that.
        CardScannerHelper.getCardRecognitionIntent(paymentsClient) {
            startScannerForResult.launch(IntentSenderRequest.Builder(it.intentSender).build())
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * AndroidX result APIs require.
     */
    private val startScannerForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val paymentCardRecognitionResult =
                        PaymentCardRecognitionResult.getFromIntent(data)
                    paymentCardRecognitionResult?.let {
                        CardScannerHelper.getCardRecognitionSuccess(it) { panNumber, expDate ->
                            applyScannerData(panNumber, expDate)
                        }
                    }
                }
            }
        }

    private fun applyScannerData(panNumber: String, expDate: String?) {
        // setText fires the text watchers, so the scanned values are validated and the button is
        // updated like typed input. A null expiry clears the field.
        binding.numberInput.setText(panNumber)
        binding.expiredDateInput.setText(expDate ?: "")
    }

    override fun setupToolbar() {
        super.setupToolbar()
        val baseActivity = requireActivity() as BaseActivity
        baseActivity.setCollapsedTitle(R.string.select_card_pay)

        baseActivity.setNavigationIcon(
            requireActivity().resolveAttribute(R.attr.back_icon)
        )
        // The toolbar back arrow behaves like the system back press.
        baseActivity.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        baseActivity.scrollEnabled(false)
        baseActivity.enableCollapse()
    }

    override fun hideProgressDialog() {
        progressAlert?.dismiss()
    }

    override fun showProgressDialog(title: String) {
        // The title argument is not used; the dialog shows the text it was built with in
        // initViews.
        progressAlert?.show()
    }

    override fun showCardListTitles() {
        (requireActivity() as BaseActivity).setCollapsedTitle(R.string.card_pay)
        binding.subtitle.text = getString(R.string.card_pay_subtitle)
    }

    private fun initViews() {
        paymentsClient = CardScannerHelper.createPaymentsClient(requireActivity())
        // The scan icon is shown only when the client reports scanning as available. The view
        // check keeps a late callback from touching the binding when the fragment has no view.
        CardScannerHelper.isPossibleShowPaymentCardOcr(paymentsClient) { isPossible ->
            if (view != null) {
                binding.numberInputLayout.isEndIconVisible = isPossible
            }
        }
        progressAlert = ProgressAlertDialog(requireContext(), R.style.TransparentDialogTheme,
            getString(R.string.pay_progress))
        binding.cardsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.cardsRecycler.adapter = adapter
        // Sets the starting disabled or enabled state before any listener has fired.
        checkEnabledButton()
        initOnFocusChangeListeners()
        initOnTextChangedListener()
        val baseActivity = (requireActivity() as BaseActivity)
        // The activity's app bar and toolbar are pointed at this layout's views before
        // setupToolbar configures them.
        baseActivity.setAppBarLayout(binding.appToolbar.containerAppBar)
        baseActivity.setToolbar(binding.appToolbar.containerToolbar)
        baseActivity.setToolbarCollapsingLayout(binding.appToolbar.toolbarLayout)
        setupToolbar()
        binding.payButton.setOnClickListener {
            // Validation and the choice between a new card and a saved one are left to the
            // presenter, which answers through the show… callbacks.
            presenter.applyCard()
        }
    }
}
