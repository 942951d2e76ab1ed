/*
 * Backs the add-bank-card screen. It keeps the card number, holder name, expiry date and CVV in
 * one CardSavingState, validates each field as it is typed or when it loses focus, and enables the
 * save button only when every check passes. observeInitialData wires each input's onValueChanged
 * to the matching update method, then loads card designs and pay settings. Saving encrypts the
 * number and CVV before sending them through AddBankCardWrapper, and confirmPayment later delivers
 * a follow-up result. A wallet PaymentsClient, created from an Activity, offers card scanning, and
 * scanned data comes back through applyScannerData.
 */
package com.cysania.alrarel2.ui.compose.card_saving

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import androidx.lifecycle.viewModelScope
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.redesign.domain.models.card_saving.AddBankCardEntity
import com.cysania.alrarel2.redesign.domain.use_case.card_saving.GetBankCardDesignUseCase
import com.cysania.alrarel2.redesign.domain.wrapper.AddBankCardWrapper
import com.cysania.alrarel2.redesign.utils.extension.convertExpiredDate
import com.cysania.alrarel2.redesign.utils.extension.formatExpiredDate
import com.cysania.alrarel2.redesign.utils.extension.validateCardNameField
import com.cysania.alrarel2.redesign.utils.extension.validateCardNumberField
import com.cysania.alrarel2.redesign.utils.extension.validateExpireDateField
import com.cysania.alrarel2.ui.card_saving.EncryptUtil
import com.cysania.alrarel2.ui.card_saving.add_card.CardScannerHelper
import com.cysania.alrarel2.ui.payments.base.PayPresenter
import com.cysania.alrarel2.utils.extensions.BankCardType
import com.cysania.alrarel2.utils.extensions.verifyBankCardType
import com.google.android.gms.wallet.PaymentsClient
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.alrarel.android.base.BaseViewModel
import ua.alrarel.android.ui.uiElements.model.InputTextState
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetButtonState
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetState
import ua.alrarel.android.utils.getStringResource

/**
 * Acts as the CardSavingReceiver for the screen. Every change goes through updateState with a copy
 * of the current state, so each update method replaces only the fields it names.
 */
class CardSavingViewModel @Inject constructor(
    private var context: Application,
    private val getBankCardDesignUseCase: GetBankCardDesignUseCase,
    private val wrapper: AddBankCardWrapper
) : BaseViewModel<CardSavingState>(CardSavingState(), context), CardSavingReceiver {

    /**
     * Stays null until createPaymentsClient runs. While it is null, getCardRecognitionIntent does
     * nothing and never calls its callback.
     */
    private var paymentsClient: PaymentsClient? = null

    /**
     * Runs on every number change, so the logo follows partial input. Any type other than VISA or
     * MASTER_CARD clears the logo to null.
     */
    private fun checkCardLogo(cardNumber: String) {
        updateState {
            copy(
                cardLogo = when (cardNumber.verifyBankCardType()) {
                    BankCardType.VISA -> R.drawable.ic_visa_inc_logo
                    BankCardType.MASTER_CARD -> R.drawable.ic_mc_symbol
                    else -> null
                }
            )
        }
    }

    /**
     * Reads the current state snapshot, so it must run after the field's updateState. Each update
     * and validate method calls it last.
     */
    private fun checkEnabledButton() {
        val state = uiState.value

        // The card data check and all four input errors must be clear. The CVV input's error is
        // read here but never set in this class.
        val isEnabled = state.bankCardData.isCorrectData() &&
                state.cardNumberInput.error == null &&
                state.cardNameInput.error == null &&
                state.expireDateInput.error == null &&
                state.cvvInput.error == null
        updateState {
            copy(isButtonEnabled = isEnabled)
        }
    }

    private fun getBankCardDesign() {
        // The progress bar is shown before the request and hidden after both the success and the
        // failure branch.
        viewModelScope.launch(getExceptionHandler()) {
            showProgressBar()
            val result = getBankCardDesignUseCase.invoke()
            if (result.isSuccess) {
                updateState {
                    copy(cardDesignList = result.getOrNull() ?: emptyList())
                }
            } else {
                // The failure's message may be null, and then showErrorDialog falls back to the
                // payment settings error text.
                showErrorDialog((result.exceptionOrNull() as Exception).message)
            }
            hideProgressBar()
        }
    }

    private fun getPaySettings() {
        viewModelScope.launch(getExceptionHandler()) {
            val result = wrapper.getPaySettings()
            // A false result shows the generic error dialog. No progress bar is used for this
            // call.
            if (!result) showErrorDialog(null)
        }
    }

    /**
     * A null message selects the payment_settings_error resource. Any other message is passed to
     * getStringResource as a String. Both the OK button and dismissal hide the sheet.
     */
    private fun showErrorDialog(message: String?) {
        showBottomSheet(
            BottomSheetState(
                message = if (message == null) {
                    getStringResource(R.string.payment_settings_error)
                } else {
                    getStringResource(message)
                },
                successButton = BottomSheetButtonState(
                    text = getStringResource(R.string.ok),
                    onClick = { hideBottomSheet() }
                ),
                onDismissListener = { hideBottomSheet() }
            )
        )
    }

    internal fun updateCardName(cardName: String) {
        // Unlike the number and expiry date, the name is validated on every keystroke.
        val error = cardName.validateCardNameField(context)
        updateState {
            copy(
                isFront = true,
                bankCardData = bankCardData.setCardName(cardName),
                cardNameInput = cardNameInput.setTextAndError(
                    text = cardName,
                    errorText = error?.let { getStringResource(it) }
                )
            )
        }
        checkEnabledButton()
    }

    internal fun updateCardNumber(cardNumber: String) {
        updateState {
            copy(
                isFront = true,
                bankCardData = bankCardData.setBankCardNumber(cardNumber),
                cardNumberInput = cardNumberInput.setTextAndError(
                    text = cardNumber,
                    errorText = null
                )
            )
        }

        // The number is validated only once it reaches 16 characters. Shorter input keeps the
        // error cleared above, so 15 digits show no error. validateCardNumber calls
        // checkEnabledButton itself, so the button check runs exactly once on either branch.
        if (cardNumber.length == 16) {
            validateCardNumber()
        } else {
            checkEnabledButton()
        }

        checkCardLogo(cardNumber)
    }

    internal fun updateCvv(cvv: String) {
        updateState {
            copy(
                isFront = false,
                bankCardData = bankCardData.setCvv(cvv),
                cvvInput = cvvInput.setText(cvv)
            )
        }
        checkEnabledButton()
    }

    internal fun updateExpireDate(expireDate: String) {
        updateState {
            copy(
                isFront = true,
                bankCardData = bankCardData.setExpiredDate(expireDate),
                expireDateInput = expireDateInput.setTextAndError(
                    text = expireDate,
                    errorText = null
                )
            )
        }

        // Only an entry of exactly four characters is validated. Any other length leaves the error
        // cleared and only rechecks the button.
        if (expireDate.length == 4) {
            validateExpireDate()
        } else {
            checkEnabledButton()
        }
    }

    private fun updateResultCard(result: AddBankCardEntity) {
        updateState {
            copy(resultAddCard = result)
        }
    }

    private fun validateCardNumber() {
        // Reads the number back from bankCardData rather than from the input text, so it checks
        // the value after setBankCardNumber. It also runs when the number field loses focus,
        // whatever the length.
        val error = uiState.value.bankCardData.getCardNumber().validateCardNumberField(context)
        updateState {
            copy(
                cardNumberInput = cardNumberInput.copy(
                    error = error?.let { getStringResource(it) }
                )
            )
        }
        checkEnabledButton()
    }

    private fun validateExpireDate() {
        val error = uiState.value.bankCardData.expiredDate.validateExpireDateField(context)
        updateState {
            copy(
                expireDateInput = expireDateInput.copy(
                    error = error?.let { getStringResource(it) }
                )
            )
        }
        checkEnabledButton()
    }

    override fun addBankCard() {
        // bankCardData is captured before launch, while selectedCardDesign is read inside the
        // coroutine. Without a selected design, type is an empty string.
        val bankCardData = uiState.value.bankCardData
        viewModelScope.launch(getExceptionHandler()) {
            showProgressBar()
            val cardNumber = EncryptUtil.encrypt(context, bankCardData.getCardNumber())
            val cvv = EncryptUtil.encrypt(context, bankCardData.cvv)
            val date = bankCardData.expiredDate.convertExpiredDate()
            val type = uiState.value.selectedCardDesign?.type ?: ""
            val name = bankCardData.cardName
            val encryption = "PAN"
            val result = wrapper.addBankCard(
                encryption,
                cardNumber,
                cvv,
                date,
                type,
                false,
                name
            )
            // A non-null entity is stored in resultAddCard. hideProgressBar is called only on the
            // two failure paths.
            if (result.isSuccess) {
                result.getOrNull()?.let { entity ->
                    updateState { copy(resultAddCard = entity) }
                } ?: run {
                    showErrorDialog((result.exceptionOrNull() as Exception).message)
                    hideProgressBar()
                }
            } else {
                showErrorDialog((result.exceptionOrNull() as Exception).message)
                hideProgressBar()
            }
        }
    }

    /**
     * Goes through the same update methods as typing, so the length rules, validation and logo
     * check all apply. The expiry date is reformatted first and skipped when null.
     */
    fun applyScannerData(cardNumber: String, expiredDate: String?) {
        updateCardNumber(cardNumber)
        expiredDate?.let {
            updateExpireDate(it.formatExpiredDate())
        }
    }

    fun confirmPayment(
        isSuccess: Boolean?,
        confirmTemplate: Boolean,
        paymentMode: PayPresenter.PaymentMode
    ) {
        // Resets resultAddCard to a default entity before the request, so the previous add or
        // confirm result no longer stays in state.
        updateResultCard(AddBankCardEntity())
        viewModelScope.launch(getExceptionHandler()) {
            val result = wrapper.confirmPayment(isSuccess, confirmTemplate, paymentMode)
            if (result.isSuccess) {
                result.getOrNull()?.let {
                    updateResultCard(it)
                } ?: run {
                    showErrorDialog((result.exceptionOrNull() as Exception).message)
                }
                // In this method the progress bar is hidden on every path.
                hideProgressBar()
            } else {
                showErrorDialog((result.exceptionOrNull() as Exception).message)
                hideProgressBar()
            }
        }
    }

    /**
     * Must run before getCardRecognitionIntent. The OCR availability check is asynchronous, and
     * isPossibleShowPaymentCard is set only when its callback fires.
     */
    fun createPaymentsClient(activity: Activity) {
        paymentsClient = CardScannerHelper.createPaymentsClient(activity)
        paymentsClient?.let {
            CardScannerHelper.isPossibleShowPaymentCardOcr(it) { result ->
                updateState {
                    copy(isPossibleShowPaymentCard = result)
                }
            }
        }
    }

    fun getCardRecognitionIntent(onIntentReady: (PendingIntent) -> Unit) {
        paymentsClient?.let {
            CardScannerHelper.getCardRecognitionIntent(it, onIntentReady)
        }
    }

    /**
     * The inputs are built first, so hints and change callbacks exist before any validation.
     * checkEnabledButton then sets the starting button state from the empty data, while designs
     * and pay settings load in their own coroutines.
     */
    override fun observeInitialData() {
        updateState {
            copy(
                cardNumberInput = InputTextState(
                    hint = getStringResource(R.string.card_number_title),
                    onValueChanged = ::updateCardNumber
                ),
                expireDateInput = InputTextState(
                    hint = getStringResource(R.string.card_expire_date_title),
                    onValueChanged = ::updateExpireDate
                ),
                cvvInput = InputTextState(
                    hint = getStringResource(R.string.card_cvv_title),
                    onValueChanged = ::updateCvv
                ),
                cardNameInput = InputTextState(
                    hint = getStringResource(R.string.card_name_title),
                    onValueChanged = ::updateCardName
                )
            )
        }
        getBankCardDesign()
        checkEnabledButton()
        getPaySettings()
    }

    override fun onColorCardClick(bankCardDesign: BankCardDesignEntity) {
        updateState {
            copy(selectedCardDesign = bankCardDesign)
        }
    }

    /**
     * Gaining focus shows the back side only for "cvv". Losing focus validates "cardNumber" or
     * "expireDate" at any length, so a 10-digit number gets its error when the user leaves the
     * field. Other ids are ignored on focus loss.
     */
    override fun onFocusChanged(id: String, hasFocus: Boolean) {
        if (hasFocus) {
            updateFront(isFront = id != "cvv")
        } else {
            when (id) {
                "cardNumber" -> validateCardNumber()
                "expireDate" -> validateExpireDate()
            }
        }
    }

    /**
     * Passes this view model as the receiver, so CardSavingCommandDispatch calls the override
     * methods below.
     */
    override fun performCommand(command: CardSavingCommand) {
        CardSavingCommandDispatch.runCommand(this, command)
    }

    override fun updateFront(isFront: Boolean) {
        updateState {
            copy(isFront = isFront)
        }
    }

    /**
     * Only stores the flag in state.
     */
    override fun updateVisibilityCvv(isVisible: Boolean) {
        updateState {
            copy(isCvvVisible = isVisible)
        }
    }

}
